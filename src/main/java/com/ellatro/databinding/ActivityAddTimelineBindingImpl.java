/*
 * Binds an AddTimelineModel to the add-timeline screen. executeBindings copies four LiveData
 * strings into dateEdit, descEdit, titleEdit and an image area, and two InverseBindingListener
 * watchers write descEdit and titleEdit edits back into the model. setModel, invalidateAll and the
 * LiveData observers routed through onFieldChange mark bits in mDirtyFlags under this binding's
 * lock and request a rebind. executeBindings takes and clears those bits and touches only the
 * views whose mask matches. dateEdit is written by the binding only, since eventDateText is read
 * as plain LiveData and has no watcher.
 */
package com.ellatro.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.util.timeline.AddTimelineModel;

public class ActivityAddTimelineBindingImpl extends ActivityAddTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expressions, mapped to their slots 7 to 12 in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.editImage, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.add, 12);
    }
    // listeners that write the edited text back into the model
    private InverseBindingListener mModelEventInterpretationAndroidTextAttrChanged = new InverseBindingListener() {
        // Copies descEdit's text into eventInterpretation on each change; with no model or no
        // LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descEdit);
            // localize variables for thread safety
            AddTimelineModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelEventInterpretation = model.getEventInterpretation();
                if (modelEventInterpretation != null) {
                    modelEventInterpretation.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mModelEventNameAndroidTextAttrChanged = new InverseBindingListener() {
        // Feeds titleEdit into eventName, which executeBindings writes back into titleEdit under
        // bit 0x4.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            AddTimelineModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelEventName = model.getEventName();
                if (modelEventName != null) {
                    modelEventName.setValue(text);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 imageUrl, 0x2 eventInterpretation, 0x4 eventName, 0x8 eventDateText, 0x10
     * model replaced, 0x20 full rebind. The start value of -1 is narrowed to 0x20 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The preview and both placeholder views follow one empty check of imageUrl in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView imagePreview;
    @NonNull
    private final android.widget.ImageView imagePlaceholder;
    @NonNull
    private final android.widget.TextView imagePlaceholderText;

    public ActivityAddTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 slots: 0 to 6 for the bound views and 7 to 12 for those listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The binding observes 4 LiveData slots, 0 to 3. dateEdit arrives as a plain TextView from
        // slot 2.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        this.dateEdit.setTag(null);
        this.descEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imagePreview = (android.widget.ImageView) bindings[4];
        this.imagePreview.setTag(null);
        this.imagePlaceholder = (android.widget.ImageView) bindings[5];
        this.imagePlaceholder.setTag(null);
        this.imagePlaceholderText = (android.widget.TextView) bindings[6];
        this.imagePlaceholderText.setTag(null);
        this.titleEdit.setTag(null);
        // The binding is stored on the root view, and then the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x20 is enough, because every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 42 is the BR id of the layout's model variable
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.util.timeline.AddTimelineModel) variable);
        }
        else {
            // Ids other than BR.model are not accepted, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.util.timeline.AddTimelineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every data mask, so all four LiveData are re-read and re-registered from
            // the new model; the watchers, tied to 0x20 alone, are left in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings: 0 imageUrl, 1
        // eventInterpretation, 2 eventName, 3 eventDateText. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEventInterpretation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelEventName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEventDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. The bit is set under the lock, and true asks for a
     * rebind.
     */
    private boolean onChangeModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEventInterpretation(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEventInterpretation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEventName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEventName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is typed as plain LiveData, matching what getEventDateText returns in
     * executeBindings.
     */
    private boolean onChangeModelEventDateText(androidx.lifecycle.LiveData<java.lang.String> ModelEventDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so bits set during the view updates
        // trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTimelineModel model = mModel;
        boolean modelImageUrlEmpty = false;
        java.lang.String modelImageUrlValue = null;
        java.lang.String modelEventInterpretationValue = null;
        java.lang.String modelEventNameValue = null;
        java.lang.String modelEventDateTextValue = null;

        // For example, an eventDateText change alone gives dirtyFlags 0x8: 0x3f and 0x38 match
        // while 0x31, 0x32 and 0x34 do not, so only dateEdit is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> modelImageUrl = null;
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
                // Passing null when the model is null drops observation of any earlier imageUrl;
                // the URL then stays null and counts as empty.
                updateLiveDataRegistration(0, modelImageUrl);
                if (modelImageUrl != null) {
                    modelImageUrlValue = modelImageUrl.getValue();
                }
                // TextUtils.isEmpty is true for null and for the empty string, so both show the
                // placeholders.
                modelImageUrlEmpty = TextUtils.isEmpty(modelImageUrlValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<java.lang.String> modelEventInterpretation = null;
                if (model != null) {
                    // read model.eventInterpretation
                    modelEventInterpretation = model.getEventInterpretation();
                }
                updateLiveDataRegistration(1, modelEventInterpretation);
                if (modelEventInterpretation != null) {
                    modelEventInterpretationValue = modelEventInterpretation.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.String> modelEventName = null;
                if (model != null) {
                    // read model.eventName
                    modelEventName = model.getEventName();
                }
                updateLiveDataRegistration(2, modelEventName);
                if (modelEventName != null) {
                    modelEventNameValue = modelEventName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> modelEventDateText = null;
                if (model != null) {
                    // read model.eventDateText
                    modelEventDateText = model.getEventDateText();
                }
                updateLiveDataRegistration(3, modelEventDateText);
                if (modelEventDateText != null) {
                    modelEventDateTextValue = modelEventDateText.getValue();
                }
            }
        }
        // Runs when eventDateText or the model changed, or on a full rebind.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEdit, modelEventDateTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, modelEventInterpretationValue);
        }
        // Only descEdit and titleEdit get watchers, and only on a full rebind; dateEdit has none.
        if ((0x20L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEdit
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mModelEventInterpretationAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mModelEventNameAndroidTextAttrChanged);
        }
        // One flag drives the preview and both placeholders so they switch together.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.bindGone(this.imagePreview, modelImageUrlEmpty);
            ImageBindings.loadImage(this.imagePreview, modelImageUrlValue, null, null);
            ViewBindings.bindShow(this.imagePlaceholder, modelImageUrlEmpty);
            ViewBindings.bindShow(this.imagePlaceholderText, modelImageUrlEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // titleEdit is refreshed on eventName changes, including the echo of its own watcher's
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, modelEventNameValue);
        }
    }
}
