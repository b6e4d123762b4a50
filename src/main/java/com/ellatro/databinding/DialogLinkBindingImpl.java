/*
 * Binds a link dialog layout to a LinkModel and a LinkDialog.ClickHandler, keeping two EditTexts
 * and a paste button in step with the title, url and status fields of the model's state. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose bits are set. The state's
 * observable fields are registered inside executeBindings, so onFieldChange hears about them only
 * after a binding pass. Text typed into the two inputs flows back into the model through the two
 * InverseBindingListeners, which are attached as text watchers on a full invalidation.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.ui.dialog.linkDialog.LinkDialog;
import com.ellatro.ui.dialog.linkDialog.LinkModel;

public class DialogLinkBindingImpl extends DialogLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 10 in the bindings
        // array. Slot 0 holds the root and slots 1 to 4 hold the bound views, whose binding tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.hLink, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.vLink, 8);
        sViewsWithIds.put(R.id.comfit, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private DialogLinkBindingImpl.ToggleClickListenerAndroidViewViewOnClickListener firstClickListener;
    /**
     * Created lazily in executeBindings and reused on later passes; setValue only swaps the
     * handler it forwards to.
     */
    private DialogLinkBindingImpl.PasteClickListenerAndroidViewViewOnClickListener secondClickListener;
    /**
     * Attached to linkInput as a text watcher, this copies that input's text into
     * model.getState().url. If model, its state or the url field is null, the edit is dropped
     * without error.
     */
    private androidx.databinding.InverseBindingListener titleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getState().url
            //         is model.getState().url.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(linkInput);
            // localize variables for thread safety
            // model.getState()
            com.ellatro.ui.dialog.linkDialog.LinkModel.LinkState linkState = null;
            // model.getState().url
            androidx.databinding.ObservableField<java.lang.String> modelUrl = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ellatro.ui.dialog.linkDialog.LinkModel model = DialogLinkBindingImpl.this.model;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                linkState = model.getState();

                modelJavaLangObjectNull = (linkState) != (null);
                if (modelJavaLangObjectNull) {


                    modelUrl = linkState.url;

                    if (modelUrl != null) {
                        modelUrl.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Attached to textInput, this writes that input's text into model.getState().title under the
     * same null checks. Because set notifies observers, the write raises flag 0x1 through
     * onTitleChanged and schedules a rebind of textInput.
     */
    private androidx.databinding.InverseBindingListener linkInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getState().title
            //         is model.getState().title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInput);
            // localize variables for thread safety
            // model
            com.ellatro.ui.dialog.linkDialog.LinkModel model = DialogLinkBindingImpl.this.model;
            // model.getState().title
            androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
            // model.getState()
            com.ellatro.ui.dialog.linkDialog.LinkModel.LinkState linkState = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                linkState = model.getState();

                modelJavaLangObjectNull = (linkState) != (null);
                if (modelJavaLangObjectNull) {


                    modelTitle = linkState.title;

                    if (modelTitle != null) {
                        modelTitle.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 title, 0x2 url, 0x4 status, 0x8 model, 0x10 handler and 0x20
     * everything. The starting -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 views of the inflated layout into the array that the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields (title, url and status), which
        // updateRegistration and onFieldChange address as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.delete.setTag(null);
        this.linkInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paste.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this bit alone
                // refreshes every view and listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while any setter, field change or invalidation is still waiting for
        // executeBindings to clear the flags.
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
        // 41 and 6 are the same ids that setModel and setHandler pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (41 == variableId) {
            setModel((com.ellatro.ui.dialog.linkDialog.LinkModel) variable);
        }
        else if (6 == variableId) {
            setHandler((com.ellatro.ui.dialog.linkDialog.LinkDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.dialog.linkDialog.LinkModel model) {
        this.model = model;
        synchronized(this) {
            // Only the flag is set here. The new model's fields are registered on the next
            // executeBindings, so changes made to them before that pass are not observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ellatro.ui.dialog.linkDialog.LinkDialog.ClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0 is title, 1 is
        // url and 2 is status. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLinkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ModelLTitle, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableField sends on set. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLinkChanged(androidx.databinding.ObservableField<java.lang.String> ModelLUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableInt ModelLStatus, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets fresh flags and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkModel model = this.model;
        LinkDialog.ClickHandler handler = this.handler;
        java.lang.String modelTitleGet = null;
        java.lang.String modelUrlGet = null;
        java.lang.String pasteText = null;
        boolean modelStatusFailed = false;
        DialogLinkBindingImpl.ToggleClickListenerAndroidViewViewOnClickListener clearClickListener = null;
        DialogLinkBindingImpl.PasteClickListenerAndroidViewViewOnClickListener pasteClickListener = null;

        // 0x2f covers title, url, status, model and full invalidation. The state is read only in
        // those cases.
        if ((dirtyFlags & 0x2fL) != 0) {
                LinkModel.LinkState linkState = null;

                if (model != null) {
                    // read model.getState()
                    linkState = model.getState();
                }

                // 0x29 = title 0x1 | model 0x8 | all 0x20. Registering a null field drops the
                // listener on the previous title field.
                if ((dirtyFlags & 0x29L) != 0) {
                        ObservableField<String> modelTitle = null;

                        if (linkState != null) {
                            // read model.getState().title
                            modelTitle = linkState.title;
                        }
                        updateRegistration(0, modelTitle);

                        if (modelTitle != null) {
                            // read model.getState().title.get()
                            modelTitleGet = modelTitle.get();
                        }
                }
                // 0x2a = url 0x2 | model 0x8 | all 0x20. The url field goes through the same steps
                // under local id 1.
                if ((dirtyFlags & 0x2aL) != 0) {
                        ObservableField<String> modelUrl = null;

                        if (linkState != null) {
                            // read model.getState().url
                            modelUrl = linkState.url;
                        }
                        updateRegistration(1, modelUrl);

                        if (modelUrl != null) {
                            // read model.getState().url.get()
                            modelUrlGet = modelUrl.get();
                        }
                }
                // 0x2c = status 0x4 | model 0x8 | all 0x20. Status 1 picks R.string.parsing for
                // the paste button, status -1 sets modelStatusFailed, and any other value picks
                // R.string.paste. With no model or no state the status reads as 0.
                if ((dirtyFlags & 0x2cL) != 0) {
                        ObservableInt modelStatus = null;
                        int modelStatusGet = 0;

                        if (linkState != null) {
                            // read model.getState().status
                            modelStatus = linkState.status;
                        }
                        updateRegistration(2, modelStatus);

                        if (modelStatus != null) {
                            // read model.getState().status.get()
                            modelStatusGet = modelStatus.get();
                        }

                        // read model.getState().status.get() == 1
                        boolean modelStatusParsing = (modelStatusGet) == (1);
                        // read model.getState().status.get() == -1
                        modelStatusFailed = (modelStatusGet) == (-1);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(modelStatusParsing) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                            // read model.getState().status.get() == 1 ? @string/parsing : @string/paste
                            pasteText = paste.getResources().getString(modelStatusParsing ? R.string.parsing : R.string.paste);
                }
        }
        // 0x30 = handler 0x10 | all 0x20. When handler is null, both listener locals stay null,
        // and the setOnClickListener calls below then remove any earlier click listeners.
        if ((dirtyFlags & 0x30L) != 0 && handler != null) {
                // read handler::onPaste
                if (secondClickListener == null) {
                    secondClickListener = new PasteClickListenerAndroidViewViewOnClickListener();
                }
                // setValue returns the same listener object, now forwarding to this handler, so
                // each button keeps one instance across passes.
                pasteClickListener = secondClickListener.setValue(handler);
                // read handler::onClear
                if (firstClickListener == null) {
                    firstClickListener = new ToggleClickListenerAndroidViewViewOnClickListener();
                }
                clearClickListener = firstClickListener.setValue(handler);
        }
        // The same failed flag goes to bindShow for delete and to bindGone for paste.
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindings.bindShow(this.delete, modelStatusFailed);
            ViewBindings.bindGone(this.paste, modelStatusFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paste, pasteText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.delete.setOnClickListener(clearClickListener);
            this.paste.setOnClickListener(pasteClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkInput, modelUrlGet);
        }
        // The text watchers are attached only when 0x20 is set, that is after construction or
        // invalidateAll. linkInput feeds url and textInput feeds title, matching the setText calls
        // on those views.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, linkInverseListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ToggleClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.dialog.linkDialog.LinkDialog.ClickHandler value;
        /**
         * Returning null for a null handler lets executeBindings clear the view's listener instead
         * of installing one with no handler behind it.
         */
        public ToggleClickListenerAndroidViewViewOnClickListener setValue(com.ellatro.ui.dialog.linkDialog.LinkDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings sets this listener on delete, so a click there reaches the handler's
            // onClear.
            this.value.onClear(arg0);
        }
    }
    public static class PasteClickListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.dialog.linkDialog.LinkDialog.ClickHandler value;
        public PasteClickListenerAndroidViewViewOnClickListener setValue(com.ellatro.ui.dialog.linkDialog.LinkDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings sets this listener on paste, so a click there reaches the handler's
            // onPaste.
            this.value.onPaste(arg0);
        }
    }
}
