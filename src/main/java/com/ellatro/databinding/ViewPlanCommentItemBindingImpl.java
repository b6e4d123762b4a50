/*
 * Binds one plan comment row. It copies fields of an ArticleContent into the avatar, nickname,
 * time, content, like and reply views, and sends clicks on five of those views to an
 * ItemClickHandler. setComment and setHandler store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose inputs changed. The click listeners are attached once and read mComment and mHandler
 * at click time, and mention taps inside the content text reach the handler through a cached
 * EditTextListener.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.plan.ItemClickHandler;

/**
 * Implements the click-callback interface so that every row listener ends up in onItemClick, each
 * with its own source id.
 */
public class ViewPlanCommentItemBindingImpl extends ViewPlanCommentItemBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    /**
     * Both tables are null because the row has no included layouts and no views found only by id,
     * so mapBindings fills slots from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView likeIconView;
    @NonNull
    private final android.widget.TextView likeCountView;
    // cached mention listener wrapping the handler
    private ViewPlanCommentItemBindingImpl.EditTextListener mOldHandlerEditListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated row once and collects its 11 bound views into a slot array, then hands
     * that array to the private constructor.
     */
    public ViewPlanCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPlanCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tags were needed only by mapBindings to locate these views, so each one is
        // cleared once the view is held in a field.
        this.avatarImage.setTag(null);
        this.likeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeIconView = (android.widget.ImageView) bindings[4];
        this.likeIconView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[5];
        this.likeCountView.setTag(null);
        this.moreImage.setTag(null);
        this.contentText.setTag(null);
        this.nicknameText.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        this.viewReplyText.setTag(null);
        // Attaches this binding to the root view, so that a later lookup of the binding for that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        // Each OnClickCallback passes its fixed source id back to onItemClick. The field number
        // does not match the id: mCallback5 carries 3, mCallback6 carries 4 and mCallback3 carries
        // 5.
        mCallback6 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Runs last, after every view and callback exists, so the first rebind can attach
        // listeners and fill every view.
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
        // Returns true while any dirty bit, including the full-refresh bit queued at construction,
        // has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item routes to setComment and id 6 routes to setHandler. Any other id returns false,
        // meaning this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setComment((com.ellatro.model.ArticleContent) variable);
        }
        else if (6 == variableId) {
            setHandler((com.ellatro.ui.plan.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.ellatro.model.ArticleContent Item) {
        // Sets bit 0x1 and requests a rebind. The views change when executeBindings runs, not
        // during this call.
        this.mComment = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ellatro.ui.plan.ItemClickHandler ClickHandler) {
        // Sets bit 0x2. A handler-only change reruns the content binding so the mention listener
        // points at the new handler, but it leaves the 0x5-guarded views untouched.
        this.mHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs after the
        // snapshot sets fresh bits and gets its own pass. Bits 0x8 and above are added only to
        // this local copy, to record which side of each condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when comment is null: null texts, a like count of "0", the gray
        // like icon, color2, and a hidden view-replies label.
        java.lang.String stringGetReplyCountViewReplyTextAndroidStringGetReplyCountCommentReplyCount = null;
        com.ellatro.model.UserProfile replyUser = null;
        boolean commentIsReply = false;
        java.lang.String commentContent = null;
        java.lang.String commentUserProfileAvatar = null;
        java.lang.String commentSubTitle = null;
        java.lang.String commentUserProfileNickname = null;
        java.lang.String stringValueOfCommentLikeCount = null;
        android.graphics.drawable.Drawable likeIconDrawable = null;
        int commentIsLikeLikeCountViewAndroidColorColorRedLikeCountViewAndroidColorColor2 = 0;
        int commentReplyCountViewReplyTextIntViewVISIBLEViewGONE = 0;
        ViewPlanCommentItemBindingImpl.EditTextListener handlerEditListener = null;
        com.ellatro.model.UserProfile commentFieldReplyUser = null;
        // true when no reply target is shown: the comment is a reply itself or has no reply user
        boolean hideReplyUser = false;
        // Reads both fields once, so the whole pass uses one pair of values even if a setter runs
        // meanwhile.
        com.ellatro.ui.plan.ItemClickHandler handler = mHandler;
        com.ellatro.model.ArticleContent comment = mComment;

        // 0x7 means any of comment (0x1), handler (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 limits this block to a new comment or a full refresh; a handler-only change
            // skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                com.ellatro.model.UserProfile commentUserProfile = null;
                int commentIsLike = 0;
                int commentReplyCount = 0;
                int commentLikeCount = 0;

                if (comment != null) {
                    // read comment.user
                    commentUserProfile = comment.user;
                    // read comment.isLike
                    commentIsLike = comment.isLike;
                    // read comment.replyCount
                    commentReplyCount = comment.replyCount;
                    // read comment.likeCount
                    commentLikeCount = comment.likeCount;
                    // read comment.subTitle
                    commentSubTitle = comment.getSubTitle();
                }
                // With a null comment the profile also stays null, so the avatar and nickname
                // remain null.
                if (commentUserProfile != null) {
                    // read comment.user.avatar
                    commentUserProfileAvatar = commentUserProfile.avatar;
                    // read comment.user.nickname
                    commentUserProfileNickname = commentUserProfile.nickname;
                }

                // read comment.isLike == 1
                boolean commentLiked = commentIsLike == 1;
                // read viewReplyText.getResources().getString(R.string.getReplyCount, comment.replyCount)
                stringGetReplyCountViewReplyTextAndroidStringGetReplyCountCommentReplyCount = this.viewReplyText.getResources().getString(R.string.getReplyCount, commentReplyCount);
                // read comment.replyCount > 0
                boolean hasReplies = commentReplyCount > 0;
                // read String.valueOf(comment.likeCount)
                stringValueOfCommentLikeCount = java.lang.String.valueOf(commentLikeCount);
                // Example: isLike 1 with replyCount 3 adds 0x50 and 0x100, while isLike 0 with
                // replyCount 0 adds 0x28 and 0x80.
                if (commentLiked) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
                if (hasReplies) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Only isLike equal to 1 counts as liked and selects the red icon and color_red;
                // any other value, such as 0 or 2, selects the gray icon and color2.
                likeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeIconView.getContext(), commentLiked ? R.drawable.ic_praise_detail_red : R.drawable.ic_praise_gray_list);
                commentIsLikeLikeCountViewAndroidColorColorRedLikeCountViewAndroidColorColor2 = androidx.databinding.ViewDataBinding.getColorFromResource(this.likeCountView, commentLiked ? R.color.color_red : R.color.color2);
                // read comment.replyCount > 0 ? View.VISIBLE : View.GONE
                commentReplyCountViewReplyTextIntViewVISIBLEViewGONE = hasReplies ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Read under 0x7 rather than 0x5 because the content binding at the end also depends
            // on the handler.
            if (comment != null) {
                // read comment.content
                commentContent = comment.getContent();
                // read comment.isReply
                commentIsReply = comment.isReply();
            }
            // 0x200 (not a reply) gates the replyUser read below; 0x400 marks a reply.
            if (commentIsReply) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // One EditTextListener is created lazily and reused on later passes, with setValue
            // only swapping its handler. With a null handler, handlerEditListener stays null and
            // the content gets no mention listener.
            if (handler != null) {
                if (mOldHandlerEditListener == null) {
                    mOldHandlerEditListener = new EditTextListener();
                }
                handlerEditListener = mOldHandlerEditListener.setValue(handler);
            }
        }

        boolean replyUserIsNull = false;
        // replyUser is read only for a non-reply comment. For a reply, replyUserIsNull stays
        // false, but isReply already hides the reply user.
        if ((dirtyFlags & 0x200L) != 0) {
                if (comment != null) {
                    // read comment.replyUser
                    replyUser = comment.replyUser;
                }
                // read comment.replyUser == null
                replyUserIsNull = replyUser == null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a non-reply whose replyUser is null gives false || true = true, so no
                // reply user is passed on. A reply gives true whatever its replyUser is.
                hideReplyUser = commentIsReply || replyUserIsNull;
                if (hideReplyUser) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // 0x800 means the reply user will be shown, so replyUser is loaded from the comment on
        // that path.
        if ((dirtyFlags & 0x800L) != 0) {
                if (comment != null) {
                    // read comment.replyUser
                    replyUser = comment.replyUser;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                commentFieldReplyUser = hideReplyUser ? null : replyUser;
        }

        // Runs only on a full refresh, because the listeners and the content text zoom depend on
        // neither comment nor handler, and later passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarImage.setOnClickListener(mCallback1);
            this.likeLayout.setOnClickListener(mCallback2);
            this.moreImage.setOnClickListener(mCallback5);
            // Passes 0.0f and 15 dp converted to pixels to the content text zoom adapter.
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.contentText, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(15.0f));
            this.replyText.setOnClickListener(mCallback6);
            this.viewReplyText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the user's avatar into the avatar view, supplying the default-avatar drawable
            // alongside it.
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.avatarImage, commentUserProfileAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_avatar), null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIconView, likeIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, stringValueOfCommentLikeCount);
            this.likeCountView.setTextColor(commentIsLikeLikeCountViewAndroidColorColorRedLikeCountViewAndroidColorColor2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commentUserProfileNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewReplyText, stringGetReplyCountViewReplyTextAndroidStringGetReplyCountCommentReplyCount);
            // GONE when replyCount is 0 or negative, so the view-replies label appears only for
            // comments that have replies.
            this.viewReplyText.setVisibility(commentReplyCountViewReplyTextIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. It renders the content with the current mention
            // listener and, unless hidden, the reply user; the null and false arguments are fixed.
            com.ellatro.components.TextBindingAdapters.setCommentContent(this.contentText, commentContent, handlerEditListener, null, commentFieldReplyUser, false);
        }
    }

    /**
     * Bridges mention taps in the content text to the row's handler. One instance is cached per
     * binding and re-pointed through setValue.
     */
    public static class EditTextListener implements com.ellatro.utils.EditUtils.OnMentionClickListener{
        private ItemClickHandler value;
        @Override
        public void onMentionClick(java.lang.String arg0,java.lang.String arg1) {
            // Forwards both mention strings unchanged to openUserOrStockSearch on the stored
            // handler.
            value.openUserOrStockSearch(arg0, arg1);
        }
        /**
         * Returns itself, or null for a null handler, so the caller can use the result directly as
         * the listener to pass on.
         */
        public EditTextListener setValue(ItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Called by every row listener with its source id. It reads mComment and mHandler at click
     * time, so a click after a rebind uses the current values.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // comment
        com.ellatro.model.ArticleContent comment = mComment;
        // handler
        com.ellatro.ui.plan.ItemClickHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, every click is ignored.
        if (handlerJavaLangObjectNull) {




            // 1 is the avatar (user homepage), 2 the like layout (onCommentUpdated), 3 the more
            // icon (options dialog), 4 the reply text (reply) and 5 the view-replies text (comment
            // detail). Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    // handler.openCommentUserHomepage(comment)
                    handler.openCommentUserHomepage(comment);
                    break;
                }
                case 2: {
                    // handler.onCommentUpdated(comment)
                    handler.onCommentUpdated(comment);
                    break;
                }
                case 3: {
                    // handler.showCommentMoreDialog(comment)
                    handler.showCommentMoreDialog(comment);
                    break;
                }
                case 4: {
                    // handler.openCommentReply(comment)
                    handler.openCommentReply(comment);
                    break;
                }
                case 5: {
                    // handler.openCommentDetail(comment)
                    handler.openCommentDetail(comment);
                    break;
                }
            }
        }
    }

}
