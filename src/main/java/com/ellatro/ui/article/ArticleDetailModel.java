/*
 * Holds the state behind an article detail screen: the loaded article, the comment sort,
 * visibility and filter settings, and the read-limit tip. Three SimpleTrans pipelines turn posted
 * inputs into network requests through ArticleManager and ArticleManager2, and the screen observes
 * their Resource results. refreshArticle reloads the detail for the current id, loadArticleDetail
 * calls the pay-to-read endpoint, and rewardComment distributes a comment bonus. Comment pages are
 * fetched on demand with the current sort, hot-only flag and cursor. EventBus events arrive on the
 * main thread, patch the cached Article in place and re-emit it through articleLive; the follow
 * handler assumes an article is already loaded.
 */
package com.ellatro.ui.article;

import android.app.Application;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.DateUtils;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.api.manager.ArticleManager2;
import com.ellatro.api.manager.ReportManager;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.FollowUIModel;

import app.wrapper.ArticleKey;
import app.wrapper.UserFansHolder;
import app.wrapper.UserHolder;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import paging.PageData;

public class ArticleDetailModel extends FollowUIModel {
    private UserInfoRepo userRepo;
    private ArticleManager articleManager;
    private ArticleManager2 commentManager;
    private MutableLiveData<Integer> commentSortLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> showCommentLive = new MutableLiveData<>();
    private MutableLiveData<Article> articleLive = new MutableLiveData<>();
    /**
     * Each input pairs a comment id with the reward amount, and requestReward unpacks them in that
     * order.
     */
    private SimpleTrans<Pair<String, Integer>, Resource<ArticleContent>> rewardTrans;
    /**
     * Its input is ignored, because loadArticle always asks for the id returned by getArticleId.
     */
    private SimpleTrans<Object, Resource<Article>> articleTrans;
    /**
     * Posting an article id here runs loadArticleById, which is the pay-to-read request and not a
     * detail fetch.
     */
    private SimpleTrans<String, Resource<Object>> detailTrans;
    public ObservableBoolean limited = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean();
    public boolean shareForbidden = false;
    public boolean privateArticle = false;
    public ObservableField<String> remainingTime = new ObservableField<>();
    public ObservableBoolean canRead = new ObservableBoolean(false);
    public ObservableField<String> tipText = new ObservableField<>();
    public ArticleContent pendingShareComment;
    public ArticleContent deletingComment;
    public MutableLiveData<Boolean> hotOnly = new MutableLiveData<>();
    public ObservableInt commentSortOrder = new ObservableInt(0);
    public boolean hasLoaded = false;
    public int pageNo = 0;
    public String articleId;
    public String rewardedCommentId;
    public int headerHeight = 0;
    public int headerTop = 0;
    public ObservableField<String> keyword = new ObservableField<>("");
    public UserProfile loginUser;
    private ReportManager reportManager;

    /**
     * Passed unchanged with every comment page request and null until the screen stores a value.
     */
    public String commentCursor = null;

    public ArticleDetailModel(Application application) {
        super(application);
        userRepo = UserInfoRepo.getInstance(application);
        articleManager = new ArticleManager(this);
        commentManager = new ArticleManager2(this);
        reportManager = new ReportManager(this);

        articleTrans = SimpleTrans.mapToResource(null, this::loadArticle);
        rewardTrans = SimpleTrans.mapToResource(this, this::requestReward);

        // These defaults (comments shown, sort order 2) are what loadComments and the screen read
        // until they are changed.
        showCommentLive.setValue(true);
        commentSortLive.setValue(2);

        // Needed so the @Subscribe handlers below receive events.
        registerEventBus();

        // This makes the hot-only filter false, not null, when loadComments first reads it.
        hotOnly.setValue(false);
        detailTrans = SimpleTrans.mapToResource(null, this::loadArticleById);
    }

    private LiveData loadArticle(Object input) {
        // The id is read at call time, so a refresh after loading uses the loaded article's id
        // rather than the articleId field.
        return articleManager.getApi().getArticleDetail(1, getArticleId());
    }

    private LiveData requestReward(Pair input) {
        // The casts assume the Pair built by rewardComment, with a String comment id first and an
        // Integer amount second; any other shape throws ClassCastException.
        return commentManager.getArticleApi().distributeCommentBonus((String) input.first, (Integer) input.second);
    }

    // Pays the read price (v1/article/read/pay); on success the screen reloads the article.
    private LiveData loadArticleById(String id) {
        return articleManager.getApi().payToRead(id);
    }

    /**
     * Mutates the cached Article in place and sets it again so articleLive observers are notified.
     * Throws NullPointerException if no article is loaded yet.
     */
    public void increaseCommentCount() {
        Article it = getArticle();
        it.commentCount++;
        setArticle(it);
    }

    /**
     * Returns the remaining wait until a read-limited article unlocks, or null once readLimit
     * hours have passed since createTime.
     */
    public String getReadLimitText() {
        Article it = getArticle();
        int readLimit = it.readLimit;
        // This is the number of milliseconds in one hour. The cast below multiplies in long,
        // because 3,600,000 × readLimit overflows int once readLimit exceeds 596.
        int hours = 60 * 60 * 1000;
        long createTime = DateUtils.parseTimestamp(it.createTime, "yyyy-MM-dd HH:mm:ss");
        long leftTime = (long) hours * readLimit;
        long now = System.currentTimeMillis();
        // Example: with readLimit 24 and an article created 20 hours ago, leftTime is 86,400,000
        // ms and elapsed is 72,000,000 ms, so the else branch reports 14,400,000 ms, four hours.
        // If elapsed equals leftTime exactly, the else branch runs with zero left.
        if (now - createTime > leftTime) {

            // This only clears limited; the method never sets it to true.
            limited.set(false);
            return null;
        } else {
            long s = leftTime - (now - createTime);
            // The colon in the hour:minute text becomes the hours unit, and the minutes unit is
            // appended after it.
            String time = DateUtils.formatHourMinute(s).replace(":", "小时");
            return time + "分钟";
        }
    }

    public void deleteComment(String commentId) {
        commentManager.deleteComment(commentId);
    }

    /**
     * Despite its name, this returns the outcome of deleteComment.
     */
    public LiveData<Resource<Object>> getCommentResult() {
        return commentManager.getDeleteResult();
    }


    public MutableLiveData<Article> getArticleLiveData() {
        return articleLive;
    }

    /**
     * Prefers the loaded article's id and falls back to the articleId field set before loading.
     */
    public String getArticleId() {
        Article article = articleLive.getValue();
        if (article == null) {
            return this.articleId;
        } else {
            return article.articleId;
        }
    }

    public LiveData<Resource<Article>> getArticleResult() {
        return articleTrans;
    }

    public ArticleManager getArticleManager() {
        return this.articleManager;
    }

    public Article getArticle() {
        return this.articleLive.getValue();
    }


    public ArticleManager2 getCommentManager() {
        return this.commentManager;
    }

    public MutableLiveData<Integer> getSortLiveData() {
        return this.commentSortLive;
    }

    public ReportManager getReportManager() {
        return this.reportManager;
    }

    public LiveData<Resource<ArticleContent>> getRewardResult() {
        return this.rewardTrans;
    }

    public CharSequence buildLimitedTip(Context context, String text) {
        // A null text, which getReadLimitText returns once the limit has passed, yields an empty
        // tip.
        if (text == null) {
            return "";
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder("本文为受限文，您暂无阅读权限。等待 ");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_red));
            // Only the waiting time is coloured red; the text before and after it keeps the
            // default colour.
            sb.append(text, colorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("后，可解除受限。");
            return sb;
        }
    }

    public LiveData<ApiResponse<PageData<ArticleContent>>> loadComments(int pageNo) {
        // Sends the pageNo argument, not the pageNo field, with a fixed page size of 10, together
        // with the current sort, the hot-only flag and commentCursor.
        return commentManager.fetchComments(getArticleId(), commentSortLive.getValue(), hotOnly.getValue(), this.commentCursor, new int[]{pageNo, 10});
    }

    public LiveData<UserProfile> getUserInfo() {
        return this.userRepo.getUserLiveData();
    }

    public MutableLiveData<Boolean> getShowCommentLiveData() {
        return this.showCommentLive;
    }

    public String getCurrentUserId() {
        UserProfile currentUser = getUserInfo().getValue();
        // Throws NullPointerException instead of returning null when no user profile is loaded.
        Objects.requireNonNull(currentUser);
        return currentUser.userId;
    }

    public boolean isArticleOwner() {
        // isLoggedIn is checked first, so getCurrentUserId is not reached when the user is logged
        // out. The article must already be loaded.
        return this.isLoggedIn() && this.getCurrentUserId().equals(this.getArticle().user.userId);

    }

    public boolean isLoggedIn() {
        return userRepo.isLoggedIn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(UserHolder holder) {
        // Passes the refreshed user to postData, inherited from FollowUIModel.
        postData(holder.user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInteractEvent(ArticleKey key) {
        // Ignores events for other articles.
        if (!key.articleId.equals(getArticleId())) {
            return;
        }
        Article article = getArticle();
        if (article == null) {
            return;
        }


        // Type 1 updates collect, 2 like and 3 step. Status 1 adds one to the count and any other
        // status subtracts one. Example: likeCount 5 with a like event of status 1 becomes 6.
        // Other types leave the counts unchanged, but the article is still re-emitted.
        switch (key.type) {

            case 1:
                article.isCollect = key.status;
                if (article.isCollect == 1) {
                    article.collectCount++;
                } else {
                    article.collectCount--;
                }


                break;
            case 2:
                article.isLike = key.status;
                if (article.isLike == 1) {
                    article.likeCount++;
                } else {
                    article.likeCount--;
                }

                break;
            case 3:
                article.isStep = key.status;

                if (article.isStep == 1) {
                    article.stepCount++;
                } else {
                    article.stepCount--;
                }
                break;
        }

        setArticle(article);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowEvent(UserFansHolder holder) {
        Article it = getArticle();
        // Needs a loaded article; copies the event's follow status onto the article's author.
        it.user.followStatus = holder.userFans.followStatus;

        setArticle(it);
    }

    public void setArticle(Article article) {
        // setValue must run on the main thread, which the MAIN-thread event handlers satisfy.
        this.articleLive.setValue(article);
    }

    public void setCommentSort(int sort) {
        this.commentSortLive.setValue(sort);
    }

    public void setShowComment(boolean show) {
        this.showCommentLive.setValue(show);
    }


    public void loadArticleDetail(String articleId) {
        // Starts the pay-to-read request through loadArticleById; the outcome arrives on
        // getDetailResult.
        this.detailTrans.postInput(articleId);

    }

    public LiveData<Resource<Object>> getDetailResult() {
        return detailTrans;
    }


    public void refreshArticle() {
        // A null input is enough here, since loadArticle ignores its input and reads getArticleId
        // instead.
        this.articleTrans.postInput(null);
    }

    public void rewardComment(String commentId, int reward) {
        // The Pair order must match the casts in requestReward.
        this.rewardTrans.postInput(Pair.create(commentId, reward));
    }

    /**
     * Overrides with no behaviour: the state passed in is discarded.
     */
    @Override
    public void setState(ViewState state) {

    }

    @Override
    public ViewState getState() {
        // Always null, since this model keeps no ViewState.
        return null;
    }
}
