/*
 * Shows a paged list of industry items for a keyword search, built on the RecyclerViewActivity
 * paging base. A non-empty "keyword" extra is written into model.searchText before the title is
 * set and reload() requests pages through requestPage to model.getSearchPage. The cache key is
 * empty and getCachedItems supplies an empty list. Tapping an item opens EstateDetailActivity with
 * that item's industryId under "id".
 */
package com.ellatro.ui.util.timeline

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.activies.RecyclerViewActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.ellatro.R
import com.ellatro.model.IndustryItem
import com.ellatro.ui.util.UtilModel
import com.ellatro.ui.util.estate.EstateDetailActivity
import paging.PageData

class TimelineEstateActivity : RecyclerViewActivity<IndustryItem, UtilModel>() {

    override fun getTitleText(): String = ""

    override fun initContent2(parent: ViewGroup?, savedInstanceState: Bundle?) {
        super.initContent2(parent, savedInstanceState)
        // pAdapter is initialised when the activity is constructed, so it already exists here.
        setAdapter(pAdapter)
        val name = intent.getStringExtra("keyword")
        // With no usable extra, searchText keeps the model's current value, and a null value shows
        // as "#null" in the title.
        if (!name.isNullOrEmpty()) {
            (model.searchText as MutableLiveData<String>).value = name
        }
        navBar.titleView.text = "#${model.searchText.value}"
        pAdapter.setOnItemClickListener { adapter, _, position ->
            toPage(
                EstateDetailActivity::class.java,
                bundleOf("id" to (adapter.getItem(position) as IndustryItem).industryId)
            )
        }
        // Runs last, after the keyword is in searchText and the adapter and click listener are in
        // place.
        reload()
    }

    override fun getCacheKey(): String = ""

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getCachedItems(): List<IndustryItem> = ArrayList()

    override fun requestPage(page: Int): LiveData<ApiResponse<PageData<IndustryItem>>> =
        model.getSearchPage(page)

    override fun obtainViewModel(): UtilModel {
        model = ViewModelProviders.of(this).get(UtilModel::class.java)
        return model
    }

    /**
     * 产品库适配器
     */
    private val pAdapter = object : HFAdapter<IndustryItem>() {
        // The same product-library layout is used at every position.
        override fun getLayoutId(position: Int) = R.layout.view_item_product_lib

    }
    private lateinit var model: UtilModel
}
