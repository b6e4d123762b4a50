/*
 * Binds a layout's views to two models: an AnnouncementModel whose LiveData getters S(), H(), T(),
 * D() and E() feed two text labels and three text inputs, and a UtilModel whose O() Boolean
 * chooses between two sets of strings and the value passed to bindShow for four views. The setters
 * and the LiveData callbacks store the change and OR a bit into mDirtyFlags, then ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected LiveData
 * and pushes the values into the views. Text typed into the three inputs goes back through the
 * inverse listeners into the matching MutableLiveData. Each of those LiveData is observed here, so
 * the write returns as a normal change.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.ui.util.notice.AnnouncementModel;

/**
 * The superclass receives the views from a single mapBindings pass. Six local LiveData slots,
 * numbered 0 to 5, are tracked through updateLiveDataRegistration and onFieldChange.
 */
public class FragmentSaBindingImpl extends FragmentSaBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression go to binding slots 11 to 23. Slot 0 is the
     * root, and slots 1 to 10 are the ten bound views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.filter, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.shadow, 14);
        sViewsWithIds.put(R.id.dialog, 15);
        sViewsWithIds.put(R.id.comStr, 16);
        sViewsWithIds.put(R.id.timeStr, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.stock, 19);
        sViewsWithIds.put(R.id.spacer, 20);
        sViewsWithIds.put(R.id.clear, 21);
        sViewsWithIds.put(R.id.all, 22);
        sViewsWithIds.put(R.id.notall, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companyInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs after companyInput's text changes, once the watcher has been installed by a full
        // rebind, and copies the text into mAnnouncementModel.D(). If the model or D() is null,
        // the edit stays only in the view and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of mAnnouncementModel.D()
            //         is mAnnouncementModel.D().setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(companyInput);
            // model
            AnnouncementModel model = mAnnouncementModel;
            // model.D() != null
            boolean modelDJavaLangObjectNull = false;
            // model.D()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelD = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelD = model.D();

                modelDJavaLangObjectNull = (modelD) != (null);
                if (modelDJavaLangObjectNull) {




                    // D() is observed in slot 4, so this write comes back through
                    // onModelComChanged as bit 0x10 and leads to companyInput being set again on
                    // the next pass.
                    modelD.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Follows the same steps as the companyInput listener, writing contentInput's text into E().
     * E() is observed in slot 5, so the write marks bit 0x20.
     */
    private androidx.databinding.InverseBindingListener contentInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAnnouncementModel.E()
            //         is mAnnouncementModel.E().setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(contentInput);
            // model
            AnnouncementModel model = mAnnouncementModel;
            // model.E() != null
            boolean modelEJavaLangObjectNull = false;
            // model.E()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelE = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {






                modelE = model.E();

                modelEJavaLangObjectNull = (modelE) != (null);
                if (modelEJavaLangObjectNull) {




                    modelE.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Writes titleInput's text into T(). T() is observed in slot 3, so the write marks bit 0x8 and
     * mask 0x188 applies.
     */
    private androidx.databinding.InverseBindingListener titleInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAnnouncementModel.T()
            //         is mAnnouncementModel.T().setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(titleInput);
            // model
            AnnouncementModel model = mAnnouncementModel;
            // model.T() != null
            boolean modelTJavaLangObjectNull = false;
            // model.T()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelT = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {






                modelT = model.T();

                modelTJavaLangObjectNull = (modelT) != (null);
                if (modelTJavaLangObjectNull) {




                    modelT.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Takes an already inflated root. mapBindings walks the tree once and fills a 24-slot array:
     * index 0 is the root layout, 1 to 10 are the tagged views, and 11 to 23 are the ids listed in
     * sViewsWithIds.
     */
    public FragmentSaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    // Main constructor
    private FragmentSaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sets how many LiveData slots the base class tracks. The casts are positional and
        // must follow the superclass constructor's parameter order, or views land in the wrong
        // fields or fail with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[23]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags from the ten bound views now that each one is held in a field.
        this.companyInput.setTag(null);
        this.contentInput.setTag(null);
        this.contentLabel.setTag(null);
        this.endTime.setTag(null);
        // Slot 0, the root ConstraintLayout, is held only by this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.search.setTag(null);
        this.startTime.setTag(null);
        this.titleInput.setTag(null);
        this.titleLabel.setTag(null);
        this.typeGroup.setTag(null);
        this.typeLabel.setTag(null);
        // setRootTag links this binding to root. invalidateAll then queues the first full bind,
        // after every field that executeBindings reads has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 alone instead of OR-ing. Every mask in executeBindings
     * contains 0x100, so all six LiveData are re-read, every view is set and the text watchers are
     * installed. Run from the constructor, it also replaces the all-ones start value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter call or a LiveData change until executeBindings takes the flags
     * and resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 42 goes to setUtilModel and id 1 goes to setAnnouncementModel. Any other id returns
     * false, meaning this layout has no such variable. A value of the wrong type fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setUtilModel((com.ellatro.ui.util.UtilModel) variable);
        }
        else if (1 == variableId) {
            setAnnouncementModel((com.ellatro.ui.util.notice.AnnouncementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass that sees bit 0x40 reads the new
     * model. Bit 0x40 falls in mask 0x144, so only O() and the views that depend on it are
     * refreshed.
     */
    @Override
    public void setUtilModel(@Nullable com.ellatro.ui.util.UtilModel UtilModel) {
        this.mUtilModel = UtilModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the masks of all five AnnouncementModel LiveData (0x181, 0x182, 0x188, 0x190
     * and 0x1a0). Replacing the model therefore re-reads and re-registers S(), H(), T(), D() and
     * E().
     */
    @Override
    public void setAnnouncementModel(@Nullable com.ellatro.ui.util.notice.AnnouncementModel AnnouncementModel) {
        this.mAnnouncementModel = AnnouncementModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sends a change from LiveData slots 0 to 5 to its handler. The slot numbers match the first
     * argument of each updateLiveDataRegistration call in executeBindings. A true result means a
     * rebind is needed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelStartTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onModelEndTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onModelIsNoticeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onModelTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onModelComChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onModelContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, 1 shifted left by the slot number: slot 0 gives 0x1 and
     * slot 5 gives 0x20. It does this only for fieldId 0; any other fieldId leaves the flags
     * unchanged and returns false.
     */
    private boolean onModelStartTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> modelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelEndTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> modelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelIsNoticeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelComChanged(androidx.lifecycle.MutableLiveData<java.lang.String> modelCom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> modelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and resets them inside the lock, so a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost. A value is recomputed only when its
     * mask matches. For example, a change in T() alone gives 0x8, which matches 0x188 and no other
     * mask, so only titleInput is set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGetValue = null;
        java.lang.String modelComGetValue = null;
        java.lang.String modelIsNoticeContentLabelAndroidStringContentInteractStrContentLabelAndroidStringContentNoticeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelT = null;
        java.lang.String modelIsNoticeSearchAndroidStringContentNoticeButtonSearchAndroidStringContentInteractButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsNotice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelE = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelD = null;
        java.lang.String modelStartTimeGetValue = null;
        com.ellatro.ui.util.UtilModel utilModel = mUtilModel;
        java.lang.String modelIsNoticeContentInputAndroidStringContentInteractHintContentInputAndroidStringContentNoticeHint = null;
        java.lang.String modelEGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelStartTime = null;
        com.ellatro.ui.util.notice.AnnouncementModel announcementModel = mAnnouncementModel;
        java.lang.String modelEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEndTime = null;
        java.lang.Boolean modelIsNoticeGetValue = null;

        // Mask 0x181 matches a full rebind (0x100), a new AnnouncementModel (0x80) or a change in
        // S() (0x1). A null model leaves modelStartTime null.
        if ((dirtyFlags & 0x181L) != 0) {



                if (announcementModel != null) {
                    // read announcementModel.S()
                    modelStartTime = announcementModel.S();
                }
                // Registration runs even for null: registering null in slot 0 removes the observer
                // from the previous LiveData, so a cleared or replaced model stops sending
                // changes.
                updateLiveDataRegistration(0, modelStartTime);


                if (modelStartTime != null) {
                    // read announcementModel.S().getValue()
                    modelStartTimeGetValue = modelStartTime.getValue();
                }
        }
        // Repeats the same steps for H() in slot 1, under mask 0x182.
        if ((dirtyFlags & 0x182L) != 0) {



                if (announcementModel != null) {
                    // read announcementModel.H()
                    modelEndTime = announcementModel.H();
                }
                updateLiveDataRegistration(1, modelEndTime);


                if (modelEndTime != null) {
                    // read announcementModel.H().getValue()
                    modelEndTimeGetValue = modelEndTime.getValue();
                }
        }
        // Mask 0x144 matches a full rebind, a new UtilModel (0x40) or a change in O() (0x4).
        // safeUnbox turns a null Boolean into false, so a null utilModel, a null O() or an unset
        // value all pick the interact strings and pass false to bindShow. A true value also sets
        // bits 0x400, 0x1000 and 0x4000; a false value sets 0x200, 0x800 and 0x2000.
        if ((dirtyFlags & 0x144L) != 0) {



                if (utilModel != null) {
                    // read utilModel.O()
                    modelIsNotice = utilModel.O();
                }
                updateLiveDataRegistration(2, modelIsNotice);


                if (modelIsNotice != null) {
                    // read utilModel.O().getValue()
                    modelIsNoticeGetValue = modelIsNotice.getValue();
                }


                // marks which branch of utilModel.O().getValue() was taken
                dirtyFlags |= ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue)) ? (0x5400L) : (0x2a00L));

                // read utilModel.O().getValue() ? @string/content_notice_hint : @string/content_interact_hint
                modelIsNoticeContentInputAndroidStringContentInteractHintContentInputAndroidStringContentNoticeHint = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue)) ? (contentInput.getResources().getString(R.string.content_notice_hint)) : (contentInput.getResources().getString(R.string.content_interact_hint)));
                // read utilModel.O().getValue() ? @string/content_notice_str : @string/content_interact_str
                modelIsNoticeContentLabelAndroidStringContentInteractStrContentLabelAndroidStringContentNoticeStr = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue)) ? (contentLabel.getResources().getString(R.string.content_notice_str)) : (contentLabel.getResources().getString(R.string.content_interact_str)));
                // read utilModel.O().getValue() ? @string/content_notice_button : @string/content_interact_button
                modelIsNoticeSearchAndroidStringContentNoticeButtonSearchAndroidStringContentInteractButton = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue)) ? (search.getResources().getString(R.string.content_notice_button)) : (search.getResources().getString(R.string.content_interact_button)));
        }
        // Reads T() in slot 3 under mask 0x188; the value goes to titleInput.
        if ((dirtyFlags & 0x188L) != 0) {



                if (announcementModel != null) {
                    // read announcementModel.T()
                    modelT = announcementModel.T();
                }
                updateLiveDataRegistration(3, modelT);


                if (modelT != null) {
                    // read announcementModel.T().getValue()
                    modelTitleGetValue = modelT.getValue();
                }
        }
        // Reads D() in slot 4 under mask 0x190; the value goes to companyInput.
        if ((dirtyFlags & 0x190L) != 0) {



                if (announcementModel != null) {
                    // read announcementModel.D()
                    modelD = announcementModel.D();
                }
                updateLiveDataRegistration(4, modelD);


                if (modelD != null) {
                    // read announcementModel.D().getValue()
                    modelComGetValue = modelD.getValue();
                }
        }
        // Reads E() in slot 5 under mask 0x1a0; the value goes to contentInput.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (announcementModel != null) {
                    // read announcementModel.E()
                    modelE = announcementModel.E();
                }
                updateLiveDataRegistration(5, modelE);


                if (modelE != null) {
                    // read announcementModel.E().getValue()
                    modelEGetValue = modelE.getValue();
                }
        }
        // Each view write below uses the same mask as the read that produced its value, so a view
        // is set only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInput, modelComGetValue);
        }
        // Only invalidateAll sets 0x100, so the three inverse listeners are attached on a full
        // rebind and not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, modelEGetValue);
        }
        // The hint, label and button text all come from the strings chosen under mask 0x144. The
        // four bindShow calls receive the same unboxed value, so titleInput, titleLabel, typeGroup
        // and typeLabel always get the same setting.
        if ((dirtyFlags & 0x144L) != 0) {

            this.contentInput.setHint(modelIsNoticeContentInputAndroidStringContentInteractHintContentInputAndroidStringContentNoticeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLabel, modelIsNoticeContentLabelAndroidStringContentInteractStrContentLabelAndroidStringContentNoticeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, modelIsNoticeSearchAndroidStringContentNoticeButtonSearchAndroidStringContentInteractButton);
            ViewBindings.bindShow(this.titleInput, androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue));
            ViewBindings.bindShow(this.titleLabel, androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue));
            ViewBindings.bindShow(this.typeGroup, androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue));
            ViewBindings.bindShow(this.typeLabel, androidx.databinding.ViewDataBinding.safeUnbox(modelIsNoticeGetValue));
        }
        // endTime follows H() and startTime follows S(), each under its own mask.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, modelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, modelStartTimeGetValue);
        }
        // titleInput gets T()'s value even when bindShow received false for it, because mask 0x188
        // does not include the O() bit 0x4.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, modelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementModel.S()
        flag 1 (0x2L): announcementModel.H()
        flag 2 (0x4L): utilModel.O()
        flag 3 (0x8L): announcementModel.T()
        flag 4 (0x10L): announcementModel.D()
        flag 5 (0x20L): announcementModel.E()
        flag 6 (0x40L): utilModel
        flag 7 (0x80L): announcementModel
        flag 8 (0x100L): full rebind
        flags 9-14 (0x200L-0x4000L): branches of utilModel.O().getValue()
    flag mapping end*/
}
