/*
 * Binds a picture-select dialog layout to a PicSelectModel. Three clickable TextViews get
 * OnClickCallback listeners with source ids 1, 2 and 3, and onItemClick sends each id to one of
 * the model's postEvent methods. The dirty-flag long is shared by the setters, invalidateAll and
 * executeBindings, and is always read and written under the instance lock. Listeners are attached
 * only when flag 0x2 (full invalidate) is set. Setting the model raises flag 0x1, which
 * executeBindings never checks, so the model is read when a click happens rather than pushed into
 * the views.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.components.pictureSelect.PicSelectModel;
import com.ellatro.generated.callback.OnClickCallback;

public class UiDialogPicSelectBindingImpl extends UiDialogPicSelectBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView clickableText;
    // listeners
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;

    public UiDialogPicSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 views: index 0 is the root
        // LinearLayout, indexes 1 and 2 go to the base class as its two TextViews, and index 3 is
        // the extra clickable text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiDialogPicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it is held in a field, so the tags do not linger
        // on the views.
        this.rootLayout.setTag(null);
        this.clickableText = (TextView) bindings[3];
        this.clickableText.setTag(null);
        this.takePicture.setTag(null);
        this.takeVideo.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // listeners
        this.clickListenerThree = new OnClickCallback(this, 3);
        this.clickListenerOne = new OnClickCallback(this, 1);
        this.clickListenerTwo = new OnClickCallback(this, 2);
        // Sets flag 0x2 and schedules a rebind, so the first executeBindings pass attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones initial value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is accepted; any other id leaves state untouched and returns
        // false so the caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((PicSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PicSelectModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending full invalidate (0x2) set
            // earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mModel to a local first, so a concurrent setModel cannot turn it null
        // between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PicSelectModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // A click that arrives before any model is set does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.postEventZero();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PicSelectModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.postEventOne();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PicSelectModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.postEventTwo();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate re-attaches listeners; a model change alone skips this, because
        // the listeners read mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickableText.setOnClickListener(this.clickListenerThree);
            this.takePicture.setOnClickListener(this.clickListenerOne);
            this.takeVideo.setOnClickListener(this.clickListenerTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
