/*
 * Turns the bindable money amount into the remaining-bounty label of the bonus dialog. setMoney,
 * reached directly or through setVariable, stores the value and sets dirty bit 0x1; invalidateAll
 * sets 0x2. Each of them then requests a rebind. executeBindings takes and clears the bits under
 * the lock, and rewrites the label if either bit was set. The amount input and the two buttons are
 * only looked up by id and are never written here.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.R;

/**
 * Binds the bonus dialog: mboundView1 shows the remaining bounty, money being in hundredths.
 */
public class DialogDistributeBonusBindingImpl extends DialogDistributeBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moneyInput, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        // The label in slot 1 is missing from this table because it is found by its binding tag,
        // not by an id.
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag: 0x1 money, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDistributeBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, label 1, input 2, cancel 3, confirm 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogDistributeBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (com.ellatro.components.NumberDecimalEditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 48 is accepted. A value that is not an Integer makes the cast throw
        // ClassCastException.
        if (48 == variableId) {
            setMoney((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable Integer Money) {
        this.money = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 48 that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock. A setMoney that arrives during
            // the update therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer money = this.money;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: money 1234 gives 1234 / 100f = 12.34, printed with two decimals. A null
            // value unboxes to 0 and shows 0.00. The default locale chooses the decimal separator.
            TextViewBindingAdapter.setText(this.mboundView1, String.format(java.util.Locale.getDefault(), "剩余悬赏金额 ¥%.2f", ViewDataBinding.safeUnbox(money) / 100f));
        }
    }
}
