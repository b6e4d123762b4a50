package com.dorriza.base;

/**
 * Variable and property ids of the base library's layouts and observables. A library's BR carries
 * the app's numbers in an app build: these are the numbers of com.ellatro.BR. 42 (model in
 * com.ellatro.BR) has no name here, so ActivityImageViewerBindingImpl tests IntCodes.CODE_42.
 */
public class BR {
  public static final int _all = 0;

  public static final int backgroundColor = 3;

  public static final int enabled = 12;

  public static final int endIcon = 15;

  public static final int item = 34;

  public static final int navigationIcon = 43;

  public static final int showProgress = 61;

  public static final int subtitle = 70;

  public static final int title = 73;

  public static final int visible = 33;
}
