/*
 * Binds the publish sheet's six type rows and its cancel row to a ReleaseDialog.ClickHandler. The
 * constructor maps eight views, gives each row its own OnClickCallback with a fixed id, and calls
 * invalidateAll. invalidateAll marks a full rebind, and executeBindings then attaches the
 * listeners once. Clicks come back through onItemClick, which reads the handler at click time, so
 * setHandler can run before or after the first binding pass. mDirtyFlags is shared between the
 * setters and executeBindings and is only read or written under the instance lock.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.ui.dialog.ReleaseDialog;

/**
 * Binds the publish sheet. Slots 1 to 6 are the publish types 0 to 5; each click callback carries
 * its slot, so the handler gets type = slot - 1. Slot 7 is cancel.
 */
public class DialogReleaseBindingImpl extends DialogReleaseBinding implements OnClickCallback.ClickHandler {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so mapBindings finds all eight views through the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index i holds bindings[i + 1], so typeViews[0] is slot 1 and typeViews[5] is slot 6.
     */
    @NonNull
    private final TextView[] typeViews = new TextView[6];
    // listeners
    @NonNull
    private final View.OnClickListener[] typeCallbacks = new View.OnClickListener[6];
    @NonNull
    private final View.OnClickListener cancelCallback;
    // dirty flag: 0x1 handler, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six type rows at 1 to 6, and cancel at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 7 as its cancel view.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // For example, i = 0 stores bindings[1] and creates callback id 1, so a click on the first
        // row later reports type 0.
        for (int i = 0; i < 6; i++) {
            typeViews[i] = (TextView) bindings[i + 1];
            typeViews[i].setTag(null);
            typeCallbacks[i] = new OnClickCallback(this, i + 1);
        }
        setRootTag(root);
        // listeners
        cancelCallback = new OnClickCallback(this, 7);
        // Schedules the first pass so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 handler bit is folded into the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the handler unchanged. A non-null object that is
        // not a ReleaseDialog.ClickHandler throws ClassCastException.
        if (6 == variableId) {
            setHandler((ReleaseDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ReleaseDialog.ClickHandler Handler) {
        // Written before the lock is taken; clicks read this field directly, so a new handler
        // applies to the next click.
        this.handler = Handler;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so a handler change by itself attaches nothing
            // new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Takes a snapshot and clears under the lock, so a setter that runs during the pass
            // marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks read the handler when clicked, so they are attached once, on the full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the full-rebind bit reaches this, so listeners are set at most once for each
            // invalidateAll.
            for (int i = 0; i < 6; i++) {
                typeViews[i].setOnClickListener(typeCallbacks[i]);
            }
            this.cancel.setOnClickListener(cancelCallback);
        }
    }

    /**
     * A click while no handler is set does nothing.
     */
    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the null check and the call use the same handler even if
        // setHandler runs during the click.
        ReleaseDialog.ClickHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        // Example: a click on typeViews[2] arrives as sourceId 3 and calls onItemClick(view, 2).
        if (sourceId == 7) {
            handler.onCancel(callbackArg_0);
        } else {
            handler.onItemClick(callbackArg_0, sourceId - 1);
        }
    }
}
