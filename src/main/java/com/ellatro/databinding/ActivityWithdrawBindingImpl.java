/*
 * Fills activity_withdraw's views from the model and the click listener. Each setter, and each
 * change to the watched balanceText field, sets one dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and redoes only the work those
 * bits touch, with 0x8 standing for a full pass. The constructor maps five slots (root, balance
 * line and rules link without ids at 0 to 2, the id-mapped views at 3 and 4) and queues that full
 * pass.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

/**
 * Shows model.balanceText (watched, so a later set shows up) and puts protocolClick on the rules
 * link.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.withdraw, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field: slot 0 is model.balanceText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: 0x8 alone already satisfies both tests in executeBindings,
                // 0xb and 0xc.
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
            setModel((com.ellatro.ui.mine.wallet.WalletModel) variable);
        }
        else if (com.ellatro.BR.protocolClick == variableId) {
            setProtocolClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.wallet.WalletModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setProtocolClick(@Nullable android.view.View.OnClickListener ProtocolClick) {
        this.mProtocolClick = ProtocolClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellatro.BR.protocolClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 means the whole ObservableField changed, as when set() is called;
                // other field ids are ignored.
                if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.ellatro.ui.mine.wallet.WalletModel model = mModel;
        android.view.View.OnClickListener protocolClick = mProtocolClick;

        // 0xb is 0x1|0x2|0x8, so the text is redone when balanceText changes, when the model is
        // swapped or on a full pass. Setting only protocolClick gives 0x4 & 0xb = 0, so the text
        // is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> modelBalanceText = null;
            java.lang.String modelBalanceTextGet = null;
            if (model != null) {
                // read model.balanceText
                modelBalanceText = model.balanceText;
            }
            // Moves the watch in slot 0 to the new model's field; with a null model it passes
            // null, so the old field is no longer watched.
            updateRegistration(0, modelBalanceText);
            if (modelBalanceText != null) {
                modelBalanceTextGet = modelBalanceText.get();
            }
            // Fills withdraw_balance with the field's value, or with "0.00" when the model, the
            // field or its value is null; a value of "12.50" is passed through as "12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                    this.mboundView1.getResources().getString(R.string.withdraw_balance, modelBalanceTextGet == null ? "0.00" : modelBalanceTextGet));
        }
        // 0xc is 0x4|0x8, so the listener is set again only when protocolClick changes or on a
        // full pass; a balanceText change alone (0x1) skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(protocolClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.balanceText
        flag 1 (0x2L): model
        flag 2 (0x4L): protocolClick
        flag 3 (0x8L): null
    flag mapping end*/
}
