/*
 * Binds the industry search layout to an IndustryModel so that its aiMode flag decides which of
 * the two tabs looks selected. Setting the model or an aiMode LiveData change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings snapshots the bits, reads aiMode, and
 * restyles both tabs together. Bit 0x1 is an aiMode change, 0x2 a new model and 0x4 the full
 * refresh from invalidateAll. The tabs get no click handling here, so switching modes depends on
 * other code writing aiMode.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityIndustrySearchBindingImpl extends ActivityIndustrySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // content is mapped into slot 3, which becomes contentList; the root and the two tabs fill
        // slots 0 to 2 and are untagged in the constructor.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityIndustrySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, aiTab, normalTab and the content list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIndustrySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local slot, used for the aiMode LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.aiTab.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalTab.setTag(null);
        setRootTag(root);
        // Called last so the views are assigned before the first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model and leaves all state untouched.
        boolean variableSet = true;
        // 42: model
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
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds aiMode once executeBindings registers it; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAiMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAiMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAiMode, int fieldId) {
        // Any LiveData update arrives as fieldId 0 and marks bit 0x1; returning true makes the
        // base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock the setters use, so a bit set mid-pass survives to the
            // next pass.
            mDirtyFlags = 0;
        }
        // These defaults never reach the views: the apply block below tests the same 0x7 mask as
        // the block that computes the real values.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue = false;
        com.ellatro.ui.util.industry.IndustryModel model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAiMode = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValueAndroidColorWhiteAndroidColorColor6 = 0;
        java.lang.Boolean modelAiModeGetValue = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAiTabAndroidContentContextAiTabAndroidContentContextRIdDrawableTransparentAndroidxAppcompatContentResResourcesGetDrawableAiTabAndroidContentContextAiTabAndroidContentContextRIdDrawableMainPoint = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValueAndroidColorColor6AndroidColorWhite = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableNormalTabAndroidContentContextNormalTabAndroidContentContextRIdDrawableMainPointAndroidxAppcompatContentResResourcesGetDrawableNormalTabAndroidContentContextNormalTabAndroidContentContextRIdDrawableTransparent = null;

        // 0x7 covers every bit, so any change, whether aiMode, a new model or a full refresh,
        // recomputes all four tab styles at once.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.aiMode
                    modelAiMode = model.getAiMode();
                }
                // With a null model this registers null, which drops the old LiveData so a
                // previous model's aiMode no longer triggers rebinds.
                updateLiveDataRegistration(0, modelAiMode);


                if (modelAiMode != null) {
                    // read model.aiMode.getValue()
                    modelAiModeGetValue = modelAiMode.getValue();
                }


                // a missing value counts as false
                androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAiModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // in AI mode the AI tab is highlighted, otherwise the normal tab
                androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValueAndroidColorWhiteAndroidColorColor6 = ((androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) ? (getColorFromResource(aiTab, R.color.subWhite)) : (getColorFromResource(aiTab, R.color.color6)));
                // normalTab gets the opposite pair, so exactly one tab has subWhite text. Example:
                // aiMode true gives aiTab subWhite and normalTab color6, while false, null or no
                // model gives the reverse.
                androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValueAndroidColorColor6AndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) ? (getColorFromResource(normalTab, R.color.color6)) : (getColorFromResource(normalTab, R.color.subWhite)));

                // The same boolean picks the backgrounds: main_point behind the selected tab and
                // transparent behind the other.
                androidxAppcompatContentResResourcesGetDrawableAiTabAndroidContentContextAiTabAndroidContentContextRIdDrawableTransparentAndroidxAppcompatContentResResourcesGetDrawableAiTabAndroidContentContextAiTabAndroidContentContextRIdDrawableMainPoint = ((androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) ? ((androidx.appcompat.content.res.AppCompatResources.getDrawable(aiTab.getContext(), R.drawable.main_point))) : ((androidx.appcompat.content.res.AppCompatResources.getDrawable(aiTab.getContext(), R.drawable.transparent))));
                androidxAppcompatContentResResourcesGetDrawableNormalTabAndroidContentContextNormalTabAndroidContentContextRIdDrawableMainPointAndroidxAppcompatContentResResourcesGetDrawableNormalTabAndroidContentContextNormalTabAndroidContentContextRIdDrawableTransparent = ((androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValue) ? ((androidx.appcompat.content.res.AppCompatResources.getDrawable(normalTab.getContext(), R.drawable.transparent))) : ((androidx.appcompat.content.res.AppCompatResources.getDrawable(normalTab.getContext(), R.drawable.main_point))));
        }
        // Both tabs are written in one block from the same boolean, so their text colours and
        // backgrounds never disagree after a pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.aiTab, androidxAppcompatContentResResourcesGetDrawableAiTabAndroidContentContextAiTabAndroidContentContextRIdDrawableTransparentAndroidxAppcompatContentResResourcesGetDrawableAiTabAndroidContentContextAiTabAndroidContentContextRIdDrawableMainPoint);
            this.aiTab.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValueAndroidColorWhiteAndroidColorColor6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.normalTab, androidxAppcompatContentResResourcesGetDrawableNormalTabAndroidContentContextNormalTabAndroidContentContextRIdDrawableMainPointAndroidxAppcompatContentResResourcesGetDrawableNormalTabAndroidContentContextNormalTabAndroidContentContextRIdDrawableTransparent);
            this.normalTab.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelAiModeGetValueAndroidColorColor6AndroidColorWhite);
        }
    }
}
