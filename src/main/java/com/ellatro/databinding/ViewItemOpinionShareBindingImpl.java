/*
 * Binds an OpinionItem to the share row. setItem stores the item and sets a dirty bit, and
 * requestRebind schedules executeBindings. executeBindings then reads the question, progress,
 * title, proportion string, progress colour, show-proportion flag and content from the item and
 * pushes them into the views. mDirtyFlags is shared between the setters and executeBindings and is
 * touched only under the instance lock. The constructor fetches 13 view slots, clears the layout
 * tags of the views it writes to, and calls invalidateAll so a first pass runs even with no item.
 */
package com.ellatro.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.OpinionItem;

public class ViewItemOpinionShareBindingImpl extends ViewItemOpinionShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 are views found by id. Slots 0 to 7 are located through tags in the
        // layout, and these are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.options, 11);
        sViewsWithIds.put(R.id.pTitle, 12);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView proportionText;

    public ViewItemOpinionShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemOpinionShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ProgressBar) bindings[7]
            , (DynamicLinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (FlowLayout) bindings[9]
            , (LinearLayout) bindings[3]
            );
        this.listProgress.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.proportionText = (TextView) bindings[6];
        this.proportionText.setTag(null);
        this.proportion.setTag(null);
        this.question.setTag(null);
        this.vote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just bit 1 requests a full rebind. executeBindings tests both bits with
                // 0x3, so this and setItem lead to the same work.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((OpinionItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OpinionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing inside the item is observed, so a rebind follows
        // only setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        String itemProportionStr = null;
        int itemProgressColor = 0;
        CharSequence itemQuestion = null;
        boolean hasQuestion = false;
        boolean itemShowProportion = false;
        CharSequence itemTitle = null;
        String itemContent = null;
        OpinionItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemQuestion = item.getQuestion();
                    itemProgress = item.getProgress();
                    // Title and progress colour are computed with the root view's Context, unlike
                    // the other getters.
                    itemTitle = item.getTitle(getRoot().getContext());
                    itemProportionStr = item.getProportionStr();
                    itemProgressColor = item.progressColor(getRoot().getContext());
                    itemShowProportion = item.getShowProportion();
                    itemContent = item.getContent();
                }
                // This is computed outside the null check. A null item therefore leaves the
                // question null, hasQuestion false, and bindVisible for vote receives false.
                hasQuestion = !TextUtils.isEmpty(itemQuestion);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.listProgress.setProgress(itemProgress);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.contentText, itemContent);
            TextViewBindingAdapter.setText(this.proportionText, itemProportionStr);
            // When item is null every value keeps its default: progress 0, null texts, both
            // visibility flags false and colour 0.
            ViewBindings.bindVisible(this.proportion, itemShowProportion);
            TextViewBindingAdapter.setText(this.question, itemQuestion);
            ViewBindings.bindVisible(this.vote, hasQuestion);
            // setProgressTintList exists only from API 21, so older devices keep the bar's default
            // tint. The int colour is wrapped in a single-colour ColorStateList.
            if (getBuildSdkInt() >= 21) {
                this.listProgress.setProgressTintList(Converters.convertColorToColorStateList(itemProgressColor));
            }
        }
    }
    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
