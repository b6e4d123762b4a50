/*
 * Shows a paged list of Article rows, loading each page through a PlanModel that is shared with
 * the parent fragment when there is one. PlanPanel binds each row. Tapping a stock name writes a
 * search key, a search condition and a "search" message into the model's LiveData for other
 * observers. The header holds a share layout that starts invisible. When the model reports a plan
 * id with a new result, the matching article is updated and its row is redrawn.
 */
package com.ellatro.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.ellatro.R
import com.ellatro.databinding.ShareViewLayoutBinding
import com.ellatro.databinding.ViewItemPlanBinding
import com.ellatro.model.Article
import paging.PageData

class PlanListFragment : RecyclerFragment<Article, PlanModel>() {

    /**
     * Scoped to the parent fragment when one exists, so fragments under the same parent get the
     * same PlanModel instance; otherwise it is scoped to this fragment.
     */
    private val model by lazy { ViewModelProviders.of(parentFragment ?: this).get(PlanModel::class.java) }

    private val panel by lazy { PlanPanel(this, model) }

    lateinit var otherBinding: ShareViewLayoutBinding

    private val adapter = object : HFAdapter<Article>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_plan
        }

        override fun bindItem(binding: ViewDataBinding, data: Article, position: Int) {
            super.bindItem(binding, data, position)
            binding as ViewItemPlanBinding
            binding.position = position
            binding.model = model
            // The panel fills the row before executePendingBindings, so its changes are applied in
            // this same bind pass.
            panel.bindPlanItem(binding, data, position)
            binding.executePendingBindings()
            binding.tvName.setOnClickListener {
                searchStock(data.stockName)
            }
            binding.layoutOther.setOnClickListener {
                // This area starts a search only when the article lists more than one stock; with
                // a count of 1 the tap does nothing.
                if (data.article_stock_count > 1)
                    searchStock(data.stockName)
            }
        }
    }

    override fun requestData(page: Int): LiveData<ApiResponse<PageData<Article>>> {
        return model.loadArticles(page)
    }

    override fun createViewModel(): PlanModel {
        return model
    }


    private fun searchStock(name: String?) {
        // The message is set last, so observers reacting to "search" can already read the new key
        // and condition.
        model.getSearchKeyLiveData().value = "article_hot"
        model.updateSearchCondition(name, getString(R.string.plan_search_type_stock), "stock", "all")
        model.getMessageLiveData().value = "search"
    }

    override fun getCacheKey(): String {
        return "plan_list"
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If arguments or the key are missing, type is 0; only type 1 turns on the user token.
        val type = arguments?.getInt("type", 0) ?: 0
        if (type == 1)
            model.setUseUserToken(true)
        panel.attachAdapter(adapter)
        setAdapter(adapter)
        // Apply the new plan result to the matching article and refresh that row
        model.getPlanPosition().observe(viewLifecycleOwner, Observer {
            // Each pair holds a plan id first and a result second; position ends at the last
            // matching index, or stays -1 when no article matches.
            var position = -1
            adapter.items.forEachIndexed { index, wallArticle ->
                if (wallArticle.articlePlan?.articlePlanId == it.first) {
                    position = index
                    wallArticle.articlePlan?.result = it.second
                }
            }
            if (position != -1)
                adapter.notifyItemChanged(position)
        })
        return view
    }

    /**
     * Returning null supplies no local list.
     */
    override fun getLocalData(): List<Article>? {
        return null
    }
    override fun createHeaderView(parent: ViewGroup?): View? {
        // otherBinding is assigned only here, so it must not be read before the header is created.
        otherBinding = ShareViewLayoutBinding.inflate(layoutInflater, parent, false)
        otherBinding.layout.visibility = View.INVISIBLE
        panel.initShare(requireActivity(), otherBinding.shareLayout)
        return otherBinding.root
    }

    companion object {
        /**
         * The type is stored in arguments and read back in onCreateView.
         */
        fun newInstance(type: Int = 0): PlanListFragment {
            return PlanListFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }
}
