/*
 * Binds a CategoryItem name and a selection flag onto a single TextView. In mDirtyFlags, setItem
 * sets bit 1, setSelect sets bit 2 and invalidateAll sets bit 4. executeBindings rewrites only the
 * parts whose inputs changed: the text for masks 1 or 4, and the colour and typeface for masks 2
 * or 4. A null select counts as not selected.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.FilterTypefaceHelper;
import com.ellatro.model.CategoryItem;

public class ViewItemCategoryBindingImpl extends ViewItemCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null id table means no view is looked up by id; the single view comes from its binding
        // tag.
        sViewsWithIds = null;
    }

    /**
     * The initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewItemCategoryBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] objs) {
        // Slot 0 is the category TextView, the only mapped view.
        super(bindingComponent, root, 0, (TextView) objs[0]);
        this.category.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a setter arriving mid-pass marks them
        // again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryItem item = this.item;
        Boolean select = this.select;
        String itemName = null;
        int categoryTextColor = 0;
        boolean selectUnboxed = false;

        // 5 is bit 1 | bit 4: a new item or a full refresh.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
        }

        // 6 is bit 2 | bit 4. For example, setSelect(true) on its own leaves the flags at 2, so
        // this block runs and the text block below does not.
        if ((dirtyFlags & 6) != 0) {
            // read safeUnbox(select)
            selectUnboxed = ViewDataBinding.safeUnbox(select);
            if ((dirtyFlags & 6) != 0) {
                if (selectUnboxed) {
                    dirtyFlags |= 80;
                } else {
                    dirtyFlags |= 40;
                }
            }
            // A selected entry gets color_blue and any other state, including null, gets color_4b.
            // The colour is resolved against the view's own context.
            categoryTextColor = ViewDataBinding.getColorFromResource(this.category,
                    selectUnboxed ? R.color.color_blue : R.color.color_4b);
        }

        // The text is rewritten with null when the item is null, which clears text left from an
        // earlier item.
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.category, itemName);
        }
        if ((dirtyFlags & 6) != 0) {

            this.category.setTextColor(categoryTextColor);
            // The same unboxed flag that chose the colour picks the typeface, so the two stay in
            // step.
            this.category.setTypeface(FilterTypefaceHelper.getTypeface(selectUnboxed));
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
            // Bit 4 covers both masks 5 and 6, so a full refresh rebinds the text, the colour and
            // the typeface.
            mDirtyFlags = 4;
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
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelect(@Nullable Boolean Select) {
        this.select = Select;
        synchronized (this) {
            // Only bit 2 is set, so the name text is not touched on a selection change.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than item or select returns false and stores nothing.
        if (BR.item == variableId) {
            setItem((CategoryItem) variable);
        } else if (BR.select == variableId) {
            setSelect((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
