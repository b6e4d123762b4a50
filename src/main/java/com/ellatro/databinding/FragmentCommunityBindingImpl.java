/*
 * Keeps the fragment_community views in step with a CommunityModel and a click handler. Setting
 * either variable, or a change to one of the model's three LiveData values (filter text, filter
 * type, sort), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes only the view properties whose input bits
 * are set. Inside executeBindings, more bits are ORed into the local copy to pick branches, so the
 * order of its blocks matters. Three small listener classes forward clicks to the handler and are
 * cached, so each handler method reuses one instance across rebinds.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.BR;
import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.ui.community.CommunityFragment;
import com.ellatro.ui.community.CommunityModel;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the 14-entry bindings array that mapBindings fills. Slots 0
        // to 5 are not listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.topBottom, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.temp, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.productLayout, 11);
        sViewsWithIds.put(R.id.trial_reading, 12);
        sViewsWithIds.put(R.id.buy, 13);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView filterTextView;
    @NonNull
    private final TextView sortTextView;
    // listeners
    private OnClickListenerImpl1 mClickHandlerRedBookClickAndroid;
    private OnClickListenerImpl mClickHandlerSearchClickAndroid;
    private OnClickListenerImpl2 mClickHandlerTypeClickAndroid;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Ids 0, 1 and 2 are the model's filter
        // text, filter type and sort LiveData, as onFieldChange expects. Each bindings slot is
        // cast to the type the base class declares for it.
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[4]
            , (TabLayout) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (FixedViewPager) bindings[10]
            );
        // Tags on the bound views are cleared once the views are mapped. setRootTag then marks the
        // root with this binding so DataBindingUtil can look the binding up from the root view.
        this.searchNormalEvent.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.filterTextView = (TextView) bindings[1];
        this.filterTextView.setTag(null);
        this.sortTextView = (TextView) bindings[5];
        this.sortTextView.setTag(null);
        this.search.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // The first rebind must run every block, so the constructor marks everything dirty before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Each mask built from the variable bits (0x29,
                // 0x2a, 0x2c, 0x30) also contains 0x20. A full refresh therefore recomputes every
                // view, including the filter icons that only this bit sets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than model and clickHandler, which tells the caller the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((CommunityModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((CommunityFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommunityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks the model itself as replaced. It sits in masks 0x29, 0x2a and 0x2c, so all
            // three model-driven view groups rebind and re-register their LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged tells observers of this binding about the new value. requestRebind
        // schedules executeBindings rather than running it now.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable CommunityFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new handler rewires the click listeners without
            // touching any text or icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFilterText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelFilterType((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelSort((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilterText(MutableLiveData<String> ModelFilterText, int fieldId) {
        // LiveData reports changes with fieldId 0. The bit set here (0x1 for filter text, and
        // likewise 0x2 for filter type and 0x4 for sort) joins the next executeBindings pass, and
        // returning true asks for that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterType(MutableLiveData<Integer> ModelFilterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSort(MutableLiveData<Integer> ModelSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityModel model = mModel;
        CommunityFragment.ClickHandler clickHandler = mClickHandler;
        LiveData<String> modelFilterText = null;
        String modelFilterTextGetValue = null;
        boolean modelFilterTextIsEmpty = false;
        float filterTextSize = 0;
        String filterText = null;
        LiveData<Integer> modelFilterType = null;
        Integer modelFilterTypeGetValue = null;
        boolean modelFilterTypeIsZero = false;
        Drawable filterDrawableRight = null;
        LiveData<Integer> modelSort = null;
        Integer modelSortGetValue = null;
        int modelSortUnboxed = 0;
        boolean modelSortIsZero = false;
        boolean modelSortIsOne = false;
        boolean modelSortIsFive = false;
        String typePeriodText = null;
        String sortPeriodText = null;
        String typeText = null;
        String sortText = null;
        OnClickListenerImpl1 clickHandlerRedBookClick = null;
        OnClickListenerImpl clickHandlerSearchClick = null;
        OnClickListenerImpl2 clickHandlerTypeClick = null;

        // 0x2f covers bits 0x1 through 0x8 plus 0x20, that is, everything derived from the model.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.filterText
                        modelFilterText = model.getFilterTextLive();
                    }
                    // Registering slot 0 even with a null LiveData drops any observer on a
                    // previous model's LiveData, so a replaced model stops driving the views.
                    updateLiveDataRegistration(0, modelFilterText);

                    if (modelFilterText != null) {
                        // read model.filterText.getValue()
                        modelFilterTextGetValue = modelFilterText.getValue();
                    }

                    // A null value, including one that comes from a null model, counts as empty.
                    modelFilterTextIsEmpty = TextUtils.isEmpty(modelFilterTextGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelFilterTextIsEmpty) {
                            dirtyFlags |= 0x202000L;
                    }
                    else {
                            dirtyFlags |= 0x101000L;
                    }
                }
                    // empty filter text is shown large, a chosen filter small
                    filterTextSize = filterTextView.getResources().getDimension(modelFilterTextIsEmpty ? R.dimen.text_big : R.dimen.text_mini);
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.filterType
                        modelFilterType = model.getFilterTypeLive();
                    }
                    updateLiveDataRegistration(1, modelFilterType);

                    if (modelFilterType != null) {
                        // read model.filterType.getValue()
                        modelFilterTypeGetValue = modelFilterType.getValue();
                    }

                    // safeUnbox turns a null filter type into 0. A missing model or value
                    // therefore gets the ic_down_black arrow, and any non-zero value gets
                    // ic_up_black.
                    modelFilterTypeIsZero = ViewDataBinding.safeUnbox(modelFilterTypeGetValue) == 0;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelFilterTypeIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    filterDrawableRight = AppCompatResources.getDrawable(filterTextView.getContext(), modelFilterTypeIsZero ? R.drawable.ic_down_black : R.drawable.ic_up_black);
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.sort
                        modelSort = model.getSortLive();
                    }
                    updateLiveDataRegistration(2, modelSort);

                    if (modelSort != null) {
                        // read model.sort.getValue()
                        modelSortGetValue = modelSort.getValue();
                    }

                    // A null sort also unboxes to 0 and so takes the zero-sort path.
                    modelSortUnboxed = ViewDataBinding.safeUnbox(modelSortGetValue);
                    modelSortIsZero = modelSortUnboxed == 0;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(modelSortIsZero) {
                            // A zero sort sets 0x808000 and a non-zero sort sets 0x404000. Only
                            // the non-zero bits 0x4000 (type view) and 0x400000 (sort view) open
                            // the period-label blocks below, so a zero sort never reaches them.
                            dirtyFlags |= 0x808000L;
                    }
                    else {
                            dirtyFlags |= 0x404000L;
                    }
                }
            }
        }
        // Runs on a new handler or a full refresh. With a null handler, the three listener locals
        // stay null and the views below lose their click listeners.
        if ((dirtyFlags & 0x30L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::onRedBookClick
                    clickHandlerRedBookClick = (((mClickHandlerRedBookClickAndroid == null) ? (mClickHandlerRedBookClickAndroid = new OnClickListenerImpl1()) : mClickHandlerRedBookClickAndroid).setValue(clickHandler));
                    // read clickHandler::onSearchClick
                    clickHandlerSearchClick = (((mClickHandlerSearchClickAndroid == null) ? (mClickHandlerSearchClickAndroid = new OnClickListenerImpl()) : mClickHandlerSearchClickAndroid).setValue(clickHandler));
                    // read clickHandler::onTypeClick
                    clickHandlerTypeClick = (((mClickHandlerTypeClickAndroid == null) ? (mClickHandlerTypeClickAndroid = new OnClickListenerImpl2()) : mClickHandlerTypeClickAndroid).setValue(clickHandler));
                }
        }

        // Entered only for a non-zero sort. It reads sort again and tests for 1 to split each
        // view's path. For example, sort 1 adds 0x20000 and 0x80000, while sort 5 adds 0x10000 and
        // 0x40000.
        if ((dirtyFlags & 0x404000L) != 0) {

                if (model != null) {
                    // read model.sort
                    modelSort = model.getSortLive();
                }
                updateLiveDataRegistration(2, modelSort);

                if (modelSort != null) {
                    // read model.sort.getValue()
                    modelSortGetValue = modelSort.getValue();
                }

                modelSortUnboxed = ViewDataBinding.safeUnbox(modelSortGetValue);
                modelSortIsOne = modelSortUnboxed == 1;
            // 0x4000 drives the type view's label and 0x400000 drives the sort view's label, and
            // each chooses its own follow-up bit.
            if((dirtyFlags & 0x4000L) != 0) {
                if(modelSortIsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(modelSortIsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
                // Empty or null filter text is replaced by a fixed label; any other value is shown
                // as it is.
                filterText = modelFilterTextIsEmpty ? "\u5168\u90e8\u5e16\u5b50" : modelFilterTextGetValue;
        }

        // sort 0 shows community_sort_news, 1 community_sort_24, 5 community_sort_7, others community_sort_30
        if ((dirtyFlags & 0x50000L) != 0) {

                // Reached only when sort is neither 0 nor 1. For example, sort 5 set 0x10000 and
                // 0x40000 above, so both period texts become community_sort_7 here.
                modelSortIsFive = modelSortUnboxed == 5;
                if((dirtyFlags & 0x10000L) != 0) {
                    if(modelSortIsFive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(modelSortIsFive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    typePeriodText = this.type.getResources().getString(modelSortIsFive ? R.string.community_sort_7 : R.string.community_sort_30);
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    sortPeriodText = this.sortTextView.getResources().getString(modelSortIsFive ? R.string.community_sort_7 : R.string.community_sort_30);
                }
        }

        // Sort 1 leaves typePeriodText unset above and fills it here. For a zero sort, the else
        // branch sets it to null, and typeText then uses the news string instead.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (modelSortIsOne) {
                    typePeriodText = this.type.getResources().getString(R.string.community_sort_24);
                }
        }
        else {
                typePeriodText = null;
        }

        // Makes the same choice for the sort view, keyed on 0x400000.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (modelSortIsOne) {
                    sortPeriodText = this.sortTextView.getResources().getString(R.string.community_sort_24);
                }
        }
        else {
                sortPeriodText = null;
        }

        // Picks the final labels: a zero sort gives the news string for both views, and any other
        // sort gives the period text computed above. For example, sort 1 shows community_sort_24
        // on both views.
        if ((dirtyFlags & 0x2cL) != 0) {
                typeText = modelSortIsZero ? this.type.getResources().getString(R.string.community_sort_news) : typePeriodText;
                sortText = modelSortIsZero ? this.sortTextView.getResources().getString(R.string.community_sort_news) : sortPeriodText;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // The search icon and the search field share one listener, as do the type and sort
            // views.
            this.searchNormalEvent.setOnClickListener(clickHandlerSearchClick);
            this.filterTextView.setOnClickListener(clickHandlerRedBookClick);
            this.sortTextView.setOnClickListener(clickHandlerTypeClick);
            this.search.setOnClickListener(clickHandlerSearchClick);
            this.type.setOnClickListener(clickHandlerTypeClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Sets the right-side compound drawable to the arrow chosen from the filter type.
            TextViewBindingAdapter.setDrawableRight(this.filterTextView, filterDrawableRight);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.filterTextView, filterText);
            TextViewBindingAdapter.setTextSize(this.filterTextView, filterTextSize);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.sortTextView, sortText);
            TextViewBindingAdapter.setText(this.type, typeText);
        }
        // These icons depend on no variable, so they are applied only on a full refresh (0x20),
        // which the constructor's invalidateAll ensures on the first pass. Each call passes
        // ic_filter as the second drawable, null for the other three, and false as the last
        // argument.
        if ((dirtyFlags & 0x20L) != 0) {
            TextView sortView = this.sortTextView;
            TextBindingAdapters.setDarkDrawables(sortView, (Drawable) null, AppCompatResources.getDrawable(sortView.getContext(), R.drawable.ic_filter), (Drawable) null, (Drawable) null, false);
            TextView typeView = this.type;
            TextBindingAdapters.setDarkDrawables(typeView, (Drawable) null, AppCompatResources.getDrawable(typeView.getContext(), R.drawable.ic_filter), (Drawable) null, (Drawable) null, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommunityFragment.ClickHandler value;
        /**
         * Stores the handler and returns this listener, or returns null when the handler is null
         * so the view's listener is cleared.
         */
        public OnClickListenerImpl setValue(CommunityFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the handler's onSearchClick.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CommunityFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(CommunityFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the handler's onRedBookClick.
            this.value.onRedBookClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CommunityFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(CommunityFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the handler's onTypeClick.
            this.value.onTypeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
