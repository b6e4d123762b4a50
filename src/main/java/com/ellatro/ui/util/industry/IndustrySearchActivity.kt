/*
 * Shows search results for a keyword passed in the intent, in one list that switches between AI
 * industry results and product library results. initContent2 puts the keyword on the model before
 * anything else, so both searches can read it. The tabs post to aiMode, and its observer swaps the
 * RecyclerView adapter and starts the matching search. Clicking an AI item opens
 * AiIndustryDetailActivity with the item's code and name, and clicking a product item opens
 * EstateDetailActivity with its industryId. Only SUCCESS results reach the adapters, and other
 * statuses leave the current items in place.
 */
package com.ellatro.ui.util.industry

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.ellatro.BR
import com.ellatro.R
import com.ellatro.databinding.ActivityIndustrySearchBinding
import com.ellatro.model.Cascade
import com.ellatro.model.IndustryItem
import com.ellatro.ui.util.estate.EstateDetailActivity

class IndustrySearchActivity : BaseActivity<IndustryModel>() {
    override fun getTitleText(): String? = "搜索结果"

    /**
     * ViewModelProviders scopes this model to the activity, and obtainViewModel hands the same
     * lazily created instance to the base class.
     */
    val model by lazy { ViewModelProviders.of(this).get(IndustryModel::class.java) }
    override fun obtainViewModel(): IndustryModel? {
        return model
    }

    private val pAdapter = object : HFAdapter<IndustryItem>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_product_lib
        }
    }
    val adapter: RecycleAdapter<Cascade> by lazy {
        object : RecycleAdapter<Cascade>() {
            override fun getLayoutId(position: Int): Int {
                return R.layout.view_item_ai_industry
            }

            /**
             * Runs the base binding first, then sets the row index as the layout's position
             * variable.
             */
            override fun bindItem(binding: ViewDataBinding?, item: Cascade?, position: Int) {
                super.bindItem(binding, item, position)
                // pass the item position to the layout
                binding?.setVariable(BR.position, position)
            }
        }
    }

    override fun initContent2(parent: ViewGroup, bundle: Bundle?) {
        // This must come before the aiMode observer below, which starts a search as soon as it is
        // registered; a missing extra leaves keyword null, and both searches then send an empty
        // string.
        model.keyword.value = intent.getStringExtra("keyword")
        val binding = inflateBinding<ActivityIndustrySearchBinding>(
            parent, R.layout.activity_industry_search
        )
        binding.model = model
        binding.contentList.layoutManager = LinearLayoutManager(
            this@IndustrySearchActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.aiTab.setOnClickListener { model.aiMode.postValue(true) }
        binding.normalTab.setOnClickListener { model.aiMode.postValue(false) }
        // The item is read from the adapter's list at the clicked position and cast to Cascade
        // before its code and name go into the bundle.
        adapter.setOnItemClickListener { a, _, pos ->
            val item = a.items[pos] as Cascade
            toPage(AiIndustryDetailActivity::class.java,
                bundleOf("code" to item.code,
                    "name" to item.name))
        }
        pAdapter.setOnItemClickListener { a, _, pos ->
            toPage(
                EstateDetailActivity::class.java,
                bundleOf(
                    "id" to (a.getItem(pos) as IndustryItem).industryId
                )
            )
        }
        // aiMode starts as false, so the product library search runs first; each switch swaps the
        // adapter and then calls the matching search again.
        model.aiMode.observe(this){
            isAi->
            if(isAi){
                binding.contentList.adapter = adapter
                getAiIndustry()
            }else{
                binding.contentList.adapter = pAdapter
                getIndustry()
            }
        }

    }
    //region AI研选
    fun getAiIndustry() {
        // The result is observed with the activity as owner, and only SUCCESS data replaces the AI
        // adapter's items.
        model.searchAiIndustries().observe(this) {
            if (it?.status == Status.SUCCESS) {
                adapter.setItems(it.data)
            }
        }
    }

    //endregion

    //region 优质标的
    fun getIndustry() {
        // Reads the model's shared industry list and puts only SUCCESS data into the product
        // adapter.
        model.loadIndustries().observe(this) {
            if (it?.status == Status.SUCCESS) {
                pAdapter.setItems(it.data)
            }
        }
    }
    //endregion
}
