/*
 * Drives the comment popup from its three bound values. Setters and observable callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears that mask under the
 * lock, then recomputes only the groups whose bits are set: the submit state, the forward state,
 * the emoji toggle icon, and six click listeners wrapped around the current handler. Three
 * observable members (submitEnabled, panelVisible and forwardState) are registered in slots 0 to
 * 2, so their changes reach onFieldChange and mark their own bits. The forward text uses a
 * separate callback, which reads the handler and the model at click time through onItemClick.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog;
import com.ellatro.ui.dialog.articleComment.ArticleCommentModel;
import com.ellatro.ui.mine.emoji.EmojiModel;

public class PopupArticleCommentBindingImpl extends PopupArticleCommentBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These image views have no field in the base class: slot 4 shows ic_photo and calls
     * onImageClick, slot 5 ic_at and onUserClick, slot 6 ic_stock and onStockClick, and slot 7 the
     * emoji toggle icon and onEmojiClick.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    /**
     * One listener for andForward. It goes through onItemClick with source id 1 and
     * reads the current handler and model at click time, not at bind time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // cached click listeners, pointed at the current handler on each binding pass
    private DeleteClickListener mHandlerOnNoOpClickAndro;
    private EmojiToggleClickListener mHandlerOnEmojiClickAndroi;
    private PhotoClickListener mHandlerOnImageClickAndroidVie;
    private AtClickListener mHandlerOnUserClickAndroidViewVi;
    private StockClickListener mHandlerOnStockClickAndroidView;
    private SubmitClickListener mHandlerOnSendClickAndroidVie;

    static {
        sIncludes = null;
        // Views in slots 8 to 11 carry no bound expressions and are found by id; slots 0 to 7 come
        // from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_content, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.images, 10);
        sViewsWithIds.put(R.id.emojiPanel, 11);
    }
    /**
     * Bits: 0x1 submitEnabled changed, 0x2 panelVisible changed, 0x4 forwardState changed, 0x8
     * comment model set, 0x10 emoji model set, 0x20 handler set, 0x40 full invalidate. Every group
     * mask in executeBindings includes 0x40, so one invalidate redoes every group.
     */
    private long mDirtyFlags = -1L;

    public PopupArticleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots, one for each of the views numbered 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupArticleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observable slots used with
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ellatro.components.ContentEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.andForward.setTag(null);
        this.delete.setTag(null);
        this.layout.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Created once, after the views exist, and attached to andForward only in the 0x40 pass.
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing, but every group mask contains 0x40, so the pass
                // recomputes everything anyway.
                mDirtyFlags = 0x40L;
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
        // Id 42 is the same literal that setCommentModel passes to notifyPropertyChanged. An id
        // that matches none of the three returns false and leaves all fields alone.
        if (42 == variableId) {
            setCommentModel((com.ellatro.ui.dialog.articleComment.ArticleCommentModel) variable);
        }
        else if (BR.emojiModel == variableId) {
            setEmojiModel((com.ellatro.ui.mine.emoji.EmojiModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.dialog.articleComment.ArticleCommentDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.dialog.articleComment.ArticleCommentDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20 reruns only the listener group, mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setEmojiModel(@Nullable com.ellatro.ui.mine.emoji.EmojiModel EmojiModel) {
        this.emojiModel = EmojiModel;
        synchronized(this) {
            // Bit 0x10 reruns the emoji group, mask 0x52: the panelVisible registration and the
            // toggle icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.emojiModel);
        super.requestRebind();
    }

    @Override
    public void setCommentModel(@Nullable com.ellatro.ui.dialog.articleComment.ArticleCommentModel CommentModel) {
        this.commentModel = CommentModel;
        synchronized(this) {
            // Bit 0x8 reruns both the submit group (0x49) and the forward group (0x4c), re-reading
            // and re-registering both observables of the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is submitEnabled, 1 panelVisible
        // and 2 forwardState. Returning true asks for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCanSubmitChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEmojiShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsForwardChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCanSubmitChanged(androidx.databinding.ObservableBoolean commentModelCanSubmit, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmojiShowChanged(androidx.databinding.ObservableBoolean emojiModelShowEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsForwardChanged(androidx.databinding.ObservableInt commentModelIsForward, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this snapshot, by a setter or an observable, lead to another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        boolean commentModelIsForwardInt2 = false;
        Drawable emojiModelShowEmojiBooleanDraw = null;
        boolean commentModelCanSubmitGet = false;
        boolean commentModelIsForwardInt1 = false;
        ArticleCommentModel commentModel = this.commentModel;
        ArticleCommentDialog.ClickHandler clickHandler = this.clickHandler;
        EmojiModel emojiModel = this.emojiModel;
        boolean emojiModelShowEmojiGet = false;
        ObservableBoolean emojiModelShowEmoji = null;
        int commentModelIsForwardGet = 0;
        ObservableInt commentModelIsForward = null;
        ObservableBoolean commentModelCanSubmit = null;
        DeleteClickListener clickHandlerOnNoOpClick = null;
        EmojiToggleClickListener clickHandlerOnEmojiClick = null;
        PhotoClickListener clickHandlerOnImageClick = null;
        AtClickListener clickHandlerOnUserClick = null;
        StockClickListener clickHandlerOnStockClick = null;
        SubmitClickListener clickHandlerOnSendClick = null;

        // 0x4d is the union of the submit mask 0x49 and the forward mask 0x4c.
        if ((dirtyFlags & 0x4dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.submitEnabled
                        commentModelCanSubmit = commentModel.submitEnabled;
                    }
                    // Called even with null so that slot 0 always follows the current model's
                    // observable; get() is read only after registering.
                    updateRegistration(0, commentModelCanSubmit);


                    if (commentModelCanSubmit != null) {
                        // read commentModel.submitEnabled.get()
                        commentModelCanSubmitGet = commentModelCanSubmit.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (commentModel != null) {
                        // read commentModel.forwardState
                        commentModelIsForward = commentModel.forwardState;
                    }
                    // Slot 2 follows forwardState in the same way that slot 0 follows
                    // submitEnabled, including the null case.
                    updateRegistration(2, commentModelIsForward);


                    if (commentModelIsForward != null) {
                        // read commentModel.forwardState.get()
                        commentModelIsForwardGet = commentModelIsForward.get();
                    }
                // read commentModel.forwardState.get() == 2
                commentModelIsForwardInt2 = (commentModelIsForwardGet) == (2);
                // read commentModel.forwardState.get() == 1
                commentModelIsForwardInt1 = (commentModelIsForwardGet) == (1);
            }
        }
        // Mask 0x52 covers a panelVisible change, a new emoji model, or a full invalidate.
        if ((dirtyFlags & 0x52L) != 0) {


                if (emojiModel != null) {
                    // read emojiModel.panelVisible
                    emojiModelShowEmoji = emojiModel.panelVisible;
                }
                // With a null model or a null field, emojiModelShowEmojiGet stays false, so the
                // face icon is chosen below.
                updateRegistration(1, emojiModelShowEmoji);


                if (emojiModelShowEmoji != null) {
                    // read emojiModel.panelVisible.get()
                    emojiModelShowEmojiGet = emojiModelShowEmoji.get();
                }
            if((dirtyFlags & 0x52L) != 0) {
                if(emojiModelShowEmojiGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // keyboard icon while the emoji panel is shown, face icon otherwise
                emojiModelShowEmojiBooleanDraw = (emojiModelShowEmojiGet) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_keyboard_s)) : ((AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_face_s)));
        }
        // Mask 0x60 means only a new handler or a full invalidate rebuilds the listeners. With a
        // null handler all six locals stay null, and the views below are given null listeners.
        if ((dirtyFlags & 0x60L) != 0) {

                // Each listener is created on first use and kept in its field, then pointed at the
                // current handler, so a later handler change reuses the same objects.
                if (clickHandler != null) {
                    // read clickHandler::onNoOpClick
                    clickHandlerOnNoOpClick = (((mHandlerOnNoOpClickAndro == null) ? (mHandlerOnNoOpClickAndro = new DeleteClickListener()) : mHandlerOnNoOpClickAndro).setHandler(clickHandler));
                    // read clickHandler::onEmojiClick
                    clickHandlerOnEmojiClick = (((mHandlerOnEmojiClickAndroi == null) ? (mHandlerOnEmojiClickAndroi = new EmojiToggleClickListener()) : mHandlerOnEmojiClickAndroi).setHandler(clickHandler));
                    // read clickHandler::onImageClick
                    clickHandlerOnImageClick = (((mHandlerOnImageClickAndroidVie == null) ? (mHandlerOnImageClickAndroidVie = new PhotoClickListener()) : mHandlerOnImageClickAndroidVie).setHandler(clickHandler));
                    // read clickHandler::onUserClick
                    clickHandlerOnUserClick = (((mHandlerOnUserClickAndroidViewVi == null) ? (mHandlerOnUserClickAndroidViewVi = new AtClickListener()) : mHandlerOnUserClickAndroidViewVi).setHandler(clickHandler));
                    // read clickHandler::onStockClick
                    clickHandlerOnStockClick = (((mHandlerOnStockClickAndroidView == null) ? (mHandlerOnStockClickAndroidView = new StockClickListener()) : mHandlerOnStockClickAndroidView).setHandler(clickHandler));
                    // read clickHandler::onSendClick
                    clickHandlerOnSendClick = (((mHandlerOnSendClickAndroidVie == null) ? (mHandlerOnSendClickAndroidVie = new SubmitClickListener()) : mHandlerOnSendClickAndroidVie).setHandler(clickHandler));
                }
        }
        // Example: forwardState 2 passes true to bindGone and false to bindSelected; 1 passes
        // false and true; 0, or a null model or field, passes false to both.
        if ((dirtyFlags & 0x4cL) != 0) {

            ViewBindings.bindGone(this.andForward, commentModelIsForwardInt2);
            TextBindings.bindSelected(this.andForward, commentModelIsForwardInt1);
        }
        // These run only on a full invalidate, because the forward callback and the fixed icons
        // for slots 4 to 6 depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.andForward.setOnClickListener(mCallback1);
            TextBindingAdapters.setDarkSrc(this.mboundView4, AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_photo), false);
            TextBindingAdapters.setDarkSrc(this.mboundView5, AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_at), false);
            TextBindingAdapters.setDarkSrc(this.mboundView6, AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_stock), false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.delete.setOnClickListener(clickHandlerOnNoOpClick);
            this.mboundView4.setOnClickListener(clickHandlerOnImageClick);
            this.mboundView5.setOnClickListener(clickHandlerOnUserClick);
            this.mboundView6.setOnClickListener(clickHandlerOnStockClick);
            this.mboundView7.setOnClickListener(clickHandlerOnEmojiClick);
            this.submit.setOnClickListener(clickHandlerOnSendClick);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextBindingAdapters.setDarkSrc(this.mboundView7, emojiModelShowEmojiBooleanDraw, false);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // submit is passed true only while submitEnabled holds true; a null model or field
            // gives false.
            TextBindings.bindSelected(this.submit, commentModelCanSubmitGet);
        }
    }
    /**
     * setHandler returns null for a null handler, so the view ends up with no listener. Otherwise
     * a click forwards the view to the handler's onSendClick.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private ArticleCommentDialog.ClickHandler value;
        public SubmitClickListener setHandler(ArticleCommentDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendClick(arg0); 
        }
    }
    /**
     * Same pattern as SubmitClickListener, forwarding to onNoOpClick; it is set on the delete
     * view.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private ArticleCommentDialog.ClickHandler value;
        public DeleteClickListener setHandler(ArticleCommentDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoOpClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onImageClick from slot 4.
     */
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private ArticleCommentDialog.ClickHandler value;
        public PhotoClickListener setHandler(ArticleCommentDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onEmojiClick from slot 7.
     */
    public static class EmojiToggleClickListener implements android.view.View.OnClickListener{
        private ArticleCommentDialog.ClickHandler value;
        public EmojiToggleClickListener setHandler(ArticleCommentDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmojiClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onStockClick from slot 6.
     */
    public static class StockClickListener implements android.view.View.OnClickListener{
        private ArticleCommentDialog.ClickHandler value;
        public StockClickListener setHandler(ArticleCommentDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStockClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onUserClick from slot 5.
     */
    public static class AtClickListener implements android.view.View.OnClickListener{
        private ArticleCommentDialog.ClickHandler value;
        public AtClickListener setHandler(ArticleCommentDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserClick(arg0); 
        }
    }
    /**
     * sourceId is not checked, because mCallback1 on andForward is the only callback created.
     * onForwardToggle runs only when both the handler and the model are present, and it receives
     * the ObservableInt itself rather than its current value.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // commentModel != null
        boolean commentModelJavaLangObjectNull = false;
        // commentModel != null ? commentModel.forwardState : null
        androidx.databinding.ObservableInt commentModelIsForward = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // Both are read from the fields at click time, so a handler or model set after the last
        // binding pass is used without waiting for a rebind.
        com.ellatro.ui.dialog.articleComment.ArticleCommentModel commentModel = this.commentModel;
        com.ellatro.ui.dialog.articleComment.ArticleCommentDialog.ClickHandler clickHandler = this.clickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            commentModelJavaLangObjectNull = (commentModel) != (null);
            if (commentModelJavaLangObjectNull) {


                commentModelIsForward = commentModel.forwardState;


                clickHandler.onForwardToggle(callbackArg_0, commentModelIsForward);
            }
        }
    }
}
