/*
 * Declares the binding for the activity_edit_info layout. It holds final references to the
 * layout's views and the three bindable variables model, clickHandler and userInfo. The inflate
 * and bind factories pass the layout id to ViewDataBinding, which returns the concrete binding for
 * that layout, and each cast assumes it is an ActivityEditInfoBinding. The getters read the
 * variables directly, while the abstract setters leave it to the subclass to store the value,
 * record the change and schedule a rebind that updates the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.R;
import com.ellatro.model.UserProfile2;
import com.ellatro.ui.mine.info.EditInfoModel;
import com.ellatro.ui.mine.info.EditUserInfoActivity;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and never reassigned, so callers can
     * use them directly instead of looking views up by id.
     */
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView basicText;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final View cityTextLine;
    @NonNull
    public final TextView faction;
    @NonNull
    public final View factionLine;
    @NonNull
    public final TextView factionText;
    @NonNull
    public final TextView gender;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final View genderTextLine;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView investStyle;
    @NonNull
    public final View investStyleLine;
    @NonNull
    public final TextView investStyleText;
    @NonNull
    public final TextView registerTime;
    @NonNull
    public final TextView registerTimeText;
    @NonNull
    public final View registerTimeTextLine;
    @NonNull
    public final EditText remark;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final View remarkTextLine;
    @NonNull
    public final EditText userName;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final View userNameTextLine;
    /**
     * The three bindable variables are protected so the subclass can read them while binding; they
     * start null and are assigned only through the subclass setters.
     */
    @Bindable
    protected EditInfoModel model;
    @Bindable
    protected EditUserInfoActivity.ClickHandler clickHandler;
    @Bindable
    protected UserProfile2 userInfo;

    /**
     * _localFieldCount tells the base class how many observable registration slots to track; the
     * view arguments are stored exactly as passed, in declaration order.
     */
    protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ShapeableImageView avatar, Barrier barrier, TextView basicText, TextView city, TextView cityText,
                                      View cityTextLine, TextView faction, View factionLine, TextView factionText, TextView gender,
                                      TextView genderText, View genderTextLine, ImageView icon, TextView investStyle,
                                      View investStyleLine, TextView investStyleText, TextView registerTime, TextView registerTimeText,
                                      View registerTimeTextLine, EditText remark, TextView remarkText, View remarkTextLine,
                                      EditText userName, TextView userNameText, View userNameTextLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.barrier = barrier;
        this.basicText = basicText;
        this.city = city;
        this.cityText = cityText;
        this.cityTextLine = cityTextLine;
        this.faction = faction;
        this.factionLine = factionLine;
        this.factionText = factionText;
        this.gender = gender;
        this.genderText = genderText;
        this.genderTextLine = genderTextLine;
        this.icon = icon;
        this.investStyle = investStyle;
        this.investStyleLine = investStyleLine;
        this.investStyleText = investStyleText;
        this.registerTime = registerTime;
        this.registerTimeText = registerTimeText;
        this.registerTimeTextLine = registerTimeTextLine;
        this.remark = remark;
        this.remarkText = remarkText;
        this.remarkTextLine = remarkTextLine;
        this.userName = userName;
        this.userNameText = userNameText;
        this.userNameTextLine = userNameTextLine;
    }

    /**
     * Inflates activity_edit_info under root using the default DataBindingComponent; attachToRoot
     * has the usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: root is null and attachToRoot false, so the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the default-component overload, but lets the caller supply the component; the cast
     * relies on the binding produced for activity_edit_info being this type.
     */
    @Deprecated
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, null,
                false, component);
    }

    /**
     * Full form of inflate that every other inflate overload ends up calling through
     * inflateInternal with the same layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, root,
                attachToRoot, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from activity_edit_info, using the
     * default component.
     */
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Relies on ViewDataBinding.bind to match the view to R.layout.activity_edit_info before
     * casting the result.
     */
    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_info);
    }

    @Nullable
    public EditUserInfoActivity.ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    @Nullable
    public UserProfile2 getUserInfo() {
        return this.userInfo;
    }

    @Nullable
    public EditInfoModel getModel() {
        return this.model;
    }

    /**
     * Implementations must store the value and trigger a rebind; the getters above only return the
     * stored field and never touch the views.
     */
    public abstract void setClickHandler(@Nullable EditUserInfoActivity.ClickHandler clickHandler);

    public abstract void setUserInfo(@Nullable UserProfile2 userInfo);

    public abstract void setModel(@Nullable EditInfoModel model);
}
