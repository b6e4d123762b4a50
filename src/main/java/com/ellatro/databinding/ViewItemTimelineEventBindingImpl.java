/*
 * Ties one TimelineEvent to its row. setItem, or setVariable with BR.item, stores the event, marks
 * it dirty and asks for a rebind. executeBindings then writes the content text, shows or hides it
 * by the unfold state, and builds the counts line. Nothing watches the event itself, so a change
 * inside the same object appears only after setItem or invalidateAll starts another pass.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.TimelineEvent;

/**
 * Binds one timeline event. The title is set by the adapter; the content shows only while the
 * event is unfolded, and the last line carries the like, comment and forward counts.
 */
public class ViewItemTimelineEventBindingImpl extends ViewItemTimelineEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title is found by id into slot 3; slots 0 to 2 hold the root, content and counts views,
        // taken from their binding tags.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemTimelineEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemTimelineEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind; a pass run before setItem finds no item and writes nothing.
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
        if (BR.item == variableId) {
            setItem((TimelineEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TimelineEvent Item) {
        // Stored before the dirty bit so the pass scheduled below reads this event.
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
            // Zeroed under the lock, so a setItem during the pass sets a new bit instead of being
            // cleared with it.
            mDirtyFlags = 0;
        }
        TimelineEvent item = this.item;
        // Either the item bit 0x1 or the full bit 0x2 writes all three properties; a null event
        // leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.mboundView1, item.getContent(getRoot().getContext()));
            // GONE, not INVISIBLE, so a folded event takes no space; the content text is still
            // set, so it shows as soon as a later pass finds the event unfolded.
            this.mboundView1.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
            // Labels and counts are joined by two spaces; with count strings 12, 3 and 0 the line
            // reads 赞 12  评论 3  转发 0.
            TextViewBindingAdapter.setText(this.mboundView2, "赞 " + item.getLikeCountStr()
                    + "  评论 " + item.getCommentCountStr() + "  转发 " + item.getForwardCountStr());
        }
    }
}
