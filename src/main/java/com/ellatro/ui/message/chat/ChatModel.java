/*
 * Drives a single chat conversation. It builds outgoing messages from ChatState (sender,
 * recipient, session id and input text), checks block state and content, then hands them to
 * ChatManager2. Images go through the inherited upload flow: addImageUrls queues paths,
 * getUploadEntities drains them with tag 0, and onUploadFinished sends each returned URL as an
 * image message. Block changes and profile lookups are posted as inputs to SimpleTrans objects
 * that call the account API and expose Resource results. Most other getters pass repository
 * LiveData through.
 */
package com.ellatro.ui.message.chat;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.api.manager.ChatManager2;
import com.ellatro.api.manager.ReportManager;
import com.ellatro.components.UploadOSSDefaultModel;
import com.ellatro.components.UploadOSSModel;
import com.ellatro.model.UserProfile;

import app.chat.ChatMessage;
import app.chat.ChatSessionKey;
import app.chat.ChatWithUsers;
import app.chat.PageParams;
import app.chat.UserEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ChatModel extends UploadOSSDefaultModel {

    private ChatState chatState = new ChatState();
    /**
     * Paths waiting for upload. They are cleared each time entities are built, so a batch is
     * uploaded only once.
     */
    private List<String> pendingUrls = new ArrayList<>();
    public ChatMessage pendingChat;
    public int sessionCount;
    public ObservableBoolean loadingFlag = new ObservableBoolean(false);
    private ReportManager reportManager;
    /**
     * A one-shot flag: reloadMessages sets it, and the next refreshOnNewMessage call consumes it
     * without fetching.
     */
    public boolean suppressReload = false;
    private AccountManager accountManager = new AccountManager(this);
    private ChatManager2 messageRepo;
    private SimpleTrans<Pair<String, Integer>, Resource<Object>> blockTrans;
    private SimpleTrans<String, Resource<UserProfile>> userInfoTrans;

    @Override
    protected void onUploadFinished(List<Pair<String, String>> uploadedResults, int tag) {
        // Only tag 0, the tag getUploadEntities assigns, is sent. Each pair's second value becomes
        // the image message content, and results with other tags are dropped.
        if (tag == 0) {
            for (Pair<String, String> data : uploadedResults) {
                sendImageMessage(data.second);
            }
        }
    }

    @Override
    protected List<UploadOSSModel.UploadEntity> getUploadEntities() {
        List<UploadOSSModel.UploadEntity> list = UploadOSSModel.UploadEntity.fromPaths(pendingUrls, 0);
        pendingUrls.clear();
        return list;
    }

    public ChatModel(Application application) {
        super(application);
        // Each postInput on these transforms triggers one API call, whose result is published as a
        // Resource.
        blockTrans = SimpleTrans.mapToResource(this, input -> accountManager.getUserApi().blockTarget(input.first, input.second));
        userInfoTrans = SimpleTrans.mapToResource(this, userId -> accountManager.getUserApi().getHomepage(userId));
        messageRepo = new ChatManager2(this);
        reportManager = new ReportManager(this);
    }

    /**
     * With no loaded userInfo this returns false without showing any message. The block check runs
     * before the content check, so a blocked chat reports the block even when the text is empty.
     * blockType 0 passes, and any value other than 0 or 1, for example 2, is treated as being
     * blocked by the other user.
     */
    private boolean canSendMessage(ChatMessage chat) {
        UserProfile user = chatState.userInfo;
        if (user == null) {
            return false;
        }

        // 0: no block, 1: blocked by me, otherwise: blocked by the other user
        switch (user.blockType) {
            case 0:
                break;

            case 1:
                showMessage("你已经拉黑对方了，无法发送消息");
                return false;

            default:
                showMessage("你已经被对方拉黑了，无法发送消息");
                return false;
        }
        if (TextUtils.isEmpty(chat.content)) {
            showMessage("请输入内容");
            return false;
        }
        return true;
    }

    private ChatMessage buildMessage(String text) {
        ChatMessage chat = new ChatMessage();
        chat.content = text;
        chat.createTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        chat.toUser = chatState.toUser;
        // Requires chatState.toUser and fromUser to be set; a null user throws here.
        chat.toUserId = chat.toUser.userId;
        chat.fromUser = chatState.fromUser;
        chat.fromUserId = chat.fromUser.userId;
        chat.sessionId = chatState.sessionId;
        chat.isSend = -1;
        return chat;
    }

    private void sendChat(ChatMessage message) {
        if (!canSendMessage(message)) return;
        messageRepo.insertChat(message);
        // The input is cleared only after all checks pass, so rejected text stays in the box.
        chatState.inputText.set("");
    }

    public void sendText(String text) {
        // Whitespace-only text, for example "  ", is rejected here. The untrimmed original is what
        // gets sent. A null text throws.
        if (text.trim().isEmpty()) {
            showMessage("不能发送空白消息");
            return;
        }
        ChatMessage chat = buildMessage(text);
        sendChat(chat);
    }

    public void addImageUrls(String... urls) {
        pendingUrls.addAll(Arrays.asList(urls));
        startUpload();
    }

    public void sendImageMessage(String url) {
        ChatMessage chat = buildMessage(url);
        chat.type = 1;
        // sendChat clears the input box, so the draft is saved and restored, and sending an image
        // never wipes typed text.
        String draft = chatState.inputText.get();
        sendChat(chat);
        chatState.inputText.set(draft);
    }

    public void loadPage(int offset, int limit) {
        ChatSessionKey key = new ChatSessionKey();
        // Requires chatState.toUser to be set before paging history.
        key.toUserId = chatState.toUser.userId;
        key.sessionId = chatState.sessionId;
        PageParams pageParams = new PageParams();
        pageParams.limit = limit;
        pageParams.offset = offset;
        messageRepo.requestHistory(key, pageParams);
    }

    @Override
    public ChatState getState() {
        return chatState;
    }

    @Override
    public void setState(UIViewModel.ViewState state) {
        this.chatState = (ChatState) state;
    }

    public LiveData<Resource<ChatMessage>> getSendResult() {
        return messageRepo.getInsertResult();
    }

    public LiveData<Resource<ChatMessage>> getPendingResult() {
        return messageRepo.getChatById();
    }

    public LiveData<Resource<ChatMessage>> getRetryResult() {
        return messageRepo.getChatById();
    }

    public LiveData<Resource<String>> getRecallResult() {
        return messageRepo.getDeleteResult();
    }

    public LiveData<Resource<Object>> getDeleteResult() {
        return messageRepo.getLoadMoreResult();
    }

    public LiveData<List<ChatMessage>> getMessageList() {
        return messageRepo.getHistory();
    }

    public LiveData<Resource<UserProfile>> getUserInfoResult() {
        return userInfoTrans;
    }

    /**
     * Returns the pending message's content, or "" when there is none, and clears pendingChat, so
     * a second call returns "".
     */
    public String consumePendingText() {
        String text = pendingChat != null ? pendingChat.content : "";
        pendingChat = null;
        return text;
    }

    public LiveData<Resource<ChatMessage>> getLoadMoreResult() {
        return messageRepo.getChatFetchResult();
    }

    public void deletePendingChat() {
        // Deletes by the pending message's userMessageId but leaves pendingChat set.
        if (pendingChat != null) {
            messageRepo.deleteChat(pendingChat.userMessageId);
        }
    }

    public LiveData<List<ChatWithUsers>> getMediaList() {
        return messageRepo.getChatWithUsers();
    }

    public LiveData<Resource<Object>> getBlockResult() {
        return blockTrans;
    }

    public void addMessageToHead(List<ChatMessage> list, ChatMessage message) {
        // The first element whose time is still shown becomes the reference. For example, in [A
        // hidden, B shown, C], B is used, and an empty list passes null. markHideTime then decides
        // the new message's time visibility before it is put at index 0.
        ChatMessage reference = null;
        for (ChatMessage existing : list) {
            if (!existing.isHideTime) {
                reference = existing;
                break;
            }
        }
        ChatManager2.markHideTime(message, reference);
        list.add(0, message);
    }

    public LiveData<List<UserEntity>> getExtraList() {
        return messageRepo.getContacts();
    }

    public String getCurrentUserId() {
        return messageRepo.getCurrentUserId();
    }

    public void sendDirect(ChatMessage chat) {
        messageRepo.insertChat(chat);
    }

    public void reloadMessages() {
        // Setting the flag first makes the next refreshOnNewMessage skip its by-id fetch.
        suppressReload = true;
        messageRepo.requestChatFetch(chatState.sessionId);
    }

    public void refreshOnNewMessage(long localChatId) {
        if (suppressReload) {
            suppressReload = false;
            return;
        }
        // Reached only when the flag was clear, so after a reload the first call returns early and
        // the second fetches.
        messageRepo.requestChatById(localChatId);
    }

    public LiveData<UserProfile> getChatUser() {
        return messageRepo.getUserInfo();
    }

    public void markRead() {
        messageRepo.loadMoreHistory(chatState.sessionId);
    }

    public void updateBlockState(int state) {
        String userId = chatState.toUser.userId;
        // Pairs the recipient's id with the requested state. The outcome arrives through
        // getBlockResult.
        blockTrans.postInput(new Pair<>(userId, state));
    }

    public void loadUserInfo() {
        userInfoTrans.postInput(chatState.toUser.userId);
    }

    public ReportManager getReportManager() {
        return reportManager;
    }

    /**
     * Shared conversation state. The users and session id must be filled in before building
     * messages or paging history, and inputText is bound to the input box.
     */
    public static class ChatState extends UIViewModel.ViewState {
        public UserProfile fromUser;
        public UserProfile toUser;
        public UserProfile userInfo;
        public String sessionId;
        public ObservableField<String> inputText = new ObservableField<>("");
    }
}
