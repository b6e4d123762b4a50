/*
 * Bridges a local chat database and a remote session API to the UI through SimpleTrans transforms,
 * each fed by a postInput or postAndReturn call and observed as LiveData. Local work runs on the
 * view model's executor: saving, updating and deleting messages, listing sessions, contacts and
 * chats, and reading paged history. Network calls are chained with Transformations.switchMap into
 * further transforms that write the outcome back: fetching the latest message, sending a stored
 * message again, loading older pages and deleting a session. Local session rows are removed only
 * after the remote delete reports success. History reading also decides which messages show a time
 * label, carrying the last shown time from one page to the next.
 */
package com.ellatro.api.manager;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.SessionApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.db.AppDatabase;
import com.ellatro.db.ChatDao;
import com.ellatro.model.MessageRef;
import com.ellatro.model.ChatSession;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ListUtils;

import app.chat.ChatMessage;
import app.chat.ChatSessionKey;
import app.chat.ChatWithUsers;
import app.chat.PageParams;
import app.chat.UserEntity;

import paging.PageData;
import response.ApiResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatManager2 {
    private UserInfoRepo userApi;
    private SimpleTrans<Object, List<ChatWithUsers>> chatWithUsersTrans;
    private SimpleTrans<Object, List<ChatSession>> sessionListTrans;
    private SimpleTrans<String, Resource<ChatMessage>> chatFetchTrans;
    /**
     * Static and shared by every instance. -1 means unset, so loadHistory falls back to counting
     * cached messages. Any other value is sent with page 1, in the position where that fallback
     * sends its page size of 10.
     */
    public static volatile int lastPage = -1;
    private SimpleTrans<String, Resource<Object>> loadMoreTrans;
    /* 单次
     * 插入一条记录到数据库，并返回插入的这个记录的结果
     * 然后通知UI,插入成功
     * */
    private SimpleTrans<ChatMessage, Resource<ChatMessage>> insertTrans;

    private SimpleTrans<String, Resource<String>> deleteTrans;
    private SimpleTrans<String, UserProfile> userInfoTrans;
    private SimpleTrans<ChatMessage, Resource<ChatMessage>> updateTrans;
    /**
     * Pairs a session id with the remote delete result, so handleDeleteResult knows which local
     * session to remove.
     */
    private SimpleTrans<Pair<String, Resource<Object>>, Resource<Object>> pairTrans;
    private SimpleTrans<Long, Resource<ChatMessage>> resendTrans;
    /**
     * Receives the LiveData returned by the remote delete call and unwraps it into resources for
     * fetchSessionChats.
     */
    private SimpleTrans<LiveData<ApiResponse<ApiResult<Object>>>, Resource<Object>> liveDataTrans;
    private SimpleTrans<String, Resource<Object>> sessionTrans;
    private SimpleTrans<Pair<ChatSessionKey, PageParams>, List<ChatMessage>> historyTrans;

    /**
     * Builds each transform once, with the DAO and API objects captured in the lambdas. Transforms
     * that others post into are created first: firstChatTrans, updateTrans, liveDataSimpleTrans
     * and saveTrans before their users. initTransforms runs last, and there liveDataTrans and
     * pairTrans are built before sessionTrans.
     */
    public ChatManager2(UIViewModel uiViewModel) {
        ChatDao chatDao = AppDatabase.getInstance(uiViewModel.getBaseApp()).chatDao();
        userApi = UserInfoRepo.getInstance(uiViewModel.getBaseApp());
        SessionApi sessionApi = ApiManager.createApi(uiViewModel.getBaseApp(), ApiConfig.getApiBase(), SessionApi.class);
        this.sessionListTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(),
                o -> loadSessions(chatDao, o)
        );
        this.contactTrans = SimpleTrans.switchMapAsync(uiViewModel.getBaseApp().getAppExecutor(),
                o -> loadContacts(chatDao, o)
        );
        this.chatWithUsersTrans = SimpleTrans.switchMapAsync(uiViewModel.getBaseApp().getAppExecutor(),
                o -> loadChatWithUsers(chatDao, o)
        );
        this.userInfoTrans = SimpleTrans.switchMap(
                s -> fetchUserInfo(s)
        );
        // Turns a one-item page response into a single ChatMessage resource; only loadLatestChat
        // posts into it.
        SimpleTrans<ApiResponse, Resource<ChatMessage>> firstChatTrans = SimpleTrans.switchMap(
                response -> firstChat(response)
        );
        this.chatFetchTrans = SimpleTrans.switchMap(
                s -> loadLatestChat(sessionApi, firstChatTrans, s)
        );
        this.insertTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(),
                message -> saveChatToDb(chatDao, message)
        );
        this.deleteTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(),
                s -> deleteChatFromDb(chatDao, s)
        );
        this.updateTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(),
                chat -> updateChatInDb(chatDao, chat)
        );
        // Wraps the LiveData of a send call so resendMessage can switchMap over its resources.
        SimpleTrans<LiveData, Resource<ChatMessage>> liveDataSimpleTrans = SimpleTrans.mapToResource(uiViewModel,
                o -> passLiveData(o)
        );
        this.resendTrans = SimpleTrans.switchMapAsync(uiViewModel.getBaseApp().getAppExecutor(),
                chatId -> resendMessage(chatDao, liveDataSimpleTrans, sessionApi, chatId)
        );
        this.historyTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(), new SimpleTrans.Mapper<Pair<ChatSessionKey, PageParams>, List<ChatMessage>>() {
            // Time of the last message in this mapper that showed a time label. It lives across
            // calls, so a later page keeps comparing against the previous page until a request
            // with offset 0 clears it.
            Date lastTime = null;

            @Override
            public List<ChatMessage> apply(Pair<ChatSessionKey, PageParams> input) {
                // A first page starts a new list, so it does not compare against an earlier load.
                if (input.second.offset == 0) {
                    lastTime = null;
                }
                List<ChatWithUsers> result;
                if (TextUtils.isEmpty(input.first.sessionId)) {
                    result = chatDao.getActiveChatsBetweenUsers(
                            input.first.toUserId,
                            getCurrentUserId(),
                            input.second.limit,
                            input.second.offset);
                } else {
                    result = chatDao.getActiveChatsBySession(
                            input.first.sessionId,
                            input.second.offset,
                            input.second.limit);
                }
                List<ChatMessage> list = new ArrayList<>();
                // Visits the DAO rows from last to first but inserts each at index 0, so the
                // returned list keeps the DAO order while time labels are decided starting from
                // the last row. With rows A, B, C the visit order is C, B, A and the list ends as
                // A, B, C.
                for (int i = result.size() - 1; i >= 0; i--) {
                    ChatWithUsers chatWithUsers = result.get(i);
                    ChatMessage message = ListUtils.copyPublicFields(chatWithUsers.chat, ChatMessage.class);
                    message.createTime = DateUtils.formatDate(chatWithUsers.chat.time, "yyyy-MM-dd HH:mm:ss");
                    String userId = userApi.getUserId();
                    // Both checks run, so a message the current user sent to themself ends with
                    // isReceive false. If neither id matches, the flag keeps the value it had
                    // after the copy.
                    if (message.toUserId.equals(userId)) {
                        message.isReceive = true;
                    }
                    if (message.fromUserId.equals(userId)) {
                        message.isReceive = false;

                    }

                    // The joined user lists may be empty; only their first entry is used when
                    // present.
                    if (chatWithUsers.fromUser.size() > 0) {
                        message.fromUser = ListUtils.copyPublicFields(chatWithUsers.fromUser.get(0), UserProfile.class);
                    }
                    if (chatWithUsers.toUser.size() > 0) {
                        message.toUser = ListUtils.copyPublicFields(chatWithUsers.toUser.get(0), UserProfile.class);
                    }

                    message.id = chatWithUsers.chat.id;
                    // Example, with rows visited at 10:00, 10:03 and 10:07. The first sets
                    // lastTime and shows its time. 10:03 is 3 minutes away and hides. 10:07 is 7
                    // minutes from 10:00, not from 10:03, so it shows and becomes the new
                    // lastTime.
                    if (lastTime == null) {
                        lastTime = chatWithUsers.chat.time;
                        message.isHideTime = false;
                        list.add(0, message);
                    } else {
                        long gap = Math.abs(chatWithUsers.chat.time.getTime() - lastTime.getTime());
                        if (gap > HIDE_TIME_GAP_MS) {
                            lastTime = chatWithUsers.chat.time;
                            message.isHideTime = false;
                            list.add(0, message);
                        } else {
                            // within the gap (a message of the same second included) it shows
                            // without a time label
                            message.isHideTime = true;
                            list.add(0, message);
                        }
                    }
                }
                return list;
            }
        });
        // Writes a whole remote page to the database; a null list yields a loading resource and no
        // write.
        SimpleTrans<List, Resource> saveTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(),
                list -> saveChats(chatDao, list)
        );
        // Takes each page response of the history request and either reports that nothing is left
        // or hands the list to saveTrans.
        SimpleTrans<ApiResponse, Resource<Object>> pageParamsRSimpleTrans = SimpleTrans.switchMap(
                o -> loadChatPage(saveTrans, o));

        // Runs on the app executor because loadHistory may count cached messages with a
        // synchronous DAO query before the network call.
        this.loadMoreTrans = SimpleTrans.switchMapAsync(uiViewModel.getBaseApp().getAppExecutor(),
                s -> loadHistory(sessionApi, pageParamsRSimpleTrans, chatDao, s)
        );
        initTransforms(uiViewModel, chatDao, sessionApi);
    }

    private void initTransforms(UIViewModel uiViewModel, ChatDao chatDao, SessionApi sessionApi) {
        liveDataTrans = SimpleTrans.mapToResource(uiViewModel, o -> passThrough(o));
        pairTrans = SimpleTrans.mapAsync(uiViewModel.getExecutor(),
                pair -> handleDeleteResult(chatDao, pair)
        );
        this.sessionTrans = SimpleTrans.switchMap(
                s -> fetchSessionChats(sessionApi, s)
        );
    }

    private static LiveData passThrough(LiveData liveData) {
        return liveData;
    }

    /**
     * Second stage of session deletion. A missing remote result gives null, and a non-success
     * result passes through unchanged. Only a success deletes the local session rows, and a zero
     * deleted count becomes an error resource.
     */
    private static Resource handleDeleteResult(ChatDao chatDao, Pair<String, Resource<Object>> pair) {
        if (pair.second == null) {
            return null;
        }
        if (pair.second.getStatus() == Status.SUCCESS) {
            int deletedCount = chatDao.deleteSession(pair.first);
            if (deletedCount != 0) {
                return Resource.successWithMessage("", "删除成功");
            } else {
                return Resource.error("", "删除失败");
            }
        } else {
            return pair.second;
        }
    }

    private LiveData wrapWithSession(String sessionId, Resource resource) {
        return pairTrans.postAndReturn(new Pair<String, Resource<Object>>(sessionId, resource));
    }

    /**
     * Posts the remote delete call's LiveData through liveDataTrans, then switches each resulting
     * resource into pairTrans paired with the same session id, so the local delete waits for the
     * remote outcome.
     */
    private LiveData fetchSessionChats(SessionApi sessionApi, String sessionId) {
        return Transformations.switchMap(liveDataTrans.postAndReturn(
                sessionApi.deleteSession(sessionId)), input -> wrapWithSession(sessionId, input));
    }

    /* 两条消息间隔超过5分钟才显示时间 */
    private static final int HIDE_TIME_GAP_MS = 300000;

    /**
     * previous null leaves current untouched. A gap above 300000 ms shows the time and a gap from
     * 1 to 300000 ms hides it. A gap of exactly 0 leaves isHideTime as it was, unlike the history
     * mapper, which hides it. Example: messages 120000 ms apart hide, 400000 ms apart show.
     */
    public static void markHideTime(ChatMessage current, @Nullable ChatMessage previous) {
        if (previous == null) {
            return;
        }
        long gap = Math.abs(current.getDate().getTime() - previous.getDate().getTime());
        if (gap > HIDE_TIME_GAP_MS) {
            current.isHideTime = false;
        } else if (gap > 0) {
            current.isHideTime = true;
        }
    }

    private static LiveData passLiveData(LiveData liveData) {
        return liveData;
    }

    /**
     * Writes through insertChat and treats any nonzero count as success. It then rereads the row
     * by id, so the resource holds the stored version.
     */
    private static Resource updateChatInDb(ChatDao chatDao, ChatMessage chat) {
        int count = chatDao.insertChat(chat);
        Log.e("TAG", "ChatManager: 发送操作更新数据库完成" + System.currentTimeMillis() + "  --  " + count);
        if (count != 0) {
            return Resource.successWithMessage(chatDao.getChatDetail(chat.id), "更新成功");
        } else {
            return Resource.error(null, "更新失败");
        }
    }

    /**
     * Success only when exactly one row was removed; a count of zero or more than one reports an
     * error carrying the id.
     */
    private static Resource deleteChatFromDb(ChatDao chatDao, String messageId) {
        if (chatDao.deleteChat(messageId) == 1) {
            return Resource.success(messageId);
        } else {
            return Resource.error(messageId, "删除失败");
        }
    }

    /**
     * The long from saveChat is used as the key for rereading the saved row; 0 counts as failure.
     */
    private Resource saveChatToDb(ChatDao chatDao, ChatMessage message) {
        Log.e("TAG", "NewChatManager: 插入之前：" + message.type);
        long result = chatDao.saveChat(message, getCurrentUserId());
        if (result != 0) {
            return Resource.successWithMessage(chatDao.getChatDetail(result), "保存到数据库成功");
        } else {
            return Resource.error(null, result + ":error");
        }
    }

    /**
     * Requests page 1 with size 1, in the same argument order as loadHistory, and switches into
     * firstChatTrans, which pulls the single message out of the page.
     */
    private static LiveData loadLatestChat(SessionApi sessionApi, SimpleTrans<ApiResponse, Resource<ChatMessage>> trans, String sessionId) {
        return Transformations.switchMap(sessionApi.listSessionMessages(sessionId, 1, 1), trans::postAndReturn);
    }

    private LiveData fetchUserInfo(String o) {
        return userApi.getUserLiveData();
    }

    private SimpleTrans<Object, List<UserEntity>> contactTrans;

    private static LiveData loadContacts(ChatDao chatDao, Object o) {
        return chatDao.getAllUsers();
    }

    private static LiveData loadChatWithUsers(ChatDao chatDao, Object o) {
        return chatDao.getAllChats();
    }

    /**
     * Called on the executor by mapAsync; the user id is read at call time, so it follows the
     * current login.
     */
    private List loadSessions(ChatDao chatDao, Object o) {
        return chatDao.getSessionList(getCurrentUserId());
    }

    /**
     * Maps a send result onto the message's isSend: 1 on success, 2 on error, and -1 for any other
     * status unless it is already 1. Every non-null result is then written through updateTrans. A
     * null resource returns null, so the switchMap emits nothing for it.
     */
    private LiveData onSendResult(ChatMessage message, Resource resource) {
        if (resource == null) {
            return null;
        } else {
            if (resource.getStatus() == Status.SUCCESS) {
                Log.e("TAG", "send: 发送api请求成功，并开始更新数据" + System.currentTimeMillis());
                message.isSend = 1;
                MessageRef ref = ((MessageRef) resource.getData());
                // Server values for session id and message id are used only when the local message
                // lacks them; the resource data is cast to MessageRef.
                if (TextUtils.isEmpty(message.sessionId))
                    message.sessionId = ref.sessionId;
                if (TextUtils.isEmpty(message.userMessageId))
                    message.userMessageId = ref.messageId;
                Log.e("TAG", "NewChatManager: success");
                return updateTrans.postAndReturn(message);
            } else if (resource.getStatus() == Status.ERROR) {
                message.isSend = 2;
                Log.e("TAG", "NewChatManager: error");
                return updateTrans.postAndReturn(message);
            } else {
                if (message.isSend != 1)
                    message.isSend = -1;
                Log.e("TAG", "NewChatManager: loading");
                return updateTrans.postAndReturn(message);
            }
        }
    }

    /**
     * Reads the stored message by row id, sends its recipient, type and content through the API,
     * and routes each send resource through onSendResult, which persists the new state.
     */
    private LiveData resendMessage(ChatDao chatDao, SimpleTrans trans, SessionApi sessionApi, Long chatId) {
        ChatMessage message = chatDao.getChatDetail(chatId);
        return Transformations.switchMap(trans.postAndReturn(sessionApi.sendMessage(message
                .toUserId, message.type, message.content)), (Resource input) -> onSendResult(message, input));
    }

    /**
     * Returns null when the response or its body is missing. An empty page becomes an error
     * resource, and a non-empty page yields its first item cast to ChatMessage.
     */
    private static LiveData firstChat(ApiResponse input) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (input != null
                && input.body != null) {
            PageData pageData = (PageData) input.body;
            List list = pageData.getList();
            if (list == null || list.size() == 0) {
                mutableLiveData.setValue(Resource.error(null, "所有数据加载完毕"));
            } else {
                mutableLiveData.setValue(Resource.successWithMessage((ChatMessage) list.get(0), "success"));
            }
            return mutableLiveData;
        }
        return null;
    }

    /**
     * An empty page is reported as a success carrying an empty string, so the UI sees completion
     * rather than an error; otherwise the list goes through saveTrans.
     */
    private static LiveData loadChatPage(SimpleTrans trans, ApiResponse response) {
        if (response != null
                && response.body != null) {
            PageData pageData = (PageData) response.body;
            List list = pageData.getList();
            if (list == null || list.size() == 0) {
                MutableLiveData data = new MutableLiveData();
                data.setValue(Resource.successWithMessage("", "所有数据加载完毕"));
                return data;
            } else {
                return trans.postAndReturn(list);
            }
        }
        return null;
    }

    /**
     * Only a return value of exactly 1 from saveChats counts as success; any other value, a larger
     * one included, is reported as an error.
     */
    private Resource saveChats(ChatDao chatDao, List messages) {
        if (messages == null) {
            return Resource.loading("loading");
        } else {
            long result = chatDao.saveChats((List<ChatMessage>) messages, getCurrentUserId());
            if (result == 1) {
                Resource resource = Resource.successWithMessage("success", "保存到数据库成功");
                // The success resource carries flag 10010; the error path sets no flag.
                resource.setFlags(10010);
                return resource;
            } else {
                return Resource.error("error", ":error");
            }
        }
    }

    private static LiveData loadHistory(SessionApi sessionApi, SimpleTrans<ApiResponse, Resource<Object>> pageParamsRSimpleTrans, ChatDao chatDao, String sessionId) {
        if (lastPage != -1) {
            return Transformations.switchMap(sessionApi.listSessionMessages(sessionId, 1, lastPage), input -> pageParamsRSimpleTrans.postAndReturn(input));
        } else {
            int count = chatDao.countChatsInSession(sessionId);
            // Counts whole pages of 10, then asks for the next one. 23 cached messages give
            // 2 whole pages, so page 3 is requested. 0 cached gives page 1.
            int page = count / 10;
            return Transformations.switchMap(sessionApi.listSessionMessages(sessionId, page + 1, 10), input -> pageParamsRSimpleTrans.postAndReturn(input));
        }
    }

    public void setSession(String sessionId) {
        sessionTrans.postInput(sessionId);
    }

    public LiveData<Resource<Object>> getSessions() {
        return sessionTrans;
    }

    public LiveData<List<ChatMessage>> getHistory() {
        return historyTrans;
    }

    public LiveData<List<ChatWithUsers>> getChatWithUsers() {
        return this.chatWithUsersTrans;
    }

    public LiveData<List<ChatSession>> getSessionList() {
        return sessionListTrans;
    }

    public void requestChatFetch(String token) {
        chatFetchTrans.postInput(token);
    }

    /**
     * Each call posts a null input and returns the same transform; fetchUserInfo ignores the input
     * and switches to the repository's user LiveData.
     */
    public LiveData<UserProfile> getUserInfo() {
        return this.userInfoTrans.postAndReturn(null);
    }

    public LiveData<List<UserEntity>> getContacts() {
        return contactTrans;
    }

    public String getCurrentUserId() {
        return this.userApi.getUserId();
    }

    /**
     * Returns getSelf() of chatFetchTrans; requests are started by requestChatFetch.
     */
    public LiveData<Resource<ChatMessage>> getChatFetchResult() {
        return this.chatFetchTrans.getSelf();
    }

    public void reloadContacts() {
        this.contactTrans.postInput(null);
    }

    public void loadMoreHistory(String session) {
        this.loadMoreTrans.postInput(session);
    }

    /**
     * An offset of 0 in params restarts the time-label comparison inside historyTrans.
     */
    public void requestHistory(ChatSessionKey sessionKey, PageParams params) {
        historyTrans.postInput(new Pair<>(sessionKey, params));
    }

    public void reloadChatWithUsers() {
        chatWithUsersTrans.postInput(null);
    }

    public void reloadSessions() {
        this.sessionListTrans.postInput(null);
    }

    /**
     * Takes a stored chat row id and sends that message again; each send state is observed through
     * getChatById.
     */
    public void requestChatById(long updateId) {
        this.resendTrans.postInput(updateId);
    }

    public LiveData<Resource<ChatMessage>> getChatById() {
        return this.resendTrans;
    }

    public void insertChat(ChatMessage chat) {
        this.insertTrans.postInput(chat);
    }

    public LiveData<Resource<ChatMessage>> getInsertResult() {
        return insertTrans;
    }

    public LiveData<Resource<Object>> getLoadMoreResult() {
        return loadMoreTrans;
    }

    public void deleteChat(String messageId) {
        deleteTrans.postInput(messageId);
    }

    public LiveData<Resource<String>> getDeleteResult() {
        return deleteTrans;
    }
}
