/*
 * Binds an AnnouncementModel and a Float scale onto the announcement screen. Setting the model, or
 * a change in its detail LiveData, refreshes five text views from the current AnnouncementDetail.
 * Setting the scale only reapplies the text zoom on two of them. executeBindings takes and clears
 * the dirty mask under the lock and runs each branch only when its bits are set.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.AnnouncementDetail;
import com.ellatro.ui.article.ArticleDetailWebView;
import com.ellatro.ui.util.notice.AnnouncementModel;

public class ActivityAnnouncementBindingImpl extends ActivityAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views that have ids but no written value. Slots 0 to 5 hold the root
        // and the five text views written below.
        sViewsWithIds.put(R.id.owner, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.attach, 9);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;

    public ActivityAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slots 0 to 5 plus id slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is used, for the model's detail LiveData, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (ArticleDetailWebView) bindings[8]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings tests (0xb and 0xc), so the first
                // pass writes every view.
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
        if (BR.model == variableId) {
            setModel((AnnouncementModel) variable);
        }
        else if (BR.scale == variableId) {
            setScale((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AnnouncementModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0xb branch, so a new model rereads the detail but
            // leaves the text zoom unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0xc branch, so changing the scale rewrites no text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((MutableLiveData<AnnouncementDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. Other ids return false and change nothing.
     */
    private boolean onChangeModelDetail(MutableLiveData<AnnouncementDetail> ModelDetail, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementModel model = mModel;
        String modelDetailGetValueDataSubTitle = null;
        String modelDetailGetValueDataCode = null;
        String modelDetailGetValueDataShowName = null;
        float scale = 0;
        AnnouncementDetail modelDetailGetValueData = null;
        String modelDetailGetValueDataTitle = null;
        // mScale is read once, so both zoom calls use the same value even if the field is set
        // again during the pass.
        Float androidxDatabindingViewDataBindingSafeUnboxScale = mScale;
        LiveData<AnnouncementDetail> modelDetail = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getSelectedCategory();
                }
                // Registering on each pass moves observer slot 0 to the current model's LiveData,
                // or to null when there is no model.
                updateLiveDataRegistration(0, modelDetail);

                if (modelDetail != null) {
                    // read model.detail.getValue()
                    modelDetailGetValueData = modelDetail.getValue();
                }

            // With no model, or with no value in the LiveData, all four strings stay null and the
            // five text views are set to null.
            if (modelDetailGetValueData != null) {
                // read model.detail.getValue().code
                modelDetailGetValueDataCode = modelDetailGetValueData.getCode();
                // read model.detail.getValue().title
                modelDetailGetValueDataTitle = modelDetailGetValueData.getTitle();
                // read model.detail.getValue().subTitle
                modelDetailGetValueDataSubTitle = modelDetailGetValueData.getSubTitle();
                // read model.detail.getValue().showName
                modelDetailGetValueDataShowName = modelDetailGetValueData.getShowName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(scale)
                scale = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxScale);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelDetailGetValueDataCode);
            TextViewBindingAdapter.setText(this.mboundView5, modelDetailGetValueDataTitle);
            TextViewBindingAdapter.setText(this.time, modelDetailGetValueDataSubTitle);
            // The detail title is written to both title and mboundView5.
            TextViewBindingAdapter.setText(this.title, modelDetailGetValueDataTitle);
            TextViewBindingAdapter.setText(this.tvNickname, modelDetailGetValueDataShowName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each view gets the same scale with its own base size, converted to pixels: 11 dp for
            // time and 13 dp for tvNickname.
            TextBindingAdapters.setTextZoom(this.time, scale, DensityUtils.dpToPx(11f));
            TextBindingAdapters.setTextZoom(this.tvNickname, scale, DensityUtils.dpToPx(13f));
        }
    }
    // bits: 0x1 model.detail, 0x2 model, 0x4 scale, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
