/*
 * Keeps the pay-reward screen in step with an ArticleModel and a PayActions handler. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and refreshes just the views each bit touches. Bit 0x1 is a change
 * of the model's articleType value, 0x2 of its priceText, 0x4 a new model, 0x8 a new click handler
 * and 0x10 a full invalidation. The three payment rows report clicks through OnClickCallback into
 * onItemClick, which turns the source id into a pay type, while cancel and submit use small
 * listener objects that hold the handler.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.release.article.ArticleModel;
import com.ellatro.ui.release.article.RewardPayFragment;

/**
 * Implements ClickHandler so that the three OnClickCallback instances route their clicks into
 * onItemClick by source id.
 */
public class FragmentPayRewardBindingImpl extends FragmentPayRewardBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by tag go into slots 10 and 11 of the 12-slot bindings
        // array; rewardTitle and message are kept this way and neither is bound to data.
        sViewsWithIds.put(R.id.rewardTitle, 10);
        sViewsWithIds.put(R.id.message, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Source ids decide the pay type in onItemClick: mCallback4 (id 2) sends 1, mCallback3 (id 3)
     * sends 3 and mCallback2 (id 1) sends 2. executeBindings attaches them to walletPay,
     * integralPay and weChatPay respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private CancelClickListener mClickHandlerOnCancelAndroidViewViewOnClickListener;
    @Nullable
    private SubmitClickListener mClickHandlerOnSubmitAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x10 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs room for 12 slots: 0 to 9 for tagged views, and 10 and 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPayRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slot 0 for the model's articleType and slot 1 for its priceText,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags left in the layout once mapBindings has used them to place each
        // view.
        this.integralPay.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rewardCancel.setTag(null);
        this.walletPay.setTag(null);
        this.weChatPay.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Runs after the three callbacks exist, because the first pass attaches them to the
        // payment rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh, since every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id this layout does not declare, leaving both variables
        // untouched.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.release.article.ArticleModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.release.article.RewardPayFragment.PayActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ArticleModel Model) {
        this.model = Model;
        synchronized(this) {
            // A new model marks both model-derived groups, because 0x4 is in the icon mask 0x15
            // and in the price mask 0x16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable RewardPayFragment.PayActions ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 only reaches the cancel and submit listeners (mask 0x18); the payment-row
            // callbacks read the handler at click time, so they need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeModelType((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelType(androidx.databinding.ObservableInt ModelType, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceText(androidx.databinding.ObservableField<java.lang.String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving while views are updated
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleModel model = this.model;
        RewardPayFragment.PayActions clickHandler = this.clickHandler;
        Drawable mboundView4Drawable = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView8Drawable = null;
        String priceText = null;
        CancelClickListener cancelListener = null;
        SubmitClickListener submitListener = null;

        // Example: after setModel alone dirtyFlags is 0x4, which passes 0x17, 0x15 and 0x16 but
        // not 0x18, so icons and price refresh while the click listeners stay as they are.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt modelType = null;
                if (model != null) {
                    // read model.type
                    modelType = model.articleType;
                }
                // Follows the current model's articleType in slot 0; passing null here drops any
                // listener left on a previous model's field.
                updateRegistration(0, modelType);
                // With no model or no articleType the value stays 0, which matches none of 1, 2 or
                // 3, so all three icons show unselected.
                int modelTypeGet = 0;
                if (modelType != null) {
                    modelTypeGet = modelType.get();
                }
                boolean modelTypeIs2 = modelTypeGet == 2;
                boolean modelTypeIs1 = modelTypeGet == 1;
                boolean modelTypeIs3 = modelTypeGet == 3;
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelTypeIs2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelTypeIs1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelTypeIs3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the option matching model.type shows the selected icon
                mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), modelTypeIs2 ? R.drawable.ic_select : R.drawable.ic_selected_un);
                mboundView6Drawable = AppCompatResources.getDrawable(mboundView6.getContext(), modelTypeIs1 ? R.drawable.ic_select : R.drawable.ic_selected_un);
                mboundView8Drawable = AppCompatResources.getDrawable(mboundView8.getContext(), modelTypeIs3 ? R.drawable.ic_select : R.drawable.ic_selected_un);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> modelPriceText = null;
                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.priceText;
                }
                // Same pattern as slot 0: follows the current priceText so edits to it arrive as
                // bit 0x2.
                updateRegistration(1, modelPriceText);
                String modelPriceTextGet = null;
                if (modelPriceText != null) {
                    modelPriceTextGet = modelPriceText.get();
                }
                // The price text, possibly null, is passed as the format argument of
                // R.string.price.
                priceText = mboundView2.getResources().getString(R.string.price, modelPriceTextGet);
            }
        }
        // With a null handler both listener locals stay null and are set that way on the views
        // below, so cancel and submit stop responding.
        if ((dirtyFlags & 0x18L) != 0 && clickHandler != null) {
            // Each listener object is created once and reused; setValue only swaps the handler it
            // forwards to.
            if (mClickHandlerOnCancelAndroidViewViewOnClickListener == null) {
                mClickHandlerOnCancelAndroidViewViewOnClickListener = new CancelClickListener();
            }
            cancelListener = mClickHandlerOnCancelAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnSubmitAndroidViewViewOnClickListener == null) {
                mClickHandlerOnSubmitAndroidViewViewOnClickListener = new SubmitClickListener();
            }
            submitListener = mClickHandlerOnSubmitAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // The payment-row callbacks are fixed objects, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.integralPay.setOnClickListener(mCallback3);
            this.walletPay.setOnClickListener(mCallback4);
            this.weChatPay.setOnClickListener(mCallback2);
        }
        // Tested with the same mask that computed priceText; a type-only change (0x1) fails both
        // tests, so the null locals never overwrite the views.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rewardCancel.setOnClickListener(cancelListener);
            this.mboundView9.setOnClickListener(submitListener);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private RewardPayFragment.PayActions value;
        /**
         * Returns null when given null, so executeBindings clears the view's listener instead of
         * installing one with no target.
         */
        public SubmitClickListener setValue(RewardPayFragment.PayActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private RewardPayFragment.PayActions value;
        public CancelClickListener setValue(RewardPayFragment.PayActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time, so a handler set after the callbacks were attached is
        // still used; with none set, the click is ignored.
        RewardPayFragment.PayActions clickHandler = this.clickHandler;
        switch(sourceId) {
            // Source 1 is weChatPay's callback and selects type 2, the same value that shows the
            // selected icon in mboundView4.
            case 1: {
                if (clickHandler != null) {
                    clickHandler.setPayType(callbackArg_0, 2);
                }
                break;
            }
            case 2: {
                if (clickHandler != null) {
                    clickHandler.setPayType(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                if (clickHandler != null) {
                    clickHandler.setPayType(callbackArg_0, 3);
                }
                break;
            }
        }
    }
}
