/*
 * Declares the typed binding for the view_item_action layout: nine text views exposed as final
 * fields, three bindable variables with plain getters, and static factories. The setters are
 * abstract; the subclass implements them and does the change tracking. Each inflate overload
 * funnels into the variant that takes an explicit binding component, and each bind overload into
 * the one that does, with the library's default component filled in when none is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.ExpandTextView;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.action.ActionListFragment;

public abstract class ViewItemActionBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView dislikeText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView repostText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rangeText;

    @NonNull
    public final ExpandTextView reasonText;

    @NonNull
    public final TextView timeText;

    @Bindable
    protected StockInfo mItem;

    @Bindable
    protected Float mScale;

    @Bindable
    protected ActionListFragment.ItemActionHandler mClickHandler;

    /**
     * Views are matched by position: the subclass passes them from its mapped bindings array in
     * this order, so reordering parameters here would silently swap which view each field holds.
     */
    protected ViewItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView kFluctuationsCommentArticleEventId, TextView kFluctuationsDislikeArticleEventId, TextView kFluctuationsLikeArticleEventId, TextView kFluctuationsRepostArticleEventId, TextView tvCode, TextView tvName, TextView tvRange, ExpandTextView tvReason, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = kFluctuationsCommentArticleEventId;
        this.dislikeText = kFluctuationsDislikeArticleEventId;
        this.likeText = kFluctuationsLikeArticleEventId;
        this.repostText = kFluctuationsRepostArticleEventId;
        this.codeText = tvCode;
        this.nameText = tvName;
        this.rangeText = tvRange;
        this.reasonText = tvReason;
        this.timeText = tvTime;
    }

    /**
     * Implementations store the item and schedule a rebind rather than writing to the views
     * directly.
     */
    public abstract void setItem(@Nullable StockInfo item);

    @Nullable
    public StockInfo getItem() {
        return mItem;
    }

    public abstract void setScale(@Nullable Float scale);

    @Nullable
    public Float getScale() {
        return mScale;
    }

    public abstract void setClickHandler(@Nullable ActionListFragment.ItemActionHandler clickHandler);

    @Nullable
    public ActionListFragment.ItemActionHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ViewItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; when false, root is only
        // used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.view_item_action and returns the binding created for
        // it.
        return ViewDataBinding.<ViewItemActionBinding>inflateInternal(inflater, R.layout.view_item_action, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewItemActionBinding>inflateInternal(inflater, R.layout.view_item_action, null, false, component);
    }

    public static ViewItemActionBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the layout id passed below selects the
        // binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemActionBinding) ViewDataBinding.bind(component, view, R.layout.view_item_action);
    }
}
