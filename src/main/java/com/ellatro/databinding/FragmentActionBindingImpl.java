/*
 * Concrete fragment_action binding that derives the title text from the model's observable
 * searchText and sets the date icon on full invalidation. setModel sets bit 0x2, invalidateAll
 * sets bit 0x4, and both request a rebind. A searchText change reaches onFieldChange on local slot
 * 0 and sets bit 0x1, and its true result lets the base class request a rebind. executeBindings
 * takes and clears the flags, re-registers slot 0 on the current searchText, and formats that
 * string into titleText.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellatro.BR;
import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.utils.DateUtils;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.ui.action.ActionModel;

public class FragmentActionBindingImpl extends FragmentActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 come from ids, while slots 1 and 2 (titleText and dateIcon) carry expressions
    // and have their binding tags cleared in the constructor.
    sViewsWithIds.put(R.id.reset, 3);
    sViewsWithIds.put(R.id.left, 4);
    sViewsWithIds.put(R.id.right, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are mapped: the root, titleText, dateIcon and the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: slot 0 observes model.searchText.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (TabLayout) bindings[6]
        , (TextView) bindings[1]
        , (ViewPager) bindings[7]
        );
    this.dateIcon.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setModel((ActionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ActionModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because slot 0 is only ever registered with model.searchText.
        return onModelShowDateChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onModelShowDateChanged(ObservableField<String> ModelShowDate, int fieldId) {
    // Only fieldId 0, the whole-object change an ObservableField reports, marks the title dirty;
    // any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ActionModel model = this.model;
    String titleValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> modelShowDate = null;
      if (model != null) {
        modelShowDate = model.searchText;
      }
      // This runs on every dirty rebind so that slot 0 tracks the current model: swapping or
      // clearing the model moves the listener or drops it.
      updateRegistration(0, modelShowDate);
      if (modelShowDate != null) {
        titleValue = modelShowDate.get();
      }
      // The raw string is parsed as a date and re-formatted with a fixed month-and-day pattern,
      // and this also runs when the string is null.
      titleValue = DateUtils.formatDate(DateUtils.parseDate(titleValue), "M月d日异动解析");
    }

    // Bit 0x4 is set only by invalidateAll, so the date icon is applied at construction and on
    // full invalidation, never on model or searchText changes.
    if ((dirtyFlags & 0x4L) != 0) {
      TextBindingAdapters.setDarkSrc(this.dateIcon, AppCompatResources.getDrawable(this.dateIcon.getContext(), R.drawable.ic_date), false);
    }
    // For example, a searchText change alone gives flags 0x1, 0x1 & 0x7 is nonzero, and the title
    // is reset while the icon step is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.searchText
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag mapping end*/
}
