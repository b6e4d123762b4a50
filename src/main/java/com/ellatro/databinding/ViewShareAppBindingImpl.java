/*
 * Implements the share-app binding for a layout whose views take no data. It maps the view tree
 * into fourteen slots and hands them to the parent's constructor. Slot 0 is the root ScrollView
 * and slots 1 to 13 are the views that sViewsWithIds locates by id. No variables or observables
 * exist, so setVariable, onFieldChange and executeBindings do no work beyond keeping mDirtyFlags
 * consistent.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewShareAppBindingImpl extends ViewShareAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these views are located by id alone
        // rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.ivt_bot, 5);
        sViewsWithIds.put(R.id.ivt, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.hLink, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.iv_qr, 12);
        sViewsWithIds.put(R.id.endLine, 13);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Only bit 0x1 is used, meaning a full rebind is pending; executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots. The slot order differs from the parameter order, following
        // sViewsWithIds: avatar comes from slot 3, bg from slot 1 and title from slot 7.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (View) bindings[1]
                , (LinearLayout) bindings[2]
                , (View) bindings[13]
                , (View) bindings[9]
                , (DynamicLinearLayout) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's mapping tag is cleared once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only clears the pending bit so that hasPendingBindings turns false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
