/*
 * Binds the main activity layout to a MainModel. Its view fields come from the mapped view tree,
 * and a bit mask tracks what has changed. Setting the model, or a change in the model's showShadow
 * LiveData, sets a bit and requests a rebind. executeBindings then reads and clears the mask under
 * the object lock and updates only the views whose bits were set. The constructor ends in
 * invalidateAll, which leaves only the one-time bit, so the first pass binds the shadow view from
 * the model and the image view from the dark-mode state.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps layout ids to slots in the array that mapBindings fills; slots 3 to 6 are views
        // found only by id and handed to the superclass constructor.
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.fl_tab, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.publish, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.ImageView ivImage;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 to 2 hold the root, the image and the shadow view, and
        // slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the model's showShadow
        // LiveData, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.flRoot.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.shadow.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Leaves only the one-time bit set, so the first rebind sets every view even before a
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings run every block,
                // because each test mask there includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.MainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so a new model makes the next pass re-read showShadow
            // and move the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the showShadow LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowShadow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowShadow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowShadow, int fieldId) {
        // fieldId 0 is a change of the whole value; bit 0x1 makes the next pass re-read it, and
        // returning true asks for that pass.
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
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelShowShadowGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowShadow = null;
        com.ellatro.ui.MainModel model = this.mModel;
        boolean modelShowShadowGetBoolean = false;

        // 0x7 covers the LiveData value (0x1), the model (0x2) and the first pass (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.showShadow
                    modelShowShadow = model.getShowShadow();
                }
                // Called even with null, so the observer on an old model's LiveData is dropped
                // when the model is cleared or replaced.
                updateLiveDataRegistration(0, modelShowShadow);


                if (modelShowShadow != null) {
                    // read model.showShadow.getValue()
                    modelShowShadowGet = modelShowShadow.getValue();
                }


                // read safeUnbox(model.showShadow.getValue())
                modelShowShadowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelShowShadowGet);
        }
        // Only the one-time bit leads here, so the dark-mode check runs on the first pass and
        // after invalidateAll, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {


                // read com.dorriza.base.utils.DarkModeUtils.isDarkMode(getRoot().getContext())
                boolean comEllatroUtilsDarkModeUtilsIsDarkModeGetRootGetContext = com.dorriza.base.utils.DarkModeUtils.isDarkMode(getRoot().getContext());

                com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.ivImage, comEllatroUtilsDarkModeUtilsIsDarkModeGetRootGetContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.shadow, modelShowShadowGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showShadow
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
