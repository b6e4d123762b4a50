/*
 * Binds one interaction row from an Interaction: setItem marks bit 0x1 and requests a rebind, and
 * executeBindings copies and clears the flags, reads the item's times, stock and answer flag, and
 * formats the request and reply texts into the views. The answer flag controls whether the content
 * view and the reply container are shown. The title view is located by id only and receives no
 * values here.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemNewInteractionBindingImpl extends ViewItemNewInteractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title has an id but no expressions, so it takes the last of the 8 slots, after the
        // indexed views 0 to 6.
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mRequestView;
    @NonNull
    private final android.widget.TextView mTimeView;
    @NonNull
    private final android.widget.LinearLayout mReplyContainer;
    @NonNull
    private final android.widget.TextView mReplyView;
    @NonNull
    private final android.widget.TextView mTime5View;

    /**
     * All bits set, so hasPendingBindings reports true until invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewItemNewInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemNewInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the content view and slot 7 is the title; the order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the views that were located by tag have their tag cleared; the title was found by
        // id.
        this.mContentView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRequestView = (android.widget.TextView) bindings[1];
        this.mRequestView.setTag(null);
        this.mTimeView = (android.widget.TextView) bindings[2];
        this.mTimeView.setTag(null);
        this.mReplyContainer = (android.widget.LinearLayout) bindings[3];
        this.mReplyContainer.setTag(null);
        this.mReplyView = (android.widget.TextView) bindings[4];
        this.mReplyView.setTag(null);
        this.mTime5View = (android.widget.TextView) bindings[5];
        this.mTime5View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidation writes
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids, telling the caller that the variable was ignored.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.Interaction) variable);
        }
        else if (BR.scale == variableId) {
            setScale((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.Interaction Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests, through its 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable java.lang.Float Scale) {
        // Only stores the value for getScale; no bit is set and no rebind is requested.
        this.mScale = Scale;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem during this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves answer false and every text null, which hides the answer views and
        // clears the time texts.
        com.ellatro.model.Interaction item = mItem;
        java.lang.String requestViewResourcesGetString = null;
        java.lang.String stock = null;
        java.lang.String replyViewResourcesGetString = null;
        boolean answer = false;
        java.lang.String stockName = null;
        java.lang.String time = null;
        java.lang.String time5 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    time5 = item.getTime5();
                    time = item.getTime();
                    stockName = item.getStock_name();
                    answer = item.isAnswer();
                    stock = item.getStock();
                }

                // The format strings are filled even when the values are null, so a missing item
                // still produces the fixed parts of both texts.
                replyViewResourcesGetString = mReplyView.getResources().getString(R.string.interaction_reply, stockName);
                requestViewResourcesGetString = mRequestView.getResources().getString(R.string.interaction_request, stock);
        }


        if ((dirtyFlags & 0x5L) != 0) {

            // The same flag drives both views, so the content and the reply container are always
            // shown or hidden together.
            ViewBindings.bindShow(this.mContentView, answer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRequestView, requestViewResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, time);
            ViewBindings.bindShow(this.mReplyContainer, answer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReplyView, replyViewResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime5View, time5);
        }
    }
}
