/*
 * Fills the upgrade layout's version, size and description text from an AppVersion. No LiveData is
 * observed, so the text changes only when setData is called again or invalidateAll runs; each sets
 * a bit that executeBindings turns into three formatted strings. onFieldChange always returns
 * false because there are no local fields to report.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class LayoutUpgradeBindingImpl extends LayoutUpgradeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views occupy slots 4 to 9, after the root at 0 and the three text views filled
        // from data at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.next, 8);
        sViewsWithIds.put(R.id.start, 9);
    }
    /**
     * 0x1 is the data variable and 0x2 a full refresh; starting at -1 leaves everything pending
     * until the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        // Instead of having their binding tags cleared, feature and info receive fixed string
        // tags; size is cleared like the root.
        this.feature.setTag("beta_upgrade_feature");
        this.info.setTag("beta_upgrade_info");
        this.size.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit alone meets the 0x3 mask in executeBindings, so a full refresh
                // reformats all three texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.ellatro.model.AppVersion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ellatro.model.AppVersion data) {
        this.data = data;
        synchronized(this) {
            // 0x1 is the only bit setData raises; the view texts change on the next scheduled
            // pass, not during this call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setData call made during this pass is
        // picked up next time.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataGetSize = null;
        java.lang.String dataFormat = null;
        java.lang.String dataFormat1 = null;
        java.lang.String dataFormat2 = null;
        com.ellatro.model.AppVersion data = this.data;
        java.lang.String dataGetVersionName = null;
        java.lang.String dataGetDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With no data the three getters are skipped, and the templates are still formatted,
            // with null arguments.
            if (data != null) {
                // read data.getVersionName()
                dataGetVersionName = data.getVersionName();
                // read data.getSize()
                dataGetSize = data.getSize();
                // read data.getDesc()
                dataGetDesc = data.getDesc();
            }
                // version name, size and description are filled into their string templates
                dataFormat2 = info.getResources().getString(R.string.upgradle_version_name, dataGetVersionName);
                // Each string comes from the resources of its target view: size's template gets
                // the size string, and feature's gets the description.
                dataFormat = size.getResources().getString(R.string.upgradle_version_size, dataGetSize);
                dataFormat1 = feature.getResources().getString(R.string.upgradle_version_desc, dataGetDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feature, dataFormat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataFormat2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataFormat);
        }
    }
}
