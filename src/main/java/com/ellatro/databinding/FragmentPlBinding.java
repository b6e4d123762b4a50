/*
 * Holds the two TextViews of the fragment_pl layout, add and tips, for whatever inflates it. The
 * layout declares no variables, so the class only stores view references and offers inflate and
 * bind factories. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones that do the work.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class FragmentPlBinding extends ViewDataBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView tips;

    protected FragmentPlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView add
        , TextView tips
    ) {
        // The references are final and set once here from the views the subclass located in the
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.tips = tips;
    }

    @NonNull
    public static FragmentPlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlBinding>inflateInternal(inflater, R.layout.fragment_pl, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlBinding>inflateInternal(inflater, R.layout.fragment_pl, null, false, component);
    }
    public static FragmentPlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_pl layout; the binding found for that
        // layout id is cast to this type.
        return (FragmentPlBinding)bind(component, view, R.layout.fragment_pl);
    }
}
