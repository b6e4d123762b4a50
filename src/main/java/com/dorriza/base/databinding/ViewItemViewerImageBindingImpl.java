/*
 * Holds typed references to a layout's views and tracks whether a rebind is pending. The public
 * constructor asks mapBindings to walk the inflated tree into a 3-slot array: slot 0 is the root
 * FrameLayout, and slots 1 and 2 are the views listed in sViewsWithIds. The private constructor
 * casts those slots into fields. A single dirty-flag word is shared by invalidateAll,
 * hasPendingBindings and executeBindings. invalidateAll marks work as pending, executeBindings
 * clears it, and no view is written along the way. setVariable routes BR.item into setLabel, which
 * only stores the string.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.R;
import com.dorriza.base.BR;

public class ViewItemViewerImageBindingImpl extends ViewItemViewerImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array mapBindings returns; index 0
        // is left for the root, so the mapped ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.intensify_image, 1);
        sViewsWithIds.put(R.id.origin, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewItemViewerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped children, which are indexes 0, 1
        // and 2 of the array cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemViewerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (me.kareluo.intensify.image.IntensifyImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding against the root view after its plain tag is cleared, so the view
        // can later be mapped back to its binding.
        setRootTag(root);
        // Called last, once every final view field is assigned, so a scheduled rebind finds no
        // unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is binary 10, a single bit; any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. A non-String value fails the cast, and any other id returns
        // false.
        if (BR.item == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so no view shows
        // the new label through this call.
        this.label = Label;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind; nothing is copied into the image or text view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
