/*
 * Concrete binding for the search layout that keeps the keyword field in two-way sync with the
 * model's keyword LiveData and routes taps on the clear icon and the search text to the click
 * handler. Setters and LiveData changes OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. Typing in the field runs inverseBindingListener, which writes the text back
 * into model.keyword. The two listener objects are created once and re-pointed at the current
 * handler on each rebind.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.search.SearchModel;
import com.dorriza.base.utils.DarkModeUtils;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views looked up by id, so mapBindings finds all four bound
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView ivClear;
    @NonNull
    private final TextView tvSearch;
    /**
     * Created lazily in executeBindings and then reused; setHandler only swaps the handler it
     * forwards to.
     */
    private SearchClickListener clickListener;
    private SearchSecondClickListener secondClickListener;
    /**
     * Runs from the text watcher that executeBindings installs on edtKeyword, copying the current
     * text into model.keyword; it does nothing when the model or its keyword LiveData is null.
     */
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword.getValue()
            String edtKeywordGetValue = TextViewBindingAdapter.getTextString(edtKeyword);
            // model
            SearchModel model = mModel;
            if (model != null) {
                // model.keyword
                MutableLiveData<String> modelKeyword = model.getKeyword();
                if (modelKeyword != null) {
                    // Setting the value notifies the observer registered in local slot 0, which
                    // marks bit 0x1 and schedules a rebind that writes the same text back to the
                    // field.
                    modelKeyword.setValue(edtKeywordGetValue);
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed by tag; the casts in the private
        // constructor show 0 is the root layout, 1 the keyword field, 2 the clear icon and 3 the
        // search text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the model.keyword LiveData registration.
        super(bindingComponent, root, 1
            , (SearchEditText) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.edtKeyword.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivClear = (ImageView) bindings[2];
        this.ivClear.setTag(null);
        this.tvSearch = (TextView) bindings[3];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-invalidation bit, and both masks tested
                // in executeBindings (0xb and 0xc) include it, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than model and clickHandler, telling the caller this layout
        // does not use that variable.
        if (BR.model == variableId) {
            setModel((SearchModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((SearchActivity.SearchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next pass re-reads model.keyword and moves
            // the LiveData registration to the new model's keyword.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged informs observers of this binding's model property; requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable SearchActivity.SearchClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is covered only by the 0xc mask, so a new handler rebuilds the click
            // listeners but leaves the keyword text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings;
        // any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(MutableLiveData<String> ModelKeyword, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 0x1 so the next pass re-reads the keyword value.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelKeywordGetValue = null;
        SearchModel model = mModel;
        SearchActivity.SearchClickHandler clickHandler = mClickHandler;
        MutableLiveData<String> modelKeyword = null;
        View.OnClickListener clickHandlerOnBackClickAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClearClickAndroidViewViewOnClickListener = null;

        // Mask 0xb is 0x1, 0x2 and 0x8: a keyword change, a new model or full invalidation. For
        // example, after only setModel the flags are 0x2, so 0x2 & 0xb enters here while 0x2 & 0xc
        // is 0 and the listeners are left unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                // Called even when modelKeyword is null, which drops the observer from a previous
                // keyword LiveData.
                updateLiveDataRegistration(0, modelKeyword);

                if (modelKeyword != null) {
                    // read model.keyword.getValue()
                    modelKeywordGetValue = modelKeyword.getValue();
                }
        }
        // Mask 0xc is 0x4 and 0x8: a new click handler or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onBackClick
                    clickHandlerOnBackClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new SearchClickListener()) : clickListener).setHandler(clickHandler));
                    // read clickHandler::onClearClick
                    clickHandlerOnClearClickAndroidViewViewOnClickListener = (((secondClickListener == null) ? (secondClickListener = new SearchSecondClickListener()) : secondClickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= DarkModeUtils.isDarkMode(getRoot().getContext()) ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Null text is passed when the model, its keyword LiveData or its value is null.
            TextViewBindingAdapter.setText(this.edtKeyword, modelKeywordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher is installed only on full invalidation, linking edits to
            // inverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(this.edtKeyword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
            // The clear icon drawable follows dark mode as read at bind time; a later mode change
            // applies only after another invalidateAll.
            ImageViewBindingAdapter.setImageDrawable(this.ivClear, AppCompatResources.getDrawable(this.ivClear.getContext(), DarkModeUtils.isDarkMode(getRoot().getContext()) ? R.drawable.ic_delete_dark2 : R.drawable.ic_delete_gray));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // If clickHandler is null, both locals stay null and the existing click listeners are
            // removed.
            this.ivClear.setOnClickListener(clickHandlerOnClearClickAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(clickHandlerOnBackClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a tap to the handler's onBackClick; executeBindings attaches it to tvSearch.
     */
    public static class SearchClickListener implements View.OnClickListener{
        private SearchActivity.SearchClickHandler value;
        public SearchClickListener setHandler(SearchActivity.SearchClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener instead of one
            // that would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards a tap to the handler's onClearClick; executeBindings attaches it to ivClear.
     */
    public static class SearchSecondClickListener implements View.OnClickListener{
        private SearchActivity.SearchClickHandler value;
        public SearchSecondClickListener setHandler(SearchActivity.SearchClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClearClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyword
        flag 1 (0x2L): model
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): dark mode off
        flag 5 (0x20L): dark mode on
        flag mapping end*/
}
