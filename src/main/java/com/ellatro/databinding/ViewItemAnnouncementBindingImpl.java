/*
 * Binds an announcement row: text from an AnnouncementArticle goes onto the row's TextViews, the
 * link area is hidden when the article has no pdf, and four TextViews are scaled by a Float ratio.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under a lock and updates only the views tied to the bits that were set. Bit 0x1
 * marks the item, 0x2 the ratio and 0x4 a full invalidate.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemAnnouncementBindingImpl extends ViewItemAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the avatar view's id to slot 8 of the bindings array, so mapBindings can place that
        // view by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ViewItemAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array (indexes 0 to 8) with the layout's views, and the
        // constructor below reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle; slots 5,
        // 8, 6, 3, 4 and 2 go to the parent's view fields in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.contentView.setTag(null);
        this.linkLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.nicknameView.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies in both masks executeBindings tests (0x5 and
                // 0x6), so one pass refreshes text, visibility and zoom together.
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
        // Variable id 50 is routed to setRatio; returning false tells the caller this binding has
        // no such variable.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.AnnouncementArticle) variable);
        }
        else if (50 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.AnnouncementArticle Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending ratio bit (0x2); requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable java.lang.Float Scale) {
        this.mRatio = Scale;
        synchronized(this) {
            // Bit 0x2 selects only the zoom block: dirty 0x2 gives 0x2 & 0x6 = 0x2, so zoom runs,
            // and 0x2 & 0x5 = 0, so the text is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCode = null;
        com.ellatro.model.AnnouncementArticle item = mItem;
        java.lang.String itemPdf = null;
        java.lang.String itemShowName = null;
        java.lang.String itemTitle = null;
        java.lang.Float ratio = mRatio;
        java.lang.String itemSubTitle = null;
        float ratioFloat = 0f;
        boolean boolItemPdfIsEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all five strings null, and TextUtils.isEmpty(null) is true,
                // so the link layout is passed true for gone and the TextViews get null text.
                if (item != null) {
                    // read item.pdf
                    itemPdf = item.getPdf();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read TextUtils.isEmpty(item.pdf)
                boolItemPdfIsEmpty = android.text.TextUtils.isEmpty(itemPdf);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(ratio)
                ratioFloat = androidx.databinding.ViewDataBinding.safeUnbox(ratio);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the ratio with its own base size, converted from dp to px: 14 for
            // content, 11 for time, 16 for title, 13 for nickname.
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.contentView, ratioFloat, com.dorriza.base.utils.DensityUtils.dpToPx(14.0f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.timeView, ratioFloat, com.dorriza.base.utils.DensityUtils.dpToPx(11.0f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.titleView, ratioFloat, com.dorriza.base.utils.DensityUtils.dpToPx(16.0f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.nicknameView, ratioFloat, com.dorriza.base.utils.DensityUtils.dpToPx(13.0f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.linkLayout, boolItemPdfIsEmpty);
            // code goes to the TextView in slot 1 and title to the one in slot 7; timeView shows
            // subTitle and nicknameView showName, while titleView and contentView get only the
            // zoom above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, itemShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ratio
        flag 2 (0x4L): null
    flag mapping end*/
}
