/*
 * Fills titleView with a formatted comment-count title taken from an Article. setCommentModel
 * stores the model, sets flag 0x1, notifies and requests a rebind; invalidateAll sets flag 0x2.
 * executeBindings tests both bits with mask 0x3 and formats the commentDialogTitle string with the
 * article's commentCount, using 0 when no model is set. closeButton is only exposed and gets no
 * binding here.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.R;
import com.ellatro.model.Article;

public class ViewActionCommentTopBindingImpl extends ViewActionCommentTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close id maps to slot 2, which the constructor passes as closeButton; titleView at
        // slot 1 is found by its tag, which is why its tag is cleared below.
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewActionCommentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewActionCommentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, the same id setCommentModel notifies with; any other id is
        // ignored and returns false.
        if (2 == variableId) {
            setCommentModel((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable Article CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidate bit, so both causes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on a single snapshot even
        // if the setter runs again.
        Article commentModel = mCommentModel;
        String commentModelCountGetResourcesGetStringCountStringCount = null;
        int commentModelCount = 0;

        // Mask 0x3 covers both a model change and a full invalidate. For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 is non-zero, so with no model the title is
        // formatted with a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the count stays at its default of 0 instead of failing.
                if (commentModel != null) {
                    commentModelCount = commentModel.commentCount;
                }

                // The count is passed as the format argument of the commentDialogTitle resource,
                // resolved through the view's own resources.
                commentModelCountGetResourcesGetStringCountStringCount = titleView.getResources().getString(R.string.commentDialogTitle, commentModelCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the formatting step, so the text pushed here is always
            // the freshly formatted string, never the null it started as.
            TextViewBindingAdapter.setText(this.titleView, commentModelCountGetResourcesGetStringCountStringCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
