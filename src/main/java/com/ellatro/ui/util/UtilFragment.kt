/*
 * Hosts four pages in a ViewPager tied to a TabLayout, plus an inline search bar and an options
 * popup, and keeps its state in an activity-scoped UtilModel. Setting viewModel.refreshing to true
 * is the shared trigger: on tabs 0 and 1 the observer opens the popup, and on other tabs it resets
 * the flag to false. Search actions reload the visible page through refreshCurrentFragment.
 * onPageSelected records currentTab, which setupTabs reads back when the view is rebuilt.
 * onCreateView reads viewModel, which only createViewModel assigns.
 */
package com.ellatro.ui.util

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.R
import com.ellatro.databinding.FragmentUtilBinding
import com.ellatro.databinding.ViewItemUtilTabBinding
import com.ellatro.model.StockInfo
import com.ellatro.ui.util.industry.IndustryHistoryActivity
import com.ellatro.ui.util.interaction.InteractionFragment
import com.ellatro.ui.util.notice.AnnouncementListFragment
import com.ellatro.ui.util.options.OptionsPopup
import com.ellatro.utils.showKeyboard
import keyboard.KeyboardUtils as SoftInputHelper
import app.tracking.ClickEventTracker
import androidx.lifecycle.Observer

class UtilFragment : BaseFragment<UtilModel>() {

    /**
     * These four fields are filled only by loadPageFragment, the first time the pager asks for
     * each position.
     */
    var announcementFragment: AnnouncementListFragment? = null
    var interactionFragment: InteractionFragment? = null
    private var estateLibFragment: EstateLibListFragment? = null
    private var timelineFragment: TimelineFragment? = null

    val adapter: FragmentPagerAdapter by lazy {
        // Only the visible page is resumed.
        object: FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return loadPageFragment(position)
            }
    
            override fun getCount(): Int {
                // Four pages, so setupWithViewPager creates four tabs. loadPageFragment maps
                // position 3 to the timeline.
                return 4
            }
        }
    }
    
    /**
     * Created in onCreateView. It anchors its drop-down to the tabs and reports confirmed options
     * and stocks picked through launch.
     */
    private lateinit var optionsPopup: OptionsPopup
    lateinit var viewModel: UtilModel
    lateinit var binding: FragmentUtilBinding
    lateinit var launch: ActivityResultLauncher<Intent>
    private var onStockSelected: ((StockInfo) -> Unit)? = null
    /**
     * Assigned in onCreateView. onPageSelected uses a safe call, so a broadcast before then is
     * skipped.
     */
    private var broadcastManager: LocalBroadcastManager? = null
    
    /**
     * Caches each page so getItem always hands back the same instance. refreshCurrentFragment
     * looks the page up by its pager tag first, as after a restore these fields stay null. Any
     * position from 3 up maps to the timeline.
     */
    private fun loadPageFragment(position: Int): BaseFragment<out UIViewModel> =
        when (position) {
            0 -> announcementFragment ?: AnnouncementListFragment.newInstance().also { announcementFragment = it }
            1 -> interactionFragment ?: InteractionFragment.newInstance().also { interactionFragment = it }
            2 -> estateLibFragment ?: EstateLibListFragment.newInstance().also { estateLibFragment = it }
            else -> timelineFragment ?: TimelineFragment.create().also { timelineFragment = it }
        }

    override fun createViewModel(): UtilModel {
        // Scoped to the activity, so currentTab, returningFromDetail and filterActive outlive this
        // fragment's view.
        viewModel = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        binding = inflateBinding<FragmentUtilBinding>(container, R.layout.fragment_util) as FragmentUtilBinding
        // Only an StockInfo under "stock" is added. A missing or other-typed extra is ignored.
        launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val stock = result.data?.getSerializableExtra("stock") as? StockInfo
            // optionsPopup is assigned further down, but this callback only runs when a launched
            // activity returns, and by then it is set.
            stock?.let { optionsPopup.selectStock(stock) }
        }
        binding.setModel(this.viewModel)
        optionsPopup = OptionsPopup(this).apply {
            // A confirmed choice is written into viewModel.options.
            setOnConfirmListener {
                viewModel.options.value = it
            }
        }.apply {
            // Closing the popup by any route resets refreshing, so the flag reads false once the
            // popup is gone.
            setOnDismissListener {
                onStockSelected = null
                viewModel.refreshing.value = false
            }
        }
        // Only true values act. The false values written by the dismiss listener or by the else
        // branch below fall through, so the observer does not loop. Example: selecting tab 1 sets
        // true, the observer calls showOptions(1), and dismissing the popup sets false.
        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && it == true) {
                val tabPosition = binding.tabs.selectedTabPosition
                if (tabPosition < 2) {
                    showOptions(tabPosition)
                } else {
                    viewModel.refreshing.value = false
                }
            }
        })
        setupTabs()
        bindListeners()
        return binding.root
    }

    private fun bindListeners() {
        binding.searchIcon.setOnClickListener {
            // With four pages the else branch is not reached.
            val eventId = when (binding.pager.currentItem) {
                0 -> R.id.Event_Tools_Notice_Search
                1 -> R.id.Event_Tools_Interaction_Search
                2 -> R.id.Event_Industry_Search
                3 -> R.id.Event_Timeline_Search
                else -> 0
            }
            // The event is sent before branching, so every tap is tracked whatever the page.
            BuriedPoint.tracker.send(eventId)
            // setupWithViewPager keeps the selected tab in step with pager.currentItem used above.
            val selectedTabPosition = binding.tabs.selectedTabPosition
            // On tabs 0 and 1, search opens the options popup through the refreshing observer
            // rather than a text field.
            if (selectedTabPosition < 2) {
                viewModel.refreshing.value = true
            } else if (selectedTabPosition == 2) {
                launchActivity(IndustryHistoryActivity::class.java)
            } else {
                // Only tab 3 uses the inline search bar.
                binding.searchLayout.visibility = View.VISIBLE
                binding.keywordInput.showKeyboard()
            }
        }
        // Clears the keyword, hides the bar and reloads the visible page.
        binding.cancelSearch.setOnClickListener {
            viewModel.searchText.value = ""
            binding.searchLayout.visibility = View.GONE
            refreshCurrentFragment()
        }
        binding.keywordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This tests viewModel.searchText rather than s, and refreshes only when it is empty,
            // such as after the last character is deleted. A non-empty keyword is searched only
            // through the editor action.
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.searchText.value.isNullOrEmpty()) {
                    refreshCurrentFragment()
                }
            }
        })
        // Only ACTION_DOWN key events or a null event (soft keyboard action) act here. It always
        // returns false, so default editor handling still runs.
        binding.keywordInput.setOnEditorActionListener { v, actionId, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                // An empty keyword shows a toast and returns early, with no refresh and the
                // keyboard left open.
                if (TextUtils.isEmpty(viewModel.searchText.value)) {
                    showToast("请输入搜索内容")
                    return@setOnEditorActionListener false
                }
                refreshCurrentFragment()
                SoftInputHelper.hideKeyboard(binding.keywordInput, null)
            }
            return@setOnEditorActionListener false
        }
        // This only clears searchText. Unlike cancelSearch, it leaves the bar visible and does not
        // call refreshCurrentFragment directly.
        binding.delete.setOnClickListener {
            viewModel.searchText.value = ""
        }
    }

    private fun createTabView(title: String, parent: ViewGroup): View {
        val tabBinding = ViewItemUtilTabBinding.inflateView(layoutInflater, parent, false)
        tabBinding.text.text = title
        return tabBinding.root
    }

    private fun setupTabs() {
        // This must run first. setupWithViewPager creates one tab per adapter page, and getTabAt
        // returns null for positions without a tab, so any extra titles in util_tabs are skipped.
        setupViewPager()
        val titles = resources.getStringArray(R.array.util_tabs)
        for (index in titles.withIndex()) {
            binding.tabs.getTabAt(index.index)?.let {
                it.customView = createTabView(index.value, binding.tabs)
            }
        }
        binding.tabs.apply {
            // Moves the tabs down by barHelper's height.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = barHelper.height
            }
        }
        // currentTab holds the last page shown (set in onPageSelected). The tab is restored before
        // the listener below is added, so the restore does not open the popup.
        val tab = binding.tabs.getTabAt(viewModel.currentTab)
        tab?.let {
            // Selected tabs use 22 and unselected tabs use 14. The restored tab is enlarged by
            // hand because the listener that normally does this is not attached yet.
            setTabTextSize(it, 22)
            binding.tabs.selectTab(it)
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Reselecting the current tab does nothing, so it does not reopen the popup.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTextSize(it, 22)
                }
                // Every new selection raises refreshing. On tabs 0 and 1 that opens the popup, and
                // on tabs 2 and 3 the observer clears it again.
                viewModel.refreshing.value = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTextSize(it, 14)
                }
            }
        })
    }

    // 获取tab的字段的控件，重新设置字体大小
    private fun setTabTextSize(tab: TabLayout.Tab, size: Int) {
        // The value is set through TextView.setTextSize(float), so size is in sp.
        tab.customView?.findViewById<TextView>(R.id.text)?.run {
            textSize = size.toFloat()
        }
    }

    /**
     * The tag is FragmentPagerAdapter's own format, with the default item id equal to the
     * position. The adapter.getItem fallback may return an instance that is not attached to the
     * pager. A page of neither matched type is left untouched.
     */
    private fun refreshCurrentFragment() {
        val position = binding.pager.currentItem
        when (val fragment = childFragmentManager.findFragmentByTag("android:switcher:${binding.pager.id}:$position")
                ?: adapter.getItem(position)) {
            is RecyclerFragment<*, *> -> {
                fragment.scrollToTopAndRefresh()
            }
            is TimelineFragment -> {
                fragment.refreshData()
            }
        }
    }

    private fun showOptions(tabPosition: Int) {
       // The tab position is passed along so the popup can match the page it opens for.
       optionsPopup.showDropDown(binding.tabs, tabPosition)
    }

    val selectedTabPosition: Int
        get() = binding.tabs.selectedTabPosition

    fun setupViewPager() {
        // setupWithViewPager links selection both ways: a tab tap changes the page, and a page
        // change selects the tab.
        binding.tabs.setupWithViewPager(binding.pager)
        // A limit of 4 covers every page, so all four pages stay alive once created.
        binding.pager.offscreenPageLimit = 4
        binding.pager.setEnableTouch(false)
        // This is set after setupWithViewPager. TabLayout follows the adapter change and builds
        // its tabs from it.
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                val intent = Intent()
                intent.setAction("isShowPublishBottom")
                // isHide is true on pages 0 and 1 and false on pages 2 and 3.
                intent.putExtra("isHide",position <2)
                viewModel.currentTab = position
                broadcastManager?.sendBroadcast(intent)
                // The selection restored in setupTabs happens during onCreateView, before RESUMED,
                // so it is not logged as a tap.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    ClickEventTracker.logToolsTab(position)
                }
            }



        })
    }

    override fun onResume() {
        super.onResume()
        // When returningFromDetail is true, this resume skips the automatic popup and clears the
        // flag. Pages past tab 1 are refreshed instead.
        if (!viewModel.returningFromDetail && binding.tabs.selectedTabPosition <= 1) {
            viewModel.refreshing.value = true
        } else {
            viewModel.returningFromDetail = false
        }
        // Tabs 2 and 3 reload their data on every resume.
        if (binding.tabs.selectedTabPosition > 1) {
            refreshCurrentFragment()
        }
        // filterActive is set only by refreshData and is not cleared here. While it is true, each
        // resume switches to tab 0, which raises refreshing through onTabSelected when the tab
        // actually changes.
        if (viewModel.filterActive) {
            val tab = binding.tabs.getTabAt(0)
            binding.tabs.selectTab(tab)
        }
    }

    /** The page shown (announcements 0, Q&A 1, industry library 2, timeline 3); the publish button reads it. */
    fun getCurrentPage(): Int = binding.pager.currentItem

    /**
     * Nothing reloads at once. The flag only takes effect at the next onResume.
     */
    fun refreshData() {
        viewModel.filterActive = true
    }

    companion object {

        /**
         * Takes no arguments. The starting tab comes from the activity-scoped
         * viewModel.currentTab.
         */
        @JvmStatic
        fun newInstance() = UtilFragment()
    }
}
