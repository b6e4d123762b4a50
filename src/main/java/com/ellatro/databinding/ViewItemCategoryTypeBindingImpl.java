/*
 * Binds a CategoryItem onto a tab that shows either text or an image. In mDirtyFlags, setItem sets
 * bit 1 and invalidateAll sets bit 2. On either bit, executeBindings sets the visibility of the
 * icons and the tab, loads the image and sets the name. Only a full refresh, bit 2, also sets the
 * drawable on the icon. A null item makes every value false or null.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.CategoryItem;

public class ViewItemCategoryTypeBindingImpl extends ViewItemCategoryTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null id table means each of the five views is located by its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout root;

    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemCategoryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemCategoryTypeBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] objs) {
        // Slots 1 to 4 hold the tab, the tab text, the icon and the icons view, which go to the
        // parent class. Slot 0 is the FrameLayout root, which is kept here.
        super(bindingComponent, root, 0, (ImageView) objs[3]
                , (ImageView) objs[4]
                , (LinearLayout) objs[1]
                , (TextView) objs[2]);
        this.icon.setTag(null);
        this.icons.setTag(null);
        this.root = (FrameLayout) objs[0];
        this.root.setTag(null);
        this.tab.setTag(null);
        this.tabContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a setItem made during the pass marks
        // them again instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryItem item = this.item;
        boolean itemIsShowText = false;
        String itemName = null;
        boolean itemShowDownIcon = false;
        String itemImg = null;

        // All four item reads happen together, so one setItem refreshes every dependent view in
        // the same pass.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
                // read item.showDownIcon
                itemShowDownIcon = item.showDownIcon();
                // read item.isShowText
                itemIsShowText = item.isShowText();
                // read item.getImg
                itemImg = item.getImg();
            }
        }

        if ((dirtyFlags & 3) != 0) {

            ViewBindings.bindShow(this.icon, itemShowDownIcon);
            // isShowText is passed to bindGone for the icons view and to bindShow for the tab, so
            // a single flag switches between image mode and text mode.
            ViewBindings.bindGone(this.icons, itemIsShowText);
            // The image is loaded even when the icons view is being hidden; a null url is passed
            // on as is.
            ImageBindings.loadImage(this.icons, itemImg, null, null);
            ViewBindings.bindShow(this.tab, itemIsShowText);
            TextViewBindingAdapter.setText(this.tabContent, itemName);
        }
        // Only bit 2 reaches this block, and setItem never sets bit 2. The drawable is therefore
        // set during the constructor's invalidateAll and later full refreshes, not on each new
        // item.
        if ((dirtyFlags & 2) != 0) {

            // The drawable is resolved with AppCompatResources against the icon's own context and
            // handed to setDarkSrc with false as the third argument.
            TextBindingAdapters.setDarkSrc(this.icon, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_down_black), false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 also satisfies the mask of 3, so a full refresh rebinds the item fields as
            // well as the drawable.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CategoryItem Item) {
        this.item = Item;
        // Only bit 1 is set, so the block that sets the drawable is skipped.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
