/*
 * Gives typed, final references to the six views of the view_list layout: three FrameLayout
 * containers (top, content, bottom), a MyListView, a PtrClassicFrameLayout pull-to-refresh frame
 * and the root RelativeLayout. The protected constructor assigns each field once from the
 * arguments the subclass casts out of its slot array. Fields hold whatever is passed and are not
 * checked here. The static factories follow one pattern: short forms add DataBindingUtil's default
 * component and forward to component-taking overloads. Those call inflateInternal to inflate
 * view_list, or ViewDataBinding.bind to wrap an existing view, and cast the result.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flBottom;
    @NonNull
    public final android.widget.FrameLayout flContent1;
    @NonNull
    public final android.widget.FrameLayout flTop;
    @NonNull
    public final com.dorriza.base.ui.components.MyListView lvList;
    /**
     * Wraps lvList; the subclass passes it slot 2 and lvList slot 3.
     */
    @NonNull
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    /**
     * The root view, filled from slot 0 of the subclass's binding array.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * The parameter order is what the subclass call relies on: it passes slots 4, 5, 1, 3, 2, 0 in
     * this order. Swapping two same-typed parameters, such as the FrameLayouts, would compile yet
     * assign the wrong views.
     */
    protected ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBottom
        , android.widget.FrameLayout flContent1
        , android.widget.FrameLayout flTop
        , com.dorriza.base.ui.components.MyListView lvList
        , com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh
        , android.widget.RelativeLayout rootLayout
    ) {
        // The super call comes first; the six assignments after it run once, and the fields stay
        // fixed since they are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
        this.flContent1 = flContent1;
        this.flTop = flTop;
        this.lvList = lvList;
        this.pullRefresh = pullRefresh;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot true adds the inflated view to root, false
        // only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id both selects the file to inflate and decides which binding class
        // inflateInternal returns for the cast.
        return (ViewListBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout parameters are applied.
        return (ViewListBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_list, null, false, component);
    }
    @Deprecated
    public static ViewListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view_list tree instead of inflating a new one.
        return (ViewListBinding)bind(component, view, com.dorriza.base.R.layout.view_list);
    }
}
