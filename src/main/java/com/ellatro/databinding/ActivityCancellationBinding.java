/*
 * Declares the binding for the activity_cancellation layout. It holds a content text view, a
 * reason input field and a submit text view, plus one bindable CancellationModel with a getter and
 * an abstract setter for an implementing class. The static methods inflate the layout or bind an
 * existing view, and the plain forms pass DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationModel;

public abstract class ActivityCancellationBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final EditText reason;

    @NonNull
    public final TextView submit;

    @Bindable
    protected CancellationModel mModel;

    /**
     * _localFieldCount is handed to the base class, which sizes its table of observed fields from
     * it.
     */
    protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, EditText reason, TextView submit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.reason = reason;
        this.submit = submit;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind. getModel returns
     * whatever was stored, which may be null.
     */
    public abstract void setModel(@Nullable CancellationModel model);

    @Nullable
    public CancellationModel getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent, so the root is left detached.
     */
    @NonNull
    public static ActivityCancellationBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCancellationBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCancellationBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building a binding for activity_cancellation.
        return (ActivityCancellationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancellation,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCancellationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityCancellationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancellation,
            null, false, bindingComponent);
    }

    /**
     * Wraps a view tree inflated from this layout without creating new views.
     */
    public static ActivityCancellationBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancellationBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityCancellationBinding)bind(bindingComponent, view, R.layout.activity_cancellation);
    }
}
