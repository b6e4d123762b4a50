/*
 * Keeps the fragment_follow views in step with a FollowModel and a FollowActions handler by
 * tracking pending changes as bits in mDirtyFlags. Setters and LiveData observers OR bits into
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the mask under the
 * lock, and recomputes only the outputs whose masks overlap it. The model's tab LiveData drives
 * the tabs' text size and typeface, and its filter type LiveData picks up or down arrow drawables.
 * The handler serves both tab click callbacks and the search icon's click listener.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.FilterTypefaceHelper;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.ui.follow.FollowFragment;
import com.ellatro.ui.follow.FollowModel;

/**
 * Implements ClickHandler so both tab OnClickCallbacks route back through onItemClick
 * with their source id.
 */
public class FragmentFollowBindingImpl extends FragmentFollowBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that executeBindings never touches are looked up by id here, taking slots 4
        // to 6. Slots 0 to 3 (the root, the two tabs and the search ImageView) are found by
        // mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.shadow, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Reused across rebinds: setValue swaps the handler held inside it instead of a new listener
     * being allocated.
     */
    private ClickHandlerListener mClickHandlerListenerOnSearchClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Both tab listeners are created once in the constructor and read clickHandler only when
     * clicked, so replacing the handler needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local fields for the observed LiveData: slot 0 for the model's tab and slot
        // 1 for its filter type. These are the same slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the binding markers that mapBindings matched on for these views.
        this.followStockTab.setTag(null);
        this.followUserTab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Source id 2 goes to the stock tab and source id 1 to the user tab; onItemClick turns
        // them into onTabClick(1) and onTabClick(0).
        mCallback7 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every block in executeBindings tests a mask that
                // contains 0x10 (0x15, 0x16, 0x17, 0x18 and 0x10 itself). So one pass refreshes
                // every output.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than BR.model and BR.clickHandler, so callers can tell the
     * variable does not belong to this layout. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((FollowModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.follow.FollowFragment.FollowActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls under both the tab mask 0x15 and the filter mask 0x16, so a new model re-reads
     * and re-registers both LiveData fields.
     */
    @Override
    public void setModel(@Nullable FollowModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x18 block, so a new handler rewires the search listener while the
     * tab listeners stay as they are.
     */
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.follow.FollowFragment.FollowActions ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration changes;
        // localFieldId is the slot it was registered under.
        switch (localFieldId) {
            case 0 :
                return onModelTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onModelFilterType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onModelTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTab, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelFilterType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFilterType, int fieldId) {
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
        synchronized(this) {
            // Copies and resets the flags under the lock, so a change that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowModel model = this.model;
        FollowFragment.FollowActions clickHandler = this.clickHandler;
        int userTabSelected;
        int stockTabSelected;
        float stockTabTextSize;
        float userTabTextSize;
        Drawable stockTabArrow;
        Drawable userTabArrow;

        if ((dirtyFlags & 0x17L) != 0) {
            // Runs when the tab changed (0x1), a new model was set (0x4) or invalidateAll ran
            // (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Integer> modelTab = null;
                if (model != null) {
                    modelTab = model.getTab();
                }
                // Registering again on every pass moves the observer to the current model's
                // LiveData, or drops it when modelTab is null.
                updateLiveDataRegistration(0, modelTab);

                // tab 0 is the user tab, tab 1 the stock tab
                int modelTabValue = ViewDataBinding.safeUnbox(modelTab != null ? (java.lang.Integer) modelTab.getValue() : null);
                // safeUnbox turns a missing LiveData or a null value into 0, so with no data the
                // user tab counts as selected. A value such as 2 selects neither tab.
                userTabSelected = modelTabValue == 0 ? 1 : 0;
                stockTabSelected = modelTabValue == 1 ? 1 : 0;
                dirtyFlags |= userTabSelected != 0 ? 0x14000L : 0xA000L;
                dirtyFlags |= stockTabSelected != 0 ? 0x1400L : 0xA00L;
                // Example: tab 1 gives userTabSelected 0 and stockTabSelected 1, so the stock tab
                // gets R.dimen.text_middle and the user tab gets text_little.
                userTabTextSize = followUserTab.getResources().getDimension(
                        userTabSelected != 0 ? R.dimen.text_middle : R.dimen.text_little);
                stockTabTextSize = followStockTab.getResources().getDimension(
                        stockTabSelected != 0 ? R.dimen.text_middle : R.dimen.text_little);
            } else {
                // These fallback values are never applied, because this branch runs only when the
                // 0x15 block that would use them is skipped.
                stockTabSelected = 0;
                userTabSelected = 0;
                stockTabTextSize = 0.0F;
                userTabTextSize = 0.0F;
            }
            // Runs when the filter type changed (0x2), a new model was set (0x4) or invalidateAll
            // ran (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Integer> modelFilterType = null;
                if (model != null) {
                    modelFilterType = model.getFilterType();
                }
                updateLiveDataRegistration(1, modelFilterType);

                int modelFilterTypeValue = ViewDataBinding.safeUnbox(modelFilterType != null ? (java.lang.Integer) modelFilterType.getValue() : null);
                // Value 1 turns the stock arrow up and value 0 turns the user arrow up. Any other
                // value, such as 2, leaves both arrows pointing down, and null unboxes to 0.
                boolean stockTabArrowUp = modelFilterTypeValue == 1;
                boolean userTabArrowUp = modelFilterTypeValue == 0;
                dirtyFlags |= stockTabArrowUp ? 0x40L : 0x20L;
                dirtyFlags |= userTabArrowUp ? 0x100L : 0x80L;
                stockTabArrow = AppCompatResources.getDrawable(followStockTab.getContext(),
                        stockTabArrowUp ? R.drawable.ic_up_black : R.drawable.ic_down_black);
                userTabArrow = AppCompatResources.getDrawable(followUserTab.getContext(),
                        userTabArrowUp ? R.drawable.ic_up_black : R.drawable.ic_down_black);
            } else {
                userTabArrow = null;
                stockTabArrow = null;
            }
        } else {
            userTabArrow = null;
            stockTabSelected = 0;
            userTabSelected = 0;
            userTabTextSize = 0.0F;
            stockTabTextSize = 0.0F;
            stockTabArrow = null;
        }
        ClickHandlerListener searchClickListener = null;
        // With a null handler, searchClickListener stays null, so the search icon's click listener
        // is cleared further down.
        if ((dirtyFlags & 0x18L) != 0 && clickHandler != null) {
            if (mClickHandlerListenerOnSearchClickAndroidViewViewOnClickListener == null) {
                mClickHandlerListenerOnSearchClickAndroidViewViewOnClickListener = new ClickHandlerListener();
            }
            searchClickListener = mClickHandlerListenerOnSearchClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // One-time wiring that only the invalidateAll bit triggers: the tab callbacks, and the
        // search drawable applied through TextBindingAdapters.setDarkSrc.
        if ((dirtyFlags & 0x10L) != 0) {
            this.followStockTab.setOnClickListener(mCallback8);
            this.followUserTab.setOnClickListener(mCallback7);
            com.ellatro.components.TextBindingAdapters.setDarkSrc(this.mboundView3,
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_search), false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Both tabs receive their arrow in the same argument position, with the other drawable
            // arguments null.
            com.ellatro.components.TextBindingAdapters.setDarkDrawables(this.followStockTab, null, stockTabArrow, null, null, false);
            com.ellatro.components.TextBindingAdapters.setDarkDrawables(this.followUserTab, null, userTabArrow, null, null, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A selected tab gets text_middle and FilterTypefaceHelper.getTypeface(true); an
            // unselected tab gets text_little and getTypeface(false).
            TextViewBindingAdapter.setTextSize(this.followStockTab, stockTabTextSize);
            this.followStockTab.setTypeface(FilterTypefaceHelper.getTypeface(stockTabSelected != 0));
            TextViewBindingAdapter.setTextSize(this.followUserTab, userTabTextSize);
            this.followUserTab.setTypeface(FilterTypefaceHelper.getTypeface(userTabSelected != 0));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickCallback was built with. A click that arrives while
        // clickHandler is null does nothing.
        switch(sourceId) {
            case 1: {
                com.ellatro.ui.follow.FollowFragment.FollowActions clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onTabClick(0);
                }
                break;
            }
            case 2: {
                com.ellatro.ui.follow.FollowFragment.FollowActions clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onTabClick(1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerListener implements android.view.View.OnClickListener {
        /**
         * Holds the handler last passed to setValue; onClick forwards the clicked view to its
         * onSearchClick.
         */
        private com.ellatro.ui.follow.FollowFragment.FollowActions value;
        public ClickHandlerListener setValue(com.ellatro.ui.follow.FollowFragment.FollowActions value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
