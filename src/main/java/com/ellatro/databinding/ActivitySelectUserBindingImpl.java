/*
 * Connects the select-user screen's layout to a close handler. The constructor maps the layout's
 * views into slots. invalidateAll and setClickHandler raise bits in mDirtyFlags and request a
 * rebind. executeBindings later consumes those bits to attach or clear the click listener on the
 * clickable text. Bit 0x1 marks a new handler and bit 0x2 a full refresh. Setters and the binding
 * pass share mDirtyFlags, so every read and write of it happens under the instance lock.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivitySelectUserBindingImpl extends ActivitySelectUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array;
        // slots 0 and 1, the root and the clickable text, are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtKeyword, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView clickableText;
    // listeners
    private ClickListener clickListener;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 and 1 come from tagged views, 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellatro.components.SearchEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[1];
        this.clickableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x2 alone already passes the 0x3 mask in
            // executeBindings, so any pending 0x1 is covered by the full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.fans.SelectUserActivity.CloseHandler) variable);
        }
        else {
            // An unknown variable id is reported back as not set rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.fans.SelectUserActivity.CloseHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps a pending full refresh; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no observable is registered and no
        // field-change callback can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.ui.fans.SelectUserActivity.CloseHandler clickHandler = this.mClickHandler;
        ClickListener clickHandlerOnBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves the listener variable null, which removes the click listener
            // below.
            if (clickHandler != null) {
                // one listener instance is reused across rebinds
                if (this.clickListener == null) {
                    this.clickListener = new ClickListener();
                }
                clickHandlerOnBackAndroidViewViewOnClickListener = this.clickListener.setHandler(clickHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setClickHandler(null) dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
            // and null is passed, clearing the click.
            this.clickableText.setOnClickListener(clickHandlerOnBackAndroidViewViewOnClickListener);
        }

    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.fans.SelectUserActivity.CloseHandler value;
        /**
         * Returns null for a null handler, so the caller never installs a listener whose onClick
         * would dereference it.
         */
        public ClickListener setHandler(com.ellatro.ui.fans.SelectUserActivity.CloseHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg1) {
            this.value.onBack(arg1);
        }
    }
}
