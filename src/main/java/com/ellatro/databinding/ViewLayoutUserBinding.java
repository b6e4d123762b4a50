/*
 * Declares the binding for the user header layout. It holds seven bindable inputs (a UserProfile,
 * an avatar click listener, detail and show-follow flags, a text scale and two follow listeners)
 * and four public view references. Getters read the protected fields directly. Setters are
 * abstract, so the concrete subclass can store the value, mark it dirty and schedule a rebind,
 * which lets a getter return a new value before the views show it. The static inflate and bind
 * overloads fill in the default component and resolve to view_layout_user.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.FollowListener;
import com.ellatro.components.FollowLongListener;
import com.ellatro.model.UserProfile;

public abstract class ViewLayoutUserBinding extends ViewDataBinding {
    @Bindable
    protected UserProfile mUser;
    @Bindable
    protected View.OnClickListener mUserListener;
    /**
     * A boxed Boolean, so it can be null; the subclass unboxes null to false when binding.
     */
    @Bindable
    protected Boolean mIsDetail;
    /**
     * The subclass unboxes a null scale to 0.0f before applying text zoom.
     */
    @Bindable
    protected Float mScale;
    @Bindable
    protected Boolean mShowFollow;
    @Bindable
    protected FollowListener mFollowListener;
    /**
     * The subclass reads this listener when a long click happens rather than at bind time, and
     * does the same for mFollowListener.
     */
    @Bindable
    protected FollowLongListener mFollowLongListener;
    @NonNull
    public final FrameLayout ivAvatar;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNickname;

    /**
     * Views are stored in the order given; the subclass passes ivAvatar, time, tvFollow and
     * tvNickname from fixed slots of its mapping array.
     */
    protected ViewLayoutUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ivAvatar, TextView time, TextView tvFollow, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.time = time;
        this.tvFollow = tvFollow;
        this.tvNickname = tvNickname;
    }

    /**
     * The subclass stores the value in mUser and schedules a rebind, and getUser reads that same
     * field.
     */
    public abstract void setUser(@Nullable UserProfile user);

    @Nullable
    public UserProfile getUser() {
        // Returns the last value passed to setUser, or null before any call.
        return mUser;
    }

    public abstract void setUserListener(@Nullable View.OnClickListener userListener);

    @Nullable
    public View.OnClickListener getUserListener() {
        return mUserListener;
    }

    public abstract void setIsDetail(@Nullable Boolean isDetail);

    @Nullable
    public Boolean getIsDetail() {
        return mIsDetail;
    }

    public abstract void setScale(@Nullable Float scale);

    @Nullable
    public Float getScale() {
        return mScale;
    }

    public abstract void setShowFollow(@Nullable Boolean showFollow);

    @Nullable
    public Boolean getShowFollow() {
        return mShowFollow;
    }

    public abstract void setFollowListener(@Nullable FollowListener followListener);

    @Nullable
    public FollowListener getFollowListener() {
        return mFollowListener;
    }

    public abstract void setFollowLongListener(@Nullable FollowLongListener followLongListener);

    @Nullable
    public FollowLongListener getFollowLongListener() {
        return mFollowLongListener;
    }

    @NonNull
    public static ViewLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters.
        return ViewDataBinding.<ViewLayoutUserBinding>inflateInternal(inflater, R.layout.view_layout_user, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout parameters.
        return ViewDataBinding.<ViewLayoutUserBinding>inflateInternal(inflater, R.layout.view_layout_user, null, false, component);
    }

    public static ViewLayoutUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLayoutUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of view_layout_user.
        return (ViewLayoutUserBinding)bind(component, view, R.layout.view_layout_user);
    }
}
