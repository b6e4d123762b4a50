/*
 * Binds a layout to a FollowFansModel and a Boolean flag. The model's tab LiveData sets the
 * colours of two tab labels and which of two indicator views is shown, the flag shows or hides a
 * ConstraintLayout, and the back icon is set once. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x1 is the tab LiveData, 0x2
 * the model, 0x4 the flag and 0x8 a full invalidation.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

public class ActivityFollowFanBindingImpl extends ActivityFollowFanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id content is found by its id and placed in slot 7 of the bindings array,
        // which is the FrameLayout passed to the superclass; mapBindings fills slots 0 to 6 from
        // the layout's other bound views.
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.view.View firstIndicator;
    @NonNull
    private final android.view.View secondIndicator;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 for the bound views and 7 for the content view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFollowFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model's tab LiveData, which executeBindings registers
        // under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other use.
        this.back.setTag(null);
        this.followSTab.setTag(null);
        this.followTab.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.firstIndicator = (android.view.View) bindings[4];
        this.firstIndicator.setTag(null);
        this.secondIndicator = (android.view.View) bindings[6];
        this.secondIndicator.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than ORing it in. That bit is in every mask
                // tested in executeBindings, so the next pass refreshes all views, including the
                // back icon, which only this bit triggers.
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
        // Returns false for any variable id other than model and followFlag, so a caller can tell
        // that the layout does not declare that variable.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.fans.FollowFansModel) variable);
        }
        else if (BR.followFlag == variableId) {
            setFollowFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.fans.FollowFansModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new model causes its tab LiveData to be read again and
            // the observer registration to move to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setFollowFlag(@Nullable java.lang.Boolean ShowTitle) {
        this.mFollowFlag = ShowTitle;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0xc, so a flag change touches the ConstraintLayout's
            // visibility and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTabChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Tab, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other id is ignored and reports no
        // change, so no rebind follows.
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
            // Copies and clears the flags under the lock, so that a change arriving while views
            // are updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelTabGetValue = null;
        com.ellatro.ui.fans.FollowFansModel Model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelTab = null;
        int ModelTabSafeUnbox = 0;
        int followTabTextColor = 0;
        boolean modelTabInt1 = false;
        java.lang.Boolean FollowFlag = mFollowFlag;
        boolean FollowFlagSafeUnbox = false;
        boolean modelTabInt0 = false;
        int followSTabTextColor = 0;

        // Mask 0xb covers the LiveData (0x1), the model (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (Model != null) {
                    // read model.tab
                    ModelTab = Model.tabSelection;
                }
                // Registering again on each pass keeps the binding observing the current model's
                // LiveData; with a null model, null is registered for slot 0.
                updateLiveDataRegistration(0, ModelTab);


                if (ModelTab != null) {
                    // read model.tab.getValue()
                    ModelTabGetValue = ModelTab.getValue();
                }


                // read safeUnbox(model.tab.getValue())
                ModelTabSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelTabGetValue);
                // read safeUnbox(model.tab.getValue()) == 0
                modelTabInt0 = ModelTabSafeUnbox == 0;
                // read safeUnbox(model.tab.getValue()) == 1
                modelTabInt1 = ModelTabSafeUnbox == 1;
            if((dirtyFlags & 0xbL) != 0) {
                if(modelTabInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelTabInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.tab == 0 ? @color/colorAccent : @color/color2
                followTabTextColor = getColorFromResource(followTab, modelTabInt0 ? R.color.colorAccent : R.color.color2);

                // read model.tab == 1 ? @color/colorAccent : @color/color2
                followSTabTextColor = getColorFromResource(followSTab, modelTabInt1 ? R.color.colorAccent : R.color.color2);
        }
        // Mask 0xc covers the flag (0x4) or full invalidation (0x8); a null flag unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(followFlag)
                FollowFlagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(FollowFlag);
        }
        // Only the full-invalidation bit reaches this, so the back icon is set on the first bind
        // and after invalidateAll, not on model or flag changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindingAdapters.setDarkSrc(this.back, AppCompatResources.getDrawable(back.getContext(), R.drawable.ic_back), false);
        }
        // Example: a tab value of 1 gives modelTabInt1 true, so followSTab gets colorAccent and
        // followTab color2, and bindShow gets false for firstIndicator and true for
        // secondIndicator. A null value unboxes to 0 and selects the first tab. A value of 2 gives
        // both labels color2 and passes false for both indicators.
        if ((dirtyFlags & 0xbL) != 0) {

            this.followSTab.setTextColor(followSTabTextColor);
            this.followTab.setTextColor(followTabTextColor);
            ViewBindings.bindShow(this.firstIndicator, modelTabInt0);
            ViewBindings.bindShow(this.secondIndicator, modelTabInt1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindShow(this.constraintLayout, FollowFlagSafeUnbox);
        }
    }
}
