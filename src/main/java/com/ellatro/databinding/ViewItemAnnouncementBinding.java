/*
 * Declares the views of the view_item_announcement layout and its two bindable variables, an
 * AnnouncementArticle item and a Float ratio, and provides inflate and bind factories for that
 * layout. Subclasses implement setItem and setRatio and fill the final view fields once through
 * the constructor. The getters return whatever the setters last stored. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.AnnouncementArticle;

public abstract class ViewItemAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final FrameLayout avatarView;
    @NonNull
    public final LinearLayout linkLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView nicknameView;

    /**
     * Null until setItem stores a value; getItem returns it as is.
     */
    @Bindable
    protected AnnouncementArticle mItem;
    /**
     * A boxed Float, so it can be null until setRatio is called.
     */
    @Bindable
    protected Float mRatio;

    /**
     * Arguments are assigned by position: ivAvatar is stored as avatarView and tvNickname as
     * nicknameView, so callers must keep this parameter order.
     */
    protected ViewItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView,
        FrameLayout ivAvatar, LinearLayout linkLayout, TextView timeView, TextView titleView, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.avatarView = ivAvatar;
        this.linkLayout = linkLayout;
        this.timeView = timeView;
        this.titleView = titleView;
        this.nicknameView = tvNickname;
    }

    public abstract void setItem(@Nullable AnnouncementArticle item);

    @Nullable
    public AnnouncementArticle getItem() {
        return mItem;
    }

    /**
     * Implemented by the concrete subclass, which is responsible for storing the value in mRatio.
     */
    public abstract void setRatio(@Nullable Float ratio);

    @Nullable
    public Float getRatio() {
        return mRatio;
    }

    @NonNull
    public static ViewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return (ViewItemAnnouncementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_announcement,
                null, false, component);
    }

    @NonNull
    public static ViewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout params, and the view is added to it only when attachToRoot is
        // true.
        return (ViewItemAnnouncementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_announcement,
                root, attachToRoot, component);
    }

    public static ViewItemAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must be the root of view_item_announcement.
        return (ViewItemAnnouncementBinding) ViewDataBinding.bind(component, view, R.layout.view_item_announcement);
    }
}
