/*
 * Wires the edit-reward layout to its click handler. The constructor finds views in the inflated
 * tree, and each handler change or full invalidation sets a dirty bit and schedules
 * executeBindings. That pass copies and clears the bits under the instance lock, retargets three
 * cached listener objects at the handler, and installs them on cancel, submit and the protocol
 * text view. The dirty bits are the only state the setters share with the bind pass; the listeners
 * are created lazily in the pass and reused afterwards.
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
import com.ellatro.ui.release.EditRewardActivity;

public class ActivityEditRewardBindingImpl extends ActivityEditRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only views slots 4 to 9 in the bindings array; slots 0 to 3 hold the root,
     * cancel, submit and the protocol text, which are the views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.remark, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.priceLayout, 8);
        sViewsWithIds.put(R.id.price, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Id-less TextView in slot 3 that shows the reward protocol string and carries the rule-click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    public static class ProtocolClickListener implements android.view.View.OnClickListener{
        private EditRewardActivity.EditRewardHandler value;
        /**
         * Returns null for a null handler, so executeBindings installs no listener rather than one
         * whose onClick would dereference null; the other two listener classes behave the same
         * way.
         */
        public ProtocolClickListener setValue(EditRewardActivity.EditRewardHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRuleClick(arg0); 
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private EditRewardActivity.EditRewardHandler value;
        public CancelClickListener setValue(EditRewardActivity.EditRewardHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private EditRewardActivity.EditRewardHandler value;
        public SubmitClickListener setValue(EditRewardActivity.EditRewardHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * These three are kept per binding, so a later handler only swaps the target inside the same
     * objects instead of allocating new listeners.
     */
    private CancelClickListener mClickHandlerCancelAndroidViewViewOnClickListener;
    private ProtocolClickListener mClickHandlerRuleClickAndroidViewViewOnClickListener;
    private SubmitClickListener mClickHandlerSubmitAndroidViewViewOnClickListener;

    public ActivityEditRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // The casts follow the superclass parameter order, so for example submit comes from slot 2
        // and title from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ellatro.components.NumberDecimalEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submit.setTag(null);
        // Once the tagged views are untagged, the root is given a tag that stores this binding on
        // the root view, so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask of executeBindings, so
                // all three bindings rerun.
                mDirtyFlags = 0x2L;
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
        // Only clickHandler belongs to this layout; any other variable id is ignored, and the
        // method reports that by returning false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.release.EditRewardActivity.EditRewardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.release.EditRewardActivity.EditRewardHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the new handler and is set under the same lock that executeBindings
            // uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // Because the bits are taken and cleared together, a change that lands during this
            // pass sets fresh bits and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aTextViewAndroidStringRewardProtocol = null;
        com.ellatro.ui.release.EditRewardActivity.EditRewardHandler clickHandler = this.clickHandler;
        ProtocolClickListener cdhmClickHandlerRuleClickAndroidViewViewOnClickListener = null;
        CancelClickListener cdhmClickHandlerCancelAndroidViewViewOnClickListener = null;
        SubmitClickListener cdhmClickHandlerSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null handler leaves the three locals null, so cancel and submit lose their
                    // click listeners below. For example, setClickHandler(null) after a real
                    // handler leaves both views with no click listener.
                    if (clickHandler != null) {
                        // read com.ellatro.ui.release.EditRewardActivity.EditRewardHandler::onRuleClick
                        cdhmClickHandlerRuleClickAndroidViewViewOnClickListener = ((mClickHandlerRuleClickAndroidViewViewOnClickListener == null) ? (mClickHandlerRuleClickAndroidViewViewOnClickListener = new ProtocolClickListener()) : mClickHandlerRuleClickAndroidViewViewOnClickListener).setValue(clickHandler);
                        // read com.ellatro.ui.release.EditRewardActivity.EditRewardHandler::onCancel
                        cdhmClickHandlerCancelAndroidViewViewOnClickListener = ((mClickHandlerCancelAndroidViewViewOnClickListener == null) ? (mClickHandlerCancelAndroidViewViewOnClickListener = new CancelClickListener()) : mClickHandlerCancelAndroidViewViewOnClickListener).setValue(clickHandler);
                        // read com.ellatro.ui.release.EditRewardActivity.EditRewardHandler::onSubmit
                        cdhmClickHandlerSubmitAndroidViewViewOnClickListener = ((mClickHandlerSubmitAndroidViewViewOnClickListener == null) ? (mClickHandlerSubmitAndroidViewViewOnClickListener = new SubmitClickListener()) : mClickHandlerSubmitAndroidViewViewOnClickListener).setValue(clickHandler);
                    }



                // read @string/rewardProtocol
                aTextViewAndroidStringRewardProtocol = mboundView3.getResources().getString(R.string.rewardProtocol);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(cdhmClickHandlerCancelAndroidViewViewOnClickListener);
            // The protocol text gets the rewardProtocol string, a true flag and the rule listener
            // through the setProtocolLink adapter; the string is read again from mboundView3's
            // resources on each pass.
            com.ellatro.components.TextBindingAdapters.setProtocolLink(this.mboundView3, aTextViewAndroidStringRewardProtocol, true, cdhmClickHandlerRuleClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(cdhmClickHandlerSubmitAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
