/*
 * Runs a plan list screen: it hosts a PlanListFragment as a child and turns search text,
 * search-type and tips popups, a settings dialog and tab choices into updates of PlanModel's
 * search condition. After most of these updates it asks the list to reset and reload. Clicks bound
 * in the layout arrive through ActionHandler. LiveData from the model also triggers reloads when
 * messages or articles arrive. For sharing, it loads a web page through WebImageBridge and sends
 * the image it returns to WeChat with ShareAction.
 */
package com.ellatro.ui.plan

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.databinding.FragmentPlanBinding
import com.ellatro.databinding.PopupPlanTipsBinding
import com.ellatro.databinding.PopupSearchTypeBinding
import com.ellatro.ui.dialog.PlanSettingDialog
import com.ellatro.ui.util.WebImageBridge
import com.ellatro.utils.ApiConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class PlanFragment : BaseFragment<PlanModel>() {

    private lateinit var binding: FragmentPlanBinding
    private var tipsPopup: PopupWindow? = null
    private var searchTypePopup: PopupWindow? = null
    /**
     * Scoped to this fragment by ViewModelProviders, so the same instance survives view
     * re-creation; model exposes it and createViewModel hands it to BaseFragment.
     */
    private val viewModel: PlanModel by lazy {
        ViewModelProviders.of(this).get(PlanModel::class.java)
    }

    val model: PlanModel
        get() = viewModel

    /**
     * Built once with the fragment and reused: setupListFragment puts this same instance into the
     * container, and onSettingClick uses it as the LiveData lifecycle owner.
     */
    val listFragment: PlanListFragment = PlanListFragment.newInstance()

    override fun createViewModel() = model

    inner class ActionHandler {

        fun onSearchFilterChanged(filter: String) {
            model.updateSearchCondition(filter = filter)
            refreshList()
        }

        fun onBlankClick() {
            // Intentionally empty.
        }

        fun onQuestionClick() {
            tipsPopup()
        }

        fun onSearchTypeClick() {
            searchTypePopup()
        }

        fun onSettingClick() {
            // The dialog opens on the current selected id. A picked value is passed to
            // suggestKeywords, and each emission of that LiveData stores the value as both search
            // key and selected id, rebuilds the condition and reloads.
            PlanSettingDialog.create(model.getSelectedId())
                .setOnSelected { value ->
                    model.suggestKeywords(value)
                        .observe(listFragment) {
                            model.getSearchKeyLiveData().value = value
                            model.setSelectedId(value)
                            model.updateSearchCondition()
                            refreshList()
                        }
                }
                .showDialog(childFragmentManager)

        }

        /**
         * The search key is set before updateSearchCondition so the rebuilt condition uses the new
         * tab.
         */
        fun onTabSelected(tab: String) {
            model.getSearchKeyLiveData().value = tab
            model.updateSearchCondition()
            refreshList()
        }

    }

    /**
     * Maps a raw type value to its display text. Any unknown value falls back to the stock label,
     * so "abc" shows the same text as "stock".
     */
    private fun getSearchTypeLabel(value: String): String {
        return when (value) {
            "user" -> getString(R.string.plan_search_type_user)
            "content" -> getString(R.string.plan_search_type_content)
            "stock" -> getString(R.string.plan_search_type_stock)
            else -> getString(R.string.plan_search_type_stock)
        }
    }

    /**
     * replace, not add, so a re-created view puts this instance in the container instead of
     * stacking a second one.
     */
    private fun setupListFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.plan_list_container, listFragment)
            .commit()
    }


    /**
     * Works as a toggle: a second tap while the popup shows only closes it; otherwise a fresh
     * popup is inflated each time.
     */
    private fun searchTypePopup() {
        if (searchTypePopup?.isShowing == true) {
            searchTypePopup?.dismiss()
            return
        }
        PopupSearchTypeBinding.inflate(LayoutInflater.from(requireContext())).apply {
            // Focusable plus outside-touchable lets a tap outside the popup or the back key close
            // it.
            searchTypePopup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            searchTypePopup?.apply {
                isOutsideTouchable = true; isFocusable = true
            }


            tvContent.setOnClickListener {
                // Each option sends both the display label and the raw value, reloads, then closes
                // the popup.
                model.updateSearchCondition(type = getSearchTypeLabel("content"), typeValue = "content")
                refreshList()
                searchTypePopup?.dismiss()
            }

            tvStock.setOnClickListener {
                model.updateSearchCondition(type = getSearchTypeLabel("stock"), typeValue = "stock")
                refreshList()
                searchTypePopup?.dismiss()
            }

            tvUser.setOnClickListener {
                model.updateSearchCondition(type = getSearchTypeLabel("user"), typeValue = "user")
                refreshList()
                searchTypePopup?.dismiss()
            }

        }
        // Drops below layoutSearchType, shifted down by 10 pixels.
        searchTypePopup?.showAsDropDown(binding.layoutSearchType, 0, 10)
    }


    private fun tipsPopup() {
        if (tipsPopup?.isShowing == true) {
            tipsPopup?.dismiss()
            return
        }
        PopupPlanTipsBinding.inflate(LayoutInflater.from(requireContext())).apply {
            tipsPopup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            tipsPopup?.apply {
                isOutsideTouchable = true; isFocusable = true
            }
        }


        // Screen coordinates of the question icon. The popup is placed 100 px left of its centre
        // and 60 px above its top. With the icon at (300, 500) and 40 px wide, the popup goes to
        // (220, 440).
        val location = IntArray(2)
        binding.ivQuestion.getLocationOnScreen(location)
        tipsPopup?.showAtLocation(binding.ivQuestion, Gravity.NO_GRAVITY, location[0] + binding.ivQuestion.width / 2 - 100, location[1] - 60);
    }

    /**
     * Every filter change ends here, so the list restarts from its first page.
     */
    private fun refreshList() {
        listFragment.resetAndLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(container, R.layout.fragment_plan)
        binding.clickHandler = ActionHandler()
        binding.model = model
        // Enter applies the typed text and scrolls the list to the top. Returning false lets the
        // key event go on to default handling.
        binding.etSearch.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                model.updateSearchCondition(binding.etSearch.text.toString())
                listFragment.scrollToTopAndRefresh()
            }
            false
        }

        // Only a non-empty message refreshes the list; an empty one is ignored.
        model.getMessageLiveData().observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                listFragment.scrollToTopAndRefresh()
            }
        }

        // Loading and error states are skipped. Successful data with a null payload is skipped as
        // well.
        model.getArticles().observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val articlesWithKeyword = it.data ?: return@observe
            // The server's orderBy becomes the current search key and selected id.
            model.getSearchKeyLiveData().value = articlesWithKeyword.orderBy
            refreshList()
            model.setSelectedId(articlesWithKeyword.orderBy)
        }

        binding.clear.setOnClickListener {
            model.updateSearchCondition("")
            listFragment.scrollToTopAndRefresh()
        }

        // The callback gets a file and a bitmap: the file is the shared image and the bitmap its
        // thumbnail. stopLoading ends the spinner started by the share click.
        val bridge = WebImageBridge(binding.shareLayout) { (file, bm) ->
            val image = UMImage(requireContext(), file)
            val umThumb = UMImage(requireContext(), bm)
            stopLoading()
            image.setThumb(umThumb)

            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .share()
        }

        binding.ivShare.setOnClickListener {
            val orderBy = model.getSearchKeyLiveData().value
            startLoading()
            // The current orderBy goes into the share page URL. A null key is written as the text
            // null.
            val url = ApiConfig.getWebHost() + "/h5/plan-share?limit=10&stock_name&orderBy=${orderBy}"
            bridge.loadUrl(url)
        }
        return binding.root
    }

    /**
     * Popups hold their own windows, so they are closed here to keep them from outliving the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tipsPopup?.dismiss()
        searchTypePopup?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done after the view exists because the child goes into plan_list_container inside it.
        setupListFragment()
    }

    companion object {

        /**
         * Arguments are set to an empty Bundle.
         */
        fun newInstance() =
            PlanFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
