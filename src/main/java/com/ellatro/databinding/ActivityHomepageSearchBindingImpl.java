/*
 * Binds the homepage search layout to a SearchModel and a click handler: edtKeyword shows
 * model.pendingKeyword in both directions, the delete icon and a text view forward taps to the
 * handler, and the icon drawable follows dark mode. Setters and the LiveData observer only set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings later snapshots and
 * clears those bits and updates just the views whose bits are set. Bit 0x1 is a pendingKeyword
 * change, 0x2 a new model, 0x4 a new click handler and 0x8 the full refresh that invalidateAll
 * sets.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.dorriza.base.utils.DarkModeUtils;

public class ActivityHomepageSearchBindingImpl extends ActivityHomepageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only fl_layout is mapped by id, into slot 4 of the bindings array; slots 0 to 3 are the
        // root, the keyword field, the icon and the text view that the constructor untags.
        sViewsWithIds.put(R.id.fl_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // cached click listeners
    private TextClickListener mClickHandlerOnTextClickListener;
    private DeleteClickListener mClickHandlerOnDeleteClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pendingKeyword.getValue()
            String modelPendingKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtKeyword);
            com.ellatro.ui.mine.homepage.SearchModel model = ActivityHomepageSearchBindingImpl.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> pendingKeyword = model.getPendingKeyword();

                if (pendingKeyword != null) {
                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watcher callbacks run there; the write triggers onChangeModelPendingKeyword,
                    // so the next pass passes the same text back to setText.
                    pendingKeyword.setValue(((java.lang.String) modelPendingKeywordGetValue));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomepageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count: root, edtKeyword, the delete icon, the text view and
        // fl_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomepageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field; slot 0 is the pendingKeyword LiveData registered during
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.edtKeyword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll comes last so the first pass is queued only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings (0xb, 0xc, 0x8)
                // includes 0x8, so a full refresh sets every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare so callers can tell the value was
        // ignored; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 42: model, 6: clickHandler
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.homepage.SearchModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.homepage.SearchModel Model) {
        // The field is assigned first, then the dirty bit and rebind request, so the next pass
        // reads the new model and re-registers its LiveData.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler ClickHandler) {
        // Sets bit 0x4, which makes the next pass re-point both cached listeners at this handler.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPendingKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPendingKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPendingKeyword, int fieldId) {
        // A LiveData observer reports fieldId 0; returning true makes the base class request a
        // rebind.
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
            // Snapshot and clear under the same lock the setters use, so a bit set during this
            // pass is kept for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPendingKeywordGetValue = null;
        com.ellatro.ui.mine.homepage.SearchModel model = this.model;
        com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler clickHandler = this.clickHandler;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPendingKeyword = null;
        android.view.View.OnClickListener clickHandlerOnTextClickListener = null;
        android.view.View.OnClickListener clickHandlerOnDeleteClickListener = null;

        // 0xb is 0x8 | 0x2 | 0x1: the keyword is re-read on a full refresh, a new model or a
        // pendingKeyword change. For example after only setModel, dirtyFlags is 0x2, so this block
        // runs and the click block below does not.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.pendingKeyword
                    modelPendingKeyword = model.getPendingKeyword();
                }
                // Runs even with a null LiveData so slot 0 drops the previous model's LiveData,
                // which would otherwise keep triggering rebinds.
                updateLiveDataRegistration(0, modelPendingKeyword);


                if (modelPendingKeyword != null) {
                    // read model.pendingKeyword.getValue()
                    modelPendingKeywordGetValue = modelPendingKeyword.getValue();
                }
        }
        // 0xc is 0x8 | 0x4; with a null handler both listeners stay null, so the icon and text
        // view get null click listeners below.
        if ((dirtyFlags & 0xcL) != 0 && clickHandler != null) {
                // setValue returns the same cached instance for a non-null handler and null for a
                // null one, so one listener object per view is reused across handler changes.
                clickHandlerOnTextClickListener = (((mClickHandlerOnTextClickListener == null) ? (mClickHandlerOnTextClickListener = new TextClickListener()) : mClickHandlerOnTextClickListener).setValue(clickHandler));

                clickHandlerOnDeleteClickListener = (((mClickHandlerOnDeleteClickListener == null) ? (mClickHandlerOnDeleteClickListener = new DeleteClickListener()) : mClickHandlerOnDeleteClickListener).setValue(clickHandler));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= DarkModeUtils.isDarkMode(getRoot().getContext()) ? 0x20L : 0x10L;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // With no model, no LiveData or an empty LiveData the value is still null here, and
            // that null is what goes to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtKeyword, modelPendingKeywordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher is attached only on a full refresh because keywordListener never
            // changes. Dark mode is also read only under this bit, so the delete icon is chosen on
            // the first pass and on invalidateAll, not when the theme changes later.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordListener);
            // the delete icon follows the dark mode setting
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), DarkModeUtils.isDarkMode(getRoot().getContext()) ? R.drawable.ic_delete_dark2 : R.drawable.ic_delete_gray));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The delete icon calls the handler's onClearClick and the text view calls its
            // onBackClick, through the listener classes below.
            this.mboundView2.setOnClickListener(clickHandlerOnDeleteClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnTextClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TextClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings installs this listener only after setValue received a non-null handler,
         * since setValue returns null otherwise.
         */
        private com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler value;
        public TextClickListener setValue(com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap, with the tapped view, to onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler value;
        public DeleteClickListener setValue(com.ellatro.ui.mine.homepage.SearchActivity.SearchClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap, with the tapped view, to onClearClick.
            this.value.onClearClick(arg0); 
        }
    }
}
