/*
 * Fills a draft row from a DraftArticle. setItem records a dirty flag and requests a rebind, and
 * executeBindings later copies the draft's title, simple content text and formatted edit date into
 * the text views. The flags live in mDirtyFlags and are only touched inside blocks synchronized on
 * this object, so setting and clearing never interleave.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.DraftArticleForm;

public class ViewItemDraftBoxBindingImpl extends ViewItemDraftBoxBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The delete view has an id but no bound expression, so it is found by id and placed in slot
    // 4. It is also the one mapped view whose tag the constructor leaves alone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ViewItemDraftBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the tagged text views and 4 is
    // delete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewItemDraftBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slot 2 is content, 4 is delete, 3 is editTime and 1
    // is title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The tags used to find views during mapping are cleared once each view has been captured.
    this.content.setTag(null);
    this.editTime.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the row shows data, or nulls, before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag. executeBindings tests 0x3, so either this flag or the item
        // flag refreshes all three views.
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
      // Returns false for any other variable id so the caller knows the value was not taken.
      if (BR.item == variableId) {
        setItem((com.ellatro.model.DraftArticle) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.ellatro.model.DraftArticle Item) {
    this.item = Item;
    synchronized(this) {
      // ORs the flag in rather than assigning it, so a pending full-rebind flag is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Flags are read and cleared in one locked step; a setItem after this point sets a fresh
      // flag and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DraftArticle item = this.item;
    java.lang.String draftContentTitle = null;
    java.lang.String draftContentContent = null;
    DraftArticleForm draftContent = null;
    java.util.Date draftDate = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or an item whose content object is null, the title and content
                // views receive null text.
                if (item != null) {
                    // read Item.date
                    draftDate = item.getDate();
                    // read Item.contentObj
                    draftContent = item.getContentObj();
                }


                if (draftContent != null) {
                    // read Item.contentObj.title
                    draftContentTitle = draftContent.getTitle();
                    // read Item.contentObj.simple
                    draftContentContent = draftContent.getSimple(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, draftContentContent);
      // The edit time is rendered with the editTimeFormat string resource as its format argument.
      com.dorriza.base.ui.bindingAdapter.TextBindings.bindDateObject(this.editTime, draftDate, this.editTime.getResources().getString(R.string.editTimeFormat));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, draftContentTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
