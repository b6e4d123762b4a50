/*
 * Holds the toolbar state that layouts bind to through data binding: title, subtitle, icons,
 * background colour, visibility, enabled flag and a progress indicator. Each setter stores the
 * value and then raises a property-change event with the generated BR id, so bound views refresh.
 * Writing the public fields directly skips that event. The class is Serializable, so it can be
 * written out with other saved state.
 */
package com.dorriza.base.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorriza.base.BR;

import java.io.Serializable;

public class NavigationBar extends BaseObservable implements Serializable {
    @Bindable
    public String title;
    @Bindable
    public boolean visible = true;
    /**
     * Candidate values for navMode; TYPE_DEFAULT is its starting value.
     */
    public final static int TYPE_NONE = -1;
    public final static int TYPE_DEFAULT = -2;
    @DrawableRes
    @Bindable
    public int endIcon;
    @Bindable
    public String subtitle = "";
    @Bindable
    public boolean showProgress = false;
    @Bindable
    public boolean enabled = true;
    @DrawableRes
    @Bindable
    public int navigationIcon = com.dorriza.base.R.drawable.ic_nav_arrow_left;
    /**
     * Holds a colour resource id, not a packed colour value, as its default shows.
     */
    @Bindable
    public int backgroundColor = com.dorriza.base.R.color.colorPrimary;

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyPropertyChanged(BR.backgroundColor);
    }

    public void setNavigationIcon(@DrawableRes int icon){
        this.navigationIcon = icon;
        notifyPropertyChanged(BR.navigationIcon);
    }

    public void setEndIcon(@DrawableRes int icon){
        this.endIcon = icon;
        notifyPropertyChanged(BR.endIcon);
    }

    public void setTitle(String title){
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public int navMode = TYPE_DEFAULT;

    public void setNavMode(int navMode) {
        this.navMode = navMode;
    }

    public void setVisible(boolean show){
        this.visible = show;
        notifyPropertyChanged(BR.visible);
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public void setShowProgress(boolean show){
        this.showProgress = show;
        notifyPropertyChanged(BR.showProgress);
    }

}
