/*
 * Binds an OpinionVote to a vote row. setItem stores the vote and sets dirty bit 0x1, and
 * requestRebind schedules executeBindings. executeBindings reads isVote, progress, isSelect, the
 * proportion string, the name and the progress colour, and applies them to the check box, voted
 * icon, progress bar and texts. mDirtyFlags is shared between the setters and executeBindings
 * under the instance lock. The constructor fetches 7 view slots, clears the tags of the views it
 * writes, and calls invalidateAll so the row is bound once before any item arrives.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.OpinionVote;

public class ViewItemOpinionVoteBindingImpl extends ViewItemOpinionVoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line, slot 6, is found by id. Slots 0 to 5 come from layout tags, which the
        // constructor clears once the views are located.
        sViewsWithIds.put(R.id.line, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2. The base class has no field for this icon, so it is held here and passed isVote
     * through bindVisible.
     */
    @NonNull
    private final ImageView votedIcon;

    public ViewItemOpinionVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemOpinionVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (View) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.votedIcon = (ImageView) bindings[2];
        this.votedIcon.setTag(null);
        this.progress.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setItem((OpinionVote) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OpinionVote Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setItem that arrives during this
        // pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsVote = false;
        int itemProgressColor = 0;
        int itemProgress = 0;
        String itemProportionStr = null;
        boolean itemIsSelectEq0 = false;
        OpinionVote item = mItem;
        int itemIsSelect = 0;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemIsVote = item.isVote();
                    itemProgress = item.getProgress();
                    itemIsSelect = item.isSelect();
                    itemProportionStr = item.getProportionStr();
                    itemName = item.getName();
                    itemProgressColor = item.progressColor(getRoot().getContext());
                }
                // The check box is checked when isSelect() returns 0. With a null item
                // itemIsSelect stays 0, so the box comes out checked; when isSelect() returns 1 it
                // is unchecked.
                itemIsSelectEq0 = itemIsSelect == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // checkBox goes through bindGone, while votedIcon, progress and text go through
            // bindVisible. All of them take the same isVote value, so one flag drives both the
            // check box and the result views through the two helpers.
            ViewBindings.bindGone(this.checkBox, itemIsVote);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsSelectEq0);
            ViewBindings.bindVisible(this.votedIcon, itemIsVote);
            ViewBindings.bindVisible(this.progress, itemIsVote);
            this.progress.setProgress(itemProgress);
            ViewBindings.bindVisible(this.text, itemIsVote);
            TextViewBindingAdapter.setText(this.text, itemProportionStr);
            TextViewBindingAdapter.setText(this.title, itemName);
            // Tint is applied only on API 21 and later, where setProgressTintList exists. The
            // colour int becomes a one-colour ColorStateList.
            if (getBuildSdkInt() >= 21) {
                this.progress.setProgressTintList(Converters.convertColorToColorStateList(itemProgressColor));
            }
        }
    }
    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
