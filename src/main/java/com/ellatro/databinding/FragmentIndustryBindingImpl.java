/*
 * Binds two text labels in this layout to a boolean "aiMode" LiveData held by an IndustryModel,
 * swapping a background drawable and a text colour between the labels. The constructor places the
 * inflated views into five slots, clears their tags and calls invalidateAll, which queues the
 * first executeBindings pass. setModel and LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under the
 * object lock, re-reads the model and writes the views.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

@SuppressWarnings("unchecked")
public class FragmentIndustryBindingImpl extends FragmentIndustryBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id are mapped to binding slots: top goes to slot 3 and content to
        // slot 4, while slots 1 and 2 hold the tagged labels and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which are the indices the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the aiMode LiveData, which is
        // registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags were needed only to locate these views during mapBindings, so they are reset to
        // null.
        this.aiLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalText.setTag(null);
        setRootTag(root);
        // Marks everything pending so the views are filled on the first pass, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; 0x1 tracks the aiMode value and 0x2 the model
                // reference.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false, so callers can tell
        // the value was not applied.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.util.industry.IndustryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.util.industry.IndustryModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding's model property about the swap;
        // requestRebind schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other index is
                // registered, so other ids fall through to false.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataAiMode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the "all properties" id that LiveData changes are reported with;
            // returning true makes the base class request a rebind.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAiModeGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue = null;
        int aiModeColor = 0;
        android.graphics.drawable.Drawable aiModeAiLabelAndroidDrawableMainPointAiLabelAndroidDrawableTransparent = null;
        android.graphics.drawable.Drawable aiModeNormalTextAndroidDrawableTransparentNormalTextAndroidDrawableMainPoint = null;
        int aiModeNormalTextColorColor6NormalTextColorSubWhite = 0;
        com.ellatro.ui.util.industry.IndustryModel model = this.model;

        // All three bits feed the same four outputs, so any one of them forces a full re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.aiMode
                    modelAiModeGetValue = model.getAiMode();
                }
            // Re-registering field 0 moves the observer to the current model's LiveData, or drops
            // it when the model or its LiveData is null; LiveData updates reach this binding only
            // while a lifecycle owner is set on it.
            updateLiveDataRegistration(0, modelAiModeGetValue);

            // read androidx.databinding.ViewDataBinding.safeUnbox(model.aiMode.getValue())
            androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAiModeGetValue != null ? modelAiModeGetValue.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null model, a null LiveData or a null value into false, so the
            // normal-mode branch is the default.
            if(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.aiMode.getValue()) ? @color/subWhite : @color/color6
                aiModeColor = androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue ? getColorFromResource(aiLabel, R.color.subWhite) : getColorFromResource(aiLabel, R.color.color6);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.aiMode.getValue()) ? @drawable/main_point : @drawable/transparent
                aiModeAiLabelAndroidDrawableMainPointAiLabelAndroidDrawableTransparent = androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(aiLabel.getContext(), R.drawable.main_point) : androidx.appcompat.content.res.AppCompatResources.getDrawable(aiLabel.getContext(), R.drawable.transparent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.aiMode.getValue()) ? @drawable/transparent : @drawable/main_point
                aiModeNormalTextAndroidDrawableTransparentNormalTextAndroidDrawableMainPoint = androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(normalText.getContext(), R.drawable.transparent) : androidx.appcompat.content.res.AppCompatResources.getDrawable(normalText.getContext(), R.drawable.main_point);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.aiMode.getValue()) ? @color/color6 : @color/subWhite
                aiModeNormalTextColorColor6NormalTextColorSubWhite = androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue ? getColorFromResource(normalText, R.color.color6) : getColorFromResource(normalText, R.color.subWhite);
        }
        // Example: when aiMode is true, aiLabel gets the main_point background with subWhite text
        // and normalText gets a transparent background with color6 text. When it is false, both
        // pairs swap, so only one label carries main_point at a time.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.aiLabel, aiModeAiLabelAndroidDrawableMainPointAiLabelAndroidDrawableTransparent);
            this.aiLabel.setTextColor(aiModeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.normalText, aiModeNormalTextAndroidDrawableTransparentNormalTextAndroidDrawableMainPoint);
            this.normalText.setTextColor(aiModeNormalTextColorColor6NormalTextColorSubWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
