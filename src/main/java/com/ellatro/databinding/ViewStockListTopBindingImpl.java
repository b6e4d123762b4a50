/*
 * Keeps the view_stock_list_top views in step with four variables and writes user edits back into
 * them. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Three observables are watched through local slots 0, 1 and 2: keyword, the model's redBookOnly
 * and order. Two inverse listeners, installed on a full rebind, copy the switch state and the
 * search text back into the model and the keyword.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewStockListTopBindingImpl extends ViewStockListTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the untagged views to binding slots 6, 7 and 8; the root and slots 1 to
        // 5 are located by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderLayout, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
        sViewsWithIds.put(R.id.chooseLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout showEditLayout;
    /**
     * Copies the switch's checked state into searchModel.redBookOnly. If searchModel or its
     * redBookOnly field is null, the toggle stays only in the switch and the model is unchanged.
     */
    private InverseBindingListener includeWeakCorrelationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.redBookOnly.get()
            boolean getModelRedBookOnlyGet = includeWeakCorrelation.isChecked();
            // model
            com.ellatro.ui.search.SearchModel androidxDatabindingViewDataBindingSafeUnboxModel = searchModel;
            // model.redBookOnly
            androidx.databinding.ObservableBoolean modelRedBookOnly = null;
            // model.redBookOnly != null
            boolean modelRedBookOnlyJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxModel) != (null);
            if (modelJavaLangObjectNull) {

                modelRedBookOnly = androidxDatabindingViewDataBindingSafeUnboxModel.redBookOnly;

                modelRedBookOnlyJavaLangObjectNull = (modelRedBookOnly) != (null);
                if (modelRedBookOnlyJavaLangObjectNull) {




                    modelRedBookOnly.set(((boolean) (getModelRedBookOnlyGet)));
                }
            }
        }
    };
    /**
     * Stores the search field's current text into keyword whenever the text changes; with keyword
     * null nothing is written, so the edit exists only in the view.
     */
    private InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(search)
            String keywordGetSearchJavaLangStringTrim = TextViewBindingAdapter.getTextString(search);
            // keyword
            androidx.databinding.ObservableField<java.lang.String> androidxDatabindingViewDataBindingSafeUnboxKeyword = keyword;
            // keyword != null
            boolean keywordJavaLangObjectNull = false;



            keywordJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxKeyword) != (null);
            if (keywordJavaLangObjectNull) {





                androidxDatabindingViewDataBindingSafeUnboxKeyword.set(((java.lang.String) (keywordGetSearchJavaLangStringTrim)));
            }
        }
    };
    /**
     * Bits are 0x1 keyword, 0x2 redBookOnly, 0x4 order, 0x8 searchModel, 0x10 showEdit and 0x20
     * full rebind. Starting at -1 marks everything pending until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ViewStockListTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and eight views, whose indices the private constructor uses
        // when it casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewStockListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, 0 to 2, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ellatro.components.SearchEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.includeWeakCorrelation.setTag(null);
        this.sortByClout.setTag(null);
        this.sortByTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showEditLayout = (android.widget.LinearLayout) bindings[3];
        this.showEditLayout.setTag(null);
        this.search.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which binds every view and installs the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass refreshes all
                // views. The listener installation step runs for this bit alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (42 == variableId) {
            setSearchModel((com.ellatro.ui.search.SearchModel) variable);
        }
        else if (BR.showEdit == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else if (BR.order == variableId) {
            setOrder((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.databinding.ObservableField<java.lang.String> Keyword) {
        // Moves the slot 0 watch from the old keyword to the new one, so later set calls on it
        // mark bit 0x1 through onChangeKeyword.
        updateRegistration(0, Keyword);
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setSearchModel(@Nullable com.ellatro.ui.search.SearchModel SearchModel) {
        // No registration here, because redBookOnly is registered in executeBindings. Bit 0x8 is
        // in the 0x2a mask, so a new model is re-read and its field re-watched on the next pass.
        this.searchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowEdit(@Nullable java.lang.Boolean ShowEdit) {
        // showEdit is a plain Boolean, so the layout only follows it when this setter is called
        // again.
        this.showEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showEdit);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable androidx.databinding.ObservableInt Order) {
        // Slot 2 watches the order observable; handing in a new instance moves the watch to it.
        updateRegistration(2, Order);
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsShowGarden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOrder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(androidx.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
        // Field id 0 is the whole-value change that set() on these observables reports; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowGarden(androidx.databinding.ObservableBoolean ModelIsShowGarden, int fieldId) {
        // Slot 1 holds the searchModel.redBookOnly registered in executeBindings; its changes mark
        // 0x2 so the switch is re-checked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(androidx.databinding.ObservableInt Order, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderModelGetValue = 0;
        java.lang.String keywordGet = null;
        boolean modelIsShowGardenGet = false;
        androidx.databinding.ObservableBoolean modelIsShowGarden = null;
        boolean orderModelGetValueEqual2 = false;
        boolean orderModelGetValueEqual1 = false;
        com.ellatro.ui.search.SearchModel model = this.searchModel;
        androidx.databinding.ObservableField<java.lang.String> keyword = this.keyword;
        java.lang.Boolean showEdit = this.showEdit;
        androidx.databinding.ObservableInt order = this.order;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEdit = false;
        android.graphics.drawable.Drawable orderLayoutOrderModelGetValueEqual2Cast700Cast701Androi = null;
        android.graphics.drawable.Drawable orderLayoutOrderModelGetValueEqual1Cast500Cast501Androi = null;
        int draweeHintColorOrderModelGetValueEqual2Cast400Cast401Cast10Cast11 = 0;
        int draweeHintColorOrderModelGetValueEqual1Cast200Cast201Cast5Cast6 = 0;

        // The 0x2a mask covers a full rebind, a new searchModel or a redBookOnly change. A null
        // model or null field leaves the value false, so the switch is shown unchecked.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (model != null) {
                    // read model.redBookOnly
                    modelIsShowGarden = model.redBookOnly;
                }
                // Re-registering on every matching pass keeps slot 1 on the current model's field,
                // or clears it when that field is null.
                updateRegistration(1, modelIsShowGarden);


                if (modelIsShowGarden != null) {
                    // read model.redBookOnly.get()
                    modelIsShowGardenGet = modelIsShowGarden.get();
                }
        }
        // A null keyword leaves keywordGet null for the setText call below.
        if ((dirtyFlags & 0x21L) != 0) {



                if (keyword != null) {
                    // read keyword.get()
                    keywordGet = keyword.get();
                }
        }
        // safeUnbox turns a null showEdit into false before it reaches bindShow.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showEdit)
                androidxDatabindingViewDataBindingSafeUnboxShowEdit = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
        }
        // A null order reads as 0, which matches neither 1 nor 2, so both sort labels get the
        // transparent background and color2 text. For example, order 2 gives sortByClout the
        // second_search_order_hot background and subWhite text, while sortByTime stays transparent
        // with color2. Order 1 does the reverse with second_search_order_time.
        if ((dirtyFlags & 0x24L) != 0) {



                if (order != null) {
                    // read order.get()
                    orderModelGetValue = order.get();
                }
                // read (order.get()) == (2)
                orderModelGetValueEqual2 = (orderModelGetValue) == (2);
                // read (order.get()) == (1)
                orderModelGetValueEqual1 = (orderModelGetValue) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(orderModelGetValueEqual2) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(orderModelGetValueEqual1) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }

                // read (order.get()) == (2) ? @drawable/second_search_order_hot : @drawable/transparent
            orderLayoutOrderModelGetValueEqual2Cast700Cast701Androi = (orderModelGetValueEqual2) ? (AppCompatResources.getDrawable(sortByClout.getContext(), R.drawable.second_search_order_hot)) : (AppCompatResources.getDrawable(sortByClout.getContext(), R.drawable.transparent));
                draweeHintColorOrderModelGetValueEqual2Cast400Cast401Cast10Cast11 = getColorFromResource(sortByClout, ((orderModelGetValueEqual2) ? (R.color.subWhite) : (R.color.color2)));
                draweeHintColorOrderModelGetValueEqual1Cast200Cast201Cast5Cast6 = getColorFromResource(sortByTime, ((orderModelGetValueEqual1) ? (R.color.subWhite) : (R.color.color2)));
            // read (order.get()) == (1) ? @drawable/second_search_order_time : @drawable/transparent
            orderLayoutOrderModelGetValueEqual1Cast500Cast501Androi = (orderModelGetValueEqual1) ? (AppCompatResources.getDrawable(sortByTime.getContext(), R.drawable.second_search_order_time)) : (AppCompatResources.getDrawable(sortByTime.getContext(), R.drawable.transparent));
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the same 0x2a mask as the read above, so modelIsShowGardenGet holds the freshly
            // read value or its default false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.includeWeakCorrelation, modelIsShowGardenGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind, such as the first pass after construction. The null
            // plain callbacks leave only the inverse listeners to react to user edits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.includeWeakCorrelation, (android.widget.CompoundButton.OnCheckedChangeListener)null, includeWeakCorrelationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , keywordListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // These four values are computed only inside the 0x24 branch above; the identical mask
            // here ensures they are never applied while still at their defaults.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sortByClout, orderLayoutOrderModelGetValueEqual2Cast700Cast701Androi);
            this.sortByClout.setTextColor(draweeHintColorOrderModelGetValueEqual2Cast400Cast401Cast10Cast11);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sortByTime, orderLayoutOrderModelGetValueEqual1Cast500Cast501Androi);
            this.sortByTime.setTextColor(draweeHintColorOrderModelGetValueEqual1Cast200Cast201Cast5Cast6);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.showEditLayout, androidxDatabindingViewDataBindingSafeUnboxShowEdit);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, keywordGet);
        }
    }
}
