/*
 * Shows announcements in a vertical list, requesting each page from
 * AnnouncementModel.queryRecords. Filter changes arrive through the activity-scoped UtilModel:
 * while currentTab is 0, new options are copied into the fragment's model, the date range is
 * checked, and the list is either reloaded or a toast is shown. Tapping a row opens
 * AnnouncementActivity with the announcement id and the current keywords, and tapping a row's link
 * area opens OfficeReaderActivity with its pdf. Both taps set uModel.returningFromDetail. Rows
 * highlight model.keywordList and scale their text by a factor read from SharedPreferences.
 */
package com.ellatro.ui.util.notice

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.makeClickable
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.ellatro.R
import com.ellatro.databinding.ViewItemAnnouncementBinding
import com.ellatro.model.AnnouncementArticle
import com.ellatro.ui.article.OfficeReaderActivity
import com.ellatro.ui.util.UtilModel
import paging.PageData

/**
 * 公告选择
 */
class AnnouncementListFragment : RecyclerFragment<AnnouncementArticle, AnnouncementModel>() {
    /**
     * Both are assigned in createViewModel, so that must run before requestData, the click
     * listeners, bindItem or the options observer touch them.
     */
    lateinit var model: AnnouncementModel
    lateinit var uModel: UtilModel

    companion object {

        @JvmStatic
        fun newInstance(): AnnouncementListFragment {
            return AnnouncementListFragment()
        }

    }

    override fun getCacheKey(): String {
        return ""
    }

    override fun requestData(page: Int): LiveData<ApiResponse<PageData<AnnouncementArticle>>> {
        return model.queryRecords(page)
    }

    override fun getLocalData(): MutableList<AnnouncementArticle> {
        return mutableListOf<AnnouncementArticle>()
    }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.view_item_anno_empty
    }

    override fun createViewModel(): AnnouncementModel {
        model = ViewModelProviders.of(this).get(AnnouncementModel::class.java)
        // Scoped to the activity rather than the fragment, so options, currentTab and refreshing
        // are shared with whatever else in the same activity uses UtilModel.
        uModel = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)
        return model
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onLoadStart() {
        super.onLoadStart()
        // Runs after the base class has started a load; refresh below does the reverse, calling
        // startLoading after super.refresh.
        stopLoading()
    }

    override fun refresh() {
        super.refresh()
        startLoading()
    }

    private var preferences: SharedPreferences? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The adapter property is initialised with the fragment instance, so it already exists
        // here even though it is declared further down.
        setAdapter(adapter)
        // The preferences file is named after the package; bindItem reads textScale from it and
        // leaves the row's ratio unset while this is still null.
        preferences = requireContext().getSharedPreferences(baseApp.getPackageName(), Context.MODE_PRIVATE)


        adapter.setOnItemClickListener { _adapter, view, position ->
            val item = _adapter.getItem(position) as AnnouncementArticle
            uModel.returningFromDetail = true
            launchActivityWithExtras(
                    AnnouncementActivity::class.java,
                    bundleOf(
                            "id" to item.announcement_id,
                            "keywords" to model.keywordList.toTypedArray()
                    )
            )
        }

        // The clickable part of the empty-state text only sets uModel.refreshing to true on the
        // shared model.
        showEmptyMessage(
                "暂无内容，点击".append2(
                        "重置筛选".makeClickable(onClick = {
                    uModel.refreshing.value = true
                })
                )
        )


        // Observing with viewLifecycleOwner drops this observer when the view is destroyed.
        // Options are applied only while currentTab is 0. A null value posted to options throws at
        // it!!.
        uModel.options.observe(viewLifecycleOwner, Observer {
            if (uModel.currentTab == 0) {
                // The filter is copied before isDateInRange is called, and a reload starts only
                // when that check returns true.
                model.copyFilterFromOptions(it!!)
                val result = model.isDateInRange()
                if (result) {
                    refresh()
                } else {
                    showToast("请选择正确的日期")
                }
            }
        })

        return rootView
    }


    private val adapter = object : HFAdapter<AnnouncementArticle>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_announcement
        }

        override fun bindItem(binding: ViewDataBinding?, item: AnnouncementArticle?, position: Int) {
            super.bindItem(binding, item, position)
            val itemBinding = binding as ViewItemAnnouncementBinding
            // Title and content are built with the current keyword list, so a null item leaves
            // both texts null.
            itemBinding.titleView.text = item?.title(requireContext(), model.keywordList)
            itemBinding.contentView.text = item?.content(requireContext(), model.keywordList)
            // Falls back to a scale of 1.0 when no textScale value has been stored.
            preferences?.let { itemBinding.ratio = it.getFloat("textScale", 1.0f) }
            itemBinding.linkLayout.setOnClickListener {
                uModel.returningFromDetail = true
                // A null item makes the click do nothing beyond setting returningFromDetail.
                if (item != null) {
                    OfficeReaderActivity.start(it.context, item.pdf)
                }

            }


        }

    }
}
