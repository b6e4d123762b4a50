/*
 * Binds the search top bar: a root LinearLayout, a SearchEditText for the keyword, a clear icon
 * and a cancel text. The keyword flows both ways. executeBindings copies SearchModel.getKeyword()
 * into the edit text and keeps the binding registered on that LiveData, and the inverse listener
 * writes typed text back into it. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they cover. Clicks reach the TopBarHandler through two reusable listener stubs.
 */
package com.ellatro.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.R;
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.search.SearchModel;
import com.ellatro.ui.search.SearchResultActivity;
import com.dorriza.base.utils.DarkModeUtils;

public class ViewSearchTopBindingImpl extends ViewSearchTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created on first need in executeBindings and then kept, so a later handler change only swaps
     * the target inside the same listener object.
     */
    private OnCancelClickListenerImpl mEventHandlerOnCancelClick;
    private OnClearClickListenerImpl mEventHandlerOnClearClick;
    /**
     * Attached to keywordEdit only on a full rebind (bit 0x8). The value it stores in the keyword
     * LiveData sets bit 0x1 and triggers a rebind. TextViewBindingAdapter.setText leaves the view
     * alone when the text already matches, so the round trip does not loop.
     */
    private InverseBindingListener keywordEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into searchModel.keyword
            String keywordText = TextViewBindingAdapter.getTextString(keywordEdit);
            // Reads mSearchModel at the moment of the edit; with no model or no keyword LiveData,
            // the typed text is dropped.
            SearchModel searchModel = mSearchModel;
            if (searchModel != null) {
                MutableLiveData<String> searchModelKeyword = searchModel.getKeyword();
                if (searchModelKeyword != null) {
                    searchModelKeyword.setValue(keywordText);
                }
            }
        }
    };
    /**
     * Bits are 0x1 for a keyword LiveData change, 0x2 for a replaced search model, 0x4 for a
     * replaced event handler and 0x8 for a full rebind. The field starts as -1, but the
     * constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewSearchTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the keyword edit text, 2 the clear icon and 3 the cancel
        // text. There are no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSearchTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which executeBindings uses for the keyword LiveData
        // registration.
        super(bindingComponent, root, 1
                , (SearchEditText) bindings[1]
        );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.keywordEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set up before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already passes every mask tested in
            // executeBindings (0xb, 0xc and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setSearchModel((SearchModel) variable);
        } else if (6 == variableId) {
            setEventHandler((SearchResultActivity.TopBarHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable SearchModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xb. With dirty 0x2 the keyword is re-read and
            // re-registered, while 0x2 & 0xc == 0 and 0x2 & 0x8 == 0 leave the listeners and the
            // icon untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable SearchResultActivity.TopBarHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized (this) {
            // Bit 0x4 falls only in mask 0xc, so a new handler rewires the two click listeners and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchModelKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchModelKeyword(MutableLiveData<String> SearchModelKeyword, int fieldId) {
        // LiveData registrations report field id 0, so every keyword value change sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a change arriving mid-bind sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchModel searchModel = mSearchModel;
        SearchResultActivity.TopBarHandler eventHandler = mEventHandler;

        String searchModelKeywordValue = null;
        OnCancelClickListenerImpl eventHandlerOnCancelClick = null;
        OnClearClickListenerImpl eventHandlerOnClearClick = null;

        // 0xb covers a full rebind, a replaced model or a keyword change. With a null model, null
        // is registered, which drops any earlier observer, and the edit text is given null text.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> searchModelKeyword = null;
            if (searchModel != null) {
                searchModelKeyword = searchModel.getKeyword();
            }
            updateLiveDataRegistration(0, searchModelKeyword);
            if (searchModelKeyword != null) {
                searchModelKeywordValue = searchModelKeyword.getValue();
            }
        }
        // With a null handler this block is skipped and both locals stay null, so the 0xc block
        // below removes both click listeners.
        if ((dirtyFlags & 0xcL) != 0 && eventHandler != null) {
            // reuse the click listener stubs, creating them on first use
            if (mEventHandlerOnCancelClick == null) {
                mEventHandlerOnCancelClick = new OnCancelClickListenerImpl();
            }
            // setValue returns the stub itself for a non-null handler, so the same listener
            // instances are reused on every rebind.
            eventHandlerOnCancelClick = mEventHandlerOnCancelClick.setValue(eventHandler);
            if (mEventHandlerOnClearClick == null) {
                mEventHandlerOnClearClick = new OnClearClickListenerImpl();
            }
            eventHandlerOnClearClick = mEventHandlerOnClearClick.setValue(eventHandler);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // records which dark-mode branch applies in the local flags
            dirtyFlags |= DarkModeUtils.isDarkMode(getRoot().getContext()) ? 0x20L : 0x10L;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.keywordEdit, searchModelKeywordValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, keywordEdittextandroidTextAttrChanged);
            Context context;
            int deleteIcon;
            // Picks ic_delete_dark2 in dark mode and ic_delete_gray otherwise. The choice is made
            // again only on a full rebind, not when other bits change.
            if (DarkModeUtils.isDarkMode(getRoot().getContext())) {
                context = this.mboundView2.getContext();
                deleteIcon = R.drawable.ic_delete_dark2;
            } else {
                context = this.mboundView2.getContext();
                deleteIcon = R.drawable.ic_delete_gray;
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(context, deleteIcon));
        }
        // The cancel text ends up calling onBackClick and the clear icon calls onClearClick on the
        // current handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(eventHandlerOnClearClick);
            this.mboundView3.setOnClickListener(eventHandlerOnCancelClick);
        }
    }

    /**
     * Forwards a click to the handler's onBackClick. setValue returns null for a null handler, so
     * the stub is only attached while it holds one.
     */
    public static class OnCancelClickListenerImpl implements View.OnClickListener {
        private SearchResultActivity.TopBarHandler value;

        public OnCancelClickListenerImpl setValue(SearchResultActivity.TopBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onBackClick(view);
        }
    }

    /**
     * Same pattern as OnCancelClickListenerImpl, forwarding to onClearClick instead.
     */
    public static class OnClearClickListenerImpl implements View.OnClickListener {
        private SearchResultActivity.TopBarHandler value;

        public OnClearClickListenerImpl setValue(SearchResultActivity.TopBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClearClick(view);
        }
    }
}
