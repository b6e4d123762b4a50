/*
 * Shows a timeline of items, scoped to a month or a year, in a RecyclerView backed by a UtilModel
 * shared with the host activity. The navigation buttons and the date picker move the fragment's
 * own Calendar. updateDate then copies that date into the model and asks it to reload, but only
 * while the fragment is resumed. The timelines observer either patches the counts of one item
 * after returning from a detail screen, when selectedTag is set, or replaces the whole list.
 * viewModel is assigned in createViewModel and read in onCreateView and onResume, so
 * createViewModel has to run first.
 */
package com.ellatro.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.ktx.addDrawableSpan
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.ktx.addImageResourceSpan
import com.dorriza.base.ktx.concat
import com.dorriza.base.ktx.makeClickable
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.databinding.FragmentTlBinding
import com.ellatro.databinding.ViewItemTimelineBinding
import com.ellatro.model.TimelineItem
import com.ellatro.ui.util.timeline.AddTimeLineActivity
import com.ellatro.ui.util.timeline.smoothScrollItemToTop
import java.util.Calendar
import java.util.Date

class TimelineFragment : BaseFragment<UtilModel>() {
    private lateinit var viewModel: UtilModel
    lateinit var binding: FragmentTlBinding
    /**
     * Each row binds a nested TimelineAdapter built from that item's list, and every row uses the
     * same layout whatever its position.
     */
    val adapter = object : HFAdapter<TimelineItem>() {
        override fun bindItem(binding: ViewDataBinding?, item: TimelineItem?, i: Int) {
            super.bindItem(binding, item, i)
            (binding as? ViewItemTimelineBinding)?.run {
                // Without LinkMovementMethod, clickable spans in the date text would not react to
                // taps.
                date.movementMethod = LinkMovementMethod.getInstance()
                // A fresh nested adapter is built on every bind, so state kept in the adapter is
                // not carried across rebinds; a null item leaves items null.
                events.adapter = TimelineAdapter(this@TimelineFragment).apply {
                    this.items = item?.list
                }
            }
        }

        override fun getLayoutId(i: Int): Int = R.layout.view_item_timeline
    }

    /**
     * Holds the date the screen is showing and starts at the current time; updateDate pushes it
     * into the model.
     */
    val calendar = Calendar.getInstance()

    private fun bindClickListeners() {
        binding.backToday.setOnClickListener(::onBackToTodayClick)
        binding.open.setOnClickListener(::onExpandClick)
        binding.calendar.setOnClickListener(::onChooseDateClick)
        binding.left.setOnClickListener(::onPrevDateClick)
        binding.right.setOnClickListener(::onNextDateClick)
        binding.title.setOnClickListener(::onEmptyClick)
        binding.dateFilter.setOnClickListener(::onTimeUnitClick)
        binding.gradeFilter.setOnClickListener(::onSwitchWeightClick)
    }

    private fun onSwitchWeightClick(view: View) {
        viewModel.toggleFilterType()
        BuriedPoint.tracker.send(R.id.Event_Timeline_SwitchWeight)
    }

    private fun onNextDateClick(view: View) {
        BuriedPoint.tracker.send(R.id.Event_Tools_Timeline_ChooseDate)
        // Calendar clamps the day when stepping months, so Jan 31 plus one month becomes the last
        // day of February.
        calendar.add(if (viewModel.yearMode.value == true) {
            Calendar.YEAR
        } else {
            Calendar.MONTH
        }, 1)
        updateDate()
    }

    private fun onPrevDateClick(view: View) {
        BuriedPoint.tracker.send(R.id.Event_Tools_Timeline_ChooseDate)
        calendar.add(if (viewModel.yearMode.value == true) {
            Calendar.YEAR
        } else {
            Calendar.MONTH
        }, -1)
        updateDate()
    }

    private fun onEmptyClick(view: View) {

    }


    private fun onTimeUnitClick(view: View) {
        viewModel.toggleYearMode()
        // The mode is toggled before this check, so the event records the newly selected unit.
        BuriedPoint.tracker.send(if (viewModel.yearMode.value == true) {
            R.id.Event_Tools_Timeline_Year
        } else {
            R.id.Event_Tools_Timeline_Month
        })
    }

    /**
     * Both branches reset the calendar to now, but only the else branch reloads; the first branch
     * just scrolls to the model's highlightIndex.
     */
    private fun onBackToTodayClick(view: View) {
        if (calendar.get(Calendar.YEAR) == Date().year) {
            calendar.time = Date()
            binding.timelines.smoothScrollItemToTop(viewModel.highlightIndex)
        } else {
            calendar.time = Date()
            updateDate()
        }
        BuriedPoint.tracker.send(R.id.Event_Timeline_BackToday)
    }

    private fun onExpandClick(view: View) {
        BuriedPoint.tracker.send(R.id.Event_Tools_Timeline_Expand)
        // A null value counts as false. The flipped value is written to isUnfold on every nested
        // event, so all rows expand or collapse together.
        viewModel.loadingMore.value = !(viewModel.loadingMore.value ?: false)
        adapter.items.forEach {
            it.list.forEach {
                it.isUnfold = viewModel.loadingMore.value ?: false
            }
        }
        adapter.refresh()
    }

    private fun onChooseDateClick(view: View) {
        BuriedPoint.tracker.send(R.id.Event_Tools_Timeline_ChooseDate)
        // The dialog opens on the calendar's current date. Months are zero-based on both sides, so
        // they pass straight through, and set() leaves the time of day unchanged.
        DatePickerDialog(
            requireContext(), { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                updateDate()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    @SuppressLint("SetTextI18n")
    private fun initAddText() {
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        // Builds the default text, a space, and then an accent-coloured add label with an inline
        // icon standing in for "[add]". That whole tail is clickable and opens
        // AddTimeLineActivity.
        binding.message.text =
            getString(R.string.timeline_def).append2(" ").concat(
                getString(R.string.timeline_add)
                    .foregroundColor(binding.message.context.resources.getColor(R.color.colorPrimary))
                    .append2(
                        "[add]".addImageResourceSpan(requireContext(), R.drawable.ic_add_edit)
                    ).makeClickable {
                        binding.message.context.startActivity(
                            Intent(
                                binding.message.context,
                                AddTimeLineActivity::class.java
                            )
                        )
                    }
            )
    }

    private fun initTimeline() {
        binding.timelines.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@TimelineFragment.adapter
        }
        viewModel.timelines.observe(viewLifecycleOwner) {
            // Both success and error end the loading indicator; only success touches the list.
            if (it.status != Status.LOADING) {
                stopLoading()
            }
            if (it.status == Status.SUCCESS) {
                // A non-null selectedTag means the user returned from an article. Only the
                // forward, like and comment counts are copied into the existing item, so other
                // adapter state such as isUnfold survives; if the article is missing from the new
                // data, the old counts stay.
                if (viewModel.selectedTag != null) {
                    val t = it.data.flatMap { it.list }
                        .find { it.articleId == viewModel.selectedTag }
                    adapter.items.flatMap { it.list }.find { it.articleId == viewModel.selectedTag }?.run {
                        forwardCount = t?.forwardCount ?: forwardCount
                        likeCount = t?.likeCount ?: likeCount
                        commentCount = t?.commentCount ?: commentCount
                    }
                    adapter.refresh()
                } else {
                    // On a full replace only index 0 is marked isFirst, and the def placeholder
                    // shows when the list is empty.
                    binding.timelines.scrollToPosition(viewModel.highlightIndex)
                    adapter.setItems(it.data.mapIndexed { index, t ->
                        t.copy(isFirst = index == 0)
                    }.also {
                        binding.def.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    })
                }
                // Cleared only after a success, so a failed reload keeps the patch mode for the
                // next result.
                viewModel.selectedTag = null
            }
        }
    }

    private fun updateDate() {
        viewModel.timelineDates.value = calendar.time
        viewModel.selectedDate = calendar.time
        refreshData()
    }

    fun refreshData() {
        // Calls made while the fragment is not resumed are dropped, and onResume reloads only
        // while selectedDate is still null.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            viewModel.reload()
        }
    }

    override fun createViewModel(): UtilModel {
        // The model is scoped to the activity, so the theme and dates are shared with anything
        // else using it there.
        viewModel = ViewModelProviders.of(requireActivity())[UtilModel::class.java]
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned "id" becomes selectedTag, so the next successful load patches that item's
        // counts instead of replacing the list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.selectedTag = data.getStringExtra("id")
            viewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(container, R.layout.fragment_tl)
        binding.model = viewModel
        bindClickListeners()
        initTimeline()
        initAddText()
        binding.theme.setOnClickListener(::onClearArticleClick)
        // Tapping binding.theme clears the theme, which also lands here and reloads. LiveData
        // sends the current value on attach, so a theme already set triggers a refresh right away.
        viewModel.theme.observe(viewLifecycleOwner) {
            refreshData()
        }
        return binding.root
    }

    private fun onClearArticleClick(view: View) {
        viewModel.theme.value = null
    }


    companion object {
        @JvmStatic
        fun create() = TimelineFragment().apply {
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume with no date, today is chosen and loaded; later resumes don't reload
        // by themselves.
        if (viewModel.selectedDate == null) {
            viewModel.selectedDate = Date()
            viewModel.reload()
        }
    }
}
