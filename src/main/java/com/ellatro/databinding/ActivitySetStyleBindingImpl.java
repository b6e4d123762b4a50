/*
 * Binds the style-selection screen to a SettingModel. Four ImageViews show a selected or
 * unselected check drawable depending on whether model.styleType holds 1, 2, -1 or -2, one
 * TextView shows model.subtitle, and five text rows write a style value back to the model when
 * clicked. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes just the views whose inputs
 * changed. Clicks go through OnClickCallback into onItemClick, which reads mModel at click time,
 * so a model set after construction is still the one updated.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellatro.BR;
import com.ellatro.R;

/**
 * Implementing ClickHandler lets one object serve all five listeners; each OnClickCallback carries
 * a source id that onItemClick switches on.
 */
public class ActivitySetStyleBindingImpl extends ActivitySetStyleBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Gives views that carry no binding tag the fixed slots 11 to 16 in the bindings array.
        // mapBindings fills the lower slots from the views' tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.autoLine, 11);
        viewIdMap.put(R.id.sunLine, 12);
        viewIdMap.put(R.id.darkLine, 13);
        viewIdMap.put(R.id.timeSelect, 14);
        viewIdMap.put(R.id.timeChoose, 15);
        viewIdMap.put(R.id.timeLine, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView autoIconView;
    @NonNull
    private final android.widget.ImageView sunIconView;
    @NonNull
    private final android.widget.ImageView darkIconView;
    @NonNull
    private final android.widget.ImageView timeIconView;
    @NonNull
    private final android.widget.TextView timeChooseText2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener timeOptionListener;
    @Nullable
    private final android.view.View.OnClickListener darkOptionListener;
    @Nullable
    private final android.view.View.OnClickListener autoOptionListener;
    @Nullable
    private final android.view.View.OnClickListener sourceFiveListener;
    @Nullable
    private final android.view.View.OnClickListener sunOptionListener;

    public ActivitySetStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array (indices 0 to 16), so every index cast in the
        // next constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private ActivitySetStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching onFieldChange's ids 0 (styleType
        // LiveData) and 1 (subtitle field).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Tags were needed only while mapBindings located the views, so they are cleared once each
        // view is stored.
        this.autoText.setTag(null);
        this.darkText.setTag(null);
        this.styleLayout.setTag(null);
        this.autoIconView = (android.widget.ImageView) bindings[10];
        this.autoIconView.setTag(null);
        this.sunIconView = (android.widget.ImageView) bindings[3];
        this.sunIconView.setTag(null);
        this.darkIconView = (android.widget.ImageView) bindings[5];
        this.darkIconView.setTag(null);
        this.timeIconView = (android.widget.ImageView) bindings[7];
        this.timeIconView.setTag(null);
        this.timeChooseText2 = (android.widget.TextView) bindings[8];
        this.timeChooseText2.setTag(null);
        this.subAutoText.setTag(null);
        this.sunText.setTag(null);
        this.timeText.setTag(null);
        // Tags the root so a later bind on the same view can find this binding instead of mapping
        // again.
        setRootTag(root);
        // listeners
        timeOptionListener = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        darkOptionListener = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        autoOptionListener = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        sourceFiveListener = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        sunOptionListener = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Replaces the all-ones initial mask with just 0x8, which is enough to make the first pass
        // attach listeners and read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 falls inside the 0xd, 0xe and 0xf
                // masks and so already forces every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a background observer, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; returning false tells the caller the id was not
        // consumed.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.setting.SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.setting.SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads styleType and subtitle and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the slot numbers used in updateLiveDataRegistration(0, ...)
                // and updateRegistration(1, ...) in executeBindings.
                return onChangeModelStyleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelChooseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStyleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStyleLiveData, int fieldId) {
        // Field id 0 is the whole-object change id; LiveData and ObservableField report updates
        // with it, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChooseTime(androidx.databinding.ObservableField<java.lang.String> ModelChooseTime, int fieldId) {
        // Sets bit 0x2, which only the 0xe branch tests, so a subtitle change leaves the four
        // icons untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelChooseTimeGet = null;
        java.lang.Integer modelStyleTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelStyleLiveData = null;
        boolean modelStyleIsOne = false;
        boolean modelStyleIsTwo = false;
        boolean modelStyleIsMinusOne = false;
        boolean modelStyleIsMinusTwo = false;
        androidx.databinding.ObservableField<java.lang.String> modelChooseTime = null;
        android.graphics.drawable.Drawable darkIconDrawable = null;
        android.graphics.drawable.Drawable timeIconDrawable = null;
        android.graphics.drawable.Drawable sunIconDrawable = null;
        android.graphics.drawable.Drawable autoIconDrawable = null;
        com.ellatro.ui.mine.setting.SettingModel model = mModel;
        int modelStyleLiveDataUnboxModelStyleType = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.styleType
                            modelStyleLiveData = model.styleType;
                        }
                        // Re-registering on each pass keeps slot 0 observing whichever LiveData
                        // the current model holds. Later emissions come back through onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, modelStyleLiveData);


                        if (modelStyleLiveData != null) {
                            // read model.styleType.getValue()
                            modelStyleTypeValue = modelStyleLiveData.getValue();
                        }
                        // safeUnbox turns a null value into 0. With no model or no value, none of
                        // the four comparisons below match and every icon gets ic_selected_un.
                        modelStyleLiveDataUnboxModelStyleType = androidx.databinding.ViewDataBinding.safeUnbox(modelStyleTypeValue);


                        // Only one comparison can be true. For example, a value of 2 sets
                        // modelStyleIsTwo, so only timeIconView gets ic_select, and a value such
                        // as 3 selects no icon.
                        modelStyleIsOne = (modelStyleLiveDataUnboxModelStyleType) == (1);
                        modelStyleIsTwo = (modelStyleLiveDataUnboxModelStyleType) == (2);
                        modelStyleIsMinusOne = (modelStyleLiveDataUnboxModelStyleType) == (-1);
                        modelStyleIsMinusTwo = (modelStyleLiveDataUnboxModelStyleType) == (-2);
                    // Records which side of each comparison was taken in the high local bits (0x10
                    // to 0x800). The shown code reads none of these bits later in this method.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelStyleIsOne) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelStyleIsTwo) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelStyleIsMinusOne) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelStyleIsMinusTwo) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read model.styleType == 1 ? @drawable/ic_select : @drawable/ic_selected_un
                        darkIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(darkIconView.getContext(), modelStyleIsOne ? R.drawable.ic_select : R.drawable.ic_selected_un);
                        // read model.styleType == 2 ? @drawable/ic_select : @drawable/ic_selected_un
                        timeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(timeIconView.getContext(), modelStyleIsTwo ? R.drawable.ic_select : R.drawable.ic_selected_un);
                        // read model.styleType == -1 ? @drawable/ic_select : @drawable/ic_selected_un
                        sunIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(sunIconView.getContext(), modelStyleIsMinusOne ? R.drawable.ic_select : R.drawable.ic_selected_un);
                        // read model.styleType == -2 ? @drawable/ic_select : @drawable/ic_selected_un
                        autoIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(autoIconView.getContext(), modelStyleIsMinusTwo ? R.drawable.ic_select : R.drawable.ic_selected_un);
            }
            // Reads model.subtitle, not a field named chooseTime. A null model or field leaves the
            // text null.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.chooseTime
                            modelChooseTime = model.subtitle;
                        }
                        // Slot 1 observes the subtitle ObservableField, so changes to it later
                        // raise bit 0x2.
                        updateRegistration(1, modelChooseTime);


                        if (modelChooseTime != null) {
                            // read model.chooseTime.get()
                            modelChooseTimeGet = modelChooseTime.get();
                        }
            }
        }
        // Listeners are attached only on a full invalidation. autoText gets -1, subAutoText gets
        // -1, sunText gets 1, darkText gets 2 and timeText gets -2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.autoText.setOnClickListener(this.autoOptionListener);
            this.darkText.setOnClickListener(this.timeOptionListener);
            this.subAutoText.setOnClickListener(this.sunOptionListener);
            this.sunText.setOnClickListener(this.darkOptionListener);
            this.timeText.setOnClickListener(this.sourceFiveListener);
        }
        // The drawables computed above are applied together, so all four icons always reflect the
        // same styleType snapshot.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.autoIconView, autoIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sunIconView, sunIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.darkIconView, darkIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.timeIconView, timeIconDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeChooseText2, modelChooseTimeGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Every case checks mModel for null first, so a click before setModel does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ellatro.ui.mine.setting.SettingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // With a model present, the value goes through setStyleType, and the view updates
                // only once styleType emits and onFieldChange marks bit 0x1.
                if (modelJavaLangObjectNull) {


                    // model.setStyleType(-1)
                    model.setStyleType(-1);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ellatro.ui.mine.setting.SettingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.setStyleType(-1)
                    model.setStyleType(-1);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ellatro.ui.mine.setting.SettingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.setStyleType(1)
                    model.setStyleType(1);
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ellatro.ui.mine.setting.SettingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.setStyleType(2)
                    model.setStyleType(2);
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ellatro.ui.mine.setting.SettingModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.setStyleType(-2)
                    model.setStyleType(-2);
                }
                break;
            }
            // Ids outside 1 to 5 are ignored, since only those five are ever created.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.styleType
        flag 1 (0x2L): model.chooseTime
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L), flag 5 (0x20L): model.styleType == -2
        flag 6 (0x40L), flag 7 (0x80L): model.styleType == 1
        flag 8 (0x100L), flag 9 (0x200L): model.styleType == 2
        flag 10 (0x400L), flag 11 (0x800L): model.styleType == -1
    flag mapping end*/
}
