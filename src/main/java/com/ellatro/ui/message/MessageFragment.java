/*
 * Hosts the message centre: a two-page ViewPager (notices, then private letters) and a data-bound
 * tab selector that follow each other in both directions, plus the unread counts on the tabs.
 * MessageModel and MainModel both come from the host activity. A pending start position left in
 * MainModel.currentMessagePair is used once, when the view is created. Unread counts are fetched
 * again on every resume of the view and after each successful mark-all-read, and each fetched
 * summary is written into the model's tab counts.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentMessageBinding;
import com.ellatro.ui.MainModel;
import com.ellatro.utils.SingleSelector;

/**
 * 消息中心：第 0 页通知（NoticeListFragment），第 1 页私信（LetterFragment），两个页签上显示未读数。
 */
public class MessageFragment extends BaseFragment<MessageModel> {

    private MessageModel model;
    private MainModel mainModel;
    private FragmentMessageBinding binding;
    /**
     * Starts on tab 0. The layout binds to it as event handler, the pager listener copies swipes
     * into it, and onTabSelected copies taps into the pager.
     */
    private final SingleSelector tabSelector = new SingleSelector(0);

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both models belong to the host activity, so LetterFragment shares the pending session and
     * MessageActivity's currentMessagePair arrives here.
     */
    @Override
    public MessageModel createViewModel() {
        model = ViewModelProviders.of(requireActivity()).get(MessageModel.class);
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        return model;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.fragment_message);
        // Top padding equal to the bar helper's height keeps the content below the status bar.
        binding.getRoot().setPadding(0, getBarHelper().getHeight(), 0, 0);
        binding.setModel(model);
        binding.setEventHandler(tabSelector);
        binding.back.setOnClickListener(v -> requireActivity().finish());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, so
        // NoticeListFragment's on-resume refresh runs when its page is shown.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getCount keeps the position at 0 or 1: 0 is notices, anything else is letters.
                return position == 0 ? NoticeListFragment.newInstance() : LetterFragment.newInstance();
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabSelector.getSelectedIndexObservable().set(position);
            }
        });
        tabSelector.setOnItemSelectedListener(this::onTabSelected);

        // A start with a position (and a session to open, from a private message push) is used
        // once.
        Pair<Integer, String> pending = mainModel.currentMessagePair;
        if (pending != null) {
            // Cleared before use, so a later recreation of the view does not jump to this tab
            // again.
            mainModel.currentMessagePair = null;
            if (!TextUtils.isEmpty(pending.second)) {
                model.getState().pendingSessionId = pending.second;
            }
            // Example: a pair (1, "abc") stores "abc" for LetterFragment and selects the letters
            // page; (null, "") stores nothing and selects the notices page.
            tabSelector.selectItem(null, pending.first == null ? 0 : pending.first);
        }

        // A null summary sets both tab counts to zero.
        model.getUnreadLiveData().observe(getViewLifecycleOwner(), model::setUnread);
        // NoticeListFragment starts mark-all-read on this same activity model; only a SUCCESS
        // status refreshes the tab counts, so loading and failure leave them unchanged.
        model.getReadResult().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.getStatus() == Status.SUCCESS) {
                model.refreshUnread();
            }
        });
        // Attached to the view lifecycle, so it fires on every resume while the view exists, the
        // first one included.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) model.refreshUnread();
        });
        return binding.getRoot();
    }

    private void onTabSelected(View view, int position) {
        // Only a tap on a tab is tracked; the first selection comes with no view.
        if (view != null) {
            BuriedPoint.send(position == 0 ? R.id.kMessageNoticeEventId : R.id.kMessagePrivateMessageEventId);
        }
        // Skips the page the pager already shows, e.g. after a swipe has set the selection; false
        // switches pages without the slide animation.
        if (binding.pager.getCurrentItem() != position) {
            binding.pager.setCurrentItem(position, false);
        }
    }
}
