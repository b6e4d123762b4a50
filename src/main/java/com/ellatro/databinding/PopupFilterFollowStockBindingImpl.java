/*
 * Binds a popup layout that holds a text view and a list. The text view shows one of two fixed
 * labels depending on a Boolean, and clicks on it go to an edit-toggle handler. Each setter stores
 * its value, sets a dirty bit (0x1 for the Boolean, 0x2 for the handler) and asks for a rebind,
 * while invalidateAll sets 0x4 for a full rebind. executeBindings later reads and clears those
 * bits under the same lock and updates only the views whose inputs changed. The list and tip views
 * are only located here and handed to the base class.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public class PopupFilterFollowStockBindingImpl extends PopupFilterFollowStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id. The numbers are their slots in the
        // array that mapBindings fills and the private constructor casts back out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.rv_stock, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Kept between rebinds so that a new handler reuses one listener object instead of allocating
     * another on each pass.
     */
    private ClickListener mFollowStockFilterEditToggleHandlerOnEditClickAndroidViewViewOnClickListener;
    public PopupFilterFollowStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the bound label, and 2 and 3 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupFilterFollowStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the binding framework used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first executeBindings sets both the label and the
        // listener, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x5 and
                // 0x6 masks checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids are matched against the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves state unchanged, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (56 == variableId) {
            setFollowStock((Boolean) variable);
        }
        else if (6 == variableId) {
            setFollowStockFilter((com.ellatro.components.FilterFollowStockPopup.EditToggleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowStock(@Nullable Boolean ShowEdit) {
        this.followStock = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setFollowStockFilter(@Nullable com.ellatro.components.FilterFollowStockPopup.EditToggleHandler ClickHandler) {
        this.followStockFilter = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs while views are being
            // updated sets fresh bits and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean followStock = this.followStock;
        java.lang.String followStockAndroidStringString1 = null;
        com.ellatro.components.FilterFollowStockPopup.EditToggleHandler followStockFilter = this.followStockFilter;
        ClickListener followStockFilterOnEditClickAndroidViewViewOnClickListener = null;

        // 0x5 matches a changed Boolean or a full rebind. Example: setFollowStock(null) leaves
        // flags at 0x1, safeUnbox yields false and the label takes the second string, while the
        // 0x6 block is skipped and the click listener stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                    // null is treated as false
                    boolean followStockUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(followStock);
                if((dirtyFlags & 0x5L) != 0) {
                    if(followStockUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    followStockAndroidStringString1 = ((followStockUnboxed) ? "\u5b8c\u6210" : "\u7f16\u8f91");
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the local stays null, so setOnClickListener below removes
                // any previous listener from the label.
                if (followStockFilter != null) {
                    // read followStockFilter::onEditClick
                    followStockFilterOnEditClickAndroidViewViewOnClickListener = (((mFollowStockFilterEditToggleHandlerOnEditClickAndroidViewViewOnClickListener == null) ? (mFollowStockFilterEditToggleHandlerOnEditClickAndroidViewViewOnClickListener = new ClickListener()) : mFollowStockFilterEditToggleHandlerOnEditClickAndroidViewViewOnClickListener).setValue(followStockFilter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(followStockFilterOnEditClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, followStockAndroidStringString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapter that forwards a view click to the held handler's onEditClick. setValue returns null
     * for a null handler, so the caller can pass its result straight to setOnClickListener.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.ellatro.components.FilterFollowStockPopup.EditToggleHandler value;
        public ClickListener setValue(com.ellatro.components.FilterFollowStockPopup.EditToggleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0); 
        }
    }
}
