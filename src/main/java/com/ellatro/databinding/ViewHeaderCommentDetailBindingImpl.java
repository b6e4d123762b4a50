/*
 * Binds a comment's details into a header layout: author avatar, name and style text, time,
 * content text with mention handling, a single image or an image grid, like and step counts with
 * highlighted icons, reply count, money and reward lines, and a reward icon. Three setters
 * (comment, mention listener, reward flag) store their value, set one dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock and recomputes
 * only the view groups whose mask overlaps them. The 0x8 bit, which the constructor sets through
 * invalidateAll, falls inside every mask, so the first pass writes every view.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.dorriza.base.ui.components.OpenGridView;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.DecimalMath;
import com.ellatro.utils.EditUtils;

import java.util.ArrayList;

public class ViewHeaderCommentDetailBindingImpl extends ViewHeaderCommentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, with the slot each takes in the array from
     * mapBindings; slots 15 and 16 lie past the expression-bound slots 0 to 14, so the array needs
     * 17 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_more, 15);
        sViewsWithIds.put(R.id.img, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views reached only through their slot: slot 10 shows the creation time, 13 only gets a
     * text size, 14 shows the reply count and 3 shows the author's style text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private ClickHandlerWrapper mEditorComComsDoubleClick;
    // dirty flags: 0x1 comment, 0x2 clickHandler, 0x4 showReward, 0x8 invalidate all
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills 17 slots, which the private constructor casts into
     * the typed fields.
     */
    public ViewHeaderCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewHeaderCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order here must match the parent constructor's parameter order; a
        // mismatched index either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (OpenGridView) bindings[9],
                (LinearLayout) bindings[16], (ShapeableImageView) bindings[1], (ImageView) bindings[15],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[12]);
        // Clearing each tag leaves the views free of the layout's binding tags; setRootTag then
        // links the root to this binding, and invalidateAll schedules the first full pass.
        this.image.setTag(null);
        this.images.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.money.setTag(null);
        this.repay.setTag(null);
        this.reward.setTag(null);
        this.content.setTag(null);
        this.like.setTag(null);
        this.nickname.setTag(null);
        this.step.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Notify that a property updated (by ID)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and only the setters
        // and invalidateAll trigger a rebind.
        return false;
    }

    // Notify that a property updated if it can (adapters / static flavors)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The comment is matched by its BR constant, while the mention listener and the reward
        // flag are matched by the literal ids 6 and 63, the same ids their setters pass to
        // notifyPropertyChanged. Unknown ids return false so the caller can tell that the variable
        // is not in this layout.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.ellatro.model.ArticleContent) variable);
        }
        else if (6 == variableId) {
            setEditor((com.ellatro.utils.EditUtils.OnMentionClickListener) variable);
        }
        else if (63 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, so a pass that sees the bit also sees
     * the new value; the lock guards only the flag word, and requestRebind schedules the pass
     * rather than binding immediately.
     */
    @Override
    public void setEditor(@Nullable com.ellatro.utils.EditUtils.OnMentionClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x1 lies in all three masks 0xb, 0xd and 0x9, so a new comment refreshes the comment
     * views, the reward icon and the content text.
     */
    @Override
    public void setComment(@Nullable com.ellatro.model.ArticleContent Comment) {
        this.mComment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xd, so changing the reward flag reruns just the reward-icon check,
     * though that check still reads the current comment's money.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean ShowReward) {
        this.mShowReward = ShowReward;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Assigning 0x8 instead of OR-ing drops any pending bits without loss, because 0x8 falls
     * inside every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        ArticleContent comment = mComment;
        EditUtils.OnMentionClickListener clickHandler = mClickHandler;
        Boolean showReward = mShowReward;
        String rewardText;
        Drawable likeDrawable;
        String moneyText;
        Drawable stepDrawable;
        String likeCountText;
        String stepCountText;
        String replyCountText;
        int likeColor;
        int stepColor;
        int commentMoney;
        boolean hasMoney;
        boolean hasReward;
        boolean imageEmpty;
        boolean hideNineGrid;
        boolean hasStyle;
        String styleStr;
        CharSequence name;
        String createTime;
        String commentImage;
        String avatarUrl;
        String commentContent;
        ClickHandlerWrapper contentClickHandler;

        // 0xb means comment, listener or full invalidation; the nested 0x9 test narrows it to
        // comment or full invalidation. A listener change alone therefore leaves the
        // comment-derived values null or zero, which are not bound, and rebuilds only the content
        // text and its handler.
        if ((dirtyFlags & 0xbL) != 0L) {
            if ((dirtyFlags & 0x9L) != 0L) {
                int replyCount;
                int isLike;
                int isStep;
                UserProfile user;
                int rewardAmount;
                int likeCount;
                int rewardCount;
                int stepCount;
                // A null comment yields zero counts and null strings, so the counts display as
                // "0", both icons take their plain resources, and the money and reward lines get
                // false visibility flags.
                if (comment != null) {
                    replyCount = comment.replyCount;
                    isLike = comment.isLike;
                    isStep = comment.isStep;
                    createTime = comment.createTime;
                    user = comment.user;
                    hideNineGrid = comment.hideNineGrid();
                    commentMoney = comment.money;
                    rewardAmount = comment.rewardAmount;
                    likeCount = comment.likeCount;
                    rewardCount = comment.rewardCount;
                    commentImage = comment.image;
                    stepCount = comment.stepCount;
                } else {
                    replyCount = 0;
                    isLike = 0;
                    isStep = 0;
                    createTime = null;
                    user = null;
                    hideNineGrid = false;
                    commentMoney = 0;
                    rewardAmount = 0;
                    likeCount = 0;
                    rewardCount = 0;
                    commentImage = null;
                    stepCount = 0;
                }
                replyCountText = String.valueOf(replyCount);
                // isLike and isStep count as set only when exactly 1; any other value, such as 2
                // or -1, gets the plain icon and color.
                boolean liked = isLike == 1;
                boolean stepped = isStep == 1;
                hasMoney = commentMoney > 0;
                // amounts are stored in cents
                double moneyAmount = DecimalMath.divide2(commentMoney, 100.0);
                double rewardTotal = DecimalMath.divide2(rewardAmount, 100.0);
                likeCountText = String.valueOf(likeCount);
                hasReward = rewardCount > 0;
                imageEmpty = TextUtils.isEmpty(commentImage);
                stepCountText = String.valueOf(stepCount);
                dirtyFlags |= liked ? 0xa0L : 0x50L;
                dirtyFlags |= stepped ? 0xa000L : 0x5000L;
                // 0x100 marks a non-empty image URL and later enables the imageList size check, so
                // the list is counted only when there is a single image to hide or show.
                dirtyFlags |= imageEmpty ? 0x200L : 0x100L;
                if (user != null) {
                    hasStyle = user.hasStyle();
                    styleStr = user.styleStr;
                    avatarUrl = user.avatar;
                    // The name is built from the root view's context. A null user leaves the
                    // avatar URL, name and style text null, and the style view gets a false
                    // visibility flag.
                    name = user.getName(getRoot().getContext());
                } else {
                    hasStyle = false;
                    styleStr = null;
                    avatarUrl = null;
                    name = null;
                }
                // Like and step each pick the red drawable and color when set, and the plain pair
                // otherwise; the drawable goes on the left of the text and the color is applied as
                // text color.
                likeDrawable = AppCompatResources.getDrawable(this.like.getContext(),
                        liked ? R.drawable.ic_praise_detail_red : R.drawable.ic_praise_detail);
                likeColor = ViewDataBinding.getColorFromResource(this.like,
                        liked ? R.color.color_red : R.color.color8);
                stepDrawable = AppCompatResources.getDrawable(this.step.getContext(),
                        stepped ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_detail);
                stepColor = ViewDataBinding.getColorFromResource(this.step,
                        stepped ? R.color.color_red : R.color.color8);
                // The format strings get totals from divide2 with 100.0, plus the reward count
                // first on the reward line; for example, rewardCount 3 and rewardAmount 250 pass 3
                // and the value divide2 returns for 250 and 100.0.
                moneyText = this.money.getResources().getString(R.string.getCommentMoney, moneyAmount);
                rewardText = this.repay.getResources()
                        .getString(R.string.getCommentReward, rewardCount, rewardTotal);
            } else {
                rewardText = null;
                likeDrawable = null;
                moneyText = null;
                stepDrawable = null;
                likeCountText = null;
                stepCountText = null;
                replyCountText = null;
                likeColor = 0;
                stepColor = 0;
                commentMoney = 0;
                hasMoney = false;
                hasReward = false;
                imageEmpty = false;
                hideNineGrid = false;
                hasStyle = false;
                styleStr = null;
                name = null;
                createTime = null;
                commentImage = null;
                avatarUrl = null;
            }
            // The content text and its handler are recomputed on any 0xb change, so a new listener
            // reaches the content view even when the comment itself is unchanged.
            commentContent = comment != null ? comment.getContent() : null;
            if (clickHandler != null) {
                // One wrapper is kept across passes and only its delegate is swapped, so the
                // content view receives the same listener object on each pass.
                ClickHandlerWrapper wrapper = mEditorComComsDoubleClick;
                if (wrapper == null) {
                    wrapper = new ClickHandlerWrapper();
                    mEditorComComsDoubleClick = wrapper;
                }
                contentClickHandler = wrapper.setValue(clickHandler);
            } else {
                contentClickHandler = null;
            }
        } else {
            rewardText = null;
            likeDrawable = null;
            moneyText = null;
            stepDrawable = null;
            likeCountText = null;
            stepCountText = null;
            replyCountText = null;
            likeColor = 0;
            stepColor = 0;
            commentMoney = 0;
            hasMoney = false;
            hasReward = false;
            imageEmpty = false;
            hideNineGrid = false;
            hasStyle = false;
            styleStr = null;
            name = null;
            createTime = null;
            commentImage = null;
            avatarUrl = null;
            commentContent = null;
            contentClickHandler = null;
        }

        boolean showRewardValue;
        // The reward flag is read on comment, reward or full invalidation; safeUnbox turns a null
        // Boolean into false, and a true result sets 0x800 to request the money check below.
        if ((dirtyFlags & 0xdL) != 0L) {
            showRewardValue = ViewDataBinding.safeUnbox(showReward);
            dirtyFlags |= showRewardValue ? 0x800L : 0x400L;
        } else {
            showRewardValue = false;
        }

        boolean noMoney;
        boolean multipleImages;
        // 0x900 is set when the reward flag is true (0x800) or the comment has an image URL
        // (0x100); each half then computes only its own value.
        if ((dirtyFlags & 0x900L) != 0L) {
            if ((dirtyFlags & 0x800L) != 0L) {
                // commentMoney is re-read here because, when only the reward flag changed, the
                // comment block was skipped and left it at 0; money of 0 or below counts as none.
                if (comment != null) {
                    commentMoney = comment.money;
                }
                noMoney = commentMoney <= 0;
            } else {
                noMoney = false;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                ArrayList<String> imageList = comment != null ? comment.imageList : null;
                int size = imageList != null ? imageList.size() : 0;
                // Only more than one entry counts as multiple, so an image URL with a one-entry or
                // null list keeps the single image in place.
                multipleImages = size > 1;
            } else {
                multipleImages = false;
            }
        } else {
            noMoney = false;
            multipleImages = false;
        }
        // the single image is hidden when there is none or when the grid shows several
        boolean hideImage = (dirtyFlags & 0x9L) != 0L && (imageEmpty || multipleImages);
        // Example: a true reward flag with comment money 0 makes noMoney true, so the reward icon
        // gets true; money 150 makes it false, while hasMoney turns on the money line instead.
        boolean showRewardIcon = (dirtyFlags & 0xdL) != 0L && showRewardValue && noMoney;

        // All comment-derived views are written together in one group; loadImage receives null
        // URLs when the comment or its user is missing.
        if ((dirtyFlags & 0x9L) != 0L) {
            ViewBindings.bindGone(this.image, hideImage);
            ImageBindings.loadImage(this.image, commentImage, null, null);
            ViewBindings.bindGone(this.images, hideNineGrid);
            ImageBindings.loadImage(this.avatar, avatarUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView10, createTime);
            TextViewBindingAdapter.setText(this.mboundView14, replyCountText);
            ViewBindings.bindVisible(this.mboundView3, hasStyle);
            TextViewBindingAdapter.setText(this.mboundView3, styleStr);
            ViewBindings.bindVisible(this.money, hasMoney);
            TextViewBindingAdapter.setText(this.money, moneyText);
            ViewBindings.bindVisible(this.repay, hasReward);
            TextViewBindingAdapter.setText(this.repay, rewardText);
            TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            TextViewBindingAdapter.setText(this.like, likeCountText);
            this.like.setTextColor(likeColor);
            TextViewBindingAdapter.setText(this.nickname, name);
            TextViewBindingAdapter.setDrawableLeft(this.step, stepDrawable);
            TextViewBindingAdapter.setText(this.step, stepCountText);
            this.step.setTextColor(stepColor);
        }
        // These text sizes depend on no variable, so they are applied only on full invalidation:
        // the first pass and any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextBindingAdapters.setTextZoom(this.mboundView10, 0.0F, DensityUtils.dp2px(11.0F));
            TextBindingAdapters.setTextZoom(this.mboundView13, 0.0F, DensityUtils.dp2px(15.0F));
            TextBindingAdapters.setTextZoom(this.mboundView14, 0.0F, DensityUtils.dp2px(11.0F));
            TextBindingAdapters.setTextZoom(this.money, 0.0F, DensityUtils.dp2px(11.0F));
            TextBindingAdapters.setTextZoom(this.repay, 0.0F, DensityUtils.dp2px(11.0F));
            TextBindingAdapters.setTextZoom(this.content, 0.0F, DensityUtils.dp2px(15.0F));
            TextBindingAdapters.setTextZoom(this.like, 0.0F, DensityUtils.dp2px(12.0F));
            TextBindingAdapters.setTextZoom(this.nickname, 0.0F, DensityUtils.dp2px(13.0F));
            TextBindingAdapters.setTextZoom(this.step, 0.0F, DensityUtils.dp2px(12.0F));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindings.bindVisible(this.reward, showRewardIcon);
        }
        // The content view gets its text together with the wrapped listener, or a null handler
        // when no listener is set.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextBindingAdapters.setCommentContent(this.content, commentContent, contentClickHandler, null, null, false);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerWrapper implements com.ellatro.utils.EditUtils.OnMentionClickListener{
        private com.ellatro.utils.EditUtils.OnMentionClickListener value;
        /**
         * Returns null for a null delegate, so a caller can hand out no handler instead of a
         * wrapper that has nothing to forward to.
         */
        public ClickHandlerWrapper setValue(com.ellatro.utils.EditUtils.OnMentionClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the id and name of each mention click to the current delegate.
         */
        @Override
        public void onMentionClick(String id, String name){
            this.value.onMentionClick(id, name);
        }
    }
}
