/*
 * Keeps the view_limit layout in step with three variables: a numeric type that selects a set of
 * texts, an ArticleClickHandler and an optional click listener. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, widens them with internal bits according to whether type is 1, 2, 3 or another value,
 * loads the matching strings and pushes them into the views. Clicks on action1 and action3 come
 * back through onItemClick with source ids 1 and 2, and that method reads the current variables at
 * click time rather than at bind time.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.ui.article.ArticleDetailActivity;

public class ViewLimitBindingImpl extends ViewLimitBinding implements OnClickCallback.ClickHandler {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The untagged views are reachable only here: mboundView1 and mboundView3 take the two HTML
     * texts, mboundView5 is shown or hidden by type, and mboundView6 takes the route text and the
     * power-click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Both callbacks are created once in the constructor and attached to action1 and action3 on
     * each full rebind; their ids 1 and 2 are what onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private ClickDelegate mClickHandlerWrapper;

    // State
    private long mDirtyFlags = -1L;
    public ViewLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of tagged views; mapBindings returns them in an array indexed by tag
        // number, which the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The array order decides which view each field gets: indexes 2, 4 and 7 become action1,
     * action2 and action3, and indexes 0, 1, 3, 5 and 6 become the private views.
     */
    private ViewLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding-index tags that mapBindings used to find the views; setRootTag then
        // stores this binding on the root so later bind calls on that view return it.
        this.action1.setTag(null);
        this.action2.setTag(null);
        this.action3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallback(this, 2);
        // Passing this as the handler routes both listeners back to onItemClick.
        mCallback1 = new OnClickCallback(this, 1);
        // invalidateAll sets only bit 0x8, so the first executeBindings sets up the fixed
        // listeners and runs every variable-dependent branch while all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already falls inside every mask that a
                // variable bit would trigger.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls made before the next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor replaces the initial -1L with 0x8, and only executeBindings resets
            // the flags to 0, so this reports true until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is matched against the BR constants; an id this layout does not declare returns
        // false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Bit 0x1 drives every text and visibility change. notifyPropertyChanged tells observers
        // of this binding about the change before the rebind is scheduled.
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 re-runs only the route text and the power-click binding on mboundView6; the
            // action click paths read clickHandler at click time and need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // 0x4 lies in none of the masks that executeBindings tests, so a new click listener
            // schedules a pass that changes no view; the listener is used only when onItemClick
            // reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the constructor passes 0, so no field change ever
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running while the views are updated sets
            // its bit again in mDirtyFlags, so the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = this.type;
        ArticleDetailActivity.ArticleClickHandler clickHandler = this.clickHandler;

        int typeValue;
        View.OnClickListener clickHandlerWrapper;
        boolean typeIsOne;
        java.lang.String limitRouteText;
        boolean typeIsThree;

        // flags 0x1/0x2/0x4 mark changed variables, 0x8 a full rebind; higher bits select the texts to load
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null type into 0, which takes the same path as any value other
            // than 1, 2 or 3.
            typeValue = safeUnbox(type);
            // A single ClickDelegate is reused across passes. setValue stores the current handler
            // and returns the delegate, so mboundView6 gets a listener that calls onPowerClick on
            // that handler. A null handler gives a null listener.
            if (clickHandler != null) {
                // read clickHandler::onPowerClick
                clickHandlerWrapper = ((mClickHandlerWrapper == null) ? (mClickHandlerWrapper = new ClickDelegate()) : mClickHandlerWrapper).setValue(clickHandler);
            }
            else {
                clickHandlerWrapper = null;
            }
            typeIsOne = typeValue == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                if (typeIsOne) {
                        // For type 1 these bits select the type-1 texts. Any other type gets the
                        // 0x14000140 bits, which hand the choice to the type-2 step below. No
                        // 0x14000140 or 0x541000 bit is set for type 1, so the later steps leave
                        // its texts null and the typeChanged block fills in the type-1 strings.
                        dirtyFlags |= 0x28000280L;
                }
                else {
                        dirtyFlags |= 0x14000140L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= typeIsOne ? 0x2000000L : 0x1000000L;
            }
            // Worked case: type 1 gives limitText1_3, while null, 2, 3 and 4 all give
            // limitText2_3.
            limitRouteText = typeIsOne ? mboundView6.getResources().getString(R.string.limitText1_3)
                    : mboundView6.getResources().getString(R.string.limitText2_3);
            if ((dirtyFlags & 0x9L) != 0) {
                // mDirtyFlags only ever holds 0x1 to 0x8, and the 0x100000, 0x1000, 0x40000 and
                // 0x400000 bits are added only by the type-2 step below. So on this path only
                // 0x400 or 0x800 is added, and 0x400 is what later lets type 4 show mboundView5.
                typeIsThree = typeValue == 3;
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (typeIsThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (typeIsThree) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (typeIsThree) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (typeIsThree) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (typeIsThree) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            else {
                typeIsThree = false;
            }
        }
        else {
            clickHandlerWrapper = null;
            limitRouteText = null;
            typeIsThree = false;
            typeValue = 0;
            typeIsOne = false;
        }

        boolean typeIsTwo;
        if ((dirtyFlags & 0x14000140L) != 0) {
            // For type 2 this sets 0x2000, 0x80000, 0x200000 and 0x800000, which the next block
            // does not test. Any other non-1 type sets 0x1000, 0x40000, 0x100000 and 0x400000,
            // which route it to the type-3 or fallback strings.
            typeValue = safeUnbox(type);
            // read type.intValue() == 2
            typeIsTwo = typeValue == 2;
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (typeIsTwo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (typeIsTwo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (typeIsTwo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (typeIsTwo) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            typeIsTwo = false;
        }

        java.lang.String limitText1;
        java.lang.String action1Text;
        java.lang.String limitText2;
        java.lang.String action2Text;
        if ((dirtyFlags & 0x541000L) != 0) {
            // read type.intValue() == 3
            typeIsThree = typeValue == 3;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (typeIsThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (typeIsThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (typeIsThree) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (typeIsThree) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (typeIsThree) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            action2Text = (dirtyFlags & 0x100000L) != 0
                    ? action2.getResources().getString(typeIsThree ? R.string.action3_2 : R.string.action4_2) : null;
            limitText1 = (dirtyFlags & 0x1000L) != 0
                    ? mboundView1.getResources().getString(typeIsThree ? R.string.limitText3_1 : R.string.limitText4_1) : null;
            action1Text = (dirtyFlags & 0x40000L) != 0
                    ? action1.getResources().getString(typeIsThree ? R.string.action3_1 : R.string.action4_1) : null;
            limitText2 = (dirtyFlags & 0x400000L) != 0
                    ? mboundView3.getResources().getString(typeIsThree ? R.string.limitText3_2 : R.string.limitText4_2) : null;
        }
        else {
            action2Text = null;
            limitText1 = null;
            action1Text = null;
            limitText2 = null;
        }

        // For type 2 these four branches supply limitText2_1, action2_1, action2_2 and
        // limitText2_2. For type 3 and the fallback types they keep the strings loaded above, and
        // where a bit is absent, as for type 1, the text becomes null here.
        if ((0x4000000L & dirtyFlags) != 0) {
            if (typeIsTwo) {
                limitText1 = mboundView1.getResources().getString(R.string.limitText2_1);
            }
        }
        else {
            limitText1 = null;
        }
        if ((0x10000000L & dirtyFlags) != 0) {
            if (typeIsTwo) {
                action1Text = action1.getResources().getString(R.string.action2_1);
            }
        }
        else {
            action1Text = null;
        }
        if ((0x100L & dirtyFlags) != 0) {
            if (typeIsTwo) {
                action2Text = action2.getResources().getString(R.string.action2_2);
            }
        }
        else {
            action2Text = null;
        }
        if ((0x40L & dirtyFlags) != 0) {
            if (typeIsTwo) {
                limitText2 = mboundView3.getResources().getString(R.string.limitText2_2);
            }
        }
        else {
            limitText2 = null;
        }

        // typeChanged covers a setType call and a full rebind; only then are the action labels,
        // the two HTML texts and the visibility of action3 and mboundView5 pushed.
        long typeChanged = dirtyFlags & 0x9L;
        java.lang.String mboundView3Text;
        if (typeChanged != 0) {
            // Type 1 overrides all four texts with its own *1_* strings; every other type keeps
            // what the earlier steps chose.
            mboundView3Text = typeIsOne ? mboundView3.getResources().getString(R.string.limitText1_2) : limitText2;
            if (typeIsOne) {
                action2Text = action2.getResources().getString(R.string.action1_2);
            }
            if (typeIsOne) {
                limitText1 = mboundView1.getResources().getString(R.string.limitText1_1);
            }
            if (typeIsOne) {
                action1Text = action1.getResources().getString(R.string.action1_1);
            }
        }
        else {
            mboundView3Text = null;
            limitText1 = null;
            action1Text = null;
            action2Text = null;
        }
        // the layout is shown for type 3 or 4
        boolean showLimitLayout = typeChanged != 0
                ? (typeIsThree ? true : (dirtyFlags & 0x400L) != 0 && typeValue == 4) : false;

        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners and the fixed underlined label on action3 depend on no variable, so
            // they are set only on a full rebind.
            this.action1.setOnClickListener(mCallback1);
            TextBindingAdapters.setUnderLine(this.action3, "查看阅读权限更多玩法");
            this.action3.setOnClickListener(mCallback2);
        }
        if (typeChanged != 0) {
            TextViewBindingAdapter.setText(this.action1, action1Text);
            TextViewBindingAdapter.setText(this.action2, action2Text);
            ViewBindings.bindShow(this.action3, typeIsOne);
            TextBindings.bindHtml(this.mboundView1, limitText1);
            TextBindings.bindHtml(this.mboundView3, mboundView3Text);
            ViewBindings.bindGone(this.mboundView5, showLimitLayout);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on a type change, a handler change or a full rebind, since the route text
            // depends on type and the listener on clickHandler.
            TextBindingAdapters.setLimitRouteClick(this.mboundView6, limitRouteText, clickHandlerWrapper);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // type
        java.lang.Integer type = this.type;
        // clickHandler
        com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler = this.clickHandler;
        // click
        android.view.View.OnClickListener click = this.click;

        // Source 1 is action1 and source 2 is action3, matching the ids given to the two
        // OnClickCallback instances.
        if (!(sourceId == 1)) {
            if (sourceId == 2) {
                // read clickHandler::onPermissionClick
                if (clickHandler != null) {
                    // With no handler set, a click on action3 does nothing.
                    clickHandler.onPermissionClick(callbackArg_0);
                }
            }
        }
        else {
            // read click != null
            boolean clickJavaLangObjectNull = false;


            // An explicit click listener takes priority; onShareMenuClick, which also receives the
            // current type, runs only when no listener is set and a handler exists.
            clickJavaLangObjectNull = (click) != (null);
            if(clickJavaLangObjectNull) {
                click.onClick(callbackArg_0);
            }
            else {
                // read clickHandler::onShareMenuClick
                if (clickHandler != null) {
                    clickHandler.onShareMenuClick(callbackArg_0, type);
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * Reassigned on every pass with a non-null handler, so the same listener object always
         * calls the latest handler.
         */
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to onPowerClick.
            this.value.onPowerClick(arg0);

        }

        public ClickDelegate setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            // Returning null for a null handler makes the binding clear the listener instead of
            // attaching a delegate with nothing to call.
            return value == null ? null : this;
        }
    }
}
