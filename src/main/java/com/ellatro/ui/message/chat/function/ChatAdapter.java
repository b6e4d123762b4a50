/*
 * Binds each chat message row, showing either the received or the sent half of one shared row
 * layout and wiring its taps. Avatar taps open a homepage, a tap on the send tip may resend, and
 * image taps open a preview. A long press or a text-selection menu stores the chosen message and
 * its position in the shared ChatModel, then asks the activity to show a report or delete dialog.
 * The activity is held through a SoftReference and reached with get() for every navigation or
 * dialog call.
 */
package com.ellatro.ui.message.chat.function;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ChatMessage;

import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemChatBinding;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.message.chat.ChatModel;
import com.ellatro.ui.message.chat.NewChatActivity;
import com.ellatro.ui.mine.homepage.HomepageActivity;

import java.lang.ref.SoftReference;

public class ChatAdapter extends RecycleAdapter<ChatMessage> {

    private ChatModel chatModel;
    private SoftReference<NewChatActivity> activityRef;

    public ChatAdapter(ChatModel chatModel, NewChatActivity activity){
        this.chatModel = chatModel;
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * 打开他人主页
     */
    private void openSenderProfile(ChatMessage chatMessage, View view){

        // Only the user id is filled in the UserProfile passed under EXTRA_USER. Here it is the
        // message sender's id, while openSelfProfile uses ChatModel's current user id.
        Bundle bundle = new Bundle();
        UserProfile profile = new UserProfile();
        profile.userId = chatMessage.fromUserId;
        bundle.putSerializable("EXTRA_USER",profile);
        activityRef.get().toPage(HomepageActivity.class,bundle);
    }

    /**
     * 打开自己主页
     */
    private void openSelfProfile(View view){
        Bundle bundle = new Bundle();
        UserProfile profile = new UserProfile();
        profile.userId = chatModel.getCurrentUserId();
        bundle.putSerializable("EXTRA_USER",profile);
        activityRef.get().toPage(HomepageActivity.class,bundle);
    }

    private void resendMessage(ChatMessage chatMessage, View view) {
        // Only a message whose isSend equals 2 is passed on; with any other value a tap on the tip
        // does nothing.
        if (chatMessage.isSend==2){
            chatModel.refreshOnNewMessage(chatMessage.id);
        }
    }

    /**
     * 预览图片
     */
    private void previewImage(ChatMessage chatMessage,View view){
        // Only messages of type 1 open the viewer, with the message content handed over as the
        // image to show.
        if (chatMessage.type==1) {
            ImageViewerActivity.preview(activityRef.get(), chatMessage.content);
        }
    }

    private boolean onLongClickReport(ChatMessage chatMessage,int pos,View view){
        // Writes the selection into ChatModel so the report dialog opened next can read which
        // message and list position it concerns; returning true consumes the long press.
        chatModel.pendingChat = chatMessage;
        chatModel.sessionCount = pos;
        activityRef.get().showReportDialog();
        return true;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ChatMessage chatMessage, int pos) {
        super.bindItem(binding, chatMessage, pos);
        ViewItemChatBinding mBinding = (ViewItemChatBinding)binding;

        if(chatMessage==null)return;
        // Both halves live in one layout, so every bind sets all four views; otherwise a recycled
        // row would keep the other side's visibility.
        if(chatMessage.isReceive){
            mBinding.msgLayout.setVisibility(View.VISIBLE);
            mBinding.avatar.setVisibility(View.VISIBLE);
            mBinding.myAvatar.setVisibility(View.GONE);
            mBinding.myMsgLayout.setVisibility(View.GONE);
        }else{
            mBinding.myAvatar.setVisibility(View.VISIBLE);
            mBinding.myMsgLayout.setVisibility(View.VISIBLE);
            mBinding.avatar.setVisibility(View.GONE);
            mBinding.msgLayout.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind because the lambdas capture this row's message and
        // position, and a recycled row must not act on its previous message.
        mBinding.avatar.setOnClickListener(v -> openSenderProfile(chatMessage,v));
        mBinding.myAvatar.setOnClickListener(v -> openSelfProfile(v));
        mBinding.fromUserSendTips.setOnClickListener(v -> resendMessage(chatMessage,v));

        View.OnClickListener onClickListener = v -> previewImage(chatMessage, v);
        mBinding.msgImage.setOnClickListener(onClickListener);
        mBinding.myMsgImage.setOnClickListener(onClickListener);

        // Only the received-side image reacts to a long press; myMsgImage gets the click listener
        // but no long-click one.
        View.OnLongClickListener onLongClickListener =  v -> onLongClickReport(chatMessage,pos,v);
        mBinding.msgImage.setOnLongClickListener(onLongClickListener);

        // One callback serves both text views, replacing the text-selection action menu with
        // chat_menu so that delete and report are offered on selected text.
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.chat_menu, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // here you can control the visibility of menu items
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                int i = item.getItemId();
                // Delete and report both store the message and pos in ChatModel before the
                // activity shows its dialog; any other item id returns false, marking it
                // unhandled.
                if (i == R.id.it_delete) {//删除会话
                    chatModel.pendingChat = chatMessage;
                    chatModel.sessionCount = pos;
                    activityRef.get().showDeleteDialog();
                    return true;

                } else {
                    if (i == R.id.it_report) {//举报会话
                        chatModel.pendingChat = chatMessage;
                        chatModel.sessionCount = pos;
                        activityRef.get().showReportDialog();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };

        mBinding.myMsg.setCustomSelectionActionModeCallback(callback);
        mBinding.msg.setCustomSelectionActionModeCallback(callback);
    }


    @Override
    protected int getLayoutId(int pos) {
        return R.layout.view_item_chat;
    }
}
