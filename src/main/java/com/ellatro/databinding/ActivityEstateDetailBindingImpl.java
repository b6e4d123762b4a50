/*
 * Shows an EstateDetailModel on the estate-detail layout: six texts follow the model's detail
 * LiveData, and the more label follows its loading LiveData. setModel, invalidateAll and the two
 * LiveData observers each set a dirty bit and lead to a rebind. executeBindings takes and clears
 * the bits under the instance lock, then runs only the blocks whose mask matches. Each pass
 * re-registers the observers in slots 0 and 1, so a new model moves observation to its own
 * LiveData.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityEstateDetailBindingImpl extends ActivityEstateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 7 to 12; slots 0 to 6 are the root and the six texts this binding
     * writes, which the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.images, 7);
        sViewsWithIds.put(R.id.tips, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.shareImg, 11);
        sViewsWithIds.put(R.id.other, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEstateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, six bound texts and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEstateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the observer slots used by updateLiveDataRegistration. The
        // casts map title to slot 1, subTitle to 2, content to 3, more to 4, user to 5 and desc to
        // 6.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.content.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.user.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every block enabled, so the texts are filled even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both the 0xd and 0xe masks, so both
                // blocks run.
                mDirtyFlags = 0x8L;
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
        // Only model is accepted; any other variable id returns false.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.util.estate.EstateDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.util.estate.EstateDetailModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model reruns both blocks and their LiveData
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds model.detail
        // and slot 1 holds model.loading.
        switch (localFieldId) {
            case 0 :
                return onModelDataChanged((androidx.lifecycle.MutableLiveData<com.ellatro.model.IndustryItem>) object, fieldId);
            case 1 :
                return onShowMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onModelDataChanged(androidx.lifecycle.MutableLiveData<com.ellatro.model.IndustryItem> modelData, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new LiveData value. Setting 0x1 reruns only the detail block,
            // and returning true makes the base class schedule the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> showMore, int fieldId) {
        switch (fieldId) {
            // Sets 0x2 so that only the more label is recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and cleared together, a change during this pass sets
            // fresh bits for its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelDetailGetValueGetContent = null;
        java.lang.Boolean modelLoadingGetValue = null;
        com.ellatro.model.IndustryItem modelDetailGetValue = null;
        boolean modelDetailGetValueGoneFromUser = false;
        com.ellatro.ui.util.estate.EstateDetailModel model = this.model;
        java.lang.CharSequence modelDetailGetValueFromUserGetRootContext = null;
        boolean aModelLoadingGetValue = false;
        java.lang.String modelDetailGetValueGetTitle = null;
        androidx.lifecycle.LiveData<com.ellatro.model.IndustryItem> modelDetailGetValueAsLiveData = null;
        java.lang.String modelDetailGetValueGetSubTitleGetRootContext = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
        java.lang.String aModelLoadingGetValueGetResourcesGetString = null;
        java.lang.String modelDetailGetValueGetUpdateTimeGetRootContext = null;

        // 0xd is detail (0x1), model (0x4) and refresh (0x8); a loading-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetailGetValueAsLiveData = model.getDetail();
                }

                // Called even for a null LiveData, so the slot-0 observer always matches the
                // current model's detail; passing null drops the previous registration.
                updateLiveDataRegistration(0, modelDetailGetValueAsLiveData);


                if (modelDetailGetValueAsLiveData != null) {
                    // read model.detail.getValue()
                    modelDetailGetValue = modelDetailGetValueAsLiveData.getValue();
                }


                // A null model, LiveData or value leaves the strings null and goneFromUser false,
                // and the setters below apply those values as given.
                if (modelDetailGetValue != null) {
                    // read model.detail.getValue().goneFromUser()
                    modelDetailGetValueGoneFromUser = modelDetailGetValue.goneFromUser();
                    // read model.detail.getValue().getTitle()
                    modelDetailGetValueGetTitle = modelDetailGetValue.getTitle();
                    // read model.detail.getValue().getContent()
                    modelDetailGetValueGetContent = modelDetailGetValue.getContent();
                    // read model.detail.getValue().getSubTitle(getRoot().getContext())
                    modelDetailGetValueGetSubTitleGetRootContext = modelDetailGetValue.getSubTitle(getRoot().getContext());
                    // read model.detail.getValue().getUpdateTime(getRoot().getContext())
                    modelDetailGetValueGetUpdateTimeGetRootContext = modelDetailGetValue.getUpdateTime(getRoot().getContext());
                    // read model.detail.getValue().fromUser(getRoot().getContext())
                    modelDetailGetValueFromUserGetRootContext = modelDetailGetValue.fromUser(getRoot().getContext());
                }
        }
        // 0xe is loading (0x2), model (0x4) and refresh (0x8); a detail-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }

                // Slot 1 follows the current model's loading LiveData and is dropped when there is
                // none.
                updateLiveDataRegistration(1, modelLoading);


                // A null value becomes false through safeUnbox, so the label reads show_more; a
                // true value selects product_close.
                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }


                // read model.loading.getValue().booleanValue()
                aModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue);

            if((dirtyFlags & 0xeL) != 0) {
                if(aModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read model.loading.getValue().booleanValue() ? @string/product_close : @string/show_more
                aModelLoadingGetValueGetResourcesGetString = ((aModelLoadingGetValue) ? (more.getResources().getString(R.string.product_close)) : (more.getResources().getString(R.string.show_more)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.more, aModelLoadingGetValueGetResourcesGetString);
        }
        // desc shows the update time, and user receives its gone flag through the bindGone adapter
        // before its text is set.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelDetailGetValueGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, modelDetailGetValueGetUpdateTimeGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, modelDetailGetValueGetSubTitleGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelDetailGetValueGetTitle);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.user, modelDetailGetValueGoneFromUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.user, modelDetailGetValueFromUserGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.loading.getValue() ? @string/product_close : @string/show_more (false)
        flag 5 (0x20L): model.loading.getValue() ? @string/product_close : @string/show_more (true)
    flag mapping end*/
}
