/*
 * Fills one list row for a stock action from a StockInfo item: name, code, price, signed
 * percentage change, optional number and time, an expandable reason, and comment, step, like and
 * repost counts whose colours and icons show whether the row is stepped or liked. Each setter sets
 * a bit in mDirtyFlags (item 0x1, scale 0x2, handler 0x4, full invalidation 0x8) and requests a
 * rebind. executeBindings snapshots and clears the bits, derives every value, then touches only
 * the views whose mask matched. Cached listener stubs forward clicks to the handler, except
 * repost, which runs through onItemClick.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.ExpandTextView;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.Article;
import com.ellatro.model.SectorMoveDetail;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.action.ActionListFragment;
import com.ellatro.utils.DecimalMath;

/**
 * Implementing ClickHandler lets the repost callback call back into onItemClick on this binding.
 */
public class ViewItemActionBindingImpl extends ViewItemActionBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Repost click callback, built once in the constructor and attached only during a
     * full-invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * The number view (slot 4) and price view (slot 5) have no public field; slot 9 is the
     * container for the reason block.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    private ViewItemActionBindingImpl.ItemClickListener mClickHandlerOnExpandClickAndroidViewViewOnClickListener;
    /**
     * One cached stub per handler action, created on the first rebind that has a handler and
     * retargeted afterwards.
     */
    private ViewItemActionBindingImpl.CommentClickListener mClickHandlerOnCommentClickAndroidViewViewOnClickListener;
    private ViewItemActionBindingImpl.StepClickListener mClickHandlerOnStepClickAndroidViewViewOnClickListener;
    private ViewItemActionBindingImpl.LikeClickListener mClickHandlerOnLikeClickAndroidViewViewOnClickListener;

    public ViewItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array by binding tag; slots 0 to 13 are all unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (comment, dislike, like, repost, code,
        // name, range, reason, time), which is why the indices are not sequential.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ExpandTextView) bindings[8]
            , (TextView) bindings[7]
            );
        // The tags mapBindings used to find each view are cleared once the view is captured.
        this.commentText.setTag(null);
        this.dislikeText.setTag(null);
        this.likeText.setTag(null);
        this.repostText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.rangeText.setTag(null);
        this.reasonText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Must exist before executeBindings runs, because the full-invalidation pass attaches it
        // to repostText.
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x9, 0xa, 0xc, 0x8) contains 0x8, so one
                // full pass redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read pairs with the locked writes in the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so the caller can tell the value was not
        // applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StockInfo) variable);
        }
        else
        if (BR.scale == variableId) {
            setScale((Float) variable);
        }
        else
        if (BR.clickHandler == variableId) {
            setClickHandler((ActionListFragment.ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StockInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives all item-derived text, colours and icons through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            // Bit 0x2 triggers only the text-zoom pass, which uses mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ActionListFragment.ItemActionHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 triggers only listener reattachment, which uses mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step; a setter racing with this pass sets new
        // bits afterwards and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass uses one consistent item, scale and
        // handler.
        StockInfo item = mItem;
        Float Scale = mScale;
        ActionListFragment.ItemActionHandler clickHandler = mClickHandler;
        // Nonzero when the item changed or everything was invalidated.
        long itemFlags = dirtyFlags & 0x9L;
        boolean numEmpty;
        boolean timeEmpty;
        int rangeColor;
        String forwardCountString;
        String actionNum;
        String commentCountString;
        String likeCountString;
        boolean stepped;
        String rangeString;
        String closeText;
        String stepCountString;
        int priceColor;
        boolean liked;
        int stepColor;
        Drawable likeDrawable;
        Drawable stepDrawable;
        String itemName;
        String actionTime;
        int likeColor;
        String priceString;
        String itemCode;
        boolean itemExpandReason;
        if (itemFlags != 0L) {
            Article itemArticle;
            // With a null item, name and code stay null, the reason stays hidden, and the zero
            // defaults below show every count as "0".
            if (item != null) {
                itemArticle = item.article;
                itemExpandReason = item.expandReason;
                itemCode = item.getCode();
                itemName = item.name;
            } else {
                itemName = null;
                itemArticle = null;
                itemExpandReason = false;
                itemCode = null;
            }
            int stepCount;
            SectorMoveDetail actionInfo;
            int isStep;
            int commentCount;
            int likeCount;
            int isLike;
            int forwardCount;
            // Without an article every count falls back to 0, and both flags fall back to not set.
            if (itemArticle != null) {
                stepCount = itemArticle.stepCount;
                actionInfo = itemArticle.actionInfo;
                isStep = itemArticle.isStep;
                commentCount = itemArticle.commentCount;
                likeCount = itemArticle.likeCount;
                isLike = itemArticle.isLike;
                forwardCount = itemArticle.forwardCount;
            } else {
                isStep = 0;
                commentCount = 0;
                likeCount = 0;
                isLike = 0;
                forwardCount = 0;
                stepCount = 0;
                actionInfo = null;
            }
            stepCountString = String.valueOf(stepCount);
            // Only the exact value 1 counts; 0, 2 or any other value gets the unstepped look, and
            // the same rule holds for isLike.
            stepped = isStep == 1;
            commentCountString = String.valueOf(commentCount);
            likeCountString = String.valueOf(likeCount);
            liked = isLike == 1;
            forwardCountString = String.valueOf(forwardCount);
            if (itemFlags != 0L) {
                // These branch bits change only the local copy; mDirtyFlags was already cleared
                // and is not touched.
                dirtyFlags |= stepped ? 0x20020L : 0x10010L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= liked ? 0x8200L : 0x4100L;
            }
            int price;
            double sharesRange;
            // Missing action info gives price 0 and range 0.0, so the row shows the non-rising
            // colours and no plus sign.
            if (actionInfo != null) {
                actionNum = actionInfo.num;
                price = actionInfo.price;
                sharesRange = actionInfo.sharesRange;
                closeText = actionInfo.expound;
                actionTime = actionInfo.time;
            } else {
                sharesRange = 0.0;
                price = 0;
                closeText = null;
                actionTime = null;
                actionNum = null;
            }
            // A stepped row gets the red step icon and red text, otherwise the gray icon and
            // color2 text; likes follow the same pattern.
            stepDrawable = AppCompatResources.getDrawable(dislikeText.getContext(), stepped ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_gray_list);
            stepColor = stepped ? getColorFromResource(dislikeText, R.color.color_red) : getColorFromResource(dislikeText, R.color.color2);
            likeDrawable = AppCompatResources.getDrawable(likeText.getContext(), liked ? R.drawable.ic_praise_list : R.drawable.ic_praise_gray_list);
            likeColor = liked ? getColorFromResource(likeText, R.color.color_red) : getColorFromResource(likeText, R.color.color2);
            // TextUtils.isEmpty treats null and "" alike, so missing action info also counts as
            // empty.
            numEmpty = TextUtils.isEmpty(actionNum);
            // The integer price is divided by 100.0 through DecimalMath.divide2, and
            // String.valueOf of that double becomes the price text.
            double priceValue = DecimalMath.divide2(price, 100.0);
            // Strictly positive only: a range of exactly 0.0 counts as not rising, so it gets
            // green text and no sign.
            boolean rising = sharesRange > 0.0;
            double rangeValue = DecimalMath.divide2(sharesRange, 100.0);
            timeEmpty = TextUtils.isEmpty(actionTime);
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= rising ? 0x80880L : 0x40440L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= timeEmpty ? 0x2000L : 0x1000L;
            }
            priceString = String.valueOf(priceValue);
            String sign = rising ? "+" : "";
            priceColor = rising ? getColorFromResource(mboundView5, R.color.color_red) : getColorFromResource(mboundView5, R.color.color_green);
            rangeColor = rising ? getColorFromResource(rangeText, R.color.color_red) : getColorFromResource(rangeText, R.color.color_green);
            // Example: sharesRange 250.0 gives rising true, sign "+" and text "+" + divide2(250.0,
            // 100.0) + "%" in red; -250.0 gets no added sign and green text.
            String signedRange = sign + rangeValue;
            rangeString = signedRange + "%";
        } else {
            // These defaults are never applied, because every view using them sits under the same
            // 0x9 test.
            actionNum = null;
            priceString = null;
            itemCode = null;
            commentCountString = null;
            likeCountString = null;
            stepCountString = null;
            likeColor = 0;
            likeDrawable = null;
            timeEmpty = false;
            forwardCountString = null;
            stepColor = 0;
            itemExpandReason = false;
            actionTime = null;
            stepDrawable = null;
            stepped = false;
            priceColor = 0;
            closeText = null;
            liked = false;
            rangeString = null;
            itemName = null;
            numEmpty = false;
            rangeColor = 0;
        }
        // Nonzero when the scale changed or everything was invalidated.
        long scaleFlags = dirtyFlags & 0xaL;
        float scaleValue;
        if (scaleFlags != 0L) {
            // safeUnbox turns a null scale into 0.0f instead of throwing.
            scaleValue = ViewDataBinding.safeUnbox(Scale);
        } else {
            scaleValue = 0.0F;
        }
        // Nonzero when the handler changed or everything was invalidated.
        long handlerFlags = dirtyFlags & 0xcL;
        View.OnClickListener likeClickListener;
        View.OnClickListener expandClickListener;
        View.OnClickListener commentClickListener;
        View.OnClickListener stepClickListener;
        // A null handler leaves all four listeners null, so the views below lose their click
        // listeners when the handler is cleared.
        if (handlerFlags != 0L && clickHandler != null) {
            // Stubs are created lazily and reused, so binding a new handler only swaps the stubs'
            // target.
            expandClickListener = (((mClickHandlerOnExpandClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnExpandClickAndroidViewViewOnClickListener = new ViewItemActionBindingImpl.ItemClickListener()) : mClickHandlerOnExpandClickAndroidViewViewOnClickListener).setValue(clickHandler));
            commentClickListener = (((mClickHandlerOnCommentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCommentClickAndroidViewViewOnClickListener = new ViewItemActionBindingImpl.CommentClickListener()) : mClickHandlerOnCommentClickAndroidViewViewOnClickListener).setValue(clickHandler));
            stepClickListener = (((mClickHandlerOnStepClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnStepClickAndroidViewViewOnClickListener = new ViewItemActionBindingImpl.StepClickListener()) : mClickHandlerOnStepClickAndroidViewViewOnClickListener).setValue(clickHandler));
            likeClickListener = (((mClickHandlerOnLikeClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLikeClickAndroidViewViewOnClickListener = new ViewItemActionBindingImpl.LikeClickListener()) : mClickHandlerOnLikeClickAndroidViewViewOnClickListener).setValue(clickHandler));
        } else {
            likeClickListener = null;
            stepClickListener = null;
            expandClickListener = null;
            commentClickListener = null;
        }
        // Same mask as itemFlags; the branch bits added above all lie outside 0x9, so the result
        // is unchanged.
        long bindFlags = dirtyFlags & 0x9L;
        // an empty time is shown as a placeholder
        String timeLabel = bindFlags != 0L ? timeEmpty ? "- -" : actionTime : null;
        if (handlerFlags != 0L) {
            this.commentText.setOnClickListener(commentClickListener);
            this.dislikeText.setOnClickListener(stepClickListener);
            this.likeText.setOnClickListener(likeClickListener);
            // The row container and the reason text share one listener, so clicking either expands
            // the row.
            this.mboundView1.setOnClickListener(expandClickListener);
            this.reasonText.setOnClickListener(expandClickListener);
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.commentText, commentCountString);
            TextViewBindingAdapter.setText(this.dislikeText, stepCountString);
            this.dislikeText.setTextColor(stepColor);
            TextBindingAdapters.setDarkDrawables(this.dislikeText, null, null, null, stepDrawable, stepped);
            TextViewBindingAdapter.setText(this.likeText, likeCountString);
            this.likeText.setTextColor(likeColor);
            TextBindingAdapters.setDarkDrawables(this.likeText, null, null, null, likeDrawable, liked);
            TextViewBindingAdapter.setText(this.repostText, forwardCountString);
            // The number view's visibility follows whether actionNum is empty; bindShow below does
            // the same for the reason block and text from expandReason.
            ViewBindings.bindGone(this.mboundView4, numEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, actionNum);
            TextViewBindingAdapter.setText(this.mboundView5, priceString);
            this.mboundView5.setTextColor(priceColor);
            ViewBindings.bindShow(this.mboundView9, itemExpandReason);
            TextViewBindingAdapter.setText(this.codeText, itemCode);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.rangeText, rangeString);
            this.rangeText.setTextColor(rangeColor);
            ViewBindings.bindShow(this.reasonText, itemExpandReason);
            // The action's expound text, which may be null, goes to the ExpandTextView's close
            // text.
            this.reasonText.setCloseText(closeText);
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
        }
        if (scaleFlags != 0L) {
            // Each text keeps its own base size in dp, converted to pixels and passed with the
            // scale; for example, the name uses 17dp and the small number 8dp.
            TextBindingAdapters.setTextZoom(this.commentText, scaleValue, DensityUtils.dp2px(12.0f));
            TextBindingAdapters.setTextZoom(this.dislikeText, scaleValue, DensityUtils.dp2px(12.0f));
            TextBindingAdapters.setTextZoom(this.likeText, scaleValue, DensityUtils.dp2px(12.0f));
            TextBindingAdapters.setTextZoom(this.repostText, scaleValue, DensityUtils.dp2px(12.0f));
            TextBindingAdapters.setTextZoom(this.mboundView4, scaleValue, DensityUtils.dp2px(8.0f));
            TextBindingAdapters.setTextZoom(this.mboundView5, scaleValue, DensityUtils.dp2px(13.0f));
            TextBindingAdapters.setTextZoom(this.codeText, scaleValue, DensityUtils.dp2px(10.0f));
            TextBindingAdapters.setTextZoom(this.nameText, scaleValue, DensityUtils.dp2px(17.0f));
            TextBindingAdapters.setTextZoom(this.rangeText, scaleValue, DensityUtils.dp2px(13.0f));
            TextBindingAdapters.setTextZoom(this.reasonText, scaleValue, DensityUtils.dp2px(14.0f));
            TextBindingAdapters.setTextZoom(this.timeText, scaleValue, DensityUtils.dp2px(12.0f));
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The comment and repost icons never vary, so they and the repost callback are set
            // only on full invalidation.
            TextBindingAdapters.setDarkDrawables(this.commentText, null, null, null, AppCompatResources.getDrawable(commentText.getContext(), R.drawable.ic_comment_list), false);
            this.repostText.setOnClickListener(mCallback1);
            TextBindingAdapters.setDarkDrawables(this.repostText, null, null, null, AppCompatResources.getDrawable(repostText.getContext(), R.drawable.ic_share), false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StockInfo item = mItem;
        ActionListFragment.ItemActionHandler clickHandler = mClickHandler;
        // The item and handler are read at click time, so a repost reports the item bound now,
        // which may be null; sourceId is not consulted, and with no handler the click is ignored.
        if (clickHandler != null) {
            clickHandler.onShareClick(callbackArg_0, item);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements View.OnClickListener{
        private ActionListFragment.ItemActionHandler value;
        public ItemClickListener setValue(ActionListFragment.ItemActionHandler value) {
            this.value = value;
            // A null handler yields null, so executeBindings only attaches a stub that has a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Both expand-bound views route here, each passing itself as the argument.
            this.value.onExpandClick(arg0); 
        }
    }
    public static class CommentClickListener implements View.OnClickListener{
        private ActionListFragment.ItemActionHandler value;
        public CommentClickListener setValue(ActionListFragment.ItemActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks come from commentText, the view showing the comment count.
            this.value.onCommentClick(arg0); 
        }
    }
    public static class StepClickListener implements View.OnClickListener{
        private ActionListFragment.ItemActionHandler value;
        public StepClickListener setValue(ActionListFragment.ItemActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Step clicks come from dislikeText, the view showing the step count and icon.
            this.value.onStepClick(arg0); 
        }
    }
    public static class LikeClickListener implements View.OnClickListener{
        private ActionListFragment.ItemActionHandler value;
        public LikeClickListener setValue(ActionListFragment.ItemActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Like clicks come from likeText, the view showing the like count and icon.
            this.value.onLikeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
