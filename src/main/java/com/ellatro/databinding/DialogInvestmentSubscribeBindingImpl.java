/*
 * Binds the subscribe dialog layout, which has no variables and no observable fields. The
 * constructor maps three views and requests one pass. In that single pass, executeBindings loads
 * the ic_close_blue drawable and hands it to TextBindingAdapters.setDarkSrc for the close image.
 * Nothing else ever sets a dirty bit afterwards.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

public class DialogInvestmentSubscribeBindingImpl extends DialogInvestmentSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only confirm is looked up by id. The close image at index 1 is found by its binding tag,
        // and the root is at index 0.
        sViewsWithIds.put(R.id.confirm, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogInvestmentSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogInvestmentSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.close.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is set here and consumed in executeBindings.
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
        android.graphics.drawable.Drawable androidxAppcompatContentResResAndroidDrawableIcCloseBlue = null;

        // This runs only on a pass after invalidateAll. It resolves the drawable from the close
        // view's own context.
        if ((dirtyFlags & 0x1L) != 0) {



                    // read AppCompatResources.getDrawable(context, R.drawable.ic_close_blue)
                    androidxAppcompatContentResResAndroidDrawableIcCloseBlue = AppCompatResources.getDrawable(close.getContext(), R.drawable.ic_close_blue);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The false argument is passed to TextBindingAdapters.setDarkSrc as is. Its meaning is
            // defined in that adapter.
            TextBindingAdapters.setDarkSrc(this.close, androidxAppcompatContentResResAndroidDrawableIcCloseBlue, false);
        }
    }
}
