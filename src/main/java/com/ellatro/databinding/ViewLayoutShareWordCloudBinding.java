/*
 * Gives typed access to the word cloud share layout and creates or attaches its binding. Eleven
 * final view references are set once through the protected constructor, which a concrete subclass
 * calls after mapping the layout. Each inflate overload without a component fills in
 * DataBindingUtil's default component and ends in inflateInternal with the layout resource. bind
 * does the same for a view that is already inflated. No bindable variables are declared, so
 * callers use the view fields directly.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewLayoutShareWordCloudBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View hLink;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final View link;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView wordCloud;

    /**
     * Views are stored exactly as passed. The caller must supply them in this parameter order, so
     * adding or reordering a view means changing the subclass's super call as well.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ViewLayoutShareWordCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, FrameLayout content, TextView contentText, View hLink, ImageView ivQr,
            View link, TextView name, TextView text, TextView text1, TextView time, ImageView wordCloud) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.contentText = contentText;
        this.hLink = hLink;
        this.ivQr = ivQr;
        this.link = link;
        this.name = name;
        this.text = text;
        this.text1 = text1;
        this.time = time;
        this.wordCloud = wordCloud;
    }

    @NonNull
    public static ViewLayoutShareWordCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLayoutShareWordCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ViewLayoutShareWordCloudBinding>inflateInternal(inflater, R.layout.view_layout_share_word_cloud, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLayoutShareWordCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLayoutShareWordCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false are passed, so the view comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<ViewLayoutShareWordCloudBinding>inflateInternal(inflater, R.layout.view_layout_share_word_cloud, null, false, component);
    }

    public static ViewLayoutShareWordCloudBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLayoutShareWordCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of view_layout_share_word_cloud. The base call
        // builds or returns the binding for that layout id.
        return (ViewLayoutShareWordCloudBinding)bind(component, view, R.layout.view_layout_share_word_cloud);
    }
}
