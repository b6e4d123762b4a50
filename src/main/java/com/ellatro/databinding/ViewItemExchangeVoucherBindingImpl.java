/*
 * Binding with no variables. It only finds the root and three TextViews that have ids, and keeps
 * the dirty-flag bookkeeping ViewDataBinding expects. Its one flag, 0x1, stands for
 * invalidate-all, and executeBindings only clears it, so the views are never written here.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public class ViewItemExchangeVoucherBindingImpl extends ViewItemExchangeVoucherBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids map price to slot 1, invite to 2 and tips to 3, and the constructor reads these
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.price, 1);
    sViewsWithIds.put(R.id.invite, 2);
    sViewsWithIds.put(R.id.tips, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ViewItemExchangeVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three TextViews found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewItemExchangeVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Only the root's tag is cleared; the TextViews are found through their ids, not through a
    // tag.
    this.rootLayout.setTag(null);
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
    // Reports success for any id without storing the value, because this layout has nothing to
    // bind.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to apply, this clears the flags so hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
