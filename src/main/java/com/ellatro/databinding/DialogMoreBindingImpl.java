/*
 * Binds the more-actions dialog layout from three variables: firstFlag, handler and secondFlag.
 * The constructor looks up nine views once. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. firstFlag picks dark or light top icons, secondFlag drives
 * the divider and share group, and handler receives clicks. The three share views send their
 * clicks through OnClickCallback objects back into onItemClick, while the remark and cancel views
 * use reusable listener objects that forward to handler.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.ui.dialog.more.MoreDialog;

/**
 * Implements ClickHandler so the OnClickCallback instances built in the constructor can call back
 * into onItemClick with their source id.
 */
public class DialogMoreBindingImpl extends DialogMoreBinding implements OnClickCallback.ClickHandler {

    /**
     * With no included layouts and no id-to-slot table, mapBindings places all nine views by their
     * layout tags, which the constructor then clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mWechatView;
    @NonNull
    private final TextView mMomentsView;
    @NonNull
    private final TextView mQqView;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final LinearLayout mShareGroupLayout;
    @NonNull
    private final TextView mRemarkView;
    @NonNull
    private final TextView mCancelView;
    /**
     * Built once in the constructor with source ids 3, 1 and 2 and installed only on a full
     * rebind; they read handler at click time rather than holding it.
     */
    @Nullable
    private final android.view.View.OnClickListener mQqClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mWechatClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mMomentsClickCallback;
    // listeners
    private DialogMoreBindingImpl.ClickActionListener mClickActionListener;
    private DialogMoreBindingImpl.ClickHandlerListener mClickHandlerListener;

    /**
     * mapBindings fills an array of nine slots; the private constructor reads slots 0 through 8 in
     * a fixed order that must match the layout.
     */
    public DialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the source id of a share click (1 for mWechatView, 2 for mMomentsView, 3 for
     * mQqView, as wired in the constructor) and passes the same id to handler.onItemClick. handler
     * is copied into a local once, so the null check and the call see the same object; with no
     * handler the click is ignored.
     */
    @Override
    public final void onItemClick(int item, android.view.View view) {
        switch (item) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ellatro.ui.dialog.more.MoreDialog.ClickHandler viewModelOnQQShare = handler;


                viewModelJavaLangObjectNull = (viewModelOnQQShare) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnQQShare.onItemClick(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ellatro.ui.dialog.more.MoreDialog.ClickHandler viewModelOnQQShare = handler;


                viewModelJavaLangObjectNull = (viewModelOnQQShare) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnQQShare.onItemClick(1);


                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ellatro.ui.dialog.more.MoreDialog.ClickHandler viewModelOnQQShare = handler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModelOnQQShare) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnQQShare.onItemClick(2);


                }
                break;
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter that runs during this pass sets
     * its bit afresh for the next pass instead of being lost. Each variable is then read once into
     * a local, so every view in this pass sees one consistent value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean firstFlag = this.firstFlag;
        MoreDialog.ClickHandler viewModel = handler;
        Boolean secondFlag = this.secondFlag;
        Drawable remarkIc = null;
        Drawable momentsIc = null;
        Drawable qqIc = null;
        Drawable wechatIc = null;
        Drawable blockIc = null;
        boolean isOnlyShareBoolean = false;
        // These locals stay null when handler is null, so the setOnClickListener calls below then
        // clear the remark and cancel listeners instead of leaving them on an old handler.
        DialogMoreBindingImpl.ClickActionListener remarkClickListener = null;
        DialogMoreBindingImpl.ClickHandlerListener cancelClickListener = null;

        // The mask 0x9 is the firstFlag bit (0x1) or the full-rebind bit (0x8). A null firstFlag unboxes
        // to false, so the light icons are used.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ViewDataBinding.safeUnbox(firstFlag)
            boolean isDarkBoolean = ViewDataBinding.safeUnbox(firstFlag);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isDarkBoolean) {
                    dirtyFlags |= 10912L;
                } else {
                    dirtyFlags |= 5456L;
                }
            }

            // Each drawable is resolved against the context of the view it will decorate; the
            // block icon goes to textView, which the base class holds.
            remarkIc = AppCompatResources.getDrawable(mRemarkView.getContext(),
                    isDarkBoolean ? R.drawable.ic_remark_dark : R.drawable.ic_remark);
            momentsIc = AppCompatResources.getDrawable(mMomentsView.getContext(),
                    isDarkBoolean ? R.drawable.ic_wechat_moments_dark : R.drawable.ic_wechat_moments);
            qqIc = AppCompatResources.getDrawable(mQqView.getContext(),
                    isDarkBoolean ? R.drawable.ic_qq_dark : R.drawable.ic_qq);
            wechatIc = AppCompatResources.getDrawable(mWechatView.getContext(),
                    isDarkBoolean ? R.drawable.ic_wechat_dark : R.drawable.ic_wechat);
            blockIc = AppCompatResources.getDrawable(textView.getContext(),
                    isDarkBoolean ? R.drawable.ic_pull_black_dark : R.drawable.ic_pull_black);
        }

        // The mask 0xa is the handler bit (0x2) or full rebind. When a handler is present, the
        // same two listener objects are pointed at it rather than new ones being allocated on each
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {


            // read handler != null
            boolean handlerJavaLangObjectNull = false;


            handlerJavaLangObjectNull = (viewModel) != (null);
            if (handlerJavaLangObjectNull) {
                    // handler::onRemarkClick
                    remarkClickListener = ((mClickActionListener == null) ? (mClickActionListener = new DialogMoreBindingImpl.ClickActionListener()) : mClickActionListener).setHandler(viewModel);
                    // handler::onCancelClick
                    cancelClickListener = ((mClickHandlerListener == null) ? (mClickHandlerListener = new DialogMoreBindingImpl.ClickHandlerListener()) : mClickHandlerListener).setHandler(viewModel);
            }
        }
        // The mask 0xc is the secondFlag bit (0x4) or full rebind. A null secondFlag unboxes to
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(secondFlag)
            isOnlyShareBoolean = ViewDataBinding.safeUnbox(secondFlag);
        }

        // This uses the same mask as the lookup above, so drawables are applied only in a pass
        // that has just resolved them.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapters.setDrawableTop(this.textView, blockIc);
            TextBindingAdapters.setDrawableTop(this.mWechatView, wechatIc);
            TextBindingAdapters.setDrawableTop(this.mMomentsView, momentsIc);
            TextBindingAdapters.setDrawableTop(this.mQqView, qqIc);
            TextBindingAdapters.setDrawableTop(this.mRemarkView, remarkIc);
        }
        // Only a full rebind installs the share callbacks. They depend on no variable and read
        // handler when clicked, so a later setHandler does not need to touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mWechatView.setOnClickListener(mWechatClickCallback);
            this.mMomentsView.setOnClickListener(mMomentsClickCallback);
            this.mQqView.setOnClickListener(mQqClickCallback);
        }
        // The divider and share group get the same flag, so they are always toggled together.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.bindGone(this.mDividerView, isOnlyShareBoolean);
            ViewBindings.bindGone(this.mShareGroupLayout, isOnlyShareBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mRemarkView.setOnClickListener(remarkClickListener);
            this.mCancelView.setOnClickListener(cancelClickListener);
        }
    }

    /**
     * Returns true while any bit is set, including the all-ones start value and the full-rebind
     * bit from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with the full-rebind bit 0x8. That bit falls inside every mask tested in
     * executeBindings (0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all nonzero), so the next pass
     * rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, since the base constructor gets a field count of 0. There is
     * nothing to react to, and false means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 22, 6 and 28 are the ids the three setters below report
     * through notifyPropertyChanged. A value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        } else if (6 == variableId) {
            setHandler((com.ellatro.ui.dialog.more.MoreDialog.ClickHandler) variable);
        } else if (28 == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting the bit, so the pass that clears bit 0x1 reads the new
     * value. It then notifies observers of id 22 and schedules a rebind.
     */
    @Override
    public void setFirstFlag(@Nullable java.lang.Boolean FirstFlag) {
        this.firstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Follows the setFirstFlag pattern with bit 0x2 and id 6. The remark and cancel listeners pick
     * up the new handler on the next pass, while the share callbacks read it at click time.
     */
    @Override
    public void setHandler(@Nullable com.ellatro.ui.dialog.more.MoreDialog.ClickHandler ClickHandler) {
        this.handler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x4 and id 28; only the divider and share group depend on
     * this value.
     */
    @Override
    public void setSecondFlag(@Nullable java.lang.Boolean SecondFlag) {
        this.secondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    private DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is textView, which the base class holds. Each setTag(null) clears the
        // layout tag that mapBindings matched on.
        super(bindingComponent, root, 0, (TextView) bindings[6]);
        this.textView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mWechatView = (TextView) bindings[1];
        this.mWechatView.setTag(null);
        this.mMomentsView = (TextView) bindings[2];
        this.mMomentsView.setTag(null);
        this.mQqView = (TextView) bindings[3];
        this.mQqView.setTag(null);
        this.mDividerView = (View) bindings[4];
        this.mDividerView.setTag(null);
        this.mShareGroupLayout = (LinearLayout) bindings[5];
        this.mShareGroupLayout.setTag(null);
        this.mRemarkView = (TextView) bindings[7];
        this.mRemarkView.setTag(null);
        this.mCancelView = (TextView) bindings[8];
        this.mCancelView.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup of the binding from
        // that view finds this instance.
        setRootTag(root);
        // share callbacks, identified by source id
        this.mQqClickCallback = new OnClickCallback(this, 3);
        this.mWechatClickCallback = new OnClickCallback(this, 1);
        this.mMomentsClickCallback = new OnClickCallback(this, 2);
        // Marks a full rebind, so the first executeBindings pass sets the icons, the visibility
        // and every listener.
        invalidateAll();
    }

    /**
     * Forwards a click on the remark view to handler.onShowConfirm. setHandler returns null when
     * given null, so executeBindings installs no listener instead of one that would call through a
     * null handler.
     */
    public static class ClickActionListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.dialog.more.MoreDialog.ClickHandler handler;
        public ClickActionListener setHandler(com.ellatro.ui.dialog.more.MoreDialog.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onShowConfirm(arg0);
        }
    }
    /**
     * Same as ClickActionListener, but forwards to handler.onCloseClick; it is used for the cancel
     * view.
     */
    public static class ClickHandlerListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.dialog.more.MoreDialog.ClickHandler handler;
        public ClickHandlerListener setHandler(com.ellatro.ui.dialog.more.MoreDialog.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCloseClick(arg0);
        }
    }
    // dirty flag: bit 0 firstFlag, bit 1 handler, bit 2 secondFlag, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
