/*
 * Binds a popup with a top/untop toggle and a delete row to an Article, an edit flag and a click
 * listener. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and refreshes only the
 * views whose inputs changed. The toggle's label, icon and visibility come from the article. Both
 * rows send clicks through onItemClick, which reads the current article and listener only when the
 * click happens.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.R;
import com.ellatro.ui.dialog.ArticleMorePopup;

public class PopupMoreBindingImpl extends PopupMoreBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.layout is mapped to slot 3 of the bindings array; slots 0 to 2 hold the root frame,
        // the top text and the delete row, as the constructor casts them.
        sViewsWithIds.put(R.id.layout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final android.view.View.OnClickListener bottomClickListener;
    @Nullable
    private final android.view.View.OnClickListener topClickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public PopupMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view, and the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.deleteLayout.setTag(null);
        this.topText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        bottomClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        topClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Sets only the 0x8 bit, so the first executeBindings attaches both click listeners and
        // computes all of the top text's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including 0x2, even though no view depends on that
            // bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unmatched id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setPostItem((com.ellatro.model.Article) variable);
        }
        else if (37 == variableId) {
            setClickHandler((ArticleMorePopup.MoreItemListener) variable);
        }
        else if (30 == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostItem(@Nullable com.ellatro.model.Article Article) {
        this.postItem = Article;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowEdit(@Nullable java.lang.Boolean IsSelf) {
        this.showEdit = IsSelf;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.dialog.ArticleMorePopup.MoreItemListener Listener) {
        this.actionHandler = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because onItemClick reads the listener at
            // click time, so changing it needs no view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass raises its bit for the next pass, and the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellatro.model.Article postItem = this.postItem;
        java.lang.Boolean showEdit = this.showEdit;
        boolean showEditBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEditIsTopPostItemBoolean = false;
        boolean showEditPostItemShowTop = false;
        android.graphics.drawable.Drawable topTextAndroidAppCompatResourcesGetDrawableTopTextContextP0IntShowEditPostItemTopPostItemContextIdIc_topIdIc_down = null;
        java.lang.String topTextAndroidStringUnTopIdTopText = null;

        // 0xd is 0x1|0x4|0x8, since the label and icon depend on both the article and the edit
        // flag; a true isTop result gives ic_down with un_top, and false gives ic_top with top.
        if ((dirtyFlags & 0xdL) != 0) {
                // read showEdit
                showEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
                // A null showEdit unboxes to false; a null article skips isTop and leaves the flag
                // false, which selects ic_top and the top string.
                if (postItem != null) {
                    // read postItem.isTop(showEdit)
                    androidxDatabindingViewDataBindingSafeUnboxShowEditIsTopPostItemBoolean = postItem.isTop(showEditBoolean);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowEditIsTopPostItemBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read postItem.isTop(showEdit) ? @drawable/ic_down : @drawable/ic_top
                topTextAndroidAppCompatResourcesGetDrawableTopTextContextP0IntShowEditPostItemTopPostItemContextIdIc_topIdIc_down = androidxDatabindingViewDataBindingSafeUnboxShowEditIsTopPostItemBoolean ?
                androidx.appcompat.content.res.AppCompatResources.getDrawable(topText.getContext(), R.drawable.ic_down)
                :
                androidx.appcompat.content.res.AppCompatResources.getDrawable(topText.getContext(), R.drawable.ic_top);
                // read postItem.isTop(showEdit) ? @string/un_top : @string/top
                topTextAndroidStringUnTopIdTopText = androidxDatabindingViewDataBindingSafeUnboxShowEditIsTopPostItemBoolean ? topText.getResources().getString(R.string.un_top) : topText.getResources().getString(R.string.top);
        }
        // 0x9 is 0x1|0x8, since visibility depends only on the article; a null article yields
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read postItem != null ? postItem.showTop() : false
                showEditPostItemShowTop = (postItem) != (null) ? postItem.showTop() : false;
        }
        // The callback objects are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteLayout.setOnClickListener(bottomClickListener);
            this.topText.setOnClickListener(topClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.topText, showEditPostItemShowTop);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText, topTextAndroidStringUnTopIdTopText);
            // The chosen icon goes in the fourth drawable position, and the other three are passed
            // as null.
            com.ellatro.components.TextBindingAdapters.setDarkDrawables(this.topText, null, null, null, topTextAndroidAppCompatResourcesGetDrawableTopTextContextP0IntShowEditPostItemTopPostItemContextIdIc_topIdIc_down, false);
        }
    }

    /**
     * sourceId 1 (top text) reports index 0 and sourceId 2 (delete row) reports index 1, each with
     * the clicked view and the current article, which may be null; with no listener the click is
     * ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerAVoid = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // postItem
                com.ellatro.model.Article postItem = this.postItem;
                // clickHandler
                com.ellatro.ui.dialog.ArticleMorePopup.MoreItemListener clickHandler = this.actionHandler;
                // clickHandler != null
                handlerAVoid = (clickHandler) != (null);
                if (handlerAVoid) {
                    clickHandler.onItemClick(callbackArg_0, 0, postItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // postItem
                com.ellatro.model.Article postItem = this.postItem;
                // clickHandler
                com.ellatro.ui.dialog.ArticleMorePopup.MoreItemListener clickHandler = this.actionHandler;
                // clickHandler != null
                handlerAVoid = (clickHandler) != (null);
                if (handlerAVoid) {
                    clickHandler.onItemClick(callbackArg_0, 1, postItem);
                }
                break;
            }
        }
    }
}
