/*
 * Binds the about screen by mapping four views and the WebView from the inflated tree. On each
 * rebind it writes the version text into one TextView and turns the click handler into two click
 * listeners, one for the service-agreement link and one for the privacy link. Each setter records
 * which variable changed in a bit mask and requests a rebind. executeBindings snapshots and clears
 * that mask under the object lock, then updates only the views tied to the set bits. Two small
 * listener classes hold the current handler, forward clicks to it and are reused across rebinds.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The WebView has an id, so it is found by id and placed at slot 4 of the bindings array.
        // mapBindings fills the remaining slots, 0 to 3, from the views' binding tags.
        sViewsWithIds.put(R.id.web, 4);
    }
    // views
    @NonNull
    private final ScrollView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private ServiceProtocolClickListener mClickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener;
    private PrivacyClickListener mClickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            );
        // Slot 0 is the root ScrollView. Clearing each tag after mapping leaves the tags free for
        // other use.
        this.mboundView1 = (android.widget.ScrollView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough: 4 & 6 and 4 & 5 are both non-zero, so the next pass
                // rebinds the version text and both links.
                mDirtyFlags = 4L;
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
        // Returns true only for the version and clickHandler ids, so callers can tell an unknown
        // variable from a stored one.
        if (BR.version == variableId) {
            setVersion((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.mine.AboutActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.mine.AboutActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 2 matches only mask 6, so it triggers the listener and link updates and leaves
            // the version text alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 1 matches only mask 5, which updates just the version text.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionAbout = mVersion;
        com.ellatro.ui.mine.AboutActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 6L) != 0) {
                // With a null handler both listeners stay null and the links are bound with no
                // listener. Otherwise the cached wrappers are created once and pointed at the
                // current handler.
                if (clickHandler != null) {
                    // read clickHandler::onServiceAgreementClick
                    clickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener = (((mClickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener = new ServiceProtocolClickListener()) : mClickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onPrivacyAgreementClick
                    clickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener = (((mClickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener = new PrivacyClickListener()) : mClickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, versionAbout);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Both links are rebound together whenever the handler bit or the full-invalidate bit
            // is set.
            com.ellatro.components.TextBindingAdapters.setProtocolLink(this.mboundView3, this.mboundView3.getResources().getString(R.string.serviceProtocol), true, clickHandlerOnlyServiceAgreementClickAndroidViewViewOnClickListener);
            com.ellatro.components.TextBindingAdapters.setProtocolLink(this.mboundView4, this.mboundView4.getResources().getString(R.string.privacyProtocol), true, clickHandlerOnPrivacyAgreementClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    public static class ServiceProtocolClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.mine.AboutActivity.ClickHandler value;
        public ServiceProtocolClickListener setValue(com.ellatro.ui.mine.AboutActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller bind no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceAgreementClick(arg0); 
        }
    }
    public static class PrivacyClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.mine.AboutActivity.ClickHandler value;
        public PrivacyClickListener setValue(com.ellatro.ui.mine.AboutActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyAgreementClick(arg0); 
        }
    }
}
