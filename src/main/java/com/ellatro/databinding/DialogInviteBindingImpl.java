/*
 * Binds the invite dialog layout, which has no variables and no observable fields. Its one bound
 * expression loads the invite_tips string and passes it to TextBindings.bindHtml for an unnamed
 * TextView at slot 1. The constructor maps eighteen views and schedules a pass, and that pass does
 * all of its work under the single 0x1 flag. Because nothing sets the flag again, the text is
 * refreshed only on invalidateAll.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.ellatro.R;

public class DialogInviteBindingImpl extends DialogInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 2 to 17 hold views found by id. Index 0 is the root and index 1 is the tagged
        // TextView, which has no id here and is kept only as mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.subValue, 5);
        sViewsWithIds.put(R.id.flag, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.inviteCode, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.descTitle, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.tips, 12);
        sViewsWithIds.put(R.id.one, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tow, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.three, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parameter order of DialogInviteBinding, not in index order.
        // For example, center comes first but reads index 7.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView is not exposed by the abstract binding. It is reachable only through this
        // private field.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 is the only way a pass is triggered, because there are no
                // variables or observables to mark it dirty.
                mDirtyFlags = 0x1L;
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
        // No variable is declared, yet any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero observable slots passed to the superclass.
        switch (localFieldId) {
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
        java.lang.String androidxDatabindingResJavaLangStringInviteTips = null;

        // This is skipped when the mask is zero, so a pass with nothing pending leaves the text
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {




                // The string is read through mboundView1's resources, so it follows that view's
                // configuration, such as locale.
                androidxDatabindingResJavaLangStringInviteTips = mboundView1.getResources().getString(R.string.invite_tips);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindings.bindHtml(this.mboundView1, androidxDatabindingResJavaLangStringInviteTips);
        }
    }
}
