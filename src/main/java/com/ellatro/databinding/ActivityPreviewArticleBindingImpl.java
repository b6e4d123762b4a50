/*
 * Pushes an Article and a UserProfile onto the preview-article views. setArticle and setUser store
 * the value, OR a bit into mDirtyFlags under the object lock, and request a rebind.
 * executeBindings later takes and clears the bits at once and refreshes only the groups those bits
 * select. An article pass derives texts, colors and visibility flags from the article and its
 * offer info, and the user is forwarded to the included layoutUser binding. Settings that never
 * change, such as text sizes and the protocol link, are applied only on a full rebind, and the
 * included binding's own work runs at the end of each pass.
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
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.Article;
import com.ellatro.model.RewardTask;
import com.ellatro.model.UserProfile;

public class ActivityPreviewArticleBindingImpl extends ActivityPreviewArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots are used; the top layout in slot 1 holds the view_layout_user include,
        // stored in slot 16, and slots 17 to 19 take views that have an id but no expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_layout_user"},
            new int[] {16},
            new int[] {R.layout.view_layout_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.fl_stock, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // 0x1 layoutUser, 0x4 user, 0x8 article, 0x10 rebind everything
    private long mDirtyFlags = -1L;

    public ActivityPreviewArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20-slot array in one walk of the view tree, before the private
        // constructor sorts the array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives id 0, the only id that onFieldChange handles, which is
        // used for the included user layout.
        super(bindingComponent, root, 1
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[4]
            , (com.dorriza.base.ui.components.FlowLayout) bindings[19]
            , (com.ellatro.databinding.ViewLayoutUserBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ellatro.ui.article.ArticleDetailWebView) bindings[3]
            );
        // The tag is cleared on every view this class binds, so no layout marker stays on them.
        this.attaches.setTag(null);
        setContainedBinding(this.layoutUser);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.top.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-rebind bit, which on its own enables all blocks
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included user binding is invalidated too, so it also redraws completely.
        layoutUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter; an unknown id returns false and nothing
        // changes.
        if (BR.loaded == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.ellatro.model.UserProfile) variable);
        }
        else if (BR.article == variableId) {
            setArticle((com.ellatro.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.ellatro.model.Article Article) {
        // The value is stored before the bit is set, so the pass that follows reads the new
        // article.
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }
    @Override
    public void setLoaded(@Nullable java.lang.Boolean Loaded) {
        this.loaded = Loaded;
    }
    @Override
    public void setUser(@Nullable com.ellatro.model.UserProfile User) {
        // A user change sets 0x4, which reaches only the layoutUser block and not the article
        // views.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUser((com.ellatro.databinding.ViewLayoutUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUser(com.ellatro.databinding.ViewLayoutUserBinding LayoutUser, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile user = this.user;
        Article article = this.article;
        int articleType = 0;
        java.lang.String articleRealStepCount = null;
        RewardTask articleArticleOfferInfo = null;
        java.lang.String articleTitle = null;
        java.lang.String articleWebContent = null;
        int articleInterestDisclosure = 0;
        boolean articleIsLikeInt1 = false;
        boolean articleIsStepInt1 = false;
        boolean articleTypeNotInt3 = false;
        boolean articleTypeInt6 = false;
        boolean articleRawTypeInt0 = false;
        boolean articleRawTypeInt7 = false;
        boolean articleInterestDisclosureInt0 = false;
        boolean articleOfferInfoIsEndInt1 = false;
        int likeColor = 0;
        int stepColor = 0;
        java.lang.String likeText = null;
        java.lang.String stepText = null;
        java.lang.String statementText = null;
        java.lang.String rewardText = null;
        java.lang.String moneyText = null;
        boolean showAttaches = false;

        // 0x18 means the article changed or a full rebind is due. With a null article every value
        // keeps its default: the counts are zero, both types are zero and there is no offer info.
        if ((dirtyFlags & 0x18L) != 0) {
            int articleIsLike = 0;
            int articleIsStep = 0;
            int articleRawType = 0;
            int articleLikeCount = 0;
            int articleRewardCount = 0;
            int articleRewardIntegralCount = 0;
            int articleOfferInfoIsEnd = 0;

            if (article != null) {
                articleIsLike = article.isLike;
                articleInterestDisclosure = article.interestDisclosure;
                articleRewardIntegralCount = article.rewardIntegralCount;
                articleWebContent = article.getWebContent();
                articleIsStep = article.isStep;
                // Two type values are used: getType(false) drives the checks for 3, 4 and 6, and
                // the raw type field drives the checks for 0 and 7.
                articleType = article.getType(false);
                articleTitle = article.title;
                articleRawType = article.type;
                articleLikeCount = article.likeCount;
                articleRealStepCount = article.getRealStepCount();
                articleRewardCount = article.rewardCount;
                articleArticleOfferInfo = article.articleOfferInfo;
            }

            articleIsLikeInt1 = articleIsLike == 1;
            articleInterestDisclosureInt0 = articleInterestDisclosure == 0;
            articleIsStepInt1 = articleIsStep == 1;
            articleTypeNotInt3 = articleType != 3;
            articleTypeInt6 = articleType == 6;
            articleRawTypeInt0 = articleRawType == 0;
            articleRawTypeInt7 = articleRawType == 7;
            stepText = "无用 " + articleRealStepCount;

            if(articleIsLikeInt1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(articleIsStepInt1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // 0x1000 marks that the attachments may be shown (type other than 3)
            if(articleTypeNotInt3) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if(articleRawTypeInt0) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            // With no offer info, isEnd stays 0, so the offer counts as not ended and moneyText
            // stays null.
            if (articleArticleOfferInfo != null) {
                articleOfferInfoIsEnd = articleArticleOfferInfo.isEnd;
            }
            // Text for a like (isLike 1) or a step (isStep 1) is colored color_blue; otherwise it
            // is color8.
            likeColor = ViewDataBinding.getColorFromResource(mboundView11, articleIsLikeInt1 ? R.color.color_blue : R.color.color8);
            stepColor = ViewDataBinding.getColorFromResource(mboundView13, articleIsStepInt1 ? R.color.color_blue : R.color.color8);
            // Raw type 0 selects moveStatement and any other raw type selects normalStatement; the
            // result is then formatted into R.string.statement below.
            java.lang.String statementType = mboundView10.getResources().getString(articleRawTypeInt0 ? R.string.moveStatement : R.string.normalStatement);
            likeText = "有用 " + java.lang.String.valueOf(articleLikeCount);
            articleOfferInfoIsEndInt1 = articleOfferInfoIsEnd == 1;
            // 0x20 marks that the reward amount has to be read (reward not ended)
            if(articleOfferInfoIsEndInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            statementText = mboundView10.getResources().getString(R.string.statement, statementType);
            // The shown total adds the two reward counts; for example 3 and 2 give 5, followed by
            // the fixed suffix.
            rewardText = java.lang.String.valueOf(articleRewardCount + articleRewardIntegralCount) + "个人打赏";
        }
        // The money text is read only when the offer has not ended and offer info exists.
        if ((dirtyFlags & 0x20L) != 0 && articleArticleOfferInfo != null) {
            moneyText = articleArticleOfferInfo.getMoneyStr1();
        }
        // Example: a getType(false) of 5 sets 0x1000 and gives true, and 4 gives false; 3 never
        // sets 0x1000 and is forced to false below.
        if ((dirtyFlags & 0x1000L) != 0) {
            showAttaches = articleType != 4;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // An ended offer replaces any amount with the fixed ended text.
            if (articleOfferInfoIsEndInt1) {
                moneyText = "悬赏已结束";
            }
            if (!articleTypeNotInt3) {
                showAttaches = false;
            }
        }
        else {
            // Outside an article pass these values go unused, because the view updates below are
            // gated by the same mask.
            moneyText = null;
            showAttaches = false;
        }

        // Every article-derived view is written in one block, so all of them reflect the same
        // snapshot of the article.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.bindGone(this.attaches, showAttaches);
            TextViewBindingAdapter.setText(this.mboundView10, statementText);
            TextViewBindingAdapter.setText(this.mboundView11, likeText);
            this.mboundView11.setTextColor(likeColor);
            // mboundView12, mboundView14 and mboundView15 take the raw-type-7 flag for bindGone,
            // while mboundView7 and mboundView8 take the ended flag.
            ViewBindings.bindGone(this.mboundView12, articleRawTypeInt7);
            TextViewBindingAdapter.setText(this.mboundView13, stepText);
            this.mboundView13.setTextColor(stepColor);
            ViewBindings.bindGone(this.mboundView14, articleRawTypeInt7);
            ViewBindings.bindGone(this.mboundView15, articleRawTypeInt7);
            TextViewBindingAdapter.setText(this.mboundView15, rewardText);
            ViewBindings.bindGone(this.mboundView2, articleTypeInt6);
            TextBindings.bindHtml(this.mboundView2, articleTitle);
            TextViewBindingAdapter.setText(this.mboundView5, moneyText);
            TextBindingAdapters.setOfferInfo(this.mboundView6, articleArticleOfferInfo, false);
            ViewBindings.bindGone(this.mboundView7, articleOfferInfoIsEndInt1);
            ViewBindings.bindGone(this.mboundView8, articleOfferInfoIsEndInt1);
            TextBindingAdapters.setDisclosureDesc(this.mboundView9, articleInterestDisclosure);
            // The description text is set first, then the disclosure-0 flag goes to bindGone for
            // the same view.
            ViewBindings.bindGone(this.mboundView9, articleInterestDisclosureInt0);
            this.webView.setContent(articleWebContent);
        }
        // These inputs are constants, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutUser.setShowFollow(true);
            this.layoutUser.setIsDetail(true);
            // The sizes 22, 17 and 11 go through DensityUtils.dp2px before they are handed to
            // setTextZoom.
            TextBindingAdapters.setTextZoom(this.mboundView2, 0.0F, DensityUtils.dp2px(22.0F));
            TextBindingAdapters.setTextZoom(this.mboundView5, 0.0F, DensityUtils.dp2px(17.0F));
            TextBindingAdapters.setTextZoom(this.mboundView6, 0.0F, DensityUtils.dp2px(11.0F));
            TextBindingAdapters.setProtocolLink(this.mboundView8, this.mboundView8.getResources().getString(R.string.rewardProtocol), true, null);
        }
        // 0x14 is the user bit or a full rebind, so the first pass hands layoutUser a user even
        // when that user is null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutUser.setUser(user);
        }
        // The included binding's pending work runs last, after setShowFollow, setIsDetail and
        // setUser have been applied to it in this pass.
        executeBindingsOn(layoutUser);
    }
}
