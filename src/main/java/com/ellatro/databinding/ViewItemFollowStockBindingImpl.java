/*
 * Binds a StockInfo's name and code into two TextViews, and showEdit into bindShow on the delete
 * button. The flags are 0x1 for item, 0x2 for showEdit and 0x4 for invalidate-all. executeBindings
 * copies and clears them under the lock, then masks with 0x5 for the texts and 0x6 for the button,
 * so setting one variable updates only its own views.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.StockInfo;

public class ViewItemFollowStockBindingImpl extends ViewItemFollowStockBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The stock LinearLayout has no expression, so it is found by id at slot 4.
    sViewsWithIds.put(R.id.stock, 4);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView codeText;

  public ViewItemFollowStockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 the name, 2 the code, 3 the delete button and 4 the stock
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewItemFollowStockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.deleteButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.codeText = (TextView) bindings[2];
    this.codeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both the 0x5 and 0x6 masks, so a full invalidate refreshes every view.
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
      // Accepts BR.item as a StockInfo and BR.showEdit as a Boolean. Other ids return false, and a
      // value of the wrong type throws ClassCastException.
      if (BR.item == variableId) {
        setItem((StockInfo) variable);
      }
      else if (BR.showEdit == variableId) {
        setShowEdit((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable StockInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps other pending bits, so setting item and showEdit before one frame gives 0x3
      // and a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setShowEdit(@Nullable Boolean ShowEdit) {
    this.mShowEdit = ShowEdit;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showEdit);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags inside the lock means a setter that runs during binding schedules
      // another pass.
      mDirtyFlags = 0;
    }
    StockInfo item = mItem;
    Boolean showEdit = mShowEdit;
    String itemName = null;
    boolean showEditValue = false;
    String itemCode = null;

    // Example: after only setShowEdit, the flags are 0x2. 0x2 & 0x5 is 0, so the texts are
    // skipped, and 0x2 & 0x6 is nonzero, so the button updates.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null item leaves the name and code null, so both TextViews are set to null text.
        if (item != null) {
          // read item.name
          itemName = item.name;
          // read item.code
          itemCode = item.getCode();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // safeUnbox turns a null showEdit into false.
        showEditValue = ViewDataBinding.safeUnbox(showEdit);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindings.bindShow(this.deleteButton, showEditValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, itemName);
      TextViewBindingAdapter.setText(this.codeText, itemCode);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): showEdit
      flag 2 (0x4L): null
  flag mapping end*/
}
