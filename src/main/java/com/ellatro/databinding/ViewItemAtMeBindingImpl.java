/*
 * Binds one article row: an Article supplies the title, labels, counts, cover image and a quoted
 * source article, an ArticleClickHandler supplies the click callbacks, and two Boolean flags drive
 * the follow button and the integral text. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * recomputes only the groups of views whose bits were set. The included user header binding
 * receives the user, the follow flag and the listeners, and its own pending bindings run at the
 * end of every pass. Clicks reach the handler through small cached adapter classes, each
 * forwarding one event to one handler method.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.Article;
import com.ellatro.model.RewardTask;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.message.AtMeMessagesActivity;
import com.ellatro.utils.TextFormatUtils;

/**
 * Holds the bound views by slot index and tracks pending work in a bitmask: 0x2 is the item, 0x8
 * showFollow, 0x10 the click handler, 0x20 showIntegral, 0x40 everything, and 0x1 a whole-object
 * change reported by the included user layout. Bits from 0x80 upward are set inside
 * executeBindings to record which side of each condition was taken.
 */
public class ViewItemAtMeBindingImpl extends ViewItemAtMeBinding {

    /**
     * Maps slot 0, the root, to the included user layout, whose root view lands in slot 20 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression of their own; fl_stock is placed in slot 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the total slot count, matching the count given to mapBindings, and slots 20 and 21
        // read in the constructor must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"view_layout_user"}, new int[] {20}, new int[] {R.layout.view_layout_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_stock, 21);
    }

    /**
     * Adapters are created lazily in executeBindings and reused across passes, each wrapping the
     * current ArticleClickHandler; the declared type, not the field name, decides which handler
     * method a click reaches.
     */
    private TextChangeListener mHandlerOnMentionClickComEllatroComponentsTextBindingAdaptersTextChangeUnused;
    private UserClickListener mHandlerOnUserClickAndroidViewViewOnClickListener;
    private CommentClickListener mHandlerOnArticleClickAndroidViewViewOnClickListener;
    private ItemClickListener mHandlerOnFollowClickComEllatroComponentsFollowListener;
    private GiftClickListener mHandlerOnForwardClickAndroidViewViewOnClickListener;
    private ItemLongClickListener mHandlerOnFollowLongClickComEllatroComponentsFollowLongListener;
    private ReplyClickListener mHandlerOnEmptyClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView9;

    /**
     * mapBindings walks the inflated view tree and fills a 22-element array indexed by the slot
     * numbers used throughout this class.
     */
    public ViewItemAtMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 10 becomes attachesLayout, slot 21 the flow layout and slot 20 the included user
     * binding; these go to the superclass before the remaining views are cast into fields.
     */
    private ViewItemAtMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The only observed field is userLayout, which reports
        // through onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[10]
            , (com.dorriza.base.ui.components.FlowLayout) bindings[21]
            , (com.ellatro.databinding.ViewLayoutUserBinding) bindings[20]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, which is no
        // longer needed once the view is held in a field.
        this.attachesLayout.setTag(null);
        // Registers the include so its changes reach onFieldChange and its lifecycle is tied to
        // this binding.
        setContainedBinding(this.userLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before any variable has
        // been set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 instead of OR-ing it in, because 0x40 alone satisfies every mask
     * tested at the start of executeBindings (0x42, 0x48, 0x50, 0x52, 0x60); the include is
     * invalidated as well, since its views are rebound by its own binding.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters may run while executeBindings reads and
        // clears the mask.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        userLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask has any bit set or the included user binding still has
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not use; a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.Article) variable);
        }
        else if (BR.showUser == variableId) {
            setShowUser((java.lang.Boolean) variable);
        }
        else if (BR.showFollow == variableId) {
            setShowFollow((java.lang.Boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler) variable);
        }
        else if (BR.showIntegral == variableId) {
            setShowIntegral((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives every Article-derived value; notifyPropertyChanged lets observers of the item
     * react, and requestRebind schedules executeBindings.
     */
    @Override
    public void setItem(@Nullable com.ellatro.model.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested and executeBindings does
     * not read mShowUser, so this call alone changes nothing on screen.
     */
    @Override
    public void setShowUser(@Nullable java.lang.Boolean ShowUser) {
        this.mShowUser = ShowUser;
    }
    /**
     * Bit 0x8 only forwards the flag to the included user layout.
     */
    @Override
    public void setShowFollow(@Nullable java.lang.Boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes the listener adapters and applies them to the views and the include.
     */
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls only the visibility of the integral text; the text itself comes from the
     * item.
     */
    @Override
    public void setShowIntegral(@Nullable java.lang.Boolean ShowIntegral) {
        this.mShowIntegral = ShowIntegral;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showIntegral);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the include observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only id handled; any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUser((com.ellatro.databinding.ViewLayoutUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; any
     * other field id is ignored here.
     */
    private boolean onChangeLayoutUser(com.ellatro.databinding.ViewLayoutUserBinding LayoutUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes values in groups keyed by dirty bits, then writes each group to its views only
     * under the mask that produced it, so a handler-only change (0x10) leaves titles, counts and
     * images untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter called during this pass
        // queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals lets the whole pass work from one consistent set of
        // values.
        Article feed = mItem;
        Boolean showFollow = mShowFollow;
        AtMeMessagesActivity.ArticleClickHandler handler = mClickHandler;
        Boolean showIntegral = mShowIntegral;
        // Derived values start at null, false or 0, so a null item yields no labels, zero counts
        // and no listeners.
        String privateLabel = null;
        String feedCover = null;
        boolean coverEmpty = false;
        boolean typeIs6 = false;
        int likeColor = 0;
        CommentClickListener handlerOnArticleClick = null;
        ItemLongClickListener handlerOnFollowLongClick = null;
        String integralText = null;
        UserProfile feedUser = null;
        boolean feedIsTop = false;
        int stepColor = 0;
        int feedType = 0;
        ItemClickListener handlerOnFollowClick = null;
        String topLabel = null;
        String stepCountText = null;
        boolean hasOfferInfo = false;
        String feedContent = null;
        String likeCountText = null;
        Drawable stepDrawable = null;
        String forwardCountText = null;
        GiftClickListener handlerOnForwardClick = null;
        RewardTask feedArticleOfferInfo = null;
        String commentCountText = null;
        boolean feedIsPrivateArticle = false;
        String limitLabel = null;
        UserClickListener handlerOnUserClick = null;
        boolean feedIsLimitType = false;
        boolean typeIs3 = false;
        String sourceArticleCounts = null;
        Drawable likeDrawable = null;
        String sourceArticleText = null;
        TextChangeListener handlerOnMentionClick = null;
        String feedTitle = null;
        ReplyClickListener handlerOnEmptyClick = null;

        // The outer mask 0x52 covers the item (0x2), the handler (0x10) and everything (0x40).
        if ((dirtyFlags & 0x52L) != 0) {
            // Item-derived values are recomputed only for bit 0x2 or 0x40.
            if ((dirtyFlags & 0x42L) != 0) {
                Article feedSourceArticle = null;
                int feedStepCount = 0;
                int feedCommentCount = 0;
                int feedLikeCount = 0;
                int feedForwardCount = 0;
                int feedIsStep = 0;
                int feedIsLike = 0;
                double feedIntegral = 0.0;
                // With a null item all these keep their defaults: counts 0, flags false, strings
                // null.
                if (feed != null) {
                    feedUser = feed.user;
                    feedIsLimitType = feed.isLimitType();
                    feedIsLike = feed.isLike;
                    feedIsTop = feed.isTop(false);
                    feedSourceArticle = feed.sourceArticle;
                    feedForwardCount = feed.forwardCount;
                    feedType = feed.type;
                    feedLikeCount = feed.likeCount;
                    feedCover = feed.cover;
                    feedStepCount = feed.stepCount;
                    feedContent = feed.content;
                    feedIsStep = feed.isStep;
                    feedCommentCount = feed.commentCount;
                    feedIsPrivateArticle = feed.isPrivateArticle();
                    feedArticleOfferInfo = feed.articleOfferInfo;
                    feedIntegral = feed.integral;
                }
                // These branch bits record which side of each flag was taken, so later expressions
                // evaluate only the side that applies.
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= feedIsLimitType ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= feedIsTop ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= feedIsPrivateArticle ? 0x10000000L : 0x8000000L;
                }
                // Each label is null unless its flag holds; buildTitleSpan later receives all
                // three.
                limitLabel = feedIsLimitType ? "\u53d7\u9650" : null;
                // Only the value 1 counts as liked; isLike 0 or 2 both give the gray icon and the
                // normal color.
                boolean liked = feedIsLike == 1;
                topLabel = feedIsTop ? "\u7f6e\u9876" : null;
                // String.valueOf turns counts into plain digits, so forwardCount 12 becomes 12 and
                // a null item shows 0.
                forwardCountText = String.valueOf(feedForwardCount);
                typeIs6 = feedType == 6;
                typeIs3 = feedType == 3;
                likeCountText = String.valueOf(feedLikeCount);
                // isEmpty is true for both null and empty text, so a missing cover hides the image
                // view.
                coverEmpty = TextUtils.isEmpty(feedCover);
                stepCountText = String.valueOf(feedStepCount);
                boolean stepped = feedIsStep == 1;
                commentCountText = String.valueOf(feedCommentCount);
                privateLabel = feedIsPrivateArticle ? "\u79c1\u5bc6" : null;
                hasOfferInfo = feedArticleOfferInfo != null;
                // The integral is formatted through a string resource with one Double argument,
                // using the resources of the integral text view.
                integralText = mboundView19.getResources().getString(R.string.getDecimal2, Double.valueOf(feedIntegral));
                // Like and step state each set two bits, one for the color branch and one for the
                // drawable branch.
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= liked ? 0x1004000L : 0x802000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= typeIs6 ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= typeIs3 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= stepped ? 0x11000L : 0x8800L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    // Bit 0x400 or 0x4000000 tells the code after this block to fetch the money
                    // string.
                    dirtyFlags |= hasOfferInfo ? 0x4000400L : 0x2000200L;
                }
                int feedSourceArticleLikeCount = 0;
                String feedSourceArticleTitle = null;
                UserProfile feedSourceArticleUser = null;
                int feedSourceArticleCommentCount = 0;
                // The quoted article supplies its own counts, title and user; without it the
                // counts stay 0 and the title and user null.
                if (feedSourceArticle != null) {
                    feedSourceArticleLikeCount = feedSourceArticle.likeCount;
                    feedSourceArticleTitle = feedSourceArticle.title;
                    feedSourceArticleUser = feedSourceArticle.user;
                    feedSourceArticleCommentCount = feedSourceArticle.commentCount;
                }
                // Color and icon follow the same liked flag, so the count text and its left
                // drawable always agree.
                likeColor = liked ? getColorFromResource(mboundView17, R.color.color_red) : getColorFromResource(mboundView17, R.color.color2);
                likeDrawable = AppCompatResources.getDrawable(mboundView17.getContext(), liked ? R.drawable.ic_praise_list : R.drawable.ic_praise_gray_list);
                // Stepped uses the same two colors as liked but its own pair of icons.
                stepColor = stepped ? getColorFromResource(mboundView18, R.color.color_red) : getColorFromResource(mboundView18, R.color.color2);
                stepDrawable = AppCompatResources.getDrawable(mboundView18.getContext(), stepped ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_detail);
                String feedSourceArticleUserName = feedSourceArticleUser != null ? feedSourceArticleUser.getName() : null;
                // Joins the quoted article's like and comment counts with fixed labels into one
                // line, so counts 3 and 5 give 3, a label, 5, a label.
                sourceArticleCounts = feedSourceArticleLikeCount + " \u8d5e\u540c \u00b7 " + feedSourceArticleCommentCount + " \u8bc4\u8bba";
                // Builds an at-prefixed author and title line; by Java string rules a null name or
                // title appears as the text null.
                sourceArticleText = "@" + feedSourceArticleUserName + "\uff1a" + feedSourceArticleTitle;
            }
            // The title is read outside the item-only block because the comment-content call below
            // uses it whenever the item or the handler changes.
            if (feed != null) {
                feedTitle = feed.title;
            }
            // The mention adapter is refreshed on any change in this block; with a null handler it
            // stays null and mention clicks have no callback.
            if (handler != null) {
                if (mHandlerOnMentionClickComEllatroComponentsTextBindingAdaptersTextChangeUnused == null) {
                    mHandlerOnMentionClickComEllatroComponentsTextBindingAdaptersTextChangeUnused = new TextChangeListener();
                }
                handlerOnMentionClick = mHandlerOnMentionClickComEllatroComponentsTextBindingAdaptersTextChangeUnused.setValue(handler);
            }
            // The other adapters are refreshed only when the handler or everything is dirty; each
            // setValue returns its adapter, or null for a null handler.
            if ((dirtyFlags & 0x50L) != 0 && handler != null) {
                if (mHandlerOnUserClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnUserClickAndroidViewViewOnClickListener = new UserClickListener();
                }
                handlerOnUserClick = mHandlerOnUserClickAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnArticleClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnArticleClickAndroidViewViewOnClickListener = new CommentClickListener();
                }
                handlerOnArticleClick = mHandlerOnArticleClickAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnFollowClickComEllatroComponentsFollowListener == null) {
                    mHandlerOnFollowClickComEllatroComponentsFollowListener = new ItemClickListener();
                }
                handlerOnFollowClick = mHandlerOnFollowClickComEllatroComponentsFollowListener.setValue(handler);
                if (mHandlerOnForwardClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnForwardClickAndroidViewViewOnClickListener = new GiftClickListener();
                }
                handlerOnForwardClick = mHandlerOnForwardClickAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnFollowLongClickComEllatroComponentsFollowLongListener == null) {
                    mHandlerOnFollowLongClickComEllatroComponentsFollowLongListener = new ItemLongClickListener();
                }
                handlerOnFollowLongClick = mHandlerOnFollowLongClickComEllatroComponentsFollowLongListener.setValue(handler);
                if (mHandlerOnEmptyClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnEmptyClickAndroidViewViewOnClickListener = new ReplyClickListener();
                }
                handlerOnEmptyClick = mHandlerOnEmptyClickAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // safeUnbox maps a null Boolean to false, so the integral text is hidden until
        // showIntegral is set to true.
        boolean integralShown = (dirtyFlags & 0x60L) != 0 ? safeUnbox(showIntegral) : false;
        // type 4 is only checked when the item is not of type 3
        boolean attachesShown = (dirtyFlags & 0x80L) != 0 && feedType == 4;
        // content emptiness is only checked when the item is not of type 6
        boolean contentHidden = (dirtyFlags & 0x80000L) != 0 ? TextUtils.isEmpty(feedContent) : false;
        // The money string is fetched only when offer info exists, using the branch bits set
        // above.
        String moneyStr = null;
        if ((dirtyFlags & 0x4000400L) != 0 && feedArticleOfferInfo != null) {
            moneyStr = feedArticleOfferInfo.getMoneyStr();
        }
        CharSequence titleSpan = null;
        String offerText = null;
        // Types 3 and 4 show the attachments layout: type 3 is set here, type 4 through the 0x80
        // check above, and type 5 leaves it false.
        if ((dirtyFlags & 0x42L) != 0) {
            if (typeIs3) {
                attachesShown = true;
            }
            // Without offer info the title gets no money part and the offer view gets no money
            // string.
            String titleMoney = hasOfferInfo ? moneyStr : null;
            // Type 6 hides the content block whatever its content; other types hide it only when
            // the content is empty.
            if (typeIs6) {
                contentHidden = true;
            }
            offerText = !hasOfferInfo ? "" : moneyStr;
            // Title, money and the three labels are combined into one styled text for the title
            // view.
            titleSpan = TextFormatUtils.buildTitleSpan(getRoot().getContext(), feedTitle, titleMoney, topLabel, limitLabel, privateLabel, true);
        } else {
            // When the item is not dirty these stay false, but they are applied only under the
            // same 0x42 mask.
            attachesShown = false;
            contentHidden = false;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindings.bindShow(this.attachesLayout, attachesShown);
            // The user goes to the include; its views update in executeBindingsOn at the end of
            // the pass.
            this.userLayout.setUser(feedUser);
            // The same typeIs6 flag feeds bindGone on mboundView1 and bindShow on mboundView11, so
            // both containers change together when the type crosses 6.
            ViewBindings.bindGone(this.mboundView1, typeIs6);
            ViewBindings.bindShow(this.mboundView11, typeIs6);
            TextViewBindingAdapter.setText(this.mboundView13, sourceArticleText);
            TextViewBindingAdapter.setText(this.mboundView14, sourceArticleCounts);
            TextViewBindingAdapter.setText(this.mboundView15, forwardCountText);
            TextViewBindingAdapter.setText(this.mboundView16, commentCountText);
            // Drawable, text and color for likes are set together from values derived from one
            // flag; the step view below does the same.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView17, likeDrawable);
            TextViewBindingAdapter.setText(this.mboundView17, likeCountText);
            this.mboundView17.setTextColor(likeColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView18, stepDrawable);
            TextViewBindingAdapter.setText(this.mboundView18, stepCountText);
            this.mboundView18.setTextColor(stepColor);
            TextViewBindingAdapter.setText(this.mboundView19, integralText);
            TextViewBindingAdapter.setText(this.mboundView2, titleSpan);
            ViewBindings.bindShow(this.mboundView3, feedIsTop);
            ViewBindings.bindShow(this.mboundView4, hasOfferInfo);
            TextViewBindingAdapter.setText(this.mboundView4, offerText);
            ViewBindings.bindShow(this.mboundView5, feedIsPrivateArticle);
            ViewBindings.bindShow(this.mboundView6, feedIsLimitType);
            ViewBindings.bindGone(this.mboundView7, contentHidden);
            // Content goes through the HTML adapter; the cover view is hidden when empty and
            // loaded through Fresco.
            TextBindings.bindHtml(this.mboundView8, feedContent);
            ViewBindings.bindGone(this.mboundView9, coverEmpty);
            ImageBindings.loadFrescoImage(this.mboundView9, feedCover);
        }
        // Under 0x50 a null handler sets null listeners, removing click handling from these views
        // and the include.
        if ((dirtyFlags & 0x50L) != 0) {
            this.userLayout.setFollowListener(handlerOnFollowClick);
            this.userLayout.setFollowLongListener(handlerOnFollowLongClick);
            this.userLayout.setUserListener(handlerOnUserClick);
            this.mboundView15.setOnClickListener(handlerOnForwardClick);
            this.mboundView16.setOnClickListener(handlerOnArticleClick);
            // The like and step counts share one adapter, so both call onEmptyClick.
            this.mboundView17.setOnClickListener(handlerOnEmptyClick);
            this.mboundView18.setOnClickListener(handlerOnEmptyClick);
        }
        // showFollow is forwarded unchanged and may be null.
        if ((dirtyFlags & 0x48L) != 0) {
            this.userLayout.setShowFollow(showFollow);
        }
        // The title is rendered a second time as comment content with mention links, whenever the
        // item or the handler changes.
        if ((dirtyFlags & 0x52L) != 0) {
            TextBindingAdapters.setCommentContent(this.mboundView12, feedTitle, handlerOnMentionClick, null, null, false);
        }
        // Visibility of the integral text follows showIntegral alone; its text is set under the
        // item mask.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.bindShow(this.mboundView19, integralShown);
        }
        // Runs the include's pending bindings now, after its setters above, so the whole row
        // settles in one pass.
        executeBindingsOn(userLayout);
    }

    // Listener Stub Implementations
    public static class GiftClickListener implements android.view.View.OnClickListener{
        /**
         * The handler most recently passed to setValue, shared by every view that holds this
         * adapter.
         */
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        /**
         * Returns null for a null handler, so the view is left with no listener at all.
         */
        public GiftClickListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForwardClick(arg0); 
        }
    }
    /**
     * Adapts FollowLongListener and returns the handler's boolean result as it is.
     */
    public static class ItemLongClickListener implements com.ellatro.components.FollowLongListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public ItemLongClickListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onFollowLongClick(android.view.View arg0, com.ellatro.model.UserProfile arg1) {
            return this.value.onFollowLongClick(arg0, arg1); 
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public ReplyClickListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmptyClick(arg0); 
        }
    }
    /**
     * Adapts mention clicks to onLinkClick, passing both strings through.
     */
    public static class TextChangeListener implements com.ellatro.utils.EditUtils.OnMentionClickListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public TextChangeListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onMentionClick(java.lang.String arg0, java.lang.String arg1) {
            this.value.onLinkClick(arg0, arg1); 
        }
    }
    public static class UserClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public UserClickListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserClick(arg0); 
        }
    }
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public CommentClickListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onArticleClick(arg0); 
        }
    }
    /**
     * Passes both the view and the user of a follow click on to onFollowClick.
     */
    public static class ItemClickListener implements com.ellatro.components.FollowListener{
        private com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value;
        public ItemClickListener setValue(com.ellatro.ui.message.AtMeMessagesActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFollowClick(android.view.View arg0, com.ellatro.model.UserProfile arg1) {
            this.value.onFollowClick(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
