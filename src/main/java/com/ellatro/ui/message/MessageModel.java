/*
 * Holds the message centre's data for several screens. It offers paged loaders for each notice
 * kind and for chat sessions, and three request-backed LiveData streams: unread counts, notice
 * categories and mark-all-read. Each refresh call posts a null input that the request lambdas
 * ignore, so the same call simply runs again. MessageFragment and NoticeListFragment take this
 * model from the host activity and share its MessageState; LikeMessagesActivity and
 * PushNoticeActivity each create their own. The UIData counts change only through setUnread.
 */
package com.ellatro.ui.message;

import android.app.Application;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import app.api.NoticeApi;
import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.api.manager.ArticleManager2;
import com.ellatro.api.manager.ChatManager2;
import com.ellatro.model.ArticleNotice;
import com.ellatro.model.ChatSession;
import com.ellatro.model.CommentNotice;
import com.ellatro.model.CommentReply;
import com.ellatro.model.LikeNotice;
import com.ellatro.model.RewardRecord;
import com.ellatro.model.SystemMessage;
import com.ellatro.model.TargetNotice;
import com.ellatro.model.UnreadSummary;
import com.ellatro.ui.FollowUIModel;
import com.ellatro.utils.ApiConfig;

import java.util.List;

import paging.PageData;

/**
 * 消息中心数据：未读数、通知分类、各类通知分页、私信会话，以及通知里的点赞和关注操作。
 */
public class MessageModel extends FollowUIModel {

    /**
     * Every paged loader asks for 20 items per page and passes the page number through unchanged.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * getState returns this subtype, and setState accepts only this subtype.
     */
    public static class MessageState extends ViewState {
        /**
         * Row of the session waiting for delete confirmation; -1 when none.
         */
        public int pendingPosition = -1;
        /**
         * Session to open once the session list has loaded; empty when none.
         */
        public String pendingSessionId = "";
    }

    /**
     * Counts shown on the two tabs of the message centre.
     */
    public static class UIData {
        public final ObservableInt msgCount = new ObservableInt(0);
        public final ObservableInt noticeCount = new ObservableInt(0);
    }

    /**
     * Not final, because setState may replace it.
     */
    private MessageState state = new MessageState();
    private final UIData uiData = new UIData();
    private final NoticeApi noticeApi;
    private final UserApi userApi;
    private final UserInfoRepo userRepo;
    private final ArticleManager2 commentManager;
    private final ArticleManager articleManager;
    private final ChatManager2 chatManager;
    private final SimpleTrans<Object, UnreadSummary> unreadTrans;
    private final SimpleTrans<Object, List<SystemMessage>> noticeTypesTrans;
    /**
     * Unlike the other two streams, this one wraps its response in a Resource, and observers check
     * its status before acting.
     */
    private final SimpleTrans<Object, Resource<Object>> readTrans;

    public MessageModel(Application application) {
        super(application);
        noticeApi = ApiManager.createApi(application, ApiConfig.getApiBase(), NoticeApi.class);
        userApi = ApiManager.createApi(application, ApiConfig.getApiBase(), UserApi.class);
        userRepo = UserInfoRepo.getInstance(application);
        commentManager = new ArticleManager2(this);
        articleManager = new ArticleManager(this);
        chatManager = new ChatManager2(this);
        // Each request lambda ignores its input, so every postInput(null) repeats the same call.
        unreadTrans = SimpleTrans.mapToRepo(this, o -> noticeApi.getNoticeCount());
        noticeTypesTrans = SimpleTrans.mapToRepo(this, o -> noticeApi.listNotices());
        readTrans = SimpleTrans.mapToResource(this, o -> noticeApi.clearNotices());
    }

    public boolean isLoggedIn() {
        return userRepo.isLoggedIn();
    }

    public String getUserId() {
        return userRepo.getUserId();
    }

    /**
     * 私信会话
     */
    public LiveData<ApiResponse<PageData<ChatSession>>> loadSessionPage(int page) {
        return userApi.getSessions(page, PAGE_SIZE);
    }

    /**
     * 系统消息
     */
    public LiveData<ApiResponse<PageData<TargetNotice>>> loadSystemNoticePage(int page) {
        return noticeApi.listSystemNotices(page, PAGE_SIZE);
    }

    /**
     * 收益消息
     */
    public LiveData<ApiResponse<PageData<RewardRecord>>> loadIncomePage(int page) {
        return noticeApi.listIncomeNotices(page, PAGE_SIZE);
    }

    /**
     * 广播消息
     */
    public LiveData<ApiResponse<PageData<CommentNotice>>> loadBroadcastPage(int page) {
        return noticeApi.listBroadcasts(page, PAGE_SIZE);
    }

    /**
     * 评论我的
     */
    public LiveData<ApiResponse<PageData<CommentReply>>> loadReplyPage(int page) {
        return noticeApi.listReplyMeNotices(page, PAGE_SIZE);
    }

    /**
     * 提到我的
     */
    public LiveData<ApiResponse<PageData<CommentReply>>> loadAtMePage(int page) {
        return noticeApi.listAtMeNotices(page, PAGE_SIZE);
    }

    /**
     * 赞和踩
     */
    public LiveData<ApiResponse<PageData<LikeNotice>>> loadLikePage(int page) {
        return noticeApi.listLikeMeNotices(page, PAGE_SIZE);
    }

    /**
     * 紧急通知
     */
    public LiveData<ApiResponse<PageData<ArticleNotice>>> loadEmergencyPage(int page) {
        return noticeApi.listEmergencyNotices(page, PAGE_SIZE);
    }

    /**
     * Unread counts; each value also updates the tab counts in getUIData and getNoticeCount.
     */
    public LiveData<UnreadSummary> getUnreadLiveData() {
        return unreadTrans;
    }

    public void refreshUnread() {
        // The null input is ignored by the mapping; the counts are simply fetched again.
        unreadTrans.postInput(null);
    }

    public void setUnread(UnreadSummary summary) {
        // Called by observers of getUnreadLiveData and MineFragment's notice count. A null summary
        // sets both counts to zero.
        uiData.msgCount.set(summary == null ? 0 : summary.message);
        uiData.noticeCount.set(summary == null ? 0 : summary.notice);
    }

    /**
     * 通知分类（每类的最新一条和未读数）
     */
    public LiveData<List<SystemMessage>> getNoticeTypes() {
        return noticeTypesTrans;
    }

    public void refreshNoticeTypes() {
        noticeTypesTrans.postInput(null);
    }

    /**
     * 全部已读
     */
    public void markAllRead() {
        readTrans.postInput(null);
    }

    public LiveData<Resource<Object>> getReadResult() {
        return readTrans;
    }

    /**
     * Deletes the session on the server and its messages stored here; the outcome arrives
     * through getDeleteSessionResult.
     */
    public void deleteSession(String sessionId) {
        // The chat manager's setSession starts the delete, and its getSessions LiveData carries
        // the result.
        chatManager.setSession(sessionId);
    }

    public LiveData<Resource<Object>> getDeleteSessionResult() {
        return chatManager.getSessions();
    }

    /**
     * Sessions stored on this device for the current user.
     */
    public LiveData<List<ChatSession>> getSessionList() {
        return chatManager.getSessionList();
    }

    /**
     * Reloads the stored sessions into getSessionList.
     */
    public void reloadSessions() {
        chatManager.reloadSessions();
    }

    /**
     * Comment likes.
     */
    public ArticleManager2 getCommentManager() {
        return commentManager;
    }

    /**
     * Article likes.
     */
    public ArticleManager getArticleManager() {
        return articleManager;
    }

    public ObservableInt getNoticeCount() {
        return uiData.noticeCount;
    }

    public UIData getUIData() {
        return uiData;
    }

    @Override
    public MessageState getState() {
        return state;
    }

    @Override
    public void setState(ViewState viewState) {
        // Any other ViewState type is ignored, and the current state is kept.
        if (viewState instanceof MessageState) {
            state = (MessageState) viewState;
        }
    }
}
