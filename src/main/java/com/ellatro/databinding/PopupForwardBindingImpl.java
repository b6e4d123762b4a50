/*
 * Binds the forward popup: a root layout with three text views. The first two report onSelect(0)
 * and onSelect(1), and the third calls the handler's onCancel. Bit 0x1 marks a new click handler
 * and 0x2 a full rebind. executeBindings attaches the two select callbacks only on a full rebind,
 * because they read the handler field at click time. It rebuilds the cancel listener whenever the
 * handler changes, because that listener holds its own handler reference.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;

public class PopupForwardBindingImpl extends PopupForwardBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the four views are found through layout tags and fill slots 0 to 3.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Kept across rebinds so that switching handlers reuses a single listener object.
     */
    private ForwardClickListener mClickHandlerCancelAndroidViewViewOnClickListener;
    public PopupForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Source ids 1 and 2 select the onItemClick branches, so mboundView1 reports 0 and
        // mboundView2 reports 1.
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 alone satisfies both the 0x2 and 0x3
                // masks tested in executeBindings.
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
        // Any other id returns false and changes nothing. A value that is not an
        // ActionPopup.ClickHandler makes the cast throw.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.components.ActionPopup.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.components.ActionPopup.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setter that runs during binding queues a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ellatro.components.ActionPopup.ClickHandler clickHandler = this.clickHandler;
        ForwardClickListener clickHandlerCancelAndroidViewView = null;

        // Example: setClickHandler(null) leaves flags at 0x1 and the local listener stays null, so
        // mboundView3 loses its click listener. The two select views keep their callbacks, which
        // ignore clicks until a handler is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::cancel
                    clickHandlerCancelAndroidViewView = (((mClickHandlerCancelAndroidViewViewOnClickListener == null) ? (mClickHandlerCancelAndroidViewViewOnClickListener = new ForwardClickListener()) : mClickHandlerCancelAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(clickHandlerCancelAndroidViewView);
        }
    }
    /**
     * Each branch copies the handler to a local and skips the call when it is null, so taps before
     * setClickHandler do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.components.ActionPopup.ClickHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSelect(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.components.ActionPopup.ClickHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSelect(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to the held handler's onCancel. setValue returns null for a null handler,
     * so its result can go straight to setOnClickListener.
     */
    public static class ForwardClickListener implements android.view.View.OnClickListener{
        private com.ellatro.components.ActionPopup.ClickHandler value;
        public ForwardClickListener setValue(com.ellatro.components.ActionPopup.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0);
        }
    }
}
