/*
 * Binds a three-tab header to a search model's current-tab LiveData and passes tab clicks to a tab
 * handler. The setters store a variable, set a dirty bit and request a rebind. executeBindings
 * takes and clears those bits, reads the current tab, and then colors and sets the typeface of the
 * three tab TextViews. The tab whose index matches gets color_blue and the others get color_4b.
 * The LiveData is observed as local field 0, so a change in its value sets bit 0x1 through
 * onFieldChange. Clicks reach onItemClick through OnClickCallback objects tagged 1 to 3, which
 * become tab indices 0 to 2.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.R;
import com.ellatro.components.FilterTypefaceHelper;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator, tab layout and view pager take slots 4, 5 and 6 of the bindings array,
        // which the constructor casts for the superclass. Slots 0 to 3 hold the root and the three
        // tab TextViews, which need no id entry here.
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstTab;
    @NonNull
    private final android.widget.TextView secondTab;
    @NonNull
    private final android.widget.TextView thirdTab;

    @Nullable
    private final android.view.View.OnClickListener firstTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdTabClickListener;

    // dirty flag: 0x1 current tab, 0x2 model, 0x4 listener, 0x8 invalidate all
    private  long mDirtyFlags = -1L;
    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0), the three tab texts (1 to 3) and the three views mapped
        // by id (4 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, slot 0. executeBindings registers the
        // currentTab LiveData there.
        super(bindingComponent, root, 1
            , (com.lwj.widget.viewpagerindicator.ViewPagerIndicator) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTab = (android.widget.TextView) bindings[1];
        this.firstTab.setTag(null);
        this.secondTab = (android.widget.TextView) bindings[2];
        this.secondTab.setTag(null);
        this.thirdTab = (android.widget.TextView) bindings[3];
        this.thirdTab.setTag(null);
        // This links the root view to this binding object, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // listeners
        firstTabClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        secondTabClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        thirdTabClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        // Every flag is marked dirty here, so the first executeBindings both attaches the click
        // listeners (bit 0x8) and computes the tab colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x8. That bit is inside the 0xb mask that
                // drives the color pass and is also the only bit that attaches listeners, so it
                // forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are non-zero from construction until the first executeBindings clears
            // them, and again after any setter, LiveData change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42 and 6 are the variable ids that setSearchModel and setSearchResultListener report
        // through notifyPropertyChanged. Any other id is ignored, and false is returned.
        if (42 == variableId) {
            setSearchModel((com.ellatro.ui.search.SearchModel) variable);
        }
        else if (6 == variableId) {
            setSearchResultListener((com.ellatro.ui.search.SearchResultFragment.TabHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable com.ellatro.ui.search.SearchModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so a new model makes executeBindings re-register
            // the LiveData and recompute all three tab styles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSearchResultListener(@Nullable com.ellatro.ui.search.SearchResultFragment.TabHandler SearchResultListener) {
        this.mSearchResultListener = SearchResultListener;
        synchronized(this) {
            // Bit 0x4 is outside both 0xb and 0x8, so a new handler causes no view work.
            // onItemClick reads mSearchResultListener at click time instead, so the existing
            // listeners pick it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currentTab LiveData registered in executeBindings. No other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onModelTabChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onModelTabChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTab, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the tab dirty.
        // Returning true tells the base class to schedule a rebind.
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTabInt1Int0 = 0;
        com.ellatro.ui.search.SearchModel searchModel = mSearchModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelTab = 0;
        int modelTabInt2Boolean2Boolean1 = 0;
        int modelTabInt2Color4bColorBlue = 0;
        int modelTabInt1Color4bColorBlue = 0;
        boolean modelTabInt2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTab1 = null;
        int modelTabInt0Boolean1Boolean0 = 0;
        int modelTabInt0Color4bColorBlue = 0;
        java.lang.Integer modelTabGetValue = null;
        boolean modelTabInt0 = false;
        boolean modelTabInt1 = false;

        // 0xb is 0x1 | 0x2 | 0x8, so the tab value is recomputed on a LiveData change, a new model
        // or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                // With a null model, modelTab1 stays null. updateLiveDataRegistration(0, null)
                // then drops any earlier observer, and the null value unboxes to 0, so the first
                // tab is shown as selected.
                if (searchModel != null) {
                    // read searchModel.currentTab
                    modelTab1 = searchModel.getCurrentTab();
                }
            // The registration is repeated on every pass so that, after setSearchModel swaps the
            // model, the observer follows the new model's LiveData and not the old one.
            updateLiveDataRegistration(0, modelTab1);


            if (modelTab1 != null) {
                // read searchModel.currentTab.getValue()
                modelTabGetValue = modelTab1.getValue();
            }


                // read safeUnbox(searchModel.currentTab.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelTab = androidx.databinding.ViewDataBinding.safeUnbox(modelTabGetValue);
                // read safeUnbox(searchModel.currentTab.getValue()) == 2
                modelTabInt2 = (androidxDatabindingViewDataBindingSafeUnboxModelTab) == (2);
                // read safeUnbox(searchModel.currentTab.getValue()) == 0
                modelTabInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelTab) == (0);
                // read safeUnbox(searchModel.currentTab.getValue()) == 1
                modelTabInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelTab) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelTabInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelTabInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelTabInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read safeUnbox(searchModel.currentTab.getValue()) == 2 ? 1 : 0
                modelTabInt2Boolean2Boolean1 = ((androidxDatabindingViewDataBindingSafeUnboxModelTab) == (2)) ? 1 : 0;
                // read (safeUnbox(searchModel.currentTab.getValue()) == 2) ? @color/color_blue : @color/color_4b
                modelTabInt2Color4bColorBlue = ((modelTabInt2Boolean2Boolean1 != 0) ? (getColorFromResource(thirdTab, R.color.color_blue)) : (getColorFromResource(thirdTab, R.color.color_4b)));
                // read safeUnbox(searchModel.currentTab.getValue()) == 0 ? 1 : 0
                modelTabInt0Boolean1Boolean0 = ((androidxDatabindingViewDataBindingSafeUnboxModelTab) == (0)) ? 1 : 0;
                // read safeUnbox(searchModel.currentTab.getValue()) == 1 ? 1 : 0
                modelTabInt1Int0 = ((androidxDatabindingViewDataBindingSafeUnboxModelTab) == (1)) ? 1 : 0;
                // read (safeUnbox(searchModel.currentTab.getValue()) == 1) ? @color/color_blue : @color/color_4b
                modelTabInt1Color4bColorBlue = ((modelTabInt1Int0 != 0) ? (getColorFromResource(secondTab, R.color.color_blue)) : (getColorFromResource(secondTab, R.color.color_4b)));
                // read (safeUnbox(searchModel.currentTab.getValue()) == 0) ? @color/color_blue : @color/color_4b
                modelTabInt0Color4bColorBlue = ((modelTabInt0Boolean1Boolean0 != 0) ? (getColorFromResource(firstTab, R.color.color_blue)) : (getColorFromResource(firstTab, R.color.color_4b)));
        }

        // The three listener objects are final and never change, so they are attached only on a
        // full invalidation (bit 0x8), which the constructor guarantees once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstTab.setOnClickListener(firstTabClickListener);
            this.secondTab.setOnClickListener(secondTabClickListener);
            this.thirdTab.setOnClickListener(thirdTabClickListener);
        }

        // For example, a tab value of 2 gives thirdTab color_blue and getTypeface(true), and the
        // other two get color_4b and getTypeface(false). A value outside 0 to 2, such as 5, leaves
        // all three at color_4b with getTypeface(false).
        if ((dirtyFlags & 0xbL) != 0) {

                    this.firstTab.setTextColor(modelTabInt0Color4bColorBlue);
                    this.secondTab.setTextColor(modelTabInt1Color4bColorBlue);
                    this.thirdTab.setTextColor(modelTabInt2Color4bColorBlue);
                this.firstTab.setTypeface(FilterTypefaceHelper.getTypeface(modelTabInt0Boolean1Boolean0 != 0));
                this.secondTab.setTypeface(FilterTypefaceHelper.getTypeface(modelTabInt1Int0 != 0));
                this.thirdTab.setTypeface(FilterTypefaceHelper.getTypeface(modelTabInt2Boolean2Boolean1 != 0));
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids 1, 2 and 3 set in the constructor map to tab indices 0, 1 and 2. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // searchResultListener
                com.ellatro.ui.search.SearchResultFragment.TabHandler searchResultListener = mSearchResultListener;
                // searchResultListener != null
                boolean searchResultListenerJavaLangObjectNull = false;



                // The handler is read once into a local variable. If none has been set, the click
                // is dropped without any effect.
                searchResultListenerJavaLangObjectNull = (searchResultListener) != (null);
                if (searchResultListenerJavaLangObjectNull) {


                    searchResultListener.onTabChanged(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // searchResultListener
                com.ellatro.ui.search.SearchResultFragment.TabHandler searchResultListener = mSearchResultListener;
                // searchResultListener != null
                boolean searchResultListenerJavaLangObjectNull = false;



                searchResultListenerJavaLangObjectNull = (searchResultListener) != (null);
                if (searchResultListenerJavaLangObjectNull) {


                    // The second tab reports index 1, one less than its source id, the same
                    // pattern as the other two cases.
                    searchResultListener.onTabChanged(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // searchResultListener
                com.ellatro.ui.search.SearchResultFragment.TabHandler searchResultListener = mSearchResultListener;
                // searchResultListener != null
                boolean searchResultListenerJavaLangObjectNull = false;



                searchResultListenerJavaLangObjectNull = (searchResultListener) != (null);
                if (searchResultListenerJavaLangObjectNull) {


                    searchResultListener.onTabChanged(2);
                }
                break;
            }
        }
    }
}
