/*
 * Declares the binding for the activity_setting layout. It holds final references to thirteen
 * views of the settings screen and three bindable variables (user profile, click handler and
 * SettingModel) whose setters a subclass must implement. The static inflate and bind methods are
 * the entry points. Every overload ends in ViewDataBinding.inflateInternal or bind with layout
 * activity_setting, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.setting.SettingActivity;
import com.ellatro.ui.mine.setting.SettingModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView aboutView;
    @NonNull
    public final android.widget.FrameLayout checkUpdateView;
    @NonNull
    public final android.widget.FrameLayout fontSizeView;
    @NonNull
    public final android.widget.TextView logOutView;
    @NonNull
    public final android.widget.FrameLayout feedbackView;
    @NonNull
    public final android.widget.FrameLayout passwordView;
    @NonNull
    public final android.widget.TextView profileView;
    @NonNull
    public final android.widget.TextView pushView;
    @NonNull
    public final android.widget.TextView scoreView;
    @NonNull
    public final android.widget.FrameLayout themeModeView;
    @NonNull
    public final android.widget.FrameLayout wipeCacheView;
    @NonNull
    public final android.widget.TextView securityCenterView;
    @NonNull
    public final android.widget.Switch switchView;
    // variables
    @Bindable
    protected UserProfile mSettingInfo;
    @Bindable
    protected SettingActivity.SettingClickHandler mEventHandler;
    @Bindable
    protected SettingModel mModel;

    /**
     * _localFieldCount sizes the observer slots in ViewDataBinding that a subclass later registers
     * into. The view arguments are stored exactly as passed, so their order must match this
     * parameter list.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aboutView
        , android.widget.FrameLayout checkUpdateView
        , android.widget.FrameLayout fontSizeView
        , android.widget.TextView logOutView
        , android.widget.FrameLayout feedbackView
        , android.widget.FrameLayout passwordView
        , android.widget.TextView profileView
        , android.widget.TextView pushView
        , android.widget.TextView scoreView
        , android.widget.FrameLayout themeModeView
        , android.widget.FrameLayout wipeCacheView
        , android.widget.TextView securityCenterView
        , android.widget.Switch switchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.checkUpdateView = checkUpdateView;
        this.fontSizeView = fontSizeView;
        this.logOutView = logOutView;
        this.feedbackView = feedbackView;
        this.passwordView = passwordView;
        this.profileView = profileView;
        this.pushView = pushView;
        this.scoreView = scoreView;
        this.themeModeView = themeModeView;
        this.wipeCacheView = wipeCacheView;
        this.securityCenterView = securityCenterView;
        this.switchView = switchView;
    }

    //getters and abstract setters
    public abstract void setSettingInfo(@Nullable UserProfile settingInfo);

    @Nullable
    public UserProfile getSettingInfo() {
        return mSettingInfo;
    }
    public abstract void setEventHandler(@Nullable SettingActivity.SettingClickHandler eventHandler);

    @Nullable
    public SettingActivity.SettingClickHandler getEventHandler() {
        return mEventHandler;
    }
    public abstract void setModel(@Nullable SettingModel model);

    @Nullable
    public SettingModel getModel() {
        return mModel;
    }

    //statics
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself, for example
        // with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while activity_setting maps to a subclass of this binding.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, com.ellatro.R.layout.activity_setting, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, com.ellatro.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view, which must be the root of an activity_setting layout, instead of
     * inflating a new one.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated overload lets a caller pass its own binding component in place of the
        // default.
        return (ActivitySettingBinding)bind(bindingComponent, view, com.ellatro.R.layout.activity_setting);
    }
}
