/*
 * Binds an ArticleDetailModel to a layout of eight views. Text goes from model.remainingTime into
 * keywordInput and back, model.tipText goes into mboundView3, and model.canRead goes to
 * mboundView1 through ViewBindings.bindShow. clearButton gets a drawable that depends on the
 * theme. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. Slots 0 (canRead), 1 (tipText) and 2 (remainingTime) are registered again on every pass
 * that reads them, so onFieldChange follows whatever objects the current model holds.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewTopTimelineBindingImpl extends ViewTopTimelineBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go to slots 5 to 7 of the eight-entry
        // array from mapBindings; the views tagged for binding fill the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.up, 6);
        sViewsWithIds.put(R.id.down, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Copies keywordInput's text back into model.remainingTime. If the model or its keyword field is
        // null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.remainingTime.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
            // localize variables for thread safety
            // model
            com.ellatro.ui.article.ArticleDetailModel model = mModel;
            // model.remainingTime
            androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.remainingTime != null
            boolean modelKeywordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelKeyword = model.remainingTime;

                modelKeywordJavaLangObjectNull = (modelKeyword) != (null);
                if (modelKeywordJavaLangObjectNull) {




                    // Writing the field notifies slot 2, which sets flag 0x4 and schedules a
                    // rebind that pushes the same text back into keywordInput. The library's
                    // setText returns early when the contents already match, so the round trip
                    // stops there.
                    modelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewTopTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots; the fixed indices in the constructor below and in
        // sViewsWithIds address this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTopTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration and onFieldChange use,
        // numbered 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.clearButton.setTag(null);
        this.keywordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags, so hasPendingBindings stays true
        // until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because the masks 0x19, 0x1a and 0x1c all include it. A
                // full invalidate therefore rereads every field and also redoes the text watcher
                // and the drawable.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the binding unchanged and returns false; a model of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 42: id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.article.ArticleDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.article.ArticleDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x8 is in all three field masks, so a new model rereads canRead, tipText and
            // remainingTime. It is not 0x10, so the watcher and the clear-button drawable are left
            // as they are.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's model property about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case must match that slot; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelKeyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowSearch(androidx.databinding.ObservableBoolean ModelShowSearch, int fieldId) {
        // Observable fields report a new value with field id 0, and that is the only id that marks
        // the flag. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeyNumber(androidx.databinding.ObservableField<java.lang.String> ModelKeyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.databinding.ObservableField<java.lang.String> ModelKeyword, int fieldId) {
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
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyNumberGet = null;
        com.ellatro.ui.article.ArticleDetailModel model = mModel;
        androidx.databinding.ObservableBoolean modelShowSearch = null;
        boolean isDarkModeUtilsIsDarkModeGetRootGetContext = false;
        java.lang.String modelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;
        boolean modelShowSearchGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelKeyNumber = null;

        // 0x1f covers flags 0 to 4; if none of them is set, no model field needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a change to canRead sets only 0x1, so this block runs while the 0x1a
            // and 0x1c blocks skip. Only mboundView1 is then updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.canRead
                        modelShowSearch = model.canRead;
                    }
                    // This runs even when the model is null: registering null on slot 0 drops the
                    // listener on the previous canRead, so a replaced model stops driving this
                    // view.
                    updateRegistration(0, modelShowSearch);


                    // If the model or canRead is null, the value stays false.
                    if (modelShowSearch != null) {
                        // read model.canRead.get()
                        modelShowSearchGet = modelShowSearch.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.tipText
                        modelKeyNumber = model.tipText;
                    }
                    updateRegistration(1, modelKeyNumber);


                    if (modelKeyNumber != null) {
                        // read model.tipText.get()
                        modelKeyNumberGet = modelKeyNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.remainingTime
                        modelKeyword = model.remainingTime;
                    }
                    updateRegistration(2, modelKeyword);


                    if (modelKeyword != null) {
                        // read model.remainingTime.get()
                        modelKeywordGet = modelKeyword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mark which theme branch of the clear button drawable applies
            if (com.dorriza.base.utils.DarkModeUtils.isDarkMode(getRoot().getContext())) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // The theme is checked only on passes that carry 0x10, that is the first bind or
                // one after invalidateAll; a model change does not recheck it.
                isDarkModeUtilsIsDarkModeGetRootGetContext = com.dorriza.base.utils.DarkModeUtils.isDarkMode(getRoot().getContext());
                // The three null callbacks mean that only searchTextListener reacts to edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , searchTextListener);

                // A dark theme gives ic_delete_dark2; otherwise the button gets ic_delete_gray.
                int clearButtonAndroidDrawableDrawableSearchButtonDarkInt = (isDarkModeUtilsIsDarkModeGetRootGetContext) ? (R.drawable.ic_delete_dark2) : (R.drawable.ic_delete_gray);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clearButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearButton.getContext(), clearButtonAndroidDrawableDrawableSearchButtonDarkInt));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, modelKeywordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // bindShow receives false whenever the model or canRead is null.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mboundView1, modelShowSearchGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // If the model or tipText is null, null is passed and mboundView3's text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelKeyNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.canRead
        flag 1 (0x2L): model.tipText
        flag 2 (0x4L): model.remainingTime
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): DarkModeUtils.isDarkMode(getRoot().getContext()) is false
        flag 6 (0x40L): DarkModeUtils.isDarkMode(getRoot().getContext()) is true
    flag mapping end*/
}
