/*
 * Binds an IndustryItem to a product row layout. The constructor maps the inflated views into a
 * slot array, keeps the root layout and the tag-text view, and calls invalidateAll to schedule a
 * first bind. setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the dirty bits, reads the item, and writes the title, tag text, colours,
 * boldness, flag background and flag visibility onto the views. mDirtyFlags is the state shared by
 * the setters, hasPendingBindings and executeBindings, and each of them reads or changes it inside
 * synchronized(this).
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.IndustryItem;

public class ViewItemProductLibBindingImpl extends ViewItemProductLibBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The line view is found by its id and put in slot 4. The other slots are filled from
        // layout tags, which the constructor clears once the views are found.
        viewIdMap.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ViewItemProductLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: 0 is the root, 1 the flag layout, 2 the tag-text view, 3 the
        // title view and 4 the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ViewItemProductLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.flagLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        // invalidateAll must run last, after every view field is set, so that the first
        // executeBindings finds all the views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests the mask 0x3, so this
                // bit and the item bit 0x1 lead to the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll since the last executeBindings counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the stored item
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.IndustryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.IndustryItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps any bits that are already pending instead of overwriting them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable is registered and no
        // field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs while the views
            // are being written then sets fresh bits and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryItem item = this.item;

        CharSequence itemTitle = null;
        Drawable flagBackground = null;
        boolean itemHasKeyword = false;
        CharSequence itemTagText = null;
        boolean titleBold = false;
        int titleColor = 0;
        int tagTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int itemTitleRed = 0;
            int itemTitleBold = 0;
            int itemIsTop = 0;

                // With a null item every value keeps its default: null title and tag text,
                // hasKeyword false, and all int flags 0. The views then get color2, a transparent
                // flag background and the estate_index colour.
                if (item != null) {
                    // read item.titleRed
                    itemTitleRed = item.getTitleRed();
                    // read item.getTitle(getContext())
                    itemTitle = item.getTitle(getRoot().getContext());
                    // read item.hasKeyword
                    itemHasKeyword = item.getHasKeyword();
                    // read item.titleBold
                    itemTitleBold = item.getTitleBold();
                    // read item.showTagText(getContext())
                    itemTagText = item.showTagText(getRoot().getContext());
                    // read item.is_top
                    itemIsTop = item.is_top();
                }

            // Only the value 1 counts as true; 0, 2 or -1 all count as false.
            boolean titleRed = itemTitleRed == 1;
            titleBold = itemTitleBold == 1;
            boolean isTop = itemIsTop == 1;

            if((dirtyFlags & 0x3L) != 0) {
                if(titleRed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTop) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // Example: titleRed == 1 gives color_red on titleView and 0 gives color2. isTop == 1
            // gives the ic_new background and subWhite for the tag-text view, and anything else
            // gives transparent and estate_index.
            titleColor = getColorFromResource(this.titleView, titleRed ? R.color.color_red : R.color.color2);
            flagBackground = AppCompatResources.getDrawable(this.flagLayout.getContext(), isTop ? R.drawable.ic_new : R.drawable.transparent);
            tagTextColor = getColorFromResource(this.titleText, isTop ? R.color.subWhite : R.color.estate_index);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The flag layout's visibility follows hasKeyword through bindGone, while its
            // background follows is_top.
            ViewBindings.bindGone(this.flagLayout, itemHasKeyword);
            ViewBindingAdapter.setBackground(this.flagLayout, flagBackground);
            // titleText holds the tag text and tag colour; the item's title goes to titleView
            // below.
            TextViewBindingAdapter.setText(this.titleText, itemTagText);
            this.titleText.setTextColor(tagTextColor);
            TextBindings.bindBold(this.titleView, titleBold);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
