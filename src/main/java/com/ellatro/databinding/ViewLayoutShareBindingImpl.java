/*
 * Binds the share card layout, which declares no variables, to its views. mapBindings fills a
 * 16-slot array: slot 0 is the root LinearLayout and slots 1 to 15 come from sViewsWithIds. The
 * private constructor hands the slots to the superclass in that class's parameter order. Because
 * nothing is data-bound, the dirty-flag cycle only ever involves flag 0x1: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.R;

public class ViewLayoutShareBindingImpl extends ViewLayoutShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot mapBindings will fill for that view. Slot 0 is kept for the root,
        // so numbering starts at 1, and the highest value, 15, sets the array size of 16.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.link, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.contentTitle, 6);
        sViewsWithIds.put(R.id.web, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.limit, 9);
        sViewsWithIds.put(R.id.end, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.hLink, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.iv_qr, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ViewLayoutShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and places each view in the slot given by
        // sViewsWithIds. Changing 16 without changing the table leaves slots out of range or
        // unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }
    private ViewLayoutShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameter list, not the slot numbers; for example
        // slot 5 is the second view argument. A local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[7]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on root so it can be found from the view later.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The rebind is scheduled so the first executeBindings pass runs and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x1 is the only flag this layout
                // has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from a variable, so a pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
