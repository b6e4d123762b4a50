/*
 * Exposes the three views of the fragment_emoji layout that have ids (a FrameLayout, an ImageView
 * and a RecyclerView) as public final fields. It also offers static factories that either bind a
 * view already inflated or inflate the layout. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_emoji, and uses DataBindingUtil's default component when
 * the caller passes none.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;

public abstract class FragmentEmojiBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Subclasses pass in the views they found in the inflated tree. The fields are set once here
     * and never reassigned, so they stay valid for the binding's whole lifetime.
     */
    protected FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bg, ImageView cancel, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = bg;
        this.cancelButton = cancel;
        this.recycler = recyclerView;
    }

    /**
     * Wraps a fragment_emoji view that is already inflated, using the default component; nothing
     * is inflated here.
     */
    public static FragmentEmojiBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmojiBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEmojiBinding>bind(component, view, R.layout.fragment_emoji);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is added to root. When it is false, a non-null
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentEmojiBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmojiBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEmojiBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
    }
}
