/*
 * Binds a timeline layout to a UtilModel. It observes five LiveData values from the model, records
 * each change as a bit in dirtyFlags, and on the next rebind pass writes only the affected values
 * into the views. setModel, invalidateAll and the onXChange handlers only mark bits; the framework
 * later calls executeBindings, which snapshots and clears the bits, re-registers observers for the
 * LiveData it reads, and sets text, visibility and icons. Each handler is reached through
 * onFieldChange using the same local field index that executeBindings passes to
 * updateLiveDataRegistration, so those indexes and the bit masks must stay in step.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class FragmentTlBindingImpl extends FragmentTlBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but are not found through binding tags, mapped to fixed slots 9 to 12
     * of the bindings array, after the root at 0 and the tagged views at 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_today, 9);
        sViewsWithIds.put(R.id.timelines, 10);
        sViewsWithIds.put(R.id.def, 11);
        sViewsWithIds.put(R.id.message, 12);
    }

    /**
     * Bits of pending work: 0x1 to 0x10 are the five observed LiveData fields (local ids 0 to 4),
     * 0x20 is the model variable and 0x40 is the full refresh from invalidateAll. Starting at -1
     * sets every bit, so nothing counts as clean before the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and fills a 13-slot array (root, eight tagged views, four id-only
     * views) before the private constructor hands the views to the base class.
     */
    public FragmentTlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentTlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local fields this binding can observe, matching the cases in
        // onFieldChange; each cast must match the slot number mapBindings assigned to that view.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate each view, so they do not remain
        // on the live views.
        this.calendar.setTag(null);
        this.dateFilter.setTag(null);
        this.gradeFilter.setTag(null);
        this.left.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.open.setTag(null);
        this.right.setTag(null);
        this.theme.setTag(null);
        this.title.setTag(null);
        // setRootTag links root to this binding so it can be looked up from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every mask in executeBindings
            // includes 0x40, so one pass rereads all five values and also applies the one-time
            // icons.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; executeBindings clears them all in one
            // step.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves state untouched and returns false, so
        // callers can tell the variable is not part of this layout.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.util.UtilModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.util.UtilModel Model) {
        // Replacing the model marks 0x20, which every read mask contains, so all five LiveData are
        // fetched again from the new model and their observers move to the new instances; the
        // rebind is only requested here, not run.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData; unknown
        // ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onIsOpenChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onTitleChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onDateFilterChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onGradeFilterChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onThemeChange((androidx.lifecycle.MutableLiveData<com.ellatro.model.TimelineTheme>) object, fieldId);
        }
        return false;
    }

    private boolean onIsOpenChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsOpen, int fieldId) {
        // fieldId 0 stands for a change of the whole value, the only kind a LiveData reports;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 covers the LiveData returned by getLoadingMore, which drives the open label.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 covers the LiveData from getDateLabels, shown in title.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateFilterChange(androidx.lifecycle.LiveData<java.lang.String> ModelDateFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 covers the LiveData from getYearLabel, shown in dateFilter.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onGradeFilterChange(androidx.lifecycle.LiveData<java.lang.String> ModelGradeFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 covers the LiveData from getFilterLabel, shown in gradeFilter.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onThemeChange(androidx.lifecycle.MutableLiveData<com.ellatro.model.TimelineTheme> ModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 covers the LiveData from getTheme, which drives the theme view's text and
                // visibility.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost. For example, if
        // only the title LiveData fired, the snapshot is 0x2: only the 0x62 block reads
        // getDateLabels and sets title, and every other mask tests zero.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ModelTitleGetValue = null;
        java.lang.Boolean ModelIsOpenGetValue = null;
        boolean ModelIsOpenGet = false;
        com.ellatro.model.TimelineTheme ModelThemeGetValue = null;
        java.lang.String ModelThemeGetName = null;
        java.lang.String ModelGradeFilterGetValue = null;
        com.ellatro.model.TimelineTheme ModelThemeGet = null;
        java.lang.String ModelIOpenIn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsOpen = null;
        com.ellatro.ui.util.UtilModel Model = mModel;
        androidx.lifecycle.MutableLiveData<com.ellatro.model.TimelineTheme> ModelTheme = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelDateFilter = null;
        java.lang.String ModelDateFilterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelGradeFilter = null;

        // 0x7f covers every observed field plus the model and full-refresh bits; with none of them
        // set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Reached when the getLoadingMore LiveData changed, the model changed or a full
            // refresh was requested.
            if ((dirtyFlags & 0x61L) != 0) {
                // read Model.isOpen()
                if (Model != null) {
                    // read Model.isOpen()
                    ModelIsOpen = Model.getLoadingMore();
                }
                // Registers the observer for local field 0 on the LiveData just read; passing null
                // when there is no model drops the earlier registration.
                updateLiveDataRegistration(0, ModelIsOpen);


                if (ModelIsOpen != null) {
                    // read Model.isOpen().getValue()
                    ModelIsOpenGetValue = ModelIsOpen.getValue();
                }
                // read Model.isOpen().getValue()
                ModelIsOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsOpenGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (ModelIsOpenGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read Model.isOpen().getValue() ? "收起" : "展开"
                ModelIOpenIn = ModelIsOpenGet ? "收起" : "展开";
            }


            if ((dirtyFlags & 0x70L) != 0) {
                // read Model.getTheme()
                if (Model != null) {
                    // read Model.getTheme()
                    ModelTheme = Model.getTheme();
                }
                // Registered even when null, so the observer on the old theme LiveData is removed
                // after a model change.
                updateLiveDataRegistration(4, ModelTheme);


                if (ModelTheme != null) {
                    // read Model.getTheme().getValue()
                    ModelThemeGetValue = ModelTheme.getValue();
                }
                // read Model.getTheme().getValue()
                ModelThemeGet = ModelThemeGetValue;


                // A null theme value leaves the name null; the same null value later hides the
                // theme view.
                if (ModelThemeGet != null) {
                    // read Model.getTheme().getValue().getName()
                    ModelThemeGetName = ModelThemeGet.getName();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read Model.getTitle()
                if (Model != null) {
                    // read Model.getTitle()
                    ModelTitle = Model.getDateLabels();
                }
                updateLiveDataRegistration(1, ModelTitle);


                if (ModelTitle != null) {
                    // read Model.getTitle().getValue()
                    ModelTitleGetValue = ModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read Model.getDateFilterText()
                if (Model != null) {
                    // read Model.getDateFilterText()
                    ModelDateFilter = Model.getYearLabel();
                }
                updateLiveDataRegistration(2, ModelDateFilter);


                if (ModelDateFilter != null) {
                    // read Model.getDateFilterText().getValue()
                    ModelDateFilterGetValue = ModelDateFilter.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read Model.getGradeFilterText()
                if (Model != null) {
                    // read Model.getGradeFilterText()
                    ModelGradeFilter = Model.getFilterLabel();
                }
                updateLiveDataRegistration(3, ModelGradeFilter);


                if (ModelGradeFilter != null) {
                    // read Model.getGradeFilterText().getValue()
                    ModelGradeFilterGetValue = ModelGradeFilter.getValue();
                }
            }
        }
        // Runs only on a full refresh: these icons depend on no model data, so a model swap (0x20)
        // or a LiveData change never reapplies them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ellatro.components.TextBindingAdapters.setDarkSrc(this.calendar, AppCompatResources.getDrawable(this.calendar.getContext(), R.drawable.ic_date), false);
            com.ellatro.components.TextBindingAdapters.setDarkDrawables(this.dateFilter, null, AppCompatResources.getDrawable(this.dateFilter.getContext(), R.drawable.ic_filter), null, null, false);
            com.ellatro.components.TextBindingAdapters.setDarkSrc(this.left, AppCompatResources.getDrawable(this.left.getContext(), R.drawable.ic_date_left), false);
            com.ellatro.components.TextBindingAdapters.setDarkSrc(this.right, AppCompatResources.getDrawable(this.right.getContext(), R.drawable.ic_date_right), false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateFilter, ModelDateFilterGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeFilter, ModelGradeFilterGetValue);
        }
        // open shows the label chosen above from the getLoadingMore value.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.open, ModelIOpenIn);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The theme view is hidden through bindGone when the theme value is null and shown
            // otherwise, with its text set to the theme name.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.theme, (ModelThemeGet == null) ? true : false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theme, ModelThemeGetName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ModelTitleGetValue);
        }
    }
}
