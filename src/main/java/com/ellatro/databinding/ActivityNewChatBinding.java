/*
 * Abstract binding for the new-chat layout. It exposes seven of the layout's views as public final
 * fields, among them a pull-to-refresh container and a RecyclerView. It has no bindable variables:
 * callers inflate activity_new_chat or map an existing view through the static factories, then use
 * the view fields directly. The short factory overloads pass DataBindingUtil's default component
 * on to the fuller ones.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.ellatro.R;

public abstract class ActivityNewChatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout flOther;
    @NonNull
    public final PtrClassicFrameLayout pullRefreshLayout;
    @NonNull
    public final RecyclerView recyScrollView;

    /**
     * Parameter names differ from the fields they fill: layout becomes rootLayout, other becomes
     * flOther, pullRefresh becomes pullRefreshLayout and recyclerView becomes recyScrollView.
     * Subclasses must pass the views in this parameter order.
     */
    protected ActivityNewChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout emptyLayout
        , FrameLayout flBottom
        , FrameLayout flTop
        , RelativeLayout layout
        , FrameLayout other
        , PtrClassicFrameLayout pullRefresh
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.flBottom = flBottom;
        this.flTop = flTop;
        this.rootLayout = layout;
        this.flOther = other;
        this.pullRefreshLayout = pullRefresh;
        this.recyScrollView = recyclerView;
    }

    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given, it supplies layout params, and attachToRoot decides whether the new
        // view is added to it.
        return (ActivityNewChatBinding)inflateInternal(inflater, R.layout.activity_new_chat, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ActivityNewChatBinding) inflateInternal(inflater, R.layout.activity_new_chat, null, false, bindingComponent);
    }

    public static ActivityNewChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an existing view, which must come from activity_new_chat.
        return (ActivityNewChatBinding)bind(bindingComponent, view, R.layout.activity_new_chat);
    }
}
