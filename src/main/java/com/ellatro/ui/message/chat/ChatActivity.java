/*
 * Shows one chat session as a paged message list with an input bar below it, driven by a
 * ChatViewModel whose state holds the session id, the other user and the scroll flags. The session
 * and peer come from the launch bundle, either as a Letter or as a session id plus a User. After
 * that, the view model loads messages, and the activity reacts to its LiveData results for
 * creating, sending and refreshing. Scrolling is requested by setting scrollOnLayout; the next
 * global layout turns it into scrollToLast, which toLast consumes. While the screen lives, its
 * session id is kept in shared preferences under "currentCart".
 */
package com.ellatro.ui.message.chat;

import a.s.j_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.dorriza.base.model.Status;
import com.dorriza.base.ui.activies.NewRecyclerViewActivity;
import com.dorriza.base.utils.IdGenerator;
import com.ellatro.R;
import com.ellatro.data.repository.ChatRepository;
import com.ellatro.databinding.ViewChatBottomBinding;
import com.ellatro.databinding.ViewItemChatBinding;
import com.ellatro.model.Letter;
import com.ellatro.model.User;
import com.ellatro.model.chat.ChatEntry;
import com.ellatro.model.chat.ChatMessage;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.utils.ViewUtils;

public class ChatActivity extends NewRecyclerViewActivity<ChatMessage, ChatViewModel> {
    private static int uniqueId = IdGenerator.next();
    private ChatReceiver chatReceiver;
    private ViewChatBottomBinding bottomBinding;
    private ChatViewModel viewModel;
    private SharedPreferences preferences;
    private boolean firstLoad = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that preferences is already set whenever onIntent
        // writes the session id.
        preferences = getSharedPreferences("ellatro", Context.MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ellatro.CHAT");
        chatReceiver = new ChatReceiver(this);
        // Registered here and unregistered in onDestroy, so the receiver is tied to this
        // activity's lifetime.
        registerReceiver(chatReceiver, intentFilter);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onIntent(Bundle intent) {
        super.onIntent(intent);
        Letter letter = (Letter) intent.getSerializable("letter");
        if (letter != null) {
            // The peer is whichever side of the latest message is not the current user. If that
            // message was addressed to us, the peer is its sender; otherwise it is its recipient.
            viewModel.getState().sessionId = letter.latestMessage.sessionId;
            if (letter.latestMessage.toUserId.equals(viewModel.getUserId())) {
                viewModel.getState().user = letter.latestMessage.fromUser;
            } else {
                viewModel.getState().user = letter.latestMessage.toUser;
            }
            // Sets loadCount to the unread count and makes the page size at least 50. For example,
            // 80 unread gives loadCount 80 and page size 80, while 3 unread gives loadCount 3 and
            // page size 50.
            ChatRepository.pageSize = Math.max(viewModel.getState().loadCount = letter.unreadCount, 50);
        } else {
            viewModel.getState().sessionId = intent.getString("sessionId");
            viewModel.getState().user = (User) intent.getSerializable("user");
            viewModel.getState().loadCount = 50;
            // ChatRepository.pageSize is static, so every caller shares it and it is reset to 50
            // on each path.
            ChatRepository.pageSize = 50;
        }
        viewModel.loadMessages();
        // Records the open session, and onDestroy overwrites it with an empty string.
        preferences.edit().putString("currentCart",viewModel.getState().sessionId).apply();
    }


    public void toLast() {
        // Does nothing on an empty list, and in that case scrollToLast stays set for a later call.
        if (messageAdapter.getItemCount() > 0) {
            if (viewModel.getState().scrollToLast) {
                // Scrolls to adapter position 0 after a 100 ms delay. The flag is cleared at once
                // so that repeated layout passes do not post more scrolls.
                new Handler().postDelayed(() -> {
                    getRecyclerView().smoothScrollToPosition(0);
                }, 100);
                viewModel.getState().scrollToLast = false;
            }
        }
    }

    // Wraps the list when its content is shorter than the space above the bottom bar, fills it otherwise.
    private void adjustRecyclerHeight() {
        int contentHeight = getRecyclerView().getMeasuredHeight();
        Pair<Integer, Integer> pair = ViewUtils.getLocation(getRecyclerView());
        Pair<Integer, Integer> pairBottom = ViewUtils.getLocation(bottomBinding.bottomBar);
        ViewGroup.LayoutParams layoutParams = getRecyclerView().getLayoutParams();

        // Uses the distance between the second coordinates that ViewUtils.getLocation returns for
        // the list and the bottom bar. For example, values of 200 and 1400 give 1200, so 800 of
        // content switches the list to WRAP_CONTENT and 1300 switches it to MATCH_PARENT.
        int keyHeight = Math.abs(pair.second - pairBottom.second);
        if (contentHeight < keyHeight) {
            if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        if (contentHeight >= keyHeight) {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        getRecyclerView().setLayoutParams(layoutParams);
    }

    private ChatAdapter messageAdapter = new ChatAdapter() {
        @Override
        public void onBindData(ViewDataBinding binding, ChatMessage data) {
            super.onBindData(binding, data);
            ViewItemChatBinding itemBinding = (ViewItemChatBinding) binding;
            // The base binding runs first, and a null item then leaves the views unchanged.
            if (data == null) {
                return;
            }
            // Both branches set all four views, because a recycled row may still carry the
            // previous message's visibility.
            if (data.isReceive) {
                itemBinding.receiveContent.setVisibility(View.VISIBLE);
                itemBinding.receiveAvatar.setVisibility(View.VISIBLE);
                itemBinding.sendAvatar.setVisibility(View.GONE);
                itemBinding.sendContent.setVisibility(View.GONE);
            } else {
                itemBinding.sendAvatar.setVisibility(View.VISIBLE);
                itemBinding.sendContent.setVisibility(View.VISIBLE);
                itemBinding.receiveAvatar.setVisibility(View.GONE);
                itemBinding.receiveContent.setVisibility(View.GONE);
            }
            itemBinding.receiveAvatar.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                // The profile page receives a User that has only userId filled in. Here that is
                // the message's sender; for the send avatar it is the current user.
                User user = new User();
                user.userId = data.fromUserId;
                bundle.putSerializable("EXTRA_USER", user);
                toPage(HomepageActivity.class, bundle);
            });
            itemBinding.sendAvatar.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                User user = new User();
                user.userId = viewModel.getUserId();
                bundle.putSerializable("EXTRA_USER", user);
                toPage(HomepageActivity.class, bundle);
            });

            // A message with isSend == 2 can be sent again
            itemBinding.resend.setOnClickListener((v -> {
                if (data.isSend == 2) {
                    viewModel.sendMessage(data.id);
                }
            }));
            // Updated on every bind so that a recycled row never shows a stale resend button.
            itemBinding.resend.setVisibility(data.isSend == 2 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.view_item_chat;
        }
    };

    @Override
    protected void initContentView(ViewGroup root, Bundle savedInstanceState) {
        super.initContentView(root, savedInstanceState);
        setAdapter(messageAdapter);
        viewModel.getChatInfo().observe(this, cart -> {
            if (cart == null) {
                return;
            }
            // Keeps the latest non-null chat info in the view model state.
            viewModel.getState().chatInfo = cart;
        });
        viewModel.getRefreshResult().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.getStatus() == Status.SUCCESS) {
                getPullToRefresh().J();
            }
        });
        viewModel.getMessages().observe(this, flags -> {
            if (flags == null) {
                return;
            }
            // The messages result is only logged as JSON, and nothing else is done with it here.
            Log.e("tag", new Gson().toJson(flags));
        });
        viewModel.getChatEntries().observe(this, chatFlags -> {
            if (chatFlags == null) {
                return;
            }
            // Joins the JSON of each entry's chat with ",\n" and logs the result as one string.
            StringBuilder sb = new StringBuilder();
            Gson gson = new Gson();
            for (ChatEntry flag : chatFlags) {
                String item = gson.toJson(flag.chat);
                if (sb.length() != 0) {
                    sb.append(",\n");
                }
                sb.append(item);
            }
            Log.e("TAG", sb.toString());
        });
    }

    @Override
    protected String getPageTitle() {
        // Requires state.user to have been set from the launch bundle, since it is read without a
        // null check.
        return viewModel.getState().user.nickname;
    }

    @Override
    public ChatViewModel obtainViewModel() {
        // Also stores the instance in the field that every other method uses, so this must run
        // before them.
        viewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        return viewModel;
    }


    @Override
    protected LiveData<j_2<ChatMessage>> getPagedData() {
        return viewModel.getPagedMessages();
    }


    @Override
    protected void onEmptyClick(View empty) {
        super.onEmptyClick(empty);
        // Tapping the empty view asks the view model to retry, on top of the base behaviour.
        viewModel.retry();
    }


    @Override
    public View onCreateBottomView(ViewGroup parent) {
        bottomBinding = ViewChatBottomBinding.inflate(getLayoutInflater(), parent, false);
        // The layout binds to the view model, so the input views work against the same state.
        bottomBinding.setViewModel(viewModel);
        bottomBinding.sendButton.setOnClickListener((v -> viewModel.onSendClick()));
        viewModel.getCreateResult().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            if (resource.getStatus() == Status.SUCCESS) {
                // Once creation succeeds, its returned data is passed straight to sendMessage.
                viewModel.sendMessage(resource.getData());
            }
        });
        viewModel.getSendResult().observe(this, resource -> {
        });
        bottomBinding.inputArea.setOnClickListener((v) -> {
            bottomBinding.inputEdit.setFocusable(true);
            d.j.b_2.b(bottomBinding.inputEdit, null);
            // Asks for a scroll on the next layout pass, once the input has opened and the list
            // has been resized.
            viewModel.getState().scrollOnLayout = true;
        });

        // Runs on every layout of the list. adjustRecyclerHeight needs bottomBinding, which is
        // assigned above.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            adjustRecyclerHeight();
            if (viewModel.getState().scrollOnLayout) {
                viewModel.getState().scrollToLast = true;
                toLast();
                // Cleared after one use, so each request causes at most one scroll.
                viewModel.getState().scrollOnLayout = false;
            }
        });


        return bottomBinding.getRoot();
    }



    @Override
    public void onReload() {
        super.onReload();
        // A reload fetches messages again through the view model.
        viewModel.loadMessages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preferences != null) {
            // Empties the stored session id so that it no longer names this chat.
            preferences.edit().putString("currentCart", "").apply();
        }
        if (chatReceiver != null) {
            unregisterReceiver(chatReceiver);
        }
    }

    @Override
    public View getNotHideInputView() {
        // Valid only after onCreateBottomView has run; before then bottomBinding is null.
        return bottomBinding.sendButton;

    }

    @Override
    public void onComplete(int position) {
        super.onComplete(position);
        Log.e("TAG", "onComplete: " + position);
        // When the base class reports completion, the next layout pass scrolls the list.
        viewModel.getState().scrollOnLayout = true;
    }

    public static class ChatReceiver extends BroadcastReceiver {
        /**
         * Holds the activity so that a broadcast can reach its view model.
         */
        ChatActivity activity;

        ChatReceiver(ChatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter registers only this one.
            if (intent.getAction().equals("com.ellatro.CHAT")) {
                activity.viewModel.getState().scrollToLast = true;
                // Resets the shared page size to 50 before reloading, and marks the list to scroll
                // once toLast next runs.
                ChatRepository.pageSize = 50;
                activity.viewModel.loadMessages();
            }
        }
    }

}
