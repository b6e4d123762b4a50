/*
 * Binds the investment dialog's views to an InvestmentModel and writes three edited text fields
 * back into it. Each of eight observable fields of the model owns one bit of mDirtyFlags, from 0x1
 * to 0x80. The model variable owns 0x100, and a full invalidation owns 0x200. setModel,
 * invalidateAll and changes reported through onFieldChange set bits and ask for a rebind;
 * executeBindings then takes and clears the bits under the object lock and refreshes only the
 * views whose masks overlap them. The name, company and position listeners copy user edits into
 * the matching ObservableField, which in turn marks that field's bit dirty.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.ui.investment.InvestmentModel;

/**
 * Concrete binding for the investment dialog: it holds five views privately (the root and four
 * text views) and reaches the rest through the base class fields.
 */
public class DialogInvestmentBindingImpl extends DialogInvestmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViews;

    static {
        sIncludes = null;
        // Views with no binding expression, keyed by id to their slot in the array that
        // mapBindings fills; they take slots 14 to 27, while slots 0 to 13 go to the tagged views
        // the constructor clears.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.title, 14);
        sViews.put(R.id.subTitle, 15);
        sViews.put(R.id.infoTitle, 16);
        sViews.put(R.id.name, 17);
        sViews.put(R.id.company, 18);
        sViews.put(R.id.position, 19);
        sViews.put(R.id.protocol, 20);
        sViews.put(R.id.line, 21);
        sViews.put(R.id.plans, 22);
        sViews.put(R.id.codeTips, 23);
        sViews.put(R.id.inviteCode, 24);
        sViews.put(R.id.check, 25);
        sViews.put(R.id.inviteTips, 26);
        sViews.put(R.id.close, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView payTypeOneView;
    @NonNull
    private final android.widget.TextView payTypeTwoView;
    @NonNull
    private final android.widget.TextView voucherPriceView;
    @NonNull
    private final android.widget.TextView planPriceView;
    // listeners
    private androidx.databinding.InverseBindingListener companyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getUserCompany()
            //         is model.getUserCompany().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyValue);
            // localize variables for thread safety
            // model.getUserCompany()
            androidx.databinding.ObservableField<java.lang.String> modelCompany = null;
            // model
            com.ellatro.ui.investment.InvestmentModel model = DialogInvestmentBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCompany = model.getUserCompany();

                if (modelCompany != null) {
                    // read model.getUserCompany() is model.getUserCompany().set((java.lang.String) callbackArg_0)
                    modelCompany.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as companyListener, but writes nameValue's text into model.getUserName().
     */
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getUserName()
            //         is model.getUserName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameValue);
            // localize variables for thread safety
            // model.getUserName()
            androidx.databinding.ObservableField<java.lang.String> modelName = null;
            // model
            com.ellatro.ui.investment.InvestmentModel model = DialogInvestmentBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Same flow as companyListener; the write reaches onFieldChange as local id 5 and
                // marks bit 0x20.
                modelName = model.getUserName();

                if (modelName != null) {
                    // read model.getUserName() is model.getUserName().set((java.lang.String) callbackArg_0)
                    modelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as companyListener, but writes positionValue's text into model.getUserPosition().
     */
    private androidx.databinding.InverseBindingListener positionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getUserPosition()
            //         is model.getUserPosition().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionValue);
            // localize variables for thread safety
            // model.getUserPosition()
            androidx.databinding.ObservableField<java.lang.String> modelPosition = null;
            // model
            com.ellatro.ui.investment.InvestmentModel model = DialogInvestmentBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Same flow again; the write reaches onFieldChange as local id 7 and marks bit
                // 0x80.
                modelPosition = model.getUserPosition();

                if (modelPosition != null) {
                    // read model.getUserPosition() is model.getUserPosition().set((java.lang.String) callbackArg_0)
                    modelPosition.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 28-slot array, placing tagged views by their
     * tag index and the rest through sViews.
     */
    public DialogInvestmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViews));
    }
    private DialogInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding registers, matching local ids 0 to 7 in
        // onFieldChange; the remaining arguments hand the base class its view references in its
        // declared parameter order.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view, so getTag on these views
        // is free for other code.
        this.payTypeTwoLayout.setTag(null);
        this.companyValue.setTag(null);
        this.inviteSubtitle.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payTypeOneView = (android.widget.TextView) bindings[10];
        this.payTypeOneView.setTag(null);
        this.payTypeTwoView = (android.widget.TextView) bindings[12];
        this.payTypeTwoView.setTag(null);
        this.voucherPriceView = (android.widget.TextView) bindings[7];
        this.voucherPriceView.setTag(null);
        this.planPriceView = (android.widget.TextView) bindings[8];
        this.planPriceView.setTag(null);
        this.nameValue.setTag(null);
        this.positionValue.setTag(null);
        this.selectProtocolImage.setTag(null);
        this.submit.setTag(null);
        this.investTips.setTag(null);
        this.payTypeOneLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones start value of mDirtyFlags
        // with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setModel((com.ellatro.ui.investment.InvestmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.investment.InvestmentModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvitePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoucherPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePayType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSelectProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlanPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitePrice(androidx.databinding.ObservableField<java.lang.String> ModelInvitePrice, int fieldId) {
        // fieldId 0 is BR._all, sent when an observable's whole value is set; any other property
        // id is ignored and returns false. Each handler below follows this pattern for its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherPriceStr(androidx.databinding.ObservableField<java.lang.String> ModelVoucherPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(androidx.databinding.ObservableField<java.lang.String> ModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayType(androidx.databinding.ObservableInt ModelPayType, int fieldId) {
        // Bit 0x8 drives both payment options at once, since one payType value decides which of
        // the two is highlighted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectProtocol(androidx.databinding.ObservableBoolean ModelSelectProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanPriceStr(androidx.databinding.ObservableField<java.lang.String> ModelPlanPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableField<java.lang.String> ModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears mDirtyFlags under the lock, so a change that arrives while views
        // are being set marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InvestmentModel model = this.model;
        boolean invitePriceEmpty = false;
        int payTypeOneTextColor = 0;
        int payTypeTwoTextColor = 0;
        java.lang.String planPriceStrGet = null;
        java.lang.String positionGet = null;
        Drawable payTypeOneBackground = null;
        Drawable submitBackground = null;
        java.lang.String inviteSubtitleText = null;
        java.lang.String submitText = null;
        Drawable payTypeTwoBackground = null;
        java.lang.String companyGet = null;
        java.lang.String voucherPriceStrGet = null;
        java.lang.String nameGet = null;
        Drawable selectProtocolDrawable = null;

        // 0x3ff covers the ten bits in use. Each block runs when its field's bit, 0x100 or 0x200
        // is set; for example, mask 0x301 means invite price, model or full invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // read model.getInvitePrice()
                    ObservableField<String> modelInvitePrice = null;
                    if (model != null) {
                        modelInvitePrice = model.getInvitePrice();
                    }
                    // updateRegistration listens to the new observable under local id 0 and drops
                    // any listener on the previous one; with null it only removes the old
                    // listener.
                    updateRegistration(0, modelInvitePrice);

                    java.lang.String invitePriceGet = null;
                    if (modelInvitePrice != null) {
                        invitePriceGet = modelInvitePrice.get();
                    }

                // The subtitle text comes from R.string.invite_subtitle with the price as its
                // format argument; invitePriceEmpty is true for a null or zero-length price.
                inviteSubtitleText = inviteSubtitle.getResources().getString(R.string.invite_subtitle, invitePriceGet);
                invitePriceEmpty = TextUtils.isEmpty(invitePriceGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read model.getDiscountText()
                    ObservableField<String> modelVoucherPriceStr = null;
                    if (model != null) {
                        modelVoucherPriceStr = model.getDiscountText();
                    }
                    updateRegistration(1, modelVoucherPriceStr);

                    if (modelVoucherPriceStr != null) {
                        voucherPriceStrGet = modelVoucherPriceStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read model.getUserCompany()
                    ObservableField<String> modelCompany = null;
                    if (model != null) {
                        modelCompany = model.getUserCompany();
                    }
                    updateRegistration(2, modelCompany);

                    if (modelCompany != null) {
                        companyGet = modelCompany.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read model.getPayType()
                    ObservableInt modelPayType = null;
                    if (model != null) {
                        modelPayType = model.getPayType();
                    }
                    updateRegistration(3, modelPayType);

                    int payTypeGet = 0;
                    if (modelPayType != null) {
                        payTypeGet = modelPayType.get();
                    }
                    // Example: payType 2 highlights option one (shape_green_radius_5, subWhite
                    // text) and 4 highlights option two (main_button, subWhite). Any other value,
                    // including the 0 used when the model or field is null, leaves both on
                    // shape_tran_radius_5_d7_stroke with color2 text.
                    boolean payTypeOneSelected = payTypeGet == 2;
                    boolean payTypeTwoSelected = payTypeGet == 4;
                    if((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= payTypeOneSelected ? 0x28000L : 0x14000L;
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= payTypeTwoSelected ? 0x82000L : 0x41000L;
                    }

                payTypeOneBackground = AppCompatResources.getDrawable(payTypeOneLayout.getContext(), payTypeOneSelected ? R.drawable.shape_green_radius_5 : R.drawable.shape_tran_radius_5_d7_stroke);
                payTypeOneTextColor = ViewDataBinding.getColorFromResource(payTypeOneView, payTypeOneSelected ? R.color.subWhite : R.color.color2);
                payTypeTwoBackground = AppCompatResources.getDrawable(payTypeTwoLayout.getContext(), payTypeTwoSelected ? R.drawable.main_button : R.drawable.shape_tran_radius_5_d7_stroke);
                payTypeTwoTextColor = ViewDataBinding.getColorFromResource(payTypeTwoView, payTypeTwoSelected ? R.color.subWhite : R.color.color2);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read model.getAgreementChecked()
                    ObservableBoolean modelSelectProtocol = null;
                    if (model != null) {
                        modelSelectProtocol = model.getAgreementChecked();
                    }
                    updateRegistration(4, modelSelectProtocol);

                    boolean selectProtocolGet = false;
                    if (modelSelectProtocol != null) {
                        selectProtocolGet = modelSelectProtocol.get();
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                        dirtyFlags |= selectProtocolGet ? 0x200800L : 0x100400L;
                    }

                // A checked agreement gives ic_selected_blue and a main_button background on
                // submit; unchecked, or a missing field, gives ic_selected_un and
                // shape_gray_radius_5.
                selectProtocolDrawable = AppCompatResources.getDrawable(selectProtocolImage.getContext(), selectProtocolGet ? R.drawable.ic_selected_blue : R.drawable.ic_selected_un);
                submitBackground = AppCompatResources.getDrawable(submit.getContext(), selectProtocolGet ? R.drawable.main_button : R.drawable.shape_gray_radius_5);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read model.getUserName()
                    ObservableField<String> modelName = null;
                    if (model != null) {
                        modelName = model.getUserName();
                    }
                    updateRegistration(5, modelName);

                    if (modelName != null) {
                        nameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read model.getPriceText()
                    ObservableField<String> modelPlanPriceStr = null;
                    if (model != null) {
                        modelPlanPriceStr = model.getPriceText();
                    }
                    updateRegistration(6, modelPlanPriceStr);

                    if (modelPlanPriceStr != null) {
                        planPriceStrGet = modelPlanPriceStr.get();
                    }

                // The submit label puts the price string into R.string.investment_pay, while
                // planPriceView below shows the same string unformatted.
                submitText = submit.getResources().getString(R.string.investment_pay, planPriceStrGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read model.getUserPosition()
                    ObservableField<String> modelPosition = null;
                    if (model != null) {
                        modelPosition = model.getUserPosition();
                    }
                    updateRegistration(7, modelPosition);

                    if (modelPosition != null) {
                        positionGet = modelPosition.get();
                    }
            }
        }
        // From here views are written, each only when its block's mask matched, so a change to one
        // field leaves the other views untouched.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapter.setBackground(this.payTypeTwoLayout, payTypeTwoBackground);
            this.payTypeOneView.setTextColor(payTypeOneTextColor);
            // The drawable tint reuses the text color, so icon and label switch between subWhite
            // and color2 together.
            TextBindings.bindDrawableTint(this.payTypeOneView, payTypeOneTextColor);
            this.payTypeTwoView.setTextColor(payTypeTwoTextColor);
            TextBindings.bindDrawableTint(this.payTypeTwoView, payTypeTwoTextColor);
            ViewBindingAdapter.setBackground(this.payTypeOneLayout, payTypeOneBackground);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.companyValue, companyGet);
        }
        // Only a full invalidation attaches the three text watchers and the investTips drawable;
        // setModel alone does not reattach them, since each listener reads this.model when an edit
        // happens.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyValue, null, null, null, companyListener);
            TextViewBindingAdapter.setTextWatcher(this.nameValue, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.positionValue, null, null, null, positionListener);
            TextBindingAdapters.setDarkDrawables(this.investTips, null, null, null, AppCompatResources.getDrawable(investTips.getContext(), R.drawable.ic_invest), false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // invitePriceEmpty goes to ViewBindings.bindGone before the formatted text is set.
            ViewBindings.bindGone(this.inviteSubtitle, invitePriceEmpty);
            TextViewBindingAdapter.setText(this.inviteSubtitle, inviteSubtitleText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.voucherPriceView, voucherPriceStrGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.planPriceView, planPriceStrGet);
            TextViewBindingAdapter.setText(this.submit, submitText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // This is the forward half of the two-way link whose reverse half is nameListener;
            // positionValue below pairs with positionListener in the same way.
            TextViewBindingAdapter.setText(this.nameValue, nameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.positionValue, positionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectProtocolImage, selectProtocolDrawable);
            // The submit background follows the same agreement flag as the check image, so both
            // change in the same pass.
            ViewBindingAdapter.setBackground(this.submit, submitBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
