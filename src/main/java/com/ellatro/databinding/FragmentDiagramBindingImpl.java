/*
 * Builds the fragment_diagram binding, which has no variables of its own but contains the
 * view_item_empty layout as an included binding inside the empty-state container. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to that included
 * binding, so it refreshes together with this one.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewItemEmptyBinding;

public class FragmentDiagramBindingImpl extends FragmentDiagramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 6 binding slots. The include sits inside slot 1, the emptyView
        // FrameLayout, and its binding lands in slot 2. view_item_empty comes from the imported
        // base-library R, while the view ids use com.ellatro.R.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"view_item_empty"}, new int[]{2}, new int[]{R.layout.view_item_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellatro.R.id.diagram, 3);
        sViewsWithIds.put(com.ellatro.R.id.share, 4);
        sViewsWithIds.put(com.ellatro.R.id.save, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final ViewItemEmptyBinding viewItemEmptyBinding;

    public FragmentDiagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.emptyView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.viewItemEmptyBinding = (ViewItemEmptyBinding) bindings[2];
        // setContainedBinding registers the include as a child binding so it follows this
        // binding's rebinds.
        setContainedBinding(this.viewItemEmptyBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Invalidation also resets the included binding, so both
                // bind again on the next pass.
                mDirtyFlags = 0x1L;
        }
        viewItemEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (viewItemEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables belong to this layout; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes the same lifecycle.
        viewItemEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so clearing the flags and running the
        // include's pending bindings is the whole pass.
        executeBindingsOn(viewItemEmptyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
