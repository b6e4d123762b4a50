/*
 * Declares the binding for the activity_announcement layout. It exposes seven views as final
 * fields and holds two bindable variables, model and scale, each with a getter. Their setters are
 * abstract so that an implementing class can mark what changed and schedule a rebind. The static
 * methods either inflate the layout or bind an existing view, and the plain forms pass
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailWebView;
import com.ellatro.ui.util.notice.AnnouncementModel;

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout attach;

    @NonNull
    public final ArticleDetailWebView content;

    @NonNull
    public final FrameLayout ivAvatar;

    @NonNull
    public final ConstraintLayout owner;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvNickname;

    @Bindable
    protected AnnouncementModel mModel;

    @Bindable
    protected Float mScale;

    /**
     * _localFieldCount goes to the base class and sizes its table of observed fields.
     * ActivityAnnouncementBindingImpl passes 1.
     */
    protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout attach, ArticleDetailWebView content, FrameLayout ivAvatar
        , ConstraintLayout owner, TextView time, TextView title
        , TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.owner = owner;
        this.time = time;
        this.title = title;
        this.tvNickname = tvNickname;
    }

    public abstract void setModel(@Nullable AnnouncementModel model);

    @Nullable
    public AnnouncementModel getModel() {
        return mModel;
    }

    public abstract void setScale(@Nullable Float scale);

    @Nullable
    public Float getScale() {
        return mScale;
    }

    /**
     * Inflates without a parent, so the returned root is not attached to any ViewGroup.
     */
    @NonNull
    public static ActivityAnnouncementBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is used for layout parameters, and the inflated tree is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityAnnouncementBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnnouncementBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast, so the layout id must be activity_announcement
        // for the binding type to match.
        return (ActivityAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_announcement,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAnnouncementBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_announcement,
            null, false, bindingComponent);
    }

    /**
     * Binds a view tree that already exists and creates no new views.
     */
    public static ActivityAnnouncementBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnnouncementBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityAnnouncementBinding)bind(bindingComponent, view, R.layout.activity_announcement);
    }
}
