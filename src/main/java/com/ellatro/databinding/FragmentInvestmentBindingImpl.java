/*
 * Binds the investment layout's image view to the model's remark ObservableField, loading the
 * string it holds through ImageBindings.loadImage. The constructor fills six view slots and queues
 * a first pass. setModel and changes to the observed remark field set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, re-registers the observer on
 * the current remark field and pushes its value to the image.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class FragmentInvestmentBindingImpl extends FragmentInvestmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views and their slots are title 2, back 3, progress 4 and web 5; image is
        // tagged and takes slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.web, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInvestmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Only image and the root carried binding tags, so only those two are reset.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale; 0x1 tracks the remark value and 0x2 the model
                // reference.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model is rejected with false and leaves the model unchanged.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.investment.InvestmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.investment.InvestmentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever ObservableField executeBindings last registered,
                // which is the model's remark.
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> ObservableImage, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the field's value as a whole changed; other property ids are
            // ignored.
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelRemarkImage = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemark = null;
        com.ellatro.ui.investment.InvestmentModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                }
                // Passing null, when there is no model or no remark, drops the old observer, so a
                // previous model's field cannot trigger rebinds.
                updateRegistration(0, modelRemark);


                if (modelRemark != null) {
                    // read model.remark.get()
                    modelRemarkImage = modelRemark.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null field or a null value all reach loadImage as a null string; for
            // example, after setModel(null) the next pass calls loadImage(image, null, null,
            // null).
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.image, modelRemarkImage, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
