package com.ellatro;

/**
 * Binding variable and property ids, as the binding compiler writes them. The numbers are the literals
 * that the *BindingImpl classes of this app test in setVariable and pass to notifyPropertyChanged; where
 * one number stands for several names there, the name most Impls use holds it. The base library's names
 * (com.dorriza.base.BR) are here with the same numbers, as in an app build. 7, 21, 31, 37 and 41 appear
 * only under names that hold another number (loaded 38, showFollow 58, title 73, clickHandler 6,
 * model 42), so they have no name here.
 */
public class BR {
  public static final int _all = 0;

  public static final int announcementModel = 1;

  public static final int article = 2;

  public static final int backgroundColor = 3;

  public static final int block = 4;

  public static final int click = 5;

  public static final int clickHandler = 6;

  public static final int comment = 8;

  public static final int data = 9;

  public static final int date = 10;

  public static final int emojiModel = 11;

  public static final int enabled = 12;

  public static final int followListener = 13;

  public static final int followLongListener = 14;

  public static final int endIcon = 15;

  public static final int hideMore = 16;

  public static final int isAction = 17;

  public static final int isBlack = 18;

  public static final int isBlock = 19;

  public static final int collectState = 20;

  public static final int isDark = 22;

  public static final int isDetail = 23;

  public static final int isEmpty = 24;

  public static final int isFollow = 25;

  public static final int showBlock = 27;

  public static final int isOnlyShare = 28;

  public static final int isSearch = 29;

  public static final int isSelf = 30;

  public static final int isStep = 32;

  public static final int visible = 33;

  public static final int item = 34;

  public static final int keyword = 35;

  public static final int loaded = 38;

  public static final int selectedIndex = 39;

  public static final int model = 42;

  public static final int navigationIcon = 43;

  public static final int order = 44;

  public static final int commentSection = 45;

  public static final int position = 46;

  public static final int scale = 50;

  public static final int select = 51;

  public static final int selectIndex = 52;

  public static final int selectPosition = 53;

  public static final int showDelete = 55;

  public static final int showEdit = 56;

  public static final int showEditBar = 57;

  public static final int showFollow = 58;

  public static final int showIntegral = 60;

  public static final int showProgress = 61;

  public static final int showRemarkName = 62;

  public static final int showReward = 63;

  public static final int followFlag = 65;

  public static final int showUser = 66;

  public static final int simple = 67;

  public static final int stateHolder = 68;

  public static final int smsState = 69;

  public static final int subtitle = 70;

  public static final int stepCount = 71;

  public static final int textType = 72;

  public static final int title = 73;

  public static final int type = 74;

  public static final int user = 75;

  public static final int userListener = 76;

  public static final int version = 78;

  public static final int protocolClick = 79;
}
