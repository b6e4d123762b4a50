/*
 * Ties one TimelineItem to the date row. The constructor maps the four views, clears their binding
 * tags and marks a full rebind. setItem, called directly or through setVariable, stores the item,
 * sets a dirty bit and schedules executeBindings, which writes the item's point drawable and
 * title. Setters and the pass meet through the item field and mDirtyFlags, whose reads and writes
 * hold this object's lock.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.TimelineItem;

/**
 * Binds one timeline date: the marker drawn by the item and the date title. The events list is
 * filled by the fragment's adapter.
 */
public class ViewItemTimelineBindingImpl extends ViewItemTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only events is found by id, into slot 3 of the four slots; slots 0 to 2 are the root,
        // the marker image and the date, found by their binding tags.
        sViewsWithIds.put(R.id.events, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[3]
            );
        this.date.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before setItem; with no item yet, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone already matches the 0x3 mask in executeBindings, so assigning it
                // instead of OR-ing loses nothing.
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
        if (BR.item == variableId) {
            setItem((TimelineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TimelineItem Item) {
        // The item is stored before the dirty bit is set, so the pass scheduled below reads the
        // new value.
        this.item = Item;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setItem arriving mid-pass sets a fresh
            // bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        TimelineItem item = this.item;
        // Either bit triggers both writes, e.g. 0x1 after setItem or 0x2 after invalidateAll; a
        // null item skips them, so the image and date keep what was last written.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.mboundView1.setImageDrawable(item.getPoint(getRoot().getContext()));
            TextViewBindingAdapter.setText(this.date, item.getTitle(getRoot().getContext()));
        }
    }
}
