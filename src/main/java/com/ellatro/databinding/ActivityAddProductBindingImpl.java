/*
 * Keeps the add-product screen's views and an AddEstateModel in step in both directions.
 * executeBindings copies four LiveData strings into three EditTexts and an image area, and three
 * InverseBindingListener watchers copy typed text back into the model. Changes reach
 * executeBindings through mDirtyFlags: setEstateModel, invalidateAll and the LiveData observers
 * routed through onFieldChange each set a bit under the lock on this binding and then ask for a
 * rebind. executeBindings takes and clears the bits and refreshes only the views whose mask
 * matches. The watchers are attached only on a full rebind, which the constructor requests through
 * invalidateAll.
 */
package com.ellatro.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.R;
import com.ellatro.ui.util.estate.AddEstateModel;

public class ActivityAddProductBindingImpl extends ActivityAddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots 7 to 13 in the array
     * that mapBindings fills; slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.estate, 7);
        sViewsWithIds.put(R.id.stock, 8);
        sViewsWithIds.put(R.id.both, 9);
        sViewsWithIds.put(R.id.editImage, 10);
        sViewsWithIds.put(R.id.images, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.add, 13);
    }
    // listeners that write the edited text back into the model
    private InverseBindingListener mEstateModelSingleStockAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change in bothEdit and pushes the text into introduce.
            // LiveData.setValue must be called on the main thread. The model is read at call time,
            // so swapping models needs no new watcher.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bothEdit);
            // localize variables for thread safety
            AddEstateModel model = mEstateModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelSingleStock = model.getIntroduce();
                if (modelSingleStock != null) {
                    modelSingleStock.setValue(text);
                }
            }
        }
    };
    /**
     * Reads estateEdit's current text and stores it in the model's estate LiveData. When the model
     * or that LiveData is null, the edit stays only in the view.
     */
    private InverseBindingListener mEstateModelEstateAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(estateEdit);
            // localize variables for thread safety
            AddEstateModel model = mEstateModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelEstate = model.getEstate();
                if (modelEstate != null) {
                    modelEstate.setValue(text);
                }
            }
        }
    };
    /**
     * Reads stockEdit and writes into getSingleStock(), the same LiveData that executeBindings
     * copies into stockEdit under bit 0x2, so this view and that value form a matched pair.
     */
    private InverseBindingListener mEstateModelStockAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stockEdit);
            // localize variables for thread safety
            AddEstateModel model = mEstateModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelStock = model.getSingleStock();
                if (modelStock != null) {
                    modelStock.setValue(text);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 image, 0x2 stock, 0x4 estate, 0x8 LiveData slot 3 (introduce), 0x10 model
     * replaced, 0x20 full rebind. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The preview and the two placeholder views are switched together from one empty check of the
     * model's image in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView imagePreview;
    @NonNull
    private final android.widget.ImageView imagePlaceholder;
    @NonNull
    private final android.widget.TextView imagePlaceholderText;

    /**
     * mapBindings walks the tree under root and returns 14 slots, one per tracked view, placing
     * views found by id at the indices given in sViewsWithIds.
     */
    public ActivityAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, 0 to 3, matching the cases
        // in onFieldChange. The views are passed by position, so an index here that is out of step
        // with the superclass parameters gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dorriza.base.ui.components.OpenGridView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        // Slots 0 to 6 have no entry in sViewsWithIds; their tags are cleared once they have been
        // captured.
        this.bothEdit.setTag(null);
        this.estateEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imagePreview = (android.widget.ImageView) bindings[4];
        this.imagePreview.setTag(null);
        this.imagePlaceholder = (android.widget.ImageView) bindings[5];
        this.imagePlaceholder.setTag(null);
        this.imagePlaceholderText = (android.widget.TextView) bindings[6];
        this.imagePlaceholderText.setTag(null);
        this.stockEdit.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough for a full refresh, because every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and the watcher check) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any model swap or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the BR id of the layout's model variable
        if (42 == variableId) {
            setEstateModel((com.ellatro.ui.util.estate.AddEstateModel) variable);
        }
        else {
            // Any other variable id is ignored and reported with false, so callers can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstateModel(@Nullable com.ellatro.ui.util.estate.AddEstateModel EstateModel) {
        this.mEstateModel = EstateModel;
        synchronized(this) {
            // 0x10 is in every data mask, so all four LiveData are re-read and re-registered from
            // the new model, while the watcher setup tied to 0x20 is skipped.
            mDirtyFlags |= 0x10L;
        }
        // The notification and the rebind request happen even when the same model is set again.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 3 holds whatever
        // executeBindings registered there, which is introduce. An unknown slot returns false,
        // and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeEstateModelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEstateModelStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEstateModelEstate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEstateModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. It sets the image bit 0x1 and returns true so that a
     * rebind is scheduled; any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeEstateModelImage(androidx.lifecycle.MutableLiveData<java.lang.String> EstateModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 refreshes only stockEdit.
     */
    private boolean onChangeEstateModelStock(androidx.lifecycle.MutableLiveData<java.lang.String> EstateModelStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes only estateEdit.
     */
    private boolean onChangeEstateModelEstate(androidx.lifecycle.MutableLiveData<java.lang.String> EstateModelEstate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries introduce; bit 0x8 refreshes only bothEdit.
     */
    private boolean onChangeEstateModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> EstateModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. A setEstateModel call made during this pass sets 0x10 and is
        // handled on the next pass.
        AddEstateModel model = mEstateModel;
        boolean modelImageEmpty = false;
        java.lang.String modelImageValue = null;
        java.lang.String modelStockValue = null;
        java.lang.String modelEstateValue = null;
        java.lang.String modelSingleStockValue = null;

        // 0x3f covers every bit, and each inner mask is a subset of it. For example, a stock
        // change alone leaves dirtyFlags at 0x2: 0x32 matches while 0x31, 0x34 and 0x38 do not, so
        // only stockEdit gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> modelImage = null;
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                // Registering the current LiveData, or null when there is no model, moves
                // observation off any earlier model's LiveData; slot 0 is routed to the image
                // handler by onFieldChange.
                updateLiveDataRegistration(0, modelImage);
                if (modelImage != null) {
                    modelImageValue = modelImage.getValue();
                }
                // TextUtils.isEmpty is true for both null and the empty string, so a missing
                // model, a missing LiveData or an unset value all count as no image.
                modelImageEmpty = TextUtils.isEmpty(modelImageValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<java.lang.String> modelStock = null;
                if (model != null) {
                    // read model.stock
                    modelStock = model.getSingleStock();
                }
                updateLiveDataRegistration(1, modelStock);
                if (modelStock != null) {
                    modelStockValue = modelStock.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.String> modelEstate = null;
                if (model != null) {
                    // read model.estate
                    modelEstate = model.getEstate();
                }
                updateLiveDataRegistration(2, modelEstate);
                if (modelEstate != null) {
                    modelEstateValue = modelEstate.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<java.lang.String> modelSingleStock = null;
                if (model != null) {
                    // read model.introduce
                    modelSingleStock = model.getIntroduce();
                }
                // Slot 3 holds introduce, whose text goes to bothEdit.
                updateLiveDataRegistration(3, modelSingleStock);
                if (modelSingleStock != null) {
                    modelSingleStockValue = modelSingleStock.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // As a result, the introduce value echoed back from bothEdit's own watcher does not
            // reset the view or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bothEdit, modelSingleStockValue);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // Watchers are attached only under 0x20, the bit invalidateAll sets, so they are
            // installed on a full rebind and not on each model or text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bothEdit
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mEstateModelSingleStockAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.estateEdit
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mEstateModelEstateAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stockEdit
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mEstateModelStockAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estateEdit, modelEstateValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // One empty flag drives the preview and both placeholders, so they switch together;
            // loadImage still receives the value when it is null or empty.
            ViewBindings.bindGone(this.imagePreview, modelImageEmpty);
            ImageBindings.loadImage(this.imagePreview, modelImageValue, null, null);
            ViewBindings.bindShow(this.imagePlaceholder, modelImageEmpty);
            ViewBindings.bindShow(this.imagePlaceholderText, modelImageEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // stockEdit shows getSingleStock(), the same LiveData its watcher writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockEdit, modelStockValue);
        }
    }
}
