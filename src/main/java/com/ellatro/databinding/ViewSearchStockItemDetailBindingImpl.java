/*
 * Fills the stock search detail card from one StockInfo: name, code, price fields, a data grid, a
 * chart image, four chart period tabs and a follow button. setStockItem or invalidateAll marks the
 * binding dirty and schedules executeBindings. That method first reads every value it needs from
 * the item and turns it into colors, drawables and flags, then writes all the views in a single
 * apply block. Bit 0x1 of mDirtyFlags means the item changed and bit 0x2 means invalidate all.
 * Either bit makes the pass recompute everything, so no view is ever updated on its own.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.StockInfo;

public class ViewSearchStockItemDetailBindingImpl extends ViewSearchStockItemDetailBinding  {

    /**
     * No layouts are included, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the seven views that have IDs but no bindings use this table, and they take slots 13 to
     * 19. Slots 0 to 12 hold the views that carry binding expressions, which mapBindings finds
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lineTop, 13);
        sViewsWithIds.put(R.id.stockBarrier, 14);
        sViewsWithIds.put(R.id.barrier1, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.stockDetail, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.stockImgLine, 19);
    }

    public ViewSearchStockItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewSearchStockItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example, slot 18
        // (R.id.barrier) becomes barrierPrimary, slot 15 (R.id.barrier1) becomes barrierSecondary,
        // and slot 0, the root, becomes stockDetailLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.dorriza.base.ui.components.OpenGridView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags on exactly the 13 bound views, slots 0 to 12, once mapBindings
        // has used them.
        this.dayLine.setTag(null);
        this.followStock.setTag(null);
        this.showKLineImage.setTag(null);
        this.minLine.setTag(null);
        this.monthLine.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.stock.setTag(null);
        this.stockData.setTag(null);
        this.stockDetailLayout.setTag(null);
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.weekLine.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x1. That does no harm because executeBindings
                // tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable this layout accepts. Any other ID returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setStockItem((StockInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockItem(@Nullable StockInfo StockItem) {
        // There is no equality check, so setting the same object again still triggers a full
        // rebind.
        this.mStockItem = StockItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about BR.item, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // pass then sets bits for a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item produces: null strings, numbers 0 and booleans
        // false.
        java.lang.String stockItemMonthly = null;
        java.lang.String stockItemStockMoney = null;
        java.lang.String stockItemName = null;
        boolean stockItemIsUp = false;
        java.lang.String stockItemDaily = null;
        java.lang.String stockItemCode = null;
        int stockItemIsAdd = 0;
        int stockItemSelectPosition = 0;
        java.lang.String stockItemNum2 = null;
        int stockItemFirstSelect = 0;
        java.lang.String stockItemMin = null;
        // mStockItem is read once, so every value in this pass comes from the same object.
        com.ellatro.model.StockInfo stockItem = mStockItem;
        java.lang.String stockItemWeekly = null;
        java.util.List<android.util.Pair<java.lang.String,java.lang.CharSequence>> stockItemStockData = null;
        java.lang.String stockItemStockImgClient = null;
        boolean stockItemDailyIsEmpty = false;
        java.lang.String stockItemIsAddedStockItemAddText = null;
        boolean stockItemMinIsEmpty = false;
        boolean stockItemWeeklyIsEmpty = false;
        boolean stockItemIsAddBoolean = false;
        boolean stockItemMonthlyIsEmpty = false;
        boolean stockItemSelectPositionDay = false;
        boolean stockItemSelectPositionMin = false;
        boolean stockItemSelectPositionWeek = false;
        boolean stockItemSelectPositionMonth = false;
        boolean stockItemFirstSelectInt4 = false;
        int stockItemNum1StockUpStockDown = 0;
        int stockItemNum2StockUpStockDown = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableFollowStock = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceFollowStockColor03fSubWhite = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableWeekLine = null;
        int androidxAppcompatResourcesGetColorWeekLineAndroidColorSubWhiteAndroidColorColor8 = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMonthLine = null;
        int androidxAppcompatResourcesGetColorMonthLineAndroidColorSubWhiteAndroidColorColor8 = 0;
        int androidxAppcompatResourcesGetColorDayLineAndroidColorSubWhiteAndroidColorColor8 = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableDayLine = null;
        int androidxAppcompatResourcesGetColorMinLineAndroidColorSubWhiteAndroidColorColor8 = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMinLine = null;


        // A change to the item or an invalidateAll both lead into the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item nothing is read and the defaults above apply. For example,
                // selectPosition stays 0, so the day tab is shown as selected.
                if (stockItem != null) {
                    // read stockItem.min
                    stockItemMin = stockItem.min;
                    // read stockItem.code
                    stockItemCode = stockItem.getCode();
                    // read stockItem.num2
                    stockItemNum2 = stockItem.getNum2();
                    // read stockItem.weekly
                    stockItemWeekly = stockItem.weekly;
                    // read stockItem.monthly
                    stockItemMonthly = stockItem.monthly;
                    // read stockItem.stockMoney
                    stockItemStockMoney = stockItem.getStockMoney();
                    // read stockItem.stockData
                    stockItemStockData = stockItem.getStockData();
                    // read stockItem.firstSelect
                    stockItemFirstSelect = stockItem.getFirstSelect();
                    // read stockItem.name
                    stockItemName = stockItem.name;
                    // read stockItem.isUp
                    stockItemIsUp = stockItem.isUp();
                    // read stockItem.daily
                    stockItemDaily = stockItem.daily;
                    // read stockItem.isAdd
                    stockItemIsAdd = stockItem.isAdd;
                    // read stockItem.selectPosition
                    stockItemSelectPosition = stockItem.selectPosition;
                }


                // These branch bits are OR-ed only into the local dirtyFlags copy. The num1 and
                // num2 colors below are chosen directly from stockItemIsUp.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stockItemIsUp) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read TextUtils.isEmpty(stockItemMin)
                    stockItemMinIsEmpty = android.text.TextUtils.isEmpty(stockItemMin);
                    // read TextUtils.isEmpty(stockItemWeekly)
                    stockItemWeeklyIsEmpty = android.text.TextUtils.isEmpty(stockItemWeekly);
                    // read TextUtils.isEmpty(stockItemMonthly)
                    stockItemMonthlyIsEmpty = android.text.TextUtils.isEmpty(stockItemMonthly);
                    // read (stockItemFirstSelect) != (4)
                    stockItemFirstSelectInt4 = (stockItemFirstSelect) != (4);
                    // read stockItemIsUp ? @color/stock_up : @color/stock_down
                    stockItemNum2StockUpStockDown = getColorFromResource(num2, stockItemIsUp ? R.color.stock_up : R.color.stock_down);
                    // read stockItemIsUp ? @color/stock_up : @color/stock_down
                    stockItemNum1StockUpStockDown = stockItemIsUp ? getColorFromResource(num1, R.color.stock_up) : getColorFromResource(num1, R.color.stock_down);
                    // read TextUtils.isEmpty(stockItemDaily)
                    stockItemDailyIsEmpty = android.text.TextUtils.isEmpty(stockItemDaily);
                    // read (stockItemIsAdd) == (1)
                    stockItemIsAddBoolean = (stockItemIsAdd) == (1);
                    // read (stockItemSelectPosition) == (2)
                    stockItemSelectPositionWeek = (stockItemSelectPosition) == (2);
                    // read (stockItemSelectPosition) == (3)
                    stockItemSelectPositionMonth = (stockItemSelectPosition) == (3);
                    // read (stockItemSelectPosition) == (0)
                    stockItemSelectPositionDay = (stockItemSelectPosition) == (0);
                    // read (stockItemSelectPosition) == (1)
                    stockItemSelectPositionMin = (stockItemSelectPosition) == (1);


                // stockItemIsAddBoolean is true only when isAdd equals 1. Any other value,
                // including the default 0, counts as not added.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stockItemIsAddBoolean) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // selectPosition 0, 1, 2 and 3 select the day, min, week and month tabs in turn. A
                // value outside 0 to 3 leaves every tab unselected.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stockItemSelectPositionWeek) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stockItemSelectPositionMonth) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stockItemSelectPositionDay) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stockItemSelectPositionMin) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4L;
                    }
                }
                // The chart image is looked up for the selected position, so it follows the tab
                // choice. With no item it stays null.
                if(stockItem != null) {
                    // read stockItem.getStockImg(stockItemSelectPosition)
                    stockItemStockImgClient = stockItem.getStockImg(stockItemSelectPosition);
                }
                    // One of two fixed label strings: the first when isAdd equals 1, the second
                    // otherwise.
                    stockItemIsAddedStockItemAddText = stockItemIsAddBoolean ? "\u5df2\u6dfb\u52a0" : "\u6dfb\u52a0";
                    // followStock's background and text color both follow the same isAdd check as
                    // its label.
                    androidxAppcompatResourcesGetDrawableFollowStock = androidx.appcompat.content.res.AppCompatResources.getDrawable(followStock.getContext(), stockItemIsAddBoolean ? R.drawable.shape_tran_radius_4_d7_stroke : R.drawable.shape_blue_radius_4);
                    androidxDatabindingViewDataBindingGetColorFromResourceFollowStockColor03fSubWhite = getColorFromResource(followStock, stockItemIsAddBoolean ? R.color.color_03f : R.color.subWhite);
                    // Each tab gets stock_line_select_bg with subWhite text when selected, and
                    // stock_line_bg with color8 otherwise. For example, selectPosition 2 gives
                    // weekLine the selected pair and the other three tabs the plain pair.
                    androidxAppcompatResourcesGetDrawableWeekLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(weekLine.getContext(), stockItemSelectPositionWeek ? R.drawable.stock_line_select_bg : R.drawable.stock_line_bg);
                    androidxAppcompatResourcesGetColorWeekLineAndroidColorSubWhiteAndroidColorColor8 = getColorFromResource(weekLine, stockItemSelectPositionWeek ? R.color.subWhite : R.color.color8);
                    androidxAppcompatResourcesGetDrawableMonthLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(monthLine.getContext(), stockItemSelectPositionMonth ? R.drawable.stock_line_select_bg : R.drawable.stock_line_bg);
                    androidxAppcompatResourcesGetColorMonthLineAndroidColorSubWhiteAndroidColorColor8 = getColorFromResource(monthLine, stockItemSelectPositionMonth ? R.color.subWhite : R.color.color8);
                    // Day is position 0, the same value a null item leaves, so that case shows the
                    // day tab as selected.
                    androidxAppcompatResourcesGetColorDayLineAndroidColorSubWhiteAndroidColorColor8 = getColorFromResource(dayLine, stockItemSelectPositionDay ? R.color.subWhite : R.color.color8);
                    androidxAppcompatResourcesGetDrawableDayLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayLine.getContext(), stockItemSelectPositionDay ? R.drawable.stock_line_select_bg : R.drawable.stock_line_bg);
                    androidxAppcompatResourcesGetColorMinLineAndroidColorSubWhiteAndroidColorColor8 = getColorFromResource(minLine, stockItemSelectPositionMin ? R.color.subWhite : R.color.color8);
                    androidxAppcompatResourcesGetDrawableMinLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(minLine.getContext(), stockItemSelectPositionMin ? R.drawable.stock_line_select_bg : R.drawable.stock_line_bg);
        }
        // All view writes happen here, after every value has been computed, and they use the same
        // mask as the read phase.
        if ((dirtyFlags & 0x3L) != 0) {

            // bindGone receives true when daily is null or empty. TextUtils.isEmpty returns true
            // for null.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.dayLine, stockItemDailyIsEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayLine, androidxAppcompatResourcesGetDrawableDayLine);
            this.dayLine.setTextColor(androidxAppcompatResourcesGetColorDayLineAndroidColorSubWhiteAndroidColorColor8);
            // followStock and showKLineImage both receive firstSelect != 4. Only firstSelect equal
            // to 4 passes false, and the default 0 passes true.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.followStock, stockItemFirstSelectInt4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followStock, androidxAppcompatResourcesGetDrawableFollowStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followStock, stockItemIsAddedStockItemAddText);
            this.followStock.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceFollowStockColor03fSubWhite);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.showKLineImage, stockItemFirstSelectInt4);
            // Each period tab's bindGone input is whether its own string (min, monthly, weekly,
            // daily) is null or empty.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.minLine, stockItemMinIsEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.minLine, androidxAppcompatResourcesGetDrawableMinLine);
            this.minLine.setTextColor(androidxAppcompatResourcesGetColorMinLineAndroidColorSubWhiteAndroidColorColor8);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.monthLine, stockItemMonthlyIsEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monthLine, androidxAppcompatResourcesGetDrawableMonthLine);
            this.monthLine.setTextColor(androidxAppcompatResourcesGetColorMonthLineAndroidColorSubWhiteAndroidColorColor8);
            // num1 shows stockMoney and num2 shows num2. Both are colored stock_up when isUp and
            // stock_down otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num1, stockItemStockMoney);
            this.num1.setTextColor(stockItemNum1StockUpStockDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num2, stockItemNum2);
            this.num2.setTextColor(stockItemNum2StockUpStockDown);
            // Gets null when there is no item, because getStockImg is not called then.
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadFrescoImage(this.stock, stockItemStockImgClient);
            // The pair list goes to a custom adapter for the grid. It is null when there is no
            // item.
            com.ellatro.components.TextBindingAdapters.setStockData(this.stockData, stockItemStockData);
            // Code and name come straight from the item. Both are null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, stockItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stockItemName);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.weekLine, stockItemWeeklyIsEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weekLine, androidxAppcompatResourcesGetDrawableWeekLine);
            this.weekLine.setTextColor(androidxAppcompatResourcesGetColorWeekLineAndroidColorSubWhiteAndroidColorColor8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
