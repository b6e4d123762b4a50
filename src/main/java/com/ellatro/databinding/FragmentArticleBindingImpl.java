/*
 * Binds the article-editing layout to five variables (article, rewardEnabled, emojiModel,
 * selectedPosition, editState) and to three observed fields: the article's price text, the
 * article's title and the emoji panel's visibility. Setters and field-change callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, computes values only for the dirty groups, and pushes them to the views. Clicks on the
 * seven toolbar icons reach onItemClick through id-tagged OnClickCallback objects and are
 * forwarded to editState. Cancel and publish clicks go through two reusable listener objects that
 * wrap editState. Text typed in titleEdit flows back into article.title through an inverse
 * listener.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.generated.callback.OnClickCallback.ClickHandler;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.release.article.ArticleModel;
import com.ellatro.ui.release.article.EditArticleFragment;

public class FragmentArticleBindingImpl extends FragmentArticleBinding implements ClickHandler {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots (19 to 24) in the
        // 25-slot bindings array, so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardTitle, 19);
        sViewsWithIds.put(R.id.titleLine, 20);
        sViewsWithIds.put(R.id.editTitleLine, 21);
        sViewsWithIds.put(R.id.contentLayout, 22);
        sViewsWithIds.put(R.id.editContentLine, 23);
        sViewsWithIds.put(R.id.emojiPanel, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView releaseText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView actionText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener keyboardClickListener;
    @Nullable
    private final android.view.View.OnClickListener stockClickListener;
    @Nullable
    private final android.view.View.OnClickListener overstrikeClickListener;
    @Nullable
    private final android.view.View.OnClickListener increaseClickListener;
    @Nullable
    private final android.view.View.OnClickListener linkClickListener;
    @Nullable
    private final android.view.View.OnClickListener atClickListener;
    @Nullable
    private final android.view.View.OnClickListener photoClickListener;
    /**
     * Created lazily in executeBindings and then reused. Each rebind only swaps the handler
     * through setHandler.
     */
    private CancelClickListener cancelClickListener;
    private ViewClickListener viewClickListener;
    // writes the title edit text back into article.title
    private InverseBindingListener contentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of article.title.get()
            String articleTitleGet = TextViewBindingAdapter.getTextString(titleEdit);

            ArticleModel article = FragmentArticleBindingImpl.this.article;
            if (article != null) {
                ObservableField<String> title = article.title;

                if (title != null) {
                    // article.title.set(titleEdit text)
                    title.set(((String) (articleTitleGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x100.
     */
    private long dirtyFlags = -1L;
    public FragmentArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array, indices 0 to 24. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is price, 1 is title and 2 is emoji
        // panel visibility. These ids are the ones passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (com.ellatro.components.ContentEditText) bindings[10]
                , (android.widget.ScrollView) bindings[22]
                , (android.view.View) bindings[23]
                , (android.widget.EditText) bindings[9]
                , (android.view.View) bindings[21]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Clears the tag each bound view carries from the layout.
        this.boldIcon.setTag(null);
        this.bottomBar.setTag(null);
        this.callIcon.setTag(null);
        this.cancelButton.setTag(null);
        this.contentEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.faceIcon.setTag(null);
        this.linkIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.releaseText = (android.widget.TextView) bindings[4];
        this.releaseText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[8];
        this.actionText.setTag(null);
        this.normalIcon.setTag(null);
        this.photoIcon.setTag(null);
        this.rewardCancel.setTag(null);
        this.rewardTop.setTag(null);
        this.storkIcon.setTag(null);
        this.titleText.setTag(null);
        this.topBar.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        keyboardClickListener = new OnClickCallback(this, 7);
        stockClickListener = new OnClickCallback(this, 6);
        overstrikeClickListener = new OnClickCallback(this, 1);
        increaseClickListener = new OnClickCallback(this, 2);
        linkClickListener = new OnClickCallback(this, 3);
        atClickListener = new OnClickCallback(this, 5);
        photoClickListener = new OnClickCallback(this, 4);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. This is enough because 0x100 is part of every mask tested
            // in executeBindings, so every block recomputes.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout includes no other bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal ids 42, 57, 72 and 6 match the ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // on the cast.
        if (42 == variableId) {
            setArticle((com.ellatro.ui.release.article.ArticleModel) variable);
        }
        else if (57 == variableId) {
            setRewardEnabled((java.lang.Boolean) variable);
        }
        else if (BR.emojiModel == variableId) {
            setEmojiModel((com.ellatro.ui.mine.emoji.EmojiModel) variable);
        }
        else if (72 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setEditState((com.ellatro.ui.release.article.EditArticleFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.ellatro.ui.release.article.ArticleModel Article) {
        this.article = Article;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRewardEnabled(@Nullable java.lang.Boolean RewardEnabled) {
        this.rewardEnabled = RewardEnabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setEmojiModel(@Nullable com.ellatro.ui.mine.emoji.EmojiModel EmojiModel) {
        this.emojiModel = EmojiModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emojiModel);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.selectedPosition = SelectedPosition;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setEditState(@Nullable com.ellatro.ui.release.article.EditArticleFragment.ClickHandler EditState) {
        this.editState = EditState;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class a
     * rebind is needed. Any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmojiShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        // fieldId 0 is the whole-object change that a plain ObservableField or ObservableBoolean
        // reports on set(). Other field ids do not dirty the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmojiShowChanged(androidx.databinding.ObservableBoolean EmojiShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellatro.ui.release.article.ArticleModel article = this.article;
        java.lang.Boolean rewardEnabled = this.rewardEnabled;
        com.ellatro.ui.mine.emoji.EmojiModel emojiModel = this.emojiModel;
        java.lang.Integer selectedPosition = this.selectedPosition;
        com.ellatro.ui.release.article.EditArticleFragment.ClickHandler editState = this.editState;
        boolean isGarden = false;
        boolean isReward = false;
        boolean isEdit = false;
        int contentMaxLength = 0;
        java.lang.String releaseTextString = null;
        java.lang.String titleTextString = null;
        java.lang.String priceTextString = null;
        java.lang.String articleTitleGet = null;

        // 0x10b combines full invalidate (0x100), article (0x8), title (0x2) and price (0x1).
        if ((dirtyFlags & 0x10bL) != 0) {
            // 0x108 means the article itself changed or everything was invalidated. Only then is
            // the state type re-read.
            if ((dirtyFlags & 0x108L) != 0) {
                com.ellatro.ui.release.article.ArticleModel.ArticleState articleState = null;
                int articleStateType = 0;
                if(article != null) {
                    // read article.state
                    articleState = article.getState();
                }
                if(articleState != null) {
                    // read article.state.type
                    articleStateType = articleState.articleType;
                }

                // A null article or null state leaves the type at 0, which counts as edit. For
                // example, with article null: isEdit is true, the title is editArticle, the
                // release text is next, and the content limit is 20000.
                isGarden = articleStateType == 4;
                isReward = articleStateType == 3;
                isEdit = articleStateType == 0;
                if((dirtyFlags & 0x108L) != 0) {
                    if(isGarden) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(isReward) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(isEdit) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x8000 is set above only when the type is not 4 (garden). Here it picks the
                // hint for the non-garden case, and the hint block below reads the same bit.
                if((dirtyFlags & 0x8000L) != 0) {
                    if(isEdit) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read article.state.type == 3 ? -1 : 20000
                contentMaxLength = ((isReward) ? (-1) : (20000));
                // read article.state.type == 0 ? titleText.resources.getString(R.string.editArticle) : titleText.resources.getString(R.string.releaseGarden)
                titleTextString = ((isEdit) ? (titleText.getResources().getString(R.string.editArticle)) : (titleText.getResources().getString(R.string.releaseGarden)));
                // read releaseText.resources.getString(article.state.type == 0 ? R.string.next : R.string.release)
                releaseTextString = releaseText.getResources().getString(((isEdit) ? (R.string.next) : (R.string.release)));
            }

            if ((dirtyFlags & 0x109L) != 0) {
                ObservableField<String> articlePriceText = null;
                java.lang.String articlePriceTextGet = null;
                if(article != null) {
                    // read article.priceText
                    articlePriceText = article.priceText;
                }
                // Moves slot 0's observer to the current article's priceText, or drops it when
                // null, so later set() calls reach onPriceChanged.
                updateRegistration(0, articlePriceText);


                if (articlePriceText != null) {
                    // read article.priceText.get()
                    articlePriceTextGet = articlePriceText.get();
                }


                // read priceText.resources.getString(R.string.price, article.priceText.get())
                priceTextString = this.priceText.getResources().getString(R.string.price, articlePriceTextGet);
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                ObservableField<String> articleTitle = null;
                if(article != null) {
                    // read article.title
                    articleTitle = article.title;
                }
                // Slot 1 now watches the current article's title, so external title changes reach
                // onTitleChanged.
                updateRegistration(1, articleTitle);


                if (articleTitle != null) {
                    // read article.title.get()
                    articleTitleGet = articleTitle.get();
                }
            }
        }
        boolean rewardEnabledValue = false;
        // A null Boolean unboxes to false.
        if ((dirtyFlags & 0x110L) != 0) {
                // read rewardEnabled.safeUnbox()
                rewardEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(rewardEnabled);
        }
        Drawable faceIconDrawable = null;
        // 0x124 means the emoji panel flag (0x4), emojiModel (0x20) or full invalidate changed.
        // The face icon shows the keyboard drawable while the panel is visible and the face
        // drawable otherwise.
        if ((dirtyFlags & 0x124L) != 0) {
            ObservableBoolean emojiModelPanelVisible = null;
            boolean emojiModelPanelVisibleGet = false;
            if(emojiModel != null) {
                // read emojiModel.panelVisible
                emojiModelPanelVisible = emojiModel.panelVisible;
            }
            // Slot 2 tracks the current emojiModel's panelVisible. A null model unregisters it and
            // reads as not visible.
            updateRegistration(2, emojiModelPanelVisible);


            if (emojiModelPanelVisible != null) {
                // read emojiModel.panelVisible.get()
                emojiModelPanelVisibleGet = emojiModelPanelVisible.get();
            }
            if((dirtyFlags & 0x124L) != 0) {
                if(emojiModelPanelVisibleGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read emojiModel.panelVisible.get() ? faceIcon.context.getDrawable(R.drawable.ic_keyboard_s) : faceIcon.context.getDrawable(R.drawable.ic_face_s)
            faceIconDrawable = ((emojiModelPanelVisibleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(faceIcon.getContext(), R.drawable.ic_keyboard_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(faceIcon.getContext(), R.drawable.ic_face_s)));
        }
        boolean boldIconSelected = false;
        boolean normalIconSelected = false;
        // A null selectedPosition unboxes to 0, so neither icon is selected. A value of 1 selects
        // the bold icon and 2 selects the normal icon.
        if ((dirtyFlags & 0x140L) != 0) {
            // read selectedPosition.safeUnbox()
            int selectedPositionValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition);
            // read selectedPosition.safeUnbox() == 2
            normalIconSelected = (selectedPositionValue) == (2);
            // read selectedPosition.safeUnbox() == 1
            boldIconSelected = (selectedPositionValue) == (1);

        }
        CancelClickListener editStateCancel = null;
        ViewClickListener editStatePublish = null;
        // With editState null, both listeners stay null, so the later setOnClickListener calls
        // clear the cancel and publish clicks.
        if ((dirtyFlags & 0x180L) != 0) {
            if(editState != null) {
                // read editState::onCancel
                if (cancelClickListener == null) {
                    cancelClickListener = new CancelClickListener();
                }
                editStateCancel = cancelClickListener.setHandler(editState);
                // read editState::onPublishClick
                if (viewClickListener == null) {
                    viewClickListener = new ViewClickListener();
                }
                editStatePublish = viewClickListener.setHandler(editState);
            }
        }
        java.lang.String contentEditHint = null;
        // For non-garden types, the edit type (0) gets text_hint and every other type gets
        // reward_text_hint.
        if ((dirtyFlags & 0x8000L) != 0) {
            if(isEdit) {
                // read contentEdit.resources.getString(R.string.text_hint)
                contentEditHint = contentEdit.getResources().getString(R.string.text_hint);
            }
            else {
                // read contentEdit.resources.getString(R.string.reward_text_hint)
                contentEditHint = contentEdit.getResources().getString(R.string.reward_text_hint);
            }
        }
        // Garden (type 4) overrides the hint. When the article is not dirty, the hint is nulled,
        // but it is then not applied at all, because setHint runs only under 0x108.
        if ((dirtyFlags & 0x108L) != 0) {
            if(isGarden) {
                // read contentEdit.resources.getString(R.string.garden_text_hint)
                contentEditHint = contentEdit.getResources().getString(R.string.garden_text_hint);
            }
        }
        else {
            contentEditHint = null;
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            this.contentEdit.setHint(contentEditHint);
            TextBindings.bindLengthFilter(this.contentEdit, contentMaxLength, null);
            TextViewBindingAdapter.setText(this.releaseText, releaseTextString);
            ViewBindings.bindShow(this.rewardTop, isReward);
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            ViewBindings.bindGone(this.topBar, isReward);
        }
        // These bindings depend on no variable, so they run only after invalidateAll. They set the
        // seven icon callbacks, the static icon drawables, the title watcher and a 45-character
        // title limit.
        if ((dirtyFlags & 0x100L) != 0) {
            this.boldIcon.setOnClickListener(overstrikeClickListener);
            this.callIcon.setOnClickListener(atClickListener);
            ImageView callIconView = this.callIcon;
            TextBindingAdapters.setDarkSrc(callIconView, AppCompatResources.getDrawable(callIconView.getContext(), R.drawable.ic_at), false);
            // Only the after-change slot is used: it calls contentTextListener, which writes the
            // typed title back to the article.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, contentTextListener);
            TextBindings.bindLengthFilter(this.titleEdit, 45, null);
            this.faceIcon.setOnClickListener(keyboardClickListener);
            this.linkIcon.setOnClickListener(linkClickListener);
            ImageView linkIconView = this.linkIcon;
            TextBindingAdapters.setDarkSrc(linkIconView, AppCompatResources.getDrawable(linkIconView.getContext(), R.drawable.ic_link), false);
            this.normalIcon.setOnClickListener(increaseClickListener);
            this.photoIcon.setOnClickListener(photoClickListener);
            ImageView photoIconVIew = this.photoIcon;
            TextBindingAdapters.setDarkSrc(photoIconVIew, AppCompatResources.getDrawable(photoIconVIew.getContext(), R.drawable.ic_photo), false);
            this.storkIcon.setOnClickListener(stockClickListener);
            ImageView storkIconView=this.storkIcon;
            TextBindingAdapters.setDarkSrc(storkIconView, AppCompatResources.getDrawable(storkIconView.getContext(), R.drawable.ic_stock), false);
        }
        // The same cancel listener serves cancelButton and rewardCancel. The same publish listener
        // serves releaseText and actionText.
        if ((dirtyFlags & 0x180L) != 0) {
            this.cancelButton.setOnClickListener(editStateCancel);
            this.releaseText.setOnClickListener(editStatePublish);
            this.actionText.setOnClickListener(editStatePublish);
            this.rewardCancel.setOnClickListener(editStateCancel);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged. Because of
        // that, the value just written back by contentTextListener does not reset the caret or
        // echo again.
        if ((dirtyFlags & 0x10aL) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, articleTitleGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextBindings.bindSelected(this.boldIcon, boldIconSelected);
            ImageView boldIconView = this.boldIcon;
            TextBindingAdapters.setDarkSrc(boldIconView, AppCompatResources.getDrawable(boldIcon.getContext(), R.drawable.overstriking_click_bg), boldIconSelected);
            TextBindings.bindSelected(this.normalIcon, normalIconSelected);
            ImageView normalIconView = this.normalIcon;
            TextBindingAdapters.setDarkSrc(normalIconView, AppCompatResources.getDrawable(normalIconView.getContext(), R.drawable.increase_click_bg), normalIconSelected);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindings.bindShow(this.bottomBar, rewardEnabledValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextBindingAdapters.setDarkSrc(this.faceIcon, faceIconDrawable, false);
        }
        // Runs when the price field, the article or everything is dirty. The formatted price
        // string is computed in the block at 0x109.
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
    }



    /**
     * Fields are read once into locals before dispatch. Every case does nothing while editState is
     * null. Case 7 passes selectedPosition as stored, which may be null.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // selectedPosition
        java.lang.Integer selectedPosition = this.selectedPosition;
        // editState
        EditArticleFragment.ClickHandler editState = this.editState;
        // editState != null
        boolean editStateJavaLangObjectNull = (editState) != (null);



        switch(sourceId) {
            case 1: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onStyleClick(view, 1);
                }
                break;
            }
            case 2: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onStyleClick(view, 2);
                }
                break;
            }
            case 3: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onStyleClick(view, 3);
                }
                break;
            }
            case 4: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onStyleClick(view, 4);
                }
                break;
            }
            case 5: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onStyleClick(view, 5);
                }
                break;
            }
            case 6: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onStyleClick(view, 6);
                }
                break;
            }
            case 7: {
                // editState != null
                if (editStateJavaLangObjectNull) {
                    editState.onTypeSelected(view, selectedPosition);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private EditArticleFragment.ClickHandler handler;
        public CancelClickListener setHandler(EditArticleFragment.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCancel(arg0);
        }
    }
    /**
     * Same pattern as the cancel listener, but onClick forwards to handler.onPublishClick.
     */
    public static class ViewClickListener implements android.view.View.OnClickListener{
        private EditArticleFragment.ClickHandler handler;
        public ViewClickListener setHandler(EditArticleFragment.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
                @Override
        public void onClick(android.view.View arg0) {
            this.handler.onPublishClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        0x1L: article.priceText
        0x2L: article.title
        0x4L: emojiModel.panelVisible
        0x8L: article
        0x10L: rewardEnabled
        0x20L: emojiModel
        0x40L: selectedPosition
        0x80L: editState
        0x100L: null (invalidate all)
        higher flags: branches of article.state.type and emojiModel.panelVisible
    flag mapping end*/
}
