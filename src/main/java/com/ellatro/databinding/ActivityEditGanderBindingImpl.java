/*
 * Binds the article editing screen to five variables: an ArticleModel, an EmojiModel, a style
 * number, an edit-bar Boolean and an ArticleActions click handler. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the object lock and updates only the views whose masks intersect them.
 * Three inverse listeners carry the title text and both switch states back into the model.
 * onItemClick turns clicks on the six style buttons and the face button into handler calls.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.release.article.ArticleModel;
import com.ellatro.ui.release.article.EditGanderActivity;

/**
 * A click reaches the handler in one of two ways. Seven OnClickCallback objects report their
 * number back to onItemClick. Five listener stubs, declared at the bottom, each hold the current
 * handler and call it directly.
 */
public class ActivityEditGanderBindingImpl extends ActivityEditGanderBinding implements OnClickCallback.ClickHandler {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the views that have ids but no binding expressions the slots 19 to 24, so the
        // constructor can read them as bindings[19] to bindings[24]. With slots 0 to 18 that makes
        // the 25 entries mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 19);
        sViewsWithIds.put(R.id.contentLayout, 20);
        sViewsWithIds.put(R.id.titleLine, 21);
        sViewsWithIds.put(R.id.editTitleLine, 22);
        sViewsWithIds.put(R.id.copyLimitTitle, 23);
        sViewsWithIds.put(R.id.emojiPanel, 24);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The click callbacks are built once in the constructor with ids 1 to 7; onItemClick shows
     * which id belongs to which button.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private CancelClickListener mCommand;
    /**
     * These listener stubs are created lazily and reused on every rebind; setValue only swaps the
     * handler they forward to.
     */
    private ActionClickListener mClickHandlerToggleFlagAndroidViewViewOnClickListener;
    private SubmitClickListener mCommand1;
    private EditClickListener mClickHandlerShowScoreDialogAndroidViewViewOnClickListener;
    private GroupClickListener mCommand2;
    // Inverse binding: writes the title typed by the user back to the model
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null model or a null title field drops the edit, so nothing is written back until
            // setViewModel has supplied a model.
            String titleText = TextViewBindingAdapter.getTextString(titleEdit);
            ArticleModel articleModel = mArticleModel;
            if (articleModel != null) {
                ObservableField<String> title = articleModel.title;
                if (title != null) {
                    // Setting the field reports field id 0, which marks bit 0x4, and the next
                    // rebind writes this same text back into titleEdit.
                    // TextViewBindingAdapter.setText leaves unchanged text in place, so the round
                    // trip ends there.
                    title.set(titleText);
                }
            }
        }
    };
    /**
     * Copies the copy-limit switch state into articleModel.copyLimited on each toggle. The write
     * marks bit 0x2, and the rebind then sets the switch to the state it already shows.
     */
    private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = copyLimitSwitch.isChecked();
            ArticleModel articleModel = mArticleModel;
            if (articleModel != null) {
                ObservableBoolean copyLimited = articleModel.copyLimited;
                if (copyLimited != null) {
                    copyLimited.set(isChecked);
                }
            }
        }
    };
    /**
     * Does the same for fansLimitSwitch and articleModel.fansLimit, whose change marks bit 0x10.
     */
    private InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = fansLimitSwitch.isChecked();
            ArticleModel articleModel = mArticleModel;
            if (articleModel != null) {
                ObservableBoolean fansLimit = articleModel.fansLimit;
                if (fansLimit != null) {
                    fansLimit.set(isChecked);
                }
            }
        }
    };

    /**
     * Pending work as bits. 0x1 to 0x20 are the six observables registered as local fields 0 to 5:
     * article type, copy limit, title, price, fans limit and emoji panel flag. 0x40 to 0x400 are
     * the emoji model, style number, handler, article model and edit-bar variables, and 0x800
     * means rebind everything. Starting at -1 keeps every bit pending until the constructor's
     * invalidateAll sets it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGanderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and returns the 25 views, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityEditGanderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange.
        // The remaining arguments pass the binding slots to the base class fields in their
        // declared order.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (com.ellatro.components.ContentEditText) bindings[4]
                , (android.widget.ScrollView) bindings[20]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[22]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Switch) bindings[8]
                , (android.widget.Switch) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[21]
                , (ConstraintLayout) bindings[19]
        );
        // Clears the tag on each bound view, and on the root below, once the views are mapped, so
        // no view keeps the tag it carried in the layout.
        this.boldButton.setTag(null);
        this.editBar.setTag(null);
        this.fifthStyleButton.setTag(null);
        this.cancelText.setTag(null);
        this.editContent.setTag(null);
        this.toggleFlagView.setTag(null);
        this.titleEdit.setTag(null);
        this.faceButton.setTag(null);
        this.copyLimitSwitch.setTag(null);
        this.fansLimitSwitch.setTag(null);
        this.priceText.setTag(null);
        this.thirdStyleButton.setTag(null);
        // The root ConstraintLayout is held only here, since the base constructor takes no field
        // for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.enlargeButton.setTag(null);
        this.fourthStyleButton.setTag(null);
        this.previewText.setTag(null);
        this.sixthStyleButton.setTag(null);
        this.submitText.setTag(null);
        this.headerText.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickCallback(this, 5);
        // Each OnClickCallback keeps its number and passes it back to onItemClick, which is how
        // one method serves seven buttons.
        mCallback2 = new OnClickCallback(this, 2);
        mCallback6 = new OnClickCallback(this, 6);
        mCallback3 = new OnClickCallback(this, 3);
        mCallback7 = new OnClickCallback(this, 7);
        mCallback4 = new OnClickCallback(this, 4);
        mCallback1 = new OnClickCallback(this, 1);
        // Sets the flags to 0x800, so the first pass sets every view, including the listeners and
        // length filters that are applied only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags and the snapshot in executeBindings hold this same lock, so
        // no bit is lost between them.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even one that no mask in executeBindings tests.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the id against each known variable in turn and returns false for ids this layout does
     * not use. A value of the wrong type for a matched id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.emojiModel == variableId) {
            setEmojiModel((EmojiModel) variable);
        } else if (72 == variableId) {
            setStyleType((Integer) variable);
        } else if (6 == variableId) {
            setActions((EditGanderActivity.ArticleActions) variable);
        } else if (42 == variableId) {
            setViewModel((ArticleModel) variable);
        } else if (57 == variableId) {
            setShowTools((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit under the lock, notifies property listeners
     * and requests a rebind. Observables of a replaced model stay registered until executeBindings
     * registers the new ones.
     */
    @Override
    public void setEmojiModel(@Nullable EmojiModel EmojiModel) {
        this.mEmojiModel = EmojiModel;
        synchronized (this) {
            // 0x40 is part of the emoji mask 0x860, so a new model makes the pass re-read and
            // re-register its panelVisible field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.emojiModel);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable EditGanderActivity.ArticleActions ClickHandler) {
        // onItemClick reads this field at click time, so the seven callbacks use a new handler at
        // once, before any rebind.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x100 reaches only the 0x900 block, which re-points the five listener stubs at the
            // new handler, or removes them when it is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ArticleModel ArticleModel) {
        this.mArticleModel = ArticleModel;
        synchronized (this) {
            // 0x200 is in every article mask (0xa01 to 0xa10), so a new model re-reads and
            // re-registers all five of its observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setShowTools(@Nullable Boolean ShowEditBar) {
        this.mShowEditBar = ShowEditBar;
        synchronized (this) {
            // Together with 0x800 this bit forms mask 0xc00, the only block that changes the edit
            // bar's visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setStyleType(@Nullable Integer TextType) {
        this.mTextType = TextType;
        synchronized (this) {
            // 0x80 makes the pass re-evaluate which of the bold and enlarge buttons is selected.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the number it was registered
     * with in executeBindings, so each cast matches updateRegistration(0) to
     * updateRegistration(5). Returning true asks the base class to rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return Type((ObservableInt) object, fieldId);
            case 1:
                return CopyLimit((ObservableBoolean) object, fieldId);
            case 2:
                return Title((ObservableField<String>) object, fieldId);
            case 3:
                return Price((ObservableField<String>) object, fieldId);
            case 4:
                return FanCanLook((ObservableBoolean) object, fieldId);
            case 5:
                return EmojiVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean CopyLimit(ObservableBoolean CopyLimit, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report on set. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is tested only by mask 0xa10, so a fans-limit change updates only fansLimitSwitch.
     */
    private boolean FanCanLook(ObservableBoolean FanCanLook, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 is part of 0xa01, so a type change rewrites the header, the submit text, both hints and
     * the title length limit.
     */
    private boolean Type(ObservableInt Type, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is tested only by mask 0xa08, so a price change only resets priceText.
     */
    private boolean Price(ObservableField<String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is tested only by mask 0xa04, so a title change only rewrites titleEdit's text.
     */
    private boolean Title(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 is part of 0x860, so a panel flag change only swaps the face button icon.
     */
    private boolean EmojiVisibility(ObservableBoolean EmojiVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. Changes made during the pass then set
        // fresh bits and trigger another pass instead of being lost. Example: a title change
        // leaves only 0x4, which matches only mask 0xa04, so only titleEdit's text is set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals once, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        EmojiModel emojiModel = mEmojiModel;
        Integer textType = mTextType;
        EditGanderActivity.ArticleActions clickHandler = mClickHandler;
        ArticleModel articleModel = mArticleModel;
        Boolean showEditBar = mShowEditBar;

        // emoji toggle icon: keyboard while the emoji panel is shown, face otherwise
        long emojiFlags = dirtyFlags & 0x860L;
        Drawable emojiToggleDrawable = null;
        if (emojiFlags != 0L) {
            // A null EmojiModel gives a null observable. That unregisters local field 5, and the
            // icon falls back to the face drawable.
            ObservableBoolean panelVisible = emojiModel != null ? emojiModel.panelVisible : null;
            // This registration is what makes later panelVisible changes call onFieldChange with
            // id 5 and mark 0x20.
            updateRegistration(5, panelVisible);
            boolean panelShown = panelVisible != null ? panelVisible.get() : false;
            if (emojiFlags != 0L) {
                dirtyFlags |= panelShown ? 0x200000L : 0x100000L;
            }
            emojiToggleDrawable = AppCompatResources.getDrawable(faceButton.getContext(),
                    panelShown ? R.drawable.ic_keyboard_s : R.drawable.ic_face_s);
        }

        boolean boldSelected = false;
        boolean enlargeSelected = false;
        if ((dirtyFlags & 0x880L) != 0L) {
            // safeUnbox turns a null style into 0, so neither button is selected. A value of 1
            // selects bold and 2 selects enlarge, the same numbers that callbacks 1 and 2 send for
            // those buttons.
            int textTypeValue = ViewDataBinding.safeUnbox(textType);
            enlargeSelected = textTypeValue == 2;
            boldSelected = textTypeValue == 1;
        }

        CancelClickListener cancelListener = null;
        ActionClickListener actionListener = null;
        SubmitClickListener submitListener = null;
        EditClickListener editListener = null;
        GroupClickListener groupListener = null;
        // With a null handler the five locals stay null, so the 0x900 block below removes the
        // listeners from their views rather than keeping stale ones.
        if ((dirtyFlags & 0x900L) != 0L && clickHandler != null) {
            // Each stub is created once and reused; after the first pass a handler change only
            // swaps the value inside it.
            if (mCommand == null) {
                mCommand = new CancelClickListener();
            }
            cancelListener = mCommand.setValue(clickHandler);
            if (mClickHandlerToggleFlagAndroidViewViewOnClickListener == null) {
                mClickHandlerToggleFlagAndroidViewViewOnClickListener = new ActionClickListener();
            }
            actionListener = mClickHandlerToggleFlagAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mCommand1 == null) {
                mCommand1 = new SubmitClickListener();
            }
            submitListener = mCommand1.setValue(clickHandler);
            if (mClickHandlerShowScoreDialogAndroidViewViewOnClickListener == null) {
                mClickHandlerShowScoreDialogAndroidViewViewOnClickListener = new EditClickListener();
            }
            editListener = mClickHandlerShowScoreDialogAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mCommand2 == null) {
                mCommand2 = new GroupClickListener();
            }
            groupListener = mCommand2.setValue(clickHandler);
        }

        String titleString = null;
        String priceString = null;
        String contentHint = null;
        String titleHint = null;
        String headerString = null;
        String submitString = null;
        boolean copyLimitedBoolean = false;
        boolean fanCanLookBoolean = false;
        int maxLength = 0;
        // Skips all model work unless a full rebind, the model variable or one of the five model
        // observables is dirty.
        if ((dirtyFlags & 0xa1fL) != 0L) {
            long typeFlags = dirtyFlags & 0xa01L;
            if (typeFlags != 0L) {
                // A null model leaves the type at 0, which takes the live branch.
                ObservableInt articleType = articleModel != null ? articleModel.articleType : null;
                updateRegistration(0, articleType);
                int articleTypeValue = articleType != null ? articleType.get() : 0;
                // type 4 is a garden post, anything else is a live post
                boolean isGarden = articleTypeValue == 4;
                if (typeFlags != 0L) {
                    dirtyFlags |= isGarden ? 0x88000L : 0x44000L;
                }
                if ((dirtyFlags & 0xa01L) != 0L) {
                    dirtyFlags |= isGarden ? 0x22000L : 0x11000L;
                }
                headerString = headerText.getResources().getString(isGarden ? R.string.releaseGarden : R.string.releaseLive);
                submitString = submitText.getResources().getString(isGarden ? R.string.releaseGarden : R.string.releaseLive);
                // Type 4 gives releaseGarden for the header and submit text, the garden hint and a
                // 30-character title limit. Any other type, including the 0 from a missing model,
                // gives releaseLive, the live hint and 45.
                maxLength = isGarden ? 30 : 45;
                contentHint = editContent.getResources().getString(isGarden ? R.string.garden_text_hint : R.string.live_text_hint);
                // The hint is formatted with the same maxLength that bindLengthFilter applies
                // below, so the shown number and the enforced limit agree.
                titleHint = titleEdit.getResources().getString(R.string.gander_title_hilt, maxLength);
            }
            // Each of these four blocks re-registers its observable before reading it. A missing
            // model or field falls back to false or null.
            if ((dirtyFlags & 0xa02L) != 0L) {
                ObservableBoolean copyLimited = articleModel != null ? articleModel.copyLimited : null;
                updateRegistration(1, copyLimited);
                copyLimitedBoolean = copyLimited != null ? copyLimited.get() : false;
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                ObservableField<String> title = articleModel != null ? articleModel.title : null;
                updateRegistration(2, title);
                titleString = title != null ? title.get() : null;
            }
            if ((dirtyFlags & 0xa08L) != 0L) {
                ObservableField<String> price = articleModel != null ? articleModel.readPrice : null;
                updateRegistration(3, price);
                priceString = price != null ? price.get() : null;
            }
            if ((dirtyFlags & 0xa10L) != 0L) {
                ObservableBoolean fansLimit = articleModel != null ? articleModel.fansLimit : null;
                updateRegistration(4, fansLimit);
                fanCanLookBoolean = fansLimit != null ? fansLimit.get() : false;
            }
        }

        long showEditBarFlags = dirtyFlags & 0xc00L;
        // The false fallback never reaches the view, because bindVisible runs only under the same
        // 0xc00 mask. A null Boolean unboxes to false.
        boolean showEditBarBoolean = showEditBarFlags != 0L ? ViewDataBinding.safeUnbox(showEditBar) : false;

        if ((dirtyFlags & 0x880L) != 0L) {
            TextBindings.bindSelected(this.boldButton, boldSelected);
            // The drawable and the selected state go to setDarkSrc together. Both buttons are
            // redone at once because one style value decides both.
            TextBindingAdapters.setDarkSrc(this.boldButton, AppCompatResources.getDrawable(this.boldButton.getContext(), R.drawable.overstriking_click_bg), boldSelected);
            TextBindings.bindSelected(this.enlargeButton, enlargeSelected);
            TextBindingAdapters.setDarkSrc(this.enlargeButton, AppCompatResources.getDrawable(this.enlargeButton.getContext(), R.drawable.increase_click_bg), enlargeSelected);
        }
        // Runs only on the first pass or after invalidateAll. The click callbacks, the 20000 limit
        // on editContent and the text and switch watchers never change, so later passes skip them.
        if ((dirtyFlags & 0x800L) != 0) {
            this.boldButton.setOnClickListener(mCallback1);
            this.fifthStyleButton.setOnClickListener(mCallback5);
            TextBindings.bindLengthFilter(this.editContent, 20000, null);
            // Attaching titleTextListener as the after-change hook sends every title edit through
            // the inverse listener into articleModel.title.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleTextListener);
            this.faceButton.setOnClickListener(mCallback7);
            // The inverse listener is the only checked-change callback here, so a toggle goes
            // straight to the model.
            CompoundButtonBindingAdapter.setListeners(this.copyLimitSwitch, null, firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.fansLimitSwitch, null, secondSwitchListener);
            this.thirdStyleButton.setOnClickListener(mCallback3);
            this.enlargeButton.setOnClickListener(mCallback2);
            this.fourthStyleButton.setOnClickListener(mCallback4);
            this.sixthStyleButton.setOnClickListener(mCallback6);
        }
        if (showEditBarFlags != 0) {
            ViewBindings.bindVisible(this.editBar, showEditBarBoolean);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.cancelText.setOnClickListener(cancelListener);
            this.toggleFlagView.setOnClickListener(actionListener);
            this.priceText.setOnClickListener(editListener);
            this.previewText.setOnClickListener(groupListener);
            this.submitText.setOnClickListener(submitListener);
        }
        // Applies all texts computed in the type block in one step, so the hints, limit and labels
        // always come from the same article type.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.editContent.setHint(contentHint);
            this.titleEdit.setHint(titleHint);
            // The limit is reset to 30 or 45 whenever the type or model changes; with a null model
            // it is 45.
            TextBindings.bindLengthFilter(this.titleEdit, maxLength, null);
            TextViewBindingAdapter.setText(this.submitText, submitString);
            TextViewBindingAdapter.setText(this.headerText, headerString);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, titleString);
        }
        // The dark flag is passed as false; the drawable alone carries the keyboard-or-face
        // choice.
        if ((dirtyFlags & 0x860L) != 0) {
            TextBindingAdapters.setDarkSrc(this.faceButton, emojiToggleDrawable, false);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // Setting the switch from the model can fire the inverse listener, but the adapter
            // skips the call when the switch already has that state.
            CompoundButtonBindingAdapter.setChecked(this.copyLimitSwitch, copyLimitedBoolean);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fansLimitSwitch, fanCanLookBoolean);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
    }

    /**
     * Ids 1 to 6 come from boldButton, enlargeButton and the third to sixth style buttons, and
     * each passes its own number to onStyleChanged. Id 7 comes from faceButton. The handler is
     * read at click time, and a null handler drops the click.
     */
    @Override
    public final void onItemClick(int mSourceId, android.view.View callbackArg0) {
        switch (mSourceId) {
            case 5: {
                // Text TYPE
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                int textType = 5;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg0, textType);
                }
                break;
            }
            case 2: {
                // Text TYPE
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                int textType = 2;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg0, textType);
                }
                break;
            }
            case 6: {
                // Text TYPE
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                int textType = 6;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg0, textType);
                }
                break;
            }
            case 3: {
                // Text TYPE
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                int textType = 3;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg0, textType);
                }
                break;
            }
            case 7: {
                // Unlike ids 1 to 6, id 7 forwards the current style variable as it stands, which
                // may be null, to onAlignmentChanged.
                Integer textType = mTextType;
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAlignmentChanged(callbackArg0, textType);
                }
                break;
            }
            case 4: {
                // Text TYPE
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                int textType = 4;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg0, textType);
                }
                break;
            }
            case 1: {
                // Text TYPE
                EditGanderActivity.ArticleActions clickHandler = mClickHandler;
                int textType = 1;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg0, textType);
                }
                break;
            }
        }
    }

    // Listener Stub Implementations

    public static class CancelClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards cancelText clicks to onCancel on the handler held here, which setValue sets
         * during executeBindings.
         */
        private EditGanderActivity.ArticleActions value;

        public CancelClickListener setValue(EditGanderActivity.ArticleActions value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings hand the result straight to
            // setOnClickListener. The view then has no listener, rather than one that would fail
            // on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, since setValue is called only with a non-null handler before
            // the stub is attached.
            this.value.onCancel(arg0);
        }
    }

    /**
     * Forwards toggleFlagView clicks to toggleFlag on the handler held here.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener {
        private EditGanderActivity.ArticleActions value;

        public ActionClickListener setValue(EditGanderActivity.ArticleActions value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleFlag(arg0);
        }
    }

    /**
     * Forwards submitText clicks to onSubmit on the handler held here.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private EditGanderActivity.ArticleActions value;

        public SubmitClickListener setValue(EditGanderActivity.ArticleActions value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }

    /**
     * Forwards priceText clicks to showScoreDialog on the handler held here.
     */
    public static class EditClickListener implements android.view.View.OnClickListener {
        private EditGanderActivity.ArticleActions value;

        public EditClickListener setValue(EditGanderActivity.ArticleActions value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showScoreDialog(arg0);
        }
    }

    /**
     * Forwards previewText clicks to onPreview on the handler held here.
     */
    public static class GroupClickListener implements android.view.View.OnClickListener {
        private EditGanderActivity.ArticleActions value;

        public GroupClickListener setValue(EditGanderActivity.ArticleActions value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreview(arg0);
        }
    }
}
