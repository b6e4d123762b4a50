/*
 * Hosts a two-page pager for announcements and interactions, plus a filter panel whose inputs
 * (notice type, date range, stock) are written into an AnnouncementModel shared at activity scope.
 * createViewModel must run before onCreateView, because onCreateView binds both models into the
 * layout. A click on search checks the date range and refreshes whichever page is current, through
 * fragment references captured by the pager adapter. Stocks are picked through a popup, and a
 * stock added from the picker screen comes back through onActivityResult with request code 100.
 * Dates are held as "yyyy/MM/dd" strings and parsed back into year, month and day for the pickers.
 */
package com.ellatro.ui.util

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.components.FilterFollowStockPopup
import com.ellatro.databinding.FragmentSaBinding
import com.ellatro.databinding.ViewItemUtilTabBinding
import com.ellatro.model.StockInfo
import com.ellatro.ui.stock.SelectStockActivity
import com.ellatro.ui.util.interaction.InteractionPageFragment
import com.ellatro.ui.util.notice.AnnouncementListFragment
import com.ellatro.ui.util.notice.AnnouncementModel
import com.ellatro.utils.formatDate
import java.util.Date

@Deprecated("")
class SearchNoticeFragment: BaseFragment<UtilModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = SearchNoticeFragment()
    }

    /**
     * Both models come from requireActivity(), so other fragments in the same activity share these
     * instances and their filter values.
     */
    private lateinit var viewModel: UtilModel
    lateinit var binding : FragmentSaBinding
    private lateinit var stockPopup: FilterFollowStockPopup

    /**
     * Set by the pager adapter in getItem or instantiateItem and null until that page exists, in
     * which case onSearchClick skips the refresh through the safe call.
     */
    private var announcementListFragment: AnnouncementListFragment? = null
    private var interactionFragment: InteractionPageFragment? = null

    private lateinit var announcementModel: AnnouncementModel

    /**
     * Assigns both lateinit models; onCreateView reads them, so this must have run first.
     */
    override fun createViewModel(): UtilModel {
        viewModel = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)
        announcementModel = ViewModelProviders.of(requireActivity()).get(AnnouncementModel::class.java)
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one passed in onAddStock; a cancelled result or a missing
        // intent leaves filterStockCode unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val s = data.getSerializableExtra("stock") as StockInfo?
            s?.let {
                announcementModel.filterStockCode = it.stockId
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateView(container, R.layout.fragment_sa)
        binding.utilModel = viewModel
        binding.announcementModel = announcementModel

        // The array length sets the page count; getItem treats position 0 as announcements and
        // every other position as interactions.
        val tabs: Array<String> = resources.getStringArray(R.array.sa_tabs)

        initViewPager(tabs)
        // Runs after initViewPager because the colour is applied to the custom tab view that
        // initViewPager attaches; a tab without that view is left unchanged.
        highlightFirstTab()

        // Both the filter button and the shadow clear the current filter
        val clearListener = { _: View -> announcementModel.clear() }
        binding.filter.setOnClickListener(clearListener)
        binding.shadow.setOnClickListener(clearListener)

        // Type 1 checks the "all" button and any other value checks "notall"; onNoticeTypeChecked
        // writes the reverse mapping back.
        announcementModel.type.observe(viewLifecycleOwner, Observer {
            binding.typeGroup.check(if(it == 1) R.id.all else R.id.notall)
        })

        // A programmatic check from the type observer also fires this listener, which writes the
        // same value back to type.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId -> this.onNoticeTypeChecked(group, checkedId) }

        binding.search.setOnClickListener { this.onSearchClick(it) }

        stockPopup = FilterFollowStockPopup(requireContext(), object : FilterFollowStockPopup.StockPopupListener {
             override fun onAddStock() {
                val args = Bundle()
                // These extras are passed to SelectStockActivity, and its result returns to
                // onActivityResult under request code 100.
                args.putInt("EXTRA_TYPE", 3)
                args.putBoolean("EXTRA_SHOW_ADD", true)
                launchActivityForResultWithExtras(SelectStockActivity::class.java, args, 100)
             }
 
             override fun onStockSelected(stock: StockInfo?) {
                 // A null stock sets keywords to null.
                 announcementModel.keywords.value = stock?.name
             }
 
             override fun onStockRemoved(stockId: String?) {
                 announcementModel.removeStock(stockId)
             }
         })

        binding.stock.setOnClickListener { this.onStockFilterClick(it) }

        stockPopup.setOnDismissListener {
            this.onPopupDismissed()
        }

        announcementModel.searchResult.observe(viewLifecycleOwner, Observer { this.refreshOnSignal(it) })
        // Only successful loads update the popup's stock list; any other status leaves the
        // previous list in place.
        announcementModel.announcementList.observe(viewLifecycleOwner, Observer { x->
            if (x.status == Status.SUCCESS) {
                stockPopup.setStocks(x.data)
            }
        })

        announcementModel.filterResult.observe(viewLifecycleOwner, Observer { this.refreshOnEvent(it) })

        binding.startTime.setOnClickListener { this.showStartDatePicker(it) }
        binding.endTime.setOnClickListener { this.showEndDatePicker(it) }
        binding.clearButton.setOnClickListener { this.clearDateFilters(it) }

        return binding.root
    }

    private fun onPopupDismissed() {
        // No action needed on dismissal
    }

    /**
     * Any non-null filter result empties the loaded announcements; null emissions are ignored.
     */
    private fun refreshOnEvent(result: Any?) {
        if (result != null) {
            announcementModel.clearAnnouncements()
        }
    }


    override fun onResume() {
        super.onResume()
        // filterActive is a one-shot flag: when set, the pager jumps back to the announcements
        // page and the flag is cleared so later resumes keep the current page.
        if (viewModel.filterActive) {
            binding.pager.currentItem = 0
            viewModel.filterActive = false
        }
    }

    /**
     * Visibility is set before the fade so the alpha animation can be seen.
     */
    private fun showContent() {
        binding.dialog.visibility = View.VISIBLE
        binding.dialog.animate().alpha(1F).setDuration(300)
        binding.shadow.visibility = View.VISIBLE
        binding.shadow.animate().alpha(1F).setDuration(300)
    }

    /**
     * Fades out over 300 ms and only then sets the views to GONE through postDelayed, so they stay
     * visible for the whole fade.
     */
    private fun hideContent() {
        binding.dialog.animate().alpha(0F).setDuration(300)
        binding.dialog.postDelayed({ this.hideViews() }, 300)
        binding.shadow.animate().alpha(0F).setDuration(300)
    }

    private fun hideViews() {
        binding.dialog.visibility = View.GONE
        binding.shadow.visibility = View.GONE
    }

    private fun highlightFirstTab() {
        val firstTab = binding.tabs.getTabAt(0)
        if (firstTab != null) {
            setTabTextColor(firstTab, R.color.colorPrimary)
        }
    }

    private fun initViewPager(tabs: Array<String>) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page's fragment is resumed;
        // the others are held at STARTED.
        binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabs.size
            }

            // References are kept so onSearchClick can refresh the current page.
            // FragmentPagerAdapter only calls getItem when it has no fragment for that position,
            // so restored fragments are picked up in instantiateItem instead.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                when (fragment) {
                    is AnnouncementListFragment -> announcementListFragment = fragment
                    is InteractionPageFragment -> interactionFragment = fragment
                }
                return fragment
            }

            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    AnnouncementListFragment().also {
                        announcementListFragment = it
                    }
                } else {
                    InteractionPageFragment().also {
                        interactionFragment = it
                    }
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }
        }
        // setupWithViewPager builds the tabs from getPageTitle, so the custom views have to be
        // assigned after it.
        binding.tabs.setupWithViewPager(binding.pager)
        for (i in tabs.indices) {
            binding.tabs.getTabAt(i)?.customView = createTabView(tabs[i], binding.tabs)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // visible is true only while the announcements page, at position 0, is selected.
                viewModel.visible.value = position == 0
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Unlike refreshOnEvent, this clears on every emission, null included.
     */
    private fun refreshOnSignal(result: Any?) {
        announcementModel.clearAnnouncements()
    }

    private fun setTabTextColor(tab: TabLayout.Tab, @ColorRes color: Int) {
        val customView = tab.customView
        val tabText = customView?.findViewById<TextView>(R.id.text)
        tabText?.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun showStartDatePicker(view: View) {
        // DatePickerDialog counts months from 0, so the stored month is lowered by one; for
        // example, a stored month of 03 opens the dialog at month index 2.
        val date = getDateParts(announcementModel.startTime.value)
        val dialog = DatePickerDialog(requireContext(), { view1, year, month, day ->
            this.onStartDateSet(view1, year, month, day)
        }, date[0], date[1] - 1, date[2])
        dialog.show()
    }

    private fun onStartDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Adds the 1 back and pads month and day to two digits; for example, month index 8 and day
        // 5 become "09" and "05".
        val m = month + 1
        val formattedMonth = if (m < 10) "0$m" else "$m"
        val formattedDay = if (day < 10) "0$day" else "$day"
        announcementModel.startTime.value = "$year/$formattedMonth/$formattedDay"
    }

    private fun showEndDatePicker(view: View) {
        // Same month handling as the start picker, applied to endTime.
        val date = getDateParts(announcementModel.endTime.value)
        val dialog = DatePickerDialog(requireContext(), { view1, year, month, day ->
            this.onEndDateSet(view1, year, month, day)
        }, date[0], date[1] - 1, date[2])
        dialog.show()
    }

    private fun onEndDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val m = month + 1
        val formattedMonth = if (m < 10) "0$m" else "$m"
        val formattedDay = if (day < 10) "0$day" else "$day"
        announcementModel.endTime.value = "$year/$formattedMonth/$formattedDay"
    }

    /**
     * Reads parts in year, month, day order, which is the format both date setters write; with no
     * stored value, today's date is formatted and split the same way.
     */
    private fun getDateParts(dateString: String?): List<Int> {
        val parts = dateString?.split("/") ?: formatDate(Date(), "yyyy/MM/dd").split("/")
        return parts.map { it.toInt() }
    }

    /**
     * Nulls both dates, so the next picker opens on today's date through getDateParts.
     */
    private fun clearDateFilters(view: View) {
        announcementModel.startTime.value = null
        announcementModel.endTime.value = null
    }

    private fun onNoticeTypeChecked(group: RadioGroup?, checkedId: Int) {
        announcementModel.type.value = if (checkedId == R.id.all) 1 else 0
    }

    /**
     * Both branches run the same date-range check and differ only in the page they refresh; a
     * failed check shows a toast and refreshes nothing.
     */
    private fun onSearchClick(view: View) {
        val position = binding.pager.currentItem
        if (position == 0) {
            if (announcementModel.isDateInRange()) {
                announcementListFragment?.refresh()
            } else {
                showToast("请选择正确的日期")
            }
        } else {
            if (announcementModel.isDateInRange()) {
                interactionFragment?.refresh()
            } else {
                showToast("请选择正确的日期")
            }
        }
    }

    private fun onStockFilterClick(view: View) {
         // The popup is anchored to the tab strip, and loaded announcements are cleared as soon as
         // it opens.
         stockPopup.showAt(binding.tabs)
        announcementModel.clearAnnouncements()
    }

    private fun createTabView(text: String, parent: ViewGroup?): View {
        // Inflated with attachToRoot false, since setting it as the tab's customView is what
        // places it in the tab.
        val tabView = ViewItemUtilTabBinding.inflate(layoutInflater, parent, false)
        tabView.text.text = text
        return tabView.root
    }
}
