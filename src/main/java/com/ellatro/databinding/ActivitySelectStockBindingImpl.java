/*
 * Concrete binding for the stock selection layout whose only bound behaviour is routing taps on
 * the action TextView to the CloseClickListener handler. setClickHandler ORs bit 0x1 into
 * mDirtyFlags and invalidateAll sets bit 0x2. executeBindings consumes both bits under the
 * instance lock, then installs or clears the click listener. Views that code needs but that carry
 * no bindings are found by id through sViewsWithIds.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.stock.SelectStockActivity;

public class ActivitySelectStockBindingImpl extends ActivitySelectStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index mapping used by mapBindings: tv_title at 2, edtKeyword at 3 and fl_content at 4;
        // the root (0) and tvAction (1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.edtKeyword, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvAction;
    private SelectStockClickListener clickListener;

    public ActivitySelectStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the total number of views collected, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (SearchEditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction = (TextView) bindings[1];
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and lies inside the 0x3 mask tested in
                // executeBindings.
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
        // clickHandler is the only variable this layout accepts; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((SelectStockActivity.CloseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SelectStockActivity.CloseClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks a handler change for the next pass.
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
            // Taking and clearing under the lock keeps a concurrent setClickHandler from being
            // lost.
            mDirtyFlags = 0;
        }
        SelectStockActivity.CloseClickListener clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 is the handler bit plus the invalidation bit. For example,
        // setClickHandler(null) leaves flags at 0x1, the listener local stays null, and tvAction's
        // click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new SelectStockClickListener()) : clickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAction.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class SelectStockClickListener implements View.OnClickListener{
        private SelectStockActivity.CloseClickListener value;
        public SelectStockClickListener setHandler(SelectStockActivity.CloseClickListener value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
        flag mapping end*/
}
