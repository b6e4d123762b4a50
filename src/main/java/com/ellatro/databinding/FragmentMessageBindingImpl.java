package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.ui.message.MessageModel;
import com.ellatro.utils.SingleSelector;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    // Dirty bits: 0x1 message count, 0x2 selected index, 0x4 notice count,
    // 0x8 model, 0x10 event handler, 0x20 full rebind.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ViewPager) bindings[9]
            , (View) bindings[8]
            );
        this.back.setTag(null);
        this.noticeEvent.setTag(null);
        this.privateMessageEvent.setTag(null);
        this.letterCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.noticeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickCallback(this, 2);
        mCallback3 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.model == variableId) {
            setModel((MessageModel) variable);
        }
        else if (68 == variableId) {
            setEventHandler((SingleSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable SingleSelector EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUIDataMsgCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSingleClickIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelNoticeCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUIDataMsgCount(ObservableInt ModelUIDataMsgCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSingleClickIndex(ObservableInt SingleClickIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelNoticeCount(ObservableInt ModelNoticeCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SingleSelector eventHandler = mEventHandler;

        switch(sourceId) {
            case 1: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.selectItem(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.selectItem(callbackArg_0, 1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel model = mModel;
        SingleSelector eventHandler = mEventHandler;
        boolean firstSelected = true;
        String modelUIDataMsgCountString;
        boolean modelUIDataMsgCountZero;
        String modelNoticeCountString;
        boolean modelNoticeCountZero;

        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                MessageModel.UIData modelUIData = null;
                if (model != null) {
                    // read model.UIData
                    modelUIData = model.getUIData();
                }
                ObservableInt modelUIDataMsgCount = null;
                if (modelUIData != null) {
                    // read model.UIData.msgCount
                    modelUIDataMsgCount = modelUIData.msgCount;
                }
                updateRegistration(0, modelUIDataMsgCount);
                int modelUIDataMsgCountGet = 0;
                if (modelUIDataMsgCount != null) {
                    modelUIDataMsgCountGet = modelUIDataMsgCount.get();
                }
                modelUIDataMsgCountString = String.valueOf(modelUIDataMsgCountGet);
                modelUIDataMsgCountZero = modelUIDataMsgCountGet == 0;
            } else {
                modelUIDataMsgCountZero = false;
                modelUIDataMsgCountString = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableInt modelNoticeCount = null;
                if (model != null) {
                    // read model.noticeCount
                    modelNoticeCount = model.getNoticeCount();
                }
                updateRegistration(2, modelNoticeCount);
                int modelNoticeCountGet = 0;
                if (modelNoticeCount != null) {
                    modelNoticeCountGet = modelNoticeCount.get();
                }
                modelNoticeCountString = String.valueOf(modelNoticeCountGet);
                modelNoticeCountZero = modelNoticeCountGet == 0;
            } else {
                modelNoticeCountZero = false;
                modelNoticeCountString = null;
            }
        } else {
            modelNoticeCountZero = false;
            modelUIDataMsgCountZero = false;
            modelUIDataMsgCountString = null;
            modelNoticeCountString = null;
        }
        long selectionDirtyFlags = dirtyFlags & 0x32L;
        boolean secondSelected;
        if (selectionDirtyFlags != 0) {
            ObservableInt singleClickIndex = null;
            if (eventHandler != null) {
                // read eventHandler.selectedIndex
                singleClickIndex = eventHandler.getSelectedIndexObservable();
            }
            updateRegistration(1, singleClickIndex);
            int singleClickIndexGet = 0;
            if (singleClickIndex != null) {
                singleClickIndexGet = singleClickIndex.get();
            }
            secondSelected = singleClickIndexGet == 1;
            if (singleClickIndexGet != 0) {
                firstSelected = false;
            }
        } else {
            secondSelected = false;
            firstSelected = false;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapters.setDarkSrc(this.back, AppCompatResources.getDrawable(this.back.getContext(), R.drawable.ic_back), false);
            this.noticeEvent.setOnClickListener(mCallback3);
            this.privateMessageEvent.setOnClickListener(mCallback4);
        }
        if (selectionDirtyFlags != 0) {
            TextBindings.bindSelected(this.noticeEvent, firstSelected);
            TextBindings.bindBold(this.noticeEvent, firstSelected);
            TextBindings.bindBold(this.privateMessageEvent, secondSelected);
            TextBindings.bindSelected(this.privateMessageEvent, secondSelected);
            ViewBindings.bindShow(this.mboundView4, firstSelected);
            ViewBindings.bindShow(this.mboundView7, secondSelected);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindings.bindGone(this.letterCount, modelUIDataMsgCountZero);
            TextViewBindingAdapter.setText(this.letterCount, modelUIDataMsgCountString);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindings.bindGone(this.noticeCount, modelNoticeCountZero);
            TextViewBindingAdapter.setText(this.noticeCount, modelNoticeCountString);
        }
    }
}
