package com.dorriza.base.ui.components;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener that ignores every event; subclasses override the ones they need.
 */
public class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
