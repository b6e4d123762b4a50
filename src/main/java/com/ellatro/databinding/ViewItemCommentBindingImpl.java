/*
 * Binds one comment entry's data to a view tree of 23 views. Five setters each store a value, set
 * one bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later reads
 * and clears those bits and pushes only the affected values into the views. The ArticleContent
 * item drives the texts, counts, colours, images, visibility and the comment body, and the
 * ArticleActionListener supplies click handlers that are wrapped in cached listener objects. The
 * three Booleans control the more button, the content line limit and the reward icon, and avatar
 * clicks come back through a single OnClickCallback into onItemClick.
 */
package com.ellatro.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleActionListener;
import com.dorriza.base.utils.DarkModeUtils;
import com.ellatro.utils.DecimalMath;
import com.ellatro.utils.EditUtils;

import java.util.ArrayList;

/**
 * Implements ClickHandler so that the avatar's OnClickCallback can call back into onItemClick.
 * Every read or write of mDirtyFlags happens inside synchronized(this). The variable fields are
 * plain fields that are read once at the start of each executeBindings pass.
 */
public class ViewItemCommentBindingImpl extends ViewItemCommentBinding implements OnClickCallback.ClickHandler {

    /**
     * Null because the layout has no included layouts, and it is passed to mapBindings as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for mapBindings. ll_layout is its only entry and lands at slot 22, which the
     * constructor hands to the base class as a LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the item's subtitle, with its text size fixed at 11dp on full rebinds.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Container that is visible only when replyCount is greater than 0.
     */
    @NonNull
    private final FrameLayout mboundView18;
    /**
     * Shows the string returned by getNewReplyTimeStr.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Receives the current dark-mode flag through bindGone, but only on full rebinds.
     */
    @NonNull
    private final View mboundView21;
    /**
     * Shows the user's styleStr and is visible only when user.hasStyle() is true.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Reward icon whose clicks reach onCommentClick through rewardListener. Its visibility comes
     * from rewardIconVisible, which combines showReply, money and offerIntegral.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Money text, visible only when money is greater than 0.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Offer-integral text, visible only when offerIntegral is greater than 0.0.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Reward count text that carries the converted amount, visible only when rewardCount is
     * greater than 0.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Reward-integral text, visible only when rewardIntegralCount is greater than 0.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Listener wrappers are created on the first bind that has a non-null handler and are kept
     * from then on. Later rebinds only swap the handler stored inside them.
     */
    private OnReplyCountClickListenerImpl mOnReplyCountClickListener;
    private OnLinkClickListenerImpl mOnLinkClickListener;
    private OnCommentClickListenerImpl mOnCommentClickListener;
    private OnRewardClickListenerImpl mOnRewardClickListener;
    private OnDislikeClickListenerImpl mOnDislikeClickListener;
    private OnLikeClickListenerImpl mOnLikeClickListener;
    private OnMoreClickListenerImpl mOnMoreClickListener;

    /**
     * Finds 23 views, slots 0 to 22, under root and delegates to the private constructor. The slot
     * order in the array decides which view each field receives.
     */
    public ViewItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to do. The casts fix which slot becomes each named view that the base class
        // exposes.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (OpenGridView) bindings[13]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            );
        // Clears each captured view's tag once mapBindings has used it to find the view.
        this.allComment.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        this.images.setTag(null);
        this.avatar.setTag(null);
        this.more.setTag(null);
        this.dislikeButton.setTag(null);
        this.likeButton.setTag(null);
        this.commentButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.replyCountView.setTag(null);
        this.nickname.setTag(null);
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        // Schedules the first full bind. mCallback1 must already exist at this point because the
        // full bind attaches it to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because every bind mask in
                // executeBindings includes 0x20. This one bit therefore rebinds everything,
                // including the fixed text sizes that no other bit reaches. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any variable or invalidation bit is still waiting for
        // executeBindings, which clears all of them at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. Unknown ids return false and change nothing. A value
        // of the wrong type throws ClassCastException from the cast, while null is accepted for
        // every variable.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((ArticleContent) variable);
            }
            else if (BR.hideMore == variableId) {
                setHideMore((Boolean) variable);
            }
            else if (6 == variableId) {
                setViewModel((ArticleActionListener) variable);
            }
            else if (17 == variableId) {
                setShowDislike((Boolean) variable);
            }
            else if (63 == variableId) {
                setShowReply((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the handler under bit 0x4. executeBindings then rebuilds the six button listeners and
     * the mention listener from it. A null handler leaves every one of those views with a null
     * listener after the next bind.
     */
    @Override
    public void setViewModel(@Nullable ArticleActionListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only affects the more button's visibility. A null value is read as false when it is
     * unboxed.
     */
    @Override
    public void setHideMore(@Nullable Boolean HideMore) {
        this.mHideMore = HideMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideMore);
        super.requestRebind();
    }
    /**
     * The value is stored as mIsAction under bit 0x8. executeBindings uses it as showAll, which
     * lifts the six-line limit on content and hides allComment when the item is not already isAll.
     */
    @Override
    public void setShowDislike(@Nullable Boolean IsAction) {
        this.mIsAction = IsAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x1 drives almost every view, because most texts, images, colours and visibilities are
     * read from this item.
     */
    @Override
    public void setItem(@Nullable ArticleContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The value is stored as mShowReward under bit 0x10. Its only effect is on whether the reward
     * icon mboundView4 is visible.
     */
    @Override
    public void setShowReply(@Nullable Boolean ShowReward) {
        this.mShowReward = ShowReward;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to report and the
     * method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Converts the dirty bits into view updates in three stages. First it computes values for
     * whichever variables are dirty. Then it records the branch it took in higher bits such as
     * 0x400000 or 0x4000000, so that later steps fetch only what that branch needs. Finally it
     * applies each group of views under its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot the bits and clear them under the lock. A setter that runs during the bind then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable once so the whole pass works on one consistent set of values, even
        // if a setter replaces a field in the meantime.
        ArticleContent item = mItem;
        Boolean hideMore = mHideMore;
        ArticleActionListener clickHandler = mClickHandler;
        Boolean isAction = mIsAction;
        Boolean showReward = mShowReward;
        boolean imageEmpty;
        double offerIntegral;
        boolean rewardIconFallback;
        Drawable dislikeDrawable;
        String avatarUrl;
        String itemImage;
        boolean reply;
        boolean isAll;
        boolean hasRewardCount;
        boolean hasRewardIntegral;
        String rewardIntegralText;
        boolean hideNineGrid;
        String offerIntegralText;
        boolean hasOfferIntegral;
        int money;
        boolean hasStyle;
        String styleStr;
        CharSequence name;
        boolean hasMoney;
        String replyCountText;
        String moneyText;
        String likeCountText;
        String stepCountText;
        String itemContent;
        String rewardText;
        Drawable likeDrawable;
        String newReplyTimeStr;
        boolean hasReplies;
        String subTitle;
        int dislikeColor;
        int likeColor;

        // Mask 0x2d covers item, isAction, viewModel or a full invalidation. A change to only
        // hideMore or only showReply skips every item read in this block.
        if ((dirtyFlags & 0x2dL) != 0) {
            // Mask 0x21 covers the item or a full invalidation, and it guards every value that is
            // applied in the large view block further down.
            long itemDirty = dirtyFlags & 0x21L;
            if (itemDirty != 0) {
                double rewardIntegral;
                int likeCount;
                int stepCount;
                int rewardIntegralCount;
                int rewardCount;
                int rewardAmount;
                int replyCount;
                UserProfile user;
                int isStep;
                int isLike;
                // A null item leaves every count at 0, so the like and dislike buttons show "0"
                // and every badge whose rule needs a positive count stays hidden.
                if (item != null) {
                    hideNineGrid = item.hideNineGrid();
                    user = item.user;
                    isLike = item.isLike;
                    itemImage = item.image;
                    replyCount = item.replyCount;
                    rewardAmount = item.rewardAmount;
                    rewardIntegral = item.rewardIntegral;
                    likeCount = item.likeCount;
                    offerIntegral = item.offerIntegral;
                    subTitle = item.getSubTitle();
                    newReplyTimeStr = item.getNewReplyTimeStr();
                    money = item.money;
                    stepCount = item.stepCount;
                    rewardIntegralCount = item.rewardIntegralCount;
                    isStep = item.isStep;
                    rewardCount = item.rewardCount;
                }
                else {
                    offerIntegral = 0.0;
                    rewardIntegral = 0.0;
                    rewardAmount = 0;
                    money = 0;
                    isStep = 0;
                    rewardCount = 0;
                    itemImage = null;
                    user = null;
                    isLike = 0;
                    replyCount = 0;
                    hideNineGrid = false;
                    likeCount = 0;
                    subTitle = null;
                    stepCount = 0;
                    rewardIntegralCount = 0;
                    newReplyTimeStr = null;
                }
                // A null user leaves the avatar URL, the nickname and the style text null, and
                // sets hasStyle to false.
                if (user != null) {
                    avatarUrl = user.avatar;
                    styleStr = user.styleStr;
                    // getName needs a Context, which is taken from the root view.
                    name = user.getName(getRoot().getContext());
                    hasStyle = user.hasStyle();
                }
                else {
                    name = null;
                    hasStyle = false;
                    avatarUrl = null;
                    styleStr = null;
                }
                // Only the exact value 1 counts as liked, so 0, 2 or any other value selects
                // colour color8 and the plain praise icon.
                boolean liked = isLike == 1;
                imageEmpty = TextUtils.isEmpty(itemImage);
                hasReplies = replyCount > 0;
                // Formats replyCount through the getReplyCount resource, using the resources of
                // the view that displays the text.
                replyCountText = replyCountView.getResources().getString(R.string.getReplyCount, Integer.valueOf(replyCount));
                // amounts are stored in cents
                double rewardAmountYuan = DecimalMath.divide2(rewardAmount, 100.0);
                likeCountText = String.valueOf(likeCount);
                // Each badge is visible only for a strictly positive value. For example, an
                // offerIntegral of 0.0 or less hides mboundView7, although its text is still
                // formatted.
                hasOfferIntegral = offerIntegral > 0.0;
                offerIntegralText = mboundView7.getResources().getString(R.string.getCommentIntegral, Double.valueOf(offerIntegral));
                hasMoney = money > 0;
                double moneyYuan = DecimalMath.divide2(money, 100.0);
                stepCountText = String.valueOf(stepCount);
                // The getCommentRewardIntegral format receives the count first and the integral
                // amount second.
                rewardIntegralText = mboundView9.getResources().getString(R.string.getCommentRewardIntegral,
                        Integer.valueOf(rewardIntegralCount), Double.valueOf(rewardIntegral));
                hasRewardIntegral = rewardIntegralCount > 0;
                boolean stepped = isStep == 1;
                hasRewardCount = rewardCount > 0;
                if (itemDirty != 0) {
                    dirtyFlags |= liked ? 0x2000080L : 0x1000040L;
                }
                // Bit 0x400000 marks a non-empty image string. Only in that case does the image
                // list size have to be checked below.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (imageEmpty) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= stepped ? 0x2200L : 0x1100L;
                }
                // Red when liked and color8 otherwise. The same rule drives the like button's left
                // drawable just below.
                if (liked) {
                    likeColor = getColorFromResource(likeButton, R.color.color_red);
                }
                else {
                    likeColor = getColorFromResource(likeButton, R.color.color8);
                }
                likeDrawable = AppCompatResources.getDrawable(likeButton.getContext(),
                        liked ? R.drawable.ic_praise_detail_red : R.drawable.ic_praise_detail);
                Resources resources = mboundView8.getResources();
                // Stays false. It is the value rewardIconVisible takes whenever noMoney is false.
                rewardIconFallback = false;
                // For example, rewardCount 3 and rewardAmount 1250 pass 3 and 1250 divided by
                // 100.0, which is 12.5, to getCommentReward.
                rewardText = resources.getString(R.string.getCommentReward, Integer.valueOf(rewardCount), Double.valueOf(rewardAmountYuan));
                // money is handled the same way, so money 250 gives 2.5 to getCommentMoney.
                moneyText = mboundView6.getResources().getString(R.string.getCommentMoney, Double.valueOf(moneyYuan));
                dislikeDrawable = AppCompatResources.getDrawable(dislikeButton.getContext(),
                        stepped ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_detail);
                // Uses the same red or color8 rule as the like button, but keyed on isStep being
                // exactly 1.
                dislikeColor = getColorFromResource(dislikeButton, stepped ? R.color.color_red : R.color.color8);
            }
            else {
                rewardIconFallback = false;
                offerIntegral = 0.0;
                money = 0;
                rewardText = null;
                moneyText = null;
                itemImage = null;
                dislikeDrawable = null;
                hasRewardCount = false;
                avatarUrl = null;
                dislikeColor = 0;
                likeDrawable = null;
                hasRewardIntegral = false;
                likeCountText = null;
                rewardIntegralText = null;
                hideNineGrid = false;
                likeColor = 0;
                offerIntegralText = null;
                hasOfferIntegral = false;
                subTitle = null;
                newReplyTimeStr = null;
                hasStyle = false;
                styleStr = null;
                imageEmpty = false;
                hasReplies = false;
                name = null;
                stepCountText = null;
                hasMoney = false;
                replyCountText = null;
            }
            // Mask 0x25 covers the item, the handler or a full invalidation. The content text also
            // depends on the handler because the mention listener comes from it.
            long contentDirty = dirtyFlags & 0x25L;
            if (contentDirty != 0) {
                if (item != null) {
                    itemContent = item.getContent();
                    reply = item.isReply();
                }
                else {
                    itemContent = null;
                    reply = false;
                }
                // Bit 0x4000000 marks a non-reply item, and only that bit allows replyUser to be
                // read in the block below.
                if (contentDirty != 0) {
                    if (reply) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            else {
                itemContent = null;
                reply = false;
            }
            // Mask 0x29 pulls in isAction (0x8), because isAll and isAction together decide the
            // content line limit.
            long isAllDirty = dirtyFlags & 0x29L;
            if (isAllDirty != 0) {
                if (item != null) {
                    isAll = item.isAll;
                }
                else {
                    isAll = false;
                }
                if (isAllDirty != 0) {
                    // Bit 0x400 marks an item that is not isAll. Only then does isAction get to
                    // decide showAll.
                    if (isAll) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                isAll = false;
            }
        }
        else {
            rewardIconFallback = false;
            offerIntegral = 0.0;
            isAll = false;
            likeDrawable = null;
            likeCountText = null;
            itemImage = null;
            dislikeDrawable = null;
            hideNineGrid = false;
            avatarUrl = null;
            subTitle = null;
            dislikeColor = 0;
            likeColor = 0;
            hasReplies = false;
            stepCountText = null;
            money = 0;
            rewardText = null;
            hasOfferIntegral = false;
            moneyText = null;
            hasMoney = false;
            hasStyle = false;
            newReplyTimeStr = null;
            reply = false;
            imageEmpty = false;
            itemContent = null;
            hasRewardCount = false;
            hasRewardIntegral = false;
            rewardIntegralText = null;
            offerIntegralText = null;
            styleStr = null;
            name = null;
            replyCountText = null;
        }
        // ViewDataBinding.safeUnbox turns a null hideMore into false.
        boolean hideMoreValue = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(hideMore) : false;
        OnReplyCountClickListenerImpl replyCountListener;
        OnCommentClickListenerImpl commentListener;
        OnRewardClickListenerImpl rewardListener;
        OnLikeClickListenerImpl likeListener;
        OnLinkClickListenerImpl linkListener;
        OnDislikeClickListenerImpl dislikeListener;
        OnMoreClickListenerImpl moreListener;
        // The six button listeners additionally need bit 0x24 and a non-null handler. The mention
        // listener needs only a handler, because content also rebinds when just the item changes.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x24L) != 0 && clickHandler != null) {
                OnReplyCountClickListenerImpl replyCountImpl = mOnReplyCountClickListener;
                // Each wrapper is created on first use and then reused. setValue stores the
                // current handler and returns the wrapper itself, or null when the handler is
                // null.
                if (replyCountImpl == null) {
                    replyCountImpl = new OnReplyCountClickListenerImpl();
                    mOnReplyCountClickListener = replyCountImpl;
                }
                replyCountListener = replyCountImpl.setValue(clickHandler);
                OnCommentClickListenerImpl commentImpl = mOnCommentClickListener;
                if (commentImpl == null) {
                    commentImpl = new OnCommentClickListenerImpl();
                    mOnCommentClickListener = commentImpl;
                }
                commentListener = commentImpl.setValue(clickHandler);
                OnRewardClickListenerImpl rewardImpl = mOnRewardClickListener;
                if (rewardImpl == null) {
                    rewardImpl = new OnRewardClickListenerImpl();
                    mOnRewardClickListener = rewardImpl;
                }
                rewardListener = rewardImpl.setValue(clickHandler);
                OnDislikeClickListenerImpl dislikeImpl = mOnDislikeClickListener;
                if (dislikeImpl == null) {
                    dislikeImpl = new OnDislikeClickListenerImpl();
                    mOnDislikeClickListener = dislikeImpl;
                }
                dislikeListener = dislikeImpl.setValue(clickHandler);
                OnLikeClickListenerImpl likeImpl = mOnLikeClickListener;
                if (likeImpl == null) {
                    likeImpl = new OnLikeClickListenerImpl();
                    mOnLikeClickListener = likeImpl;
                }
                likeListener = likeImpl.setValue(clickHandler);
                OnMoreClickListenerImpl moreImpl = mOnMoreClickListener;
                if (moreImpl == null) {
                    moreImpl = new OnMoreClickListenerImpl();
                    mOnMoreClickListener = moreImpl;
                }
                moreListener = moreImpl.setValue(clickHandler);
            }
            else {
                // With no handler or no 0x24 bit, the listeners become null. They reach the views
                // only when 0x24 is dirty, so a rebind caused by the item alone keeps the existing
                // listeners.
                moreListener = null;
                replyCountListener = null;
                commentListener = null;
                rewardListener = null;
                dislikeListener = null;
                likeListener = null;
            }
            // The mention listener for the content text goes through the same lazy wrapper pattern
            // as the button listeners.
            if (clickHandler != null) {
                OnLinkClickListenerImpl linkImpl = mOnLinkClickListener;
                if (linkImpl == null) {
                    linkImpl = new OnLinkClickListenerImpl();
                    mOnLinkClickListener = linkImpl;
                }
                linkListener = linkImpl.setValue(clickHandler);
            }
            else {
                linkListener = null;
            }
        }
        else {
            dislikeListener = null;
            moreListener = null;
            replyCountListener = null;
            commentListener = null;
            linkListener = null;
            rewardListener = null;
            likeListener = null;
        }
        // Mask 0x31 covers the item, showReply or a full invalidation, which are the inputs of the
        // reward icon rule.
        long showRewardDirty = dirtyFlags & 0x31L;
        boolean showRewardValue;
        if (showRewardDirty != 0) {
            // A null showReply is read as false, which makes the reward icon hidden.
            showRewardValue = ViewDataBinding.safeUnbox(showReward);
            if (showRewardDirty != 0) {
                // Bit 0x200000 marks showReply as true, and only that bit allows noMoney to be
                // computed below.
                if (showRewardValue) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            showRewardValue = false;
        }
        boolean hideSingleImage;
        boolean hideReplyUser;
        UserProfile replyUser;
        boolean noMoney;
        // Mask 0x4600000 means any of the following: the item is not a reply, the image is
        // non-empty, or showReply is true. Each value below then checks its own bit.
        if ((dirtyFlags & 0x4600000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                ArrayList<String> imageList;
                if (item != null) {
                    imageList = item.imageList;
                }
                else {
                    imageList = null;
                }
                int size;
                if (imageList != null) {
                    // A null imageList counts as size 0, which keeps the single image eligible to
                    // be shown.
                    size = imageList.size();
                }
                else {
                    size = 0;
                }
                // several images are shown in the grid instead of the single image
                hideSingleImage = size > 1;
            }
            else {
                // An empty image string lands here, but it still ends up hidden through the
                // imageEmpty override further down.
                hideSingleImage = false;
            }
            // Reads item.money rather than the local money, because the local is filled only when
            // the item bit is dirty. The local value 0 is used only for a null item. For example,
            // showReply true with money 0 gives noMoney true, and money 500 gives false.
            noMoney = (dirtyFlags & 0x200000L) != 0 && (item != null ? item.money : money) <= 0;
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (item != null) {
                    replyUser = item.replyUser;
                }
                else {
                    replyUser = null;
                }
                // A non-reply item hides its reply-to user only when replyUser is null.
                hideReplyUser = replyUser == null;
            }
            else {
                replyUser = null;
                hideReplyUser = false;
            }
        }
        else {
            noMoney = false;
            hideSingleImage = false;
            replyUser = null;
            hideReplyUser = false;
        }
        boolean showAll;
        // isAction counts only when the item is not isAll (bit 0x400), and null is read as false.
        if ((dirtyFlags & 0x400L) != 0) {
            showAll = ViewDataBinding.safeUnbox(isAction);
        }
        else {
            showAll = false;
        }
        long maxLinesDirty = dirtyFlags & 0x29L;
        int maxLines;
        if (maxLinesDirty != 0) {
            // An isAll item always shows the full text, whatever isAction is.
            if (isAll) {
                showAll = true;
            }
            if (maxLinesDirty != 0) {
                dirtyFlags |= showAll ? 0x20000L : 0x10000L;
            }
            // For example, isAll false with showDislike true gives showAll true and maxLines
            // Integer.MAX_VALUE, while both false give showAll false and 6 lines.
            maxLines = showAll ? Integer.MAX_VALUE : 6;
        }
        else {
            showAll = false;
            maxLines = 0;
        }
        long rewardDirty = dirtyFlags & 0x31L;
        if (rewardDirty != 0) {
            // With showReply false, noMoney is forced to false, so the offer-integral check below
            // never runs.
            if (!showRewardValue) {
                noMoney = false;
            }
            if (rewardDirty != 0) {
                // Bit 0x80000 marks noMoney as true, and only that bit allows noOfferIntegral to
                // be evaluated.
                if (noMoney) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            noMoney = false;
        }
        // An empty image string always hides the single image, overriding the list-size result.
        // The result is applied only under this same mask.
        if ((dirtyFlags & 0x21L) != 0) {
            if (imageEmpty) {
                hideSingleImage = true;
            }
        }
        else {
            hideSingleImage = false;
        }
        long replyUserDirty = dirtyFlags & 0x25L;
        if (replyUserDirty != 0) {
            // A reply item always hides the reply-to user, whatever replyUser holds.
            if (reply) {
                hideReplyUser = true;
            }
            if (replyUserDirty != 0) {
                if (hideReplyUser) {
                    // Bit 0x8000 marks a hidden reply-to user. Bit 0x4000 marks one to be shown
                    // and lets the block below read it from the item again.
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            hideReplyUser = false;
        }
        boolean noOfferIntegral;
        if ((dirtyFlags & 0x84000L) != 0) {
            // As with money, this uses item.offerIntegral because the local is filled only on
            // item-dirty passes. The result is true only when noMoney holds and offerIntegral is
            // at most 0.0.
            noOfferIntegral = (dirtyFlags & 0x80000L) != 0 && (item != null ? item.offerIntegral : offerIntegral) <= 0.0;
            if ((dirtyFlags & 0x4000L) != 0 && item != null) {
                replyUser = item.replyUser;
            }
        }
        else {
            noOfferIntegral = false;
        }
        long replyDirty = dirtyFlags & 0x25L;
        // The user passed to the content is null for reply items, for a null replyUser, and on
        // passes where 0x25 is not dirty.
        UserProfile shownReplyUser = replyDirty != 0 ? hideReplyUser ? null : replyUser : null;
        long rewardIconDirty = dirtyFlags & 0x31L;
        boolean rewardIconVisible;
        if (rewardIconDirty != 0) {
            // Example: showReply true, money 0 and offerIntegral 0 make the icon visible. Money
            // 500 makes noMoney false, so the icon takes rewardIconFallback, which is false, and
            // it is hidden.
            rewardIconVisible = noMoney ? noOfferIntegral : rewardIconFallback;
        }
        else {
            rewardIconVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindings.bindGone(this.allComment, showAll);
            this.content.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These sizes are the same for every item, so they are applied only on a full
            // invalidation (0x20), which comes from invalidateAll.
            TextBindingAdapters.setTextZoom(this.allComment, 0.0F, DensityUtils.dp(14.0F));
            TextBindingAdapters.setTextZoom(this.content, 0.0F, DensityUtils.dp(15.0F));
            // The avatar's listener is attached only on full rebinds. It reads the current item
            // and handler at click time, so it never has to be replaced.
            this.avatar.setOnClickListener(mCallback1);
            TextBindingAdapters.setTextZoom(this.dislikeButton, 0.0F, DensityUtils.dp(12.0F));
            TextBindingAdapters.setTextZoom(this.likeButton, 0.0F, DensityUtils.dp(12.0F));
            TextBindingAdapters.setTextZoom(this.commentButton, 0.0F, DensityUtils.dp(11.0F));
            TextBindingAdapters.setTextZoom(this.mboundView14, 0.0F, DensityUtils.dp(11.0F));
            // The dark-mode flag is read only on full rebinds, so a change of mode reaches this
            // view only after invalidateAll.
            ViewBindings.bindGone(this.mboundView21, DarkModeUtils.isDarkMode(getRoot().getContext()));
            TextBindingAdapters.setTextZoom(this.mboundView6, 0.0F, DensityUtils.dp(11.0F));
            TextBindingAdapters.setTextZoom(this.mboundView7, 0.0F, DensityUtils.dp(11.0F));
            TextBindingAdapters.setTextZoom(this.mboundView8, 0.0F, DensityUtils.dp(11.0F));
            TextBindingAdapters.setTextZoom(this.mboundView9, 0.0F, DensityUtils.dp(11.0F));
            TextBindingAdapters.setTextZoom(this.replyCountView, 0.0F, DensityUtils.dp(13.0F));
            TextBindingAdapters.setTextZoom(this.nickname, 0.0F, DensityUtils.dp(13.0F));
        }
        if (replyDirty != 0) {
            // Mentions in the content are routed through linkListener to onLinkClick, and the
            // reply-to user is passed for rendering when there is one.
            TextBindingAdapters.setCommentContent(this.content, itemContent, linkListener, null, shownReplyUser, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The single image is hidden when its string is empty or when imageList has more than
            // one entry. A non-empty image string is still loaded either way.
            ViewBindings.bindGone(this.image, hideSingleImage);
            ImageBindings.loadImage(this.image, itemImage, null, null);
            // The grid's gone flag comes straight from the item's hideNineGrid().
            ViewBindings.bindGone(this.images, hideNineGrid);
            ImageBindings.loadImage(this.avatar, avatarUrl, null, null);
            TextViewBindingAdapter.setDrawableLeft(this.dislikeButton, dislikeDrawable);
            TextViewBindingAdapter.setText(this.dislikeButton, stepCountText);
            this.dislikeButton.setTextColor(dislikeColor);
            TextViewBindingAdapter.setDrawableLeft(this.likeButton, likeDrawable);
            TextViewBindingAdapter.setText(this.likeButton, likeCountText);
            this.likeButton.setTextColor(likeColor);
            TextViewBindingAdapter.setText(this.mboundView14, subTitle);
            // The reply container, the style text and the four badges each follow the
            // positive-value rule computed earlier.
            ViewBindings.bindVisible(this.mboundView18, hasReplies);
            TextViewBindingAdapter.setText(this.mboundView20, newReplyTimeStr);
            ViewBindings.bindVisible(this.mboundView3, hasStyle);
            TextViewBindingAdapter.setText(this.mboundView3, styleStr);
            ViewBindings.bindVisible(this.mboundView6, hasMoney);
            TextViewBindingAdapter.setText(this.mboundView6, moneyText);
            ViewBindings.bindVisible(this.mboundView7, hasOfferIntegral);
            TextViewBindingAdapter.setText(this.mboundView7, offerIntegralText);
            ViewBindings.bindVisible(this.mboundView8, hasRewardCount);
            TextViewBindingAdapter.setText(this.mboundView8, rewardText);
            ViewBindings.bindVisible(this.mboundView9, hasRewardIntegral);
            TextViewBindingAdapter.setText(this.mboundView9, rewardIntegralText);
            TextViewBindingAdapter.setText(this.replyCountView, replyCountText);
            TextViewBindingAdapter.setText(this.nickname, name);
        }
        // The more button's visibility depends only on hideMore, under mask 0x22.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindings.bindGone(this.more, hideMoreValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Listeners change only when the handler changes or on a full rebind. A null handler
            // clears all six of them.
            this.more.setOnClickListener(moreListener);
            this.dislikeButton.setOnClickListener(dislikeListener);
            this.likeButton.setOnClickListener(likeListener);
            this.commentButton.setOnClickListener(commentListener);
            this.mboundView4.setOnClickListener(rewardListener);
            this.replyCountView.setOnClickListener(replyCountListener);
        }
        if (rewardIconDirty != 0) {
            // Visibility of the reward icon follows the showReply, money and offerIntegral rule
            // traced in rewardIconVisible.
            ViewBindings.bindVisible(this.mboundView4, rewardIconVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnReplyCountClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the current handler. setValue returns null for a null handler so that no view
         * keeps this wrapper, and this class's onClick forwards to onAvatarClick; the wrapper is
         * attached to replyCountView.
         */
        private ArticleActionListener value;
        public OnReplyCountClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAvatarClick(arg0);
        }
    }
    /**
     * Attached to commentButton, and forwards each click to the handler's onPayClick.
     */
    public static class OnCommentClickListenerImpl implements View.OnClickListener {
        private ArticleActionListener value;
        public OnCommentClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPayClick(arg0);
        }
    }
    /**
     * Attached to the reward icon mboundView4, and forwards each click to the handler's
     * onCommentClick.
     */
    public static class OnRewardClickListenerImpl implements View.OnClickListener {
        private ArticleActionListener value;
        public OnRewardClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommentClick(arg0);
        }
    }
    /**
     * Attached to dislikeButton, and forwards each click to the handler's onShareClick.
     */
    public static class OnDislikeClickListenerImpl implements View.OnClickListener {
        private ArticleActionListener value;
        public OnDislikeClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Attached to likeButton, and forwards each click to the handler's onCancelClick.
     */
    public static class OnLikeClickListenerImpl implements View.OnClickListener {
        private ArticleActionListener value;
        public OnLikeClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Attached to the more button, and forwards each click to the handler's onRuleClick.
     */
    public static class OnMoreClickListenerImpl implements View.OnClickListener {
        private ArticleActionListener value;
        public OnMoreClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRuleClick(arg0);
        }
    }
    /**
     * Passed to setCommentContent for the content text, and hands both strings of a mention click
     * unchanged to onLinkClick.
     */
    public static class OnLinkClickListenerImpl implements EditUtils.OnMentionClickListener {
        private ArticleActionListener value;
        @Override
        public void onMentionClick(String arg0, String arg1) {
            this.value.onLinkClick(arg0, arg1);
        }
        public OnLinkClickListenerImpl setValue(ArticleActionListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    // Callback Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // avatar click
        ArticleContent item = mItem;
        // Reads mItem and mClickHandler at click time, so the item reported is the one currently
        // set, even before a pending rebind runs. sourceId is not checked because mCallback1 is
        // the only callback, and nothing happens when no handler is set.
        ArticleActionListener clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onRewardClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
