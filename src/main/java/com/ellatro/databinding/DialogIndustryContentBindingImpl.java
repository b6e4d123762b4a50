/*
 * Keeps the sheet's body text in step with an ObservableField of String. setText registers the
 * field as local field 0 and marks bit 0x1. When the field later reports a change, onFieldChange
 * marks the same bit and the base class schedules a rebind. executeBindings snapshots and clears
 * the bits. If 0x1 or the full-rebind bit 0x4 is set, it registers the current field again and
 * writes its value to content.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.R;

/**
 * Binds the industry content sheet. The text field is observed (local field 0), so content set
 * after the sheet is shown still reaches the body.
 */
public class DialogIndustryContentBindingImpl extends DialogIndustryContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        // content is not listed because its slot 1 is found by its binding tag. title and close
        // take slots 2 and 3.
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag: 0x1 text's value, 0x2 text, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogIndustryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogIndustryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the listener slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag that located content, now that the view is held in the field.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (49 == variableId) {
            // Accepts only id 49. A value that is not an ObservableField makes the cast throw
            // ClassCastException.
            setText((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable ObservableField<String> Text) {
        // Registering before storing unhooks any previous holder, so only the current holder can
        // trigger rebinds.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports a set with field id 0, so every value change qualifies.
        // Returning true makes the base class request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> text = this.text;
        String textGet = null;
        // Mask 0x5 joins the value bit 0x1 and the full-rebind bit 0x4. With a null holder,
        // textGet stays null and the body is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, text);
            if (text != null) {
                textGet = text.get();
            }
            TextViewBindingAdapter.setText(this.content, textGet);
        }
    }
}
