/*
 * Binds a ProductOrder to a row of ten views: title, price, state badge, description, valid time,
 * money label, and the action, invite and divider views. setItem or setVariable stores the order,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later copies and clears the bits under the object lock. When either bit is set,
 * it reads every value from the order once and writes it to its view. The fixed money label text
 * is written only on a full invalidation.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemRedBookOrderBindingImpl extends ViewItemRedBookOrderBinding  {

    /**
     * Both tables are null, so no view in this layout is looked up by its id alone, and every slot
     * is filled from binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView moneyText;

    public ViewItemRedBookOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 slots, one per bound view, with slot 0 the root
        // layout; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemRedBookOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag after mapping removes the binding marker from the view; from here on
        // the views are reached only through the final fields.
        this.action.setTag(null);
        this.invite.setTag(null);
        this.line.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[6];
        this.moneyText.setTag(null);
        this.payTime.setTag(null);
        this.price.setTag(null);
        this.state.setTag(null);
        this.title.setTag(null);
        this.validTime.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings pass can write all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this replaces the all-ones start value with bit 0x2 alone,
                // which still passes the 0x3 mask for item values and the 0x2 mask for the money
                // label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bits, and again after
        // each setItem or invalidateAll.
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
        // Only the item variable is known; any other id leaves the binding untouched and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.ProductOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.ProductOrder Item) {
        // The item is stored before the dirty bit is raised, so the pass triggered by that bit
        // reads the new order.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setItem arriving during the
        // pass raises a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.ProductOrder item = mItem;
        java.lang.String title = null;
        java.lang.String price = null;
        java.lang.String action = null;
        boolean invite = false;
        java.lang.String validTimeResourcesGetStringRedBookValidTimeItemGetValidTime = null;
        java.lang.String state = null;
        boolean hasAction = false;
        java.lang.String payTime = null;
        android.graphics.drawable.Drawable stateGetStateDrawableItemGetStateIconRootGetContext = null;
        android.graphics.drawable.Drawable overdueItemStatusDrawableRedBookOrderOverdueRedBookOrderStateStateGetContext = null;
        boolean overdue = false;
        java.lang.String validTime = null;

        // Bit 0x1 (new item) or 0x2 (full invalidation) recomputes every item value; with a null
        // item all of them keep the defaults declared above.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.hasAction()
                    hasAction = item.hasAction();
                    // read item.getValidTime()
                    validTime = item.getValidTime();
                    // read item.title
                    title = item.title;
                    // read item.getPrice()
                    price = item.getPrice();
                    // read item.isInvite()
                    invite = item.isInvite();
                    // read item.getStateIcon(getRoot().getContext())
                    stateGetStateDrawableItemGetStateIconRootGetContext = item.getStateIcon(getRoot().getContext());
                    // read item.getAction(getRoot().getContext())
                    action = item.getAction(getRoot().getContext());
                    // read item.getState(getRoot().getContext())
                    state = item.getState(getRoot().getContext());
                    // read item.getDesc(getRoot().getContext())
                    payTime = item.getDesc(getRoot().getContext());
                    // read item.status
                    int itemStatus = item.status;


                    // Status 5 or higher counts as overdue. For example, status 5 picks the
                    // red_book_order_overdue background and status 4 picks red_book_order_state. A
                    // null item leaves overdue false.
                    overdue = itemStatus >= 5;
                }
            // read validTime.getResources().getString(R.string.red_book_valid_time, item.getValidTime())
            validTimeResourcesGetStringRedBookValidTimeItemGetValidTime = this.validTime.getResources().getString(R.string.red_book_valid_time, validTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(overdue) {
                        // Bits 0x8 and 0x4 record only which branch of the overdue choice was
                        // taken; they live in the local copy and are never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read overdue ? @drawable/red_book_order_overdue : @drawable/red_book_order_state
                overdueItemStatusDrawableRedBookOrderOverdueRedBookOrderStateStateGetContext = overdue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.state.getContext(), R.drawable.red_book_order_overdue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.state.getContext(), R.drawable.red_book_order_state);
        }
        // Every view except moneyText is written here. The divider line follows the same hasAction
        // flag as the action text, and the state view gets its background, start drawable and text
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.action, hasAction);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.invite, invite);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.line, hasAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, action);
            // The payTime view shows the result of item.getDesc, not a value read from a time
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTime, payTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, price);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.state, overdueItemStatusDrawableRedBookOrderOverdueRedBookOrderStateStateGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.state, stateGetStateDrawableItemGetStateIconRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validTime, validTimeResourcesGetStringRedBookValidTimeItemGetValidTime);
        }
        // Only a full invalidation (bit 0x2) writes the fixed red_book_order_money string, so
        // setItem alone never rewrites it.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, this.moneyText.getResources().getString(R.string.red_book_order_money));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.status < 5
        flag 3 (0x8L): item.status >= 5
    flag mapping end*/
}
