/*
 * Fills the at-me comment item from a CommentReply and forwards its clicks to an
 * ArticleClickHandler. setItem and setClickHandler store the value, set a dirty bit and request a
 * rebind, and executeBindings later takes and clears those bits under the object lock to decide
 * which views to refresh. Inside executeBindings, extra local bits record the outcomes of the
 * branch tests (item type, image presence, isAll, isLike), so each text, for example the title, is
 * computed only along the branch it needs. Clicks on the comment body and background go through
 * two numbered callbacks into onItemClick; avatar and mention clicks use reusable listener objects
 * that hold the current handler.
 */
package com.ellatro.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.Article;
import com.ellatro.model.CommentReply;
import com.ellatro.model.Post;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.message.AtMeMessagesActivity;

import java.util.List;

/**
 * Implementing OnClickCallback.ClickHandler lets both callback objects send their clicks back to
 * onItemClick along with the source id they were created with.
 */
public class ViewItemMessageCommentAtMeBindingImpl extends ViewItemMessageCommentAtMeBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings has no nested bindings to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, here more and reply, mapped to array slots
     * 12 and 13 so the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more, 12);
        sViewsWithIds.put(R.id.reply, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Source id 1, attached to commentContent; it calls onCommentClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to bg; it calls openArticle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private CommentTextListener mClickHandlerOnMentionClickListener;
    /**
     * Same reuse as the mention listener; it stays null until a rebind sees a non-null
     * clickHandler.
     */
    private AtMeClickListener mClickHandlerOnUserClickListener;
    // bit 0: item, bit 1: clickHandler, bit 2: initial binding
    private long mDirtyFlags = -1L;
    // listener methods
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads item and clickHandler when the click happens rather than when it was bound, which
        // is why these listeners never need re-attaching after either variable changes.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.ellatro.model.CommentReply item = this.item;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the click is dropped silently.
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onCommentClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.ellatro.model.CommentReply item = this.item;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.openArticle(callbackArg_0, item);
                }
                break;
            }
        }
    }

    /**
     * 14 slots: 0 to 11 are the views that carry binding expressions, found through their tags,
     * and 12 and 13 are the id-only views from sViewsWithIds.
     */
    public ViewItemMessageCommentAtMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemMessageCommentAtMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, for example slot 5 is
        // allComment and slot 1 is avatar; a wrong index would give a ClassCastException or
        // mismatched views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.dorriza.base.ui.components.OpenGridView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags used during mapping stops them from being mistaken for binding tags
        // later; setRootTag then ties this binding to the root view.
        this.allComment.setTag(null);
        this.article.setTag(null);
        this.avatar.setTag(null);
        this.bg.setTag(null);
        this.commentContent.setTag(null);
        this.image.setTag(null);
        this.images.setTag(null);
        // Slot 3 is a text view the base class does not expose; it receives the comment's creation
        // time.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.remark.setTag(null);
        this.title.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Sets up the first full bind; the actual view updates happen later through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 only, which is enough because every refresh mask
                // (0x5, 0x6, 0x7) includes the initial-binding bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the setters keeps this from seeing a half-updated
            // flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.CommentReply) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.CommentReply Item) {
        // The field is written before the bit is set so that a pass triggered by the bit always
        // sees the new value.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a local field count of 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags atomically means a setter called during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        CommentReply item = this.item;
        // field clickHandler
        AtMeMessagesActivity.ArticleClickHandler clickHandler = this.clickHandler;
        // read item.comment
        Post itemComment = null;
        // read item.comment.user
        UserProfile itemCommentUser = null;
        // read item.comment.user.getName()
        String itemCommentUserName = null;
        // read item.comment.content
        String itemCommentContent = null;
        // read item.comment.isAll
        boolean itemCommentIsAll = false;
        // read item.comment.hideNineGrid()
        boolean itemCommentHideNineGrid = false;
        // read item.comment.createTimeStr
        String itemCommentCreateTimeStr = null;
        // read item.comment.image
        String itemCommentImage = null;
        // read item.comment.user.avatar
        String itemCommentUserAvatar = null;
        // read String.valueOf(item.comment.likeCount)
        String stringValueOfItemCommentLikeCount = null;
        // read TextUtils.isEmpty(item.comment.image)
        boolean itemCommentImageJavaLangUtilTextUtilsIsEmpty = false;
        // read item.comment.isAll ? Integer.MAX_VALUE : 6
        int commentContentMaxLines = 0;
        // read drawable for item.comment.isLike
        Drawable tvLikeDrawableStart = null;
        // read item.type
        int itemType = 0;
        // read (itemType) == (1)
        boolean itemTypeEq1 = false;
        // read (itemType) == (2)
        boolean itemTypeEq2 = false;
        // read remark.getResources().getString(R.string.noticeCount, article.likeCount, article.commentCount)
        String remarkGetResourcesGetStringRStringNoticeCountArticleLikeCountArticleCommentCount = null;
        // read article.getResources().getString(R.string.noticeContent, article.user.getName(), article.htmlTitle)
        String articleGetResourcesGetStringRStringNoticeContentArticleUserNameArticleHtmlTitle = null;
        // read title.getResources().getString(R.string.commentTitle, itemCommentUserName)
        String titleGetResourcesGetStringRStringCommentTitleItemCommentUserName = null;
        // read title.getResources().getString(R.string.repayCommentTitle, itemCommentUserName)
        String titleGetResourcesGetStringRStringRepayCommentTitleItemCommentUserName = null;
        // image is hidden when it is empty or the comment has more than one image
        boolean imageGone = false;
        CommentTextListener clickHandlerOnMentionClickListener = null;
        AtMeClickListener clickHandlerOnUserClickListener = null;

        // 0x7 means any of item, clickHandler or initial bind changed; 0x5 below limits the
        // item-derived values to item or initial changes.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                Article itemArticle = null;
                CharSequence itemArticleHtmlTitle = null;
                int itemArticleLikeCount = 0;
                int itemArticleCommentCount = 0;
                UserProfile itemArticleUser = null;
                String itemArticleUserName = null;

                if (item != null) {
                    // read item.article
                    itemArticle = item.article;
                    // read item.type
                    itemType = item.type;
                }

                if (itemArticle != null) {
                    // read itemArticle.htmlTitle
                    itemArticleHtmlTitle = itemArticle.getHtmlTitle();
                    // read itemArticle.likeCount
                    itemArticleLikeCount = itemArticle.likeCount;
                    // read itemArticle.commentCount
                    itemArticleCommentCount = itemArticle.commentCount;
                    // read itemArticle.user
                    itemArticleUser = itemArticle.user;
                }
                // read (itemType) == (1)
                itemTypeEq1 = (itemType) == (1);
                // Records the type branch: 0x100 means type 1 and selects the comment title, while
                // 0x80 sends the decision on to the type-2 test further down.
                if(itemTypeEq1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // With no article both counts stay 0, so the remark still shows the noticeCount
                // text with zeros.
                remarkGetResourcesGetStringRStringNoticeCountArticleLikeCountArticleCommentCount = remark.getResources().getString(R.string.noticeCount, itemArticleLikeCount, itemArticleCommentCount);

                if (itemArticleUser != null) {
                    // read itemArticleUser.getName()
                    itemArticleUserName = itemArticleUser.getName();
                }

                // The user name and htmlTitle stay null when the article or its user is missing,
                // and they are formatted that way.
                articleGetResourcesGetStringRStringNoticeContentArticleUserNameArticleHtmlTitle = article.getResources().getString(R.string.noticeContent, itemArticleUserName, itemArticleHtmlTitle);
            }

            // Read outside the 0x5 branch because the comment content below is also needed when
            // only clickHandler changed.
            if (item != null) {
                // read item.comment
                itemComment = item.comment;
            }

            // read clickHandler != null ? listener : null
            clickHandlerOnMentionClickListener = ((clickHandler) != (null)) ? (((mClickHandlerOnMentionClickListener == null) ? (mClickHandlerOnMentionClickListener = new CommentTextListener()) : mClickHandlerOnMentionClickListener).setClickHandler(clickHandler)) : null;

            if ((dirtyFlags & 0x5L) != 0) {
                int itemCommentLikeCount = 0;
                int itemCommentIsLike = 0;

                if (itemComment != null) {
                    // read itemComment.getCreateTimeStr()
                    itemCommentCreateTimeStr = itemComment.getCreateTimeStr();
                    // read itemComment.isAll
                    itemCommentIsAll = itemComment.isAll;
                    // read itemComment.user
                    itemCommentUser = itemComment.user;
                    // read itemComment.likeCount
                    itemCommentLikeCount = itemComment.likeCount;
                    // read itemComment.hideNineGrid()
                    itemCommentHideNineGrid = itemComment.hideNineGrid();
                    // read itemComment.isLike
                    itemCommentIsLike = itemComment.isLike;
                    // read itemComment.image
                    itemCommentImage = itemComment.image;
                }
                // Marks 0x400 or 0x200 for isAll; the same flag picks the line limit, for example
                // isAll false gives 6 lines and true gives Integer.MAX_VALUE.
                if(itemCommentIsAll) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                commentContentMaxLines = itemCommentIsAll ? Integer.MAX_VALUE : 6;
                // read String.valueOf(item.comment.likeCount)
                stringValueOfItemCommentLikeCount = String.valueOf(itemCommentLikeCount);
                // read item.comment.isLike == 0
                boolean itemCommentIsLikeEq0 = (itemCommentIsLike) == (0);
                // read TextUtils.isEmpty(item.comment.image)
                itemCommentImageJavaLangUtilTextUtilsIsEmpty = TextUtils.isEmpty(itemCommentImage);
                if(itemCommentIsLikeEq0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // 0x40 marks an empty image and 0x20 a present one; only 0x20 leads to the
                // image-list count below.
                if(itemCommentImageJavaLangUtilTextUtilsIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                if (itemCommentUser != null) {
                    // read item.comment.user.avatar
                    itemCommentUserAvatar = itemCommentUser.avatar;
                }

                // read tvLike.context
                Context tvLikeContext = tvLike.getContext();
                // An isLike of exactly 0 selects the gray praise icon; any other value, including
                // negatives, selects the active one.
                tvLikeDrawableStart = ((itemCommentIsLikeEq0) ? (AppCompatResources.getDrawable(tvLikeContext, R.drawable.ic_praise_gray_list)) : (AppCompatResources.getDrawable(tvLikeContext, R.drawable.ic_praise_list)));
            }

            if (itemComment != null) {
                // read item.comment.content
                itemCommentContent = itemComment.content;
            }

            // Only builds the avatar listener when the handler or the initial bind changed and a
            // handler exists; otherwise it stays null.
            if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
                clickHandlerOnUserClickListener = ((mClickHandlerOnUserClickListener == null) ? (mClickHandlerOnUserClickListener = new AtMeClickListener()) : mClickHandlerOnUserClickListener).setClickHandler(clickHandler);
            }
        }
        // 0x120 covers the present-image case (0x20) and the type-1 title case (0x100);
        // item.comment is read again here so this block does not depend on earlier branches.
        if ((dirtyFlags & 0x120L) != 0) {

                if (item != null) {
                    // read item.comment
                    itemComment = item.comment;
                }
            if ((dirtyFlags & 0x20L) != 0) {
                List<String> itemCommentImageList = null;
                int listSize = 0;

                if (itemComment != null) {
                    // read item.comment.imageList
                    itemCommentImageList = itemComment.imageList;
                }

                if (itemCommentImageList != null) {
                    // read item.comment.imageList.size()
                    listSize = itemCommentImageList.size();
                }
                // read (listSize) > (1)
                imageGone = (listSize) > (1);
            }
            if ((dirtyFlags & 0x100L) != 0) {

                if (itemComment != null) {
                    // read item.comment.user
                    itemCommentUser = itemComment.user;
                }

                if (itemCommentUser != null) {
                    // read item.comment.user.getName()
                    itemCommentUserName = itemCommentUser.getName();
                }
                titleGetResourcesGetStringRStringCommentTitleItemCommentUserName = title.getResources().getString(R.string.commentTitle, itemCommentUserName);
            }
        }
        // Reached only when the type is not 1; 0x10 marks type 2 and 0x8 any other type, and both
        // need the commenter's name.
        if ((dirtyFlags & 0x80L) != 0) {
            // read (itemType) == (2)
            itemTypeEq2 = (itemType) == (2);
            if(itemTypeEq2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty image forces imageGone, overriding the list-size result, so an empty image
            // with five list entries still gives true.
            if (itemCommentImageJavaLangUtilTextUtilsIsEmpty) {
                imageGone = true;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.comment
                    itemComment = item.comment;
                }

                if (itemComment != null) {
                    // read item.comment.user
                    itemCommentUser = itemComment.user;
                }

                if (itemCommentUser != null) {
                    // read item.comment.user.getName()
                    itemCommentUserName = itemCommentUser.getName();
                }
            // The repayCommentTitle string is formatted only for type 2; other non-1 types use the
            // bare name.
            if ((dirtyFlags & 0x10L) != 0) {
                titleGetResourcesGetStringRStringRepayCommentTitleItemCommentUserName = title.getResources().getString(R.string.repayCommentTitle, itemCommentUserName);
            }
        }

        // title: type 1 -> commentTitle, type 2 -> repayCommentTitle, otherwise the commenter's name
        String itemTypeEq2TitleText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // For example type 2 with commenter "Ann" yields the repayCommentTitle text, and type
            // 3 yields just "Ann".
            itemTypeEq2TitleText = ((itemTypeEq2) ? (titleGetResourcesGetStringRStringRepayCommentTitleItemCommentUserName) : (itemCommentUserName));
        }
        String titleText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // itemTypeEq1 is only meaningful on item-driven passes, so the title is chosen only
            // under 0x5.
            titleText = ((itemTypeEq1) ? (titleGetResourcesGetStringRStringCommentTitleItemCommentUserName) : (itemTypeEq2TitleText));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The same isAll value that removes the line limit is passed as the gone flag for the
            // expand control.
            ViewBindings.bindGone(this.allComment, itemCommentIsAll);
            TextViewBindingAdapter.setText(this.article, articleGetResourcesGetStringRStringNoticeContentArticleUserNameArticleHtmlTitle);
            ImageBindings.loadImage(this.avatar, itemCommentUserAvatar, null, null);
            this.commentContent.setMaxLines(commentContentMaxLines);
            ViewBindings.bindGone(this.image, imageGone);
            // Passes the default_image drawable for both of the trailing arguments of loadImage.
            ImageBindings.loadImage(this.image, itemCommentImage, AppCompatResources.getDrawable(image.getContext(), R.drawable.default_image), AppCompatResources.getDrawable(image.getContext(), R.drawable.default_image));
            // hideNineGrid() decides the flag for the grid independently of the single-image flag
            // above.
            ViewBindings.bindGone(this.images, itemCommentHideNineGrid);
            TextViewBindingAdapter.setText(this.mboundView3, itemCommentCreateTimeStr);
            TextViewBindingAdapter.setText(this.remark, remarkGetResourcesGetStringRStringNoticeCountArticleLikeCountArticleCommentCount);
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.tvLike, stringValueOfItemCommentLikeCount);
            TextViewBindingAdapter.setDrawableStart(this.tvLike, tvLikeDrawableStart);
        }
        // The numbered callbacks are attached once, on the initial bind, since they read the
        // current variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bg.setOnClickListener(mCallback2);
            this.commentContent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // May set null, which removes any previous avatar listener when the handler was
            // cleared.
            this.avatar.setOnClickListener(clickHandlerOnUserClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, because the text depends on the item content and the mention
            // listener depends on the handler.
            TextBindingAdapters.setCommentContent(this.commentContent, itemCommentContent, clickHandlerOnMentionClickListener, null, null, false);
        }
    }
    // Listener Stub Implementations
    public static class CommentTextListener implements com.ellatro.utils.EditUtils.OnMentionClickListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public CommentTextListener setClickHandler(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller use the result directly as "no
            // listener".
            return (value == null) ? null : this;
        }
        @Override
        public void onMentionClick(java.lang.String arg0, java.lang.String arg1){
            // Forwards both mention strings unchanged to onLinkClick on the handler stored at the
            // last rebind.
            this.value.onLinkClick(arg0, arg1); 
        }
    }
    public static class AtMeClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public AtMeClickListener setClickHandler(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            // Same null rule as CommentTextListener, so the avatar gets no listener when there is
            // no handler.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Passes the clicked view itself to onUserClick; the handler must decide which user it
            // belongs to.
            this.value.onUserClick(arg0); 
        }
    }
}
