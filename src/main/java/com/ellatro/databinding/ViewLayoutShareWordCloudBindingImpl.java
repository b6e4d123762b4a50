/*
 * Concrete binding for the word cloud share layout, which has no variables. mapBindings fills a
 * 12-slot array, with the root LinearLayout in slot 0 and the eleven named views in the slots from
 * sViewsWithIds. The private constructor passes the slots to the abstract parent in its own
 * parameter order. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * the single flag 0x1.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.R;

public class ViewLayoutShareWordCloudBindingImpl extends ViewLayoutShareWordCloudBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are array slots, starting at 1 because slot 0 is the root. The highest slot,
        // 11, is why mapBindings is asked for 12.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.link, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.contentText, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.wordCloud, 7);
        sViewsWithIds.put(R.id.hLink, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.iv_qr, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ViewLayoutShareWordCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array in one walk of the view tree before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    private ViewLayoutShareWordCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: avatar from slot 1, content from slot
        // 6, contentText from slot 5, and so on. The count 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag records this binding on root so
        // it can be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the scheduled pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
