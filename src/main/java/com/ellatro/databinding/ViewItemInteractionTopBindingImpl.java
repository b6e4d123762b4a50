/*
 * Binds only a Float scale to the top row: five TextViews get text zoom, and no text or model data
 * is written. The static id map puts the time, code and name FrameLayouts in slots 6 to 8, while
 * the tagged views fill slots 0 to 5. setScale sets dirty bit 0x2 and requests a rebind.
 * executeBindings then copies and clears the flags and rescales whenever that bit or the 0x4
 * invalidate-all bit is set.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;

public class ViewItemInteractionTopBindingImpl extends ViewItemInteractionTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 6, 7 and 8, after the tagged views 0 to 5, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(com.ellatro.R.id.time, 6);
        sViewsWithIds.put(com.ellatro.R.id.code, 7);
        sViewsWithIds.put(com.ellatro.R.id.name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewItemInteractionTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemInteractionTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7], [8] and [6] are the code, name and time layouts, and bindings[2], [3] and
        // [1] are their TextViews, passed in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.timeText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first pass can zoom every TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x6 mask, so the first pass applies zoom even when no
                // scale was ever set.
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
        // 42: model, 50: scale
        if (42 == variableId) {
            setAnnouncement((com.ellatro.ui.util.notice.AnnouncementModel) variable);
        }
        else if (BR.scale == variableId) {
            setScale((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable com.ellatro.ui.util.notice.AnnouncementModel Model) {
        this.announcement = Model;
    }
    @Override
    public void setScale(@Nullable java.lang.Float Scale) {
        this.scale = Scale;
        synchronized(this) {
            // Bit 0x2 is the only bit this setter raises, and 0x6 in executeBindings accepts it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scale);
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
            // Flags are copied and cleared under the lock so a concurrent setScale queues another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float scaleValue = 0f;
        java.lang.Float scale = this.scale;

        // A null scale is unboxed to 0f, and that value still goes to every setTextZoom call.
        if ((dirtyFlags & 0x6L) != 0) {

                // read scale
                scaleValue = androidx.databinding.ViewDataBinding.safeUnbox(scale);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five TextViews use the same scale and the same base size argument, so they
            // always zoom together.
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.codeText, scaleValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView4, scaleValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.mboundView5, scaleValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.nameText, scaleValue, com.dorriza.base.utils.DensityUtils.dp(14f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.timeText, scaleValue, com.dorriza.base.utils.DensityUtils.dp(14f));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcement
        flag 1 (0x2L): scale
        flag 2 (0x4L): null
    flag mapping end*/
}
