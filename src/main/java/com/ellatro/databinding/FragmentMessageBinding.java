/*
 * Declares the message screen's binding: two nullable variables, a MessageModel and a
 * SingleSelector event handler, and seven views. The views are the back button, two TextViews
 * named for notice and private-message events, two count TextViews, a ViewPager and a top View.
 * Concrete subclasses pass in the located views and implement both setters. Static factories
 * inflate fragment_message or bind an existing view, with the short forms supplying
 * DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.message.MessageModel;
import com.ellatro.utils.SingleSelector;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    // Variables
    @Bindable
    protected MessageModel mModel;
    /**
     * Exposed read-only through getEventHandler; outside code changes it through setEventHandler,
     * and how that setter stores it and triggers a rebind is left to the subclass.
     */
    @Bindable
    protected SingleSelector mEventHandler;

    // Views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView noticeEvent;
    @NonNull
    public final android.widget.TextView privateMessageEvent;
    @NonNull
    public final android.widget.TextView letterCount;
    @NonNull
    public final android.widget.TextView noticeCount;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.view.View top;
    // Variable Setters

    public abstract void setModel(@Nullable MessageModel model);

    public abstract void setEventHandler(@Nullable SingleSelector eventHandler);

    /**
     * Two of the views are stored under their parameter names and the rest under shorter field
     * names; the argument order must match the subclass's casts from its slot array.
     */
    protected FragmentMessageBinding(Object component, View root, int index, android.widget.ImageView btnBack, android.widget.TextView noticeEvent, android.widget.TextView privateMessageEvent, android.widget.TextView tvLetterCount, android.widget.TextView tvNoticeCount, androidx.viewpager.widget.ViewPager vgPager, android.view.View vgTop) {
        super(component, root, index);
        back = btnBack;
        this.noticeEvent = noticeEvent;
        this.privateMessageEvent = privateMessageEvent;
        letterCount = tvLetterCount;
        noticeCount = tvNoticeCount;
        pager = vgPager;
        top = vgTop;
    }

    // Inflate & Bind
    @NonNull
    public static FragmentMessageBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout params and adds the view to it only when attachToRoot is true.
        return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    // Component APIs
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMessageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from fragment_message for the bound result to be of this
        // type.
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }

    @Nullable
    public MessageModel getModel() {
        return mModel;
    }

    @Nullable
    public SingleSelector getEventHandler() {
        // Returns null until an event handler has been set.
        return mEventHandler;
    }


}
