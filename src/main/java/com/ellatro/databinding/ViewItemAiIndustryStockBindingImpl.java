/*
 * Binds one AiStock item onto a stock row: text views for code, name, price, range and time, plus
 * two ImageView and count pairs for the fake and exaggerated marks. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll replaces the flags with 0x2. executeBindings
 * clears the flags under the lock, derives every value from the item in one step, and writes all
 * the views together whenever either bit is set. Icons and the fake-count color are chosen by
 * whether is_fake or is_exaggerated equals exactly 1.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemAiIndustryStockBindingImpl extends ViewItemAiIndustryStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 15 hold views that have ids but no expressions: block, content and the
        // action, fake and exaggerated layouts. Slots 0 to 10 are found by binding tag.
        sViewsWithIds.put(R.id.block, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.layout_action, 13);
        sViewsWithIds.put(R.id.layout_fake, 14);
        sViewsWithIds.put(R.id.layout_exaggerated, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 to mboundView10 are expression-bound views without ids. 7 and 8 show the fake
     * icon and count; 9 and 10 show the exaggerated icon and count.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ViewItemAiIndustryStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 16 slots to cover indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewItemAiIndustryStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must match
        // the layout's view types in each slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ellatro.utils.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views returns their tag property
        // to null.
        this.codeView.setTag(null);
        this.countView.setTag(null);
        this.diffView.setTag(null);
        this.limitUpView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.newDataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains after this, and it still matches the 0x3 mask, so the next
                // pass rewrites every view.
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
        // item is the only variable. Any other id returns false, and a non-AiStock value throws at
        // the cast.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.AiStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.AiStock Item) {
        // The item is stored before the dirty bit is set, so the pass triggered by the bit reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered, so changes inside an AiStock are shown
        // only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem that runs during this pass
        // triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStockCode = null;
        boolean itemIsShare = false;
        java.lang.String itemPriceStr = null;
        android.graphics.drawable.Drawable fakeDrawable = null;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemStockName = null;
        android.graphics.drawable.Drawable exaggeratedDrawable = null;
        java.lang.String exaggeratedCountStr = null;
        java.lang.String itemSharesTime = null;
        java.lang.String itemSharesRange = null;
        java.lang.String fakeCountStr = null;
        int fakeCountColor = 0;
        int itemSharesColor = 0;
        com.ellatro.model.AiStock item = mItem;

        // All views depend on the single item, so one combined mask, 0x3, guards both computing
        // and writing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Zero defaults mean that a null item shows the counts "0" and the unselected fake and
            // exaggerated icons, with the fake count in color6.
            int itemExaggeratedCount = 0;
            int itemFakeCount = 0;
            int itemIsExaggerated = 0;
            int itemIsFake = 0;
            if (item != null) {
                // read item.stock_code
                itemStockCode = item.getStock_code();
                // read item.isShare
                itemIsShare = item.isShare();
                // read item.exaggerated_count
                itemExaggeratedCount = item.getExaggerated_count();
                // read item.getSharesColor(getRoot().getContext())
                itemSharesColor = item.getSharesColor(getRoot().getContext());
                // read item.currentPrice
                itemCurrentPrice = item.getCurrentPrice();
                // read item.priceStr
                itemPriceStr = item.getPriceStr();
                // read item.is_exaggerated
                itemIsExaggerated = item.is_exaggerated();
                // read item.sharesTime
                itemSharesTime = item.getSharesTime();
                // read item.sharesRange
                itemSharesRange = item.getSharesRange();
                // read item.is_fake
                itemIsFake = item.is_fake();
                // read item.stock_name
                itemStockName = item.getStock_name();
                // read item.fake_count
                itemFakeCount = item.getFake_count();
            }
            // String.valueOf of an int is never null, so the count views always show a number, for
            // example 12 becomes "12".
            exaggeratedCountStr = String.valueOf(itemExaggeratedCount);
            // read is_exaggerated == 1
            boolean exaggerated = itemIsExaggerated == 1;
            // read is_fake == 1
            boolean fake = itemIsFake == 1;
            fakeCountStr = String.valueOf(itemFakeCount);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= exaggerated ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= fake ? 0xa0L : 0x50L;
            }
            // read is_exaggerated == 1 ? @drawable/ic_false_select : @drawable/ic_false
            exaggeratedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), exaggerated ? R.drawable.ic_false_select : R.drawable.ic_false);
            // read is_fake == 1 ? @drawable/ic_downvote_select : @drawable/ic_downvote
            fakeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), fake ? R.drawable.ic_downvote_select : R.drawable.ic_downvote);
            // read is_fake == 1 ? @color/color9 : @color/color6
            fakeCountColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, fake ? R.color.color9 : R.color.color6);
        }
        // Every view is written on each pass because the item is the only input.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, itemStockCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diffView, itemSharesRange);
            // The same shares color is applied to both the range text and the current price text.
            this.diffView.setTextColor(itemSharesColor);
            // The limit-up view's visibility follows item.isShare(), and its text is sharesTime.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.limitUpView, itemIsShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitUpView, itemSharesTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, exaggeratedCountStr);
            // The fake icon goes to mboundView7 and its count to mboundView8. The exaggerated icon
            // goes to mboundView9 and its count to mboundView10.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, fakeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fakeCountStr);
            this.mboundView8.setTextColor(fakeCountColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, exaggeratedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemStockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newDataView, itemCurrentPrice);
            this.newDataView.setTextColor(itemSharesColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
