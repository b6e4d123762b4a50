/*
 * Concrete binding for the chat footer. Besides wiring views, it watches the ObservableBoolean
 * panelVisible inside the current EmojiModel, so the face button swaps between a keyboard icon and
 * a face icon whenever that flag flips, without setEmojiModel being called again. setEmojiModel,
 * invalidateAll and a change of the flag each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings reads and clears the bits, re-subscribes to whatever flag the current model
 * holds, and redraws the icons. The add and content drawables depend on nothing and are drawn only
 * on a full redraw.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.ui.mine.emoji.EmojiModel;

public class ViewItemChatFooterBindingImpl extends ViewItemChatFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 9; the other views fill slots 0 to 3, with footerLayout in
        // slot 0.
        sViewsWithIds.put(R.id.contentFace, 4);
        sViewsWithIds.put(R.id.send, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.emojiPanel, 8);
        sViewsWithIds.put(R.id.panels, 9);
    }

    public ViewItemChatFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemChatFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the panelVisible observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.add.setTag(null);
        this.content.setTag(null);
        this.face.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // The cleared tags were only needed to find the views; invalidateAll schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 11: id of the "emojiModel" variable
        if (BR.emojiModel == variableId) {
            setEmojiModel((com.ellatro.ui.mine.emoji.EmojiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmojiModel(@Nullable com.ellatro.ui.mine.emoji.EmojiModel EmojiModel) {
        this.mEmojiModel = EmojiModel;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to reread panelVisible from the new
            // model and move the subscription to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emojiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, so any other id returns false
                // and causes no rebind.
                return onShowEmojiChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowEmojiChanged(androidx.databinding.ObservableBoolean EmojiModelShowEmoji, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole observable
            case 0: {
                synchronized(this) {
                    // Returning true after setting bit 0x1 tells the base class the binding must
                    // run again, which redraws the face icon.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        EmojiModel emojiModel = mEmojiModel;
        ObservableBoolean emojiModelShowEmoji = null;
        boolean emojiModelShowEmojiGet = false;
        Drawable faceGetContextGetDrawableFaceMipmapIcKeyboardB = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (emojiModel != null) {
                    // read emojiModel.showEmoji
                    emojiModelShowEmoji = emojiModel.panelVisible;
                }
                // Subscribes local field 0 to the current flag and drops any earlier one. A null
                // model or flag passes null and leaves nothing watched.
                updateRegistration(0, emojiModelShowEmoji);


                if (emojiModelShowEmoji != null) {
                    // read emojiModel.showEmoji.get()
                    emojiModelShowEmojiGet = emojiModelShowEmoji.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(emojiModelShowEmojiGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read emojiModel.showEmoji.get() ? @drawable/ic_keyboard_b : @drawable/ic_face_b
                faceGetContextGetDrawableFaceMipmapIcKeyboardB = AppCompatResources.getDrawable(face.getContext(), emojiModelShowEmojiGet ? R.drawable.ic_keyboard_b : R.drawable.ic_face_b);
        }
        // Only a full redraw, bit 0x4, draws the add icon and the content field's drawable, since
        // no model value feeds them.
        if ((dirtyFlags & 0x4L) != 0) {

            TextBindingAdapters.setDarkSrc(this.add, AppCompatResources.getDrawable(this.add.getContext(), R.drawable.ic_add_m), false);
            TextBindingAdapters.setDarkDrawables(this.content, null, null, null, AppCompatResources.getDrawable(this.content.getContext(), R.drawable.ic_edit_comment), false);
        }
        // Uses the same 0x7 mask as the block that chose the drawable, so the icon is only set in
        // passes where it was loaded.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapters.setDarkSrc(this.face, faceGetContextGetDrawableFaceMipmapIcKeyboardB, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiModel.showEmoji
        flag 1 (0x2L): emojiModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): emojiModel.showEmoji.get() is false
        flag 4 (0x10L): emojiModel.showEmoji.get() is true
    flag mapping end*/
}
