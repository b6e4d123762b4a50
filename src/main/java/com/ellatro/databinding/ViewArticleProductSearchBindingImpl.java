/*
 * Passes item and keyword down to the included item binding and keeps it in step with this one.
 * Four dirty bits are used: 0x1 when the included binding reports a change, 0x2 for keyword, 0x4
 * for item and 0x8 for a full invalidate. executeBindings forwards item under mask 0xc and keyword
 * under mask 0xa, then always runs the child's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each act on the child too, so parent and child are invalidated and report
 * pending work together.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.SearchArticle;

public class ViewArticleProductSearchBindingImpl extends ViewArticleProductSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the binding array. The entry for index 0 says the root includes
        // view_item_red_book_article_search, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_red_book_article_search"},
            new int[] {1},
            new int[] {R.layout.view_item_red_book_article_search});
        sViewsWithIds = new SparseIntArray();
        // moreView is found by id at slot 2, after the include at slot 1.
        sViewsWithIds.put(R.id.more, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewArticleProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArticleProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, with local id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (ViewItemRedBookArticleSearchBinding) bindings[1]
            , (TextView) bindings[2]
            );
        // Registers itemView as a child, so its property changes come back to this binding through
        // onFieldChange.
        setContainedBinding(this.itemView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 makes the next pass forward both item and keyword, because 0x8 is
                // in both masks.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind redoes all of its own bindings, not only
        // the values forwarded to it.
        itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false and changes nothing.
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((SearchArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchArticle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any LiveData it observes follows the same
        // lifecycle as the parent.
        itemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor; any other
                // id is not observed and returns false.
                return onItemFieldChanged((ViewItemRedBookArticleSearchBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onItemFieldChanged(ViewItemRedBookArticleSearchBinding ItemObj, int fieldId) {
        // Only the all-properties id marks bit 0x1 and returns true to ask for a rebind; a change
        // to a single property returns false and is left to the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        String keyword = mKeyword;
        SearchArticle item = mItem;
        // Mask 0xc is item or full invalidate. For example, after only setItem the flags are 0x4:
        // 0x4 & 0xc is non-zero, so the item is forwarded, while 0x4 & 0xa is zero, so the keyword
        // is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemView.setItem(item);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemView.setKeyword(keyword);
        }
        // Runs the child's pending bindings within this pass, so the included views show the
        // forwarded values as soon as this method returns.
        executeBindingsOn(itemView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemView
        flag 1 (0x2L): keyword
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
