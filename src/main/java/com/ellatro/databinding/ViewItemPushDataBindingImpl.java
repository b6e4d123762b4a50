/*
 * Binds an ArticleNotice to a push notice row. The constructor maps four view slots, keeps the
 * root and the time view, and calls invalidateAll, which sets bit 0x2. setPushData sets bit 0x1
 * and requests a rebind. executeBindings runs when either bit is set (mask 0x3): it reads the
 * notice's title and createTime, passes the time to TextBindings.bindDateString, and sets the
 * title text. mDirtyFlags is shared by the setter, hasPendingBindings and executeBindings, each of
 * which uses it inside synchronized(this).
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemPushDataBindingImpl extends ViewItemPushDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The avatar is found by id into slot 3; no expression in executeBindings writes to it.
        viewIdMap.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeView;

    public ViewItemPushDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the time view and 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ViewItemPushDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with the data bit 0x1 it forms mask
                // 0x3, so the first bind runs even before any notice is set.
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
        // Only BR.item maps to the push data; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setPushData((com.ellatro.model.ArticleNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushData(@Nullable com.ellatro.model.ArticleNotice PushData) {
        this.pushData = PushData;
        synchronized(this) {
            // OR keeps the invalidate bit if it is still pending from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setPushData that runs during
            // binding sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.ArticleNotice pushData = this.pushData;

        java.lang.String pushDataCreateTime = null;
        java.lang.String pushDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice, both the title and the time stay null and are still pushed
                // to the views, which clears any text left from an earlier notice.
                if (pushData != null) {
                    // read pushData.title
                    pushDataTitle = pushData.title;
                    // read pushData.createTime
                    pushDataCreateTime = pushData.createTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dateStr = pushDataCreateTime;
            // The raw createTime string is handed to bindDateString with null as its third
            // argument.
            com.dorriza.base.ui.bindingAdapter.TextBindings.bindDateString(this.timeView, dateStr, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, pushDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushData
    flag mapping end*/
}
