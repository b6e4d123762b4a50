/*
 * Binds three layout attributes on NavBar to its setters; data binding calls each adapter when its
 * bound value changes, and the icon attribute takes an int.
 */
package com.dorriza.base.ui.bindingAdapter;

import androidx.databinding.BindingAdapter;

import com.dorriza.base.ui.components.NavBar;

public class NavBarBindings {

    @BindingAdapter("rightText")
    public static void bindRightText(NavBar navBar, String rightText) {
        navBar.setRightText(rightText);
    }

    @BindingAdapter("rightIcon")
    public static void bindRightIcon(NavBar navBar, int icon) {
        navBar.setRightIcon(icon);
    }

    @BindingAdapter("title")
    public static void bindTitle(NavBar navBar, String title) {
        navBar.setTitle(title);
    }

}
