/*
 * Shows one row per notice category from MessageModel.getNoticeTypes and opens that category's
 * list screen on a tap. The model belongs to the host activity and is shared with MessageFragment.
 * A successful mark-all-read started here makes this fragment fetch the categories again, while
 * MessageFragment fetches the tab counts again. Categories are also fetched on every resume of the
 * view. Inside MessageFragment's pager, which resumes only the current page, that means each time
 * this page becomes visible.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentMessageListBinding;
import com.ellatro.model.SystemMessage;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.fans.FollowFansActivity;

import java.util.List;

/**
 * 通知页：每类通知一行（最新一条和未读数），点击进入该类通知列表；“全部已读”清空未读。
 * A row's type uses the push type numbers of MainActivity.processPush: 1 new fans, 2 likes,
 * 3 comments, 4 mentions, 5 income, 6 system, 8 broadcasts, 21 emergency notices.
 */
public class NoticeListFragment extends BaseFragment<MessageModel> {

    private MessageModel model;
    private FragmentMessageListBinding binding;
    /**
     * Rows always use view_item_notice; unlike the HFAdapter list screens, there is no empty
     * layout.
     */
    private final RecycleAdapter<SystemMessage> noticeAdapter = new RecycleAdapter<SystemMessage>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_notice;
        }
    };

    /**
     * Created by MessageFragment's pager for the first page; its arguments stay empty.
     */
    static NoticeListFragment newInstance() {
        Bundle args = new Bundle();
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MessageModel createViewModel() {
        model = ViewModelProviders.of(requireActivity()).get(MessageModel.class);
        return model;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.fragment_message_list);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(noticeAdapter);
        // The item is looked up by position at tap time; openNotice ignores a null item.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> openNotice(noticeAdapter.getItem(position)));
        binding.allReadText.setOnClickListener(v -> {
            BuriedPoint.send(R.id.kMessageNoticeAllReadEventId);
            // The result arrives through getReadResult and is handled below.
            model.markAllRead();
        });

        model.getNoticeTypes().observe(getViewLifecycleOwner(), this::onNoticeTypes);
        model.getReadResult().observe(getViewLifecycleOwner(), resource -> {
            // Only SUCCESS triggers a refetch, so an unread row stays as it is until the server
            // confirms.
            if (resource != null && resource.getStatus() == Status.SUCCESS) {
                model.refreshNoticeTypes();
            }
        });
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) model.refreshNoticeTypes();
        });
        return binding.getRoot();
    }

    private void onNoticeTypes(List<SystemMessage> notices) {
        // A null list leaves the current rows in place instead of clearing them.
        if (notices == null) return;
        noticeAdapter.setItems(notices);
        noticeAdapter.refresh();
    }

    private void openNotice(SystemMessage notice) {
        if (notice == null) return;
        // A type with no case, e.g. 7, does nothing. Cases 8 and 21 open their screens without
        // sending a tracking event.
        switch (notice.type) {
            case 1:
                BuriedPoint.send(R.id.kMessageMyFansNoticeEventId);
                UserProfile me = new UserProfile();
                me.userId = model.getUserId();
                // The follow/fans screen needs only the user id here. Type 0 selects the fans
                // list, matching MineFragment, where 1 selects follows.
                launchActivityWithExtras(FollowFansActivity.class, FollowFansActivity.obtainBundle(0, me));
                break;
            case 2:
                BuriedPoint.send(R.id.kMessageLikeMeNoticeEventId);
                launchActivity(LikeMessagesActivity.class);
                break;
            case 3:
                BuriedPoint.send(R.id.kMessageCommentMeNoticeEventId);
                launchActivity(CommentMessagesActivity.class);
                break;
            case 4:
                BuriedPoint.send(R.id.kMessageAtMeNoticeEventId);
                launchActivity(AtMeMessagesActivity.class);
                break;
            case 5:
                BuriedPoint.send(R.id.kMessageIncomeNoticeEventId);
                launchActivity(IncomeNoticeActivity.class);
                break;
            case 6:
                BuriedPoint.send(R.id.kMessageSystemNoticeEventId);
                launchActivity(SystemNoticeActivity.class);
                break;
            case 8:
                launchActivity(BroadCastNoticeActivity.class);
                break;
            case 21:
                launchActivity(PushNoticeActivity.class);
                break;
        }
    }
}
