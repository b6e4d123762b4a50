/*
 * Binds the product list header to a ProductListModel and a ProductInfo. It uses one dirty bit per
 * source: 0x1 for the model's emptyState ObservableBoolean, 0x2 for the list model, 0x4 for the
 * header item and 0x8 for a full invalidation. executeBindings splits the work by mask. 0xb (0x1,
 * 0x2 or 0x8) refreshes the operate text, its end drawable and the content layout's visibility.
 * 0xc (0x4 or 0x8) refreshes the subtitle and the title image. For example, setHeaderItem alone
 * sets 0x4; since 0x4 & 0xb is 0, only the subtitle and the image are rebound.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.ProductInfo;
import com.ellatro.ui.product.list.ProductListModel;

public class ViewItemProductListHeaderBindingImpl extends ViewItemProductListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.app_bg, 5);
        // The app background and the WebView are found by id in slots 5 and 6. The other slots are
        // found by tag, and the constructor clears those tags afterwards.
        viewIdMap.put(R.id.webView, 6);
    }

    public ViewItemProductListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ViewItemProductListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the model's emptyState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.operateView.setTag(null);
        this.subTitleView.setTag(null);
        this.titleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it is part of both masks 0xb and 0xc, so
                // both groups of views are rebound.
                mDirtyFlags = 0x8L;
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
        // The literal 42 selects the list model; setListModel uses the same literal when it
        // notifies.
        if (42 == variableId) {
            setListModel((com.ellatro.ui.product.list.ProductListModel) variable);
        }
        else if (BR.item == variableId) {
            setHeaderItem((com.ellatro.model.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable com.ellatro.ui.product.list.ProductListModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // The new model may hold a different emptyState, so this bit is in mask 0xb and makes
            // the bind register the observable again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHeaderItem(@Nullable com.ellatro.model.ProductInfo HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            // Only mask 0xc contains 0x4, so a header item change leaves the operate text and
            // drawable alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onOpenStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onOpenStateChanged(androidx.databinding.ObservableBoolean modelIsOpen, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole observable
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true makes the framework schedule a rebind; bit 0x1 then reruns only
                // the 0xb block.
                return true;
            }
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
        ProductListModel listModel = this.listModel;
        ProductInfo headerItem = this.headerItem;

        boolean modelIsOpenGet = false;
        String operateText = null;
        Drawable operateDrawableEnd = null;
        String headerItemSubTitle = null;
        String headerItemAppTitleImg = null;

        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean modelIsOpen = null;

                if (listModel != null) {
                    // read listModel.emptyState
                    modelIsOpen = listModel.getEmptyState();
                }
            // Registering slot 0 again attaches a listener to the current emptyState and drops the
            // one on any previous observable. A null value just leaves the slot unregistered.
            updateRegistration(0, modelIsOpen);

                // With a null model or a null observable, modelIsOpenGet stays false and the
                // header shows its closed state.
                if (modelIsOpen != null) {
                    // read modelIsOpen.get()
                    modelIsOpenGet = modelIsOpen.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsOpenGet) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // Example: if emptyState is true, the text is product_close with ic_fold_up; if it
                // is false, the text is product_open with ic_pull_down.
                operateText = operateView.getResources().getString(modelIsOpenGet ? R.string.product_close : R.string.product_open);
                operateDrawableEnd = AppCompatResources.getDrawable(operateView.getContext(), modelIsOpenGet ? R.drawable.ic_fold_up : R.drawable.ic_pull_down);
            }
        if((dirtyFlags & 0xcL) != 0) {


                // A null header item leaves the subtitle and the image URL null, and both are
                // still passed to the views below.
                if (headerItem != null) {
                    // read headerItem.sub_title
                    headerItemSubTitle = headerItem.sub_title;
                    // read headerItem.app_title_img
                    headerItemAppTitleImg = headerItem.app_title_img;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The content layout's visibility follows the same emptyState value that selects the
            // operate text.
            ViewBindings.bindShow(this.contentLayout, modelIsOpenGet);
            TextViewBindingAdapter.setDrawableEnd(this.operateView, operateDrawableEnd);
            TextViewBindingAdapter.setText(this.operateView, operateText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, headerItemSubTitle);
            // Both trailing arguments of loadImage are passed as null.
            ImageBindings.loadImage(this.titleImage, headerItemAppTitleImg, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelIsOpen
        flag 1 (0x2L): listModel
        flag 2 (0x4L): headerItem
    flag mapping end*/
}
