/*
 * Colors three option text views of the plan setting dialog from one ObservableInt selected index.
 * The option matching the index gets the primary text color and a highlight background; the others
 * get color2 text and a transparent background. setSelectIndex registers the observable in local
 * field slot 0, so a later set on it reaches onFieldChange, which marks bit 0x1 just as the setter
 * does. executeBindings snapshots and clears the flags and, if the selection or full-rebind bit is
 * set, recomputes and applies all six colors together. The constructor ends with invalidateAll so
 * the first pass styles every option.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class DialogPlanSettingBindingImpl extends DialogPlanSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are views found by id; slots 0 to 3 hold the root and the three option
        // views.
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.options, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPlanSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, three bound options and six views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPlanSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, for the observed selected index. Slot order differs
        // from parameter order: for example, stockHot comes from slot 1 but is passed seventh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views once mapBindings has found them.
        this.articleHot.setTag(null);
        this.articleNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so this alone makes the next pass apply all six
                // colors.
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
        // An unknown id returns false; a value that is not an ObservableInt throws
        // ClassCastException from the cast.
        if (BR.selectIndex == variableId) {
            setSelectIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectIndex(@Nullable androidx.databinding.ObservableInt SelectIndex) {
        // Registration comes first and ties local field 0 to this observable, replacing any
        // earlier one. Changes to a previously set index then stop reaching onFieldChange, and a
        // null argument just drops the registration.
        updateRegistration(0, SelectIndex);
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field, matching the index passed to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return markSelectIndexDirty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean markSelectIndexDirty(androidx.databinding.ObservableInt SelectIndex, int fieldId) {
        // fieldId 0 (BR._all) is what ObservableInt.set sends when its value changes; any other
        // field id is ignored and reported as unhandled.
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
        // Read once into a local so all six colors come from the same index.
        androidx.databinding.ObservableInt selectIndex = mSelectIndex;

        int selectIndexGet = 0;
        boolean articleHotSelected = false;
        boolean articleNewSelected = false;
        boolean stockHotSelected = false;
        int articleHotTextColor = 0;
        int articleHotBackground = 0;
        int articleNewBackground = 0;
        int articleNewTextColor = 0;
        int stockHotTextColor = 0;
        int stockHotBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null index leaves selectIndexGet at 0, which matches no option, so all three show
            // the unselected colors.
            if (selectIndex != null) {
                selectIndexGet = selectIndex.get();
            }


            // 2 selects articleHot, 3 articleNew, 1 stockHot
            articleHotSelected = (selectIndexGet) == (2);
            // Each flag compares against a different value, so at most one can be true; an index
            // such as 4 leaves all three false.
            articleNewSelected = (selectIndexGet) == (3);
            stockHotSelected = (selectIndexGet) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(articleHotSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleNewSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stockHotSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: index 3 gives articleNew primary text on the highlight background, while
            // articleHot and stockHot get color2 text on transparent. Each color is resolved
            // through the given view's context.
            articleHotTextColor = ((articleHotSelected) ? (getColorFromResource(articleHot, R.color.colorPrimary)) : (getColorFromResource(articleHot, R.color.color2)));
            articleHotBackground = ((articleHotSelected) ? (getColorFromResource(articleHot, R.color.red_book_trial_reading_color)) : (getColorFromResource(articleHot, R.color.transparent)));
            articleNewBackground = ((articleNewSelected) ? (getColorFromResource(articleNew, R.color.red_book_trial_reading_color)) : (getColorFromResource(articleNew, R.color.transparent)));
            articleNewTextColor = ((articleNewSelected) ? (getColorFromResource(articleNew, R.color.colorPrimary)) : (getColorFromResource(articleNew, R.color.color2)));
            stockHotTextColor = ((stockHotSelected) ? (getColorFromResource(stockHot, R.color.colorPrimary)) : (getColorFromResource(stockHot, R.color.color2)));
            stockHotBackground = ((stockHotSelected) ? (getColorFromResource(stockHot, R.color.red_book_trial_reading_color)) : (getColorFromResource(stockHot, R.color.transparent)));
        }
        // Uses the same mask as the computation, so the zero defaults above are never applied when
        // nothing was computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.articleHot.setTextColor(articleHotTextColor);
            // convertColorToDrawable wraps the color int in a ColorDrawable so it can serve as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.articleHot, androidx.databinding.adapters.Converters.convertColorToDrawable(articleHotBackground));
            this.articleNew.setTextColor(articleNewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.articleNew, androidx.databinding.adapters.Converters.convertColorToDrawable(articleNewBackground));
            this.stockHot.setTextColor(stockHotTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stockHot, androidx.databinding.adapters.Converters.convertColorToDrawable(stockHotBackground));
        }
    }
    // dirty flag: 0x1 selectIndex, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
