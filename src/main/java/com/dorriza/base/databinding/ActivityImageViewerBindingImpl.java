/*
 * Concrete binding for activity_image_viewer that shows the view model's page-indicator text in a
 * TextView with no id and observes that LiveData for changes. Three dirty bits record why a rebind
 * is needed: 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for invalidateAll. Each
 * of these leads to a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers the observer on slot 0 and writes the current value to the TextView.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.IntCodes;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the pager and the back button are mapped by id; slot 0 is the root and slot 1 is
        // the TextView, which has no id entry.
        sViewsWithIds.put(com.dorriza.base.R.id.imageViewPager, 2);
        sViewsWithIds.put(com.dorriza.base.R.id.back, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the page-indicator LiveData uses at index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id IntCodes.CODE_42 is accepted, and the cast fails for an object that is not
        // an ImageViewerViewModel; any other id returns false.
        if (IntCodes.CODE_42 == variableId) {
            setViewModel((com.dorriza.base.ui.activies.image.ImageViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorriza.base.ui.activies.image.ImageViewerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already set, so a pending LiveData change is not lost when the
            // model is replaced before the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntCodes.CODE_42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty. Other ids return false.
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
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTitleGetValue = null;
        com.dorriza.base.ui.activies.image.ImageViewerViewModel viewModel1 = this.viewModel;

        // Any of the three bits re-reads the model. For example, after setViewModel alone
        // dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero, so the indicator text is refreshed and the
        // observer moves to the new model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
            if (viewModel1 != null) {
                viewModelTitle = viewModel1.pageIndicator;
            }
            // Also clears the registration when the view model is gone.
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // With no model or no LiveData the value stays null, and the TextView then gets
                // null text.
                javaLangStringViewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelTitleGetValue);
        }
    }
}
