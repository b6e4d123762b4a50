/*
 * Binds a layout holding three image views (search, more and share icons) to a RightClickHandler.
 * setClickHandler stores the handler, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later snapshots and clears the bits and, depending on which were set,
 * reattaches cached click listeners, loads the three icons, or both. Each listener stub forwards
 * its click to one handler method, so stubs are created once and only retargeted when the handler
 * changes.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.HomepageRightView;
import com.ellatro.components.TextBindingAdapters;

public class ViewHomepageRightBindingImpl extends ViewHomepageRightBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings locates all four views through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 3 of the mapped array are the search, more and share icons, in the order
     * executeBindings wires them.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // variables
    private ViewHomepageRightBindingImpl.SearchClickListener mClickHandlerOnSearchClickAndroidViewViewOnClickListener;
    /**
     * One cached stub per action, created lazily on the first rebind with a non-null handler and
     * reused afterwards.
     */
    private ViewHomepageRightBindingImpl.MoreClickListener mClickHandlerOnMoreClickAndroidViewViewOnClickListener;
    private ViewHomepageRightBindingImpl.ShareClickListener mClickHandlerOnShareClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns a 4-slot array indexed by binding tag, which the private
     * constructor unpacks.
     */
    public ViewHomepageRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomepageRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has anything to
        // track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The root tag lets this binding be found from its root view; invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it reaches every branch of executeBindings because the
                // listener test uses the mask 0x6, which contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setter and executeBindings write under, so bits set on
        // another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // not applied.
        boolean variableSet = true;
        if (7 == variableId) {
            setLoaded((Boolean) variable);
        }
        else
        if (BR.clickHandler == variableId) {
            setClickHandler((HomepageRightView.RightClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoaded(@Nullable Boolean Loaded) {
        this.mLoaded = Loaded;
    }

    @Override
    public void setClickHandler(@Nullable HomepageRightView.RightClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reattach the three listeners without
            // reloading the icons.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's clickHandler property react before the views are
        // rebound.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setter running during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three listeners in this pass get the same handler.
        HomepageRightView.RightClickHandler clickHandler = this.mClickHandler;
        Drawable androidxAppcompatResourcesDrawableIcSearchMBoundView1AndroidDrawableIcSearch = null;
        View.OnClickListener clickHandlerOnMoreClickAndroidViewViewOnClickListener = null;
        Drawable androidxAppcompatResourcesDrawableIcShareHomepageMBoundView3AndroidDrawableIcShareHomepage = null;
        View.OnClickListener clickHandlerOnSearchClickAndroidViewViewOnClickListener = null;
        Drawable androidxAppcompatResourcesDrawableIcMoreMBoundView2AndroidDrawableIcMore = null;
        View.OnClickListener clickHandlerOnShareClickAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler(h) the flags are 0x2, this branch runs and each stub is
        // retargeted to h; with a null handler the three locals stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onSearchClick
                    clickHandlerOnSearchClickAndroidViewViewOnClickListener = (((mClickHandlerOnSearchClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSearchClickAndroidViewViewOnClickListener = new ViewHomepageRightBindingImpl.SearchClickListener()) : mClickHandlerOnSearchClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onMoreClick
                    clickHandlerOnMoreClickAndroidViewViewOnClickListener = (((mClickHandlerOnMoreClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnMoreClickAndroidViewViewOnClickListener = new ViewHomepageRightBindingImpl.MoreClickListener()) : mClickHandlerOnMoreClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onShareClick
                    clickHandlerOnShareClickAndroidViewViewOnClickListener = (((mClickHandlerOnShareClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnShareClickAndroidViewViewOnClickListener = new ViewHomepageRightBindingImpl.ShareClickListener()) : mClickHandlerOnShareClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null clears any earlier listener, so clearing the handler leaves the icons
            // without click handling.
            this.mboundView1.setOnClickListener(clickHandlerOnSearchClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnMoreClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnShareClickAndroidViewViewOnClickListener);
        }
        // The icons depend on no variable, so they are loaded only on a full invalidation, which
        // includes the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
                androidxAppcompatResourcesDrawableIcSearchMBoundView1AndroidDrawableIcSearch = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_search);
                androidxAppcompatResourcesDrawableIcMoreMBoundView2AndroidDrawableIcMore = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_more);
                androidxAppcompatResourcesDrawableIcShareHomepageMBoundView3AndroidDrawableIcShareHomepage = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_share_homepage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapters.setDarkSrc(this.mboundView1, androidxAppcompatResourcesDrawableIcSearchMBoundView1AndroidDrawableIcSearch, false);
            TextBindingAdapters.setDarkSrc(this.mboundView2, androidxAppcompatResourcesDrawableIcMoreMBoundView2AndroidDrawableIcMore, false);
            TextBindingAdapters.setDarkSrc(this.mboundView3, androidxAppcompatResourcesDrawableIcShareHomepageMBoundView3AndroidDrawableIcShareHomepage, false);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener{
        private HomepageRightView.RightClickHandler value;
        /**
         * Returning null for a null handler means a stub is only ever attached with a target set.
         */
        public SearchClickListener setValue(HomepageRightView.RightClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class MoreClickListener implements View.OnClickListener{
        private HomepageRightView.RightClickHandler value;
        public MoreClickListener setValue(HomepageRightView.RightClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMoreClick(arg0); 
        }
    }
    public static class ShareClickListener implements View.OnClickListener{
        private HomepageRightView.RightClickHandler value;
        public ShareClickListener setValue(HomepageRightView.RightClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
