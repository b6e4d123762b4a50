/*
 * Binds the resource-publishing screen's views to five variables: an emoji model, a text-type
 * count, a click handler, a resources model and an edit-bar flag. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose masks match. Each
 * observable the views depend on sits in one of six registration slots, and onFieldChange turns a
 * change in a slot back into its dirty bit. Clicks go either through numbered OnClickCallback
 * instances to onItemClick, or through the reusable listener objects at the end of the file.
 */
package com.ellatro.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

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
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.LabelLayout;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.CategoryItem;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.release.resources.ResourcesActivity;
import com.ellatro.ui.release.resources.ResourcesModel;

import java.util.List;

public class ActivityResourcesBindingImpl extends ActivityResourcesBinding implements OnClickCallback.ClickHandler {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 29 to 45 of the 46-entry bindings array, so mapBindings can
        // place views found by id. Slots below 29 are filled from the views that carry binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 29);
        sViewsWithIds.put(R.id.titleLine, 30);
        sViewsWithIds.put(R.id.editTitleLine, 31);
        sViewsWithIds.put(R.id.textNum, 32);
        sViewsWithIds.put(R.id.res, 33);
        sViewsWithIds.put(R.id.name, 34);
        sViewsWithIds.put(R.id.stockBg, 35);
        sViewsWithIds.put(R.id.stockTitle, 36);
        sViewsWithIds.put(R.id.label, 37);
        sViewsWithIds.put(R.id.articleBg, 38);
        sViewsWithIds.put(R.id.articleClazz, 39);
        sViewsWithIds.put(R.id.clazz, 40);
        sViewsWithIds.put(R.id.disclosureTitle, 41);
        sViewsWithIds.put(R.id.delete, 42);
        sViewsWithIds.put(R.id.copyLimitTitle, 43);
        sViewsWithIds.put(R.id.limitTitle, 44);
        sViewsWithIds.put(R.id.emojiPanel, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView disclosureHint;
    @NonNull
    private final FrameLayout disclosureLayout;
    @NonNull
    private final TextView copyLimitHint;
    @NonNull
    private final View addItemBg;
    @NonNull
    private final TextView addItemHint;
    @NonNull
    private final ImageView addItemIcon;
    /**
     * Made once in the constructor with source ids 1 to 7 and attached only on a full rebind. They
     * stay valid when the handler changes, because onItemClick reads mClickHandler at click time.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // listeners
    private OptionClickListener mHandlerOnAddClassClickAndroidViewViewOnClickListener;
    /**
     * Lazily created and then reused. executeBindings only swaps the handler inside each one
     * through setValue.
     */
    private StockClickListener mHandlerOnPreviewClickAndroidViewViewOnClickListener;
    private SubmitClickListener mHandlerOnSubmitAndroidViewViewOnClickListener;
    private ImageClickListener mHandlerOnSelectItemClickAndroidViewViewOnClickListener;
    private KeyboardClickListener mHandlerOnDisclosureClickAndroidViewViewOnClickListener;
    private PreviewClickListener mHandlerOnPrivateSettingClickAndroidViewViewOnClickListener;
    private CancelClickListener mHandlerOnCancelAndroidViewViewOnClickListener;
    // Inverse of model.title: writes the edited title back into the model
    private InverseBindingListener contentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText content as a String, so an empty field writes an empty
            // string into the model rather than null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTitle);
            ResourcesModel model = mResourcesModel;
            if (model != null) {
                ObservableField<String> modelTitle = model.title;
                if (modelTitle != null) {
                    modelTitle.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse of model.backGardenEnabled: writes the switch state back into the model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no model is set, or its field is null, the change is dropped and the switch keeps
            // its state.
            boolean callbackArg_0 = moveToSquareSwitch.isChecked();
            ResourcesModel model = mResourcesModel;
            if (model != null) {
                ObservableBoolean modelIsMoveGarden = model.backGardenEnabled;
                if (modelIsMoveGarden != null) {
                    modelIsMoveGarden.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityResourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 46-entry array by layout slot. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityResourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, which matches the cases 0 to 5 in
        // onFieldChange. The order of the view arguments must match the parent constructor.
        super(bindingComponent, root, 6
            , (View) bindings[38]
            , (TextView) bindings[39]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[26]
            , (TextView) bindings[2]
            , (LabelLayout) bindings[40]
            , (ContentEditText) bindings[4]
            , (ScrollView) bindings[29]
            , (View) bindings[14]
            , (TextView) bindings[43]
            , (ImageView) bindings[42]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[41]
            , (EditText) bindings[3]
            , (View) bindings[31]
            , (FrameLayout) bindings[45]
            , (ImageView) bindings[28]
            , (Switch) bindings[18]
            , (View) bindings[16]
            , (LabelLayout) bindings[37]
            , (TextView) bindings[17]
            , (TextView) bindings[44]
            , (DynamicLinearLayout) bindings[5]
            , (ImageView) bindings[24]
            , (TextView) bindings[34]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (TextView) bindings[19]
            , (OpenGridView) bindings[33]
            , (View) bindings[35]
            , (TextView) bindings[36]
            , (ImageView) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[32]
            , (TextView) bindings[1]
            , (View) bindings[30]
            , (LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the live views.
        this.bold.setTag(null);
        this.bottom.setTag(null);
        this.call.setTag(null);
        this.cancel.setTag(null);
        this.content.setTag(null);
        this.copyLimitBg.setTag(null);
        this.disclosureBg.setTag(null);
        this.disclosureContent.setTag(null);
        this.editTitle.setTag(null);
        this.face.setTag(null);
        this.moveToSquareSwitch.setTag(null);
        this.setReadLimitView.setTag(null);
        this.limitTime.setTag(null);
        this.linkLayout.setTag(null);
        this.linkButton.setTag(null);
        // Views that only this class touches are kept as private fields rather than passed to the
        // parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.disclosureHint = (TextView) bindings[11];
        this.disclosureHint.setTag(null);
        this.disclosureLayout = (FrameLayout) bindings[12];
        this.disclosureLayout.setTag(null);
        this.copyLimitHint = (TextView) bindings[15];
        this.copyLimitHint.setTag(null);
        this.addItemBg = (View) bindings[7];
        this.addItemBg.setTag(null);
        this.addItemHint = (TextView) bindings[8];
        this.addItemHint.setTag(null);
        this.addItemIcon = (ImageView) bindings[9];
        this.addItemIcon.setTag(null);
        this.normal.setTag(null);
        this.photo.setTag(null);
        this.preview.setTag(null);
        this.stork.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        this.uploadDocument.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        // Source ids map to views in executeBindings: 1 bold, 2 normal, 3 linkButton, 4 photo, 5
        // call, 6 stork, 7 face.
        mCallback7 = new OnClickCallback(this, 7);
        mCallback5 = new OnClickCallback(this, 5);
        mCallback6 = new OnClickCallback(this, 6);
        mCallback2 = new OnClickCallback(this, 2);
        mCallback3 = new OnClickCallback(this, 3);
        mCallback4 = new OnClickCallback(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with 0x800, the full-rebind bit.
        // Every mask tested in executeBindings includes 0x800, so the first pass sets up every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, whether it came from a setter, an
            // observable change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for any id not handled here, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = false;
        if (BR.emojiModel == variableId) {
            setEmojiModel((EmojiModel) variable);
            variableSet = true;
        }
        else if (72 == variableId) {
            setLimitCount((Integer) variable);
            variableSet = true;
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ResourcesActivity.ResourcesClickHandler) variable);
            variableSet = true;
        }
        else if (42 == variableId) {
            setResourcesModel((ResourcesModel) variable);
            variableSet = true;
        }
        else if (57 == variableId) {
            setLimitEnabled((Boolean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setEmojiModel(@Nullable EmojiModel EModel) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify, then request a rebind. There is no equality check, so setting the same value
        // again still triggers a rebind.
        this.mEmojiModel = EModel;
        synchronized(this) {
            // Bit 0x40 makes the 0x860 mask match, so the emoji registration and the face icon are
            // redone.
            mDirtyFlags |= 0x40L;
        }
        // The bit is set before requestRebind, so the pending pass already sees it.
        notifyPropertyChanged(BR.emojiModel);
        super.requestRebind();
    }
    @Override
    public void setLimitCount(@Nullable Integer TextType) {
        this.mLimitCount = TextType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Bit 0x80, set just above, drives the 0x880 block that selects bold or normal.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ResourcesActivity.ResourcesClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setResourcesModel(@Nullable ResourcesModel Model) {
        this.mResourcesModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLimitEnabled(@Nullable Boolean ShowEditBar) {
        this.mLimitEnabled = ShowEditBar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The handler and mLimitCount are read at click time, not at bind time. A handler swapped later
     * is used without rebinding these seven listeners, and a null handler makes the click do
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Cases 1 to 6 differ only in the constant passed to onStyleSelected. Clicking normal, for
        // example, sends (view, 2). An unknown source id is ignored.
        switch (sourceId) {
            case 1: {
                // Copied into a local first, so the null check and the call use the same
                // reference.
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleSelected(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleSelected(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleSelected(callbackArg_0, 3);
                }
                break;
            }
            case 4: {
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleSelected(callbackArg_0, 4);
                }
                break;
            }
            case 5: {
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleSelected(callbackArg_0, 5);
                }
                break;
            }
            case 6: {
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleSelected(callbackArg_0, 6);
                }
                break;
            }
            // The face button also passes the current text type, which may be null if setLimitCount
            // was never called.
            case 7: {
                // The current count is read here, not when the listener was attached.
                Integer textType = mLimitCount;
                ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onStyleChanged(callbackArg_0, textType);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. The casts hold only
     * while slots keep those types, for example slot 0 is always model.readLimit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers line up with dirty bits. Slot n sets bit 1 << n, so slot 3 sets 0x8 and
        // slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTime((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelDisclosure((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelIsMoveGarden((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelUIDataIsComplete((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEModelShowEmoji((ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeModelTime(ObservableInt ModelTime, int fieldId) {
        // Field id 0 means the whole observable value changed, which is how ObservableInt and
        // ObservableField notify. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDisclosure(ObservableInt ModelDisclosure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsMoveGarden(ObservableBoolean ModelIsMoveGarden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUIDataIsComplete(ObservableBoolean ModelUIDataIsComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEModelShowEmoji(ObservableBoolean EModelShowEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one synchronized step. A setter that runs during this
        // pass then sets fresh bits for the next pass instead of losing them.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read into locals once, so the whole pass works on one consistent set of
        // values.
        EmojiModel eModel = mEmojiModel;
        Integer textType = mLimitCount;
        ResourcesActivity.ResourcesClickHandler clickHandler = mClickHandler;
        ResourcesModel model = mResourcesModel;
        Boolean showEditBar = mLimitEnabled;

        // 0x860 is a full rebind, a new emoji model or a change to its panelVisible field.
        long emojiFlags = dirtyFlags & 0x860L;
        Drawable faceDrawable;
        if (emojiFlags != 0L) {
            ObservableBoolean eModelShowEmoji;
            // With no emoji model the slot-5 registration is cleared by passing null, and the
            // panel counts as closed.
            if (eModel != null) {
                eModelShowEmoji = eModel.panelVisible;
            } else {
                eModelShowEmoji = null;
            }
            // Registering again after each model change moves the listener off the old model's
            // observable, so a replaced model no longer triggers rebinds.
            updateRegistration(5, eModelShowEmoji);
            boolean showEmoji;
            if (eModelShowEmoji != null) {
                showEmoji = eModelShowEmoji.get();
            } else {
                showEmoji = false;
            }
            if (emojiFlags != 0L) {
                dirtyFlags |= showEmoji ? 0x20000L : 0x10000L;
            }
            // the face button shows a keyboard icon while the emoji panel is open
            Context faceContext;
            int faceIcon;
            // For example, panelVisible true gives ic_keyboard_s and false gives ic_face_s. Both
            // are resolved with the face view's own context.
            if (showEmoji) {
                faceContext = this.face.getContext();
                faceIcon = R.drawable.ic_keyboard_s;
            } else {
                faceContext = this.face.getContext();
                faceIcon = R.drawable.ic_face_s;
            }
            faceDrawable = AppCompatResources.getDrawable(faceContext, faceIcon);
        } else {
            faceDrawable = null;
        }

        boolean boldSelected;
        boolean increaseSelected;
        // 0x880 is a full rebind or a new count. safeUnbox turns null into 0.
        if ((dirtyFlags & 0x880L) != 0L) {
            // A count of 1 selects bold, 2 selects normal, and any other value, null included,
            // selects neither.
            int textTypeValue = ViewDataBinding.safeUnbox(textType);
            increaseSelected = textTypeValue == 2;
            if (textTypeValue == 1) {
                boldSelected = true;
            } else {
                boldSelected = false;
            }
        } else {
            boldSelected = false;
            increaseSelected = false;
        }

        CancelClickListener cancelListener;
        PreviewClickListener privateSettingListener;
        ImageClickListener selectItemListener;
        KeyboardClickListener disclosureListener;
        StockClickListener previewListener;
        SubmitClickListener submitListener;
        OptionClickListener addClassListener;
        // 0x900 is a full rebind or a new handler. With a null handler every listener stays null,
        // so those seven views lose their click listeners until a handler is set.
        if ((dirtyFlags & 0x900L) != 0L && clickHandler != null) {
            // Each stub is created on first use and kept in a field, so later handler changes
            // reuse the same listener instance.
            CancelClickListener cancelStub = this.mHandlerOnCancelAndroidViewViewOnClickListener;
            if (cancelStub == null) {
                cancelStub = new CancelClickListener();
                this.mHandlerOnCancelAndroidViewViewOnClickListener = cancelStub;
            }
            // setValue returns null only for a null handler. That case is already excluded here,
            // so every result is the stub itself.
            cancelListener = cancelStub.setValue(clickHandler);
            PreviewClickListener privateSettingStub = this.mHandlerOnPrivateSettingClickAndroidViewViewOnClickListener;
            if (privateSettingStub == null) {
                privateSettingStub = new PreviewClickListener();
                this.mHandlerOnPrivateSettingClickAndroidViewViewOnClickListener = privateSettingStub;
            }
            privateSettingListener = privateSettingStub.setValue(clickHandler);
            SubmitClickListener submitStub = this.mHandlerOnSubmitAndroidViewViewOnClickListener;
            if (submitStub == null) {
                submitStub = new SubmitClickListener();
                this.mHandlerOnSubmitAndroidViewViewOnClickListener = submitStub;
            }
            submitListener = submitStub.setValue(clickHandler);
            ImageClickListener selectItemStub = this.mHandlerOnSelectItemClickAndroidViewViewOnClickListener;
            if (selectItemStub == null) {
                selectItemStub = new ImageClickListener();
                this.mHandlerOnSelectItemClickAndroidViewViewOnClickListener = selectItemStub;
            }
            selectItemListener = selectItemStub.setValue(clickHandler);
            OptionClickListener addClassStub = this.mHandlerOnAddClassClickAndroidViewViewOnClickListener;
            if (addClassStub == null) {
                addClassStub = new OptionClickListener();
                this.mHandlerOnAddClassClickAndroidViewViewOnClickListener = addClassStub;
            }
            addClassListener = addClassStub.setValue(clickHandler);
            KeyboardClickListener disclosureStub = this.mHandlerOnDisclosureClickAndroidViewViewOnClickListener;
            if (disclosureStub == null) {
                disclosureStub = new KeyboardClickListener();
                this.mHandlerOnDisclosureClickAndroidViewViewOnClickListener = disclosureStub;
            }
            disclosureListener = disclosureStub.setValue(clickHandler);
            StockClickListener previewStub = this.mHandlerOnPreviewClickAndroidViewViewOnClickListener;
            if (previewStub == null) {
                previewStub = new StockClickListener();
                this.mHandlerOnPreviewClickAndroidViewViewOnClickListener = previewStub;
            }
            previewListener = previewStub.setValue(clickHandler);
        } else {
            // These nulls are applied to the views only when the 0x900 test below matches.
            // Otherwise the listeners already attached stay in place.
            selectItemListener = null;
            addClassListener = null;
            disclosureListener = null;
            previewListener = null;
            cancelListener = null;
            privateSettingListener = null;
            submitListener = null;
        }

        boolean isComplete;
        String titleText;
        boolean isLink;
        boolean noDisclosure;
        int disclosure;
        String editTitleText;
        String submitText;
        boolean isDocument;
        String timeText;
        boolean isMoveGarden;
        boolean itemsEmpty;
        // 0xa1f covers a full rebind, a new model (0x200) and the five model fields (0x1 to 0x10).
        // Each inner mask includes 0xa00. For example, setResourcesModel on a clean state gives 0x200, so
        // every block re-reads its field and moves its registration to the new model.
        if ((dirtyFlags & 0xa1fL) != 0L) {
            // 0xa01 is a full rebind, a new model or a change to model.readLimit in slot 0.
            if ((dirtyFlags & 0xa01L) != 0L) {
                ObservableInt modelTime;
                if (model != null) {
                    modelTime = model.readLimit;
                } else {
                    modelTime = null;
                }
                // A null model passes null, which drops any registration still held in slot 0.
                updateRegistration(0, modelTime);
                // A missing field counts as 0, so the text is formatted with 0. A limit of 30, for
                // example, is formatted into R.string.time as 30.
                int time = modelTime != null ? modelTime.get() : 0;
                timeText = this.limitTime.getResources().getString(R.string.time, Integer.valueOf(time));
            } else {
                timeText = null;
            }
            // 0xa10 also fires when categoryFull changes, because it is read through the same
            // state object.
            if ((dirtyFlags & 0xa10L) != 0L) {
                ResourcesModel.PublishState uiData;
                if (model != null) {
                    // The state object itself is not observed. Its type and categoryList are
                    // re-read only when a new model is set or on a full rebind.
                    uiData = model.getState();
                } else {
                    uiData = null;
                }
                // Only 0xa00 recomputes the titles and the item hints. A change to categoryFull
                // alone leaves them as they are.
                long modelFlags = dirtyFlags & 0xa00L;
                if (modelFlags != 0L) {
                    int type;
                    List<CategoryItem> items;
                    if (uiData != null) {
                        type = uiData.type;
                        items = uiData.categoryList;
                    } else {
                        items = null;
                        type = 0;
                    }
                    // Type 1 marks a document and type 2 a link. Any other value, including 0 for
                    // a missing state, marks neither, and the title then falls back to
                    // publish_document.
                    isDocument = type == 1;
                    if (type == 2) {
                        isLink = true;
                    } else {
                        isLink = false;
                    }
                    if (modelFlags != 0L) {
                        dirtyFlags |= isLink ? 0xa000L : 0x5000L;
                    }
                    // Null and empty lists are treated alike. Zero items sets itemsEmpty and shows
                    // the three hints below.
                    int itemCount = items != null ? items.size() : 0;
                    titleText = this.title.getResources().getString(isLink ? R.string.publish_link : R.string.publish_document);
                    if (isLink) {
                        submitText = this.submit.getResources().getString(R.string.publish_link);
                    } else {
                        submitText = this.submit.getResources().getString(R.string.publish_document);
                    }
                    if (itemCount == 0) {
                        itemsEmpty = true;
                    } else {
                        itemsEmpty = false;
                    }
                } else {
                    // These defaults are never applied, because the view block for them needs
                    // 0xa00, which was not set on this path.
                    submitText = null;
                    itemsEmpty = false;
                    titleText = null;
                    isDocument = false;
                    isLink = false;
                }
                ObservableBoolean uiDataIsComplete;
                if (uiData != null) {
                    uiDataIsComplete = uiData.categoryFull;
                } else {
                    uiDataIsComplete = null;
                }
                // Slot 4 watches categoryFull. A later change there sets 0x10 and re-runs only the
                // addItemIcon update.
                updateRegistration(4, uiDataIsComplete);
                if (uiDataIsComplete != null) {
                    isComplete = uiDataIsComplete.get();
                } else {
                    isComplete = false;
                }
            } else {
                submitText = null;
                itemsEmpty = false;
                isComplete = false;
                titleText = null;
                isDocument = false;
                isLink = false;
            }
            // 0xa02 is a full rebind, a new model or a change to model.title. A null title clears
            // the EditText.
            if ((dirtyFlags & 0xa02L) != 0L) {
                ObservableField<String> modelTitle;
                if (model != null) {
                    modelTitle = model.title;
                } else {
                    modelTitle = null;
                }
                updateRegistration(1, modelTitle);
                if (modelTitle != null) {
                    editTitleText = modelTitle.get();
                } else {
                    editTitleText = null;
                }
            } else {
                editTitleText = null;
            }
            // 0xa04 is a full rebind, a new model or a change to interestValue. A missing field
            // counts as 0.
            if ((dirtyFlags & 0xa04L) != 0L) {
                ObservableInt modelDisclosure;
                if (model != null) {
                    modelDisclosure = model.interestValue;
                } else {
                    modelDisclosure = null;
                }
                updateRegistration(2, modelDisclosure);
                if (modelDisclosure != null) {
                    disclosure = modelDisclosure.get();
                } else {
                    disclosure = 0;
                }
                // A value of 0 hides disclosureLayout. Any other value, for example 3, keeps it
                // shown and is passed to setDisclosure.
                if (disclosure == 0) {
                    noDisclosure = true;
                } else {
                    noDisclosure = false;
                }
            } else {
                disclosure = 0;
                noDisclosure = false;
            }
            // 0xa08 reloads the switch from backGardenEnabled. A missing model or field leaves it
            // unchecked.
            if ((dirtyFlags & 0xa08L) != 0L) {
                ObservableBoolean modelIsMoveGarden;
                if (model != null) {
                    modelIsMoveGarden = model.backGardenEnabled;
                } else {
                    modelIsMoveGarden = null;
                }
                updateRegistration(3, modelIsMoveGarden);
                if (modelIsMoveGarden != null) {
                    isMoveGarden = modelIsMoveGarden.get();
                } else {
                    isMoveGarden = false;
                }
            } else {
                isMoveGarden = false;
            }
        } else {
            editTitleText = null;
            timeText = null;
            disclosure = 0;
            noDisclosure = false;
            isMoveGarden = false;
            isDocument = false;
            submitText = null;
            itemsEmpty = false;
            isLink = false;
            isComplete = false;
            titleText = null;
        }
        // 0xc00 is a full rebind or a new edit-bar flag. A null flag unboxes to false.
        long showEditBarFlags = dirtyFlags & 0xc00L;
        boolean showEditBarValue = showEditBarFlags != 0L ? ViewDataBinding.safeUnbox(showEditBar) : false;

        // Each view update below is guarded by the same mask used to compute its value, so a view
        // is written only when its value was recomputed.
        if ((dirtyFlags & 0x880L) != 0L) {
            TextBindings.bindSelected(this.bold, boldSelected);
            TextBindingAdapters.setDarkSrc(this.bold, AppCompatResources.getDrawable(this.bold.getContext(), R.drawable.overstriking_click_bg), boldSelected);
            TextBindings.bindSelected(this.normal, increaseSelected);
            TextBindingAdapters.setDarkSrc(this.normal, AppCompatResources.getDrawable(this.normal.getContext(), R.drawable.increase_click_bg), increaseSelected);
        }
        // Set up only on a full rebind: click callbacks, static icons, length limits and the two
        // inverse listeners. None of them depend on a variable.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.bold.setOnClickListener(mCallback1);
            this.call.setOnClickListener(mCallback5);
            TextBindingAdapters.setDarkSrc(this.call, AppCompatResources.getDrawable(this.call.getContext(), R.drawable.ic_at), false);
            // The body text is capped at 320 characters and the title at 45.
            TextBindings.bindLengthFilter(this.content, 320, null);
            // Installs the watcher that sends every title edit into model.title through
            // contentTextListener.
            TextViewBindingAdapter.setTextWatcher(this.editTitle, null, null, null, contentTextListener);
            TextBindings.bindLengthFilter(this.editTitle, 45, null);
            this.face.setOnClickListener(mCallback7);
            TextBindingAdapters.setSwitchHtml(this.moveToSquareSwitch, this.moveToSquareSwitch.getResources().getString(R.string.isMoveGardenFirst), this.moveToSquareSwitch.getResources().getString(R.string.isMoveGardenSecond));
            // checkedListener writes the switch state into model.backGardenEnabled. The switch is set
            // back from that field only when bit 0x8 or the model changes.
            CompoundButtonBindingAdapter.setListeners(this.moveToSquareSwitch, null, checkedListener);
            this.linkButton.setOnClickListener(mCallback3);
            TextBindingAdapters.setDarkSrc(this.linkButton, AppCompatResources.getDrawable(this.linkButton.getContext(), R.drawable.ic_link), false);
            this.normal.setOnClickListener(mCallback2);
            this.photo.setOnClickListener(mCallback4);
            TextBindingAdapters.setDarkSrc(this.photo, AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.ic_photo), false);
            this.stork.setOnClickListener(mCallback6);
            TextBindingAdapters.setDarkSrc(this.stork, AppCompatResources.getDrawable(this.stork.getContext(), R.drawable.ic_stock), false);
        }
        // Shows the bottom bar only when the edit-bar flag is true.
        if (showEditBarFlags != 0L) {
            ViewBindings.bindVisible(this.bottom, showEditBarValue);
        }
        // Attaches the handler-backed listeners, or null when no handler is set.
        if ((dirtyFlags & 0x900L) != 0L) {
            this.cancel.setOnClickListener(cancelListener);
            this.copyLimitBg.setOnClickListener(privateSettingListener);
            this.disclosureBg.setOnClickListener(disclosureListener);
            this.setReadLimitView.setOnClickListener(selectItemListener);
            this.addItemBg.setOnClickListener(addClassListener);
            this.preview.setOnClickListener(previewListener);
            this.submit.setOnClickListener(submitListener);
        }
        // The text and the visibility of the disclosure row are updated together from the same
        // value.
        if ((dirtyFlags & 0xa04L) != 0L) {
            TextBindingAdapters.setDisclosure(this.disclosureContent, disclosure);
            ViewBindings.bindGone(this.disclosureLayout, noDisclosure);
        }
        // Pushes model.title into the EditText only when the title or the model changed, not on
        // every edit.
        if ((dirtyFlags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(this.editTitle, editTitleText);
        }
        // Updates the face icon computed above from the emoji panel state.
        if ((dirtyFlags & 0x860L) != 0L) {
            TextBindingAdapters.setDarkSrc(this.face, faceDrawable, false);
        }
        // Sets the switch from the model whenever bit 0x8 or the model changes.
        if ((dirtyFlags & 0xa08L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.moveToSquareSwitch, isMoveGarden);
        }
        // Writes the formatted limit text computed from readLimit.
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.limitTime, timeText);
        }
        // Only a new model or a full rebind reaches here. Type 2, for example, hides
        // uploadDocument and uses publish_link for both the submit text and the title.
        if ((dirtyFlags & 0xa00L) != 0L) {
            ViewBindings.bindGone(this.linkLayout, isDocument);
            ViewBindings.bindVisible(this.disclosureHint, itemsEmpty);
            ViewBindings.bindVisible(this.copyLimitHint, itemsEmpty);
            ViewBindings.bindVisible(this.addItemHint, itemsEmpty);
            TextViewBindingAdapter.setText(this.submit, submitText);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewBindings.bindGone(this.uploadDocument, isLink);
        }
        // Hides the add icon once categoryFull is true.
        if ((dirtyFlags & 0xa10L) != 0L) {
            ViewBindings.bindGone(this.addItemIcon, isComplete);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements View.OnClickListener{
        /**
         * Each of the seven listener classes below has the same form. It holds one handler and
         * forwards to one handler method.
         */
        private ResourcesActivity.ResourcesClickHandler value;
        /**
         * Returning null for a null handler lets the caller attach no listener instead of one
         * whose click would dereference null.
         */
        public CancelClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever handler was stored last. setValue can swap it without reattaching
            // the listener.
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Forwards clicks on copyLimitBg to onPrivateSettingClick.
     */
    public static class PreviewClickListener implements View.OnClickListener{
        private ResourcesActivity.ResourcesClickHandler value;
        public PreviewClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrivateSettingClick(arg0); 
        }
    }
    /**
     * Forwards clicks on submit to onSubmit.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private ResourcesActivity.ResourcesClickHandler value;
        public SubmitClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * Forwards clicks on setReadLimitView to onSelectItemClick.
     */
    public static class ImageClickListener implements View.OnClickListener{
        private ResourcesActivity.ResourcesClickHandler value;
        public ImageClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectItemClick(arg0); 
        }
    }
    /**
     * Forwards clicks on addItemBg to onAddClassClick.
     */
    public static class OptionClickListener implements View.OnClickListener{
        private ResourcesActivity.ResourcesClickHandler value;
        public OptionClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddClassClick(arg0); 
        }
    }
    /**
     * Forwards clicks on disclosureBg to onDisclosureClick.
     */
    public static class KeyboardClickListener implements View.OnClickListener{
        private ResourcesActivity.ResourcesClickHandler value;
        public KeyboardClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDisclosureClick(arg0); 
        }
    }
    /**
     * Forwards clicks on preview to onPreviewClick.
     */
    public static class StockClickListener implements View.OnClickListener{
        private ResourcesActivity.ResourcesClickHandler value;
        public StockClickListener setValue(ResourcesActivity.ResourcesClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPreviewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
