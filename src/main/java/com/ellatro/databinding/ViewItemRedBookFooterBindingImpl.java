/*
 * Keeps the footer's phone line in step with a phone number string. setPhoneNumber stores the
 * value, marks it dirty and requests a rebind. executeBindings formats the red_book_order_phone
 * string resource with that number and sets it on the phone view. The remarks view is mapped to a
 * field but never written here.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.R;

public class ViewItemRedBookFooterBindingImpl extends ViewItemRedBookFooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * remarks has no binding expression, so mapBindings finds it by its view id and puts it in slot
   * 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.remarks, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is a new phone number and 0x2 a full refresh; -1 holds until the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewItemRedBookFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewItemRedBookFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots from mapBindings: 0 root, 1 phone and 2 remarks, out of 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only phone's tag is cleared, since remarks was located by id rather than by a tag.
    this.phone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 9 is the only variable this binding accepts; it routes to setPhoneNumber, and the same id
    // is reported by notifyPropertyChanged there.
    if (9 == variableId) {
      setPhoneNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneNumber(@Nullable String Data) {
    this.mPhoneNumber = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock lets a setPhoneNumber during this pass set a new bit and
    // cause another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String phoneNumber = mPhoneNumber;
    String phoneJavaLangStringPhoneNumber = null;

    // Any dirty bit rebuilds the text: the phone view's Resources format red_book_order_phone,
    // with phoneNumber as the format argument.
    if ((dirtyFlags & 0x3L) != 0) {
        // read phone.getResources().getString(R.string.red_book_order_phone, phoneNumber)
        phoneJavaLangStringPhoneNumber = phone.getResources().getString(R.string.red_book_order_phone, phoneNumber);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.phone, phoneJavaLangStringPhoneNumber);
    }
  }
}
