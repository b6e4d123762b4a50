/*
 * Binds a menu layout of seventeen tagged views (two LinearLayouts, a divider and fourteen
 * TextViews) to seven bound variables and routes taps to an
 * ArticleMorePopup.ArticleMoreClickHandler. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose masks match, so several setter calls before a frame collapse into one pass.
 * The title ObservableField is also observed, so changing its contents re-marks the same bit that
 * setTitle sets. Thirteen fixed OnClickCallback listeners feed onItemClick, which reads the
 * current handler at tap time, while cancelText gets one reusable ClickHandlerListener attached
 * during binding. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.ellatro.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.ArticleMorePopup;
import com.ellatro.components.TextBindingAdapters;

/**
 * Implements ClickHandler so that the OnClickCallback instances built in the constructor can call
 * back into onItemClick with their own source number.
 */
public class PopupArticleMoreBindingImpl extends PopupArticleMoreBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    /**
     * Both stay null because this layout has no included layouts and no views found by id alone,
     * so mapBindings fills the bindings array only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView wechatText;
    @NonNull
    private final android.widget.TextView complaintText;
    @NonNull
    private final android.widget.TextView collectText;
    @NonNull
    private final android.widget.TextView searchText;
    @NonNull
    private final android.widget.TextView copyLinkText;
    @NonNull
    private final android.widget.TextView deleteShareText;
    @NonNull
    private final android.widget.TextView commentFilterText;
    /**
     * The only clickable view that does not use an OnClickCallback; its listener is set in
     * executeBindings and becomes null whenever no handler is set.
     */
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.TextView shareWechatText;
    @NonNull
    private final android.widget.TextView shareMomentsText;
    @NonNull
    private final android.widget.TextView shareQqText;
    /**
     * divider and sectionLayout always receive the same showReport value through bindGone.
     */
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout sectionLayout;
    @NonNull
    private final android.widget.TextView replyText;
    @NonNull
    private final android.widget.TextView copyText;
    @NonNull
    private final android.widget.TextView rewardText;
    /**
     * One listener per clickable view except cancelText, thirteen in all; each is built once in
     * the constructor and attached only on a full invalidate (bit 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener deleteShareListener;
    @Nullable
    private final android.view.View.OnClickListener complaintListener;
    @Nullable
    private final android.view.View.OnClickListener qqListener;
    @Nullable
    private final android.view.View.OnClickListener commentFilterListener;
    @Nullable
    private final android.view.View.OnClickListener wechatListener;
    @Nullable
    private final android.view.View.OnClickListener collectListener;
    @Nullable
    private final android.view.View.OnClickListener replyListener;
    @Nullable
    private final android.view.View.OnClickListener wechatShareListener;
    @Nullable
    private final android.view.View.OnClickListener searchListener;
    @Nullable
    private final android.view.View.OnClickListener copyListener;
    @Nullable
    private final android.view.View.OnClickListener momentsListener;
    @Nullable
    private final android.view.View.OnClickListener copyLinkListener;
    @Nullable
    private final android.view.View.OnClickListener rewardListener;
    /**
     * Created lazily on the first pass that has a handler, then kept and re-pointed through
     * setHandler on every later rebind instead of being rebuilt.
     */
    private ClickHandlerListener clickListener5;

    /**
     * mapBindings walks root and collects the 17 tagged views into an array whose indexes match
     * the casts in the private constructor; a layout with a different count or order would make
     * those casts fail.
     */
    public PopupArticleMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    private PopupArticleMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the title ObservableField is
        // registered, as slot 0 in setTitle and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker from the view; every view
        // below repeats the same cast-then-clear pair.
        this.layoutRoot.setTag(null);
        this.wechatText = (android.widget.TextView) bindings[1];
        this.wechatText.setTag(null);
        this.complaintText = (android.widget.TextView) bindings[10];
        this.complaintText.setTag(null);
        this.collectText = (android.widget.TextView) bindings[11];
        this.collectText.setTag(null);
        this.searchText = (android.widget.TextView) bindings[12];
        this.searchText.setTag(null);
        this.copyLinkText = (android.widget.TextView) bindings[13];
        this.copyLinkText.setTag(null);
        this.deleteShareText = (android.widget.TextView) bindings[14];
        this.deleteShareText.setTag(null);
        this.commentFilterText = (android.widget.TextView) bindings[15];
        this.commentFilterText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[16];
        this.cancelText.setTag(null);
        this.shareWechatText = (android.widget.TextView) bindings[2];
        this.shareWechatText.setTag(null);
        this.shareMomentsText = (android.widget.TextView) bindings[3];
        this.shareMomentsText.setTag(null);
        this.shareQqText = (android.widget.TextView) bindings[4];
        this.shareQqText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.sectionLayout = (android.widget.LinearLayout) bindings[6];
        this.sectionLayout.setTag(null);
        this.replyText = (android.widget.TextView) bindings[7];
        this.replyText.setTag(null);
        this.copyText = (android.widget.TextView) bindings[8];
        this.copyText.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[9];
        this.rewardText.setTag(null);
        // Links the root view back to this binding so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        deleteShareListener = new com.ellatro.generated.callback.OnClickCallback(this, 12);
        // Each callback number is the sourceId that callbackInternal switches on. These listeners
        // are final and read this.mClickListener at click time, so replacing the handler needs no
        // new listeners.
        complaintListener = new com.ellatro.generated.callback.OnClickCallback(this, 8);
        qqListener = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        commentFilterListener = new com.ellatro.generated.callback.OnClickCallback(this, 13);
        wechatListener = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        collectListener = new com.ellatro.generated.callback.OnClickCallback(this, 9);
        replyListener = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        wechatShareListener = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        searchListener = new com.ellatro.generated.callback.OnClickCallback(this, 10);
        copyListener = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        momentsListener = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        copyLinkListener = new com.ellatro.generated.callback.OnClickCallback(this, 11);
        rewardListener = new com.ellatro.generated.callback.OnClickCallback(this, 7);
        // Marks everything dirty and schedules the first pass, so every view gets its icons,
        // labels, visibility and listeners even if no setter is ever called; boxed Booleans left
        // null then unbox to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings
                // (0x80, 0x81, 0x82, 0x84, 0x85, 0x88, 0x90, 0xa0, 0xc0), so a full pass covers
                // any pending bits it overwrites.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so only this object's flags decide; any nonzero value,
        // including the initial all-ones value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails with ClassCastException at its cast, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (28 == variableId) {
            setShowReport((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setShowDelete((java.lang.Boolean) variable);
        }
        else if (BR.showBlock == variableId) {
            setShowBlock((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setShowFollow((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setClickListener((com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler) variable);
        }
        else if (20 == variableId) {
            setShowCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> IsShowYourComment) {
        // Moves observation from the previous ObservableField to this one, or drops it for null,
        // so later set() calls on the new field arrive at onFieldChange with local id 0.
        updateRegistration(0, IsShowYourComment);
        this.mTitle = IsShowYourComment;
        synchronized(this) {
            // Bit 0x1 drives the comment-filter label and visibility (mask 0x81) and, through the
            // title check recomputed later in the pass, its icon.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable matched, then
        // schedules executeBindings; every setter below follows this store, mark, notify, rebind
        // order.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only drives the visibility of divider and sectionLayout.
     */
    @Override
    public void setShowReport(@Nullable java.lang.Boolean IsOnlyShare) {
        this.mShowReport = IsOnlyShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 chooses between the two drawable variants for twelve icon views and for the
     * comment-filter icon; for example true gives copyText ic_copy_dark, false gives ic_copy.
     */
    @Override
    public void setShowDelete(@Nullable java.lang.Boolean IsDark) {
        this.mShowDelete = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only affects deleteShareText, through bindShow.
     */
    @Override
    public void setShowBlock(@Nullable java.lang.Boolean IsMyComment) {
        this.mShowBlock = IsMyComment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBlock);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sets the label of shareWechatText and drives two view groups: bindGone for wechat,
     * collect, search and copy-link, bindShow for reply, copy and reward.
     */
    @Override
    public void setShowFollow(@Nullable java.lang.Boolean IsComment) {
        this.mShowFollow = IsComment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only rebuilds cancelText's listener.
     */
    @Override
    public void setClickListener(@Nullable com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only changes collectText's text.
     */
    @Override
    public void setShowCollect(@Nullable java.lang.Boolean IsCollect) {
        this.mShowCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Only local slot 0, the title field, is registered, so any other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> IsShowYourComment, int fieldId) {
        // Id 0 is the whole-object change that ObservableField.set reports; returning true makes
        // the base class schedule a rebind with bit 0x1 already set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field into a local so the whole pass works from one consistent set of
        // values.
        ObservableField<String> title = this.mTitle;
        java.lang.Boolean showReport = this.mShowReport;
        java.lang.Boolean showDelete = this.mShowDelete;
        java.lang.Boolean showBlock = this.mShowBlock;
        java.lang.Boolean showFollow = this.mShowFollow;
        ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
        java.lang.Boolean showCollect = this.mShowCollect;
        // Stays null; it is the fallback icon when the comment-filter icon is not dirty, and in
        // that case the icon is never applied.
        Drawable noDrawable = null;
        String commentFilterLabel;
        String title1;
        boolean hasTitle;
        // Title work runs only when bit 0x1 or 0x80 is set. Example: a field holding null gives
        // hasTitle false and, since TextUtils.isEmpty(null) is true, the only_show_your_comment
        // string; a field holding "abc" gives hasTitle true and the all_comment string.
        if ((dirtyFlags & 0x81L) != 0) {
            if (title != null) {
                title1 = title.get();
            } else {
                title1 = null;
            }
            // Visibility depends on null only while the label depends on emptiness, so an empty
            // string still counts as having a title but takes the empty-title label.
            hasTitle = title1 != null;
            boolean titleEmpty = TextUtils.isEmpty(title1);
            // extra dirty bits record which branch each conditional expression took
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            commentFilterLabel = commentFilterText.getResources().getString(titleEmpty ? R.string.only_show_your_comment : R.string.all_comment);
        } else {
            commentFilterLabel = null;
            title1 = null;
            hasTitle = false;
        }
        boolean showReportValue;
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showReport behaves like
            // false; the same holds for every other boxed flag in this pass.
            showReportValue = ViewDataBinding.safeUnbox(showReport);
        } else {
            showReportValue = false;
        }
        Drawable replyDrawable;
        Drawable copyDrawable;
        Drawable shareMomentsDrawable;
        Drawable deleteShareDrawable;
        Drawable rewardDrawable;
        Drawable complaintDrawable;
        Drawable copyLinkDrawable;
        Drawable searchDrawable;
        boolean showDeleteValue;
        Drawable shareQqDrawable;
        Drawable collectDrawable;
        Drawable shareWechatDrawable;
        Drawable wechatDrawable;
        // Mask 0x85 matches title, showDelete or a full invalidate; it covers the twelve icons,
        // which need only 0x84, and the comment-filter icon, which also depends on title.
        if ((dirtyFlags & 0x85L) != 0) {
            showDeleteValue = ViewDataBinding.safeUnbox(showDelete);
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= showDeleteValue ? 9380923877376L : 4690461938688L;
            }
            // Records which comment-filter icon variant is needed, 0x20000000000 when showDelete
            // is true and 0x10000000000 when false; the block guarded by mask 0x30000000000 reads
            // these local bits later in this pass.
            if ((dirtyFlags & 0x85L) != 0) {
                if (showDeleteValue) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                // Each of the twelve icons takes its dark resource when showDelete is true and the
                // plain one otherwise; wechatText and shareWechatText use the same pair of
                // resources.
                collectDrawable = showDeleteValue ? AppCompatResources.getDrawable(collectText.getContext(), R.drawable.ic_collent_dark3) : AppCompatResources.getDrawable(collectText.getContext(), R.drawable.ic_collect_detail_more);
                copyDrawable = AppCompatResources.getDrawable(copyText.getContext(), showDeleteValue ? R.drawable.ic_copy_dark : R.drawable.ic_copy);
                shareMomentsDrawable = showDeleteValue ? AppCompatResources.getDrawable(shareMomentsText.getContext(), R.drawable.ic_wechat_moments_dark) : AppCompatResources.getDrawable(shareMomentsText.getContext(), R.drawable.ic_wechat_moments);
                replyDrawable = AppCompatResources.getDrawable(replyText.getContext(), showDeleteValue ? R.drawable.ic_reply_dark : R.drawable.ic_reply);
                shareQqDrawable = showDeleteValue ? AppCompatResources.getDrawable(shareQqText.getContext(), R.drawable.ic_qq_dark) : AppCompatResources.getDrawable(shareQqText.getContext(), R.drawable.ic_qq);
                deleteShareDrawable = showDeleteValue ? AppCompatResources.getDrawable(deleteShareText.getContext(), R.drawable.ic_delete_share_dark) : AppCompatResources.getDrawable(deleteShareText.getContext(), R.drawable.ic_delete_share);
                copyLinkDrawable = showDeleteValue ? AppCompatResources.getDrawable(copyLinkText.getContext(), R.drawable.ic_link_dark) : AppCompatResources.getDrawable(copyLinkText.getContext(), R.drawable.ic_copy_link);
                searchDrawable = showDeleteValue ? AppCompatResources.getDrawable(searchText.getContext(), R.drawable.ic_search_dark3) : AppCompatResources.getDrawable(searchText.getContext(), R.drawable.ic_search_detail);
                complaintDrawable = showDeleteValue ? AppCompatResources.getDrawable(complaintText.getContext(), R.drawable.ic_complaint_dark) : AppCompatResources.getDrawable(complaintText.getContext(), R.drawable.ic_complaint);
                shareWechatDrawable = showDeleteValue ? AppCompatResources.getDrawable(shareWechatText.getContext(), R.drawable.ic_wechat_dark) : AppCompatResources.getDrawable(shareWechatText.getContext(), R.drawable.ic_wechat);
                wechatDrawable = showDeleteValue ? AppCompatResources.getDrawable(wechatText.getContext(), R.drawable.ic_wechat_dark) : AppCompatResources.getDrawable(wechatText.getContext(), R.drawable.ic_wechat);
                rewardDrawable = showDeleteValue ? AppCompatResources.getDrawable(rewardText.getContext(), R.drawable.ic_reward_dark) : AppCompatResources.getDrawable(rewardText.getContext(), R.drawable.ic_reward);
            } else {
                wechatDrawable = null;
                shareMomentsDrawable = null;
                collectDrawable = null;
                complaintDrawable = null;
                deleteShareDrawable = null;
                shareWechatDrawable = null;
                rewardDrawable = null;
                shareQqDrawable = null;
                replyDrawable = null;
                copyDrawable = null;
                searchDrawable = null;
                copyLinkDrawable = null;
            }
        } else {
            wechatDrawable = null;
            shareMomentsDrawable = null;
            searchDrawable = null;
            collectDrawable = null;
            complaintDrawable = null;
            deleteShareDrawable = null;
            copyLinkDrawable = null;
            shareWechatDrawable = null;
            rewardDrawable = null;
            shareQqDrawable = null;
            replyDrawable = null;
            copyDrawable = null;
            showDeleteValue = false;
        }
        boolean showBlockValue;
        if ((dirtyFlags & 0x88L) != 0) {
            showBlockValue = ViewDataBinding.safeUnbox(showBlock);
        } else {
            showBlockValue = false;
        }
        // Example: setShowFollow(true) alone leaves dirtyFlags at 0x10; 0x10 & 0x90 is nonzero, so
        // shareWechatText gets the first label and both visibility groups are reapplied, while no
        // other view is touched.
        long showFollowDirty = dirtyFlags & 0x90L;
        boolean showFollowValue;
        String shareWechatLabel;
        if (showFollowDirty != 0) {
            showFollowValue = ViewDataBinding.safeUnbox(showFollow);
            if (showFollowDirty != 0) {
                dirtyFlags |= showFollowValue ? 524288L : 262144L;
            }
            // A null or false showFollow takes the second literal.
            if (showFollowValue) {
                shareWechatLabel = "微信";
            } else {
                shareWechatLabel = "转图";
            }
        } else {
            shareWechatLabel = null;
            showFollowValue = false;
        }
        ClickHandlerListener cancelListener;
        // The cancel listener exists only while a handler is set; with a null handler it stays
        // null and the setOnClickListener near the end of the pass clears cancelText's listener.
        if ((dirtyFlags & 0xa0L) != 0 && clickListener != null) {
            cancelListener = (((this.clickListener5 == null) ? (this.clickListener5 = new PopupArticleMoreBindingImpl.ClickHandlerListener()) : this.clickListener5).setHandler(clickListener));
        } else {
            cancelListener = null;
        }
        long showCollectDirty = dirtyFlags & 0xc0L;
        String collectLabel;
        if (showCollectDirty != 0) {
            boolean showCollectValue = ViewDataBinding.safeUnbox(showCollect);
            if (showCollectDirty != 0) {
                dirtyFlags |= showCollectValue ? 512L : 256L;
            }
            // A null showCollect unboxes to false and takes the second literal.
            collectLabel = showCollectValue ? "取消收藏" : "收藏";
        } else {
            collectLabel = null;
        }
        Drawable commentFilterDarkDrawable;
        Drawable commentFilterLightDrawable;
        // Runs whenever the showDelete step recorded a branch bit, that is whenever mask 0x85
        // matched. Example: setShowDelete(true) alone sets 0x20000000000; titleEmpty is recomputed
        // from the field and, for an empty title, the dark icon is ic_part_c_dark, otherwise
        // ic_all_c_dark.
        if ((dirtyFlags & 0x30000000000L) != 0) {
            // Recomputed here because title1 is filled only when bit 0x1 or 0x80 is set, while
            // this block also runs when only showDelete changed.
            boolean titleEmpty = TextUtils.isEmpty(title != null ? (String) title.get() : title1);
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                commentFilterDarkDrawable = titleEmpty ? AppCompatResources.getDrawable(commentFilterText.getContext(), R.drawable.ic_part_c_dark) : AppCompatResources.getDrawable(commentFilterText.getContext(), R.drawable.ic_all_c_dark);
            } else {
                commentFilterDarkDrawable = null;
            }
            // Built only when showDelete was false in this pass: ic_part_c for an empty or null
            // title, ic_all_c otherwise.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                Context context;
                int iconId;
                if (titleEmpty) {
                    context = commentFilterText.getContext();
                    iconId = R.drawable.ic_part_c;
                } else {
                    context = commentFilterText.getContext();
                    iconId = R.drawable.ic_all_c;
                }
                commentFilterLightDrawable = AppCompatResources.getDrawable(context, iconId);
            } else {
                commentFilterLightDrawable = null;
            }
        } else {
            commentFilterLightDrawable = null;
            commentFilterDarkDrawable = null;
        }
        long commentFilterDirty = dirtyFlags & 0x85L;
        // Picks the dark icon when showDelete is true and the plain one otherwise; only the
        // variant matching showDeleteValue was built above, the other is null.
        Drawable commentFilterDrawable = commentFilterDirty != 0 ? (showDeleteValue ? commentFilterDarkDrawable : commentFilterLightDrawable) : noDrawable;
        // Applies the twelve icons only when showDelete changed or on a full pass; the
        // comment-filter icon is applied separately because it also depends on title.
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapters.setDrawableTop(this.wechatText, wechatDrawable);
            TextBindingAdapters.setDrawableTop(this.complaintText, complaintDrawable);
            TextBindingAdapters.setDrawableTop(this.collectText, collectDrawable);
            TextBindingAdapters.setDrawableTop(this.searchText, searchDrawable);
            TextBindingAdapters.setDrawableTop(this.copyLinkText, copyLinkDrawable);
            TextBindingAdapters.setDrawableTop(this.deleteShareText, deleteShareDrawable);
            TextBindingAdapters.setDrawableTop(this.shareWechatText, shareWechatDrawable);
            TextBindingAdapters.setDrawableTop(this.shareMomentsText, shareMomentsDrawable);
            TextBindingAdapters.setDrawableTop(this.shareQqText, shareQqDrawable);
            TextBindingAdapters.setDrawableTop(this.replyText, replyDrawable);
            TextBindingAdapters.setDrawableTop(this.copyText, copyDrawable);
            TextBindingAdapters.setDrawableTop(this.rewardText, rewardDrawable);
        }
        // The same showFollow value goes to bindGone for one group and bindShow for the other, so
        // the two groups are separated by the helper called, not by inverting the value.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindings.bindGone(this.wechatText, showFollowValue);
            ViewBindings.bindGone(this.collectText, showFollowValue);
            ViewBindings.bindGone(this.searchText, showFollowValue);
            ViewBindings.bindGone(this.copyLinkText, showFollowValue);
            TextViewBindingAdapter.setText(this.shareWechatText, shareWechatLabel);
            ViewBindings.bindShow(this.replyText, showFollowValue);
            ViewBindings.bindShow(this.copyText, showFollowValue);
            ViewBindings.bindShow(this.rewardText, showFollowValue);
        }
        // The listeners are final, so they are attached only on a full invalidate; ordinary
        // setters never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.wechatText.setOnClickListener(this.wechatListener);
            this.complaintText.setOnClickListener(this.complaintListener);
            this.collectText.setOnClickListener(this.collectListener);
            this.searchText.setOnClickListener(this.searchListener);
            this.copyLinkText.setOnClickListener(this.copyLinkListener);
            this.deleteShareText.setOnClickListener(this.deleteShareListener);
            this.commentFilterText.setOnClickListener(this.commentFilterListener);
            this.shareWechatText.setOnClickListener(this.wechatShareListener);
            this.shareMomentsText.setOnClickListener(this.momentsListener);
            this.shareQqText.setOnClickListener(this.qqListener);
            this.replyText.setOnClickListener(this.replyListener);
            this.copyText.setOnClickListener(this.copyListener);
            this.rewardText.setOnClickListener(this.rewardListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.collectText, collectLabel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindings.bindShow(this.deleteShareText, showBlockValue);
        }
        // Uses the mask saved at the selection step, so the icon is applied exactly when it was
        // chosen.
        if (commentFilterDirty != 0) {
            TextBindingAdapters.setDrawableTop(this.commentFilterText, commentFilterDrawable);
        }
        // Visibility follows hasTitle and the text follows titleEmpty, both taken from the single
        // title read earlier in this pass.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.bindShow(this.commentFilterText, hasTitle);
            TextViewBindingAdapter.setText(this.commentFilterText, commentFilterLabel);
        }
        // Runs when the handler changed or on a full pass, and may set null to remove the previous
        // listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cancelText.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.bindGone(this.divider, showReportValue);
            ViewBindings.bindGone(this.sectionLayout, showReportValue);
        }
    }
    /**
     * Maps each OnClickCallback source number to one handler call: sources 1 to 4 call
     * onItemAction with 1, -1, 2 and 3; sources 5 to 12 call onMenuItemSelected with 1, 2, 3, 4,
     * 7, 8, 5 and 6; source 13 calls toggleSelfVisibility. The argument is not the source number,
     * so a new clickable view needs a listener in the constructor and a case here.
     */
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Every case reads this.mClickListener at click time; if it is null the click does nothing.
        switch(sourceId) {
            // Source 1 is wechatText's listener.
            case 1: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemAction(1);
                }
                break;
            }
            // Source 2 is shareWechatText's listener; it passes -1, unlike the other onItemAction
            // calls.
            case 2: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemAction(-1);
                }
                break;
            }
            // Source 3 is shareMomentsText's listener.
            case 3: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemAction(2);
                }
                break;
            }
            // Source 4 is shareQqText's listener.
            case 4: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onItemAction(3);
                }
                break;
            }
            // Source 5 is replyText's listener.
            case 5: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(1);
                }
                break;
            }
            // Source 6 is copyText's listener.
            case 6: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(2);
                }
                break;
            }
            // Source 7 is rewardText's listener.
            case 7: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(3);
                }
                break;
            }
            // Source 8 is complaintText's listener.
            case 8: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(4);
                }
                break;
            }
            // Source 9 is collectText's listener; it passes 7 rather than its source number.
            case 9: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(7);
                }
                break;
            }
            // Source 10 is searchText's listener.
            case 10: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(8);
                }
                break;
            }
            // Source 11 is copyLinkText's listener.
            case 11: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onMenuItemSelected(5);
                }
                break;
            }
            // Source 12 is deleteShareText's listener.
            case 12: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onMenuItemSelected(6);
                }
                break;
            }
            // Source 13 is commentFilterText's listener and also reads mTitle at tap time.
            case 13: {
                // localize variables for thread safety
                com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler clickListener = this.mClickListener;
                androidx.databinding.ObservableField<java.lang.String> title = this.mTitle;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Passes the ObservableField itself, which is null if setTitle was never given
                    // one, rather than its current string.
                    clickListener.toggleSelfVisibility((title));
                }
                break;
            }
        }
    }
    /**
     * Forwards cancelText's clicks to the current handler's onCancel together with the tapped
     * view.
     */
    public static class ClickHandlerListener implements android.view.View.OnClickListener{
        private com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler value;
        public ClickHandlerListener setHandler(com.ellatro.components.ArticleMorePopup.ArticleMoreClickHandler value) {
            this.value = value;
            // Returning null for a null handler gives the caller no listener to attach; otherwise
            // the same instance comes back for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The handler is read at tap time, so this instance always follows the latest
            // setHandler call.
            this.value.onCancel(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
