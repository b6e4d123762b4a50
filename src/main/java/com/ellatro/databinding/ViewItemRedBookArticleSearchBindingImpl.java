/*
 * Fills a search result row from a SearchArticle and a keyword. Each setter records its own dirty
 * bit and requests a rebind. executeBindings then uses those bits to recompute only what the
 * change affects. Title and description depend on both variables and are rebuilt for any change.
 * Author, time, cover and unlock depend only on the article and are skipped when just the keyword
 * changed. A null article clears every text and passes true for both cover and unlock.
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

public class ViewItemRedBookArticleSearchBindingImpl extends ViewItemRedBookArticleSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 is a new item, 0x2 a new keyword and 0x4 a full refresh; -1 keeps all set until the
   * constructor's invalidateAll makes it 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewItemRedBookArticleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewItemRedBookArticleSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots from mapBindings: 0 root, 1 title, 2 describe, 3 cover, 4 authorName, 5 time and 6
    // unlock.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (SimpleDraweeView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    this.authorName.setTag(null);
    this.cover.setTag(null);
    this.describe.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    this.unlock.setTag(null);
    setRootTag(root);
    // A first pass fills the views even if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.item == variableId) {
      setItem((SearchArticle) variable);
    }
    else if (BR.keyword == variableId) {
      setKeyword((String) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setKeyword(@Nullable String Keyword) {
    this.mKeyword = Keyword;
    synchronized(this) {
      // Only bit 0x2 is set, so a keyword change re-renders title and describe but leaves cover,
      // author, time and unlock untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.keyword);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock keeps a setter that runs during this pass from being
    // lost, because it sets new bits and schedules another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence itemTitle = null;
    SearchArticle item = mItem;
    CharSequence itemContent = null;
    boolean itemCover = false;
    String itemAuthorName = null;
    String itemTime = null;
    String itemCover1 = null;
    String keyword = mKeyword;
    boolean itemUser_read_limit = false;
    int itemUser_read_limitInt0 = 0;
    ArticleAuthor itemAuthor = null;
    String itemCreateTime = null;

    // 0x7 covers any change at all; for example, flags of 0x2 pass here.
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes only for an item change or a full refresh: 0x2 & 0x5 is 0, so a keyword-only
        // change skips reading the article's other fields.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.cover
                    itemCover1 = item.cover;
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

                // With a null item the time text stays null.
                if (item != null) {
                    // read item.getTime(item.createTime)
                    itemTime = item.getTime(itemCreateTime);
                }
        }

            // Both getters take the root view's Context and the current keyword, and they run for
            // any dirty bit. With a null item both results stay null, which clears the two texts.
            if (item != null) {
                // read item.getContent(getRoot().getContext(),keyword)
                itemContent = item.getContent(getRoot().getContext(), keyword);
                // read item.getTitle(getRoot().getContext(),keyword)
                itemTitle = item.getTitle(getRoot().getContext(), keyword);
            }
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for every change, matching the mask that computed itemContent and itemTitle.
        TextViewBindingAdapter.setText(this.describe, itemContent);
        TextViewBindingAdapter.setText(this.title, itemTitle);
    }
    // Uses the same 0x5 mask that filled these locals, so their default values are never written
    // on a keyword-only pass.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.authorName, itemAuthorName);
        // Passes true for a null or empty cover; the cover string is still handed to the loader at
        // 300 by 200.
        ViewBindings.bindGone(this.cover, itemCover);
        ImageBindings.loadFrescoImageSized(this.cover, itemCover1, 300, 200);
        TextViewBindingAdapter.setText(this.time, itemTime);
        // Passes true when user_read_limit is 0, including the default 0 kept for a null item.
        ViewBindings.bindGone(this.unlock, itemUser_read_limit);
    }
  }
}
