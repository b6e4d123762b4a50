/*
 * Lists IndustryItem records page by page from the activity-scoped UtilModel in a vertical list.
 * requestData forwards each page index to getSearchPage, and getLocalData offers nothing. A tap on
 * a row opens EstateDetailActivity with that row's industryId under the "id" key. The top view and
 * the footer each carry a button that opens AddEstateActivity through startAddEstate.
 */
package com.ellatro.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import paging.PageData
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.ellatro.R
import com.ellatro.databinding.FragmentPlBinding
import com.ellatro.databinding.ViewItemProductLibFooterBinding
import com.ellatro.model.IndustryItem
import com.ellatro.ui.util.estate.AddEstateActivity
import com.ellatro.ui.util.estate.EstateDetailActivity

@Deprecated("")
class EstateLibFragment : RecyclerFragment<IndustryItem, UtilModel>() {
    /**
     * Every position uses the same row layout, so the adapter has a single view type.
     */
    private val pAdapter = object : HFAdapter<IndustryItem>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_product_lib
        }
    }

    /**
     * Set only in createViewModel; requestData reads it, so a request made before createViewModel
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: UtilModel;
    override fun createViewModel(): UtilModel {
        // Scoping to requireActivity() makes fragments of the same activity share one UtilModel,
        // and it throws if the fragment is not attached.
        vm = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)
        return vm;
    }

    override fun getCacheKey(): String {
        return ""
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(pAdapter)
        // The cast assumes every adapter item is an IndustryItem; any other type throws
        // ClassCastException.
        pAdapter.setOnItemClickListener { adapter, view, position ->
            launchActivityWithExtras(
                EstateDetailActivity::class.java, bundleOf(
                    "id" to (adapter.getItem(position) as IndustryItem).industryId
                )
            )
        }
        // Called on each view creation, after the adapter and click listener are in place.
        scrollToTopAndRefresh()

        return view;
    }

    override fun requestData(index: Int): LiveData<ApiResponse<PageData<IndustryItem>>> {
        return vm.getSearchPage(index)
    }

    /**
     * Returns a fresh empty list on each call.
     */
    override fun getLocalData(): List<IndustryItem> {
        return ArrayList()
    }

    override fun createTopView(container: ViewGroup?): View {
        val topBinding = DataBindingUtil.inflate<ViewItemProductLibFooterBinding>(
            layoutInflater,
            R.layout.view_item_product_lib_footer,
            container,
            false
        )
        topBinding.addView.setOnClickListener {
            startAddEstate()
        }

        return topBinding.root
    }

    override fun createFooterView(container: ViewGroup?): View {
        var footer = inflateBinding<FragmentPlBinding>(container, R.layout.fragment_pl) as FragmentPlBinding
        footer.add.setOnClickListener {
            startAddEstate()
        }
        return footer.root
    }

    fun startAddEstate() {
        launchActivity(AddEstateActivity::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): EstateLibFragment {
            return EstateLibFragment()
        }
    }
}
