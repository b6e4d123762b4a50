/*
 * Fills one article row from a SearchArticle. setItem stores the article, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, reads the
 * article's fields once into locals, and writes the results into the six child views. A null
 * article counts as empty: all texts are cleared, and both cover and unlock are passed true. No
 * observable fields are watched, so editing a field inside the same SearchArticle shows nothing
 * until setItem or invalidateAll runs again.
 */
package com.ellatro.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.model.ArticleAuthor;
import com.ellatro.model.SearchArticle;

public class ViewItemRedBookArticleBindingImpl extends ViewItemRedBookArticleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and 0x2 a full refresh; starting at -1 keeps every bit set until the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewItemRedBookArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 7 slots; no included layouts or id-only views exist, so every slot is
    // found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewItemRedBookArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order from mapBindings: 0 is the root ConstraintLayout, 1 title, 2 describe, 3 cover, 4
    // authorName, 5 time and 6 unlock.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (SimpleDraweeView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    // Clears the tags the bound views carried in the layout, now that they are mapped to fields.
    this.authorName.setTag(null);
    this.cover.setTag(null);
    this.describe.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    this.unlock.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the views are filled with the empty-item values even if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x2 alone already drives every update in executeBindings,
        // so a pending 0x1 bit loses nothing.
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
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (BR.item == variableId) {
      setItem((SearchArticle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SearchArticle Item) {
    this.mItem = Item;
    synchronized(this) {
      // The field is written before the bit is set, so the next executeBindings is sure to read
      // the new article.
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
    // Taking and zeroing the flags under the lock means a setItem arriving during this pass sets
    // fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchArticle item = mItem;
    boolean itemCover = false;
    String itemAuthorName = null;
    String itemTime = null;
    String itemCover1 = null;
    String itemDescribe = null;
    String itemTitle = null;
    boolean itemUser_read_limit = false;
    int itemUser_read_limitInt0 = 0;
    ArticleAuthor itemAuthor = null;
    String itemCreateTime = null;

    // Either the item bit or the full-refresh bit recomputes every value; 0x1, 0x2 and 0x3 all
    // pass this test.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.cover
            itemCover1 = item.cover;
            // read item.describe
            itemDescribe = item.describe;
            // read item.title
            itemTitle = item.title;
            // read item.author
            itemAuthor = item.author;
            // read item.createTime
            itemCreateTime = item.createTime;
            // read item.user_read_limit
            itemUser_read_limitInt0 = item.user_read_limit;
        }

        // read TextUtils.isEmpty(item.cover)
        itemCover = TextUtils.isEmpty(itemCover1);
        // read (item.user_read_limit) == (0)
        itemUser_read_limit = (itemUser_read_limitInt0) == (0);

        // read item.author.name
        if (itemAuthor != null) {
            itemAuthorName = itemAuthor.name;
        }

        // createTime comes from the same article and getTime formats it; with a null item the time
        // text stays null.
        if (item != null) {
            // read item.getTime(item.createTime)
            itemTime = item.getTime(itemCreateTime);
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.authorName, itemAuthorName);
        // Receives true for a null or empty cover, for example "" or a null item; the cover string
        // still goes to the image loader at 300 by 200.
        ViewBindings.bindGone(this.cover, itemCover);
        ImageBindings.loadFrescoImageSized(this.cover, itemCover1, 300, 200);
        TextViewBindingAdapter.setText(this.describe, itemDescribe);
        TextViewBindingAdapter.setText(this.time, itemTime);
        TextViewBindingAdapter.setText(this.title, itemTitle);
        // A user_read_limit of 0 passes true and a value such as 3 passes false; a null item
        // leaves the limit at its default 0, so true is passed.
        ViewBindings.bindGone(this.unlock, itemUser_read_limit);
    }
  }
}
