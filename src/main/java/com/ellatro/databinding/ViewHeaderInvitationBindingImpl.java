/*
 * Connects the invitation header layout to its single variable, isEmpty, which is passed to
 * ViewBindings.bindGone for the inner ConstraintLayout. setIsEmpty sets bit 0x1 and requests a
 * rebind. invalidateAll, which the constructor calls, sets bit 0x2, so the first pass always
 * applies the current value. The other views are id-bearing slots handed to the parent, and no
 * binding writes to them.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.CircleDotLine;

public class ViewHeaderInvitationBindingImpl extends ViewHeaderInvitationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen id-bearing views map to slots 2 to 16; slots 0 and 1 are the root LinearLayout and
     * the inner ConstraintLayout, which are reached as bound views rather than by id, for 17 slots
     * in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.slogan, 3);
        sViewsWithIds.put(R.id.invitation, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.rule, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.wechat, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.download, 10);
        sViewsWithIds.put(R.id.next1, 11);
        sViewsWithIds.put(R.id.pay, 12);
        sViewsWithIds.put(R.id.wechatText, 13);
        sViewsWithIds.put(R.id.downloadText, 14);
        sViewsWithIds.put(R.id.payText, 15);
        sViewsWithIds.put(R.id.dotLine, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view whose state depends on a variable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewHeaderInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 17 slots that the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewHeaderInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the parent's parameter order, for example dotLine from slot 16
        // and download from slot 10, as listed in sViewsWithIds.
        super(bindingComponent, root, 0, (CircleDotLine) bindings[16], (ImageView) bindings[10],
                (TextView) bindings[14], (TextView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[11],
                (ImageView) bindings[12], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[8],
                (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Notify that a property updated (by ID)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setIsEmpty or invalidateAll cause a rebind.
        return false;
    }

    // Notify that a property updated if it can (adapters / static flavors)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.isEmpty is accepted and any other id returns false; a non-Boolean value for it
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // The value is stored before the bit is set, so the pass that sees bit 0x1 reads the new
        // value.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 without loss, because mask 0x3 covers both
                // bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setIsEmpty call during the pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // isEmpty
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyValue = false;

        // Mask 0x3 covers a new isEmpty value and full invalidation, and safeUnbox maps a null
        // Boolean to false. For example, setIsEmpty(true) sets 0x1; 0x1 & 0x3 is nonzero, so
        // bindGone receives true for mboundView1.
        if ((dirtyFlags & 0x3L) != 0) {
                isEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mboundView1, isEmptyValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
