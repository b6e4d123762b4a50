/*
 * Binds an IndustryModel and a Cascade detail onto the industry detail screen. Each setter stores
 * its variable, sets a dirty bit and asks for a rebind. Changes in the model's sort-field and
 * search-text LiveData reach onFieldChange and set their own bits. executeBindings takes and
 * clears the whole mask under the lock. It then recomputes only the values whose input bits are
 * set and writes them to the title, content, share-count and subtitle texts and to the three sort
 * icons.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.model.Cascade;
import com.ellatro.ui.util.industry.IndustryModel;

public class ActivityAiIndustryDetailBindingImpl extends ActivityAiIndustryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no written value are listed here, at slots 8 to 19. Slots 0 to
        // 7 hold the root and the seven views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.black, 11);
        sViewsWithIds.put(R.id.child, 12);
        sViewsWithIds.put(R.id.nameStr, 13);
        sViewsWithIds.put(R.id.block, 14);
        sViewsWithIds.put(R.id.newStr, 15);
        sViewsWithIds.put(R.id.diffStr, 16);
        sViewsWithIds.put(R.id.countStr, 17);
        sViewsWithIds.put(R.id.stocks, 18);
        sViewsWithIds.put(R.id.other, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public ActivityAiIndustryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slots 0 to 7 plus the twelve id slots 8 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAiIndustryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the table of LiveData observers. executeBindings fills slot 0 with the sort
        // field and slot 1 with the search text.
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (View) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The tag is cleared on each view that executeBindings writes. setRootTag then stores this
        // binding on the root.
        this.contentText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.sharesCountText.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x1f, 0x15, 0x1e, 0x18),
                // so this one bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 9 are the same ids that setIndustry and setDetail pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (42 == variableId) {
            setIndustry((IndustryModel) variable);
        }
        else if (9 == variableId) {
            setDetail((Cascade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndustry(@Nullable IndustryModel Model) {
        // Bit 0x4 reaches the 0x15 branch (sort icons) and the 0x1e branch (search text and
        // subtitle). It does not reach 0x18, so title, content and share count are not rewritten.
        this.industry = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable Cascade Data) {
        // Bit 0x8 reaches the 0x18 branch and also the 0x1e branch, because the subtitle depends
        // on the detail object. The sort icons are left alone.
        this.detail = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the sort field and 1
        // for the search text. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSortBy((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelUpdateTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSortBy(MutableLiveData<String> ModelSortBy, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. Any other id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdateTime(MutableLiveData<String> ModelUpdateTime, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryModel model = industry;
        Cascade data = detail;
        Drawable currentPriceDrawable = null;
        Drawable sharesRangeDrawable = null;
        Drawable priceDrawable = null;
        String modelUpdateTimeValue = null;
        String dataContent = null;
        boolean dataSharesCountPositive = false;
        String dataSharesStr = null;
        String dataName = null;
        CharSequence dataSubTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<String> modelSortBy = null;
                if (model != null) {
                    // read model.sortBy
                    modelSortBy = model.getSortField();
                }
                // Registering again on each pass keeps slot 0 on the current model's LiveData, or
                // on null when there is no model.
                updateLiveDataRegistration(0, modelSortBy);
                String modelSortByValue = null;
                if (modelSortBy != null) {
                    // read model.sortBy.getValue()
                    modelSortByValue = modelSortBy.getValue();
                }
                // With no model or an empty LiveData the value is null, all three flags are false,
                // and every icon gets ic_sort_i.
                boolean sortBySharesRange = modelSortByValue == "shares_range";
                boolean sortByPrice = modelSortByValue == "price";
                boolean sortByCurrentPrice = modelSortByValue == "current_price";
                if((dirtyFlags & 0x15L) != 0) {
                    if(sortBySharesRange) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sortByPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sortByCurrentPrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Each icon follows its own flag. For example, with sortByPrice true and the other
                // two false, mboundView7 gets ic_sort_select while mboundView5 and mboundView6 get
                // ic_sort_i.
                sharesRangeDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), sortBySharesRange ? R.drawable.ic_sort_select : R.drawable.ic_sort_i);
                priceDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), sortByPrice ? R.drawable.ic_sort_select : R.drawable.ic_sort_i);
                currentPriceDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), sortByCurrentPrice ? R.drawable.ic_sort_select : R.drawable.ic_sort_i);
            }
            // The detail bit 0x8 is included so that a new detail object gets the current search
            // text when its subtitle is rebuilt.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<String> modelUpdateTime = null;
                if (model != null) {
                    // read model.updateTime
                    modelUpdateTime = model.getSearchText();
                }
                updateLiveDataRegistration(1, modelUpdateTime);
                if (modelUpdateTime != null) {
                    // read model.updateTime.getValue()
                    modelUpdateTimeValue = modelUpdateTime.getValue();
                }
            }
        }
        // Every bit in 0x1e also lies in 0x1f, so modelUpdateTimeValue has already been read when
        // getSubTitle uses it.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                int dataSharesCount = 0;
                if (data != null) {
                    dataContent = data.getContent();
                    dataSharesCount = data.getShares_count();
                    dataSharesStr = data.getSharesStr();
                    dataName = data.getName();
                }
                // A null detail leaves the count at 0, which gives false. Only a count of 1 or
                // more gives true.
                dataSharesCountPositive = dataSharesCount > 0;
            }
            if (data != null) {
                // read data.getSubTitle(context, model.updateTime.getValue())
                dataSubTitle = data.getSubTitle(getRoot().getContext(), modelUpdateTimeValue);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dataContent);
            ViewBindings.bindShow(this.sharesCountText, dataSharesCountPositive);
            TextViewBindingAdapter.setText(this.sharesCountText, dataSharesStr);
            TextViewBindingAdapter.setText(this.titleText, dataName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, currentPriceDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, sharesRangeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, priceDrawable);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.subTitleText, dataSubTitle);
        }
    }
    // bits: 0x1 model.sortBy, 0x2 model.updateTime, 0x4 model, 0x8 data, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
