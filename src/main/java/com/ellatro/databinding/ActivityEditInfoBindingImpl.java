/*
 * Binds an edit-profile screen's views to three variables: an EditInfoModel, a UserProfile2 and a
 * ClickHandler. Setters and observable callbacks record what changed as bits in dirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits, reads only the values
 * whose bits are set, and writes them into the views in one pass. Five model observables are
 * watched through registration slots 0 to 4, and two inverse listeners copy typed text from remark
 * and userName back into the model's fields. The showSwitch flag switches the form between
 * editable and read-only, and five reusable listener objects forward clicks to the ClickHandler.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.UserProfile2;
import com.ellatro.ui.mine.info.EditInfoModel;
import com.ellatro.ui.mine.info.EditUserInfoActivity;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {
    @NonNull
    private final ScrollView scrollView;

    /**
     * Each listener object is created the first time a non-null ClickHandler is bound and is
     * reused afterwards; only its handler is swapped.
     */
    private AvatarClickListener avatarClickListener;
    private CityClickListener cityClickListener;
    private FactionClickListener factionClickListener;
    private GenderClickListener genderClickListener;
    private InvestStyleClickListener investStyleClickListener;
    // Two-way binding: remark text -> model.profileField
    private InverseBindingListener remarkChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in remark; if the model or profileField is null the text
            // is dropped. Setting the field fires onRemarkChanged and a rebind, and
            // TextViewBindingAdapter.setText then leaves the EditText alone because its text
            // already matches, so the round trip does not loop.
            String text = TextViewBindingAdapter.getTextString(ActivityEditInfoBindingImpl.this.remark);
            EditInfoModel model = ActivityEditInfoBindingImpl.this.model;
            if (model != null) {
                ObservableField<String> profileField = model.profileField;
                if (profileField != null) {
                    profileField.set(text);
                }
            }
        }
    };
    // Two-way binding: user name text -> model.nicknameField
    private InverseBindingListener userNameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the remark listener: typed text goes to nicknameField, whose change
            // sets bit 0x8, and the rebind rewrites userName only if the text differs.
            String text = TextViewBindingAdapter.getTextString(ActivityEditInfoBindingImpl.this.userName);
            EditInfoModel model = ActivityEditInfoBindingImpl.this.model;
            if (model != null) {
                ObservableField<String> nicknameField = model.nicknameField;
                if (nicknameField != null) {
                    nicknameField.set(text);
                }
            }
        }
    };
    // Dirty flag bits: 0x1 profile, 0x2 area, 0x4 avatar, 0x8 nickname, 0x10 unEdit,
    // 0x20 model, 0x40 clickHandler, 0x80 userInfo, 0x100 all
    private long dirtyFlags = -1L;

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 10 to 25 of the bindings array; slots 0 to 9 are the views found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.basicText, 10);
        viewIdIndexes.put(R.id.userNameText, 11);
        viewIdIndexes.put(R.id.userNameTextLine, 12);
        viewIdIndexes.put(R.id.remarkText, 13);
        viewIdIndexes.put(R.id.remarkTextLine, 14);
        viewIdIndexes.put(R.id.genderText, 15);
        viewIdIndexes.put(R.id.genderTextLine, 16);
        viewIdIndexes.put(R.id.cityText, 17);
        viewIdIndexes.put(R.id.cityTextLine, 18);
        viewIdIndexes.put(R.id.registerTimeText, 19);
        viewIdIndexes.put(R.id.registerTimeTextLine, 20);
        viewIdIndexes.put(R.id.barrier, 21);
        viewIdIndexes.put(R.id.investStyleText, 22);
        viewIdIndexes.put(R.id.investStyleLine, 23);
        viewIdIndexes.put(R.id.factionText, 24);
        viewIdIndexes.put(R.id.factionLine, 25);
    }

    /**
     * mapBindings walks the inflated tree and fills an array of 26 views, one per slot 0 to 25,
     * which the private constructor casts and hands to the base class.
     */
    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdIndexes));
    }

    /**
     * Passes 5 as the local field count, matching the registration slots 0 to 4 used by
     * updateRegistration and onFieldChange. Each cast must match the view type at that slot in the
     * layout, otherwise construction fails with a ClassCastException.
     */
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ShapeableImageView) bindings[1]
                , (Barrier) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (View) bindings[18]
                , (TextView) bindings[9]
                , (View) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (View) bindings[16]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (View) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (View) bindings[20]
                , (EditText) bindings[4]
                , (TextView) bindings[13]
                , (View) bindings[14]
                , (EditText) bindings[3]
                , (TextView) bindings[11]
                , (View) bindings[12]);

        // Clears the tags by which mapBindings located the views in slots 0 to 9.
        this.avatar.setTag((Object) null);
        this.city.setTag((Object) null);
        this.faction.setTag((Object) null);
        this.gender.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.investStyle.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.registerTime.setTag((Object) null);
        this.remark.setTag((Object) null);
        this.userName.setTag((Object) null);
        // setRootTag stores this binding on the root view so a later lookup of the binding for
        // that view finds this instance.
        this.setRootTag(root);
        // Sets the full-pass bit 0x100 so the first executeBindings fills every view and installs
        // the text watchers and the length filter.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero dirty bit means executeBindings still has work to do.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, which also overwrites the initial -1. Every mask
        // over the stored bits in executeBindings includes 0x100, so this one bit forces a full
        // pass.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 profileField, 1 areaText, 2
        // avatarField, 3 nicknameField, 4 showSwitch. Returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0:
                return this.onRemarkChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onCityChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onAvatarChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onUserNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return this.onUnEditChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onRemarkChanged(ObservableField<String> remarkObservable, int fieldId) {
        // Only field id 0, reported when the whole observable changes, marks the bit; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onCityChanged(ObservableField<String> cityObservable, int fieldId) {
        // Sets bit 0x2, so the next pass re-reads areaText and resets the city text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onAvatarChanged(ObservableField<String> avatarObservable, int fieldId) {
        // Sets bit 0x4, so the next pass reloads the avatar image.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onUserNameChanged(ObservableField<String> userNameObservable, int fieldId) {
        // Sets bit 0x8, so the next pass re-reads nicknameField into userName.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onUnEditChanged(ObservableBoolean unEditObservable, int fieldId) {
        // Sets bit 0x10, so the next pass recomputes the editable state of the whole form.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter or callback that runs after this point sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three variables are copied to locals once, and every branch below reads these
        // copies.
        final EditInfoModel model = this.model;

        EditUserInfoActivity.ClickHandler clickHandler = this.clickHandler;
        UserProfile2 userInfo = this.userInfo;
        String remarkStr = null;
        String cityStr = null;
        String avatarUrl = null;
        String userNameStr = null;
        boolean unEdit = false;
        boolean editable = false;
        Drawable cityDrawable = null;
        Drawable factionDrawable = null;
        Drawable genderDrawable = null;
        Drawable investStyleDrawable = null;
        String cityHint = null;
        String factionHint = null;
        String genderHint = null;
        String investStyleHint = null;
        String remarkHint = null;
        // 319 is 0x13F, bits 0x1 through 0x20 plus 0x100, so this block runs when any model
        // observable fired, the model was replaced, or a full pass is due.
        if ((319L & dirtyFlags) != 0L) {
            // 289 = 0x100 | 0x20 | 0x1: profileField is re-read when it fired, the model changed,
            // or on a full pass. The sibling checks below follow the same pattern with their own
            // bit (290, 292, 296, 304).
            if ((dirtyFlags & 289L) != 0L) {
                ObservableField<String> profileField = null;
                if (model != null) {
                    profileField = model.profileField;
                }

                // updateRegistration moves the slot 0 observer to the current profileField, or
                // drops it when the model or field is null, so a replaced model is watched and the
                // old one stops triggering rebinds.
                this.updateRegistration(0, profileField);
                if (profileField != null) {
                    remarkStr = profileField.get();
                }
            }

            if ((dirtyFlags & 290L) != 0L) {
                // areaText lives in the state object returned by getState, not on the model
                // itself; a null model or state leaves cityStr null, which clears the city text.
                EditInfoModel.UIData uiData = null;
                if (model != null) {
                    uiData = model.getState();
                }

                ObservableField<String> areaText = null;
                if (uiData != null) {
                    areaText = uiData.areaText;
                }

                this.updateRegistration(1, areaText);
                if (areaText != null) {
                    cityStr = areaText.get();
                }
            }

            if ((dirtyFlags & 292L) != 0L) {
                ObservableField<String> avatarField = null;
                if (model != null) {
                    avatarField = model.avatarField;
                }

                this.updateRegistration(2, avatarField);
                if (avatarField != null) {
                    avatarUrl = avatarField.get();
                }
            }

            if ((dirtyFlags & 296L) != 0L) {
                ObservableField<String> nicknameField = null;
                if (model != null) {
                    nicknameField = model.nicknameField;
                }

                this.updateRegistration(3, nicknameField);
                if (nicknameField != null) {
                    userNameStr = nicknameField.get();
                }
            }

            if ((dirtyFlags & 304L) != 0L) {
                ObservableBoolean showSwitch = null;
                if (model != null) {
                    showSwitch = model.showSwitch;
                }

                this.updateRegistration(4, showSwitch);
                if (showSwitch != null) {
                    // unEdit comes from showSwitch; with no model or field it stays false, so the
                    // form is shown editable.
                    unEdit = showSwitch.get();
                }

                if ((dirtyFlags & 304L) != 0L) {
                    if (unEdit) {
                        dirtyFlags |= 357897216L;
                    } else {
                        dirtyFlags |= 178948608L;
                    }
                }

                // In read-only mode the end drawables are removed and every hint falls back to
                // R.string.empty; otherwise each field shows the ic_next_black arrow and its own
                // hint string.
                investStyleDrawable = unEdit ? null
                        : AppCompatResources.getDrawable(this.investStyle.getContext(), R.drawable.ic_next_black);
                cityDrawable = unEdit ? null
                        : AppCompatResources.getDrawable(this.city.getContext(), R.drawable.ic_next_black);
                genderDrawable = unEdit ? null
                        : AppCompatResources.getDrawable(this.gender.getContext(), R.drawable.ic_next_black);
                investStyleHint = this.investStyle.getResources()
                        .getString(unEdit ? R.string.empty : R.string.investStyle_hint);
                if (unEdit) {
                    genderHint = this.gender.getResources().getString(R.string.empty);
                } else {
                    genderHint = this.gender.getResources().getString(R.string.gender_hint);
                }

                if (unEdit) {
                    factionDrawable = null;
                } else {
                    factionDrawable = AppCompatResources.getDrawable(this.faction.getContext(), R.drawable.ic_next_black);
                }

                if (unEdit) {
                    remarkHint = this.remark.getResources().getString(R.string.empty);
                } else {
                    remarkHint = this.remark.getResources().getString(R.string.remark_hint);
                }

                // editable is the inverse of unEdit and drives setEnabled on the fields updated
                // below.
                editable = !unEdit;
                if (unEdit) {
                    cityHint = this.city.getResources().getString(R.string.empty);
                } else {
                    cityHint = this.city.getResources().getString(R.string.city_hint);
                }

                if (unEdit) {
                    factionHint = this.faction.getResources().getString(R.string.empty);
                } else {
                    factionHint = this.faction.getResources().getString(R.string.faction_hint);
                }
            }
        }

        // These stay null unless bit 0x40 or 0x100 is set and clickHandler is non-null; when such
        // a pass has a null handler, the null locals are applied below and clear all five click
        // listeners.
        AvatarClickListener avatarListener = null;
        InvestStyleClickListener investStyleListener = null;
        CityClickListener cityListener = null;
        FactionClickListener factionListener = null;
        GenderClickListener genderListener = null;
        if ((dirtyFlags & 320L) != 0L && clickHandler != null) {
            // setHandler stores the current handler and returns the listener itself, so the cached
            // object is reused across handler changes.
            AvatarClickListener avatarClick = this.avatarClickListener;
            if (avatarClick == null) {
                avatarClick = new AvatarClickListener();
                this.avatarClickListener = avatarClick;
            }

            avatarListener = avatarClick.setHandler(clickHandler);
            InvestStyleClickListener investStyleClick = this.investStyleClickListener;
            if (investStyleClick == null) {
                investStyleClick = new InvestStyleClickListener();
                this.investStyleClickListener = investStyleClick;
            }

            investStyleListener = investStyleClick.setHandler(clickHandler);
            CityClickListener cityClick = this.cityClickListener;
            if (cityClick == null) {
                cityClick = new CityClickListener();
                this.cityClickListener = cityClick;
            }

            cityListener = cityClick.setHandler(clickHandler);
            FactionClickListener factionClick = this.factionClickListener;
            if (factionClick == null) {
                factionClick = new FactionClickListener();
                this.factionClickListener = factionClick;
            }

            factionListener = factionClick.setHandler(clickHandler);
            GenderClickListener genderClick = this.genderClickListener;
            if (genderClick == null) {
                genderClick = new GenderClickListener();
                this.genderClickListener = genderClick;
            }

            genderListener = genderClick.setHandler(clickHandler);
        }

        boolean factionEmpty = false;
        String factionId = null;
        String genderStr = null;
        String styleStr = null;
        String createTime = null;
        // 416 = 0x100 | 0x80 | 0x20: the faction text depends on both userInfo and the model,
        // because the name is looked up through model.getFactionName.
        long userInfoDirty = dirtyFlags & 416L;
        if (userInfoDirty != 0L) {
            // 384 = 0x100 | 0x80: gender, style and register time come only from userInfo, so
            // replacing the model alone does not re-read them.
            if ((dirtyFlags & 384L) != 0L && userInfo != null) {
                genderStr = userInfo.getGenderStr();
                styleStr = userInfo.getStyleStr();
                createTime = userInfo.createTime;
            }

            if (userInfo != null) {
                factionId = userInfo.faction_id;
            }

            // TextUtils.isEmpty treats null as empty, so a missing userInfo or a null faction_id
            // takes the empty-faction branch.
            factionEmpty = TextUtils.isEmpty(factionId);
            if (userInfoDirty != 0L) {
                if (factionEmpty) {
                    // The local-only bits 0x4000 (empty) and 0x2000 (has id) record which branch
                    // was taken; they are never stored back into the field.
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        }

        // With an id and a model the name comes from getFactionName; with an id but no model it
        // stays null. Example: a null faction_id sets 0x4000 and the text becomes
        // R.string.emptyFaction, while a non-empty id sets 0x2000 and the looked-up name is shown.
        String factionStr = (dirtyFlags & 8192L) != 0L && model != null ? model.getFactionName(factionId) : null;
        long factionDirty = dirtyFlags & 416L;
        if (factionDirty != 0L) {
            if (factionEmpty) {
                factionStr = this.faction.getResources().getString(R.string.emptyFaction);
            }
        } else {
            // Outside a faction-relevant pass the string is discarded; the faction view is written
            // only when factionDirty is nonzero.
            factionStr = null;
        }

        // Listeners are applied on every pass with 0x40 or 0x100, null ones included, so the views
        // always match the current handler.
        if ((dirtyFlags & 320L) != 0L) {
            this.avatar.setOnClickListener(avatarListener);
            this.city.setOnClickListener(cityListener);
            this.faction.setOnClickListener(factionListener);
            this.gender.setOnClickListener(genderListener);
            this.investStyle.setOnClickListener(investStyleListener);
        }

        if ((dirtyFlags & 292L) != 0L) {
            // Reloads the avatar through ImageBindings.loadImage whenever the avatar field or the
            // model changed, or on a full pass; a null URL is passed through as is.
            ImageBindings.loadImage(this.avatar, avatarUrl, null, null);
        }

        // All editable-state updates are applied together. In read-only mode the icon is hidden
        // through bindGone, and registerTime and userName only toggle their enabled state, with no
        // hint change.
        if ((dirtyFlags & 304L) != 0L) {
            TextBindingAdapters.setDrawableEnd(this.city, cityDrawable);
            this.city.setEnabled(editable);
            this.city.setHint(cityHint);
            TextBindingAdapters.setDrawableEnd(this.faction, factionDrawable);
            this.faction.setEnabled(editable);
            this.faction.setHint(factionHint);
            TextBindingAdapters.setDrawableEnd(this.gender, genderDrawable);
            this.gender.setEnabled(editable);
            this.gender.setHint(genderHint);
            ViewBindings.bindGone(this.icon, unEdit);
            TextBindingAdapters.setDrawableEnd(this.investStyle, investStyleDrawable);
            this.investStyle.setEnabled(editable);
            this.investStyle.setHint(investStyleHint);
            this.registerTime.setEnabled(editable);
            this.remark.setEnabled(editable);
            this.remark.setHint(remarkHint);
            this.userName.setEnabled(editable);
        }

        if ((dirtyFlags & 290L) != 0L) {
            TextViewBindingAdapter.setText(this.city, cityStr);
        }

        if (factionDirty != 0L) {
            TextViewBindingAdapter.setText(this.faction, factionStr);
        }

        if ((dirtyFlags & 384L) != 0L) {
            TextViewBindingAdapter.setText(this.gender, genderStr);
            TextViewBindingAdapter.setText(this.investStyle, styleStr);
            TextViewBindingAdapter.setText(this.registerTime, createTime);
        }

        if ((dirtyFlags & 289L) != 0L) {
            TextViewBindingAdapter.setText(this.remark, remarkStr);
        }

        // Only a full pass (0x100) attaches the two text watchers and calls
        // TextBindings.bindLengthFilter on remark with 30. Because the constructor runs
        // invalidateAll, this happens on the first executeBindings, and later partial passes leave
        // them in place.
        if ((dirtyFlags & 256L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.remark, null, null, null, this.remarkChangeListener);
            TextBindings.bindLengthFilter(this.remark, 30, null);
            TextViewBindingAdapter.setTextWatcher(this.userName, null, null, null, this.userNameChangeListener);
        }

        // On a full pass this runs after the userName watcher was attached, so filling userName
        // with a non-empty value reports it back through userNameChangeListener; remark is filled
        // before its watcher is attached and does not.
        if ((dirtyFlags & 296L) != 0L) {
            TextViewBindingAdapter.setText(this.userName, userNameStr);
        }

    }

    /**
     * Stores the handler, marks bit 0x40, notifies property observers of this binding, then
     * requests a rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setClickHandler(@Nullable EditUserInfoActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Marks bit 0x80 and notifies with the literal id 15, the same id setVariable checks for
     * userInfo.
     */
    @Override
    public void setUserInfo(@Nullable UserProfile2 userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20, so the next pass re-reads every model observable and moves all five
     * registrations to the new model's fields.
     */
    @Override
    public void setModel(@Nullable EditInfoModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((EditInfoModel) variable);
        } else if (BR.clickHandler == variableId) {
            this.setClickHandler((EditUserInfoActivity.ClickHandler) variable);
        } else {
            if (15 != variableId) {
                variableSet = false;
            } else {
                this.setUserInfo((UserProfile2) variable);
            }
        }

        return variableSet;
    }

    /**
     * Forwards avatar clicks to ClickHandler.onAvatarClick. It is installed on a view only when
     * setHandler returned it, which happens only for a non-null handler, so onClick runs with a
     * handler set.
     */
    public static class AvatarClickListener implements View.OnClickListener {
        private EditUserInfoActivity.ClickHandler handler;

        public AvatarClickListener() {
        }

        public ActivityEditInfoBindingImpl.AvatarClickListener setHandler(EditUserInfoActivity.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onAvatarClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding city clicks to onAreaClick.
     */
    public static class CityClickListener implements View.OnClickListener {
        private EditUserInfoActivity.ClickHandler handler;

        public CityClickListener() {
        }

        public ActivityEditInfoBindingImpl.CityClickListener setHandler(EditUserInfoActivity.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onAreaClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding faction clicks to onFactionClick.
     */
    public static class FactionClickListener implements View.OnClickListener {
        private EditUserInfoActivity.ClickHandler handler;

        public FactionClickListener() {
        }

        public ActivityEditInfoBindingImpl.FactionClickListener setHandler(EditUserInfoActivity.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onFactionClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding gender clicks to onGenderClick.
     */
    public static class GenderClickListener implements View.OnClickListener {
        private EditUserInfoActivity.ClickHandler handler;

        public GenderClickListener() {
        }

        public ActivityEditInfoBindingImpl.GenderClickListener setHandler(EditUserInfoActivity.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onGenderClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding invest-style clicks to onInvestStyleClick.
     */
    public static class InvestStyleClickListener implements View.OnClickListener {
        private EditUserInfoActivity.ClickHandler handler;

        public InvestStyleClickListener() {
        }

        public ActivityEditInfoBindingImpl.InvestStyleClickListener setHandler(EditUserInfoActivity.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onInvestStyleClick(arg0);
        }
    }
}
