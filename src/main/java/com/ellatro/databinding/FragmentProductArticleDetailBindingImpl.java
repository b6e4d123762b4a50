/*
 * Fills the article header views from one ArticleInfo variable. setArticleInfo stores the value,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. If either bit was set, it rewrites the
 * texts and the visibility of subscriptionLayout. Each read checks for a null ArticleInfo, so a
 * binding with no article shows empty texts and hides subscriptionLayout. The views lock, openLock
 * and webView are found by id but get no values here.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

/**
 * Binds a product ("red book") article: title, author, date, summary, and the unlock bar while the reader may see only the start.
 */
public class FragmentProductArticleDetailBindingImpl extends FragmentProductArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorName, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(R.id.openLock, 3);
        sViewsWithIds.put(R.id.remark, 4);
        sViewsWithIds.put(R.id.subscriptionLayout, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // dirty flag: one bit a variable, then the full rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProductArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot number comes from sViewsWithIds; the root is kept only in
        // ViewDataBinding, not as a field.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (com.ellatro.ui.product.article.ProductWebView) bindings[8]);
        // Clears the root's tag after mapBindings has read it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The article is registered under BR.item; any other id returns false and leaves it
        // unchanged.
        if (BR.item == variableId) {
            // Null passes the cast and clears the article; another type throws ClassCastException.
            setArticleInfo((com.ellatro.model.ArticleInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setArticleInfo(@Nullable com.ellatro.model.ArticleInfo value) {
        this.articleInfo = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item hear about the change before the rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the variable bit and the full-rebind bit, so a new article or
        // invalidateAll refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // Read once into a local so all five views reflect the same article, even if
            // setArticleInfo runs during the pass.
            com.ellatro.model.ArticleInfo info = articleInfo;
            title.setText(info != null ? info.title : null);
            // A missing author leaves the name empty instead of throwing.
            authorName.setText(info != null && info.author != null ? info.author.name : null);
            // The text comes from ArticleInfo.getTime applied to createTime; when createTime is
            // null no time is shown.
            time.setText(info != null && info.createTime != null ? info.getTime(info.createTime) : null);
            remark.setText(info != null ? info.describe : null);
            // The unlock bar shows while the reader is limited to the start of the article.
            subscriptionLayout.setVisibility(info != null && !info.getReadLimit() ? View.VISIBLE : View.GONE);
        }
    }
}
