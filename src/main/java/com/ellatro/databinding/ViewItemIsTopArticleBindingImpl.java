/*
 * Keeps a top-article row in step with its Article, keyword and scale inputs. Each setter marks a
 * bit in mDirtyFlags (item 0x1, keyword 0x2, scale 0x4, full refresh 0x8) and requests a rebind.
 * executeBindings then takes and clears the bits, works out the derived values once and writes
 * only the views whose inputs changed. The title view gets a styled span built from the title, the
 * keyword, the reward money and the top, limited and private tags, and its zoom follows scale. The
 * other text views and the root follow item changes only.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;

public class ViewItemIsTopArticleBindingImpl extends ViewItemIsTopArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no id-only views, so view mapping relies on binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root container, hidden as a whole when the item's type is 6 or its title is empty.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Title view; it receives the built span and is zoomed by scale.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Shown only when item.isTop equals exactly 1.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Shown and filled with the reward money string when articleOfferInfo is not null.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Shown when isPrivateArticle returns true.
   */
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Shown when isLimitType returns true.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public ViewItemIsTopArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 is the root and indexes one to five are the text views, in field order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewItemIsTopArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // The first pass must fill every view, so a full refresh is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The assignment replaces the all-ones starting value with only bit 0x8. The higher
            // branch bits are set only on the local copy inside executeBindings, never on this
            // field.
            mDirtyFlags = 0x8L;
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
    // Dispatches on the id. An unknown id returns false and changes nothing, and a value of the
    // wrong type fails at its cast.
    if (BR.item == variableId) {
      setItem((com.ellatro.model.Article) variable);
    }
    else if (BR.keyword == variableId) {
      setKeyword((java.lang.String) variable);
    }
    else if (BR.scale == variableId) {
      setScale((java.lang.Float) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.ellatro.model.Article Item) {
    this.mItem = Item;
    synchronized(this) {
            // The item bit is in masks 0xb and 0x9, so a new item rebuilds the title and redoes
            // every visibility, but it does not reapply the zoom, whose mask is 0xc.
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setKeyword(@Nullable java.lang.String Keyword) {
    this.mKeyword = Keyword;
    synchronized(this) {
            // The keyword bit is only in mask 0xb. Example: dirtyFlags 0x2 gives a nonzero 0x2 &
            // 0xb but zero for both 0x2 & 0x9 and 0x2 & 0xc, so only the title span is rebuilt.
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.keyword);
    super.requestRebind();
  }

  @Override
  public void setScale(@Nullable java.lang.Float Scale) {
    this.mScale = Scale;
    synchronized(this) {
            // The scale bit is only in mask 0xc, so a new scale re-zooms the title view without
            // reading the item again.
            mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.scale);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every field change returns false.
    switch (localFieldId) {
      default:
        return false;        }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellatro.model.Article item = mItem;
    java.lang.String keyword = mKeyword;
    java.lang.Float scale = mScale;
    com.ellatro.model.RewardTask itemArticleOfferInfo = null;
    java.lang.CharSequence itemStyleTitleKeyword = null;
    boolean itemIsLimitType = false;
    boolean itemIsPrivateArticle = false;
    boolean itemArticleOfferInfoNull = false;
    boolean itemIsTopEqualsJavaLangBoolean11 = false;
    boolean itemTypeEquals6 = false;
    java.lang.String itemIsLimitTypeStringLimit = null;
    java.lang.String itemIsPrivateArticleStringPrivate = null;
    java.lang.String itemIsTopStringTop = null;

    // Mask 0xb is item, keyword or full refresh. All item values are read here because the title
    // depends on both the item and the keyword. With a null item, the booleans stay false, the
    // offer stays null and isTop stays 0.
    if ((dirtyFlags & 0xbL) != 0) {
        int itemIsTop = 0;

        if (item != null) {
          // read item.isLimitType()
          itemIsLimitType = item.isLimitType();
          // read item.isPrivateArticle()
          itemIsPrivateArticle = item.isPrivateArticle();
          // read item.articleOfferInfo
          itemArticleOfferInfo = item.articleOfferInfo;
          // read item.isTop
          itemIsTop = item.isTop;
          // read item.getStyleTitle(keyword)
          itemStyleTitleKeyword = item.getStyleTitle(keyword);
        }
        // The branch bits 0x10 to 0x8000 record which side of each condition was taken, so later
        // blocks can test a single mask. The repeated 0xb checks inside this block are always
        // true.
        if((dirtyFlags & 0xbL) != 0) {
          if(itemIsLimitType) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }
        if((dirtyFlags & 0xbL) != 0) {
          if(itemIsPrivateArticle) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }

        // Each tag label is a fixed string when its condition holds and null otherwise, and that
        // null is passed on to buildTitleSpan.
        itemIsLimitTypeStringLimit = ((itemIsLimitType) ? ("\u53d7\u9650") : (null));
        itemIsPrivateArticleStringPrivate = ((itemIsPrivateArticle) ? ("\u79c1\u5bc6") : (null));
        // read item.articleOfferInfo != null
        itemArticleOfferInfoNull = (itemArticleOfferInfo) != (null);
        // read item.isTop == 1
        itemIsTopEqualsJavaLangBoolean11 = (itemIsTop) == (1);
        // Bit 0x80 or 0x40 records the offer state for the title path, which runs for item,
        // keyword or full refresh.
        if((dirtyFlags & 0xbL) != 0) {
          if(itemArticleOfferInfoNull) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        // Bit 0x200 or 0x100 records the same offer state, but only when the item or a full
        // refresh is dirty. Bits 0x80 and 0x200 together form mask 0x280, which gates the money
        // lookup.
        if((dirtyFlags & 0x9L) != 0) {
          if(itemArticleOfferInfoNull) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0xbL) != 0) {
          if(itemIsTopEqualsJavaLangBoolean11) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // The top tag exists only when isTop is exactly 1; values such as 0 or 2 give null.
        itemIsTopStringTop = ((itemIsTopEqualsJavaLangBoolean11) ? ("\u7f6e\u9876") : (null));
        // The type is compared only when the item or a full refresh is dirty. A null item counts
        // as type 0, so it never matches 6.
        if ((dirtyFlags & 0x9L) != 0) {
          // read ((item != null) ? item.type : 0) == 6
          itemTypeEquals6 = ((item != null) ? item.type : 0) == 6;
          if((dirtyFlags & 0x9L) != 0) {
            if(itemTypeEquals6) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
          }
        }
    }
    // The zoom value is refreshed only for a scale change or a full refresh, and safeUnbox turns a
    // null scale into 0.0f.
    float scaleValue = 0.0f;
    if ((dirtyFlags & 0xcL) != 0) {
      scaleValue = androidx.databinding.ViewDataBinding.safeUnbox(scale);
    }
    boolean textUtilsIsEmptyItemTitle = false;
    // Bit 0x4000 (type not 6) gates the empty-title check, because a type-6 item hides the root
    // whatever its title is.
    if ((dirtyFlags & 0x4000L) != 0) {
      // read android.text.TextUtils.isEmpty(item.title)
      textUtilsIsEmptyItemTitle = android.text.TextUtils.isEmpty((item != null) ? item.title : null);
    }
    java.lang.String itemArticleOfferInfoMoneyStr = null;
    // Mask 0x280 is set only when articleOfferInfo is not null, so getMoneyStr is never called on
    // a null offer.
    if ((dirtyFlags & 0x280L) != 0) {
      if (itemArticleOfferInfo != null) {
        // read item.articleOfferInfo.getMoneyStr()
        itemArticleOfferInfoMoneyStr = itemArticleOfferInfo.getMoneyStr();
      }
    }
    java.lang.CharSequence titleSpan = null;
    // Example: an item with isTop 1, not limited, not private, whose offer money string is m,
    // gives buildTitleSpan(context, styled title, m, top label, null, null, true).
    if ((dirtyFlags & 0xbL) != 0) {
      titleSpan = com.ellatro.utils.TextFormatUtils.buildTitleSpan(getRoot().getContext(),
          itemStyleTitleKeyword, ((itemArticleOfferInfoNull) ? (itemArticleOfferInfoMoneyStr) : (null)),
          itemIsTopStringTop, itemIsLimitTypeStringLimit, itemIsPrivateArticleStringPrivate, true);
    }
    boolean itemTypeEquals6TextUtilsIsEmptyItemTitle = false;
    java.lang.String itemArticleOfferInfoNullItemArticleOfferInfoMoneyStr = null;
    if ((dirtyFlags & 0x9L) != 0) {
      // The root is hidden when the type is 6, and otherwise when the title is empty. Without an
      // offer, the money text falls back to an empty string, while the title span receives null.
      itemTypeEquals6TextUtilsIsEmptyItemTitle = ((itemTypeEquals6) ? (true) : (textUtilsIsEmptyItemTitle));
      itemArticleOfferInfoNullItemArticleOfferInfoMoneyStr = ((itemArticleOfferInfoNull) ? (itemArticleOfferInfoMoneyStr) : (""));
    }
    // Visibilities and the money text are rewritten only for the item or a full refresh; keyword
    // or scale changes skip them.
    if ((dirtyFlags & 0x9L) != 0) {

      com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mboundView0, itemTypeEquals6TextUtilsIsEmptyItemTitle);
      com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mboundView2, itemIsTopEqualsJavaLangBoolean11);
      com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mboundView3, itemArticleOfferInfoNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemArticleOfferInfoNullItemArticleOfferInfoMoneyStr);
      com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mboundView4, itemIsPrivateArticle);
      com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mboundView5, itemIsLimitType);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The title span is rewritten for an item change, a keyword change or a full refresh.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleSpan);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Runs for a scale change or a full refresh, passing scaleValue and 15 dp converted by
      // DensityUtils.dp.
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView1, scaleValue, com.dorriza.base.utils.DensityUtils.dp(15.0F));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): keyword
      flag 2 (0x4L): scale
      flag 3 (0x8L): null
      flag 4 (0x10L): !(item.isTop == 1)
      flag 5 (0x20L): item.isTop == 1
      flag 6 (0x40L): item.articleOfferInfo == null
      flag 7 (0x80L): item.articleOfferInfo != null
      flag 8 (0x100L): item.articleOfferInfo == null
      flag 9 (0x200L): item.articleOfferInfo != null
      flag 10 (0x400L): !item.isPrivateArticle()
      flag 11 (0x800L): item.isPrivateArticle()
      flag 12 (0x1000L): !item.isLimitType()
      flag 13 (0x2000L): item.isLimitType()
      flag 14 (0x4000L): !(item.type == 6)
      flag 15 (0x8000L): item.type == 6
  flag mapping end*/
}
