/*
 * Shows a TitledItem, a selected count and a selected index on a row made of a LinearLayout
 * holding two TextViews. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes the bits under the lock, clears them, and recomputes only
 * the views whose inputs changed. Bits 0x1 and 0x8 drive the title text, title colour and
 * subtitle. Bits 0x2, 0x4 and 0x8 drive the container background. Bit 0x8 is the full-invalidation
 * bit that invalidateAll sets.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemChooseBindingImpl extends ViewItemChooseBinding  {

    /**
     * There are no included layouts and no views that are found only by id, so mapBindings sees
     * only the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subTitleView;

    public ViewItemChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills three slots: the container at 0, the title at 1 and
        // the subtitle at 2. The private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields to watch, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is stored in its
        // field.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subTitleView = (android.widget.TextView) bindings[2];
        this.subTitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because both masks tested in executeBindings, 0x9 and
                // 0xe, contain 0x8. A full invalidation therefore reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed. This layout has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.TitledItem) variable);
        }
        else if (46 == variableId) {
            setSelectedCount((java.lang.Integer) variable);
        }
        else if (BR.selectedIndex == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.TitledItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is only inside mask 0x9. Changing the item therefore redraws the title, its
            // colour and the subtitle, but not the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(@Nullable java.lang.Integer selectedCount) {
        this.mSelectedCount = selectedCount;
        synchronized(this) {
            // Bit 0x2 is only inside mask 0xe, so a new count recomputes just the container
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            // Bit 0x4 also lies only in mask 0xe. The index and the count together choose the
            // background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedIndex);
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
            // Snapshots and clears the bits under the lock. A setter that runs during this pass
            // then sets fresh bits for another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.TitledItem Item = this.mItem;
        java.lang.Integer selectedCount = mSelectedCount;
        java.lang.Integer selectedIndex = mSelectedIndex;
        java.lang.String itemName = null;
        int itemId = 0;
        boolean itemHideSubTitle = false;
        java.lang.String itemSubTitle = null;
        int itemIdInt1ColorRedColor2 = 0;
        boolean selectedCountEqualsSelectedIndex = false;
        android.graphics.drawable.Drawable selectedCountEqualsSelectedIndexRadius10ClickBgClickBg = null;
        boolean itemIdInt1 = false;

        // For example, after setItem alone dirtyFlags is 0x1. 0x1 & 0x9 is nonzero and 0x1 & 0xe
        // is zero, so this block runs and the background block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, name and subtitle stay null, the id stays 0 and hideSubTitle
                // stays false. So item.id == -1 is false and the title gets color2.
                if (Item != null) {
                    // read item.name
                    itemName = Item.name;
                    // read item.id
                    itemId = Item.id;
                    // read item.hideSubTitle
                    itemHideSubTitle = Item.isHideSubTitle();
                    // read item.subTitle
                    itemSubTitle = Item.subTitle;
                }


                // read item.id == -1
                itemIdInt1 = (itemId) == (-1);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIdInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.id == -1 ? @color/color_red : @color/color2
                itemIdInt1ColorRedColor2 = androidx.databinding.ViewDataBinding.getColorFromResource(titleView, (itemIdInt1) ? (R.color.color_red) : (R.color.color2));
        }
        if ((dirtyFlags & 0xeL) != 0) {


            // read selectedCount == selectedIndex
            selectedCountEqualsSelectedIndex = java.util.Objects.equals(selectedCount, selectedIndex);
            if((dirtyFlags & 0xeL) != 0) {
                if(selectedCountEqualsSelectedIndex) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectedCount == selectedIndex ? @drawable/radius_10_click_bg : @drawable/click_bg
                selectedCountEqualsSelectedIndexRadius10ClickBgClickBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), (selectedCountEqualsSelectedIndex) ? (R.drawable.radius_10_click_bg) : (R.drawable.click_bg));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable is looked up with the container's context through AppCompatResources,
            // and applied only when the count, the index or a full invalidation changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, selectedCountEqualsSelectedIndexRadius10ClickBgClickBg);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
            // The colour was resolved against titleView, so it follows that view's context and
            // theme.
            this.titleView.setTextColor(itemIdInt1ColorRedColor2);
            // bind_gone
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.subTitleView, itemHideSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, itemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selectedCount
        flag 2 (0x3L): selectedIndex
        flag 3 (0x4L): null
        flag 4 (0x5L): selectedCount == selectedIndex ? @drawable/radius_10_click_bg : @drawable/click_bg
        flag 5 (0x6L): selectedCount == selectedIndex ? @drawable/radius_10_click_bg : @drawable/click_bg
        flag 6 (0x7L): item.id == -1 ? @color/color_red : @color/color2
        flag 7 (0x8L): item.id == -1 ? @color/color_red : @color/color2
    flag mapping end*/
}
