/*
 * Binds one plan list item layout to four variables (a PlanModel, an Article, an Integer position
 * and an ItemClickHandler) and routes eight view clicks back to the handler. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then rewrites only the views whose inputs changed. The model's
 * login-user LiveData and the included comment-list binding are observed in two local field slots,
 * and their change callbacks set further bits. The included comment list receives the item, model,
 * handler and lifecycle owner, and is flushed at the end of each pass.
 */
package com.ellatro.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.plan.ItemClickHandler;
import com.ellatro.ui.plan.PlanModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemPlanBindingImpl extends ViewItemPlanBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    /**
     * Slot 0, the root, holds one include: the comment list layout, whose binding is placed at
     * index 28 of the 30-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; layout_action is mapped to slot 29 so the
     * base class constructor can receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_plan_comment_list"},
            new int[] {28},
            new int[] {R.layout.view_plan_comment_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_action, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have binding expressions but no public field are kept here; the digit suffix is
     * their index in the bindings array.
     */
    @NonNull
    private final CircleImageView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final ImageView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView stockResultText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One listener per clickable view, each tagged with the source id that onItemClick switches
     * on; they read the current fields when clicked, so they never need rebuilding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated tree once and fills a 30-entry array with the views it finds
     * by tag or through the id table, plus the included binding at index 28.
     */
    public ViewItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the login-user LiveData and
        // slot 1 for the included comment list binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ellatro.databinding.ViewPlanCommentListBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.tvDirection.setTag(null);
        this.tvHot.setTag(null);
        this.tvIndex.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutComment.setTag(null);
        // Registers the include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutCommentList);
        this.layoutForward.setTag(null);
        this.layoutLike.setTag(null);
        this.layoutMore.setTag(null);
        this.layoutShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (de.hdodenhof.circleimageview.CircleImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.stockResultText = (android.widget.TextView) bindings[5];
        this.stockResultText.setTag(null);
        this.tvName.setTag(null);
        this.layoutOther.setTag(null);
        this.tvStockCode.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvExpand.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        this.tvWinRate.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        mCallback7 = new com.ellatro.generated.callback.OnClickCallback(this, 7);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback8 = new com.ellatro.generated.callback.OnClickCallback(this, 8);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit, so
        // the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 means rebind everything; every mask tested in executeBindings includes it, so
        // one bit stands in for all inputs.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included list keeps its own flags, so it has to be invalidated separately.
        layoutCommentList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone also makes this binding report pending work.
        if (layoutCommentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller that sets variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.plan.PlanModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.ellatro.model.Article) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setModel(@Nullable com.ellatro.ui.plan.PlanModel Model) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            // Model bit 0x4 feeds the login-user lookup (mask 0x4d) and the comment list's plan
            // model (mask 0x44).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ellatro.model.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x8 reaches nearly every view through mask 0x48, plus the index through
            // 0x58 and stock-result visibility through 0x4d.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position bit 0x10 only affects tvIndex: its text and background through 0x58, and
            // its visibility through 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ellatro.ui.plan.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Handler bit 0x20 is only tested by 0x60, which passes the handler to the comment
            // list; the click listeners read mClickHandler directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the include follows the same lifecycle owner.
        layoutCommentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 comes from updateLiveDataRegistration
        // in executeBindings, and 1 is the include passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onModelLoginUserChanged((androidx.lifecycle.LiveData<com.ellatro.model.UserProfile>) object, fieldId);
            case 1 :
                return onCommentListChanged((com.ellatro.databinding.ViewPlanCommentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onModelLoginUserChanged(androidx.lifecycle.LiveData<com.ellatro.model.UserProfile> ModelLoginUser, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read the login user and recompute
                    // stock-result visibility through mask 0x4d.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the flag just set.
            return true;
        }
        return false;
    }
    private boolean onCommentListChanged(com.ellatro.databinding.ViewPlanCommentListBinding LayoutCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        PlanModel model = mModel;
        Article item = mItem;
        Integer position = mPosition;
        ItemClickHandler clickHandler = mClickHandler;
        UserProfile loginUser = null;
        // Runs when the model, the item, the LiveData or everything is dirty; re-registering slot
        // 0 moves the observer to the current model's LiveData, or drops it when the model is
        // null.
        if ((dirtyFlags & 0x4dL) != 0) {
            LiveData<UserProfile> modelLoginUser = null;
            if (model != null) {
                modelLoginUser = model.getLoginUser2();
            }
            updateLiveDataRegistration(0, modelLoginUser);
            if (modelLoginUser != null) {
                // The current value is taken as it is; a LiveData with no value yet leaves
                // loginUser null.
                loginUser = modelLoginUser.getValue();
            }
        }
        String forwardCountText = null;
        String growthRateText = null;
        boolean showStockResult = false;
        String avatar = null;
        String hotStr = null;
        String nickname = null;
        String stockCode = null;
        String commentCountText = null;
        String content = null;
        boolean hasStock = false;
        String winRateText = null;
        String likeCountText = null;
        String stockResult = null;
        String createTime = null;
        int commentListVisibility = 0;
        String articleStockCountText = null;
        int commentIconColor = 0;
        Drawable directionBg = null;
        boolean hasManyStocks = false;
        String title = null;
        int tenIncomeColor = 0;
        int commentCountColor = 0;
        String directionStr = null;
        int likeCountColor = 0;
        Drawable likeIcon = null;
        // Mask 0x5d is the union of the item and login-user inputs plus position; a position-only
        // change enters this block but skips both inner blocks.
        if ((dirtyFlags & 0x5dL) != 0) {
            long itemDirtyFlags = dirtyFlags & 0x48L;
            if (itemDirtyFlags != 0) {
                String winRateStr = null;
                String tenIncomeStr = null;
                int forwardCount = 0;
                int likeCount = 0;
                int commentCount = 0;
                int articleStockCount = 0;
                boolean commentExpanded = false;
                int isLike = 0;
                // With a null item every value keeps its default: the counts render as "0", the
                // plain texts stay null, the comment list is hidden, and the colors use the
                // unexpanded and unliked resources.
                if (item != null) {
                    avatar = item.getAvatar();
                    articleStockCount = item.getArticle_stock_count();
                    stockResult = item.getStockResult(getRoot().getContext());
                    hotStr = item.getHotStr();
                    nickname = item.getNickname();
                    isLike = item.isLike;
                    commentExpanded = item.isCommentExpanded();
                    content = item.content;
                    title = item.title;
                    createTime = item.createTime;
                    commentCount = item.commentCount;
                    directionStr = item.getDirectionStr(getRoot().getContext());
                    directionBg = item.getDirectionBg(getRoot().getContext());
                    forwardCount = item.forwardCount;
                    winRateStr = item.getWinRateStr();
                    stockCode = item.getStockCode();
                    tenIncomeStr = item.getTenIncomeStr();
                    tenIncomeColor = item.tenIncomeColor(getRoot().getContext());
                    likeCount = item.likeCount;
                }
                if (itemDirtyFlags != 0) {
                    // marks the conditional expressions that depend on commentExpanded
                    dirtyFlags |= commentExpanded ? 5376L : 2688L;
                }
                // For example, 0 stocks hides both layoutOther and mboundView15; 1 stock shows
                // layoutOther only; 3 stocks show both.
                hasManyStocks = articleStockCount > 1;
                articleStockCountText = mboundView14.getResources().getString(R.string.articleStockCount, Integer.valueOf(articleStockCount));
                hasStock = articleStockCount > 0;
                // Only exactly 1 counts as liked; 0 or any other value shows ic_like with color6
                // text.
                boolean liked = isLike == 1;
                // When expanded, the comment list is shown and its icon and count turn color_blue;
                // when collapsed, the list is GONE and takes no space, and both use color2.
                commentListVisibility = commentExpanded ? View.VISIBLE : View.GONE;
                commentIconColor = ViewDataBinding.getColorFromResource(mboundView21,
                        commentExpanded ? R.color.color_blue : R.color.color2);
                commentCountColor = ViewDataBinding.getColorFromResource(tvCommentCount,
                        commentExpanded ? R.color.color_blue : R.color.color2);
                commentCountText = String.valueOf(commentCount);
                forwardCountText = String.valueOf(forwardCount);
                Resources resources = tvWinRate.getResources();
                winRateText = resources.getString(R.string.win_rate, winRateStr);
                growthRateText = mboundView17.getResources().getString(R.string.growth_rate, tenIncomeStr);
                likeCountText = String.valueOf(likeCount);
                if ((dirtyFlags & 0x48L) != 0) {
                    // marks the conditional expressions that depend on isLike
                    dirtyFlags |= liked ? 81920L : 40960L;
                }
                likeCountColor = ViewDataBinding.getColorFromResource(mboundView25,
                        liked ? R.color.color_red : R.color.color6);
                likeIcon = AppCompatResources.getDrawable(mboundView24.getContext(),
                        liked ? R.drawable.ic_like_select : R.drawable.ic_like);
            }
            // Recomputed when the item or the login user changed; loginUser may be null here and
            // is passed as such. Without an item, showStockResult stays false and stockResultText
            // is hidden.
            if ((dirtyFlags & 0x4dL) != 0 && item != null) {
                showStockResult = item.showStockResult(loginUser);
            }
        }
        long indexDirtyFlags = dirtyFlags & 0x58L;
        boolean showIndex = false;
        Drawable indexBg = null;
        String indexStr = null;
        if (indexDirtyFlags != 0) {
            // safeUnbox turns a null position into 0, so a null position still shows the index;
            // only negative values hide it.
            int positionValue = ViewDataBinding.safeUnbox(position);
            if (item != null) {
                indexStr = item.getIndexStr(positionValue);
                indexBg = item.getIndexBg(getRoot().getContext(), positionValue);
            }
            // Visibility depends only on position, so an item-only change updates the index text
            // and background here but leaves its visibility alone.
            if ((dirtyFlags & 0x50L) != 0) {
                showIndex = positionValue >= 0;
            }
        }
        long clickHandlerDirtyFlags = dirtyFlags & 0x60L;
        // For example, setItem alone leaves dirtyFlags at 0x8, which passes 0x48, 0x58 and 0x4d
        // but not 0x50, 0x44, 0x60 or 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.tvDirection, directionBg);
            TextViewBindingAdapter.setText(this.tvDirection, directionStr);
            TextViewBindingAdapter.setText(this.tvHot, hotStr);
            // The main avatar is given a default drawable argument, while mboundView13 below gets
            // null in that position.
            ImageBindings.loadAvatar(this.ivAvatar, avatar,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_avatar), null);
            // The include's content and visibility both come from the item, so changing
            // commentExpanded on the same Article takes effect only after setItem or a full
            // invalidate.
            this.layoutCommentList.setCommentSection(item);
            this.layoutCommentList.getRoot().setVisibility(commentListVisibility);
            ImageBindings.loadAvatar(this.mboundView13, avatar, null, null);
            TextViewBindingAdapter.setText(this.mboundView14, articleStockCountText);
            ViewBindings.bindShow(this.mboundView15, hasManyStocks);
            this.mboundView17.setTextColor(tenIncomeColor);
            TextViewBindingAdapter.setText(this.mboundView17, growthRateText);
            TextViewBindingAdapter.setText(this.mboundView19, forwardCountText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView24, likeIcon);
            TextViewBindingAdapter.setText(this.mboundView25, likeCountText);
            this.mboundView25.setTextColor(likeCountColor);
            TextViewBindingAdapter.setText(this.stockResultText, stockResult);
            TextViewBindingAdapter.setText(this.tvName, title);
            ViewBindings.bindShow(this.layoutOther, hasStock);
            TextViewBindingAdapter.setText(this.tvStockCode, stockCode);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            this.tvCommentCount.setTextColor(commentCountColor);
            TextBindings.bindHtml(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            TextViewBindingAdapter.setText(this.tvTime, createTime);
            TextViewBindingAdapter.setText(this.tvWinRate, winRateText);
            // Tinting needs API 21; on older devices the comment icon keeps its own colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView21.setImageTintList(Converters.convertColorToColorStateList(commentIconColor));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindings.bindVisible(this.tvIndex, showIndex);
        }
        if (indexDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, indexStr);
            // setBackground needs API 16; below that, the index background is left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.tvIndex.setBackground(indexBg);
            }
        }
        // Listeners are attached only on a full rebind, which the constructor triggers; because
        // they read fields at click time, they never need replacing.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback2);
            this.layoutComment.setOnClickListener(mCallback5);
            this.layoutForward.setOnClickListener(mCallback4);
            this.layoutLike.setOnClickListener(mCallback6);
            this.layoutMore.setOnClickListener(mCallback8);
            this.layoutShare.setOnClickListener(mCallback7);
            this.stockResultText.setOnClickListener(mCallback1);
            this.tvExpand.setOnClickListener(mCallback3);
        }
        // Model changes reach the include through this mask, and handler changes through the next
        // one.
        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutCommentList.setPlanModel(model);
        }
        if (clickHandlerDirtyFlags != 0) {
            this.layoutCommentList.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            ViewBindings.bindVisible(this.stockResultText, showStockResult);
        }
        // Flushes the include's pending bindings at the end of this pass, after it has received
        // the new values set above.
        ViewDataBinding.executeBindingsOn(layoutCommentList);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids match the constructor: 1 stockResultText, 2 ivAvatar, 3 tvExpand, 4
        // layoutForward, 5 layoutComment, 6 layoutLike, 7 layoutShare, 8 layoutMore. Each case
        // reads the fields at click time and does nothing without a handler.
        switch (sourceId) {
            case 1: {
                PlanModel model = mModel;
                ItemClickHandler clickHandler = mClickHandler;
                // Every link from the model to the user id must be non-null; if the login user has
                // not loaded, the click is dropped.
                if (clickHandler != null && model != null) {
                    LiveData<UserProfile> modelLoginUser = model.getLoginUser2();
                    if (modelLoginUser != null) {
                        UserProfile loginUser = modelLoginUser.getValue();
                        if (loginUser != null) {
                            clickHandler.showPlanPopup(loginUser.userId);
                        }
                    }
                }
                break;
            }
            case 2: {
                Article item = mItem;
                ItemClickHandler clickHandler = mClickHandler;
                if (clickHandler != null && item != null) {
                    clickHandler.openUserHomepage(item.getUserId());
                }
                break;
            }
            case 3: {
                ItemClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.toggleComments();
                }
                break;
            }
            case 4: {
                ItemClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.sharePlan();
                }
                break;
            }
            case 5: {
                ItemClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openComments();
                }
                break;
            }
            case 6: {
                ItemClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onLikeClick();
                }
                break;
            }
            case 7: {
                Article item = mItem;
                ItemClickHandler clickHandler = mClickHandler;
                // Only the handler is checked, so openReward can receive a null item.
                if (clickHandler != null) {
                    clickHandler.openReward(item);
                }
                break;
            }
            case 8: {
                ItemClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showArticleMoreDialog();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
