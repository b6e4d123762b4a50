/*
 * Binds the opinion-share layout to one nullable Boolean, visible, which picks whether the today
 * or the tomorrow views are highlighted. setVisible stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the dirty bits, clears them under
 * the lock, and does only the work those bits call for. The title text is set only on a full
 * rebind, while the two text colors and the two indicator views follow visible on every change. No
 * observable fields are watched, so the views change only through setVisible or invalidateAll.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;

public class ViewOpinionShareBindingImpl extends ViewOpinionShareBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag take slots 6 to 12 of the bindings
     * array; slots 0 to 5 hold the root and the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.tips, 8);
        sViewsWithIds.put(R.id.hLink, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.iv_qr, 12);
    }

    /**
     * Root LinearLayout from slot 0 of the bindings array; here it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: visible variable changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ViewOpinionShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root and five tagged views plus the seven id
        // entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewOpinionShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot of the bindings array, and the order must match the superclass
        // constructor's parameters; 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.today.setTag(null);
        this.todayInter.setTag(null);
        this.tomorrow.setTag(null);
        this.tomorrowInter.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the title, colors and indicators are applied once
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit rather than ORing it in; because 0x2 also matches the 0x3
            // mask, one pass refreshes every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, which includes the time between a setter call and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the visible variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean IsToday) {
        this.visible = IsToday;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets its bit on the cleared field and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int tomorrowTextColor = 0;
        int todayTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        // Example: setVisible(true) leaves 0x1 set, and 0x1 & 0x3 is nonzero, so visible unboxes
        // to true, today gets colorPrimary and tomorrow gets color2; with false or null the two
        // colors swap.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read visible
                    androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // read visible ? @color/color2 : @color/colorPrimary
                tomorrowTextColor = getColorFromResource(this.tomorrow, androidxDatabindingViewDataBindingSafeUnboxVisible ? R.color.color2 : R.color.colorPrimary);
                // read visible ? @color/colorPrimary : @color/color2
                todayTextColor = getColorFromResource(this.today, androidxDatabindingViewDataBindingSafeUnboxVisible ? R.color.colorPrimary : R.color.color2);
        }
        // Only a full rebind (0x2) sets the title, so setVisible alone never rewrites it; the text
        // is opinion_share_title formatted with app_name.
        if ((dirtyFlags & 0x2L) != 0) {

                TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(R.string.opinion_share_title, this.title.getResources().getString(R.string.app_name)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // todayInter and tomorrowInter receive the same unboxed flag, through bindShow and
            // bindVisible respectively; when visible is null, both get false.
            this.today.setTextColor(todayTextColor);
            ViewBindings.bindShow(this.todayInter, androidxDatabindingViewDataBindingSafeUnboxVisible);
            this.tomorrow.setTextColor(tomorrowTextColor);
            ViewBindings.bindVisible(this.tomorrowInter, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }
}
