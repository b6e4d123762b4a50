/*
 * Binds the comment-list header of a plan. It shows a comment-count title, a hint built from the
 * section's nickname, an avatar, and a load-more view that follows hasNext. It also colors
 * whichever of the time or hot order views matches the current comment order. setCommentSection
 * and setClickHandler set dirty bits and request a rebind, but executeBindings refreshes views
 * only for the commentSection or full-refresh bit. Four click listeners, attached once, read
 * clickHandler at click time and call its comment-list actions.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewPlanCommentListBindingImpl extends ViewPlanCommentListBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings, and mapBindings places them in slots 7 to 10 so
        // the base class still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 7);
        sViewsWithIds.put(R.id.comment, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.layout_comments, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The avatar view is bound here but has no field in the base class, so it is held privately.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewPlanCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 slots: 0 to 6 come from tagged views and 7 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPlanCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields as follows: 8 comment view, 2 edit, 10 comments layout, 9 line,
        // 6 load-more, 7 top line, 3 title, 5 hot, 4 time.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the id-only views are left as they are.
        this.editView.setTag(null);
        this.loadMoreView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.commentTitleView.setTag(null);
        this.hotView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Source ids are mCallback11 as 1, mCallback13 as 2, mCallback14 as 3 and mCallback15 as
        // 4, and onItemClick switches on these.
        mCallback15 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        mCallback11 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback14 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It attaches the listeners and, because it lies
                // inside mask 0xa, also fills every view from the Article.
                mDirtyFlags = 0x8L;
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
        // Id 42 goes to setPlanModel, and BR.commentSection and BR.clickHandler go to their own
        // setters. Unknown ids return false.
        boolean variableSet = true;
        if (42 == variableId) {
            setPlanModel((com.ellatro.ui.plan.PlanModel) variable);
        }
        else if (BR.commentSection == variableId) {
            setCommentSection((com.ellatro.model.Article) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.plan.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanModel(@Nullable com.ellatro.ui.plan.PlanModel Model) {
        // Only stores the model, with no dirty bit, notification or rebind, and executeBindings
        // does not read it.
        this.planModel = Model;
    }
    @Override
    public void setCommentSection(@Nullable com.ellatro.model.Article Plan) {
        this.commentSection = Plan;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh every Article-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentSection);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.plan.ItemClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 schedules a pass, but no view depends on it, since the listeners read
            // clickHandler only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. Bits 0x10 to 0x80 are added only
        // to the local copy to record which order branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null commentSection these defaults apply: load-more bound with false, a null
        // avatar, a count of 0 in the title, and order 0, which leaves both order views at color2.
        boolean commentSectionHasNext = false;
        int intValueOfCommentSectionCommentOrder2Color_blue = 0;
        int intValueOfCommentSectionCommentOrder1Color_blue = 0;
        com.ellatro.model.Article commentSection = this.commentSection;
        java.lang.String commentSectionAvatar = null;
        java.lang.String stringCommentTitleViewAndroidStringPlanCommentCountCommentSectionCommentCount = null;
        java.lang.String stringEditViewAndroidStringPlanCommentHintAndroidColorColor2CommentSectionNickname = null;

        // 0xa means commentSection (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                int commentSectionCommentOrder = 0;
                int commentSectionCommentCount = 0;
                java.lang.String commentSectionNickname = null;

                if (commentSection != null) {
                    // read CommentSection.CommentOrder
                    commentSectionCommentOrder = commentSection.getCommentOrder();
                    // read CommentSection.commentCount
                    commentSectionCommentCount = commentSection.commentCount;
                    // read CommentSection.hasNext
                    commentSectionHasNext = commentSection.getHasNext();
                    // read CommentSection.avatar
                    commentSectionAvatar = commentSection.getAvatar();
                    // read CommentSection.nickname
                    commentSectionNickname = commentSection.getNickname();
                }


                // read (CommentSection.CommentOrder) == (1)
                boolean orderIs1 = commentSectionCommentOrder == 1;
                // read (CommentSection.CommentOrder) == (2)
                boolean orderIs2 = commentSectionCommentOrder == 2;
                // read commentTitleView.getResources().getString(R.string.plan_comment_count, CommentSection.commentCount)
                stringCommentTitleViewAndroidStringPlanCommentCountCommentSectionCommentCount = commentTitleView.getResources().getString(R.string.plan_comment_count, commentSectionCommentCount);
                // read editView.getResources().getString(R.string.plan_comment_hint, CommentSection.nickname)
                stringEditViewAndroidStringPlanCommentHintAndroidColorColor2CommentSectionNickname = editView.getResources().getString(R.string.plan_comment_hint, commentSectionNickname);
                // Example: order 1 gives timeView color_blue and hotView color2, order 2 gives the
                // reverse, and any other order leaves both at color2.
                if (orderIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (orderIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read (CommentSection.CommentOrder) == (1) ? @color/color_blue : @color/color2
                intValueOfCommentSectionCommentOrder1Color_blue = androidx.databinding.ViewDataBinding.getColorFromResource(this.timeView, orderIs1 ? R.color.color_blue : R.color.color2);
                // read (CommentSection.CommentOrder) == (2) ? @color/color_blue : @color/color2
                intValueOfCommentSectionCommentOrder2Color_blue = androidx.databinding.ViewDataBinding.getColorFromResource(this.hotView, orderIs2 ? R.color.color_blue : R.color.color2);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.editView.setHint(stringEditViewAndroidStringPlanCommentHintAndroidColorColor2CommentSectionNickname);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindVisible(this.loadMoreView, commentSectionHasNext);
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadAvatar(this.mboundView1, commentSectionAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitleView, stringCommentTitleViewAndroidStringPlanCommentCountCommentSectionCommentCount);
            this.hotView.setTextColor(intValueOfCommentSectionCommentOrder2Color_blue);
            this.timeView.setTextColor(intValueOfCommentSectionCommentOrder1Color_blue);
        }
        // Listeners are set only on a full refresh and stay in place afterwards, because they look
        // up clickHandler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editView.setOnClickListener(mCallback11);
            this.loadMoreView.setOnClickListener(mCallback15);
            this.hotView.setOnClickListener(mCallback14);
            this.timeView.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ellatro.ui.plan.ItemClickHandler clickHandler = this.clickHandler;



        // Reads clickHandler once per click, and if none is set the click is ignored.
        handlerJavaLangObjectNull = (clickHandler) != (null);
        if (handlerJavaLangObjectNull) {




            // 1 is the edit view (openComments), 2 the time view (order 1), 3 the hot view (order
            // 2) and 4 the load-more view (refreshArticle).
            switch(sourceId) {
                case 1: {
                    // handler.openComments()
                    clickHandler.openComments();
                    break;
                }
                case 2: {
                    // handler.changeCommentOrder(1)
                    clickHandler.changeCommentOrder(1);
                    break;
                }
                case 3: {
                    // handler.changeCommentOrder(2)
                    clickHandler.changeCommentOrder(2);
                    break;
                }
                case 4: {
                    // handler.loadMoreComments()
                    clickHandler.refreshArticle();
                    break;
                }
            }
        }
    }

}
