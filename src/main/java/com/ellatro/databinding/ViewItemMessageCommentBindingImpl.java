/*
 * Binds one comment-reply list row. The item and clickHandler setters record which input changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits
 * and clears them, derives texts, icons and visibility from the CommentReply, its Post comment and
 * its Article, and writes them into the views. While deriving, it adds more bits to its local copy
 * to record which case applies (item type, image present, liked), and later stages read those bits
 * to choose the title and whether the single image shows. A tap on commentContent reaches
 * onItemClick, which calls the handler's openDetail; mention taps in the comment text go through
 * one reused CommentEditListener to openUserOrStock.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.ellatro.ui.message.CommentMessagesActivity;

import java.util.List;

/**
 * Flag layout: 0x1 item, 0x2 clickHandler, 0x4 full invalidation. executeBindings adds 0x8/0x10
 * for image set/empty, 0x20/0x40 for neither type/type 2, 0x80/0x100 for not type 1/type 1, and
 * 0x200/0x400 for liked/not liked. So 0x5 means the item changed or everything is invalid, and 0x7
 * means any input changed.
 */
public class ViewItemMessageCommentBindingImpl extends ViewItemMessageCommentBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views 11 to 14 are found by id only and take no expressions; with the indexed views 0 to
        // 10 they fill the 15 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.reply, 13);
        sViewsWithIds.put(R.id.barrier3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mCreateTimeView;
    // variables
    private CommentEditListener mEditListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * All bits set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewItemMessageCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemMessageCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and the slot order here must match the superclass
        // constructor's parameter order; slots 0 and 3 are kept in this class as the root and the
        // create-time view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.dorriza.base.ui.components.OpenGridView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings located these views through their tags; clearing the tags afterwards leaves
        // them free for other use.
        this.allComment.setTag(null);
        this.article.setTag(null);
        this.avatar.setTag(null);
        this.commentContent.setTag(null);
        this.image.setTag(null);
        this.images.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCreateTimeView = (android.widget.TextView) bindings[3];
        this.mCreateTimeView.setTag(null);
        this.remark.setTag(null);
        this.title.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the initial -1 as well as any pending bits,
                // since 0x4 alone already makes every expression run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, telling the caller that the variable
        // was ignored.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.CommentReply) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.message.CommentMessagesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.CommentReply Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes every item-derived expression re-run on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.message.CommentMessagesActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 alone only refreshes the comment text's mention listener at 406; the other
            // view texts stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentReply item = mItem;
        CommentMessagesActivity.ClickHandler clickHandler = mClickHandler;
        String itemCommentImage;
        boolean itemCommentImageEmpty;
        boolean itemTypeOne;
        boolean itemCommentIsAll;
        int itemType;
        String articleText;
        String itemCommentUserAvatar;
        boolean itemCommentHideNineGrid;
        CommentEditListener clickHandlerEditListener;
        String itemCommentContent;
        String likeCountText;
        Drawable tvLikeDrawableStart;
        String noticeCountText;
        Post itemComment;
        UserProfile itemCommentUser;
        String itemCommentCreateTimeStr;

        // When nothing changed, every local falls back to null, zero or false, and no view is
        // written.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                Article itemArticle;
                // A null item is treated as type 0 with no article, which puts the row in the
                // "other type" case (0x80).
                if (item != null) {
                    itemArticle = item.article;
                    itemType = item.type;
                } else {
                    itemArticle = null;
                    itemType = 0;
                }
                CharSequence itemArticleHtmlTitle;
                int itemArticleLikeCount;
                int itemArticleCommentCount;
                UserProfile itemArticleUser;
                if (itemArticle != null) {
                    itemArticleHtmlTitle = itemArticle.getHtmlTitle();
                    itemArticleLikeCount = itemArticle.likeCount;
                    itemArticleCommentCount = itemArticle.commentCount;
                    itemArticleUser = itemArticle.user;
                } else {
                    itemArticleLikeCount = 0;
                    itemArticleUser = null;
                    itemArticleCommentCount = 0;
                    itemArticleHtmlTitle = null;
                }
                // These case bits go only into the local copy; they steer the later stages in this
                // same pass.
                itemTypeOne = itemType == 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x100: type 1, 0x80: any other type
                    dirtyFlags |= itemTypeOne ? 0x100L : 0x80L;
                }
                // With no article both counts are 0, so the remark still shows the formatted
                // string with zeros.
                noticeCountText = this.remark.getResources()
                        .getString(R.string.noticeCount, itemArticleLikeCount, itemArticleCommentCount);
                String itemArticleUserName = itemArticleUser != null ? itemArticleUser.getName() : null;
                articleText = this.article.getResources()
                        .getString(R.string.noticeContent, itemArticleUserName, itemArticleHtmlTitle);
            } else {
                noticeCountText = null;
                articleText = null;
                itemType = 0;
                itemTypeOne = false;
            }
            // The comment is read whenever any input changed, because the call at 406 needs its
            // content even when only the handler changed.
            if (item != null) {
                itemComment = item.comment;
            } else {
                itemComment = null;
            }
            // setValue returns the listener itself here because clickHandler is non-null; with no
            // handler, null is passed on and mentions get no listener.
            if (clickHandler != null) {
                CommentEditListener editListener = mEditListener;
                if (editListener == null) {
                    editListener = new CommentEditListener();
                    mEditListener = editListener;
                }
                clickHandlerEditListener = editListener.setValue(clickHandler);
            } else {
                clickHandlerEditListener = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                int itemCommentIsLike;
                int itemCommentLikeCount;
                if (itemComment != null) {
                    itemCommentCreateTimeStr = itemComment.getCreateTimeStr();
                    itemCommentIsAll = itemComment.isAll;
                    itemCommentUser = itemComment.user;
                    itemCommentLikeCount = itemComment.likeCount;
                    itemCommentHideNineGrid = itemComment.hideNineGrid();
                    itemCommentIsLike = itemComment.isLike;
                    itemCommentImage = itemComment.image;
                } else {
                    itemCommentUser = null;
                    itemCommentImage = null;
                    itemCommentIsLike = 0;
                    itemCommentCreateTimeStr = null;
                    itemCommentIsAll = false;
                    itemCommentLikeCount = 0;
                    itemCommentHideNineGrid = false;
                }
                itemCommentUserAvatar = itemCommentUser != null ? itemCommentUser.avatar : null;
                likeCountText = String.valueOf(itemCommentLikeCount);
                // isLike is treated as a flag where 0 means not liked: for example, 0 gives the
                // gray praise icon and 1 gives the normal one.
                boolean notLiked = itemCommentIsLike == 0;
                itemCommentImageEmpty = TextUtils.isEmpty(itemCommentImage);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= notLiked ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x10: no image, 0x8: an image is set
                    dirtyFlags |= itemCommentImageEmpty ? 0x10L : 0x8L;
                }
                tvLikeDrawableStart = AppCompatResources.getDrawable(this.tvLike.getContext(),
                        notLiked ? R.drawable.ic_praise_gray_list : R.drawable.ic_praise_list);
            } else {
                itemCommentUser = null;
                itemCommentImage = null;
                tvLikeDrawableStart = null;
                itemCommentUserAvatar = null;
                itemCommentCreateTimeStr = null;
                itemCommentIsAll = false;
                likeCountText = null;
                itemCommentHideNineGrid = false;
                itemCommentImageEmpty = false;
            }
            if (itemComment != null) {
                itemCommentContent = itemComment.content;
            } else {
                itemCommentContent = null;
            }
        } else {
            likeCountText = null;
            itemCommentImage = null;
            tvLikeDrawableStart = null;
            noticeCountText = null;
            itemCommentUserAvatar = null;
            articleText = null;
            itemCommentHideNineGrid = false;
            itemCommentContent = null;
            clickHandlerEditListener = null;
            itemType = 0;
            itemCommentCreateTimeStr = null;
            itemCommentIsAll = false;
            itemTypeOne = false;
            itemCommentUser = null;
            itemComment = null;
            itemCommentImageEmpty = false;
        }

        String itemCommentUserName;
        boolean imageGone;
        String commentTitleText;
        // Runs only when an image is set (0x8) or the item is type 1 (0x100); the comment is read
        // again because this stage does not rely on the earlier local.
        if ((dirtyFlags & 0x108L) != 0) {
            if (item != null) {
                itemComment = item.comment;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                List<String> itemCommentImageList = itemComment != null ? itemComment.imageList : null;
                // For example, an imageList of 3 hides the single image view, while a list of 1 or
                // no list leaves it visible.
                int imageCount = itemCommentImageList != null ? itemCommentImageList.size() : 0;
                // several images are shown in the grid instead of the single image view
                imageGone = imageCount > 1;
            } else {
                imageGone = false;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemComment != null) {
                    itemCommentUser = itemComment.user;
                }
                // Only the type-1 case computes this name; in every other case it stays null.
                itemCommentUserName = itemCommentUser != null ? itemCommentUser.getName() : null;
                commentTitleText = this.title.getResources().getString(R.string.commentTitle, itemCommentUserName);
            } else {
                commentTitleText = null;
                itemCommentUserName = null;
            }
        } else {
            imageGone = false;
            commentTitleText = null;
            itemCommentUserName = null;
        }

        boolean itemTypeTwo;
        // Reached only for items that are not type 1, and it splits them into type 2 (0x40) and
        // every other type (0x20).
        if ((dirtyFlags & 0x80L) != 0) {
            itemTypeTwo = itemType == 2;
            if ((dirtyFlags & 0x80L) != 0) {
                // 0x40: type 2, 0x20: neither type 1 nor type 2
                dirtyFlags |= itemTypeTwo ? 0x40L : 0x20L;
            }
        } else {
            itemTypeTwo = false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // An empty image hides the single image view regardless of the list size found above.
            if (itemCommentImageEmpty) {
                imageGone = true;
            }
        } else {
            imageGone = false;
        }

        CharSequence titleText;
        CharSequence itemCommentUserDisplayName;
        // Runs only for items that are not type 1, and it reads the comment and its user again for
        // the title.
        if ((dirtyFlags & 0x60L) != 0) {
            if (item != null) {
                itemComment = item.comment;
            }
            if (itemComment != null) {
                itemCommentUser = itemComment.user;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // The fallback is the type-1 name, which is always null here because 0x40 and
                // 0x100 never occur together, so a missing user gives a null name in the format.
                String replyUserName = itemCommentUser != null ? itemCommentUser.getName() : itemCommentUserName;
                titleText = this.title.getResources().getString(R.string.repayCommentTitle, replyUserName);
            } else {
                titleText = null;
            }
            // Other types show the user's context-aware name with no format string; a missing user
            // leaves the title null.
            if ((dirtyFlags & 0x20L) != 0 && itemCommentUser != null) {
                itemCommentUserDisplayName = itemCommentUser.getName(getRoot().getContext());
            } else {
                itemCommentUserDisplayName = null;
            }
        } else {
            titleText = null;
            itemCommentUserDisplayName = null;
        }
        // Trace for type 5: 0x80 and 0x20 are set, titleText is the display name here, and the
        // type-1 check at 380 leaves it unchanged. For type 2 the repay title computed at 359
        // survives both checks.
        if ((dirtyFlags & 0x80L) != 0) {
            if (!itemTypeTwo) {
                titleText = itemCommentUserDisplayName;
            }
        } else {
            titleText = null;
        }
        // For type 1, 0x80 is unset, so 377 cleared titleText, and here it becomes the
        // commentTitle text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemTypeOne) {
                titleText = commentTitleText;
            }
        } else {
            titleText = null;
        }

        // Item-derived views are written only when the item changed or everything is invalid; a
        // change to the handler alone leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.bindGone(this.allComment, itemCommentIsAll);
            TextViewBindingAdapter.setText(this.article, articleText);
            ImageBindings.loadImage(this.avatar, itemCommentUserAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            // imageGone combines both rules: the image is hidden if it is empty or if the comment
            // has more than one image in its list.
            ViewBindings.bindGone(this.image, imageGone);
            android.graphics.drawable.Drawable imageAndroidRDrawableDefaultImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_image);
            android.graphics.drawable.Drawable imageAndroidRDrawableDefaultImage1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_image);
            ImageBindings.loadImage(this.image, itemCommentImage, imageAndroidRDrawableDefaultImage, imageAndroidRDrawableDefaultImage1);
            ViewBindings.bindGone(this.images, itemCommentHideNineGrid);
            TextViewBindingAdapter.setText(this.mCreateTimeView, itemCommentCreateTimeStr);
            TextViewBindingAdapter.setText(this.remark, noticeCountText);
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setDrawableStart(this.tvLike, tvLikeDrawableStart);
            TextViewBindingAdapter.setText(this.tvLike, likeCountText);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentContent.setOnClickListener(mClickListener);
        }
        // Runs for any input change, so a new handler reaches the mention listener even when the
        // item is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setCommentContent(this.commentContent, itemCommentContent, clickHandlerEditListener, null, null, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellatro.model.CommentReply item = mItem;
        // sourceId is not checked because this binding creates only one callback; nothing happens
        // on a tap until a handler is set.
        com.ellatro.ui.message.CommentMessagesActivity.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.openDetail(callbackArg_0, item);
        }
    }

    /**
     * Adapts the handler to the mention-click interface so that the same instance can be
     * re-pointed on each rebind.
     */
    public static class CommentEditListener implements com.ellatro.utils.EditUtils.OnMentionClickListener{
        private com.ellatro.ui.message.CommentMessagesActivity.ClickHandler value;
        @Override
        public void onMentionClick(java.lang.String title, java.lang.String data) {
            // Relies on setValue having stored a non-null handler, which is the only case in which
            // executeBindings passes this listener on.
            this.value.openUserOrStock(title, data);
        }

        public CommentEditListener setValue(com.ellatro.ui.message.CommentMessagesActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight on as "no
            // listener".
            return value == null ? null : this;
        }
    }
}
