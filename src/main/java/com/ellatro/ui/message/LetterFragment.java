/*
 * Lists private chat sessions, where a tap opens a chat and the delete button removes a session
 * after confirmation. The row to delete is kept in pendingPosition on MessageModel's shared state:
 * onDeleteClick sets it, the dialog's confirm reads it, and a successful delete result removes
 * that row and resets it to -1. Each resume refreshes the list, and several LiveData sources
 * trigger further refreshes. After a load, a pendingSessionId in that state opens the matching
 * chat once and is then cleared.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemLetterBinding;
import com.ellatro.model.ChatSession;
import com.ellatro.model.UnreadSummary;
import com.ellatro.ui.MainModel;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.message.chat.NewChatActivity;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

public class LetterFragment extends RecyclerFragment<ChatSession, MessageModel> {
    private MessageModel messageModel;
    private MainModel mainModel;
    private ConfirmationDialog deleteDialog;
    /**
     * Tells the first resume apart, so the unread summary is reloaded only on later resumes.
     */
    private boolean firstResume = true;
    private HFAdapter<ChatSession> letterAdapter = new HFAdapter<ChatSession>() {
        @Override
        protected void bindItem(ViewDataBinding binding, ChatSession data, int position) {
            super.bindItem(binding, data, position);
            ViewItemLetterBinding b = (ViewItemLetterBinding) binding;
            // The position is captured when the row is bound and is used later as the index to
            // remove.
            b.delete.setOnClickListener(v -> onDeleteClick(position, v));
            b.letter.setOnClickListener(v -> onLetterClick(data, v));
        }

        /**
         * 进入私信详情
         */
        private void onLetterClick(final ChatSession data, final View v) {
            // A session without a latest message is treated as bad data: a toast is shown and no
            // chat opens.
            if (data==null||data.latestMessage==null){
                showToast("数据错误");
                return;
            }
            BuriedPoint.send(R.id.kMessagePrivateMessageDetailEventId);
            Bundle b = new Bundle();
            b.putSerializable("letter", data);
            launchActivityWithExtras(NewChatActivity.class, b);
        }

        /**
         * 删除确认
         */
        private void onDeleteClick(final int position, final View v) {
            // The position is stored as the dialog opens; it is read only once the user confirms.
            deleteDialog.showDialog(getChildFragmentManager());
            messageModel.getState().pendingPosition = position;
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_letter;
        }
    };

    @Override
    protected LiveData<ApiResponse<PageData<ChatSession>>> requestData(int page) {
        return messageModel.loadSessionPage(page);
    }

    @Override
    protected String getCacheKey() {
        return "letter";
    }

    /**
     * Both models come from the hosting activity's scope, so the same MessageModel state is shared
     * with any other screen in that activity that asks for it.
     */
    @Override
    public MessageModel createViewModel() {
        messageModel = ViewModelProviders.of(requireActivity()).get(MessageModel.class);
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        return messageModel;
    }

    static LetterFragment newInstance() {
        Bundle args = new Bundle();
        LetterFragment fragment = new LetterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(letterAdapter);
        // One dialog is created per view and reused for every delete.
        deleteDialog = ConfirmationDialog.newInstance()
                .setTitle("提示")
                .setRemark("确定删除该聊天吗")
                .setSubmitText("删除").setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // The row is only removed from the list when the delete result arrives in
                        // onRemoveResult. The dialog closes right away without waiting for that
                        // result.
                        ChatSession data = letterAdapter.getItem(messageModel.getState().pendingPosition);
                        messageModel.deleteSession(data.userSessionId);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        // Pull-to-refresh is off; this list reloads only on resume and through the observers
        // below.
        getPtrFrame().setEnabled(false);
        // Observers are tied to the view lifecycle, so each new view registers them again and they
        // stop when that view is destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) ->onLifecycleEvent(source, event));
        mainModel.resultLive.observe(getViewLifecycleOwner(), value -> refreshIfResumed(value));
        messageModel.getUnreadLiveData().observe(getViewLifecycleOwner(), unread -> onUnreadChanged(unread));
        messageModel.getSessionList().observe(getViewLifecycleOwner(), data -> onListChanged(data));
        messageModel.getDeleteSessionResult().observe(getViewLifecycleOwner(), resource -> {
            onRemoveResult(resource);
        });
        messageModel.getReadResult().observe(getViewLifecycleOwner(), resource -> onRefreshResult(resource));
        return view;
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME){
            // Every resume reloads the sessions. From the second resume on, the unread count in
            // MainModel are refreshed as well.
            if (firstResume){
                refresh();
                firstResume = false;
            }else {
                refresh();
                mainModel.refreshUnreadSummary();
            }
            // Runs on every resume, after the refresh above.
            messageModel.reloadSessions();
        }
    }

    private void refreshIfResumed(Object value) {
        // Outside the resumed state the change is ignored, since the next resume refreshes anyway.
        if (getLifecycle().getCurrentState()== Lifecycle.State.RESUMED)
        refresh();
    }

    private void onUnreadChanged(UnreadSummary unread) {
        if (unread==null){
            return;
        }
        // A zero unread message count is ignored; any other value reloads the list.
        if (unread.message!=0){
            refresh();
        }
    }

    private static void onListChanged(List<ChatSession> data) {

    }

    private void onRemoveResult(Resource<?> resource) {
        if (resource == null) {
            return;
        }
        // The -1 check stops a second success from removing another row. Example: with
        // pendingPosition 2, the item at index 2 is removed and the position goes back to -1.
        if (resource.getStatus() == Status.SUCCESS && messageModel.getState().pendingPosition != -1) {
            letterAdapter.getItems().remove(messageModel.getState().pendingPosition);
            messageModel.getState().pendingPosition = -1;
            letterAdapter.refresh();
        }

    }
    private void onRefreshResult(Resource<?> listResource) {
        if (listResource == null) {
            return;
        }
        // A successful read result triggers a list refresh; other states are ignored.
        if (listResource.getStatus() == Status.SUCCESS) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected List<ChatSession> getLocalData() {
        // TypeToken keeps the generic List<ChatSession> type for the cache reader.
        Type t = new TypeToken<List<ChatSession>>(){}.getType();
        return (List) getDiskCache2().getObject(getCacheKey(),t);
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // The pending id is cleared only when a loaded session matches it, so an id that is not on
        // this page is kept and tried again after the next load.
        if (!TextUtils.isEmpty(messageModel.getState().pendingSessionId)){
            for (ChatSession chatSession : letterAdapter.getItems()) {
                if (chatSession.userSessionId.equals(messageModel.getState().pendingSessionId)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("letter",chatSession);
                    launchActivityWithExtras(NewChatActivity.class,bundle);
                    messageModel.getState().pendingSessionId = "";
                    break;
                }
            }
        }
    }
}
