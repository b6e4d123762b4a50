/*
 * Keeps the two tab labels of the industry screen styled from an IndustryModel: the active one of
 * hotBlock and newBlock gets the larger text_middle size and color2, and the other gets
 * text_normal and gray_af. The boolean that picks the active tab comes from the LiveData returned
 * by getEstateMode(), which is observed as local field 0. Setters and change callbacks only raise
 * bits in mDirtyFlags under a lock and call requestRebind. executeBindings later takes and clears
 * those bits, re-registers the observer and applies sizes and colors, so all tab styling happens
 * in that one method.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.ui.util.industry.IndustryModel;

public class FragmentAiIndustryBindingImpl extends FragmentAiIndustryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 5 in the array
        // built by mapBindings. Slots 0 to 2 hold the root layout and the two TextViews found by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAiIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of that array, one more than the highest slot index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAiIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the tab-state LiveData
        // registered at index 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4]);
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are stored.
        this.hotBlock.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newBlock.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings pass styles both tabs even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // 42 is the id this binding answers for the model. Other ids return false so the caller
        // knows the variable was not handled here.
        if (42 == variableId) {
            setIndustryModel((com.ellatro.ui.util.industry.IndustryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndustryModel(@Nullable com.ellatro.ui.util.industry.IndustryModel IndustryModel) {
        // The field is written before flag 0x2 is raised so the rebind scheduled below reads the
        // new model.
        this.mIndustryModel = IndustryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * @return is any pending bindings in flag
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // binding pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone falls inside the 0x7
                // mask, and that mask triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, for the tab-state LiveData, so any other index is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIndustryModelIsHot((MutableLiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeIndustryModelIsHot(MutableLiveData<Boolean> IndustryModelIsHot, int fieldId) {
        // Field id 0 signals that the LiveData's value changed. Flag 0x1 then forces a restyle on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IndustryModel industryModel = mIndustryModel;
        int hotTabTextColor = 0;
        // Example: setting only the model (0x2) and changing only the value (0x1) both give a
        // nonzero result, so both cases recompute every style.
        long changedFlags = dirtyFlags & 0x7L;
        float otherTabTextSize;
        float hotTabTextSize;
        int otherTabTextColor;
        if (changedFlags != 0L) {
            LiveData<Boolean> industryModelIsHot = null;
            if (industryModel != null) {
                industryModelIsHot = industryModel.getEstateMode();
            }
            // Re-registering on each pass moves the observer to the current model's LiveData.
            // Passing null when there is no model drops the old observer.
            updateLiveDataRegistration(0, industryModelIsHot);
            // safeUnbox maps a null value to false, so a missing model or an unset LiveData styles
            // the tabs as not hot.
            boolean isHot = ViewDataBinding.safeUnbox(industryModelIsHot != null ? industryModelIsHot.getValue() : null);
            if (changedFlags != 0L) {
                // mark the resource branch taken for the current state
                dirtyFlags |= isHot ? 0x550L : 0x2a8L;
            }
            // The tabs take opposite resources: when hot, hotBlock gets text_middle and color2 and
            // newBlock gets text_normal and gray_af; otherwise the reverse.
            otherTabTextSize = newBlock.getResources().getDimension(isHot ? R.dimen.text_normal : R.dimen.text_middle);
            hotTabTextColor = ViewDataBinding.getColorFromResource(hotBlock, isHot ? R.color.color2 : R.color.gray_af);
            hotTabTextSize = hotBlock.getResources().getDimension(isHot ? R.dimen.text_middle : R.dimen.text_normal);
            otherTabTextColor = ViewDataBinding.getColorFromResource(newBlock, isHot ? R.color.gray_af : R.color.color2);
        }
        else {
            // These zeros are never applied, because the write below uses the same 0x7 mask as
            // changedFlags.
            otherTabTextSize = 0f;
            otherTabTextColor = 0;
            hotTabTextSize = 0f;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setTextSize(hotBlock, hotTabTextSize);
            // Colors were already resolved to ints by getColorFromResource, so setTextColor
            // applies them directly.
            hotBlock.setTextColor(hotTabTextColor);
            newBlock.setTextColor(otherTabTextColor);
            TextViewBindingAdapter.setTextSize(newBlock, otherTabTextSize);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): industryModel.getIsHot()
        flag 1 (0x2L): industryModel
        flag 2 (0x4L): null
    flag mapping end*/
}
