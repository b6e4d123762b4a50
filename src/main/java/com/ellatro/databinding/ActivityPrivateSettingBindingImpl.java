/*
 * Keeps the private-setting screen and its PrivateModel in step in both directions. Setting the
 * model or the click handler, or a change in one of the model's three observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose inputs changed. The two switches write user
 * toggles back through inverse listeners, and four reusable listener stubs forward clicks to the
 * handler's methods.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.release.PrivateModel;
import com.ellatro.ui.release.PrivateSettingActivity;

public class ActivityPrivateSettingBindingImpl extends ActivityPrivateSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the one view that has an id but no binding expression to its slot; slot 7 is the highest
   * used, hence the array size of 8 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.copyLimitTitle, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // variables
  private CancelClickListener mClickHandlerOnCancelAndroidViewViewOnClickListener;
  private CopyLimitClickListener mClickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener;
  private SubmitClickListener mClickHandlerOnSubmitAndroidViewViewOnClickListener;
  private WorkIntegralClickListener mClickHandlerOnShowInputDialogAndroidViewViewOnClickListener;
  // listeners
  private InverseBindingListener copyLimitSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // copyLimitSwitch.isChecked() is written back to model.copyLimit
      Switch copyLimitSwitch = ActivityPrivateSettingBindingImpl.this.copyLimitSwitch;
      boolean copyLimitSwitchIsChecked = copyLimitSwitch.isChecked();
      // model
      PrivateModel model = mModel;
      if (model != null) {
        // model.copyLimit
        ObservableBoolean modelCopyLimit = model.copyLimit;
        if (modelCopyLimit != null) {
          modelCopyLimit.set(copyLimitSwitchIsChecked);
        }
      }
    }
  };
  /**
   * Same pattern as the copy-limit listener, writing into fanCanSee instead; skipped when there is
   * no model or no fanCanSee.
   */
  private InverseBindingListener fansLimitSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // fansLimitSwitch.isChecked() is written back to model.fanCanSee
      Switch fansLimitSwitch = ActivityPrivateSettingBindingImpl.this.fansLimitSwitch;
      boolean fansLimitSwitchIsChecked = fansLimitSwitch.isChecked();
      // model
      PrivateModel model = mModel;
      if (model != null) {
        // model.fanCanSee
        ObservableBoolean modelFanCanSee = model.fanCanSee;
        if (modelFanCanSee != null) {
          modelFanCanSee.set(fansLimitSwitchIsChecked);
        }
      }
    }
  };

  public ActivityPrivateSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPrivateSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of watched observables, matching the ids 0 to 2 used by
    // updateRegistration and onFieldChange; each cast reads the slot that mapBindings filled for
    // that view.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Switch) bindings[6]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags mapBindings used to find the bound views; copyLimitTitle is located by id
    // instead, so its tag is not touched.
    this.copyLimitBg.setTag(null);
    this.copyLimitSwitch.setTag(null);
    this.fansLimitSwitch.setTag(null);
    this.workIntegralLimitText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which is also the only pass that installs the switch listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because bit 0x20 is part of every mask tested in
        // executeBindings (0x3f, 0x29, 0x2a, 0x2c, 0x30), so this one bit refreshes every view.
        mDirtyFlags = 0x20L;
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
    if (BR.model == variableId) {
      setModel((com.ellatro.ui.release.PrivateModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((com.ellatro.ui.release.PrivateSettingActivity.PrivateSettingHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PrivateModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 is in the masks 0x29, 0x2a and 0x2c, so a new model makes the next pass re-read
      // and re-register all three observables while leaving the click listeners alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable PrivateSettingActivity.PrivateSettingHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x10 only matters to mask 0x30, so a new handler rewires the four click listeners
      // without touching the switches or the text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelFanCanSee((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelCopyLimit((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelFanCanSee(ObservableBoolean ModelFanCanSee, int fieldId) {
    // A plain observable reports a change of its value with fieldId 0; any other id is not
    // something this layout reads, so no bit is set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelNum(ObservableField<String> ModelNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCopyLimit(ObservableBoolean ModelCopyLimit, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared inside the lock, so a change that arrives while views are being
      // updated sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelNumGet = null;
    boolean modelCopyLimitGet = false;
    boolean modelFanCanSeeGet = false;
    androidx.databinding.ObservableBoolean modelFanCanSee = null;
    androidx.databinding.ObservableField<java.lang.String> modelNum = null;
    androidx.databinding.ObservableBoolean modelCopyLimit = null;
    com.ellatro.ui.release.PrivateModel model = mModel;
    com.ellatro.ui.release.PrivateSettingActivity.PrivateSettingHandler clickHandler = mClickHandler;
    android.view.View.OnClickListener clickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickHandlerOnSubmitAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickHandlerOnShowInputDialogAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickHandlerOnCancelAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x29 = 0x20 | 0x8 | 0x1, meaning a full invalidate, a new model, or a fanCanSee change.
        // With a null model, modelFanCanSee stays null, slot 0 is unregistered and the switch ends
        // up unchecked.
        if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.fanCanSee
                    modelFanCanSee = model.fanCanSee;
                }
                // Registering even when the value is null drops any listener left on the previous
                // model's observable.
                updateRegistration(0, modelFanCanSee);


                if (modelFanCanSee != null) {
                    // read model.fanCanSee.get()
                    modelFanCanSeeGet = modelFanCanSee.get();
                }
        }
        // 0x2a covers a full invalidate, a new model, or a num change; a null model or num leaves
        // modelNumGet null, which clears the text.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.num
                    modelNum = model.num;
                }
                updateRegistration(1, modelNum);


                if (modelNum != null) {
                    // read model.num.get()
                    modelNumGet = modelNum.get();
                }
        }
        // 0x2c covers a full invalidate, a new model, or a copyLimit change; a missing value
        // leaves modelCopyLimitGet false.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.copyLimit
                    modelCopyLimit = model.copyLimit;
                }
                updateRegistration(2, modelCopyLimit);


                if (modelCopyLimit != null) {
                    // read model.copyLimit.get()
                    modelCopyLimitGet = modelCopyLimit.get();
                }
        }
        // Each stub is created once and reused; setClickHandler stores the current handler and
        // returns the stub. When clickHandler is null this block is skipped, so all four listeners
        // stay null and the views' click listeners are cleared below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onToggleCopyLimit
                    clickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener = (((mClickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener == null) ? (mClickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener = new CopyLimitClickListener()) : mClickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener).setClickHandler(clickHandler));
                    // read clickHandler::onSubmit
                    clickHandlerOnSubmitAndroidViewViewOnClickListener = (((mClickHandlerOnSubmitAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSubmitAndroidViewViewOnClickListener = new SubmitClickListener()) : mClickHandlerOnSubmitAndroidViewViewOnClickListener).setClickHandler(clickHandler));
                    // read clickHandler::onShowInputDialog
                    clickHandlerOnShowInputDialogAndroidViewViewOnClickListener = (((mClickHandlerOnShowInputDialogAndroidViewViewOnClickListener == null) ? (mClickHandlerOnShowInputDialogAndroidViewViewOnClickListener = new WorkIntegralClickListener()) : mClickHandlerOnShowInputDialogAndroidViewViewOnClickListener).setClickHandler(clickHandler));
                    // read clickHandler::onCancel
                    clickHandlerOnCancelAndroidViewViewOnClickListener = (((mClickHandlerOnCancelAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCancelAndroidViewViewOnClickListener = new CancelClickListener()) : mClickHandlerOnCancelAndroidViewViewOnClickListener).setClickHandler(clickHandler));
                }
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.copyLimitBg.setOnClickListener(clickHandlerOnToggleCopyLimitAndroidViewViewOnClickListener);
        this.workIntegralLimitText.setOnClickListener(clickHandlerOnShowInputDialogAndroidViewViewOnClickListener);
        this.mboundView1.setOnClickListener(clickHandlerOnCancelAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(clickHandlerOnSubmitAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        // Uses the same 0x2c mask as the read above, so modelCopyLimitGet always holds a freshly
        // read value when this runs.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.copyLimitSwitch, modelCopyLimitGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Only the full-invalidate bit reaches here, so the write-back listeners are attached
        // once; a later model needs no reinstall because the inverse listeners read mModel when
        // they fire.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.copyLimitSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, copyLimitSwitchandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fansLimitSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, fansLimitSwitchandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fansLimitSwitch, modelFanCanSeeGet);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        // Shows model.num in the view whose click opens the input dialog.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workIntegralLimitText, modelNumGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.fanCanSee
      flag 1 (0x2L): model.num
      flag 2 (0x4L): model.copyLimit
      flag 3 (0x8L): model
      flag 4 (0x10L): clickHandler
      flag 5 (0x20L): null
    flag mapping end*/

  // Listener Stub Implementations
  public static class CancelClickListener implements View.OnClickListener {
    /**
     * Handler captured by the last setClickHandler call; onClick calls it without a null check,
     * and the binding only attaches a stub after giving it a non-null handler.
     */
    private PrivateSettingActivity.PrivateSettingHandler value;

    /**
     * Returning null for a null handler lets the caller pass the result straight to
     * setOnClickListener and so clear the view's listener.
     */
    public CancelClickListener setClickHandler(PrivateSettingActivity.PrivateSettingHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Reached by clicks on mboundView1.
      this.value.onCancel(view);
    }
  }

  /**
   * Attached to copyLimitBg, so tapping the background area calls onToggleCopyLimit.
   */
  public static class CopyLimitClickListener implements View.OnClickListener {
    private PrivateSettingActivity.PrivateSettingHandler value;

    public CopyLimitClickListener setClickHandler(PrivateSettingActivity.PrivateSettingHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.value.onToggleCopyLimit(view);
    }
  }

  /**
   * Attached to mboundView2 and forwards its clicks to onSubmit.
   */
  public static class SubmitClickListener implements View.OnClickListener {
    private PrivateSettingActivity.PrivateSettingHandler value;

    public SubmitClickListener setClickHandler(PrivateSettingActivity.PrivateSettingHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.value.onSubmit(view);
    }
  }

  /**
   * Attached to workIntegralLimitText and forwards its clicks to onShowInputDialog.
   */
  public static class WorkIntegralClickListener implements View.OnClickListener {
    private PrivateSettingActivity.PrivateSettingHandler value;

    public WorkIntegralClickListener setClickHandler(PrivateSettingActivity.PrivateSettingHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.value.onShowInputDialog(view);
    }
  }
}
