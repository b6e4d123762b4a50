/*
 * Connects the fragment_util layout to a UtilModel in both directions: the search text LiveData
 * fills keywordInput, and edits in keywordInput are written back to that same LiveData through
 * textListener. A second observed LiveData, from getRefreshing, toggles the shadow view's
 * visibility. Changes are recorded as bits in dirtyFlags through onFieldChange or setModel, and
 * executeBindings reads, re-registers and applies only what those bits cover. The text watcher and
 * the search icon are set only in the full-refresh pass that invalidateAll triggers.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class FragmentUtilBindingImpl extends FragmentUtilBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Called by the text watcher after each edit of keywordInput; if there is no model or
     * getSearchText returns null, the edit is not stored. The write-back fires onKeywordChange,
     * and the resulting setText returns early when the contents are unchanged, so this does not
     * loop.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into Model.getSearchText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
            // Model
            com.ellatro.ui.util.UtilModel Model = mModel;

            if (Model != null) {
                // Model.getSearchText()
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword = Model.getSearchText();
                if (ModelKeyword != null) {
                    ModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * 0x1 is the getRefreshing LiveData (local field 0), 0x2 the getSearchText LiveData (field 1),
     * 0x4 the model variable and 0x8 a full refresh; -1 marks everything pending before the first
     * pass.
     */
    private long dirtyFlags = -1L;
    static {
        // Id-only views fill slots 4 to 8, after the root at 0 and the tagged search icon, input
        // and shadow at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.search_layout, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.cancelSearch, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentUtilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in total; the private constructor then hands the views to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUtilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.keywordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.shadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices: both read masks, 0xd and 0xe, include it, and it is the only
                // bit that installs the text watcher and the icon.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false without changing anything.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.util.UtilModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.util.UtilModel Model) {
        // Marks 0x4, which both read masks contain, so both LiveData are fetched from the new
        // model and their observers are re-registered.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the indexes used in updateLiveDataRegistration: 0 for getRefreshing, 1 for
        // getSearchText.
        switch (localFieldId) {
            case 0 :
                return onShowPopupChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onKeywordChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowPopupChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onKeywordChange(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set during this pass wait for the
        // next one. For example, typing sets 0x2, so only the 0xe blocks run: the search text is
        // reread and keywordInput updated, while the shadow and the watcher are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowPopup = null;
        boolean ModelShowPopupGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ModelKeyword = null;
        com.ellatro.ui.util.UtilModel Model = mModel;
        java.lang.String ModelKeywordGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // read Model.getShowPopup()
                        if (Model != null) {
                            // read Model.getShowPopup()
                            ModelShowPopup = Model.getRefreshing();
                        }
                        // Registering with null (no model) removes the observer on the previous
                        // model's LiveData.
                        updateLiveDataRegistration(0, ModelShowPopup);


                        // ModelShowPopupGetValue stays false when the model, the LiveData or its
                        // value is null.
                        if (ModelShowPopup != null) {
                            // read Model.getShowPopup().getValue()
                            ModelShowPopupGetValue = (androidx.databinding.ViewDataBinding.safeUnbox(ModelShowPopup.getValue()));
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read Model.getSearchText()
                        if (Model != null) {
                            // read Model.getSearchText()
                            ModelKeyword = Model.getSearchText();
                        }
                        updateLiveDataRegistration(1, ModelKeyword);


                        if (ModelKeyword != null) {
                            // read Model.getSearchText().getValue()
                            ModelKeywordGetValue = ModelKeyword.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, ModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh; only the attribute-change listener, textListener,
            // is supplied, and the three per-event callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            com.ellatro.components.TextBindingAdapters.setDarkSrc(this.searchIcon, AppCompatResources.getDrawable(this.searchIcon.getContext(), R.drawable.ic_search), false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // shadow visibility follows the getRefreshing value through bindVisible.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindVisible(this.shadow, ModelShowPopupGetValue);
        }
    }
}
