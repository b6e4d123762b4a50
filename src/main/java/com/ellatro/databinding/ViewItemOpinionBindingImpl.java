/*
 * Binds an OpinionItem to one opinion row: its counts, title, content, vote controls, progress bar
 * and comment sort label. setOpinion, or setVariable with BR.item, stores the item, sets bit 0 of
 * mDirtyFlags and requests a rebind. invalidateAll sets bit 1 instead. executeBindings copies and
 * clears the flags under the object's lock, derives every display value from the item, and writes
 * those values to the views. The constructor fills both the inherited view fields and the private
 * mboundView fields from the slot array that mapBindings builds, so every slot index and cast must
 * agree with the layout.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.VisibilityAdapter;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.OpinionItem;

public class ViewItemOpinionBindingImpl extends ViewItemOpinionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no expression to fixed slots 19 to 25. Slots 0 to 18 hold
     * views that carry expressions and are found by their binding tags, so mapBindings needs 26
     * slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 19);
        sViewsWithIds.put(R.id.topLine, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.end, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.options, 24);
        sViewsWithIds.put(R.id.downTime, 25);
    }
    /**
     * Bound views that have no public field in the superclass; only this class writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ViewItemOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 26-slot view array once and passes it to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewItemOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.dorriza.base.ui.components.FlowLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            );
        // mapBindings finds expression views through their tags; clearing each tag after the
        // lookup frees it for other use.
        this.btnView.setTag(null);
        this.commentView.setTag(null);
        this.commentTopLayout.setTag(null);
        this.descView.setTag(null);
        this.forwardView.setTag(null);
        this.likeView.setTag(null);
        this.listProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.proportionLayout.setTag(null);
        this.questionView.setTag(null);
        this.sortView.setTag(null);
        this.submitView.setTag(null);
        this.voteLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can
        // return it.
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with the full-rebind bit so that the
        // first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item change or full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; for any other id the method returns false, so the
        // caller can tell that nothing was stored.
        if (BR.item == variableId) {
            setOpinion((OpinionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable OpinionItem Item) {
        // The field is written before the flag is set. executeBindings reads opinion only after
        // clearing the flags under the same lock, so it sees the new item.
        this.opinion = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners registered on this binding that the item property changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setOpinion arriving during the pass sets bit
        // 0 again and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one item even if
        // setOpinion replaces it meanwhile.
        OpinionItem item = opinion;
        java.lang.CharSequence itemDesc = null;
        java.lang.CharSequence itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemQuestion = null;
        java.lang.String itemCommentCountString = null;
        java.lang.String itemForwardCountString = null;
        java.lang.String itemLikeCountString = null;
        java.lang.String voteResultString = null;
        java.lang.String voteTypeString = null;
        java.lang.String submitString = null;
        java.lang.String sortString = null;
        java.lang.String sortViewText = null;
        java.lang.String submitViewText = null;
        Drawable likeDrawable = null;
        boolean itemHasVote = false;
        boolean itemIsFold = false;
        boolean itemIsLike = false;
        boolean itemIsComment = false;
        boolean itemIsVoteRecord = false;
        int itemCommentSort = 0;
        int itemProgress = 0;
        int itemProgressColor = 0;
        int commentViewTextColor = 0;
        int likeViewTextColor = 0;
        int submitViewTextColor = 0;
        boolean voteStatusEqual0 = false;
        boolean voteStateEqual0 = false;
        boolean voteStateEqual1 = false;
        boolean commentSortEqual1 = false;
        boolean commentSortEqual2 = false;

        // Either bit (mask 0x3) recomputes all item-derived values together. With a null item the
        // defaults apply: every count becomes "0", the gray like icon is used, the single-vote
        // label is chosen because vote status 0 counts as single, and the unselected submit text
        // is chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemVoteStatus = 0;
            int itemVoteState = 0;
            int itemCommentCount = 0;
            int itemForwardCount = 0;
            int itemLikeCount = 0;
            java.lang.String itemProportionStr = null;

                if (item != null) {
                    itemVoteStatus = item.getVoteStatus();
                    itemTitle = item.getTitle(getRoot().getContext());
                    itemHasVote = item.getHasVote();
                    itemIsFold = item.isFold();
                    itemVoteState = item.getVoteState();
                    itemProgress = item.getProgress();
                    itemIsLike = item.isLike();
                    itemCommentSort = item.getCommentSort();
                    itemContent = item.getContent();
                    itemIsComment = item.isComment();
                    itemProgressColor = item.progressColor(getRoot().getContext());
                    itemCommentCount = item.getCommentCount();
                    itemQuestion = item.getQuestion();
                    itemForwardCount = item.getForwardCount();
                    itemProportionStr = item.getProportionStr();
                    itemLikeCount = item.getLikeCount();
                    itemIsVoteRecord = item.isVoteRecord();
                    itemDesc = item.desc(getRoot().getContext());
                }
            // The bits set from here on are scratch markers on the local copy only; they record
            // which case was taken. Later blocks test just 0x1000 (vote state is not 0) and 0x10
            // (comment sort is not 1).
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsLike) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsComment) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            voteStatusEqual0 = (itemVoteStatus) == (0);
            voteStateEqual0 = (itemVoteState) == (0);
            voteStateEqual1 = (itemVoteState) == (1);
            // The like state chooses both the icon and the text color. For example, isLike true
            // gives ic_praise_list with color_red, and false gives ic_praise_gray_list with
            // color2.
            likeDrawable = AppCompatResources.getDrawable(likeView.getContext(), itemIsLike ? R.drawable.ic_praise_list : R.drawable.ic_praise_gray_list);
            likeViewTextColor = getColorFromResource(likeView, itemIsLike ? R.color.color_red : R.color.color2);
            commentSortEqual1 = (itemCommentSort) == (1);
            commentViewTextColor = itemIsComment ? getColorFromResource(commentView, R.color.colorPrimary) : getColorFromResource(commentView, R.color.color2);
            itemCommentCountString = java.lang.String.valueOf(itemCommentCount);
            itemForwardCountString = java.lang.String.valueOf(itemForwardCount);
            // Fills the list_vote_result format string with the item's proportion text; for a null
            // item the argument is null.
            voteResultString = mboundView5.getResources().getString(R.string.list_vote_result, itemProportionStr);
            itemLikeCountString = java.lang.String.valueOf(itemLikeCount);
            if ((dirtyFlags & 0x3L) != 0) {
                if (voteStatusEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voteStateEqual0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voteStateEqual1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (voteStateEqual1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentSortEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            voteTypeString = mboundView11.getResources().getString(voteStatusEqual0 ? R.string.opinion_vote_single : R.string.opinion_vote_mulit);
            // Only vote state 1 gets colorPrimary; 0, 2 and every other state get color9.
            submitViewTextColor = voteStateEqual1 ? getColorFromResource(submitView, R.color.colorPrimary) : getColorFromResource(submitView, R.color.color9);
        }
        // the submit text is only needed when a vote state is set
        if ((dirtyFlags & 0x1000L) != 0) {
            submitString = voteStateEqual1 ? submitView.getResources().getString(R.string.opinion_vote_submit) : submitView.getResources().getString(R.string.opinion_vote_submited);
        }
        // the sort text is only needed when the comment sort is not 1
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the sort is not 1. For example, sort 2 gives the first fixed literal,
            // and sort 0 or 3 gives the second.
            commentSortEqual2 = (itemCommentSort) == (2);
            if ((dirtyFlags & 0x10L) != 0) {
                if (commentSortEqual2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            sortString = commentSortEqual2 ? "\u70ed\u5ea6\u6392\u5e8f" : "\u6700\u65b0\u4e92\u52a8";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sort 1 uses its own literal. sortString was computed only when the sort is not 1, so
            // this choice never reads a value that was skipped.
            sortViewText = commentSortEqual1 ? "\u6700\u65b0\u53d1\u5e03" : sortString;
            // For example, vote state 0 shows opinion_vote_un_select, state 1 shows
            // opinion_vote_submit and state 2 shows opinion_vote_submited. submitString is always
            // filled when state is not 0.
            submitViewText = voteStateEqual0 ? submitView.getResources().getString(R.string.opinion_vote_un_select) : submitString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btnView and proportionLayout are both driven by the vote-record flag, one through
            // setGone and the other through setVisible.
            VisibilityAdapter.setGone(this.btnView, itemIsVoteRecord);
            TextViewBindingAdapter.setText(this.commentView, itemCommentCountString);
            this.commentView.setTextColor(commentViewTextColor);
            VisibilityAdapter.setVisible(this.commentTopLayout, itemIsComment);
            TextViewBindingAdapter.setText(this.descView, itemDesc);
            TextViewBindingAdapter.setText(this.forwardView, itemForwardCountString);
            TextViewBindingAdapter.setText(this.likeView, itemLikeCountString);
            this.likeView.setTextColor(likeViewTextColor);
            TextBindingAdapters.setDarkDrawables(this.likeView, null, null, null, likeDrawable, itemIsLike);
            this.listProgressBar.setProgress(itemProgress);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView11, voteTypeString);
            // The comment count appears in two places, commentView and mboundView17, so both must
            // get the same string.
            TextViewBindingAdapter.setText(this.mboundView17, itemCommentCountString);
            TextViewBindingAdapter.setText(this.mboundView5, voteResultString);
            VisibilityAdapter.setGone(this.mboundView7, itemIsFold);
            TextViewBindingAdapter.setText(this.mboundView8, itemContent);
            VisibilityAdapter.setVisible(this.proportionLayout, itemIsVoteRecord);
            TextViewBindingAdapter.setText(this.questionView, itemQuestion);
            TextViewBindingAdapter.setText(this.sortView, sortViewText);
            TextViewBindingAdapter.setText(this.submitView, submitViewText);
            this.submitView.setTextColor(submitViewTextColor);
            VisibilityAdapter.setVisible(this.voteLayout, itemHasVote);
            // setProgressTintList exists only from API 21, so on older builds the progress color
            // is not applied.
            if (getBuildSdkInt() >= 21) {
                this.listProgressBar.setProgressTintList(Converters.convertColorToColorStateList(itemProgressColor));
            }
        }
        // These settings do not depend on the item. A setOpinion call, which sets only bit 0,
        // therefore does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapters.setDarkDrawables(this.commentView, null, null, null, AppCompatResources.getDrawable(commentView.getContext(), R.drawable.ic_comment_list), false);
            // The 12 dp argument is converted to pixels for the current screen density.
            TextBindingAdapters.setTextZoom(this.commentView, 0.0F, DensityUtils.dpToPx(12.0F));
            TextBindingAdapters.setDarkDrawables(this.forwardView, null, null, null, AppCompatResources.getDrawable(forwardView.getContext(), R.drawable.ic_share), false);
            TextBindingAdapters.setTextZoom(this.forwardView, 0.0F, DensityUtils.dpToPx(12.0F));
            TextBindingAdapters.setTextZoom(this.likeView, 0.0F, DensityUtils.dpToPx(12.0F));
        }
    }
}
