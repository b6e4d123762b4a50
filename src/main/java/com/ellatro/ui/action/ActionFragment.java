/*
 * Shows the action screen for one selected date: a tab strip over a pager whose first page is a
 * diagram and whose other pages each list one field. New dates from the arrows, the today button,
 * the picker or a refresh on resume are passed to ActionModel.setDate. Values observed from
 * getDateData trigger onDateChanged, which asks the model for fields, and onListLoaded then builds
 * the pager and tabs. The chosen tab lives in ActionModel's state as currentTab, where -1 means no
 * pending choice, and MainModel flags can reset it or request the second tab. Finished like and
 * step results become ArticleKey events on the EventBus.
 */
package com.ellatro.ui.action;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.DateUtils;
import com.ellatro.R;
import com.ellatro.databinding.FragmentActionBinding;
import com.ellatro.databinding.ViewItemActionTabBinding;
import com.ellatro.model.ActionFieldInfo;
import com.ellatro.model.ArticleAction;
import com.ellatro.ui.MainModel;
import com.ellatro.ui.action.diagram.DiagramFragment;
import com.ellatro.utils.TextFormatUtils;

import app.tracking.ClickEventTracker;
import app.wrapper.ArticleKey;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ActionFragment extends BaseFragment<ActionModel> {

    private ActionModel actionModel;
    private MainModel mainModel;
    private FragmentActionBinding binding;
    private FragmentStatePagerAdapter pagerAdapter;

    private Calendar calendar;

    private SharedPreferences preferences;

    private static class ActionTabView extends FrameLayout {

        /**
         * bindField must set this before setTabSelected runs, because setTabSelected reads it to
         * build the title.
         */
        private ActionFieldInfo field;
        private ViewItemActionTabBinding binding;

        public ActionTabView(@NonNull Context context) {
            super(context);
            binding = ViewItemActionTabBinding.inflate(LayoutInflater.from(context), this, true);
        }

        public void setTabSelected(boolean selected) {
            binding.setSelected(selected);
            // Selected tabs show the formatted category span and unselected ones just the field
            // name.
            binding.title.setText(selected ? TextFormatUtils.buildCategorySpan(field) : field.name);
        }

        public void bindField(ActionFieldInfo object) {
            this.field = object;
            binding.title.setText(object.name);
        }
    }

    /**
     * Marks the tab at the stored currentTab as selected. An index with no tab, such as -1, is
     * skipped, and so is a tab without a custom view.
     */
    private void refreshSelectedTab() {
        int position = actionModel.getState().currentTab;
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        ActionTabView tabView = (ActionTabView) tab.getCustomView();
        tabView.setTabSelected(true);
    }


    private void setupPager(ArrayList<ActionFieldInfo> fields) {
        // The limit equals the page count, so every page is kept alive.
        binding.viewPager.setOffscreenPageLimit(fields.size());
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fields.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 is always the diagram, whatever fields.get(0) holds; only the later
                // fields get a list page.
                if (position == 0) {
                    return new DiagramFragment();
                } else {
                    return ActionListFragment.newInstance(fields.get(position));
                }

            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupTabViews(fields);
        // setupTabViews has already set currentTab to a value other than -1. This branch therefore
        // moves the pager there again when the index is in range, then clears the pending choice
        // to -1. Later selections refill it through the tab listener.
        int position = actionModel.getState().currentTab;
        int count = binding.viewPager.getAdapter().getCount();
        if (position != -1) {
            if (position < count) {
                binding.viewPager.setCurrentItem(position);
            }
            actionModel.getState().currentTab = -1;
        }
    }

    private void handleStepResult(Resource resource) {
        // LOADING returns early so the pending step state survives until the final result arrives.
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }
        // Only a successful result with data posts an event, and only while a step is pending; any
        // finished result then clears the pending state to -1.
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && actionModel.getStepState() != -1) {
            EventBus.getDefault().post(new ArticleKey(((ArticleAction) resource.getData()).articleId, ((ArticleAction)resource.getData()).type,actionModel.getStepState()));
        }
        actionModel.setStepState(-1);
    }

    private void handleLikeResult(Resource resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }
        // Same flow as handleStepResult, driven by the like step state instead.
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && actionModel.getLikeStepState() != -1) {
            EventBus.getDefault().post(new ArticleKey(((ArticleAction) resource.getData()).articleId,((ArticleAction)resource.getData()).type,actionModel.getLikeStepState()));
        }
        actionModel.setLikeStepState(-1);
    }

    private static void ignoreResult(Resource resource) {
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            setBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        }
    }

    /**
     * Each new date shows the loading indicator, which stays up until onListLoaded receives a
     * non-null list.
     */
    private void onDateChanged(String date) {
        startLoading();
        actionModel.searchText.set(date);
        actionModel.refreshFields();
    }

    private void onListLoaded(java.util.ArrayList fields) {
        // A null list leaves the loading indicator up and the pager unchanged.
        if (fields == null) {
            return;
        }
        stopLoading();
        setupPager(fields);
        actionModel.refreshDiagramUrl();
        // An empty list leaves the date text as it is.
        if (!fields.isEmpty()) {
            // The first field's date replaces the search text, so the shown date follows the
            // loaded data.
            String date = ((ActionFieldInfo) fields.get(0)).date;
            actionModel.searchText.set(date);
        }
    }

    private void onTodayClick(View v) {
        BuriedPoint.send(R.id.Event_Fluctuations_Today);
        calendar.setTime(new Date());
        actionModel.setDate(DateUtils.formatDefault(calendar.getTime()));
    }

    private void onLastDayClick(View v) {
        BuriedPoint.send(R.id.Event_Fluctuations_LastDay);
        // Steps back one day, or three from Monday to reach Friday; for example Monday the 10th
        // becomes Friday the 7th.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int i = -1;
        if (dayOfWeek == Calendar.MONDAY) {
            i = -3;
        }
        calendar.add(Calendar.DAY_OF_MONTH, i);
        actionModel.setDate(DateUtils.formatDefault(calendar.getTime()));
    }

    private void onNextDayClick(View v) {
        BuriedPoint.send(R.id.Event_Fluctuations_NextDay);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Steps forward one day, or three from Friday, so Friday the 7th becomes Monday the 10th.
        int i = 1;
        if (dayOfWeek == Calendar.FRIDAY) {
            i = 3;
        }
        calendar.add(Calendar.DAY_OF_MONTH, i);
        actionModel.setDate(DateUtils.formatDefault(calendar.getTime()));
    }

    private void refreshOnResume() {
        // Runs 500 ms after onResume. It refreshes the date only if the fragment is still resumed,
        // no load is flagged and the diagram page (tab 0) is not current. The loading flag is
        // cleared in every case.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && !actionModel.loading) {
            if (actionModel.getState().currentTab != 0) {
                refreshDate();
            }
        }
        actionModel.loading = false;
    }

    /**
     * 选择日期回调
     */
    private void onDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        // Clearing the stored tab lets setupTabViews pick the default tab for the new date.
        actionModel.getState().currentTab = -1;
        // DatePicker months are zero-based like Calendar's, so they pass through unchanged.
        calendar.set(year, month, dayOfMonth);
        actionModel.setDate(DateUtils.formatDefault(calendar.getTime()));
    }

    private void showDatePicker(View v) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            onDatePicked(view, year, month, dayOfMonth);

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


        datePickerDialog.show();
    }

    public static ActionFragment newInstance() {
        Bundle args = new Bundle();
        ActionFragment fragment = new ActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they end when the view is destroyed and
        // are added again for each new view.
        LifecycleOwner owner = getViewLifecycleOwner();
        owner.getLifecycle().addObserver((LifecycleEventObserver) this::onLifecycleEvent);
        actionModel.getDateData().observe(owner, this::onDateChanged);
        actionModel.getFieldList().observe(owner, this::onListLoaded);
        actionModel.getActionManager().getLikeResult().observe(owner, this::handleLikeResult);
        actionModel.getActionManager().getStepResult().observe(owner, this::handleStepResult);
        actionModel.getActionManager().getCollectResult().observe(owner, ActionFragment::ignoreResult);
    }

    private void setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    ((ActionTabView) tab.getCustomView()).setTabSelected(true);
                    actionModel.getState().currentTab = tab.getPosition();
                    ClickEventTracker.logFluctuationsColumn(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    ((ActionTabView) tab.getCustomView()).setTabSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.dateIcon.setOnClickListener(this::showDatePicker);
    }

    private void refreshDate() {
        // Before 09:00 the previous day is used: at 08:30 on the 5th the calendar moves to the
        // 4th, while at 09:00 it stays on the 5th.
        long todayTime = DateUtils.getTimestampOfToday("09:00:00", "HH:mm:ss");
        Date date = DateUtils.now();
        long currentTime = date.getTime();
        calendar.setTime(date);
        if (todayTime > currentTime) {
            //上午9点之前取前一天
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // A pending refresh from MainModel is consumed once: it drops the stored tab and, if
        // selectSecondTab is set, asks for tab 1 instead.
        if (mainModel.refreshPending) {
            mainModel.refreshPending = false;
            actionModel.getState().currentTab = -1;
            if (mainModel.selectSecondTab) {
                actionModel.getState().currentTab = 1;
                mainModel.selectSecondTab = false;
            }
        }
        // While firstLoad is false, this call only sets it to true and chooses no date. Once it is
        // true, the date becomes DateUtils.getWeekendStart of the calendar.
        if (actionModel.firstLoad) {
            Date weekendStart = DateUtils.getWeekendStart(calendar);
            actionModel.setDate(DateUtils.formatDefault(weekendStart));
        } else {
            actionModel.firstLoad = true;
        }
    }

    private void setupTabViews(ArrayList<ActionFieldInfo> fieldList) {
        int count = binding.tabLayout.getTabCount();
        TabLayout.Tab tab;
        // Tabs are matched to fields by index, which relies on setupWithViewPager having created
        // one tab per page, that is fields.size() tabs.
        for (int i = 0; i < count; i++) {
            tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                ActionTabView tabView = new ActionTabView(requireContext());
                if (fieldList.get(i) != null) {
                    tabView.bindField(fieldList.get(i));
                }
                tab.setCustomView(tabView);
            }
        }
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // A stored tab wins. Otherwise hours 09:00 to 19:59 open tab 1 and any other hour opens
        // tab 0; for example 14:00 gives 1 and 20:00 gives 0.
        if (actionModel.getState().currentTab != -1) {
            binding.viewPager.setCurrentItem(actionModel.getState().currentTab);
            refreshSelectedTab();
        } else if (isTradingTime()) {
            binding.viewPager.setCurrentItem(1);
            actionModel.getState().currentTab = 1;
            refreshSelectedTab();
        } else {
            binding.viewPager.setCurrentItem(0);
            actionModel.getState().currentTab = 0;
            refreshSelectedTab();
        }
    }

    boolean isTradingTime() {
        // The hour comes from the fragment's calendar, not the clock, so the result depends on the
        // last time set on calendar.
        return calendar.get(Calendar.HOUR_OF_DAY) < 20 && calendar.get(Calendar.HOUR_OF_DAY) >= 9;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (FragmentActionBinding) inflateBinding(container, R.layout.fragment_action);
        // Top padding equal to the bar helper's height keeps the content clear of that bar.
        binding.getRoot().setPadding(0, getBarHelper().getHeight(), 0, 0);
        binding.setModel(actionModel);
        // calendar must exist before the click listeners and observers run, since their callbacks
        // read it.
        calendar = Calendar.getInstance();
        setupTabs();
        preferences = requireActivity().getSharedPreferences("jiucai", Context.MODE_PRIVATE);
        observeViewModel();
        binding.resetText.setOnClickListener(this::onTodayClick);
        binding.leftIcon.setOnClickListener(this::onLastDayClick);
        binding.rightIcon.setOnClickListener(this::onNextDayClick);
        return binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saving the visible page lets setupTabViews reopen it when the list is rebuilt.
        actionModel.getState().currentTab = binding.viewPager.getCurrentItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().postDelayed(this::refreshOnResume, 500);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    int getWeekdayIndex() {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Saturday and Sunday map to 5, and other days map to their Calendar constant minus one;
        // for example Monday (2) gives 1 and Friday (6) gives 5.
        if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
            return 5;
        } else {
            return day - 1;
        }
    }

    @Override
    public ActionModel createViewModel() {
        // Both models come from the activity's provider, so MainModel flags and ActionModel state
        // are shared with the activity's other screens and outlive this fragment's view.
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        actionModel = ViewModelProviders.of(requireActivity()).get(ActionModel.class);
        return actionModel;
    }
}
