/*
 * Binds the view_nav layout, which is handed over as an array of top-level views rather than a
 * single root. mapBindings walks every root into a 6-slot array. ivRightIcon and tvRightText come
 * from sViewsWithIds at slots 4 and 5, and slots 0 to 3 are filled from the views' own binding
 * tags. The private constructor passes five slots to the base class, keeps slot 3 as the private
 * mboundView3 and clears the plain tags of the four tag-found views. The shared dirty-flag word
 * follows the same invalidate, check and clear cycle as the other bindings.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.R;

public class ViewNavBindingImpl extends ViewNavBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; indexes 0 to 3 come from tags instead, so the two
        // schemes must not share an index.
        sViewsWithIds.put(R.id.ivRightIcon, 4);
        sViewsWithIds.put(R.id.tvRightText, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;

    public ViewNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots in all: four found by tag (0 to 3) and two by id (4 and 5), collected across
        // every root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, and the five views are passed in the base parameter
        // order: slots 1, 4, 2, 0, 5.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the plain tags that mapBindings used to find slots 0 to 3; the id-found views at
        // slots 4 and 5 are left as they are.
        this.ivLeftIcon.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.navBar.setTag(null);
        this.tvLeftText.setTag(null);
        // Records this binding on each root in the array, not only on roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, which executeBindings resets to 0.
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
            // Accepts any id without storing a value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
