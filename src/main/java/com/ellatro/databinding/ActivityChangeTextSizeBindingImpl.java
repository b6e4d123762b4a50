/*
 * Binds the text-size screen. setDate and setScale store their value, set a dirty bit and request
 * a rebind, and executeBindings later applies only the changed parts. The date is formatted into
 * the time label. The scale is passed, together with a base size for each view, to
 * TextBindingAdapters.setTextZoom for four labels. The avatar image is loaded only on a full
 * invalidation. No observable fields are watched, so onFieldChange never reports a change.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

public class ActivityChangeTextSizeBindingImpl extends ActivityChangeTextSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 6 to 10 of the 11-slot bindings array. Slot 0 is the root,
        // and slots 1 to 5 hold the tagged text, avatar, name, time and content views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.third, 8);
        sViewsWithIds.put(R.id.end, 9);
        sViewsWithIds.put(R.id.bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChangeTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangeTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because date and scale are plain values that change only through
        // their setters.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also overrides the field's starting value of all bits set. The single bit
                // 0x4 runs every step, because it matches the 0x5 date test, the 0x6 scale test
                // and the 0x4 avatar test.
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
        // Accepts BR.date and BR.scale; any other id returns false.
        if (BR.date == variableId) {
            setDate((java.util.Date) variable);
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
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks the date, and only the time label's text is recomputed for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable java.lang.Float Scale) {
        this.mScale = Scale;
        synchronized(this) {
            // Bit 0x2 marks the scale. For example, setScale(1.2f) from clean flags leaves 0x2, so
            // the next pass reapplies the four zooms. It neither resets the time text (0x2 & 0x5
            // is zero) nor reloads the avatar.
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
        // The flags are copied and cleared under the lock, so changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date date = mDate;
        float scaleSafeUnboxScale = 0f;
        java.lang.Float scale = mScale;
        java.lang.String dateUtilsFormatDateDateMMDdHhMm = null;

        // Runs for a date change or a full invalidation, that is, when bit 0x1 or bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // read DateUtils.formatDate(date, "MM-dd HH:mm")
                dateUtilsFormatDateDateMMDdHhMm = DateUtils.formatDate(date, "MM-dd HH:mm");
        }
        // read safeUnbox(scale)
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null scale into 0f, so the zoom calls always get a primitive
                // value.
                scaleSafeUnboxScale = androidx.databinding.ViewDataBinding.safeUnbox(scale);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The image source is fixed, so it is loaded only on a full invalidation and never on
            // a date or scale change.
            ImageBindings.loadFrescoImage(this.avatar, "https://cdn.app.example/logo.png");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each label gets the same scale with its own base size, given in dp and converted to
            // pixels: 17 for content, 15 for name, 22 for text and 10 for time.
            TextBindingAdapters.setTextZoom(this.content, scaleSafeUnboxScale, DensityUtils.dpToPx(17.0f));
            TextBindingAdapters.setTextZoom(this.name, scaleSafeUnboxScale, DensityUtils.dpToPx(15.0f));
            TextBindingAdapters.setTextZoom(this.text, scaleSafeUnboxScale, DensityUtils.dpToPx(22.0f));
            TextBindingAdapters.setTextZoom(this.time, scaleSafeUnboxScale, DensityUtils.dpToPx(10.0f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // After invalidateAll this runs even when no date has been set, so formatDate is then
            // called with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dateUtilsFormatDateDateMMDdHhMm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): scale
        flag 2 (0x4L): null
    flag mapping end*/
}
