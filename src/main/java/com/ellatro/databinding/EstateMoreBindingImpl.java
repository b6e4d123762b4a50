/*
 * Concrete estate_more binding that switches the top drawables of shareView and shareImageView
 * between a dark and a light icon according to dark. setDark, or setVariable with id 22, stores
 * the value and sets dirty bit 0x1. It then notifies listeners under the same id and requests a
 * rebind. executeBindings takes and clears the flags and unboxes dark. When the dark bit or the
 * full-invalidation bit 0x2 is set, it loads both drawables and applies them through
 * TextBindingAdapters.setDrawableTop.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

public class EstateMoreBindingImpl extends EstateMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only cancel is found by id; slots 1 and 2, the two share views, carry expressions and have
    // their binding tags cleared in the constructor.
    sViewsWithIds.put(R.id.cancel, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EstateMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: the root, shareView, shareImageView and cancel.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EstateMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareView.setTag(null);
    this.shareImageView.setTag(null);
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
    // The literal 22 is the same id this class passes to notifyPropertyChanged, and any other id
    // is rejected with false.
    if (22 == variableId) {
      setDark((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDark(@Nullable Boolean Dark) {
    this.dark = Dark;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean dark = this.dark;
    Drawable shareDrawable = null;
    Drawable shareImageDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // safeUnbox turns a null dark into false, so while the variable is unset the light icons are
      // shown.
      boolean isDark = ViewDataBinding.safeUnbox(dark);
      if((dirtyFlags & 0x3L) != 0) {
        if(isDark) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

      // Each drawable is loaded with its own view's context, so theme-dependent resources resolve
      // against that view.
      shareDrawable = AppCompatResources.getDrawable(this.shareView.getContext(), isDark ? R.drawable.ic_wechat_dark : R.drawable.ic_wechat);
      shareImageDrawable = AppCompatResources.getDrawable(this.shareImageView.getContext(), isDark ? R.drawable.ic_wechat_dark : R.drawable.ic_wechat);
    }
    // For example, right after construction the flags are 0x2, so both views get the light icon
    // even though setDark was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapters.setDrawableTop(this.shareView, shareDrawable);
      TextBindingAdapters.setDrawableTop(this.shareImageView, shareImageDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dark
      flag 1 (0x2L): null
      flag 2 (0x4L): shareView drawable, dark == false
      flag 3 (0x8L): shareView drawable, dark == true
      flag 4 (0x10L): shareImageView drawable, dark == false
      flag 5 (0x20L): shareImageView drawable, dark == true
      flag mapping end*/
}
