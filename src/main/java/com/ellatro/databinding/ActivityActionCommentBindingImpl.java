/*
 * Implements the comment screen binding without updating any view: the article is only stored, and
 * executeBindings just clears the dirty mask. Construction maps three slots, with the root
 * ConstraintLayout at slot 0 and the two views that have ids at slots 1 and 2.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.Article;

public class ActivityActionCommentBindingImpl extends ActivityActionCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids are found by id and placed at these fixed slots, which match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.commentLayout, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
    }

    public ActivityActionCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActionCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Only the root has its tag cleared here; the other two views were found by id.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidate flag. Because executeBindings reads no bits, its
                // only effect is to make hasPendingBindings return true until the next pass.
                mDirtyFlags = 2L;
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
        if (BR.article == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        // Sets no dirty bit and requests no rebind, because no view reads the article.
        this.mArticle = Article;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
