/*
 * Implements the four-row filter popup binding. The integer type picks which row is highlighted,
 * and clicking a row reports that row's index back to the click handler. setClickHandler sets bit
 * 0x1, setType sets 0x2 and invalidateAll sets 0x4. executeBindings recomputes the colors and
 * typefaces of all four rows whenever 0x2 or 0x4 is set, and attaches the four click callbacks
 * only on a full rebind. Because the callbacks read the handler field at click time, replacing the
 * handler needs no view update.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.FilterTypefaceHelper;

public class PopupFilterFollowUserBindingImpl extends PopupFilterFollowUserBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is located through the tags the binding framework puts on
        // the layout. They fill five slots: the root and the four text rows.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PopupFilterFollowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupFilterFollowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate these views are cleared once the fields hold them.
        this.allArticleText.setTag(null);
        this.limitArticleText.setTag(null);
        this.originalArticleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialFollowText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        // Each callback's source id decides the index onItemClick reports, and the field names do
        // not follow that id. mCallback1 carries 4 and is set on specialFollowText, so clicking
        // that row calls onSelect(3), the same type value that highlights it. Likewise
        // allArticleText sends 0, originalArticleText sends 1 and limitArticleText sends 2.
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and styles
        // the rows. With the int default of 0, allArticleText starts highlighted.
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
        // A value of the wrong type makes the cast throw, and a null passed for type throws when
        // it is unboxed to int.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.components.FollowUserFilter.FilterHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.components.FollowUserFilter.FilterHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the callbacks fetch the handler
            // only when a row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during binding queue
            // another pass instead of losing its change.
            mDirtyFlags = 0;
        }
        int type = this.type;
        int typeInt0 = 0;
        int typeInt1 = 0;
        int typeInt2 = 0;
        int typeInt3 = 0;
        int typeInt0Color8ColorBlue = 0;
        int typeInt1Color8ColorBlue = 0;
        int typeInt2Color8ColorBlue = 0;
        int typeInt3Color8ColorBlue = 0;

        // At most one of the four comparisons can be true. getColorFromResource resolves each
        // color id through that row's own view context. Example: type 2 sets only typeInt2, so
        // limitArticleText gets color_blue and the others get color8. A type outside 0 to 3, such
        // as 5, leaves all four rows in color8 with the unselected typeface.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read type == 2
                    typeInt2 = ((type) == (2)) ? 1 : 0;
                    // read type == 0
                    typeInt0 = ((type) == (0)) ? 1 : 0;
                    // read type == 3
                    typeInt3 = ((type) == (3)) ? 1 : 0;
                    // read type == 1
                    typeInt1 = ((type) == (1)) ? 1 : 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt2 != 0) {
                            dirtyFlags |= 0x10400L;
                    }
                    else {
                            dirtyFlags |= 0x8200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt0 != 0) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            dirtyFlags |= 0x88L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt3 != 0) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeInt1 != 0) {
                            dirtyFlags |= 0x44000L;
                    }
                    else {
                            dirtyFlags |= 0x22000L;
                    }
                }
                    // read (type == 2) ? @color/color_blue : @color/color8
                    typeInt2Color8ColorBlue = getColorFromResource(limitArticleText, (typeInt2 != 0) ? R.color.color_blue : R.color.color8);
                    // read (type == 0) ? @color/color_blue : @color/color8
                    typeInt0Color8ColorBlue = getColorFromResource(allArticleText, (typeInt0 != 0) ? R.color.color_blue : R.color.color8);
                    // read (type == 3) ? @color/color_blue : @color/color8
                    typeInt3Color8ColorBlue = getColorFromResource(specialFollowText, (typeInt3 != 0) ? R.color.color_blue : R.color.color8);
                    // read (type == 1) ? @color/color_blue : @color/color8
                    typeInt1Color8ColorBlue = getColorFromResource(originalArticleText, (typeInt1 != 0) ? R.color.color_blue : R.color.color8);
        }
        // Listeners are attached only on a full rebind. They are fixed objects made in the
        // constructor, so later rebinds have nothing to replace.
        if ((dirtyFlags & 0x4L) != 0) {
            this.specialFollowText.setOnClickListener(mCallback1);
            this.allArticleText.setOnClickListener(mCallback2);
            this.limitArticleText.setOnClickListener(mCallback4);
            this.originalArticleText.setOnClickListener(mCallback3);
        }
        // Color and typeface are set for every row in the same pass, so the previous selection
        // loses its highlight at the same moment the new row gains it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.specialFollowText.setTextColor(typeInt3Color8ColorBlue);
            // The selected text (flag 1) is bold.
            this.specialFollowText.setTypeface(FilterTypefaceHelper.getTypeface(typeInt3 != 0));
            this.allArticleText.setTextColor(typeInt0Color8ColorBlue);
            this.allArticleText.setTypeface(FilterTypefaceHelper.getTypeface(typeInt0 != 0));
            this.limitArticleText.setTextColor(typeInt2Color8ColorBlue);
            this.limitArticleText.setTypeface(FilterTypefaceHelper.getTypeface(typeInt2 != 0));
            this.originalArticleText.setTextColor(typeInt1Color8ColorBlue);
            this.originalArticleText.setTypeface(FilterTypefaceHelper.getTypeface(typeInt1 != 0));
        }
    }
    /**
     * Dispatches a click by source id to onSelect with the row index. Each branch reads the
     * handler once into a local and does nothing if no handler has been set, so a click before
     * setClickHandler is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.components.FollowUserFilter.FilterHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSelect(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.components.FollowUserFilter.FilterHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSelect(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.components.FollowUserFilter.FilterHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSelect(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ellatro.components.FollowUserFilter.FilterHandler clickHandler = this.clickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSelect(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
