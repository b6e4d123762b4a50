/*
 * Declares the typed binding for the view_item_interaction_top layout. It exposes three
 * FrameLayouts with their TextViews, the bindable announcement and scale fields, and static
 * factory methods. The inflate variants hand the layout id to ViewDataBinding.inflateInternal, and
 * bindView wraps a view that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil's default component. Subclasses implement the setters, and those
 * setters decide how changes reach the views.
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
import com.ellatro.ui.util.notice.AnnouncementModel;

@SuppressWarnings("unchecked")
public abstract class ViewItemInteractionTopBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout codeLayout;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final FrameLayout nameLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FrameLayout timeLayout;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected AnnouncementModel announcement;
    @Bindable
    protected Float scale;

    /**
     * Views arrive in pairs of layout and text for code, name and time; a subclass that passes
     * them in another order would leave these fields pointing at the wrong views.
     */
    protected ViewItemInteractionTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout code, TextView codeText, FrameLayout name, TextView nameStr,
        FrameLayout time, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = code;
        this.codeText = codeText;
        this.nameLayout = name;
        this.nameText = nameStr;
        this.timeLayout = time;
        this.timeText = timeText;
    }

    /**
     * Abstract, so the implementation can choose whether a new value marks anything dirty;
     * getAnnouncement returns only the stored reference.
     */
    public abstract void setAnnouncement(@Nullable AnnouncementModel announcement);

    @Nullable
    public AnnouncementModel getAnnouncement() {
        return announcement;
    }

    /**
     * The implementation stores the value and decides how it reaches the views; getScale returns
     * the stored Float, which may be null.
     */
    public abstract void setScale(@Nullable Float scale);

    @Nullable
    public Float getScale() {
        return scale;
    }

    @NonNull
    public static ViewItemInteractionTopBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInteractionTopBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the root view itself.
        return (ViewItemInteractionTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_interaction_top, null, false, component);
    }

    @NonNull
    public static ViewItemInteractionTopBinding inflateViewInRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInteractionTopBinding inflateViewInRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root supplies only the layout params.
        return (ViewItemInteractionTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_interaction_top, root, attachToRoot, component);
    }

    public static ViewItemInteractionTopBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemInteractionTopBinding bindView(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // view_item_interaction_top.
        return (ViewItemInteractionTopBinding)bind(component, view, R.layout.view_item_interaction_top);
    }
}
