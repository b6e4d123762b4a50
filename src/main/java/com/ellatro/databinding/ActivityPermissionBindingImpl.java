/*
 * Binds a PermissionModel into the activity_permission views and forwards work to the included
 * view_limit binding. State changes set bits in mDirtyFlags: 0x1 when the permissionData LiveData
 * changes, 0x2 when the shareText LiveData changes, 0x4 when the included binding changes, 0x8
 * when a new model is set, and 0x10 on a full invalidate. executeBindings takes those bits and
 * clears them under the lock. It reads only the LiveData the set bits call for, re-registers
 * observers on them, and writes the reward-day text, the permission icon and the rule text. It
 * then runs the included binding. setModel, the onChange handlers and invalidateAll only mark bits
 * and request a rebind, so all view writes happen in executeBindings.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.ReadLimitConfig;
import com.ellatro.ui.mine.permission.PermissionModel;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    /**
     * Ten view slots in total. The include table says slot 3 (the FrameLayout) holds the
     * view_limit include, whose binding lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_limit"},
            new int[] {5},
            new int[] {R.layout.view_limit});
        // Maps views with IDs that have no binding expression to slots 6 to 9 so mapBindings puts
        // them at fixed indexes for the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perText, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.dayText, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts all ones, but the constructor's invalidateAll call replaces it with 0x10 before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array whose indexes match the slot numbers used in the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the permissionData LiveData, 1 for the shareText
        // LiveData, 2 for the included view_limit binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.ellatro.databinding.ViewLimitBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags used while locating the bound views, leaving them empty.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.permission.setTag(null);
        setContainedBinding(this.viewLimit);
        // Tags the root with this binding so bind and DataBindingUtil lookups on the root return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is inside all three masks used in executeBindings
                // (0x1b, 0x19, 0x1a), so one bit forces every value to be re-read.
                mDirtyFlags = 0x10L;
        }
        viewLimit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set or while the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable recognised; any other id leaves state untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.permission.PermissionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.permission.PermissionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in both the 0x19 and 0x1a masks, so a new model makes both LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        viewLimit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 1 in executeBindings, 2 for the
        // included binding. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPermission((androidx.lifecycle.LiveData<com.ellatro.model.ReadLimitConfig>) object, fieldId);
            case 1 :
                return onChangeRule((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewLimit((com.ellatro.databinding.ViewLimitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPermission(androidx.lifecycle.LiveData<com.ellatro.model.ReadLimitConfig> MyPermission, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRule(androidx.lifecycle.LiveData<java.lang.String> Rule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLimit(com.ellatro.databinding.ViewLimitBinding ViewLimit, int fieldId) {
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
        // Snapshot-and-clear under the lock: a change arriving during the pass sets fresh bits and
        // triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionModel model = mModel;
        String ruleModelGetValue = null;
        String myPermissionModelGetValueRewardReadDay = null;
        LiveData<String> ruleModel = null;
        int myPermissionModelGetValueIsNoReadLimit = 0;
        ReadLimitConfig myPermissionModelGetValue = null;
        Drawable permissionAndroidDrawableIcYouPermissionAndroidDrawableIcWu = null;
        int myPermissionModelGetValueRewardReadDayInt = 0;
        boolean myPermissionModelGetValueIsNoReadLimitInt1 = false;
        LiveData<ReadLimitConfig> myPermissionModel1 = null;

        // 0x1b is the union of the permission mask 0x19 and the rule mask 0x1a, so the model is
        // touched only when one of them is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.permissionData
                    myPermissionModel1 = model.getPermissionData();
                }
                // Moves the slot-0 observer to the current LiveData. With a null model this is
                // null, which drops any earlier observer.
                updateLiveDataRegistration(0, myPermissionModel1);

                if (myPermissionModel1 != null) {
                    myPermissionModelGetValue = myPermissionModel1.getValue();
                }

                // A missing model, LiveData or value leaves rewardReadDay and isNoReadLimit at 0,
                // giving the text "0" and the ic_wu icon.
                if (myPermissionModelGetValue != null) {
                    myPermissionModelGetValueRewardReadDayInt = myPermissionModelGetValue.rewardReadDay;
                    myPermissionModelGetValueIsNoReadLimit = myPermissionModelGetValue.isNoReadLimit;
                }

                myPermissionModelGetValueRewardReadDay = String.valueOf(myPermissionModelGetValueRewardReadDayInt);
                // Only the exact value 1 counts as no limit. For example, 1 picks ic_you, while 0
                // or 2 picks ic_wu.
                myPermissionModelGetValueIsNoReadLimitInt1 = myPermissionModelGetValueIsNoReadLimit == 1;
                if((dirtyFlags & 0x19L) != 0) {
                    if(myPermissionModelGetValueIsNoReadLimitInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Resolves the icon with the permission view's context through AppCompatResources.
                permissionAndroidDrawableIcYouPermissionAndroidDrawableIcWu = AppCompatResources.getDrawable(permission.getContext(),
                        myPermissionModelGetValueIsNoReadLimitInt1 ? R.drawable.ic_you : R.drawable.ic_wu);
            }

            // Re-read when shareText changed (0x2), a model was set or on full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.shareText
                    ruleModel = model.getShareText();
                }
                // Slot 1 follows the shareText LiveData the same way slot 0 follows
                // permissionData.
                updateLiveDataRegistration(1, ruleModel);

                if (ruleModel != null) {
                    ruleModelGetValue = ruleModel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows the day count as a decimal string, for example 15 becomes "15".
            this.mboundView2.setText(myPermissionModelGetValueRewardReadDay);
            ImageViewBindingAdapter.setImageDrawable(this.permission, permissionAndroidDrawableIcYouPermissionAndroidDrawableIcWu);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives null when there is no model, no shareText LiveData or no current value.
            TextViewBindingAdapter.setText(this.mboundView4, ruleModelGetValue);
        }
        // Only a full invalidate sends type 4 to the included layout; setting a new model does not
        // resend it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.viewLimit.setType(4);
        }
        // Runs the included binding's pending work after this binding's own view updates.
        executeBindingsOn(viewLimit);
    }
}
