/*
 * Shows saved search keywords as clickable labels and starts an industry search from a tapped
 * label or from the search button. The model's history list goes through KeywordMapper into
 * LabelItem rows for labelAdapter. Both paths then call saveKeyword and open
 * IndustrySearchActivity with the current keyword under "keyword".
 */
package com.ellatro.ui.util.industry

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.map
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.ellatro.R
import com.ellatro.databinding.ActivityIndustryHistoryBinding
import com.ellatro.model.LabelItem
import com.dorriza.base.utils.HistoryModels.HistoryItem

class IndustryHistoryActivity : BaseActivity<IndustryModel>() {
    /**
     * The ViewModel is created on first access, so the binding, the observers and obtainViewModel
     * all share one instance.
     */
    private val modelLazy = lazy { ViewModelProviders.of(this).get(IndustryModel::class.java) }
    val model: IndustryModel
        get() = modelLazy.value

    /**
     * 页面标题
     */
    override fun getTitleText(): String {
        return "搜索"
    }

    /**
     * 通过databing的方式加载布局
     */
    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        (inflateBinding<ActivityIndustryHistoryBinding>(parent, R.layout.activity_industry_history) as ActivityIndustryHistoryBinding).also { binding ->
            binding.model=model
            binding.labels.setAdapter(labelAdapter)
            binding.labels.setOnItemClickListener(this::onItemClick)
            binding.search.setOnClickListener(this::onSearchClick)
        }
        // With this activity as lifecycle owner, the labels are refilled each time the history
        // list changes.
        model.getHistoryList().map(KeywordMapper).observe(this){
            labelAdapter.items=it
        }

    }

    val labelAdapter=object:SimpleListAdapter<LabelItem>(){
        override fun getLayoutId(viewType: Int, position: Int): Int {
            return R.layout.view_item_search_label
        }
    }



    private fun onItemClick(view: View, pos: Int) {
        // The tapped label's name is set as the keyword first, because search reads model.keyword.
        labelAdapter.items[pos].name.also {
            model.keyword.value=it
            search()
        }
    }

    private fun onSearchClick(view: View) {
        search()
    }

    private fun search(){
        // saveKeyword runs before navigation, and the bundle carries whatever model.keyword holds
        // at that moment.
        model.saveKeyword()
        toPage(IndustrySearchActivity::class.java, bundleOf("keyword" to model.keyword.value))
    }

    override fun obtainViewModel(): IndustryModel {
        return model
    }

    object KeywordMapper :(List<HistoryItem>)->List<LabelItem>{
        override fun invoke(items: List<HistoryItem>): List<LabelItem> {
            // Builds a new list with one LabelItem per history entry, copying only keyWord into
            // name; an empty history gives an empty label list.
            return items.mapTo(mutableListOf()){
                LabelItem().also { x ->
                    x.name=it.keyWord
                }
            }
        }
    }

}
