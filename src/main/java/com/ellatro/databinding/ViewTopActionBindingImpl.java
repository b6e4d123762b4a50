/*
 * Binds an ActionFieldInfo model and a TopActionHandler listener to a top action bar with a reason
 * text, a filter-ST toggle, three sort buttons and an expand/collapse label. setModel, setListener
 * and invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then recomputes only the view state they
 * cover. Model changes drive texts, icons and visibility, and listener changes rewire the four
 * sort/filter click listeners. A full rebind does both and also attaches the expand click
 * callback, which reads the listener and model only at click time.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.ActionFieldInfo;
import com.ellatro.ui.action.ActionListFragment;

/**
 * Implements ClickHandler so the OnClickCallback with id 1 routes expand-label clicks back to
 * onItemClick.
 */
public class ViewTopActionBindingImpl extends ViewTopActionBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every bound
        // view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private TimeSortClickListener timeSortListener;
    /**
     * Each stub is created lazily on the first listener rebind and then reused, with only its
     * handler swapped on later passes.
     */
    private RangeSortClickListener rangeSortListener;
    private FilterStClickListener filterStListener;
    private PriceSortClickListener priceSortListener;
    // bit 0: model changed, bit 1: listener changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows the reason, mboundView3 is the ST filter toggle, and mboundView5, 7 and 9
     * carry the price, range and time sort icons.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    // click handler
    @Nullable
    private final View.OnClickListener callback1;

    /**
     * mapBindings walks root and fills an array of 10 views indexed by their binding tags, and the
     * private constructor below casts each slot.
     */
    public ViewTopActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * If either the listener or the model is missing, the click is dropped. Otherwise the handler
     * gets the clicked view and the model's current expandReason, not the value seen at the last
     * bind.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ActionListFragment.TopActionHandler listener = mListener;
        ActionFieldInfo modelModel = mModel;
        if (listener != null && modelModel != null) {
            listener.onExpandChanged(callbackArg_0, modelModel.expandReason);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits as one step, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionFieldInfo model = mModel;
        ActionListFragment.TopActionHandler listener = mListener;
        int modelSortRange;
        int modelSortPrice;
        boolean modelIsSearch;
        String modelReason;
        int modelSortTime;
        boolean sortRangeIsZero;
        boolean sortPriceIsZero;
        Drawable filterStDrawable;
        Drawable expandDrawable;
        boolean sortTimeIsZero;
        String expandLabel;
        boolean modelShowSTBut;
        boolean reasonEmpty;
        String filterStText;

        // On a model or full rebind, every model value is read once. A null model falls back to
        // zeros, false and null, which gives an empty reason, "除ST" with the up arrow, "展开原因" with
        // the down arrow, and neutral sort icons.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean modelIsFilterSt;
            boolean modelExpandReason;
            if (model != null) {
                modelSortRange = model.getSortRange();
                modelSortPrice = model.getSortPrice();
                modelShowSTBut = model.showSTBut();
                modelIsSearch = model.isSearch;
                modelReason = model.reason;
                modelIsFilterSt = model.isFilterSt;
                modelExpandReason = model.expandReason;
                modelSortTime = model.getSortTime();
            }
            else {
                modelSortTime = 0;
                modelSortRange = 0;
                modelSortPrice = 0;
                modelReason = null;
                modelIsSearch = false;
                modelIsFilterSt = false;
                modelExpandReason = false;
                modelShowSTBut = false;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Records the chosen branch as extra dirty bits. Of the bits ORed here and below,
                // only 0x800, 0x20000 and 0x200000 are tested later, to gate the non-zero sort
                // icon choice.
                dirtyFlags |= modelIsFilterSt ? 0x100100L : 0x80080L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelExpandReason ? 0x4040L : 0x2020L;
            }

            sortRangeIsZero = modelSortRange == 0;
            sortPriceIsZero = modelSortPrice == 0;
            reasonEmpty = TextUtils.isEmpty(modelReason);
            // The filter toggle's arrow points down when isFilterSt is true and up otherwise, the
            // reverse of the expand label's arrow below.
            filterStDrawable = modelIsFilterSt
                    ? AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_down_blue)
                    : AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_up_blue);
            filterStText = modelIsFilterSt ? "含ST" : "除ST";
            String expandAction = modelExpandReason ? "收起" : "展开";
            expandDrawable = AppCompatResources.getDrawable(expandText.getContext(),
                    modelExpandReason ? R.drawable.ic_up_blue : R.drawable.ic_down_blue);
            sortTimeIsZero = modelSortTime == 0;
            if((dirtyFlags & 0x5L) != 0) {
                // A non-zero range value sets 0x200000, which lets the range icon step below pick
                // maximum or minimum. The price and time checks that follow do the same with 0x800
                // and 0x20000.
                if(sortRangeIsZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortPriceIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortTimeIsZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // For example, expandReason true gives "收起原因" with ic_up_blue, and false gives "展开原因"
            // with ic_down_blue.
            expandLabel = expandAction + "原因";
        }
        else {
            modelSortTime = 0;
            filterStDrawable = null;
            filterStText = null;
            expandLabel = null;
            modelShowSTBut = false;
            modelSortRange = 0;
            modelSortPrice = 0;
            modelReason = null;
            modelIsSearch = false;
            reasonEmpty = false;
            expandDrawable = null;
            sortTimeIsZero = false;
            sortRangeIsZero = false;
            sortPriceIsZero = false;
        }

        TimeSortClickListener timeSortClick;
        RangeSortClickListener rangeSortClick;
        FilterStClickListener filterStClick;
        PriceSortClickListener priceSortClick;
        // On a listener or full rebind with a handler present, each stub is reused or created and
        // pointed at the handler. With no handler all four stay null, so the setOnClickListener
        // calls below remove any earlier click listeners.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            if (timeSortListener == null) {
                timeSortListener = new TimeSortClickListener();
            }
            timeSortClick = timeSortListener.setHandler(listener);
            if (rangeSortListener == null) {
                rangeSortListener = new RangeSortClickListener();
            }
            rangeSortClick = rangeSortListener.setHandler(listener);
            if (filterStListener == null) {
                filterStListener = new FilterStClickListener();
            }
            filterStClick = filterStListener.setHandler(listener);
            if (priceSortListener == null) {
                priceSortListener = new PriceSortClickListener();
            }
            priceSortClick = priceSortListener.setHandler(listener);
        }
        else {
            rangeSortClick = null;
            priceSortClick = null;
            filterStClick = null;
            timeSortClick = null;
        }

        // sort state 1 shows the "maximum" icon, any other non-zero state the "minimum" icon
        Drawable priceSortDrawable;
        // Trace: sortPrice 2 sets 0x800 above and is not 1, so it gets ic_screen_minimum, while
        // sortPrice 1 gets ic_screen_maximum. sortPrice 0 leaves 0x800 unset, so the drawable is
        // null here and becomes ic_screen in the neutral step.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean sortPriceIsOne = modelSortPrice == 1;
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= sortPriceIsOne ? 0x10L : 0x8L;
            }
            priceSortDrawable = AppCompatResources.getDrawable(this.mboundView5.getContext(),
                    sortPriceIsOne ? R.drawable.ic_screen_maximum : R.drawable.ic_screen_minimum);
        }
        else {
            priceSortDrawable = null;
        }
        Drawable timeSortDrawable;
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean sortTimeIsOne = modelSortTime == 1;
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= sortTimeIsOne ? 0x10000L : 0x8000L;
            }
            timeSortDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(),
                    sortTimeIsOne ? R.drawable.ic_screen_maximum : R.drawable.ic_screen_minimum);
        }
        else {
            timeSortDrawable = null;
        }
        Drawable rangeSortDrawable;
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean sortRangeIsOne = modelSortRange == 1;
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= sortRangeIsOne ? 0x400L : 0x200L;
            }
            rangeSortDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(),
                    sortRangeIsOne ? R.drawable.ic_screen_maximum : R.drawable.ic_screen_minimum);
        }
        else {
            rangeSortDrawable = null;
        }

        // sort state 0 shows the neutral icon
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after the non-zero choices, so a zero sort value ends with ic_screen. For
            // non-zero values these checks are false and the maximum or minimum drawable stays.
            if (sortPriceIsZero) {
                priceSortDrawable = AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_screen);
            }
            if (sortTimeIsZero) {
                timeSortDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_screen);
            }
            if (sortRangeIsZero) {
                rangeSortDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_screen);
            }
        }
        else {
            // Without the 0x5 bits none of 0x800, 0x20000 or 0x200000 could have been set, so
            // these were already null.
            priceSortDrawable = null;
            rangeSortDrawable = null;
            timeSortDrawable = null;
        }

        // View writes happen only on model or full rebinds. Each of the three sort layouts gets
        // isSearch through bindGone, mboundView1 gets reasonEmpty, and mboundView3 gets showSTBut
        // through bindShow.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableRight(expandText, expandDrawable);
            TextViewBindingAdapter.setText(expandText, expandLabel);
            ViewBindings.bindGone(rangeSortLayout, modelIsSearch);
            ViewBindings.bindGone(priceSortLayout, modelIsSearch);
            ViewBindings.bindGone(timeSortLayout, modelIsSearch);
            ViewBindings.bindGone(this.mboundView1, reasonEmpty);
            TextViewBindingAdapter.setText(this.mboundView1, modelReason);
            ViewBindings.bindShow(this.mboundView3, modelShowSTBut);
            TextViewBindingAdapter.setDrawableRight(this.mboundView3, filterStDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, filterStText);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, priceSortDrawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView7, rangeSortDrawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView9, timeSortDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // callback1 never changes after construction, so it is attached only on a full rebind.
            // It looks up the listener and model when clicked.
            expandText.setOnClickListener(callback1);
        }
        // The filter stub goes on the mboundView3 text itself, while the three sort stubs go on
        // the enclosing layouts rather than on the icon texts.
        if ((dirtyFlags & 0x6L) != 0) {
            rangeSortLayout.setOnClickListener(rangeSortClick);
            priceSortLayout.setOnClickListener(priceSortClick);
            timeSortLayout.setOnClickListener(timeSortClick);
            this.mboundView3.setOnClickListener(filterStClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is pending until executeBindings clears the flags. This
        // includes the 0x4 that the constructor sets through invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any model or listener bits. 0x4 alone is
                // enough because every guarded block in executeBindings also runs on it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable ActionListFragment.TopActionHandler Listener) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new handler. 6 is the listener's variable id, also matched in setVariable.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ActionFieldInfo Model) {
        // As with setListener, the model is stored before bit 0x1 is raised. 12 is the model's
        // variable id, also matched in setVariable.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, matching the local
        // field count of 0 passed to the super constructor.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable was not set. A value of the
        // wrong type for id 12 or 6 fails the cast with a ClassCastException.
        if (12 == variableId) {
            setModel((ActionFieldInfo) variable);
        }
        else if (6 == variableId) {
            setListener((ActionListFragment.TopActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ViewTopActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 6 and 8 hold the views the base class exposes as fields, and slots 0, 1, 3,
        // 5, 7 and 9 are kept in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            );
        // Clears the tags mapBindings used to locate each view, so they don't remain on the
        // inflated views.
        this.expandText.setTag(null);
        this.rangeSortLayout.setTag(null);
        this.priceSortLayout.setTag(null);
        this.timeSortLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        callback1 = new OnClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and wires
        // every listener.
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class TimeSortClickListener implements View.OnClickListener{
        private ActionListFragment.TopActionHandler value;
        public TimeSortClickListener setHandler(ActionListFragment.TopActionHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener rather than a stub
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // No null check is needed here, because the stub is attached only after setHandler was
            // given a non-null handler.
            this.value.onTimeSortClick(arg0);
        }
    }
    public static class RangeSortClickListener implements View.OnClickListener{
        private ActionListFragment.TopActionHandler value;
        public RangeSortClickListener setHandler(ActionListFragment.TopActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as the time stub, forwarding range-sort clicks.
            this.value.onRangeSortClick(arg0);
        }
    }
    public static class FilterStClickListener implements View.OnClickListener{
        private ActionListFragment.TopActionHandler value;
        public FilterStClickListener setHandler(ActionListFragment.TopActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards clicks on the ST toggle text to onFilterClick.
            this.value.onFilterClick(arg0);
        }
    }
    public static class PriceSortClickListener implements View.OnClickListener{
        private ActionListFragment.TopActionHandler value;
        public PriceSortClickListener setHandler(ActionListFragment.TopActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as the time stub, forwarding price-sort clicks.
            this.value.onPriceSortClick(arg0);
        }
    }
}
