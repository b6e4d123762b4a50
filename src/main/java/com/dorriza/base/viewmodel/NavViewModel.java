/*
 * Keeps one NavigationBar inside a ViewModel for views to bind to.
 */
package com.dorriza.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class NavViewModel extends  ViewModel{
    public final NavigationBar navigationBar=new NavigationBar();
}
