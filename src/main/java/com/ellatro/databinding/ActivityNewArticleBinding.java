/*
 * Abstract binding for the new-article layout, with no view fields and no bindable variables. It
 * only offers factories: inflate overloads that inflate activity_new_article and bind overloads
 * that map an existing view. Each short overload passes DataBindingUtil's default component on to
 * the fuller one.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ActivityNewArticleBinding extends ViewDataBinding {
    /**
     * _localFieldCount passes straight through to the base class.
     */
    protected ActivityNewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNewArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given, it supplies layout params, and attachToRoot decides whether the new
        // view is added to it.
        return (ActivityNewArticleBinding)inflateInternal(inflater, R.layout.activity_new_article, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNewArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ActivityNewArticleBinding) inflateInternal(inflater, R.layout.activity_new_article, null, false, bindingComponent);
    }

    public static ActivityNewArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_new_article.
        return (ActivityNewArticleBinding)bind(bindingComponent, view, R.layout.activity_new_article);
    }
}
