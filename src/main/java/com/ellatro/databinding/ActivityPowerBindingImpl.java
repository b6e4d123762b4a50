/*
 * Keeps the power and integral screen's views in step with a PowerAndIntegralModel and a click
 * listener. The setters and the field-change callbacks only OR bits into mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears those bits in one
 * step and recomputes only the values whose bits are set. The model's state type picks between two
 * sets of strings and an icon, a LiveData supplies the rule content, and an ObservableField
 * supplies the quantity text. The included view_limit binding gets the click listener and a fixed
 * type, and its own pending work runs at the end of each pass.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityPowerBindingImpl extends ActivityPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used; the FrameLayout in slot 6 holds the view_limit include,
        // whose binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"view_limit"},
            new int[] {9},
            new int[] {R.layout.view_limit});
        // Views that have an id but no binding expression are mapped to slots 10 to 12, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.link1, 11);
        sViewsWithIds.put(R.id.ruleContent1, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    // 0x1 model.rule, 0x2 viewLimit, 0x4 model.dataStr, 0x8 model, 0x10 click, 0x20 rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once to fill the 13-slot array, then the private
     * constructor sorts that array into fields.
     */
    public ActivityPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, giving ids 0, 1 and 2, the same ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (com.ellatro.components.SimpleRoundProgress) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ellatro.databinding.ViewLimitBinding) bindings[9]
            );
        // The tag is cleared on each bound view so the layout's binding markers do not stay on the
        // views.
        this.limitLayout.setTag(null);
        this.linkView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.quantityText.setTag(null);
        this.ruleText.setTag(null);
        this.ruleContentText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Makes this binding the parent of the included view_limit binding.
        setContainedBinding(this.viewLimitBinding);
        setRootTag(root);
        // Schedules the first full bind; this replaces the initial -1 flags with the full-rebind
        // bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit on its own makes every
                // block of executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so it also redraws completely on the next
        // pass.
        viewLimitBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is either in this binding's flags or in the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLimitBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not use, so a caller can tell the variable was
        // ignored; id 5 is the same id setClickListener notifies with.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.powerAndIntegral.PowerAndIntegralModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.powerAndIntegral.PowerAndIntegralModel Model) {
        // The field is written before the bit is set, so a pass triggered by the rebind request
        // reads the new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLimitBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes from observed objects by local field id; each handler only marks a bit,
        // so no view is touched here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRule((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewLimit((com.ellatro.databinding.ViewLimitBinding) object, fieldId);
            case 2 :
                return onChangeModelDataStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRule(androidx.lifecycle.LiveData<java.lang.String> ModelRule, int fieldId) {
        // Only field id 0 marks the rule as dirty; any other id is reported back as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLimit(com.ellatro.databinding.ViewLimitBinding ViewLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataStr(androidx.databinding.ObservableField<java.lang.String> ModelDataStr, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataStrGet = null;
        // The model and the listener are read once into locals, so the whole pass works on one
        // consistent pair.
        com.ellatro.ui.mine.powerAndIntegral.PowerAndIntegralModel model = this.model;
        java.lang.String javaLangStringRuleContentValue = null;
        android.view.View.OnClickListener click = this.clickListener;
        java.lang.String javaLangStringUnuseText = null;
        boolean modelTypeInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> modelRule = null;
        android.graphics.drawable.Drawable rulecontentAndroidGetDrawableRulecontentContextRuleCont = null;
        java.lang.String javaLangStringRuleRuleRuleRuleR = null;

        // 0x2d covers the rule, data string, model and full-rebind bits. Example: a new rule value
        // sets only 0x1, so the type-dependent block below is skipped and only the 0x29 block
        // runs.
        if ((dirtyFlags & 0x2dL) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {
                        // A null model gives 0, so the power resources are used.
                        int modelTypeValue = model != null ? model.getState().type : 0;
                        // type 1 shows the integral page, anything else the power page
                        modelTypeInt1 = modelTypeValue == 1;

                        if((dirtyFlags & 0x28L) != 0) {
                            if(modelTypeInt1) {
                                    dirtyFlags |= 0xa80L;
                            }
                            else {
                                    dirtyFlags |= 0x540L;
                            }
                        }
                    // Each resource is looked up through the view that will show it, so it follows
                    // that view's context.
                    javaLangStringUnuseText = modelTypeInt1 ? titleText.getResources().getString(R.string.unuse_integral) : titleText.getResources().getString(R.string.unuse_power);
                    rulecontentAndroidGetDrawableRulecontentContextRuleCont = modelTypeInt1 ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_integral_home) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_energy_home);
                    javaLangStringRuleRuleRuleRuleR = modelTypeInt1 ? ruleText.getResources().getString(R.string.integral_rule) : ruleText.getResources().getString(R.string.power_rule);
                }

            if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            modelRule = model.getPowerTitle();
                        }
                        // Registers the LiveData under local field id 0, which onFieldChange sends
                        // to onChangeModelRule; LiveData updates only arrive once a lifecycle
                        // owner is set.
                        updateLiveDataRegistration(0, modelRule);

                        if (modelRule != null) {
                            javaLangStringRuleContentValue = modelRule.getValue();
                        }
                }
            if ((dirtyFlags & 0x2cL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> modelDataStr = null;
                        if (model != null) {
                            modelDataStr = model.integralText;
                        }
                        // Observed under local field id 2, so later set calls on integralText mark
                        // bit 0x4 and refresh quantityText.
                        updateRegistration(2, modelDataStr);

                        if (modelDataStr != null) {
                            modelDataStrGet = modelDataStr.get();
                        }
                }
            }
        // The same modelTypeInt1 flag drives limitLayout, linkView and subtitleText through
        // bindShow, so these three change together.
        if ((dirtyFlags & 0x28L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.limitLayout, modelTypeInt1);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.linkView, modelTypeInt1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rulecontentAndroidGetDrawableRulecontentContextRuleCont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, javaLangStringRuleRuleRuleRuleR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringUnuseText);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.subtitleText, modelTypeInt1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, modelDataStrGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleContentText, javaLangStringRuleContentValue);
        }
        // 0x30 is the click bit or a full rebind, so the listener reaches the included layout on
        // the first pass even when it is still null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.viewLimitBinding.setClick(click);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This is a constant, so it is pushed only on a full rebind.
            this.viewLimitBinding.setType(3);
        }
        // Runs the included binding's pending work after its variables have been set above, within
        // the same pass.
        executeBindingsOn(viewLimitBinding);
    }
}
