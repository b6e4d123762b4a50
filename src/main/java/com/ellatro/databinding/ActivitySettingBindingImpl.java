/*
 * Binds the settings screen layout to a SettingModel, a SettingActivity.SettingClickHandler and a
 * UserProfile. It keeps the model's style type, cache size and version text, the profile's
 * password state and twelve click listeners in step with the views. Setters and observable
 * callbacks never touch views themselves: they only OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits, recomputes only
 * the values whose bits are set, and writes them to the views. The closing comment lists which bit
 * belongs to which input, and 0x40 forces every block to run.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.setting.SettingActivity;
import com.ellatro.ui.mine.setting.SettingModel;

/**
 * Adds to the parent binding the views it does not receive as constructor arguments, and owns the
 * listener objects that forward clicks to the current handler.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing beyond this layout's own views is mapped.
        sIncludes = null;
        // switchButton and about are found by id and placed at slots 17 and 18 of the array
        // mapBindings returns; the other slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchButton, 17);
        sViewsWithIds.put(R.id.about, 18);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView rateView;
    @NonNull
    private final TextView cacheSizeView;
    @NonNull
    private final TextView versionView;
    @NonNull
    private final TextView passwordStatusView;
    @NonNull
    private final TextView styleNameView;
    // listeners
    private OnStyleClickListenerImpl mEventHandlerStyleAndroidViewViewOnClickListener;
    private OnPasswordClickListenerImpl mEventHandlerPasswordAndroidViewViewOnClickListener;
    private OnTextSizeClickListenerImpl mEventHandlerTextSizeAndroidViewViewOnClickListener;
    private OnNotifyClickListenerImpl mEventHandlerNotifyAndroidViewViewOnClickListener;
    private OnRateClickListenerImpl mEventHandlerRateAndroidViewViewOnClickListener;
    private OnFeedbackClickListenerImpl mEventHandlerFeedbackAndroidViewViewOnClickListener;
    private OnVersionClickListenerImpl mEventHandlerVersionAndroidViewViewOnClickListener;
    private OnSecurityClickListenerImpl mEventHandlerSecurityAndroidViewViewOnClickListener;
    private OnLogoutClickListenerImpl mEventHandlerLogoutAndroidViewViewOnClickListener;
    private OnEditUserInfoClickListenerImpl mEventHandlerEditUserInfoAndroidViewViewOnClickListener;
    private OnInvitationClickListenerImpl mEventHandlerInvitationAndroidViewViewOnClickListener;
    private OnClearCacheClickListenerImpl mEventHandlerClearCacheAndroidViewViewOnClickListener;
    /**
     * Holds the pending-change bits. It starts as all ones, but the constructor's invalidateAll
     * replaces it with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array (indices 0 to 18) with the layout's views, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable fields, matching slots 0 to 2 in onFieldChange.
        // The parent keeps the views passed here as its own fields, and the rest are stored below.
        super(bindingComponent, root, 3
            , (TextView) bindings[18]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[4]
            , (Switch) bindings[17]
            );
        // Clears the tag each view carried for mapBindings, so every bound view ends with a null
        // tag once setup is done.
        this.checkUpdateView.setTag(null);
        this.pushView.setTag(null);
        this.logOutView.setTag(null);
        this.fontSizeView.setTag(null);
        this.passwordView.setTag(null);
        this.profileView.setTag(null);
        this.scoreView.setTag(null);
        this.feedbackView.setTag(null);
        this.themeModeView.setTag(null);
        this.wipeCacheView.setTag(null);
        // The bindings index of each private view must match the layout's slot numbering. For
        // example, rateView is slot 11 and styleNameView is slot 8, so a shifted index would cast
        // the wrong view.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rateView = (TextView) bindings[11];
        this.rateView.setTag(null);
        this.cacheSizeView = (TextView) bindings[13];
        this.cacheSizeView.setTag(null);
        this.versionView = (TextView) bindings[15];
        this.versionView.setTag(null);
        this.passwordStatusView = (TextView) bindings[3];
        this.passwordStatusView.setTag(null);
        this.styleNameView = (TextView) bindings[8];
        this.styleNameView.setTag(null);
        this.securityCenterView.setTag(null);
        // Marks the root as owned by this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 alone is enough, because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Only schedules a pass, so views change on the next bind rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings, including right after
        // construction.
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
            // Ids this binding does not own return false. Ids 6 and 75 are literals here and must
            // stay equal to the ids the setters pass to notifyPropertyChanged.
            if (BR.model == variableId) {
                setModel((SettingModel) variable);
            }
            else if (6 == variableId) {
                setEventHandler((SettingActivity.SettingClickHandler) variable);
            }
            else if (75 == variableId) {
                setSettingInfo((UserProfile) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SettingModel Model) {
        // The field is written before the bit is set and the rebind is requested, so the next pass
        // reads the new model. Bit 0x8 recomputes all three model texts but leaves the listeners
        // and the password text alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable SettingActivity.SettingClickHandler ClickHandler) {
        // Bit 0x10 reruns only the listener block, so a new handler reaches all twelve views
        // without any text being recomputed.
        this.mEventHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSettingInfo(@Nullable UserProfile User) {
        // Bit 0x20 reruns only the password-status text. A null profile is accepted and reads as
        // hasPwd 0.
        this.mSettingInfo = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its registration slot: 0 is styleType, 1 is cacheSize and 2 is
        // versionText. Returning true tells the base class a rebind is needed, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStyleType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelCacheSize((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelVersionText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStyleType(MutableLiveData<Integer> ModelStyle, int fieldId) {
        // Only field id 0 sets the style bit. A change reported under any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacheSize(ObservableField<String> ModelCacheSize, int fieldId) {
        // Same rule with bit 0x2, so only the cache-size text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVersionText(ObservableField<String> ModelVersion, int fieldId) {
        // Same rule with bit 0x4, so only the version text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetStyleName = null;
        String modelCacheSizeGet = null;
        String modelVersionTextGet = null;
        // Each variable is read into a local once, so the whole pass works from one set of inputs
        // even if a setter runs meanwhile.
        SettingModel Model = mModel;
        SettingActivity.SettingClickHandler EventHandler = mEventHandler;
        UserProfile SettingInfo = mSettingInfo;
        String passwordStatus = null;
        OnStyleClickListenerImpl eventHandlerStyleListener = null;
        OnPasswordClickListenerImpl eventHandlerPasswordListener = null;
        OnTextSizeClickListenerImpl eventHandlerTextSizeListener = null;
        OnNotifyClickListenerImpl eventHandlerNotifyListener = null;
        OnRateClickListenerImpl eventHandlerRateListener = null;
        OnFeedbackClickListenerImpl eventHandlerFeedbackListener = null;
        OnVersionClickListenerImpl eventHandlerVersionListener = null;
        OnSecurityClickListenerImpl eventHandlerSecurityListener = null;
        OnLogoutClickListenerImpl eventHandlerLogoutListener = null;
        OnEditUserInfoClickListenerImpl eventHandlerEditUserInfoListener = null;
        OnInvitationClickListenerImpl eventHandlerInvitationListener = null;
        OnClearCacheClickListenerImpl eventHandlerClearCacheListener = null;

        // 0x4f joins the three field bits with the model and rebind-all bits. For example,
        // setModel sets 0x8, which lies inside 0x49, 0x4a and 0x4c, so all three sub-blocks run. A
        // cacheSize change sets only 0x2, so only the 0x4a block runs.
        if ((dirtyFlags & 0x4fL) != 0) {


            // Runs for a styleType change, a new model or a full rebind.
            if (((dirtyFlags & 0x49L) != 0)) {
                    LiveData<Integer> modelStyleType = null;

                    if (Model != null) {
                        // read Model.styleType
                        modelStyleType = Model.styleType;
                    }
                    // Re-registering slot 0 on each pass moves the observer to the current model's
                    // styleType, or to null when there is no model. A replaced model's LiveData
                    // therefore stops marking this binding dirty.
                    updateLiveDataRegistration(0, modelStyleType);


                    // safeUnbox turns a null LiveData or null value into 0, so getStyleName always
                    // gets an int. With no model, the style name stays null.
                    int modelStyleTypeGetValue = ViewDataBinding.safeUnbox(modelStyleType != null ? modelStyleType.getValue() : null);

                    if(Model != null) {
                        // read Model.getStyleName(Model.styleType.getValue())
                        modelGetStyleName = Model.getStyleName(modelStyleTypeGetValue);
                    }
            }
            // Runs for a cacheSize change, a new model or a full rebind.
            if (((dirtyFlags & 0x4aL) != 0)) {
                    ObservableField<String> modelCacheSize = null;

                    if (Model != null) {
                        // read Model.cacheSize
                        modelCacheSize = Model.cacheSize;
                    }
                    // Slot 1 tracks the current cacheSize field the same way slot 0 tracks
                    // styleType.
                    updateRegistration(1, modelCacheSize);


                    // A null model or null field leaves the cache text null.
                    if (modelCacheSize != null) {
                        // read Model.cacheSize.get()
                        modelCacheSizeGet = modelCacheSize.get();
                    }
            }
            // Runs for a versionText change, a new model or a full rebind.
            if (((dirtyFlags & 0x4cL) != 0)) {
                    ObservableField<String> modelVersionText = null;

                    if (Model != null) {
                        // read Model.versionText
                        modelVersionText = Model.versionText;
                    }
                    // Slot 2 tracks the current versionText field.
                    updateRegistration(2, modelVersionText);


                    if (modelVersionText != null) {
                        // read Model.versionText.get()
                        modelVersionTextGet = modelVersionText.get();
                    }
            }
        }
        // setValue repoints each reused listener at the current handler. When the handler is null
        // this block is skipped, every listener local stays null, and the views below receive null
        // listeners.
        if ((dirtyFlags & 0x50L) != 0 && EventHandler != null) {
            if (mEventHandlerStyleAndroidViewViewOnClickListener == null) {
                mEventHandlerStyleAndroidViewViewOnClickListener = new OnStyleClickListenerImpl();
            }
            eventHandlerStyleListener = mEventHandlerStyleAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerPasswordAndroidViewViewOnClickListener == null) {
                mEventHandlerPasswordAndroidViewViewOnClickListener = new OnPasswordClickListenerImpl();
            }
            eventHandlerPasswordListener = mEventHandlerPasswordAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerTextSizeAndroidViewViewOnClickListener == null) {
                mEventHandlerTextSizeAndroidViewViewOnClickListener = new OnTextSizeClickListenerImpl();
            }
            eventHandlerTextSizeListener = mEventHandlerTextSizeAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerNotifyAndroidViewViewOnClickListener == null) {
                mEventHandlerNotifyAndroidViewViewOnClickListener = new OnNotifyClickListenerImpl();
            }
            eventHandlerNotifyListener = mEventHandlerNotifyAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerRateAndroidViewViewOnClickListener == null) {
                mEventHandlerRateAndroidViewViewOnClickListener = new OnRateClickListenerImpl();
            }
            eventHandlerRateListener = mEventHandlerRateAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerFeedbackAndroidViewViewOnClickListener == null) {
                mEventHandlerFeedbackAndroidViewViewOnClickListener = new OnFeedbackClickListenerImpl();
            }
            eventHandlerFeedbackListener = mEventHandlerFeedbackAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerVersionAndroidViewViewOnClickListener == null) {
                mEventHandlerVersionAndroidViewViewOnClickListener = new OnVersionClickListenerImpl();
            }
            eventHandlerVersionListener = mEventHandlerVersionAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerSecurityAndroidViewViewOnClickListener == null) {
                mEventHandlerSecurityAndroidViewViewOnClickListener = new OnSecurityClickListenerImpl();
            }
            eventHandlerSecurityListener = mEventHandlerSecurityAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerLogoutAndroidViewViewOnClickListener == null) {
                mEventHandlerLogoutAndroidViewViewOnClickListener = new OnLogoutClickListenerImpl();
            }
            eventHandlerLogoutListener = mEventHandlerLogoutAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerEditUserInfoAndroidViewViewOnClickListener == null) {
                mEventHandlerEditUserInfoAndroidViewViewOnClickListener = new OnEditUserInfoClickListenerImpl();
            }
            eventHandlerEditUserInfoListener = mEventHandlerEditUserInfoAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerInvitationAndroidViewViewOnClickListener == null) {
                mEventHandlerInvitationAndroidViewViewOnClickListener = new OnInvitationClickListenerImpl();
            }
            eventHandlerInvitationListener = mEventHandlerInvitationAndroidViewViewOnClickListener.setValue(EventHandler);
            if (mEventHandlerClearCacheAndroidViewViewOnClickListener == null) {
                mEventHandlerClearCacheAndroidViewViewOnClickListener = new OnClearCacheClickListenerImpl();
            }
            eventHandlerClearCacheListener = mEventHandlerClearCacheAndroidViewViewOnClickListener.setValue(EventHandler);
        }

        // Runs for a new profile or a full rebind. The strings are looked up through
        // passwordStatusView's Resources.
        if ((dirtyFlags & 0x60L) != 0) {
                int settingInfoHasPwd = 0;



                // A null profile leaves hasPwd at 0. For example, hasPwd 0 picks R.string.un_set,
                // and any other value, such as 1, picks R.string.seted.
                if (SettingInfo != null) {
                    // read SettingInfo.hasPwd
                    settingInfoHasPwd = SettingInfo.hasPwd;
                }


                // read (SettingInfo.hasPwd) == (0)
                boolean pwdUnset = (settingInfoHasPwd) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(pwdUnset) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read pwdUnset ? @string/un_set : @string/seted
                passwordStatus = ((pwdUnset) ? (passwordStatusView.getResources().getString(R.string.un_set)) : (passwordStatusView.getResources().getString(R.string.seted)));
        }
        // Wiring follows this code, not the view names: checkUpdateView calls onCacheClick,
        // feedbackView calls onVibrateToggle, scoreView calls onInvitationClick and rateView calls
        // onRateClick.
        if ((dirtyFlags & 0x50L) != 0) {

            this.checkUpdateView.setOnClickListener(eventHandlerVersionListener);
            this.pushView.setOnClickListener(eventHandlerNotifyListener);
            this.logOutView.setOnClickListener(eventHandlerLogoutListener);
            this.fontSizeView.setOnClickListener(eventHandlerTextSizeListener);
            this.passwordView.setOnClickListener(eventHandlerPasswordListener);
            this.profileView.setOnClickListener(eventHandlerEditUserInfoListener);
            this.scoreView.setOnClickListener(eventHandlerInvitationListener);
            this.feedbackView.setOnClickListener(eventHandlerFeedbackListener);
            this.themeModeView.setOnClickListener(eventHandlerStyleListener);
            this.wipeCacheView.setOnClickListener(eventHandlerClearCacheListener);
            this.rateView.setOnClickListener(eventHandlerRateListener);
            this.securityCenterView.setOnClickListener(eventHandlerSecurityListener);
        }
        // Each write uses the same mask that computed its value, so a view is touched only when
        // its input changed or everything was invalidated.
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.cacheSizeView, modelCacheSizeGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.versionView, modelVersionTextGet);
        }
        // On a profile-only change, this is the one view that is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.passwordStatusView, passwordStatus);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.styleNameView, modelGetStyleName);
        }
    }
    /**
     * Every listener class here holds one handler and forwards each click to a single handler
     * method. setValue returns null for a null handler, so no listener is produced without one.
     */
    public static class OnStyleClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnStyleClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is read only when a click arrives. A view gets this listener only from a pass
            // in which setValue received a non-null handler.
            this.value.onStyleClick(arg0);
        }
    }
    public static class OnPasswordClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnPasswordClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPasswordClick(arg0);
        }
    }
    public static class OnTextSizeClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnTextSizeClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTextSizeClick(arg0);
        }
    }
    public static class OnNotifyClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnNotifyClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNotifyClick(arg0);
        }
    }
    public static class OnRateClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnRateClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRateClick(arg0);
        }
    }
    /**
     * Attached to feedbackView; a click runs the handler's onVibrateToggle.
     */
    public static class OnFeedbackClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnFeedbackClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVibrateToggle(arg0);
        }
    }
    /**
     * Attached to checkUpdateView; a click runs the handler's onCacheClick.
     */
    public static class OnVersionClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnVersionClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCacheClick(arg0);
        }
    }
    public static class OnSecurityClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnSecurityClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecurityClick(arg0);
        }
    }
    public static class OnLogoutClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnLogoutClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLogout(arg0);
        }
    }
    public static class OnEditUserInfoClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnEditUserInfoClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditUserInfo(arg0);
        }
    }
    public static class OnInvitationClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnInvitationClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onInvitationClick(arg0);
        }
    }
    /**
     * Attached to wipeCacheView; a click runs the handler's onClearCacheDialog.
     */
    public static class OnClearCacheClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public OnClearCacheClickListenerImpl setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClearCacheDialog(arg0);
        }
    }
    /* dirty flags
        0x1L: model.styleType
        0x2L: model.cacheSize
        0x4L: model.versionText
        0x8L: model
        0x10L: eventHandler
        0x20L: settingInfo
        0x40L: rebind everything
        0x80L / 0x100L: password set / not set
    */
}
