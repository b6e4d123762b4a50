/*
 * Connects the local chat database, the session web API and the user repository through
 * SimpleTrans pipelines. Each trigger method posts an input, and the matching getter exposes that
 * pipeline's output as LiveData. To send, a message is first stored by insertChat; sendChat then
 * reads it back by id, calls the API and writes the send status back through updateTrans. Paged
 * chat lists come from the database, and when one loads empty, its boundary callback fetches a
 * page of history from the server and saves it. A session is removed on the server first, and its
 * local rows only after that succeeds.
 */
package com.ellatro.api.manager;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.SessionApi;
import app.chat.ChatMessage;
import app.chat.ChatSessionKey;
import app.chat.ChatWithUsers;
import app.chat.UserEntity;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.db.AppDatabase;
import com.ellatro.db.ChatDao;
import com.ellatro.model.ChatSession;
import com.ellatro.model.MessageRef;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ListUtils;

import paging.PageData;
import response.ApiResult;

import java.util.Date;
import java.util.List;

/**
 * 聊天管理类
 * 历史消息加载分为两个流程：从数据库加载和从api请求加载
 * 页面上只关心自己需要的数据
 * repo首先解析请求的数据，保存到数据库中，然后在加载数据库中的数据
 */
@Deprecated
public class ChatManager {
    public static final String TAG = "ChatManager";
    private SimpleTrans<ChatMessage, Resource<Long>> insertChatTrans;
    private SimpleTrans<ChatMessage, Resource<Object>> updateTrans;
    /**
     * Input is the id of a chat row that is already stored.
     */
    private SimpleTrans<Long, Resource<Object>> sendTrans;
    private SimpleTrans<ChatSessionKey, List<ChatMessage>> chatHistoryTrans;
    /**
     * Input pair is (session id or null, id of the other user).
     */
    private SimpleTrans<Pair<String, String>, PagedList<ChatMessage>> pagedChatList;
    private PagedList.Config pagingConfig;
    private SimpleTrans<LiveData<ApiResponse<ApiResult<MessageRef>>>,Resource<MessageRef>> sendRequestTrans;
    private SimpleTrans<ApiResponse<PageData<ChatMessage>>,Resource<Object>> saveListTrans;
    private SimpleTrans<List<ChatMessage>,Resource<Object>> insertListTrans;
    private SimpleTrans<String,Resource<Integer>> deleteSessionTrans;
    private LiveData<Resource<Object>> pendingStatus;
    private SimpleTrans<String, UserProfile> userInfoTrans;
    private SimpleTrans<Object,List<ChatWithUsers>> groupListTrans;
    private SimpleTrans<Object, List<ChatSession>> contactListTrans;
    private SimpleTrans<Object, List<UserEntity>> sessionListTrans;
    /**
     * Input pair is (session id, count).
     */
    private SimpleTrans<Pair<String, Integer>, Resource<Object>> loadHistoryTrans;
    private SimpleTrans<LiveData<ApiResponse<ApiResult<Object>>>,Resource<Object>> liveDataTrans;
    /**
     * Input pair is (session id, Resource from the server delete).
     */
    private SimpleTrans<Pair<String,Resource<Object>>,Resource<Object>> deleteResultTrans;
    private SimpleTrans<String, Resource<Object>> sessionTrans;
    com.ellatro.api.UserInfoRepo userRepo;
    /**
     * Static, so every instance shares it; -1 means unset, and fetchHistory then pages by the
     * stored row count instead.
     */
    public static volatile int lastMessageId = -1;

    /**
     * Every pipeline field is assigned before any public method can post to it; the lambdas that
     * read other fields only run when an input arrives, so the order of the init calls among
     * themselves does not matter.
     */
    public ChatManager(UIViewModel context) {
        ChatDao chatDao = AppDatabase.getInstance(context.getBaseApp()).chatDao();
        userRepo = com.ellatro.api.UserInfoRepo.getInstance(context.getBaseApp());
        SessionApi sessionApi = ApiManager.createApi(context.getBaseApp(), ApiConfig.getApiBase(), SessionApi.class);
        // Loads 18 rows per page and 18 on the first load, and prefetches once the list is within
        // 5 rows of the loaded edge; placeholders let the list report its full size, with rows not
        // yet loaded held as null.
        pagingConfig = new PagedList.Config.Builder()
                .setPageSize(18)
                .setInitialLoadSizeHint(18)
                .setPrefetchDistance(5)
                .setEnablePlaceholders(true)
                .build();

        // The input is ignored; getUserInfo posts null only to switch to the repository's user
        // LiveData.
        userInfoTrans=SimpleTrans.switchMap(userInfo->{
            return loadUserInfo(userInfo);
        });

        updateTrans=SimpleTrans.mapAsync(context.getExecutor(),updateChat->{
            return updateChat(chatDao, updateChat);
        });
        initInsertSource(context, chatDao);

        initSendSource(context,chatDao,sessionApi);

        initDeleteSource(context,chatDao);

        initSessionSources(context,chatDao,sessionApi);

        initHistorySource(chatDao);

        initPagedSource(context,chatDao,pagingConfig);

        initListSources(context,chatDao,sessionApi);

        sessionListTrans=SimpleTrans.switchMapAsync(context.getBaseApp().getAppExecutor(),event->{
            return queryFriendList(chatDao,event);
        });

        groupListTrans=SimpleTrans.switchMapAsync(context.getBaseApp().getAppExecutor(),event->{
            return queryGroupList(chatDao,event);
        });
        // queryContactList returns a plain List, not LiveData, so the contact list is queried once
        // per refreshContactList call.
        contactListTrans=SimpleTrans.mapAsync(context.getExecutor(),event->{
            return queryContactList(chatDao,event);
        });

    }

    private void initListSources(UIViewModel context, ChatDao chatDao,SessionApi sessionApi) {
        // Saves server pages with the current user id, using the view model's executor.
        insertListTrans=SimpleTrans.mapAsync(context.getExecutor(),list->{
            return saveChatList(chatDao,list);
        });
        saveListTrans=SimpleTrans.switchMap(apiResponse -> {
            return mapHistoryResult(apiResponse);
        });
        // Chain for one history fetch: fetchHistory → API response → saveListTrans →
        // mapHistoryResult → insertListTrans → saveChatList.
        loadHistoryTrans=SimpleTrans.switchMapAsync(context.getBaseApp().getAppExecutor(),pair->{
            return fetchHistory(sessionApi,chatDao,pair);
        });
    }

    /**
     * Runs once the server delete reports. A null remote Resource gives null. On SUCCESS it
     * removes the session's local chats and reports success only if at least one row was deleted.
     * Any other status is passed through unchanged. Example: the server succeeds but no local rows
     * exist, so count is 0 and an error is returned.
     */
    private static Resource buildDeleteResult(ChatDao chatDao, Pair pair) {
        if (pair.second == null){
            return null;
        }
        if(((Resource)pair.second).getStatus() == Status.SUCCESS){
            int count = chatDao.deleteChat((String) pair.first);
            if (count != 0){
                return Resource.successWithMessage("","删除成功");
            }else{
                return Resource.error("","删除失败");
            }
        }else{
            return (Resource)pair.second;
        }
    }

    private LiveData wrapDeleteResult(String sessionId, Resource resource) {
        return deleteResultTrans.postAndReturn(new Pair<>(sessionId,resource));
    }

    /**
     * Deletes the session: the API call's LiveData is wrapped into a Resource by liveDataTrans,
     * and each Resource it emits is paired with the session id and handed to deleteResultTrans, so
     * local rows go only after a remote SUCCESS.
     */
    private LiveData loadSessionMessages(SessionApi sessionApi, String sessionId) {
        LiveData<Resource<Object>> deleteResult = liveDataTrans.postAndReturn(sessionApi.deleteSession(sessionId));
        return Transformations.switchMap(deleteResult,resource -> {
            return wrapDeleteResult(sessionId,resource);
        });
    }

    /**
     * Identity function; mapToResource receives the API LiveData unchanged.
     */
    private static LiveData passThrough(LiveData data) {
        return data;
    }

    /**
     * A null list yields a loading Resource; otherwise the whole list is saved under the current
     * user id and success is reported.
     */
    private Resource saveChatList(ChatDao chatDao, List list) {
        if (list == null){
            return Resource.loading("loading");
        }else{
            chatDao.saveChats(list,getUserId());
            return Resource.success("");
        }
    }

    /**
     * A null return leaves the switchMap with no source, so a null response or body emits nothing.
     * An empty page gets an immediate success, so getHistoryResult still settles; a non-empty page
     * is saved through insertListTrans.
     */
    private LiveData mapHistoryResult(ApiResponse apiResponse) {
        if (apiResponse == null||apiResponse.body==null){
            return null;
        }
        PageData pageData = (PageData) apiResponse.body;
        List chatMessages = pageData.getList();
        if (chatMessages==null||chatMessages.size()==0){
            MutableLiveData<Resource<Object>> data = new MutableLiveData<>();
            data.setValue(Resource.success(""));
           return data;
        }

        return insertListTrans.postAndReturn(chatMessages);
    }

    /**
     * Used on the lastMessageId path.
     */
    private LiveData requestHistory(ApiResponse apiResponse) {
        return saveListTrans.postAndReturn(apiResponse);
    }
    /**
     * Same as requestHistory; used on the path that pages by stored row count.
     */
    private LiveData requestHistoryLatest(ApiResponse apiResponse) {
        return saveListTrans.postAndReturn(apiResponse);
    }

    /**
     * Runs inside loadHistoryTrans's async lambda, so the synchronous DAO count below stays off
     * the caller's thread. When lastMessageId is set, it asks for page 1 and passes lastMessageId
     * as the third argument.
     */
    private LiveData fetchHistory(SessionApi sessionApi, ChatDao chatDao, Pair pair) {
        if (lastMessageId != -1){
            LiveData<ApiResponse<PageData<ChatMessage>>> history = sessionApi.listSessionMessages((String) pair.first,1L, lastMessageId);
            return Transformations.switchMap(history,this::requestHistory);
        }
        //查询数据库中的数据
        Integer chatCount = chatDao.countChatsInSession((String) pair.first);
        int page=10;
        // Counts how many whole 10-row pages are already stored. With 23 rows, 2 pages, so page 3
        // is requested; with 0 rows, page 1.
        long roundIndex = chatCount.intValue()/page;
        LiveData<ApiResponse<PageData<ChatMessage>>> history = sessionApi.listSessionMessages((String) pair.first,roundIndex+1,page);
        // The Resource from saving the page becomes the output reported by getHistoryResult.
        return Transformations.switchMap(history,this::requestHistoryLatest);
    }

    /**
     * Reports the number of rows deleted, with SUCCESS even when that number is 0, unlike
     * buildDeleteResult.
     */
    private static Resource deleteSessionChats(ChatDao chatDao, String sessionId) {
        int deleteCount = chatDao.deleteChat(sessionId);
        return Resource.success(deleteCount);
    }

    /**
     * The long returned by saveChat becomes the success payload; a 0 return is treated as failure,
     * giving the message "0:error".
     */
    private Resource insertChatLocal(ChatDao chatDao, ChatMessage chat) {
        Log.e("TAG", "localInsert: 保存到数据库中："+ System.currentTimeMillis());
        long state = chatDao.saveChat(chat,getUserId());
        Log.e("TAG", "localInsert: 保存成功："+ System.currentTimeMillis());
        if (state != 0) {
            Log.e("TAG", "localInsert: 开请求数据："+ System.currentTimeMillis());
            return Resource.successWithMessage(state, "保存到数据库成功");
        } else {
            return Resource.error(null,state + ":error");
        }
    }

    private LiveData loadUserInfo(String userInfo) {
        return userRepo.getUserLiveData();
    }

    /**
     * A 0 return from insertChat becomes an error Resource, which sendTrans then emits.
     */
    private static Resource updateChat(ChatDao chatDao, ChatMessage updateChat) {
        //发送操作需要更新本地数据库状态
        int state = chatDao.insertChat(updateChat);
        Log.e("TAG", "ChatManager: 发送操作更新数据库完成" + System.currentTimeMillis()+"  --  "+state);
        if (state != 0) {
            return Resource.successWithMessage("", "更新成功");
        } else {
            return Resource.error("", "更新失败");
        }
    }

    /**
     * The event is ignored; the DAO's LiveData is returned as is.
     */
    private static LiveData queryFriendList(ChatDao chatDao, Object event) {
        return chatDao.getAllUsers();
    }
    private static LiveData queryGroupList(ChatDao chatDao, Object event) {
        return chatDao.getAllChats();
    }

    /**
     * Filters sessions by the current user id, read at query time.
     */
    private List queryContactList(ChatDao chatDao, Object event) {
        return chatDao.getSessionList(getUserId());
    }


    /**
     * Takes only the first 10 chats (offset 0) between the key's toUserId and the current user. A
     * new MessageListMapper is made for each key, so its last shown time starts empty for each
     * query.
     */
    private LiveData queryChatSummaries(ChatDao chatDao, ChatSessionKey sessionKey) {
        int pageSize=10;

        LiveData<List<ChatWithUsers>> chatList = chatDao.getChatsBetweenUsersPaged(sessionKey.toUserId,getUserId(), pageSize,0);

        MessageListMapper messageMapper = new MessageListMapper(this);
        return Transformations.map(chatList, messageMapper::invoke);
    }

    /**
     * pair.second is the other user whose chats with the current user are listed; pair.first is
     * the session id, used only by the boundary callback.
     */
    private LiveData queryChatPages(ChatDao chatDao, PagedList.Config config, Pair pair) {
        Log.e("TAG", "queryChatList: "+ System.currentTimeMillis());
        DataSource.Factory factory = chatDao.getChatsBetweenUsersFactory((String) pair.second,userRepo.getUserId());
        Log.e("TAG", "getChat: 获取数据成功："+ System.currentTimeMillis());
        DataSource.Factory map = factory.map(new Function<ChatWithUsers, ChatMessage>() {

            // Shared by every item this mapping function sees, across pages, so which times are
            // hidden depends on the order in which rows are mapped.
            Date lastTime;
            // Five minutes in milliseconds.
            int interval=5*60*1000;

            @Override
            public ChatMessage apply(ChatWithUsers chatPO) {
                ChatMessage chatVO = ListUtils.copyPublicFields(chatPO.chat, ChatMessage.class);
                chatVO.createTime= DateUtils.formatDate(chatPO.chat.time,"yyyy-MM-dd HH:mm:ss");
                String userId = userRepo.getUserId();
                if (chatVO.toUserId.equals(userId)){
                    chatVO.isReceive=true;
                }
                if (chatVO.fromUserId.equals(userId)){
                    chatVO.isReceive=false;
                }
                if (chatPO.fromUser.size()>0){
                    chatVO.fromUser= ListUtils.copyPublicFields(chatPO.fromUser.get(0), UserProfile.class);
                }
                if (chatPO.toUser.size()>0){
                    chatVO.toUser= ListUtils.copyPublicFields(chatPO.toUser.get(0), UserProfile.class);
                }
                // The first mapped item always shows its time and becomes the anchor.
                if (lastTime==null){
                    lastTime=chatPO.chat.time;
                    chatVO.isHideTime=false;
                    return chatVO;
                }
                // Example with the anchor at 10:00: an item at 10:03 is 180000 ms away, so its
                // time is hidden; one at 10:07 is 420000 ms away, so its time is shown and it
                // becomes the new anchor. A distance of 0 leaves isHideTime as copied.
                long dis = Math.abs(chatPO.chat.time.getTime() - lastTime.getTime());
                if (dis>interval){
                    lastTime=chatPO.chat.time;
                    chatVO.isHideTime=false;
                }else if (dis<=interval&&dis>0){
                    chatVO.isHideTime=true;
                }

                return chatVO;
            }
        });
        Log.e("TAG", "queryChatList: end："+ System.currentTimeMillis());
        // pair.first is null when the list came from getPagedChatsByUser, which turns off the
        // history fetch on an empty list.
        return buildPagedList(map,config,(String) pair.first);
    }

    private static LiveData passThroughData(LiveData data) {
        return data;
    }

    /**
     * Sets isSend from the API Resource: 1 on SUCCESS, 2 on ERROR, and -1 for any other status
     * unless it is already 1. Every non-null case writes the chat back through updateTrans, whose
     * result becomes the output of sendTrans. On success, a sessionId or userMessageId the chat
     * lacks is filled from the returned MessageRef. A null Resource returns null, so switchMap
     * emits nothing.
     */
    private LiveData handleSendResult(ChatMessage chat, Resource resource) {
        if (resource == null){
            return null;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            Log.e("TAG", "send: 发送api请求成功，并开始更新数据"+ System.currentTimeMillis());
            chat.isSend = 1;
            MessageRef messageRef = (MessageRef) resource.getData();
            if (TextUtils.isEmpty(chat.sessionId)) {
                chat.sessionId = messageRef.sessionId;
            }
            if (TextUtils.isEmpty(chat.userMessageId)) {
                chat.userMessageId = messageRef.messageId;
            }
            return updateTrans.postAndReturn(chat);
        } else if (resource.getStatus() == Status.ERROR) {
            chat.isSend = 2;
            return updateTrans.postAndReturn(chat);
        }else{
            if (chat.isSend!=1){
                chat.isSend=-1;

            }
        }
        return updateTrans.postAndReturn(chat);
    }

    /**
     * Reads the chat by id synchronously inside sendTrans's async lambda, so the row must already
     * exist, for example through insertChat. sendRequestTrans turns the API response into a
     * Resource<MessageRef>.
     */
    private LiveData sendChatMessage(ChatDao chatDao, SessionApi sessionApi, Long chatId) {
        //执行发送操作
        ChatMessage chat = chatDao.getChatDetail(chatId);
        Log.e("TAG", "send: 发送api请求之前 ："+ System.currentTimeMillis());
        LiveData<ApiResponse<ApiResult<MessageRef>>> apiResponseLiveData = sessionApi.sendMessage(chat.toUserId, 0, chat.content);
        LiveData<Resource<MessageRef>> result = sendRequestTrans.postAndReturn(apiResponseLiveData);
        return Transformations.switchMap(result, resource ->
                handleSendResult(chat, resource));
    }

    private void initInsertSource(UIViewModel context, ChatDao chatDao) {
        insertChatTrans=SimpleTrans.mapAsync(context.getExecutor(),insertChat->{
            return insertChatLocal(chatDao, insertChat);
        });
    }
    private void initSendSource(UIViewModel context, ChatDao chatDao,SessionApi sessionApi) {
        sendRequestTrans=SimpleTrans.mapToResource(context,chatMessageLiveData -> passThroughData(chatMessageLiveData));
        sendTrans=SimpleTrans.switchMapAsync(context.getBaseApp().getAppExecutor(),chatId->{
            return sendChatMessage(chatDao, sessionApi, chatId);
        });

    }
    private void initSessionSources(UIViewModel context, ChatDao chatDao,SessionApi sessionApi) {
        liveDataTrans=SimpleTrans.mapToResource(context,live->passThrough(live));
        deleteResultTrans=SimpleTrans.mapAsync(context.getExecutor(),pair->{
            return buildDeleteResult(chatDao, pair);
        });
        sessionTrans=SimpleTrans.switchMap(sessionId->{
            return loadSessionMessages(sessionApi,sessionId);
        });

    }
    /**
     * Starts the delete, server first and then local; observe getSessionLiveData for the result.
     */
    public void refreshSession(String sessionId){
        sessionTrans.postInput(sessionId);
    }

    public LiveData<Resource<Object>> getSessionLiveData(){
        return sessionTrans;
    }
    public LiveData<PagedList<ChatMessage>> getPagedChats(String sessionId, String userId) {
        return pagedChatList.postAndReturn(new Pair<>(sessionId,userId));
    }
    /**
     * Lists the first 10 chats with userId through chatHistoryTrans.
     */
    public LiveData<List<ChatMessage>> getChatHistory(String sessionId, String userId,int page,int pageSize) {
        ChatSessionKey key = new ChatSessionKey();
        key.sessionId = sessionId;
        key.toUserId = userId;
        return chatHistoryTrans.postAndReturn(key);
    }
    /**
     * With a null session id, an empty list does not trigger a history fetch from the server.
     */
    public LiveData<PagedList<ChatMessage>> getPagedChatsByUser(String userId) {
        return pagedChatList.postAndReturn(new Pair<>(null,userId));

    }

    /**
     * Fed by refreshGroupList.
     */
    public LiveData<List<ChatWithUsers>> getGroupList() {
        return groupListTrans;
    }

    /**
     * Fed by refreshContactList.
     */
    public LiveData<List<ChatSession>> getContactList() {
        return contactListTrans;
    }

    public LiveData<UserProfile> getUserInfo() {
        return userInfoTrans.postAndReturn(null);
    }
    /**
     * Fed by refreshFriendList.
     */
    public LiveData<List<UserEntity>> getFriendList() {
        return sessionListTrans;
    }

    public String getUserId() {
        return userRepo.getUserId();
    }


    public void initDeleteSource(UIViewModel context, ChatDao chatDao){
        deleteSessionTrans=SimpleTrans.mapAsync(context.getExecutor(),  sessionId -> {
            return deleteSessionChats(chatDao, sessionId);
        });

    }
    public void initHistorySource(ChatDao chatDao){
        chatHistoryTrans=SimpleTrans.switchMap(sessionKey->{
            return queryChatSummaries(chatDao, sessionKey);
        });

    }
    public void initPagedSource(UIViewModel context, ChatDao chatDao,PagedList.Config config){
        pagedChatList=SimpleTrans.switchMapAsync(context.getBaseApp().getAppExecutor(),pair->{
            return queryChatPages(chatDao,config,pair);
        });
    }

    public void refreshFriendList() {
        sessionListTrans.postInput(null);
    }

    /**
     * Also called with count 0 by the boundary callback when a paged list loads empty; observe
     * getHistoryResult for the save status.
     */
    public void loadHistoryPage(String sessionId, int count) {
        loadHistoryTrans.postInput(new Pair<>(sessionId,count));
    }

    public void refreshGroupList() {
        groupListTrans.postInput(null);
    }



    public void refreshContactList() {
        contactListTrans.postInput(null);
    }
    /**
     * The result appears on getInsertResult.
     */
    public void insertChat(ChatMessage chat) {
        insertChatTrans.postInput(chat);
    }
    public LiveData<Resource<Long>> getInsertResult() {
        return insertChatTrans;
    }
    /**
     * The result appears on getSendResult once the status update is written.
     */
    public void sendChat(long chatId) {
        sendTrans.postInput(chatId);
    }
    public LiveData<Resource<Object>> getSendResult() {
        return sendTrans;
    }


    public void onChatDeleted(long l) {

    }

    /**
     * If the first load from the database returns no rows and a session id is known, it requests
     * server history for that session; with a null or empty id, the list stays empty.
     */
    public <T> LiveData<PagedList<T>> buildPagedList(DataSource.Factory<Integer,T> dataSourceFactory,
                                                                  PagedList.Config config,String sessionId){
        return new LivePagedListBuilder<>(dataSourceFactory, config)
                .setBoundaryCallback(new PagedList.BoundaryCallback<T>() {
                    @Override
                    public void onZeroItemsLoaded() {
                        super.onZeroItemsLoaded();
                        Log.e("TAG", "onZeroItemsLoaded: ");
                        if (!TextUtils.isEmpty(sessionId)){
                            loadHistoryPage(sessionId,0);
                        }

                    }
                }).build();
    }
    //分页构建
    public static  <T> LiveData<PagedList<T>> buildPagedLiveData(DataSource.Factory<Integer,T> dataSourceFactory,int pagerSize){
        // The int form of LivePagedListBuilder uses the value as the page size, with no boundary
        // callback, so an empty list never fetches history.
        return new LivePagedListBuilder<>(dataSourceFactory, pagerSize)
                .build();
    }


    public LiveData<Resource<Object>> getHistoryResult() {
        return loadHistoryTrans;
    }


    /**
     * Deletes local rows only, with no server call; the count appears on getDeleteCountResult.
     */
    public void clearSessionChats(String sessionId) {
        deleteSessionTrans.postInput(sessionId);
    }

    public LiveData<Resource<Integer>> getDeleteCountResult() {
        return deleteSessionTrans;
    }

}
