/*
 * Binds an Interaction item and a Float ratio to a row made of a LinearLayout and five TextViews.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those flags under the lock and updates only the views whose inputs changed. The item
 * bit, or the 0x4 invalidate-all bit, drives four texts and a background colour chosen by index
 * parity. The ratio bit, or the same 0x4 bit, drives text zoom on all five TextViews. Because
 * invalidateAll runs at the end of construction, the first pass writes every view even before any
 * variable is set.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;

public class ViewItemInteractionBindingImpl extends ViewItemInteractionBinding {

    /**
     * There are no included layouts and no id-mapped views, so all six bound views come from the
     * numbered slots of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives text zoom below but never any text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewItemInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, one for each bound view; indices 0 to 5 match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked, which matches
        // onFieldChange returning false.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 suffices because that bit alone matches both the 0x5 and
                // the 0x6 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set; executeBindings resets the field to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item routes to setItem and variable id 50 routes to setRatio; any other id returns
        // false so the caller can tell the variable was not handled here.
        boolean variableSet = true;
        // 34: item, 50: scale
        if (BR.item == variableId) {
            setItem((com.ellatro.model.Interaction) variable);
        }
        else if (50 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.Interaction Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the texts and the background but not the zoom.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable java.lang.Float Scale) {
        this.ratio = Scale;
        synchronized(this) {
            // Bit 0x2 limits the next pass to text zoom on the five TextViews.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
            // Copying and then clearing under the lock means a setter that runs during binding
            // sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemStockCode = null;
        java.lang.String javaLangStringItemTime = null;
        // Fields are read into locals once, so the whole pass works from one snapshot of item and
        // ratio.
        com.ellatro.model.Interaction item = this.item;
        java.lang.Float ratio = this.ratio;
        float ratioValue = 0f;
        int itemIndex = 0;
        java.lang.String javaLangStringItemStockName = null;
        java.lang.String javaLangStringItemF002V = null;
        boolean itemIndexEven = false;
        int itemIndexEvenColor = 0;

        // Mask 0x5 means the item changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the strings stay null and itemIndex stays 0; since 0 % 2 == 0,
                // the texts are cleared and the background becomes white.
                if (item != null) {
                    // read item.stockCode
                    javaLangStringItemStockCode = item.getStock_code();
                    // read item.time
                    javaLangStringItemTime = item.getTime();
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.stockName
                    javaLangStringItemStockName = item.getStock_name();
                    // read item.f002v
                    javaLangStringItemF002V = item.getF002V();
                }

                // read (item.index % 2) == 0
                itemIndexEven = (itemIndex % 2) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                // Example: index 4 gives 4 % 2 == 0, so white; index 3 gives 1, so the interaction
                // colour; a negative odd index such as -3 gives -1, which also selects the
                // interaction colour.
                if(itemIndexEven) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ((item.index % 2) == 0) ? @color/white : @color/interaction
                itemIndexEvenColor = getColorFromResource(mboundView0, ((itemIndexEven) ? (com.ellatro.R.color.white) : (com.ellatro.R.color.interaction)));
        }
        // safeUnbox turns a null ratio into 0f, so the zoom calls below never see null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read scale
                ratioValue = androidx.databinding.ViewDataBinding.safeUnbox(ratio);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The resolved colour int is wrapped as a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIndexEvenColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemStockCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemStockName);
            // mboundView4 is skipped here; only its zoom is set in the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemF002V);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five TextViews, including mboundView4, are zoomed by the same ratio and the same
            // base size argument.
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView1, ratioValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView2, ratioValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView3, ratioValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView4, ratioValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView5, ratioValue, com.dorriza.base.utils.DensityUtils.dp(14f));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ratio
        flag 2 (0x4L): null
        flag 3 (0x8L): (item.index % 2) == 0 ? @color/white : @color/interaction
        flag 4 (0x10L): (item.index % 2) == 0 ? @color/white : @color/interaction
    flag mapping end*/
}
