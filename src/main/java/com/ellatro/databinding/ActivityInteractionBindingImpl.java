/*
 * Concrete binding for activity_interaction. It copies text from an AnnouncementModel's two
 * LiveData values into four TextViews and zooms two of those views by scale. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, rereads only the sources whose bits are set, re-registers the LiveData
 * observers and writes the views. The constructor ends with invalidateAll, so the first pass
 * writes everything, and each read or write of mDirtyFlags is done under the instance lock.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityInteractionBindingImpl extends ActivityInteractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views that have ids go into fixed slots 5 to 7 of the
        // bindings array, and slots 0 to 4 hold the root and the bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for getSelectedTag and slot 1 for
        // getSelectedCategory.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.nicknameText.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so the next pass refreshes
                // everything; this also replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any source change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 42 goes to setAnnouncementModel and BR.scale goes to setScale, and both
        // casts throw ClassCastException on a wrong type. Any other id returns false.
        if (42 == variableId) {
            setAnnouncementModel((com.ellatro.ui.util.notice.AnnouncementModel) variable);
        }
        else if (BR.scale == variableId) {
            setScale((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnouncementModel(@Nullable com.ellatro.ui.util.notice.AnnouncementModel AnnouncementModel) {
        this.announcementModel = AnnouncementModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both LiveData holders from the new model, and it
            // does so even when the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable java.lang.Float Scale) {
        this.scale = Scale;
        synchronized(this) {
            // Bit 0x8 only triggers the text zoom; no text values are reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed LiveData changes; localFieldId is the slot
        // that was passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onModelIDetailChanged((androidx.lifecycle.MutableLiveData<com.ellatro.model.Interaction>) object, fieldId);
            case 1 :
                return onModelDetailChanged((androidx.lifecycle.MutableLiveData<com.ellatro.model.AnnouncementDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onModelIDetailChanged(androidx.lifecycle.MutableLiveData<com.ellatro.model.Interaction> ModelIDetail, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the updates that come from the selected tag.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelDetailChanged(androidx.lifecycle.MutableLiveData<com.ellatro.model.AnnouncementDetail> ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the title update.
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
            // Takes a snapshot and clears it under the lock. A change that arrives while the views
            // are being written then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.ellatro.model.Interaction> modelIDetail = null;
        java.lang.String modelIDetailSECCODE = null;
        java.lang.String modelIDetailTime = null;
        androidx.lifecycle.MutableLiveData<com.ellatro.model.AnnouncementDetail> modelDetail = null;
        java.lang.String modelDetailTitle = null;
        java.lang.String modelIDetailStockName = null;
        com.ellatro.ui.util.notice.AnnouncementModel announcementModel = this.announcementModel;
        com.ellatro.model.AnnouncementDetail modelDetailValue = null;
        com.ellatro.model.Interaction modelIDetailValue = null;
        java.lang.Float scale = this.scale;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10. For example, after only setScale the flags are
        // 0x8, and 0x8 & 0x17 is 0, so no LiveData is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means the tag LiveData, the model or a full refresh changed.
            if ((dirtyFlags & 0x15L) != 0) {

                // read announcementModel.getSelectedTag()
                modelIDetail = (announcementModel != null) ? announcementModel.getSelectedTag() : null;
                // Moves the slot 0 observer to the current holder; a null holder leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, modelIDetail);


                if (modelIDetail != null) {
                    // read announcementModel.getSelectedTag().getValue()
                    modelIDetailValue = modelIDetail.getValue();
                }


                // If the model, the holder or the value is null, the three strings stay null and
                // the views get null text.
                if (modelIDetailValue != null) {
                    // read announcementModel.getSelectedTag().getValue().SECCODE
                    modelIDetailSECCODE = modelIDetailValue.getSECCODE();
                    // read announcementModel.getSelectedTag().getValue().time
                    modelIDetailTime = modelIDetailValue.getTime();
                    // read announcementModel.getSelectedTag().getValue().stock_name
                    modelIDetailStockName = modelIDetailValue.getStock_name();
                }
            }
            // 0x16 means the category LiveData, the model or a full refresh changed.
            if ((dirtyFlags & 0x16L) != 0) {



                    // read announcementModel.getSelectedCategory()
                    modelDetail = (announcementModel != null) ? announcementModel.getSelectedCategory() : null;
                    // The slot 1 observer follows the current category holder, so changes to that
                    // holder set bit 0x2.
                    updateLiveDataRegistration(1, modelDetail);


                    if (modelDetail != null) {
                        // read announcementModel.getSelectedCategory().getValue()
                        modelDetailValue = modelDetail.getValue();
                    }


                    if (modelDetailValue != null) {
                        // read announcementModel.getSelectedCategory().getValue().title
                        modelDetailTitle = modelDetailValue.getTitle();
                    }
            }
        }

        // scale1 stays 0 when this pass does not touch scale, and it is only used under the same
        // 0x18 check.
        float scale1 = 0;
        // 0x18 means scale or a full refresh changed; safeUnbox turns a null scale into 0.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(scale)
                scale1 = androidx.databinding.ViewDataBinding.safeUnbox(scale);
        }
        // Uses the same mask as the reads, so these views are written only when their strings were
        // computed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            // read announcementModel.getSelectedTag().getValue().SECCODE
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelIDetailSECCODE);
            // read announcementModel.getSelectedTag().getValue().time
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelIDetailTime);
            // read announcementModel.getSelectedTag().getValue().stock_name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, modelIDetailStockName);
        }
        // The base sizes are 11dp for timeText and 13dp for nicknameText, converted to pixels by
        // dpToPx before the call.
        if ((dirtyFlags & 0x18L) != 0) {
                // TextBindingAdapters.setTextZoom(timeText, safeUnbox(scale), DensityUtils.dpToPx(11f))
                com.ellatro.components.TextBindingAdapters.setTextZoom(this.timeText, scale1, com.dorriza.base.utils.DensityUtils.dpToPx(11f));
                // TextBindingAdapters.setTextZoom(nicknameText, safeUnbox(scale), DensityUtils.dpToPx(13f))
                com.ellatro.components.TextBindingAdapters.setTextZoom(this.nicknameText, scale1, com.dorriza.base.utils.DensityUtils.dpToPx(13f));
        }
        // titleText gets the category value's title, or null when any link in the chain is null.
        if ((dirtyFlags & 0x16L) != 0) {

            // read announcementModel.getSelectedCategory().getValue().title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementModel.getSelectedTag()
        flag 1 (0x2L): announcementModel.getSelectedCategory()
        flag 2 (0x4L): announcementModel
        flag 3 (0x8L): scale
        flag 4 (0x10L): null
    flag mapping end*/
}
