/*
 * Binds one article row: an Article, several display options and a click handler become texts,
 * spans, colours, drawables and visibility flags on the row's views and on an included user header
 * binding. Most setters store their value, set one bit in mDirtyFlags under the object lock,
 * notify the property and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the values whose inputs changed. While it runs it adds higher bits for the
 * branches it takes (offer present, keyword empty, links shown and so on), so a second block makes
 * only the item calls that those branches will use. Most clicks go through small listener objects
 * that are cached on the binding and given the current handler on each pass. Pending state,
 * invalidation and the lifecycle owner of the included user binding are forwarded along with this
 * binding's own.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellatro.BR;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.components.FollowListener;
import com.ellatro.components.FollowLongListener;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.Article;
import com.ellatro.model.RewardTask;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.TextFormatUtils;

import java.util.List;

/**
 * Each mboundViewN field holds the view at index N of the array built by mapBindings, cast in the
 * private constructor; attachList, stockLayout and layoutUser come from the superclass.
 */
public class ViewItemArticleBindingImpl extends ViewItemArticleBinding {
    /**
     * Describes the included user layout: its root sits inside the view at index 1, and its
     * binding fills slot 29 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the collect, footer and selectButton ids to slots 30, 31 and 32 so mapBindings can
     * place those views; the constructor passes them to the superclass and executeBindings does
     * not bind them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The listener instances are created lazily in executeBindings and kept for the binding's
     * lifetime; each pass only swaps the handler stored inside them.
     */
    private ViewItemArticleBindingImpl.SearchEditListener mSearchEditListener;
    private ViewItemArticleBindingImpl.CommentClickListener mCommentClickListener;
    private ViewItemArticleBindingImpl.ShareClickListener mShareClickListener;
    private ViewItemArticleBindingImpl.LikeClickListener mLikeClickListener;
    private ViewItemArticleBindingImpl.UserClickListener mUserClickListener;
    private ViewItemArticleBindingImpl.UserLongClickListener mUserLongClickListener;
    private ViewItemArticleBindingImpl.TitleClickListener mTitleClickListener;
    private ViewItemArticleBindingImpl.MoreClickListener mMoreClickListener;
    /**
     * Starting at -1 sets every bit. The constructor's invalidateAll then replaces this with the
     * single 8192 bit, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final SimpleDraweeView mboundView14;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final ImageView mboundView28;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings collects 33 views (indices 0 to 32) from root, placing the included binding and
     * the id-mapped views by the two static tables, and then hands the array to the private
     * constructor.
     */
    public ViewItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Whole-object changes of the included user binding set bit 1 and return true, which makes the
     * base class schedule a rebind; any other field id is ignored and returns false.
     */
    private boolean onLayoutUserChanged(ViewLayoutUserBinding layoutUser, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached through local field 1, which setExpanded registers. An ObservableBoolean reports a
     * set value with the whole-object id, so that change marks bit 2, which feeds the content,
     * link-list, follow-area and type checks.
     */
    private boolean onHideGardenChanged(ObservableBoolean isHideGarden, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 is part of almost every mask, so a new article reruns nearly all of executeBindings.
     * The lock keeps this or-assignment from racing with the read-and-clear at the start of
     * executeBindings.
     */
    @Override
    public void setItem(@Nullable Article item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 128 only rewires the click listeners and the mention listener for the comment text; the
     * id notified here is the one that setVariable maps to this setter.
     */
    @Override
    public void setHandler(@Nullable ArticleListFragment.ArticleItemHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The value is stored as mShowDelete and, via bit 16, only controls whether the ImageView at
     * index 2 is shown.
     */
    @Override
    public void setShowComments(@Nullable Boolean showDelete) {
        this.mShowDelete = showDelete;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 2048 rebuilds the highlighted title, the source article's content and the choice between
     * plain and highlighted content; an empty or null keyword selects the plain branch.
     */
    @Override
    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    /**
     * Stored as mShowFollow and passed unchanged, possibly null, to the included user binding
     * under bit 64.
     */
    @Override
    public void setFollowEnabled(@Nullable Boolean showFollow) {
        this.mShowFollow = showFollow;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Under bit 32, the boxed value, null included, goes to the user binding, while the text views
     * receive it unboxed, with null becoming 0.0F.
     */
    @Override
    public void setTextScale(@Nullable Float scale) {
        this.mScale = scale;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Stored as mIsFollow. Under bit 4096 it is unboxed, with null read as false, and passed to
     * the item's follow-area, stock and content-visibility rules.
     */
    @Override
    public void setShowFollowButton(@Nullable Boolean isFollow) {
        this.mIsFollow = isFollow;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Stored as mShowIntegral; bit 256 recomputes only whether the integral text at index 27 is
     * shown.
     */
    @Override
    public void setShowAttachments(@Nullable Boolean showIntegral) {
        this.mShowIntegral = showIntegral;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setShowAvatar(@Nullable Boolean showUser) {
        this.mShowUser = showUser;
    }

    /**
     * Bit 512 only affects whether the content block at index 9 is gone, through
     * isGoneArticleContent.
     */
    @Override
    public void setIsSearch(@Nullable Boolean isSearch) {
        this.mIsSearch = isSearch;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(BR.isSearch);
        super.requestRebind();
    }

    /**
     * The primitive becomes isSelf, which feeds isTop, showFlatter, followShowStock,
     * isGoneArticleContent and isFollowTop; bit 1024 is therefore in the masks of every view that
     * depends on them.
     */
    @Override
    public void setShowStock(boolean isSelf) {
        this.mIsSelf = isSelf;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * updateRegistration moves the change listener from the previous observable to this one, or
     * drops it when the value is null. Later set calls on the observable then reach
     * onHideGardenChanged. A null observable reads as false during binding.
     */
    @Override
    public void setExpanded(@Nullable ObservableBoolean isHideGarden) {
        this.updateRegistration(1, isHideGarden);
        this.mIsHideGarden = isHideGarden;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    // Each bit of mDirtyFlags marks a changed variable; the high bits record which branch results are needed.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock in one step. A setter that runs during
        // this pass sets fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each field is read once into a local outside the lock, and the rest of the pass works on
        // this snapshot.
        Article item = this.mItem;
        Boolean showDelete = this.mShowDelete;
        Float scale = this.mScale;
        Boolean showFollow = this.mShowFollow;
        ArticleListFragment.ArticleItemHandler clickHandler = this.mClickHandler;
        Boolean showIntegral = this.mShowIntegral;
        Boolean isSearch = this.mIsSearch;
        boolean isSelf = this.mIsSelf;
        String keyword = this.mKeyword;
        Boolean isFollow = this.mIsFollow;
        ObservableBoolean isHideGarden = this.mIsHideGarden;
        RewardTask articleOfferInfo;
        String forwardCountText;
        List<String> imageList;
        String featureImg;
        String commentCountText;
        String likeCountText;
        boolean showFlatter;
        String topTag;
        String privateTag;
        boolean liked;
        Drawable praiseDrawable;
        boolean hasOffer;
        String limitTag;
        String title;
        boolean limitType;
        String sourceCountText;
        int forwardType;
        String integralText;
        int praiseColor;
        Article sourceArticle;
        String sourceTitleText;
        UserProfile realUser;
        boolean coverEmpty;
        String coverStr;
        boolean titleEmpty;
        boolean top;
        boolean privateArticle;
        // 0x3e86 is the union of the inputs of every item-derived value: item, expanded flag,
        // handler, search, isSelf, keyword, follow and the 8192 full-refresh bit. The else branch
        // gives every local a default because Java requires each one to be assigned on every path.
        if ((dirtyFlags & 0x3e86L) != 0L) {
            // 0x2c04 covers item, keyword, isSelf and full refresh, the inputs of the title span
            // and of its tags.
            if ((dirtyFlags & 0x2c04L) != 0L) {
                if (item != null) {
                    limitType = item.isLimitType();
                    privateArticle = item.isPrivateArticle();
                    articleOfferInfo = item.articleOfferInfo;
                } else {
                    articleOfferInfo = null;
                    limitType = false;
                    privateArticle = false;
                }

                if ((dirtyFlags & 0x802c04L) != 0L) {
                    if (limitType) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                if ((dirtyFlags & 0x802c04L) != 0L) {
                    if (privateArticle) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }

                // The tag texts are literal strings passed to buildTitleSpan below; each one is
                // null when the item lacks that flag.
                if (limitType) {
                    limitTag = "受限";
                } else {
                    limitTag = null;
                }

                if (privateArticle) {
                    privateTag = "私密";
                } else {
                    privateTag = null;
                }

                // hasOffer is true exactly when the item carries an articleOfferInfo; a null item
                // gives false.
                if (articleOfferInfo != null) {
                    hasOffer = true;
                } else {
                    hasOffer = false;
                }

                // Bit 15 (offer present) later makes the second block fetch the money string for
                // the spans; bit 14 marks no offer.
                if ((dirtyFlags & 0x802c04L) != 0L) {
                    if (hasOffer) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // Bit 33 marks an offer for the money text that is set under 0x2004, and it also
                // triggers getMoneyStr in the second block.
                if ((dirtyFlags & 0x2004L) != 0L) {
                    if (hasOffer) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
            } else {
                articleOfferInfo = null;
                limitType = false;
                privateArticle = false;
                limitTag = null;
                privateTag = null;
                hasOffer = false;
            }

            // Plain item fields are reread only when the item changed or on a full refresh; no
            // other option alters them.
            long itemFlags = dirtyFlags & 0x2004L;
            if (itemFlags != 0L) {
                int forwardCount;
                int likeCount;
                String cover;
                int commentCount;
                int isLike;
                double integral;
                int type;
                if (item != null) {
                    isLike = item.isLike;
                    realUser = item.getRealUser();
                    coverStr = item.getCoverStr();
                    forwardCount = item.forwardCount;
                    type = item.type;
                    likeCount = item.likeCount;
                    featureImg = item.featureImg;
                    cover = item.cover;
                    commentCount = item.commentCount;
                    integral = item.integral;
                } else {
                    // With a null item every count becomes 0, so the count views show "0" and the
                    // integral text formats 0.0.
                    integral = 0.0;
                    isLike = 0;
                    type = 0;
                    realUser = null;
                    forwardCount = 0;
                    coverStr = null;
                    likeCount = 0;
                    featureImg = null;
                    cover = null;
                    commentCount = 0;
                }

                // Only an isLike of exactly 1 counts as liked; 0, 2 or any other value gives the
                // unliked colour and icon.
                liked = isLike == 1;
                forwardCountText = String.valueOf(forwardCount);
                // Type 6 gives forwardType 1, which hides the title frame at index 3 through
                // goneTitleArea; every other type gives 0.
                if (type == 6) {
                    forwardType = 1;
                } else {
                    forwardType = 0;
                }

                likeCountText = String.valueOf(likeCount);
                coverEmpty = TextUtils.isEmpty(cover);
                commentCountText = String.valueOf(commentCount);
                // Formats integral with the getDecimal2 string resource, taken from the resources
                // of the view at index 27.
                integralText = this.mboundView27.getResources().getString(R.string.getDecimal2, Double.valueOf(integral));
                if (itemFlags != 0L) {
                    if (liked) {
                        dirtyFlags |= 137439084544L;
                    } else {
                        dirtyFlags |= 68719542272L;
                    }
                }

                // Bit 26 (forwardType 0) makes the second block recompute titleEmpty, because
                // goneTitleArea then depends on it; bit 27 marks forwardType 1.
                if ((dirtyFlags & 0x2004L) != 0L) {
                    if (forwardType != 0) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                // The colour and the drawable both follow liked: isLike 1 gives color_red and
                // ic_praise_list, anything else gives color2 and ic_praise_gray_list.
                praiseColor = ViewDataBinding.getColorFromResource(this.mboundView26, liked ? R.color.color_red : R.color.color2);
                praiseDrawable = AppCompatResources.getDrawable(this.mboundView26.getContext(),
                        liked ? R.drawable.ic_praise_list : R.drawable.ic_praise_gray_list);
            } else {
                forwardType = 0;
                integralText = null;
                liked = false;
                praiseColor = 0;
                praiseDrawable = null;
                realUser = null;
                forwardCountText = null;
                coverStr = null;
                coverEmpty = false;
                featureImg = null;
                commentCountText = null;
                likeCountText = null;
            }

            // 0x2804 covers item, keyword and full refresh. The source article is needed for its
            // plain texts when the item changes and for its keyword-highlighted content when the
            // keyword changes.
            if ((dirtyFlags & 0x2804L) != 0L) {
                if (item != null) {
                    sourceArticle = item.sourceArticle;
                } else {
                    sourceArticle = null;
                }

                if ((dirtyFlags & 0x2004L) != 0L) {
                    UserProfile user;
                    int sourceCommentCount;
                    int sourceLikeCount;
                    String sourceTitle;
                    if (sourceArticle != null) {
                        sourceLikeCount = sourceArticle.likeCount;
                        sourceTitle = sourceArticle.title;
                        user = sourceArticle.user;
                        sourceCommentCount = sourceArticle.commentCount;
                    } else {
                        sourceLikeCount = 0;
                        sourceTitle = null;
                        sourceCommentCount = 0;
                        user = null;
                    }

                    // The count line joins the like count, a fixed label, the comment count and a
                    // second label; for example, 5 likes and 2 comments give "5", the label, "2"
                    // and the label.
                    String likePart = sourceLikeCount + " 赞同 · ";
                    String name;
                    if (user != null) {
                        name = user.getName();
                    } else {
                        name = null;
                    }

                    String countPart = likePart + sourceCommentCount;
                    // Java string concatenation turns a null name or title into the text "null".
                    // The row at index 19 that holds these texts is set gone whenever
                    // sourceArticle is null.
                    String atName = "@" + name;
                    sourceCountText = countPart + " 评论";
                    String atNamePrefix = atName + "：";
                    sourceTitleText = atNamePrefix + sourceTitle;
                } else {
                    sourceCountText = null;
                    sourceTitleText = null;
                }
            } else {
                sourceCountText = null;
                sourceTitleText = null;
                sourceArticle = null;
            }

            // The handler bit is included because setCommentContent gets the title and image list
            // together with the mention listener, and it reruns whenever the handler changes.
            if ((dirtyFlags & 0x2484L) != 0L) {
                if (item != null) {
                    title = item.title;
                    imageList = item.imageList;
                } else {
                    title = null;
                    imageList = null;
                }

                // Here titleEmpty is computed only on an item change; a keyword-only pass
                // recomputes it in the second block when the plain-content branch needs it.
                if ((dirtyFlags & 0x2004L) != 0L) {
                    titleEmpty = TextUtils.isEmpty(title);
                } else {
                    titleEmpty = false;
                }
            } else {
                title = null;
                imageList = null;
                titleEmpty = false;
            }

            // showFlatter depends on isSelf as well as the item, so it is recomputed for either
            // change; it controls the ImageView at index 28.
            if ((dirtyFlags & 0x2404L) != 0L && item != null) {
                showFlatter = item.showFlatter(isSelf);
            } else {
                showFlatter = false;
            }

            // isTop also takes isSelf. The result shows the views at indices 5, 12 and 18, styles
            // the title, becomes the top tag, takes part in setCommentContent and hides the
            // attachment list.
            if ((dirtyFlags & 0x2c84L) != 0L) {
                if (item != null) {
                    top = item.isTop(isSelf);
                } else {
                    top = false;
                }

                if ((dirtyFlags & 0x802c04L) != 0L) {
                    if (top) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // The top tag is rebuilt only when the title span is rebuilt (0x2c04); a
                // handler-only pass leaves it null and does not touch the title.
                if ((dirtyFlags & 0x2c04L) != 0L) {
                    if (top) {
                        topTag = "置顶";
                    } else {
                        topTag = null;
                    }
                } else {
                    topTag = null;
                }
            } else {
                topTag = null;
                top = false;
            }
        } else {
            forwardType = 0;
            coverEmpty = false;
            realUser = null;
            sourceTitleText = null;
            hasOffer = false;
            coverStr = null;
            privateArticle = false;
            sourceArticle = null;
            title = null;
            titleEmpty = false;
            limitTag = null;
            limitType = false;
            integralText = null;
            praiseColor = 0;
            forwardCountText = null;
            sourceCountText = null;
            praiseDrawable = null;
            topTag = null;
            privateTag = null;
            articleOfferInfo = null;
            top = false;
            liked = false;
            imageList = null;
            featureImg = null;
            commentCountText = null;
            likeCountText = null;
            showFlatter = false;
        }

        boolean showDeleteValue;
        // safeUnbox turns a null Boolean into false, so a missing option hides the view at index
        // 2.
        if ((dirtyFlags & 8208L) != 0L) {
            showDeleteValue = ViewDataBinding.safeUnbox(showDelete);
        } else {
            showDeleteValue = false;
        }

        float scaleValue;
        // A null Float unboxes to 0.0F here.
        if ((dirtyFlags & 8224L) != 0L) {
            scaleValue = ViewDataBinding.safeUnbox(scale);
        } else {
            scaleValue = 0.0F;
        }

        ViewItemArticleBindingImpl.SearchEditListener searchEditListener;
        ViewItemArticleBindingImpl.CommentClickListener commentClickListener;
        ViewItemArticleBindingImpl.ShareClickListener shareClickListener;
        ViewItemArticleBindingImpl.UserClickListener userClickListener;
        ViewItemArticleBindingImpl.UserLongClickListener userLongClickListener;
        ViewItemArticleBindingImpl.TitleClickListener titleClickListener;
        ViewItemArticleBindingImpl.MoreClickListener moreClickListener;
        ViewItemArticleBindingImpl.LikeClickListener likeClickListener;
        // Listeners are created once per binding and then reused. setHandler returns null for
        // a null handler, so a view gets no listener instead of one whose onClick would
        // dereference null.
        if ((dirtyFlags & 0x2484L) != 0L) {
            // Within 0x2484 this local must be set even when only the item or isSelf changed;
            // otherwise setCommentContent below would receive null instead of the current mention
            // listener.
            if (clickHandler != null) {
                if (this.mSearchEditListener == null) {
                    searchEditListener = new ViewItemArticleBindingImpl.SearchEditListener();
                    this.mSearchEditListener = searchEditListener;
                } else {
                    searchEditListener = this.mSearchEditListener;
                }

                // setClickHandler returns the listener itself for a non-null handler; the cached
                // instance now points at the current handler.
                searchEditListener = searchEditListener.setClickHandler(clickHandler);
            } else {
                searchEditListener = null;
            }

            // These listeners are attached only in the 8320 block below, so they are built just
            // for a handler change or a full refresh, and only for a non-null handler.
            if ((dirtyFlags & 8320L) != 0L && clickHandler != null) {
                if (this.mCommentClickListener == null) {
                    commentClickListener = new ViewItemArticleBindingImpl.CommentClickListener();
                    this.mCommentClickListener = commentClickListener;
                } else {
                    commentClickListener = this.mCommentClickListener;
                }

                commentClickListener = commentClickListener.setClickHandler(clickHandler);
                if (this.mShareClickListener == null) {
                    shareClickListener = new ViewItemArticleBindingImpl.ShareClickListener();
                    this.mShareClickListener = shareClickListener;
                } else {
                    shareClickListener = this.mShareClickListener;
                }

                shareClickListener = shareClickListener.setClickHandler(clickHandler);
                if (this.mLikeClickListener == null) {
                    likeClickListener = new ViewItemArticleBindingImpl.LikeClickListener();
                    this.mLikeClickListener = likeClickListener;
                } else {
                    likeClickListener = this.mLikeClickListener;
                }

                likeClickListener = likeClickListener.setClickHandler(clickHandler);
                if (this.mUserClickListener == null) {
                    userClickListener = new ViewItemArticleBindingImpl.UserClickListener();
                    this.mUserClickListener = userClickListener;
                } else {
                    userClickListener = this.mUserClickListener;
                }

                userClickListener = userClickListener.setClickHandler(clickHandler);
                if (this.mUserLongClickListener == null) {
                    userLongClickListener = new ViewItemArticleBindingImpl.UserLongClickListener();
                    this.mUserLongClickListener = userLongClickListener;
                } else {
                    userLongClickListener = this.mUserLongClickListener;
                }

                userLongClickListener = userLongClickListener.setClickHandler(clickHandler);
                if (this.mTitleClickListener == null) {
                    titleClickListener = new ViewItemArticleBindingImpl.TitleClickListener();
                    this.mTitleClickListener = titleClickListener;
                } else {
                    titleClickListener = this.mTitleClickListener;
                }

                titleClickListener = titleClickListener.setClickHandler(clickHandler);
                if (this.mMoreClickListener == null) {
                    moreClickListener = new ViewItemArticleBindingImpl.MoreClickListener();
                    this.mMoreClickListener = moreClickListener;
                } else {
                    moreClickListener = this.mMoreClickListener;
                }

                moreClickListener = moreClickListener.setClickHandler(clickHandler);
            } else {
                commentClickListener = null;
                shareClickListener = null;
                userClickListener = null;
                userLongClickListener = null;
                titleClickListener = null;
                moreClickListener = null;
                likeClickListener = null;
            }
        } else {
            commentClickListener = null;
            moreClickListener = null;
            shareClickListener = null;
            likeClickListener = null;
            userClickListener = null;
            titleClickListener = null;
            userLongClickListener = null;
            searchEditListener = null;
        }

        // 0x2104 covers item and showIntegral. Bit 31 (tag shown) makes the second block ask
        // isNotAnnouncement; bit 30 marks the tag hidden.
        long integralFlags = dirtyFlags & 8452L;
        boolean showIntegralValue;
        if (integralFlags != 0L) {
            showIntegralValue = ViewDataBinding.safeUnbox(showIntegral);
            if (integralFlags != 0L) {
                if (showIntegralValue) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }
        } else {
            showIntegralValue = false;
        }

        int notForwardType;
        boolean isFollowValue;
        boolean goneArticleContent;
        boolean goneLinkList;
        boolean followShowStock;
        // 0x3606 gathers item, expanded flag, search, isSelf and follow, the inputs of the item's
        // visibility rules below.
        if ((dirtyFlags & 0x3606L) != 0L) {
            boolean isSearchValue = ViewDataBinding.safeUnbox(isSearch);
            isFollowValue = ViewDataBinding.safeUnbox(isFollow);
            boolean hideGarden;
            // A null expanded observable is treated as false.
            if (isHideGarden != null) {
                hideGarden = isHideGarden.get();
            } else {
                hideGarden = false;
            }

            // followShowStock ignores search and the expanded flag, so it uses the narrower 0x3404
            // mask; its result shows or hides the stock layout.
            if ((dirtyFlags & 0x3404L) != 0L && item != null) {
                followShowStock = item.followShowStock(isSelf, isFollowValue);
            } else {
                followShowStock = false;
            }

            // The result decides whether the content block at index 9 is gone.
            if (item != null) {
                goneArticleContent = item.isGoneArticleContent(hideGarden, isFollowValue, isSearchValue, isSelf);
            } else {
                goneArticleContent = false;
            }

            // This type comes from getType(hideGarden), not from the type field read earlier. Any
            // value other than 6 sets notForwardType, which hides the follow area at index 16
            // outright.
            long typeFlags = dirtyFlags & 0x3406L;
            if (typeFlags != 0L) {
                int type;
                if (item != null) {
                    type = item.getType(hideGarden);
                } else {
                    type = 0;
                }

                if (type != 6) {
                    notForwardType = 1;
                } else {
                    notForwardType = 0;
                }

                // Bit 18 (type 6) makes the second block ask isFollowTop; only in that case does
                // the follow area's visibility depend on it.
                if (typeFlags != 0L) {
                    if (notForwardType != 0) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
            } else {
                notForwardType = 0;
            }

            // Bit 20 (list not gone by goneLinkList) makes the second block recompute top, because
            // goneLinks then depends on it. For example, a change of the expanded flag alone
            // (flags 2) skips the top block above and leaves top false, and bit 20 restores the
            // real value.
            long linkListFlags = dirtyFlags & 0x2406L;
            if (linkListFlags != 0L) {
                if (item != null) {
                    goneLinkList = item.goneLinkList(hideGarden);
                } else {
                    goneLinkList = false;
                }

                if (linkListFlags != 0L) {
                    if (goneLinkList) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
            } else {
                goneLinkList = false;
            }
        } else {
            isFollowValue = false;
            notForwardType = 0;
            followShowStock = false;
            goneLinkList = false;
            goneArticleContent = false;
        }

        // 0x2c04 covers the title and content texts, which depend on the item, on isSelf through
        // the tags, and on the keyword.
        long keywordFlags = dirtyFlags & 0x2c04L;
        boolean keywordEmpty;
        CharSequence styleTitle;
        CharSequence sourceHtmlContent;
        if (keywordFlags != 0L) {
            // The source content is needed only for item or keyword changes, and only when a
            // source article exists.
            if ((dirtyFlags & 0x2804L) != 0L && sourceArticle != null) {
                sourceHtmlContent = sourceArticle.getHtmlContent(keyword);
            } else {
                sourceHtmlContent = null;
            }

            // An empty or null keyword sets bit 23, for plain content with tags; any other keyword
            // sets bit 22, for content highlighted by the keyword.
            keywordEmpty = TextUtils.isEmpty(keyword);
            if (keywordFlags != 0L) {
                if (keywordEmpty) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }

            styleTitle = item != null ? item.getStyleTitle(keyword) : null;
        } else {
            sourceHtmlContent = null;
            styleTitle = null;
            keywordEmpty = false;
        }

        CharSequence keywordHtmlContent;
        boolean notAnnouncement;
        CharSequence htmlContent;
        boolean notFollowTop;
        String moneyStr;
        // Second block: 0x284d48000 is the union of the branch bits set above. Each expression
        // inside runs only when the branch that uses it was taken, so no item call is made for a
        // value that would be discarded.
        if ((dirtyFlags & 0x284d48000L) != 0L) {
            // Highlighted content is fetched only for a non-empty keyword (bit 22).
            keywordHtmlContent = (dirtyFlags & 4194304L) != 0L && item != null ? item.getHtmlContent(keyword) : null;
            // Plain content (bit 23) and non-forward items (bit 26) both need titleEmpty. For
            // example, with only bit 2048 dirty and the keyword set to "", title is still null
            // from the default branch above, and this reread supplies the real title.
            if ((dirtyFlags & 0x4800000L) != 0L) {
                if (item != null) {
                    title = item.title;
                }

                titleEmpty = TextUtils.isEmpty(title);
            }

            // isNotAnnouncement is asked only when the integral option is on (bit 31), since
            // showIntegralTag ignores it otherwise.
            notAnnouncement = (dirtyFlags & 2147483648L) != 0L && item != null ? item.isNotAnnouncement() : false;
            htmlContent = (dirtyFlags & 8388608L) != 0L && item != null ? item.getHtmlContent() : null;
            // This is the bit 20 case: the attachment list is not hidden by goneLinkList, so top
            // decides it and must hold the item's real value.
            if ((dirtyFlags & 1048576L) != 0L) {
                if (item != null) {
                    top = item.isTop(isSelf);
                }

                if ((dirtyFlags & 0x802c04L) != 0L) {
                    if (top) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // The money string is read when an offer exists, as signalled by bit 15 from the span
            // path or bit 33 from the direct-text path.
            if ((dirtyFlags & 0x200008000L) != 0L) {
                if (item != null) {
                    articleOfferInfo = item.articleOfferInfo;
                }

                if (articleOfferInfo != null) {
                    moneyStr = articleOfferInfo.getMoneyStr();
                } else {
                    moneyStr = null;
                }
            } else {
                moneyStr = null;
            }

            // Only for type 6 from getType. isFollowTop true keeps the follow area visible, so its
            // negation feeds goneFollowArea.
            if ((dirtyFlags & 262144L) != 0L) {
                notFollowTop = !(item != null ? item.isFollowTop(isFollowValue, isSelf) : false);
            } else {
                notFollowTop = false;
            }
        } else {
            notFollowTop = false;
            moneyStr = null;
            keywordHtmlContent = null;
            notAnnouncement = false;
            htmlContent = null;
        }

        CharSequence contentSpan;
        CharSequence titleSpan;
        // The spans are rebuilt when their inputs change; bit 23 is also in the mask because the
        // content span serves the plain branch.
        if ((dirtyFlags & 0x802c04L) != 0L) {
            String offerMoney;
            // Without an offer, buildTitleSpan receives a null amount.
            if (hasOffer) {
                offerMoney = moneyStr;
            } else {
                offerMoney = null;
            }

            // The plain content is wrapped with the same amount and tags as the title and passes
            // titleEmpty as its last argument. The span is built only on the plain branch;
            // otherwise it stays null and the highlighted content is used.
            contentSpan = (dirtyFlags & 8388608L) != 0L
                    ? TextFormatUtils.buildTitleSpan(this.getRoot().getContext(), htmlContent, offerMoney, topTag, limitTag, privateTag, titleEmpty)
                    : null;
            if ((dirtyFlags & 0x2c04L) != 0L) {
                // Unlike contentSpan, the title span always passes true as its last argument, and
                // it is built from styleTitle.
                titleSpan = TextFormatUtils.buildTitleSpan(this.getRoot().getContext(), styleTitle, offerMoney, topTag, limitTag, privateTag, true);
            } else {
                titleSpan = null;
            }
        } else {
            titleSpan = null;
            contentSpan = null;
        }

        long followAreaFlags = dirtyFlags & 0x3406L;
        boolean goneFollowArea;
        if (followAreaFlags != 0L) {
            // The follow area is gone for every type except 6; for type 6 it is gone unless
            // isFollowTop holds. For example, type 6 with isFollowTop false gives notFollowTop
            // true, so the area is gone.
            goneFollowArea = notForwardType != 0 ? true : notFollowTop;
        } else {
            goneFollowArea = false;
        }

        long linksFlags = dirtyFlags & 0x2406L;
        boolean goneLinks;
        if (linksFlags != 0L) {
            // A pinned article hides the attachment list even when goneLinkList is false.
            goneLinks = goneLinkList ? true : top;
        } else {
            goneLinks = false;
        }

        long itemOnlyFlags = dirtyFlags & 8196L;
        String moneyText;
        boolean goneTitleArea;
        if (itemOnlyFlags != 0L) {
            // With no offer the money view gets "" instead of null, and bindShow(hasOffer) below
            // hides it.
            moneyText = hasOffer ? moneyStr : "";
            // Forward items (forwardType 1) and items with an empty title both hide the title
            // frame at index 3.
            goneTitleArea = forwardType != 0 ? true : titleEmpty;
        } else {
            moneyText = null;
            goneTitleArea = false;
        }

        long integralTagFlags = dirtyFlags & 8452L;
        boolean showIntegralTag;
        if (integralTagFlags != 0L) {
            // The integral tag needs both the option and isNotAnnouncement; either one false hides
            // it.
            showIntegralTag = !showIntegralValue ? false : notAnnouncement;
        } else {
            showIntegralTag = false;
        }

        long contentFlags = dirtyFlags & 0x2c04L;
        CharSequence content;
        if (contentFlags != 0L) {
            // An empty keyword gives contentSpan (plain content with tags); a non-empty one gives
            // the item's keyword-highlighted content.
            content = keywordEmpty ? contentSpan : keywordHtmlContent;
        } else {
            content = null;
        }

        if (linksFlags != 0L) {
            ViewBindings.bindGone(this.attachList, goneLinks);
        }

        if ((dirtyFlags & 0x3404L) != 0L) {
            ViewBindings.bindShow(this.stockLayout, followShowStock);
        }

        // Wiring by the handler method each listener calls: 17 → onCardClick, 19 → onContentClick,
        // 2 → onCommentLongClick, 25 → onCommentClick, 26 → onAttitudeClick. The user layout receives onFollowClick,
        // onFollowLongClick and onAuthorClick.
        if ((dirtyFlags & 8320L) != 0L) {
            this.layoutUser.setFollowListener(userClickListener);
            this.layoutUser.setFollowLongListener(userLongClickListener);
            this.layoutUser.setUserListener(shareClickListener);
            this.mboundView17.setOnClickListener(commentClickListener);
            this.mboundView19.setOnClickListener(titleClickListener);
            this.mboundView2.setOnClickListener(moreClickListener);
            this.mboundView25.setOnClickListener(likeClickListener);
            // The method reference is bound to the current handler, so a new handler replaces this
            // listener on the next handler pass; a null handler leaves the view without one.
            this.mboundView26.setOnClickListener(clickHandler == null ? null : clickHandler::onAttitudeClick);
        }

        // Each text view gets the scale and its own base size, converted from dp to pixels at bind
        // time: 16 for the title at index 4, 15 for the content at index 10, and down to 11 for
        // the source counts at index 22.
        if ((dirtyFlags & 8224L) != 0L) {
            this.layoutUser.setScale(scale);
            TextBindingAdapters.setTextZoom(this.mboundView10, scaleValue, DensityUtils.dp2px(15.0F));
            TextBindingAdapters.setTextZoom(this.mboundView17, scaleValue, DensityUtils.dp2px(14.0F));
            TextBindingAdapters.setTextZoom(this.mboundView20, scaleValue, DensityUtils.dp2px(14.0F));
            TextBindingAdapters.setTextZoom(this.mboundView21, scaleValue, DensityUtils.dp2px(13.0F));
            TextBindingAdapters.setTextZoom(this.mboundView22, scaleValue, DensityUtils.dp2px(11.0F));
            TextBindingAdapters.setTextZoom(this.mboundView24, scaleValue, DensityUtils.dp2px(12.0F));
            TextBindingAdapters.setTextZoom(this.mboundView25, scaleValue, DensityUtils.dp2px(12.0F));
            TextBindingAdapters.setTextZoom(this.mboundView26, scaleValue, DensityUtils.dp2px(12.0F));
            TextBindingAdapters.setTextZoom(this.mboundView27, scaleValue, DensityUtils.dp2px(12.0F));
            TextBindingAdapters.setTextZoom(this.mboundView4, scaleValue, DensityUtils.dp2px(16.0F));
        }

        if ((dirtyFlags & 8256L) != 0L) {
            this.layoutUser.setShowFollow(showFollow);
        }

        // Runs on an item change or a full refresh and applies the plain item texts, cover, like
        // state, counts, offer amount and tag visibility.
        if (itemOnlyFlags != 0L) {
            this.layoutUser.setUser(realUser);
            // The layout at index 11 is shown when the title is empty.
            ViewBindings.bindShow(this.mboundView11, titleEmpty);
            ViewBindings.bindShow(this.mboundView13, privateArticle);
            // Visibility follows the item's cover field, while the image itself is loaded from
            // getCoverStr().
            ViewBindings.bindGone(this.mboundView14, coverEmpty);
            ImageBindings.loadFrescoImageSized(this.mboundView14, coverStr, 300, 200);
            ViewBindings.bindGone(this.mboundView19, sourceArticle == null);
            TextViewBindingAdapter.setText(this.mboundView20, sourceTitleText);
            TextViewBindingAdapter.setText(this.mboundView22, sourceCountText);
            TextViewBindingAdapter.setText(this.mboundView24, forwardCountText);
            TextViewBindingAdapter.setText(this.mboundView25, commentCountText);
            TextViewBindingAdapter.setText(this.mboundView26, likeCountText);
            // The colour and the end drawable both follow the like state computed above.
            this.mboundView26.setTextColor(praiseColor);
            TextBindingAdapters.setDarkDrawables(this.mboundView26, null, null, null, praiseDrawable, liked);
            TextViewBindingAdapter.setText(this.mboundView27, integralText);
            ImageBindings.loadFeatureImage(this.mboundView28, featureImg, null, null);
            ViewBindings.bindGone(this.mboundView3, goneTitleArea);
            ViewBindings.bindShow(this.mboundView6, hasOffer);
            TextViewBindingAdapter.setText(this.mboundView6, moneyText);
            ViewBindings.bindShow(this.mboundView7, privateArticle);
            ViewBindings.bindShow(this.mboundView8, limitType);
        }

        // Both the content at index 10 and the title span at index 4 carry the tags, so they are
        // rewritten together whenever 0x2c04 is set.
        if (contentFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, content);
            TextViewBindingAdapter.setText(this.mboundView4, titleSpan);
        }

        // 9220 equals 0x2404: top and showFlatter depend only on item and isSelf.
        if ((dirtyFlags & 9220L) != 0L) {
            ViewBindings.bindShow(this.mboundView12, top);
            ViewBindings.bindShow(this.mboundView18, top);
            ViewBindings.bindShow(this.mboundView28, showFlatter);
            TextBindingAdapters.setTopTitle(this.mboundView4, top);
            ViewBindings.bindShow(this.mboundView5, top);
        }

        if (followAreaFlags != 0L) {
            ViewBindings.bindGone(this.mboundView16, goneFollowArea);
        }

        if ((dirtyFlags & 0x2484L) != 0L) {
            // The comment text at index 17 is built from the title, image list and top flag, with
            // the mention listener wired to onLinkClick.
            TextBindingAdapters.setCommentContent(this.mboundView17, title, searchEditListener, imageList, null, top);
        }

        if ((dirtyFlags & 8208L) != 0L) {
            ViewBindings.bindShow(this.mboundView2, showDeleteValue);
        }

        // 10244 equals 0x2804: the source content highlighted by the keyword.
        if ((dirtyFlags & 10244L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, sourceHtmlContent);
        }

        // Only the full-refresh bit selects this block, so the fixed share and comment icons are
        // applied only on a full refresh.
        if ((dirtyFlags & 8192L) != 0L) {
            TextView shareView = this.mboundView24;
            TextBindingAdapters.setDarkDrawables(shareView, null, null, null, AppCompatResources.getDrawable(shareView.getContext(), R.drawable.ic_share), false);
            TextView commentView = this.mboundView25;
            TextBindingAdapters.setDarkDrawables(commentView, null, null, null,
                    AppCompatResources.getDrawable(commentView.getContext(), R.drawable.ic_comment_list), false);
        }

        if (integralTagFlags != 0L) {
            ViewBindings.bindShow(this.mboundView27, showIntegralTag);
        }

        // The content block at index 9 follows isGoneArticleContent, which uses all five inputs in
        // 0x3606.
        if ((dirtyFlags & 0x3606L) != 0L) {
            ViewBindings.bindGone(this.mboundView9, goneArticleContent);
        }

        // The included binding runs last, after its setters were called above, so it applies the
        // new user, scale and listeners in this same pass.
        ViewDataBinding.executeBindingsOn(this.layoutUser);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either own dirty bits or pending work in the included user binding.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.layoutUser.hasPendingBindings();
    }

    /**
     * Setting only 8192 is enough because every mask in executeBindings includes that bit; the
     * included binding is invalidated too, so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8192L;
        }

        this.layoutUser.invalidateAll();
        super.requestRebind();
    }

    /**
     * Local field 0 is routed to the user-binding handler and local field 1 to the expanded flag;
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onLayoutUserChanged((ViewLayoutUserBinding)object, fieldId);
            case 1:
                return this.onHideGardenChanged((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData and observables follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutUser.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by BR id to the typed setters. A value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false to signal that this binding does not use
     * the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            this.setItem((Article)variable);
        } else if (66 == variableId) {
            this.setShowAvatar((Boolean)variable);
        } else if (55 == variableId) {
            this.setShowComments((Boolean)variable);
        } else if (50 == variableId) {
            this.setTextScale((Float)variable);
        } else if (58 == variableId) {
            this.setFollowEnabled((Boolean)variable);
        } else if (6 == variableId) {
            this.setHandler((ArticleListFragment.ArticleItemHandler)variable);
        } else if (60 == variableId) {
            this.setShowAttachments((Boolean)variable);
        } else if (BR.isSearch == variableId) {
            this.setIsSearch((Boolean)variable);
        } else if (30 == variableId) {
            // setShowStock takes a primitive, so a null value for id 30 throws NullPointerException
            // on unboxing.
            this.setShowStock((Boolean)variable);
        } else if (BR.keyword == variableId) {
            this.setKeyword((String)variable);
        } else if (25 == variableId) {
            this.setShowFollowButton((Boolean)variable);
        } else {
            if (26 != variableId) {
                return false;
            }

            this.setExpanded((ObservableBoolean)variable);
        }

        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include's root is placed inside the view at index 1, and its binding is stored at
        // index 29 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"view_layout_user"}, new int[]{29}, new int[]{R.layout.view_layout_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect, 30);
        sViewsWithIds.put(R.id.footer, 31);
        sViewsWithIds.put(R.id.selectButton, 32);
    }

    /**
     * The 2 tells the superclass there are two observable local fields, the user binding and the
     * expanded flag; slots 15, 30, 23, 29, 31 and 32 fill the superclass view fields.
     */
    private ViewItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (DynamicLinearLayout) bindings[15], (TextView) bindings[30],
                (FlowLayout) bindings[23], (ViewLayoutUserBinding) bindings[29],
                (View) bindings[31], (View) bindings[32]);
        // Clears the tags that mapBindings used to locate each view.
        this.attachList.setTag(null);
        this.stockLayout.setTag(null);
        // Links the included binding to this one, so a rebind it requests is handled through this
        // binding.
        this.setContainedBinding(this.layoutUser);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (SimpleDraweeView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows item data.
        this.invalidateAll();
    }

    /**
     * Bound to the view at index 17 as a plain click listener; the handler field changes only
     * through setClickHandler.
     */
    public static class CommentClickListener implements View.OnClickListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onClick(View view) {
            this.clickHandler.onCardClick(view);
        }

        public ViewItemArticleBindingImpl.CommentClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Bound to the comment count view at index 25.
     */
    public static class LikeClickListener implements View.OnClickListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onClick(View view) {
            this.clickHandler.onCommentClick(view);
        }

        public ViewItemArticleBindingImpl.LikeClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Bound to the ImageView at index 2, which is shown only when the show-comments option is on;
     * a plain click reaches the handler's long-click method.
     */
    public static class MoreClickListener implements View.OnClickListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onClick(View view) {
            this.clickHandler.onCommentLongClick(view);
        }

        public ViewItemArticleBindingImpl.MoreClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Passed to setCommentContent for the comment text; each mention click hands its text and
     * value to onLinkClick.
     */
    public static class SearchEditListener implements EditUtils.OnMentionClickListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onMentionClick(String text, String value) {
            this.clickHandler.onLinkClick(text, value);
        }

        public ViewItemArticleBindingImpl.SearchEditListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Set as the user listener of the included user layout.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onClick(View view) {
            this.clickHandler.onAuthorClick(view);
        }

        public ViewItemArticleBindingImpl.ShareClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Bound to the source-article row at index 19, which is gone when there is no source article.
     */
    public static class TitleClickListener implements View.OnClickListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onClick(View view) {
            this.clickHandler.onContentClick(view);
        }

        public ViewItemArticleBindingImpl.TitleClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Set as the follow listener of the included user layout; the user comes from that layout's
     * click.
     */
    public static class UserClickListener implements FollowListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public void onFollowClick(View view, UserProfile user) {
            this.clickHandler.onFollowClick(view, user);
        }

        public ViewItemArticleBindingImpl.UserClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }

    /**
     * Returns the handler's result, so the long press counts as consumed exactly when the handler
     * returns true.
     */
    public static class UserLongClickListener implements FollowLongListener {
        private ArticleListFragment.ArticleItemHandler clickHandler;

        @Override
        public boolean onFollowLongClick(View view, UserProfile user) {
            return this.clickHandler.onFollowLongClick(view, user);
        }

        public ViewItemArticleBindingImpl.UserLongClickListener setClickHandler(ArticleListFragment.ArticleItemHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
    }
}
