/*
 * Binds the cancellation screen's layout to a CancellationModel in both directions.
 * executeBindings copies the model's keyword field into the reason EditText, and
 * textChangeListener writes the EditText's text back into that same field. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and refreshes only the parts they cover. The keyword field
 * is watched through observable slot 0, so its changes come back through onFieldChange and
 * onChangeModelContent as dirty bit 0x1.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityCancellationBindingImpl extends ActivityCancellationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, mapped to their slots in the bindings
        // array. Slot 0 is the root and slot 1 the tagged reason EditText, so content and submit
        // take slots 2 and 3 of the four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // This is the reverse half of the two-way binding. When the reason text changes, it stores
        // the new string into model.getKeyword(), and does nothing if either the model or that
        // field is null. It is attached once, in executeBindings, on a pass where bit 0x4 is set.
        @Override
        public void onChange() {
            // Inverse of model.getKeyword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reason);
            // localize variables for thread safety
            com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationModel model = ActivityCancellationBindingImpl.this.mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getKeyword()
            androidx.databinding.ObservableField<java.lang.String> modelContent = null;
            // model.getKeyword() != null
            boolean modelContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelContent = model.getKeyword();

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    modelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; executeBindings uses slot 0 for the model's
        // keyword field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the root and reason views removes the binding markers that
        // mapBindings read from the layout.
        this.rootLayout.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass both fills the text and attaches textChangeListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces mDirtyFlags rather than ORing into it. It also overrides the
                // field's starting value of all bits set. The single bit 0x4 is enough, because
                // executeBindings tests 0x7 for the text and 0x4 for the watcher, so this one bit
                // runs every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change and the next executeBindings.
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
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. Starting from clean flags, setModel leaves 0x2,
            // so the next pass re-reads the keyword (0x2 & 0x7 is nonzero) but does not attach the
            // watcher again (0x2 & 0x4 is zero).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // Only fieldId 0 marks the text as stale; any other property id returns false and
        // schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentGet = null;
        com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationModel model = this.mModel;
        com.ellatro.ui.mine.setting.securityCenter.cancellation.CancellationModel modelJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> modelContent = null;
        boolean modelJavaLangObjectNull1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                modelJavaLangObjectNull = model;

                modelJavaLangObjectNull1 = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNull1) {




                    modelContent = modelJavaLangObjectNull.getKeyword();
                }
                // Registers the current keyword field, or null, in slot 0. When the model is
                // swapped, watching moves to the new field; a null model leaves nothing watched.
                updateRegistration(0, modelContent);


                // With no model or no keyword field, modelContentGet stays null and the EditText
                // is given null text.
                if (modelContent != null) {
                    // read model.content.get()
                    modelContentGet = modelContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, modelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a pass with 0x4 attaches the watcher, so it is set up after invalidateAll and
            // not again on later text or model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
