/*
 * Drives six tab labels on the my-article screen from a MyArticleModel and sends their clicks to a
 * TabSelector. The model's tabSelection LiveData holds the index of the selected tab. From that
 * index, executeBindings derives one selected flag per label, colours the selected label
 * color_blue and the others color_4b, and picks a typeface from each flag. Clicks go through six
 * OnClickCallback objects, each carrying a source id from 1 to 6 that onItemClick maps to a tab
 * index from 0 to 5. Changes set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings takes and clears that mask before it touches any view.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.FilterTypefaceHelper;
import com.ellatro.ui.mine.myArticle.MyArticleActivity;
import com.ellatro.ui.mine.myArticle.MyArticleModel;

public class ActivityMyArticleBindingImpl extends ActivityMyArticleBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 9 are views found only by id and passed to the superclass; slots 0 to 6 are
        // the root and the six labels.
        sViewsWithIds.put(R.id.ll_tab, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvTabOne;
    @NonNull
    private final android.widget.TextView tvTabTwo;
    @NonNull
    private final android.widget.TextView tvTabThree;
    @NonNull
    private final android.widget.TextView tvTabFour;
    @NonNull
    private final android.widget.TextView tvTabFive;
    @NonNull
    private final android.widget.TextView tvTabSix;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMyArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root, the six labels and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which is the model's tabSelection LiveData.
        super(bindingComponent, root, 1
            , (com.lwj.widget.viewpagerindicator.ViewPagerIndicator) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[9]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTabOne = (android.widget.TextView) bindings[1];
        this.tvTabOne.setTag(null);
        this.tvTabTwo = (android.widget.TextView) bindings[2];
        this.tvTabTwo.setTag(null);
        this.tvTabThree = (android.widget.TextView) bindings[3];
        this.tvTabThree.setTag(null);
        this.tvTabFour = (android.widget.TextView) bindings[4];
        this.tvTabFour.setTag(null);
        this.tvTabFive = (android.widget.TextView) bindings[5];
        this.tvTabFive.setTag(null);
        this.tvTabSix = (android.widget.TextView) bindings[6];
        this.tvTabSix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback6 = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        // Sets the one-time bit 0x8, so the first pass attaches the click listeners and colours
        // every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both the 0xb and the 0x8 masks, so a full
                // rebind runs every block.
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
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.myArticle.MyArticleModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.mine.myArticle.MyArticleActivity.TabSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.mine.myArticle.MyArticleActivity.TabSelector ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 lies outside both the 0xb and the 0x8 masks, so a new handler changes no
            // view; onItemClick reads mClickHandler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.myArticle.MyArticleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in the 0xb mask, so a new model makes the next pass re-read and
            // re-observe tabSelection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tabSelection LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTabSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTabSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTabSelection, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 makes the next pass recolour the
        // labels, and returning true asks for that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyArticleModel model = this.mModel;
        boolean tabOneSelected = false;
        boolean tabTwoSelected = false;
        boolean tabThreeSelected = false;
        boolean tabFourSelected = false;
        boolean tabFiveSelected = false;
        boolean tabSixSelected = false;
        int tabOneColor = 0;
        int tabTwoColor = 0;
        int tabThreeColor = 0;
        int tabFourColor = 0;
        int tabFiveColor = 0;
        int tabSixColor = 0;

        // 0xb covers the tabSelection value (0x1), the model (0x2) and the first pass (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Integer> modelTabSelection = null;
            if (model != null) {
                // read model.tabSelection
                modelTabSelection = model.getTabSelection();
            }
            // Registered even when null, so the observer leaves the LiveData of a replaced or
            // cleared model.
            updateLiveDataRegistration(0, modelTabSelection);

            Integer modelTabSelectionGet = null;
            if (modelTabSelection != null) {
                // read model.tabSelection.getValue()
                modelTabSelectionGet = modelTabSelection.getValue();
            }
            // A null model or an unset value unboxes to 0, which selects the first tab.
            int tab = safeUnbox(modelTabSelectionGet);

            // Exactly one flag is true when tab is 0 to 5; any other index leaves all six false.
            // For example, tab 2 sets only tabThreeSelected.
            tabFiveSelected = tab == 4;
            tabTwoSelected = tab == 1;
            tabSixSelected = tab == 5;
            tabThreeSelected = tab == 2;
            tabOneSelected = tab == 0;
            tabFourSelected = tab == 3;

            // per-value flag bits; only the low bits are checked below
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= tabFiveSelected ? 0x8008000L : 0x4004000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= tabTwoSelected ? 0x2200000L : 0x1100000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= tabSixSelected ? 0xA00L : 0x500L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= tabThreeSelected ? 0x800020L : 0x400010L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= tabOneSelected ? 0x2080L : 0x1040L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= tabFourSelected ? 0xA0000L : 0x50000L;
            }

            // Each colour is resolved through the label's own view. For tab 2, tvTabThree gets
            // color_blue and the other five labels get color_4b.
            tabFiveColor = getColorFromResource(tvTabFive, tabFiveSelected ? R.color.color_blue : R.color.color_4b);
            tabTwoColor = getColorFromResource(tvTabTwo, tabTwoSelected ? R.color.color_blue : R.color.color_4b);
            tabSixColor = tabSixSelected ? getColorFromResource(tvTabSix, R.color.color_blue)
                    : getColorFromResource(tvTabSix, R.color.color_4b);
            tabThreeColor = getColorFromResource(tvTabThree, tabThreeSelected ? R.color.color_blue : R.color.color_4b);
            tabOneColor = tabOneSelected ? getColorFromResource(tvTabOne, R.color.color_blue)
                    : getColorFromResource(tvTabOne, R.color.color_4b);
            tabFourColor = getColorFromResource(tvTabFour, tabFourSelected ? R.color.color_blue : R.color.color_4b);
        }
        // Listeners are attached only on the first pass or after invalidateAll, because the
        // callbacks are final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvTabOne.setOnClickListener(mCallback1);
            this.tvTabTwo.setOnClickListener(mCallback2);
            this.tvTabThree.setOnClickListener(mCallback3);
            this.tvTabFour.setOnClickListener(mCallback4);
            this.tvTabFive.setOnClickListener(mCallback5);
            this.tvTabSix.setOnClickListener(mCallback6);
        }
        // Uses the same 0xb mask as the block that computes the colours; without that match, these
        // setters would apply colours still left at 0.
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvTabOne.setTextColor(tabOneColor);
            this.tvTabOne.setTypeface(FilterTypefaceHelper.getTypeface(tabOneSelected));
            this.tvTabTwo.setTextColor(tabTwoColor);
            this.tvTabTwo.setTypeface(FilterTypefaceHelper.getTypeface(tabTwoSelected));
            this.tvTabThree.setTextColor(tabThreeColor);
            this.tvTabThree.setTypeface(FilterTypefaceHelper.getTypeface(tabThreeSelected));
            this.tvTabFour.setTextColor(tabFourColor);
            this.tvTabFour.setTypeface(FilterTypefaceHelper.getTypeface(tabFourSelected));
            this.tvTabFive.setTextColor(tabFiveColor);
            this.tvTabFive.setTypeface(FilterTypefaceHelper.getTypeface(tabFiveSelected));
            this.tvTabSix.setTextColor(tabSixColor);
            this.tvTabSix.setTypeface(FilterTypefaceHelper.getTypeface(tabSixSelected));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the OnClickCallback, and ids 1 to 6 map to tab indexes 0 to
        // 5. For example, a click on tvTabThree (id 3) calls onTabSelected(2).
        switch (sourceId) {
            case 1: {
                // The handler is read into a local at click time, so the latest one set is used
                // and a null handler makes the click do nothing.
                MyArticleActivity.TabSelector clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabSelected(0);
                }
                break;
            }
            case 2: {
                MyArticleActivity.TabSelector clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabSelected(1);
                }
                break;
            }
            case 3: {
                MyArticleActivity.TabSelector clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabSelected(2);
                }
                break;
            }
            case 4: {
                MyArticleActivity.TabSelector clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabSelected(3);
                }
                break;
            }
            case 5: {
                MyArticleActivity.TabSelector clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabSelected(4);
                }
                break;
            }
            case 6: {
                MyArticleActivity.TabSelector clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabSelected(5);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tabSelection
        flag 1 (0x2L): model
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
