/*
 * Runs a one-to-one chat screen: a reverse-ordered message list with pull-to-load history, a top
 * bar for report and block actions, and a footer with text input plus emoji and function panels.
 * ChatModel does the loading, sending, blocking and reporting; the activity observes its results,
 * edits the adapter's item list in place and then calls refresh. Setup depends on order:
 * obtainViewModel supplies the three view models, onIntent stores the session id and partner that
 * createTopView reads, and initContent2 builds the list before the footer, which needs the
 * RecyclerView. A broadcast receiver reloads messages for the open session, and a shared
 * preference holds the open session id until destroy.
 */
package com.ellatro.ui.message.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.api.manager.ChatManager2;
import com.ellatro.components.ActionPopup;
import com.ellatro.databinding.ActivityNewChatBinding;
import com.ellatro.databinding.ViewChatTopBinding;
import com.ellatro.databinding.ViewItemChatFooterBinding;
import com.ellatro.model.ChatSession;
import com.ellatro.model.ResourceContent;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ComplaintDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.MoreBlackDialog;
import com.ellatro.ui.message.chat.function.ChatAdapter;
import com.ellatro.ui.message.chat.function.FunPanelModel;
import com.ellatro.ui.message.chat.function.FunPanelController;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.mine.emoji.EmojiPanel;
import com.ellatro.utils.ViewUtils;
import app.chat.ChatMessage;

import java.util.List;

/**
 * 聊天
 */
public class NewChatActivity extends BaseActivity<ChatModel> {

    /**
     * Both are built in initPanels and supply the fragments for pager pages 0 and 1; hidePanel
     * delegates the emoji side to emojiPanel.
     */
    private EmojiPanel emojiPanel;
    private FunPanelController funPanel;

    /**
     * Assigned in obtainViewModel; the methods below dereference these three models without null
     * checks, so that call must come first.
     */
    private ChatModel viewModel;
    private ComplaintDialog complaintDialog;
    private ConfirmationDialog reportSuccessDialog;
    private ActivityNewChatBinding mainBinding;
    /**
     * Created in onCreateBottomView; the panel, touch and send-button methods all read it, so they
     * depend on that call having run.
     */
    private ViewItemChatFooterBinding footerBinding;
    private ActionPopup reportPopup;
    private EmojiModel emojiModel;
    private FunPanelModel funPanelModel;
    private ConfirmationDialog deleteDialog;

    private ConfirmationDialog blacklistDialog;

    private RecyclerView recyclerView;

    /**
     * The footer is added and made visible only when onCreateBottomView returns a view; otherwise
     * flBottom keeps its layout visibility.
     */
    private void addBottomView() {
        FrameLayout flBottom = mainBinding.flBottom;  //底部
        View bottomView = onCreateBottomView(flBottom);
        if (bottomView != null) {
            flBottom.addView(bottomView);
            flBottom.setVisibility(View.VISIBLE);
        }
    }


    private void hideSendButton() { // 隐藏发送按钮
        footerBinding.send.setVisibility(View.GONE);
    }

    /**
     * Sends the text held in state.inputText, which the TextWatcher in onCreateBottomView copies
     * from the input on every change, rather than reading the EditText here.
     */
    private void onSendClick(View view) { // 发送按钮点击事件
        BuriedPoint.send(R.id.kMessageSendPrivateMessageEventId);
        viewModel.sendText(viewModel.getState().inputText.get());
    }

    /**
     * Observes getRetryResult; a null result or a status other than SUCCESS leaves the input
     * untouched.
     */
    private void onMessageSent(Resource resource) { // 消息发送结果回调
        if (resource == null) {
            return;
        }
        // The input is cleared only after a text message is sent; an image leaves the typed draft.
        if (resource.getStatus() == Status.SUCCESS && ((ChatMessage) resource.getData()).type != 1) {
            footerBinding.content.setText("");
        }
    }


    /**
     * Only a non-null, non-empty content array closes the function panel; resType 1 then hands the
     * array to addImageUrls, and any other resType is dropped once the panel has closed.
     */
    private void handleSendContent(ResourceContent resourceContent) { // 处理面板返回的内容
        if (resourceContent != null && resourceContent.content != null && resourceContent.content.length > 0) {
            funPanel.hidePanel();
            if (resourceContent.resType == 1) {
                viewModel.addImageUrls(resourceContent.content);
            }
        }
    }

    /**
     * The keyboard step runs only when the function panel is closed, so switching straight from
     * the function panel to emoji skips it; checkoutEmojiPanel runs in both cases.
     */
    private void onEmojiClick(View view) { // 表情点击事件
        if (!funPanelModel.panelVisible.get()) {
            emojiPanel.onActivityKeyboard(this);
        }
        checkoutEmojiPanel();
    }

    private void onFunClick(View view) { // 更多点击事件
        if (!emojiModel.panelVisible.get()) {
            funPanel.onActivityKeyboardChanged(this);
        }
        checkoutFunPanel();
    }

    private void showPendingView() { // 延迟显示底部分组
        footerBinding.footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Observes getRecallResult. When pendingChat is set, the item at index sessionCount is
     * removed; for example, sessionCount 3 removes the fourth item. Both fields are reset either
     * way, so the next recall starts from a clean state.
     */
    private void clearQuote(Resource resource) { // 清除待处理消息回调
        if (viewModel.pendingChat != null) {
            adapter.getItems().remove(viewModel.sessionCount);
            adapter.refresh();
        }
        viewModel.pendingChat = null;
        viewModel.sessionCount = 0;
    }

    /**
     * Observes getMessageList. An empty page sets ChatManager2.lastPage to -1 and marks the chat
     * read; a non-empty page is inserted at index 0 of the adapter list and ends the pull-refresh
     * indicator.
     */
    private void onHistoryLoaded(List data) { // 加载到历史纪录
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            ChatManager2.lastPage = -1;
            viewModel.markRead();
        } else {
            for (Object item : data) {
                ChatMessage message = (ChatMessage) item;
                Log.e("TAG", "onCreateContentView: " + message.content + " -- " + message.isSend);
            }
            // Computed before the insert, so it is true only when the list was empty; under the
            // reversed layout, position 0 sits at the bottom edge.
            boolean moveTop = adapter.getItems().size() == 0;
            adapter.getItems().addAll(0, data);
            adapter.refresh();
            mainBinding.pullRefreshLayout.refreshComplete();
            if (moveTop) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Observes getSendResult. On success the sent message takes isReceive from suppressReload, is
     * placed at the head through the model, and its id is passed to refreshOnNewMessage.
     */
    private void onSendSuccess(Resource resource) { // 私信发送成功回调
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            ChatMessage msg = ((ChatMessage) resource.getData());
            msg.isReceive = viewModel.suppressReload;
            viewModel.addMessageToHead(adapter.getItems(), msg);
            adapter.refresh();
            viewModel.refreshOnNewMessage(((ChatMessage) resource.getData()).id);
        }
    }

    /**
     * Observes getPendingResult. Both SUCCESS and ERROR carry a message whose sessionId becomes
     * the state's session id, and that message replaces the list entry with the same id.
     */
    private void onMessageResult(Resource resource) { // 请求返回回调
        if (resource == null) return;
        if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
            ChatMessage letter = ((ChatMessage) resource.getData());
            Log.e("TAG", "onCreateContentView: " + letter.isSend);
            viewModel.getState().sessionId = letter.sessionId;
            replaceMessage(letter, adapter.getItems());
        }
        // The refresh runs for every non-null result, including statuses other than SUCCESS and
        // ERROR.
        adapter.refresh();
    }

    /**
     * Type 1 calls updateBlockState(0) at once; any other type goes through blacklistDialog, whose
     * confirm calls updateBlockState(1). The more dialog is dismissed on both paths.
     */
    private void onMoreBlackItem(int type) { // 拉黑点击事件回调
        if (type == 1) {
            viewModel.updateBlockState(0);
        } else {
            blacklistDialog.showDialog(getSupportFragmentManager());
        }

        moreDialog.dismiss();
    }

    /**
     * Observes getBlockResult. A successful block change reloads user info, whose result refreshes
     * state.userInfo and so the blockType that onBlockClick passes to the more dialog.
     */
    private void onRefreshResult(Resource resource) { // 拉黑解除请求返回回调
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            viewModel.loadUserInfo();
        }
    }

    private void onPartnerLoaded(UserProfile chatUser) { // 设置聊天用户
        if (chatUser == null) return;

        viewModel.getState().fromUser = chatUser;
    }

    private void onUserInfoLoaded(Resource resource) { // 获取用户信息请求返回回调
        if (resource != null && resource.getStatus() == Status.SUCCESS) {
            viewModel.getState().userInfo = (UserProfile) resource.getData();
        }
    }

    /**
     * Observes getDeleteResult. A success flagged 10010 starts another page load from the current
     * item count; any other success only ends the pull-refresh indicator.
     */
    private void onPageLoadResult(Resource resource) { // 请求返回回调
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            if (resource.getFlags() == 10010) {
                loadMoreMessages();
            } else {
                mainBinding.pullRefreshLayout.refreshComplete();
            }
        }
    }

    /**
     * Text from the complaint dialog is submitted with the fixed report id 100, the same id that
     * onReportSubmit routes to that dialog.
     */
    private void reportComplaint(String id, int type, String content) { // 投诉回调
        viewModel.getReportManager().submitReportWithOriginal(id, type, 100, content, viewModel.consumePendingText());
    }

    /**
     * Report id 100 opens the complaint dialog so the user can type a reason; any other id is
     * submitted at once with null content. Both paths pass consumePendingText as the original
     * text.
     */
    private void onReportSubmit(String id, int type, int reportId) { // 举报点击事件
        if (reportId == 100) {
            complaintDialog.setTarget(id, type).showDialog(getSupportFragmentManager());
        } else {
            viewModel.getReportManager().submitReportWithOriginal(id, type, reportId, null, viewModel.consumePendingText());
        }

    }

    private void showReportConfirm(Object result) { // 显示投诉成功
        if (result != null) {
            reportSuccessDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Observes getLoadMoreResult; a successful result's message is handed to sendDirect.
     */
    private void onBlockResult(Resource resource) { // 请求结果回调
        if (resource.getStatus() == Status.SUCCESS) {
            viewModel.sendDirect((ChatMessage) resource.getData());
        }

    }

    /**
     * Does nothing until loadUserInfo has succeeded, because the dialog variant comes from
     * userInfo.blockType.
     */
    private void onBlockClick(View v) { // 拉黑更多点击
        UserProfile userInfo = viewModel.getState().userInfo;
        if (userInfo == null) {
            return;
        }
        moreDialog.setType(userInfo.blockType).showDialog(getSupportFragmentManager());
    }

    private void onReportTip(View v) { // 聊天点击提示
        showToast("请长按选择需要举报的私信进行举报");
    }

    private void onBackClick(View v) { // 返回点击事件
        onBackPressed();
    }

    /**
     * Must run after footerBinding is inflated, since both panels attach to its root and the emoji
     * panel to its input field.
     */
    private void initPanels() { // 初始化功能面板
        emojiPanel = EmojiPanel.create(this, footerBinding.getRoot(), footerBinding.content, emojiModel);
        funPanel = FunPanelController.forActivity(this, footerBinding.getRoot(), funPanelModel);
        // With touch paging off, pages change only through checkoutEmojiPanel and
        // checkoutFunPanel.
        footerBinding.panels.setEnableTouch(false);

        // Only the current page is resumed. Page 0 is the emoji fragment and page 1
        // the function fragment; checkoutEmojiPanel and checkoutFunPanel rely on these indexes.
        footerBinding.panels.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? emojiPanel.getEmojiFragment() : funPanel.getPanelFragment();
            }

        });
        // A limit of 2 covers both pages, so switching panels does not rebuild the other fragment.
        footerBinding.panels.setOffscreenPageLimit(2);
        footerBinding.panels.setCurrentItem(0);
    }

    /**
     * Pages by item count: with 36 items loaded, the request is loadPage(36, 18), asking for 18
     * more starting at offset 36.
     */
    private void loadMoreMessages() { // 加载更多消息
        final int present = adapter.getItemCount();
        viewModel.loadPage(present, 18);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    private ChatAdapter adapter;

    private MoreBlackDialog moreDialog;

    /**
     * Reads state.toUser.nickname, so onIntent must have set toUser before this runs. Also builds
     * the report dialogs and popup and subscribes to report and load-more results.
     */
    private View createTopView(FrameLayout flTop) { // 创建顶部布局
        ViewChatTopBinding topBinding = ViewChatTopBinding.inflateViewAttached(getLayoutInflater(), flTop, false);
        topBinding.titleText.setText(viewModel.getState().toUser.nickname);
        topBinding.backButton.setOnClickListener(this::onBackClick);
        complaintDialog = ComplaintDialog.newInstance()
                .setListener((id, type, reason) -> {
                    reportComplaint(id, type, reason);
                });
        reportSuccessDialog = ConfirmationDialog.newInstance()
                .setTitle("投诉成功")
                .setCancelText(null).setSubmitText("确定")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        reportSuccessDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        reportPopup = new ActionPopup(this, (id, type, reportId) -> onReportSubmit(id, type, reportId));
        // Any non-null report result shows the success dialog.
        viewModel.getReportManager().getReportResult().observe(this, result -> showReportConfirm(result));
        viewModel.getLoadMoreResult().observe(this, resource -> {
            onBlockResult(resource);
        });
        topBinding.moreButton.setOnClickListener(this::onBlockClick);
        topBinding.reportButton.setOnClickListener(this::onReportTip);

        return topBinding.getRoot();
    }

    /**
     * Runs on every global layout. The list wraps its content while its last item is fully visible
     * and fills the parent once it is not.
     */
    private void adjustListHeight() { //  根据最后一项是否完全可见调整列表高度
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastFullyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();

        // These early returns skip setLayoutParams when the height already matches, so a layout
        // pass that changes nothing does not request another layout.
        if (lastFullyVisiblePosition != lastVisiblePosition && params.height == RecyclerView.LayoutParams.MATCH_PARENT) {
            //不可见
            return;
        }
        if (lastFullyVisiblePosition == lastVisiblePosition && params.height == RecyclerView.LayoutParams.WRAP_CONTENT) {
            //完全显示，使用包裹
            return;
        }
        if (lastFullyVisiblePosition == lastVisiblePosition && params.height == RecyclerView.LayoutParams.MATCH_PARENT) {
            //完全显示，使用包裹
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else if (lastFullyVisiblePosition != lastVisiblePosition && params.height == RecyclerView.LayoutParams.WRAP_CONTENT) {
            //不可见，使用填满
            params.height = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        recyclerView.setLayoutParams(params);
    }

    /**
     * The RecyclerView and adapter are set up before addBottomView, because onCreateBottomView
     * registers a layout listener on recyclerView.
     */
    @Override
    protected void initContent2(ViewGroup root, Bundle savedInstanceState) {
        mainBinding = (ActivityNewChatBinding) inflateBinding(root, R.layout.activity_new_chat);
        recyclerView = mainBinding.recyScrollView;
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = new ChatAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);


        FrameLayout topView = mainBinding.flTop;
        View topContent = createTopView(topView); //创建顶部聊天用户信息
        if (topContent != null) {
            topView.addView(topContent);
            topView.setVisibility(View.VISIBLE);
        }

        addBottomView(); // 创建并添加底部聊天内容

        //其他视图
        FrameLayout otherView = mainBinding.flOther;
        View otherContent = onCreateOtherView(otherView);
        if (otherContent != null) {
            otherView.addView(otherContent);
            otherView.setVisibility(View.VISIBLE);
        }


        // Pulling down loads the next older page from the current item count.
        mainBinding.pullRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMoreMessages();
            }
        });
        viewModel.getRecallResult().observe(this, this::clearQuote);

        viewModel.getMessageList().observe(this, this::onHistoryLoaded);
        viewModel.getSendResult().observe(this, this::onSendSuccess);
        viewModel.getPendingResult().observe(this, this::onMessageResult);
        getNavBar().setRightIcon(R.drawable.ic_more);


        blacklistDialog = ConfirmationDialog.newInstance()
                .setTitle("提示")
                .setRemark("确定拉黑吗")
                .setSubmitText("拉黑")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.updateBlockState(1);
                        blacklistDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        moreDialog = MoreBlackDialog.newInstance().setListener((type) -> onMoreBlackItem(type));
        viewModel.getBlockResult().observe(this, resource -> {
            onRefreshResult(resource);
        });

        viewModel.getChatUser().observe(this, chatUser -> {
            onPartnerLoaded(chatUser);
        });


        viewModel.loadUserInfo();
        viewModel.getUserInfoResult().observe(this, resource -> {
            onUserInfoLoaded(resource);
        });

        viewModel.getDeleteResult().observe(this, resource -> {
            onPageLoadResult(resource);
        });
    }



    /**
     * The two switch methods keep the panelVisible flags of the two models mutually exclusive and
     * move the pager to the page that matches.
     */
    public void checkoutEmojiPanel(){
        footerBinding.panels.setCurrentItem(0);
        emojiModel.panelVisible.set(true);
        funPanelModel.panelVisible.set(false);
    }

    public void checkoutFunPanel(){
        footerBinding.panels.setCurrentItem(1);
        emojiModel.panelVisible.set(false);
        funPanelModel.panelVisible.set(true);
    }


    /**
     * Only ACTION_UP and ACTION_POINTER_UP are checked against the panel views; every other action
     * goes straight to the window, then to onTouchEvent, skipping super.dispatchTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { // 触摸屏幕监听事件
        if (ev.getActionMasked() != MotionEvent.ACTION_UP && ev.getActionMasked() != MotionEvent.ACTION_POINTER_UP) {
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        FrameLayout emojiPanel = footerBinding.emojiPanel;
        EditText content = footerBinding.content;
        ImageView face = footerBinding.face;
        ImageView add = footerBinding.add;
        ImageView leftView = getNavBar().getLeftView();
        // Panels close only when isShouldHideInput returns true for all five views: emoji panel,
        // face icon, input, add icon and the nav bar's left view.
        if (isShouldHideInput(emojiPanel, ev) && isShouldHideInput(face, ev) && isShouldHideInput(content, ev) && isShouldHideInput(add, ev) && isShouldHideInput(leftView, ev)) {
            hidePanel();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The reversed layout draws position 0 at the bottom, so items at the head of the adapter list
     * appear nearest the input.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.setReverseLayout(true);
        return llm;
    }

    @Override
    public View getNotHideInputView() {
        return footerBinding.send;
    }


    /**
     * Clears only the function flag directly; the emoji side is left to emojiPanel.hidePanel.
     */
    public void hidePanel() { // 隐藏消息面板
        funPanelModel.panelVisible.set(false);
        emojiPanel.hidePanel();
    }

    /**
     * Fades the add icon in and the send button out while shrinking it to 25 dp over 200 ms; the
     * button is set GONE after the same 200 ms, once the animation has finished.
     */
    public void hideSend() { // 隐藏发送按钮，显示更多按钮
        footerBinding.add.animate().alpha(1).setDuration(200);
        footerBinding.send.animate().alpha(0).setDuration(200);
        ViewUtils.animateIntProperty(footerBinding.send, "width", DensityUtils.dpToPx(25), 200);
        footerBinding.send.postDelayed(this::hideSendButton, 200);
    }


    private ChatReceiver chatReceiver;

    private SharedPreferences preferences;

    /**
     * preferences is assigned before super.onCreate, and onIntent writes through it, so it must be
     * non-null by the time onIntent runs. The receiver registered here is unregistered in
     * onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        preferences = getSharedPreferences("ellatro", Context.MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ellatro.CHAT");
        chatReceiver = new ChatReceiver(this);
        registerReceiver(chatReceiver, intentFilter);
        deleteDialog = ConfirmationDialog.newInstance()
                .setTitle("提示")
                .setRemark("确定删除该条私信吗？")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deletePendingChat();
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires the footer: the send click, the retry observer, the list height listener, the panels,
     * the back handling and the text watcher. The send button starts at 30 dp and GONE, and the
     * whole footer appears after 400 ms.
     */
    public View onCreateBottomView(ViewGroup parent) { // 输入底部聊天内容
        footerBinding = ViewItemChatFooterBinding.inflate(getLayoutInflater(), parent, false);
        footerBinding.setEmojiModel(emojiModel);
        footerBinding.send.setOnClickListener(this::onSendClick);
        viewModel.getRetryResult().observe(this, this::onMessageSent);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustListHeight);
        initPanels();
        funPanelModel.resultEvent.observe(this, this::handleSendContent);
        footerBinding.face.setOnClickListener(this::onEmojiClick);
        footerBinding.add.setOnClickListener(this::onFunClick);
        // While either panel is open, back closes the panels. Otherwise the callback disables
        // itself before calling onBackPressed, so the dispatcher falls through to default handling
        // instead of re-entering this callback.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (emojiModel.panelVisible.get() || funPanelModel.panelVisible.get()) {
                    hidePanel();
                } else {
                    setEnabled(false);
                    onBackPressed();
                }
            }
        });

        footerBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: an empty field hides send and brings back the add icon, and
                // any text shows send.
                if (s.length() == 0) {
                    hideSend();
                } else {
                    showSend();
                }
                viewModel.getState().inputText.set(s.toString());
            }
        });

        // A 1 ms animation sets the starting width at once, so the first showSend grows the button
        // from 30 dp to 55 dp.
        ViewUtils.animateIntProperty(footerBinding.send, "width", DensityUtils.dpToPx(30), 1);
        footerBinding.send.setVisibility(View.GONE);

        footerBinding.getRoot().postDelayed(this::showPendingView, 400);
        return footerBinding.getRoot();
    }

    public View onCreateOtherView(ViewGroup parent) { // 其他视图，默认没有
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preferences != null) {
            preferences.edit().putString("currentCart", "").apply();
        }
        if (chatReceiver != null) {
            unregisterReceiver(chatReceiver);
        }
    }

    /**
     * A ChatSession under "letter" supplies the session id and partner from its latest message;
     * otherwise the session id and partner come from the "sessionId" and "user" extras.
     */
    @Override
    public void onIntent(Bundle extras) { // 设置聊天用户对象与用户ID
        super.onIntent(extras);
        ChatSession session = ((ChatSession) extras.getSerializable("letter"));
        if (session != null) {
            viewModel.getState().sessionId = session.latestMessage.sessionId;
            // When the latest message's toUserId equals getCurrentUserId(), the partner is that
            // message's sender; otherwise the partner is its receiver.
            if (session.latestMessage.toUserId.equals(viewModel.getCurrentUserId())) {
                viewModel.getState().toUser = session.latestMessage.fromUser;
            } else {
                viewModel.getState().toUser = session.latestMessage.toUser;
            }
            // Never below 50; for example, 80 unread messages set 80 and 3 unread set 50.
            ChatManager2.lastPage = Math.max(session.unreadCount, 50);
        } else {
            viewModel.getState().sessionId = extras.getString("sessionId");
            viewModel.getState().toUser = (UserProfile) extras.getSerializable("user");
            ChatManager2.lastPage = 50;
        }
        viewModel.markRead();
        // Records the open session id so it can be read while this screen is alive; onDestroy
        // blanks it.
        preferences.edit().putString("currentCart", viewModel.getState().sessionId).apply();
    }

    public void showDeleteDialog() {
        deleteDialog.showDialog(getSupportFragmentManager());
    }

    public void showReportDialog() {
        reportPopup.show(footerBinding.getRoot(), viewModel.getState().toUser.userId, 4);
    }


    public void showSend() {
        footerBinding.add.animate().alpha(0).setDuration(200);
        footerBinding.send.setVisibility(View.VISIBLE);
        footerBinding.send.animate().alpha(1).setDuration(200);
        ViewUtils.animateIntProperty(footerBinding.send, "width", DensityUtils.dpToPx(55), 200);
    }


    /**
     * Holds a strong reference to the activity and reads its view model directly; it is registered
     * in onCreate and unregistered in onDestroy.
     */
    public static class ChatReceiver extends BroadcastReceiver {
        NewChatActivity activity;

        ChatReceiver(NewChatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.ellatro.CHAT")) {
                String sessionId = intent.getStringExtra("sessionId");
                String openSessionId = activity.viewModel.getState().sessionId;
                // lastPage is set to 1 for every chat broadcast, even when the session does not
                // match and no reload follows.
                ChatManager2.lastPage = 1;
                // Reloads when no session is open or the broadcast's session id matches the open
                // one; a broadcast for another session only changes lastPage.
                if (TextUtils.isEmpty(openSessionId) || sessionId.equals(activity.viewModel.getState().sessionId)) {
                    activity.viewModel.reloadMessages();
                }
            }
        }
    }


    /**
     * Compares ids with ==. The loop does not break, so when ids repeat, the last match is the one
     * replaced. A match is removed and reinserted at the head through the model; with no match the
     * list is unchanged.
     */
    public void replaceMessage(ChatMessage letter, List<ChatMessage> list) { // 用返回的消息替换列表中的同一条消息
        int i = -1;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).id == letter.id) {
                i = j;
            }
        }
        if (i != -1) {
            list.remove(i);
            viewModel.addMessageToHead(list, letter);
        }
    }

    /**
     * All three models are scoped to this activity. The fields are assigned here because
     * initContent2 and onCreateBottomView read them without null checks.
     */
    @Override
    public ChatModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(ChatModel.class);
        emojiModel = ViewModelProviders.of(this).get(EmojiModel.class);
        funPanelModel = ViewModelProviders.of(this).get(FunPanelModel.class);
        return viewModel;
    }
}
