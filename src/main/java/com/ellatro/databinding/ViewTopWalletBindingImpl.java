/*
 * Binds a WalletModel to the view_top_wallet layout. balanceText fills mboundView1, and isEmpty
 * goes to ViewBindings.bindGone for mboundView2. withdrawEventView only has an id and is handed to
 * the base class. Setters and observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and updates only the views whose masks match. Slot 0
 * tracks balanceText and slot 1 tracks isEmpty, and both are registered again on every pass that
 * reads them.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewTopWalletBindingImpl extends ViewTopWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // withdrawEventView has an id but no expression and sits at slot 3 of the four-entry array
        // from mapBindings.
        sViewsWithIds.put(R.id.kMineWalletWithdrawEventId, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewTopWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which both masks 0xd and 0xe contain, so
        // the first pass reads and applies both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 42: id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.wallet.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.wallet.WalletModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 is also in both masks, so a new model refreshes the balance text and the
            // visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is balanceText and 1 is isEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBalance(androidx.databinding.ObservableField<java.lang.String> ModelBalance, int fieldId) {
        // Only field id 0, the id an observable uses for a changed value, marks the flag;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmpty(androidx.databinding.ObservableBoolean ModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBalanceGet = null;
        com.ellatro.ui.mine.wallet.WalletModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelBalance = null;
        androidx.databinding.ObservableBoolean modelIsEmpty = null;
        boolean modelIsEmptyGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a change to balanceText sets 0x1. 0x1 & 0xd is nonzero, so this block
            // runs, while 0x1 & 0xe is zero, so isEmpty is not reread and mboundView2 keeps its
            // state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.balance
                        modelBalance = model.balanceText;
                    }
                    // Registering a null value drops the listener on the previous model's
                    // balanceText.
                    updateRegistration(0, modelBalance);


                    if (modelBalance != null) {
                        // read model.balance.get()
                        modelBalanceGet = modelBalance.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.isEmpty
                        modelIsEmpty = model.isEmpty;
                    }
                    updateRegistration(1, modelIsEmpty);


                    if (modelIsEmpty != null) {
                        // read model.isEmpty.get()
                        modelIsEmptyGet = modelIsEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // If the model or balanceText is null, null is passed and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBalanceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // bindGone receives false when the model or isEmpty is null.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mboundView2, modelIsEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.balance
        flag 1 (0x2L): model.isEmpty
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
