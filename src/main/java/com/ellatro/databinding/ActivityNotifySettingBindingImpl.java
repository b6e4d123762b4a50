/*
 * Keeps six on/off switches in two-way sync with the ObservableBoolean entries at indexes 0 to 5
 * of the model's switches list, and forwards taps on each switch's surrounding layout to the
 * model. State flows one way through a long of dirty flags: setModel, invalidateAll and changes to
 * the observed booleans set bits, and executeBindings snapshots and clears them. It then updates
 * only the switches whose bits are set and re-registers observers on the current list entries. In
 * the other direction, each switch's inverse listener writes its checked state back into the
 * matching list entry, which then drives a rebind through onFieldChange.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.mine.setting.notify.NotifyModel;

import java.util.ArrayList;

/**
 * Implementing ClickHandler lets each OnClickCallback send its source id back to onItemClick.
 */
public class ActivityNotifySettingBindingImpl extends ActivityNotifySettingBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only submit is located by id, and the remaining slots are filled
        // from the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Submit sits in the last slot, 13, which is why mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Layouts and switches are paired by item: item N's layout is in slot 2N+1 and its switch in
     * slot 2N+2, so item3Layout is slot 7 and item3Switch is slot 8.
     */
    @NonNull
    private final FrameLayout item0Layout;
    @NonNull
    private final Switch item0Switch;
    @NonNull
    private final Switch item1Switch;
    @NonNull
    private final Switch item2Switch;
    @NonNull
    private final Switch item3Switch;
    @NonNull
    private final Switch item4Switch;
    @NonNull
    private final Switch item5Switch;
    @NonNull
    private final FrameLayout item1Layout;
    @NonNull
    private final FrameLayout item2Layout;
    @NonNull
    private final FrameLayout item3Layout;
    @NonNull
    private final FrameLayout item4Layout;
    @NonNull
    private final FrameLayout item5Layout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener item2SwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switch 2 changes checked state and copies isChecked into
        // model.switches.get(2); the other five listeners follow the same steps for their own
        // index.
        @Override
        public void onChange() {
            // Inverse of model.switches.get(2).get()
            boolean item2SwitchIsChecked = item2Switch.isChecked();
            // model
            NotifyModel model = mModel;
            // model.switches.get(2)
            androidx.databinding.ObservableBoolean modelSwitchesGet2 = null;
            // model.switches
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.switches : null
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitchesJavaLangObjectNull = null;



            // A null model or a null switches list leaves the model untouched, so a toggle made
            // before setModel is not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSwitches = model.switches;

                modelSwitchesJavaLangObjectNull = modelSwitches;
            }
            if (modelSwitchesJavaLangObjectNull != null) {


                // ArrayList.get throws IndexOutOfBoundsException when the list has three or fewer
                // entries, so the model must supply at least six entries for all six switches.
                modelSwitchesGet2 = modelSwitches.get(2);

                // A null entry is skipped. A non-null entry is set, and its change notification
                // returns through onFieldChange as a rebind of this switch.
                if (modelSwitchesGet2 != null) {
                    // model.switches.get(2).set(item2SwitchIsChecked)
                    modelSwitchesGet2.set(item2SwitchIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener item1SwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switch 1 into model.switches.get(1).
        @Override
        public void onChange() {
            // Inverse of model.switches.get(1).get()
            boolean item1SwitchIsChecked = item1Switch.isChecked();
            // model
            NotifyModel model = mModel;
            // model.switches.get(1)
            androidx.databinding.ObservableBoolean modelSwitchesGet1 = null;
            // model.switches
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.switches : null
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitchesJavaLangObjectNull = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSwitches = model.switches;

                modelSwitchesJavaLangObjectNull = modelSwitches;
            }
            if (modelSwitchesJavaLangObjectNull != null) {


                modelSwitchesGet1 = modelSwitches.get(1);

                if (modelSwitchesGet1 != null) {
                    // model.switches.get(1).set(item1SwitchIsChecked)
                    modelSwitchesGet1.set(item1SwitchIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener item4SwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switch 4 into model.switches.get(4).
        @Override
        public void onChange() {
            // Inverse of model.switches.get(4).get()
            boolean item4SwitchIsChecked = item4Switch.isChecked();
            // model
            NotifyModel model = mModel;
            // model.switches.get(4)
            androidx.databinding.ObservableBoolean modelSwitchesGet4 = null;
            // model.switches
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.switches : null
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitchesJavaLangObjectNull = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSwitches = model.switches;

                modelSwitchesJavaLangObjectNull = modelSwitches;
            }
            if (modelSwitchesJavaLangObjectNull != null) {


                modelSwitchesGet4 = modelSwitches.get(4);

                if (modelSwitchesGet4 != null) {
                    // model.switches.get(4).set(item4SwitchIsChecked)
                    modelSwitchesGet4.set(item4SwitchIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener item5SwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switch 5 into model.switches.get(5).
        @Override
        public void onChange() {
            // Inverse of model.switches.get(5).get()
            boolean item5SwitchIsChecked = item5Switch.isChecked();
            // model
            NotifyModel model = mModel;
            // model.switches.get(5)
            androidx.databinding.ObservableBoolean modelSwitchesGet5 = null;
            // model.switches
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.switches : null
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitchesJavaLangObjectNull = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSwitches = model.switches;

                modelSwitchesJavaLangObjectNull = modelSwitches;
            }
            if (modelSwitchesJavaLangObjectNull != null) {


                modelSwitchesGet5 = modelSwitches.get(5);

                if (modelSwitchesGet5 != null) {
                    // model.switches.get(5).set(item5SwitchIsChecked)
                    modelSwitchesGet5.set(item5SwitchIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener item0SwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switch 0 into model.switches.get(0).
        @Override
        public void onChange() {
            // Inverse of model.switches.get(0).get()
            boolean item0SwitchIsChecked = item0Switch.isChecked();
            // model
            NotifyModel model = mModel;
            // model.switches.get(0)
            androidx.databinding.ObservableBoolean modelSwitchesGet0 = null;
            // model.switches
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.switches : null
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitchesJavaLangObjectNull = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSwitches = model.switches;

                modelSwitchesJavaLangObjectNull = modelSwitches;
            }
            if (modelSwitchesJavaLangObjectNull != null) {


                modelSwitchesGet0 = modelSwitches.get(0);

                if (modelSwitchesGet0 != null) {
                    // model.switches.get(0).set(item0SwitchIsChecked)
                    modelSwitchesGet0.set(item0SwitchIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener item3SwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for switch 3 into model.switches.get(3).
        @Override
        public void onChange() {
            // Inverse of model.switches.get(3).get()
            boolean item3SwitchIsChecked = item3Switch.isChecked();
            // model
            NotifyModel model = mModel;
            // model.switches.get(3)
            androidx.databinding.ObservableBoolean modelSwitchesGet3 = null;
            // model.switches
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.switches : null
            ArrayList<androidx.databinding.ObservableBoolean> modelSwitchesJavaLangObjectNull = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSwitches = model.switches;

                modelSwitchesJavaLangObjectNull = modelSwitches;
            }
            if (modelSwitchesJavaLangObjectNull != null) {


                modelSwitchesGet3 = modelSwitches.get(3);

                if (modelSwitchesGet3 != null) {
                    // model.switches.get(3).set(item3SwitchIsChecked)
                    modelSwitchesGet3.set(item3SwitchIsChecked);
                }
            }
        }
    };

    public ActivityNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 14 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give six observer slots, one for each ObservableBoolean registered in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            );
        this.item0Layout = (android.widget.FrameLayout) bindings[1];
        // Each view's tag is cleared once the view has been captured into the binding.
        this.item0Layout.setTag(null);
        this.item0Switch = (android.widget.Switch) bindings[2];
        this.item0Switch.setTag(null);
        this.item1Layout = (android.widget.FrameLayout) bindings[3];
        this.item1Layout.setTag(null);
        this.item1Switch = (android.widget.Switch) bindings[4];
        this.item1Switch.setTag(null);
        this.item2Layout = (android.widget.FrameLayout) bindings[5];
        this.item2Layout.setTag(null);
        this.item2Switch = (android.widget.Switch) bindings[6];
        this.item2Switch.setTag(null);
        this.item3Layout = (android.widget.FrameLayout) bindings[7];
        this.item3Layout.setTag(null);
        this.item3Switch = (android.widget.Switch) bindings[8];
        this.item3Switch.setTag(null);
        this.item4Layout = (android.widget.FrameLayout) bindings[9];
        this.item4Layout.setTag(null);
        this.item4Switch = (android.widget.Switch) bindings[10];
        this.item4Switch.setTag(null);
        this.item5Layout = (android.widget.FrameLayout) bindings[11];
        this.item5Layout.setTag(null);
        this.item5Switch = (android.widget.Switch) bindings[12];
        this.item5Switch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the root can be used to look the binding up
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        // The source ids 1 to 6 passed here come back as sourceId in onItemClick; executeBindings
        // attaches mCallback1 to item0Layout through mCallback6 to item5Layout.
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // The first pass can run before any model is set. In that case mModel is null, so every
        // switch is set unchecked and only the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 is the only flag that attaches the click and checked-change listeners.
                // Every switch mask also includes it, so a full invalidation refreshes all six
                // switches.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false. A value of another type
        // throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.setting.notify.NotifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.setting.notify.NotifyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 6 appears in all six switch masks (0xc1 through 0xe0), so a new model rereads
            // all six entries.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the @Bindable model property changed.
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it here, so several changes can be merged
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, not the list index: slot 0 is
        // index 2, 1 is 1, 2 is 5, 3 is 4, 4 is 0 and 5 is 3. Slot 2 therefore sets flag 0x4 for
        // model.switches.get(5).
        switch (localFieldId) {
            case 0 :
                return onChangeModelSwitchesGet2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelSwitchesGet1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelSwitchesGet5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelSwitchesGet4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelSwitchesGet0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelSwitchesGet3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSwitchesGet2(androidx.databinding.ObservableBoolean ModelSwitchesGet2, int fieldId) {
        // An ObservableBoolean reports its own value change with fieldId 0; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling for slot 1, index 1, setting flag 0x2.
     */
    private boolean onChangeModelSwitchesGet1(androidx.databinding.ObservableBoolean ModelSwitchesGet1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling for slot 2, index 5, setting flag 0x4.
     */
    private boolean onChangeModelSwitchesGet5(androidx.databinding.ObservableBoolean ModelSwitchesGet5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling for slot 3, index 4, setting flag 0x8.
     */
    private boolean onChangeModelSwitchesGet4(androidx.databinding.ObservableBoolean ModelSwitchesGet4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling for slot 4, index 0, setting flag 0x10.
     */
    private boolean onChangeModelSwitchesGet0(androidx.databinding.ObservableBoolean ModelSwitchesGet0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling for slot 5, index 3, setting flag 0x20.
     */
    private boolean onChangeModelSwitchesGet3(androidx.databinding.ObservableBoolean ModelSwitchesGet3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSwitchesGet2GetModel = false;
        com.ellatro.ui.mine.setting.notify.NotifyModel model = mModel;
        boolean modelSwitchesGet1GetModel = false;
        boolean modelSwitchesGet5GetModel = false;
        boolean modelSwitchesGet4GetModel = false;
        boolean modelSwitchesGet0GetModel = false;
        boolean modelSwitchesGet3GetModel = false;
        androidx.databinding.ObservableBoolean modelSwitchesGet2 = null;
        androidx.databinding.ObservableBoolean modelSwitchesGet1 = null;
        java.util.ArrayList<androidx.databinding.ObservableBoolean> modelSwitches = null;
        androidx.databinding.ObservableBoolean modelSwitchesGet5 = null;
        androidx.databinding.ObservableBoolean modelSwitchesGet4 = null;
        androidx.databinding.ObservableBoolean modelSwitchesGet0 = null;
        androidx.databinding.ObservableBoolean modelSwitchesGet3 = null;

        // 0xff covers all eight flags, so any pending change rereads model.switches once for every
        // block below.
        if ((dirtyFlags & 0xffL) != 0) {

                if (model != null) {
                    // read model.switches
                    modelSwitches = model.switches;
                }

            // 0xc1 is flag 7, flag 6 and flag 0. A change in index 2's boolean sets only 0x1, so
            // only this block and its setChecked run, and the other switches keep their state.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (modelSwitches != null) {
                        // read model.switches.get(2)
                        modelSwitchesGet2 = modelSwitches.get(2);
                    }
                    // Moves slot 0's observer to the current entry and drops any earlier one;
                    // passing null when the model or list is missing just unregisters.
                    updateRegistration(0, modelSwitchesGet2);


                    if (modelSwitchesGet2 != null) {
                        // read model.switches.get(2).get()
                        modelSwitchesGet2GetModel = modelSwitchesGet2.get();
                    }
            }
            // 0xc2 selects index 1 on its own flag 0x2 or on model or full changes.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (modelSwitches != null) {
                        // read model.switches.get(1)
                        modelSwitchesGet1 = modelSwitches.get(1);
                    }
                    updateRegistration(1, modelSwitchesGet1);


                    if (modelSwitchesGet1 != null) {
                        // read model.switches.get(1).get()
                        modelSwitchesGet1GetModel = modelSwitchesGet1.get();
                    }
            }
            // 0xc4 selects index 5 on its own flag 0x4 or on model or full changes.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (modelSwitches != null) {
                        // read model.switches.get(5)
                        modelSwitchesGet5 = modelSwitches.get(5);
                    }
                    updateRegistration(2, modelSwitchesGet5);


                    if (modelSwitchesGet5 != null) {
                        // read model.switches.get(5).get()
                        modelSwitchesGet5GetModel = modelSwitchesGet5.get();
                    }
            }
            // 0xc8 selects index 4 on its own flag 0x8 or on model or full changes.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (modelSwitches != null) {
                        // read model.switches.get(4)
                        modelSwitchesGet4 = modelSwitches.get(4);
                    }
                    updateRegistration(3, modelSwitchesGet4);


                    if (modelSwitchesGet4 != null) {
                        // read model.switches.get(4).get()
                        modelSwitchesGet4GetModel = modelSwitchesGet4.get();
                    }
            }
            // 0xd0 selects index 0 on its own flag 0x10 or on model or full changes.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (modelSwitches != null) {
                        // read model.switches.get(0)
                        modelSwitchesGet0 = modelSwitches.get(0);
                    }
                    updateRegistration(4, modelSwitchesGet0);


                    if (modelSwitchesGet0 != null) {
                        // read model.switches.get(0).get()
                        modelSwitchesGet0GetModel = modelSwitchesGet0.get();
                    }
            }
            // 0xe0 selects index 3 on its own flag 0x20 or on model or full changes.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (modelSwitches != null) {
                        // read model.switches.get(3)
                        modelSwitchesGet3 = modelSwitches.get(3);
                    }
                    updateRegistration(5, modelSwitchesGet3);


                    if (modelSwitchesGet3 != null) {
                        // read model.switches.get(3).get()
                        modelSwitchesGet3GetModel = modelSwitchesGet3.get();
                    }
            }
        }
        // Listeners do not depend on the model, so they are attached only on a full invalidation
        // and not again when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.item0Layout.setOnClickListener(mCallback1);
            this.item1Layout.setOnClickListener(mCallback2);
            this.item2Layout.setOnClickListener(mCallback3);
            this.item3Layout.setOnClickListener(mCallback4);
            this.item4Layout.setOnClickListener(mCallback5);
            this.item5Layout.setOnClickListener(mCallback6);
            // setListeners installs a checked-change listener that calls the inverse listener;
            // null means no extra listener is chained before it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.item0Switch, (android.widget.CompoundButton.OnCheckedChangeListener)null, item0SwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.item1Switch, (android.widget.CompoundButton.OnCheckedChangeListener)null, item1SwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.item2Switch, (android.widget.CompoundButton.OnCheckedChangeListener)null, item2SwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.item3Switch, (android.widget.CompoundButton.OnCheckedChangeListener)null, item3SwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.item4Switch, (android.widget.CompoundButton.OnCheckedChangeListener)null, item4SwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.item5Switch, (android.widget.CompoundButton.OnCheckedChangeListener)null, item5SwitchandroidCheckedAttrChanged);
        }
        // A value written back from a switch returns here as setChecked with the same state, and
        // the adapter does nothing when the state already matches, so the loop ends.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.item2Switch, modelSwitchesGet2GetModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.item1Switch, modelSwitchesGet1GetModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.item4Switch, modelSwitchesGet4GetModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.item0Switch, modelSwitchesGet0GetModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.item5Switch, modelSwitchesGet5GetModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.item3Switch, modelSwitchesGet3GetModel);
        }
    }
    // callback impls
    // click on item layout N (sourceId N + 1) is passed to the model as item index N
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids outside 1 to 6 are ignored, and a click while no model is set does nothing.
        switch (sourceId) {
            case 1: {
                NotifyModel model = mModel;
                if (model != null) {
                    model.toggleSwitch(0);
                }
                break;
            }
            case 2: {
                NotifyModel model = mModel;
                if (model != null) {
                    model.toggleSwitch(1);
                }
                break;
            }
            case 3: {
                NotifyModel model = mModel;
                if (model != null) {
                    model.toggleSwitch(2);
                }
                break;
            }
            case 4: {
                NotifyModel model = mModel;
                if (model != null) {
                    model.toggleSwitch(3);
                }
                break;
            }
            case 5: {
                NotifyModel model = mModel;
                if (model != null) {
                    model.toggleSwitch(4);
                }
                break;
            }
            case 6: {
                NotifyModel model = mModel;
                if (model != null) {
                    model.toggleSwitch(5);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.switches.get(2).get()
        flag 1 (0x2L): model.switches.get(1).get()
        flag 2 (0x4L): model.switches.get(5).get()
        flag 3 (0x8L): model.switches.get(4).get()
        flag 4 (0x10L): model.switches.get(0).get()
        flag 5 (0x20L): model.switches.get(3).get()
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag mapping end*/
}
