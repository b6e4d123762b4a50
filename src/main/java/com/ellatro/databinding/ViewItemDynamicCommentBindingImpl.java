/*
 * Renders one comment entry of an activity list from an Article and routes its clicks to a
 * CommentClickHandler. setItem and setClickHandler each set a dirty bit and request a rebind.
 * executeBindings then snapshots the bits and recomputes only what depends on them: counts, icons
 * and colours, title and summary from the item; the comment body and its mention listener from
 * item and handler together; and text sizes and click listeners only on a full rebind. Clicks on
 * the comment body or the article container come back through onItemClick, which reads the current
 * item and handler at click time.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.dynamic.DynamicCommentFragment;
import com.ellatro.utils.EditUtils;

import java.util.ArrayList;

/**
 * Implements the click-callback interface so both OnClickCallback listeners route into onItemClick
 * together with their source id.
 */
public class ViewItemDynamicCommentBindingImpl extends ViewItemDynamicCommentBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is found only by id; all twelve are located through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * stepView, titleView, htmlContentView and commentLabelView have no public fields on the base
   * class and are filled only in executeBindings.
   */
  @NonNull
  private final TextView stepView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView htmlContentView;
  @NonNull
  private final TextView commentLabelView;
  /**
   * Click listeners are created once in the constructor with source ids 2 and 1; they stay tied to
   * this binding and look up item and handler at click time.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // listeners
  private OnTextClickListenerImpl mClickHandlerOnTextClick;

  public ViewItemDynamicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 is the root LinearLayout and 1 to 11 are the bound child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 2 is allComment, 8 comment, 1 content, 9 like, 3 llArticle, 11 number and 7
    // share; the private views take slots 10, 4, 5 and 6 below.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    this.allComment.setTag(null);
    this.comment.setTag(null);
    this.content.setTag(null);
    this.like.setTag(null);
    this.llArticle.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stepView = (android.widget.TextView) bindings[10];
    this.stepView.setTag(null);
    this.titleView = (android.widget.TextView) bindings[4];
    this.titleView.setTag(null);
    this.htmlContentView = (android.widget.TextView) bindings[5];
    this.htmlContentView.setTag(null);
    this.commentLabelView = (android.widget.TextView) bindings[6];
    this.commentLabelView.setTag(null);
    this.number.setTag(null);
    this.share.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
    // These listener ids must match the cases in onItemClick: 1 is the content view and 2 is the
    // article container.
    mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
    // Requests the first full bind, which also installs these listeners and the text sizes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind flag. Every block in executeBindings tests a mask that contains
        // it, so all views are refreshed.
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
      // Ids other than item and clickHandler return false so the caller knows the variable was not
      // taken.
      if (BR.item == variableId) {
        setItem((com.ellatro.model.Article) variable);
      }
      else if (BR.clickHandler == variableId) {
        setClickHandler((com.ellatro.ui.mine.dynamic.DynamicCommentFragment.CommentClickHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.ellatro.model.Article Item) {
    this.item = Item;
    synchronized(this) {
      // An item change sets bit 0x1. That bit drives the item-derived views and, together with the
      // handler bit, the comment body.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.ellatro.ui.mine.dynamic.DynamicCommentFragment.CommentClickHandler ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // A handler change sets bit 0x2 only, which triggers just the comment body block. The click
      // listeners need no update because they read the handler when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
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
      // Bits are taken and cleared under the lock in one step, so a setter that runs after this
      // schedules a new pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Article item = this.item;
    com.ellatro.ui.mine.dynamic.DynamicCommentFragment.CommentClickHandler clickHandler = this.clickHandler;
    java.lang.String titleText = null;
    java.lang.String commentLabel = null;
    java.lang.String shareCountText = null;
    java.lang.String likeCountText = null;
    java.lang.String commentCountText = null;
    java.lang.String stepCountText = null;
    java.lang.String integralText = null;
    CharSequence itemHtmlContent = null;
    android.graphics.drawable.Drawable likeIconDrawable = null;
    android.graphics.drawable.Drawable stepIconDrawable = null;
    int likeColor = 0;
    int stepColor = 0;
    int contentMaxLines = 0;
    boolean articleCommentIsAll = false;
    ArticleContent articleComment = null;
    ArrayList<java.lang.String> articleCommentImageList = null;
    java.lang.String articleCommentContent = null;
    OnTextClickListenerImpl textClickListener = null;

    // 0x7 means item, handler or full rebind; the inner tests narrow this to 0x5 for values that
    // depend only on the item.
    if ((dirtyFlags & 0x7L) != 0) {


                // Counts, flags and title inputs depend only on the item, so a handler-only change
                // skips them. With a null item they keep their defaults, which gives "0" counts
                // and a grey, not-liked look.
                if ((dirtyFlags & 0x5L) != 0) {
                        UserProfile itemUser = null;
                        int itemIsLike = 0;
                        int itemStepCount = 0;
                        int itemIsStep = 0;
                        java.lang.String itemTitle = null;
                        int itemCommentCount = 0;
                        int itemForwardCount = 0;
                        double itemIntegral = 0.0;
                        int itemLikeCount = 0;
                        java.lang.String userName = null;

                        if (item != null) {
                            // read Item.user
                            itemUser = item.user;
                            // read Item.isLike
                            itemIsLike = item.isLike;
                            // read Item.stepCount
                            itemStepCount = item.stepCount;
                            // read Item.isStep
                            itemIsStep = item.isStep;
                            // read Item.title
                            itemTitle = item.title;
                            // read Item.commentCount
                            itemCommentCount = item.commentCount;
                            // read Item.forwardCount
                            itemForwardCount = item.forwardCount;
                            // read Item.htmlContent
                            itemHtmlContent = item.getHtmlContent();
                            // read Item.integral
                            itemIntegral = item.integral;
                            // read Item.likeCount
                            itemLikeCount = item.likeCount;
                        }


                        if (itemUser != null) {
                            // read Item.user.getName()
                            userName = itemUser.getName();
                        }
                        // Only the value 1 counts as liked; 0 or any other value picks the grey
                        // icon and colour, and isStep is tested the same way.
                        boolean liked = itemIsLike == 1;
                        stepCountText = java.lang.String.valueOf(itemStepCount);
                        boolean stepped = itemIsStep == 1;
                        commentCountText = java.lang.String.valueOf(itemCommentCount);
                        shareCountText = java.lang.String.valueOf(itemForwardCount);
                        // read @string/getDecimal2 formatted with Item.integral
                        integralText = this.number.getResources().getString(R.string.getDecimal2, itemIntegral);
                        // Builds the summary line in two steps: with 3 likes and 5 comments this
                        // part is "3 赞同 · " and the line further down appends "5 评论".
                        java.lang.String likePrefix = itemLikeCount + " 赞同 · ";
                        likeCountText = java.lang.String.valueOf(itemLikeCount);
                        // These extra bits record which branch of each condition was taken. They
                        // are set only on the local copy and never written back to mDirtyFlags.
                        if((dirtyFlags & 0x5L) != 0) {
                            if(liked) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x5L) != 0) {
                            if(stepped) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8L;
                            }
                        }
                        // read Item.isLike == 1 ? @drawable/ic_praise_list : @drawable/ic_praise_gray_list
                        likeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), liked ? R.drawable.ic_praise_list : R.drawable.ic_praise_gray_list);
                        // read Item.isLike == 1 ? @color/color_red : @color/color2
                        likeColor = getColorFromResource(this.like, liked ? R.color.color_red : R.color.color2);
                        // read Item.isStep == 1 ? @drawable/ic_cai_detail_red : @drawable/ic_cai_gray_list
                        stepIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.stepView.getContext(), stepped ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_gray_list);
                        // read Item.isStep == 1 ? @color/color_red : @color/color2
                        stepColor = getColorFromResource(this.stepView, stepped ? R.color.color_red : R.color.color2);
                        // The title line joins "@", the user name, a full-width colon and the
                        // article title.
                        commentLabel = likePrefix + itemCommentCount + " 评论";
                        // read "@" + Item.user.getName() + "：" + Item.title
                        titleText = "@" + userName + "：" + itemTitle;
                }


                // The comment object is read on any dirty bit, since the comment body below needs
                // it even when only the handler changed.
                if (item != null) {
                    // read Item.comment
                    articleComment = item.comment;
                }


                // One listener object is reused across rebinds, and setValue swaps its handler and
                // returns it. With a null handler, textClickListener stays null and
                // setCommentContent receives no listener.
                if (clickHandler != null) {
                    if (mClickHandlerOnTextClick == null) {
                        mClickHandlerOnTextClick = new OnTextClickListenerImpl();
                    }
                    textClickListener = mClickHandlerOnTextClick.setValue(clickHandler);
                }


                // A missing comment leaves isAll false, so the content is capped at 6 lines; a
                // comment with isAll true lifts the cap to Integer.MAX_VALUE.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (articleComment != null) {
                        // read Item.comment.isAll
                        articleCommentIsAll = articleComment.isAll;
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(articleCommentIsAll) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read Item.comment.isAll ? Integer.MAX_VALUE : 6
                    contentMaxLines = articleCommentIsAll ? Integer.MAX_VALUE : 6;
                }


                // Image list and text are read even when the item is unchanged, so a handler
                // change rebuilds the body from the current comment.
                if (articleComment != null) {
                    // read Item.comment.imageList
                    articleCommentImageList = articleComment.imageList;
                    // read Item.comment.getContent()
                    articleCommentContent = articleComment.getContent();
                }
    }
    // Applied when the item changed or on a full rebind; allComment's visibility follows isAll
    // through bindGone.
    if ((dirtyFlags & 0x5L) != 0) {

      com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.allComment, articleCommentIsAll);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentCountText);
      this.content.setMaxLines(contentMaxLines);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeIconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, likeCountText);
      this.like.setTextColor(likeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.stepView, stepIconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepView, stepCountText);
      this.stepView.setTextColor(stepColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.htmlContentView, itemHtmlContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLabelView, commentLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, integralText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.share, shareCountText);
    }
    // Runs only on a full rebind. It installs the two click listeners and sets each text view's
    // size through setTextZoom, with base sizes from 11 to 14 dp converted to pixels.
    if ((dirtyFlags & 0x4L) != 0) {

      com.ellatro.components.TextBindingAdapters.setTextZoom(this.allComment, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(14.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.comment, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(12.0f));
      this.content.setOnClickListener(mCallback1);
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.content, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(14.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.like, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(12.0f));
      this.llArticle.setOnClickListener(mCallback2);
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.stepView, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(12.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.titleView, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(14.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.htmlContentView, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(13.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.commentLabelView, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(11.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.number, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(12.0f));
      com.ellatro.components.TextBindingAdapters.setTextZoom(this.share, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(12.0f));
    }
    // The comment body depends on item and handler together, so it is refreshed whenever either of
    // them changes.
    if ((dirtyFlags & 0x7L) != 0) {

      com.ellatro.components.TextBindingAdapters.setCommentContent(this.content, articleCommentContent, textClickListener, articleCommentImageList, null, false);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids come from the OnClickCallback instances made in the constructor. Item and handler
    // are read at click time, so the latest values are used, and a null item is still passed on.
    switch(sourceId) {
      // content clicked
      case 1: {
        Article item = this.item;
        com.ellatro.ui.mine.dynamic.DynamicCommentFragment.CommentClickHandler clickHandler = this.clickHandler;
        // With no handler set, the click is ignored.
        if (clickHandler != null) {
          clickHandler.openCommentDetail(callbackArg_0, item);
        }
        break;
      }
      // article row clicked
      case 2: {
        Article item = this.item;
        com.ellatro.ui.mine.dynamic.DynamicCommentFragment.CommentClickHandler clickHandler = this.clickHandler;
        if (clickHandler != null) {
          clickHandler.openArticleFromComment(callbackArg_0, item);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): null
    flag mapping end*/

  // Forwards text clicks in the comment content to the click handler
  public static class OnTextClickListenerImpl implements EditUtils.OnMentionClickListener {
    /**
     * Handler that mention clicks go to; it is replaced on each rebind through setValue.
     */
    private DynamicCommentFragment.CommentClickHandler value;

    @Override
    public void onMentionClick(String arg0, String arg1) {
      // Forwards both mention arguments unchanged to the handler's openTarget.
      value.openTarget(arg0, arg1);
    }

    /**
     * Returns null for a null handler, so the result can be passed straight on as an optional
     * listener.
     */
    public OnTextClickListenerImpl setValue(DynamicCommentFragment.CommentClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
