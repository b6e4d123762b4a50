/*
 * Wires a popup of three option rows and a cancel row to one ActionPopup.ClickHandler. The option
 * rows share per-id callbacks that reach onItemClick, which reads the handler at click time and
 * reports onSelect with index 0, 1 or 2. The fourth row gets a reusable ClickListener that
 * forwards to onCancel and is re-attached whenever the handler changes. setClickHandler raises bit
 * 0x1 and requests a rebind; executeBindings takes and clears the bits under the instance lock.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.components.ActionPopup;

public class PopupOpinionBindingImpl extends PopupOpinionBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; mapBindings fills all five slots, with the root at 0 and the
        // four text views at 1 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * There is one callback per option row, and each carries the sourceId that onItemClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private PopupOpinionBindingImpl.ClickListener mClickHandlerOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public PopupOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        // Sets only 0x2, so the first pass attaches the three row callbacks and builds the cancel
        // row's listener.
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
        // BR.clickHandler is the only id accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.clickHandler == variableId) {
            setClickHandler((ActionPopup.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ActionPopup.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the cancel row's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.components.ActionPopup.ClickHandler clickHandler = mClickHandler;
        // Runs on a handler change or a full rebind. A null handler leaves the listener null,
        // which clears mboundView4's click listener; otherwise the one cached ClickListener is
        // repointed at the new handler and attached.
        if ((dirtyFlags & 0x3L) != 0) {
            PopupOpinionBindingImpl.ClickListener clickHandlerOnClickListener = null;
            if (clickHandler != null) {
                if (mClickHandlerOnClickListener == null) {
                    mClickHandlerOnClickListener = new PopupOpinionBindingImpl.ClickListener();
                }
                clickHandlerOnClickListener = mClickHandlerOnClickListener.setHandler(clickHandler);
            }
            this.mboundView4.setOnClickListener(clickHandlerOnClickListener);
        }
        // The option-row callbacks are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId 1, 2 and 3 map to onSelect(0), onSelect(1) and onSelect(2); a null handler or any
     * other id makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean clickHandlerAVoid = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.ellatro.components.ActionPopup.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerAVoid = (clickHandler) != (null);
                if (clickHandlerAVoid) {
                    clickHandler.onSelect(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.ellatro.components.ActionPopup.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerAVoid = (clickHandler) != (null);
                if (clickHandlerAVoid) {
                    clickHandler.onSelect(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.ellatro.components.ActionPopup.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerAVoid = (clickHandler) != (null);
                if (clickHandlerAVoid) {
                    clickHandler.onSelect(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ActionPopup.ClickHandler value;
        /**
         * Returns this, or null for a null handler, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public ClickListener setHandler(ActionPopup.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onCancel; this listener is only attached after setHandler
            // has stored a non-null handler.
            this.value.onCancel(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
