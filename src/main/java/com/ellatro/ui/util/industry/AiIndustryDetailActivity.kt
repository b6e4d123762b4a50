/*
 * Shows the detail screen for one industry, using the code and name from the launching intent to
 * load its detail, its tree of sub-industries and the stocks of whichever node is selected. The
 * tree is drawn as stacked horizontal rows, one per level, following the selected path downward. A
 * tap marks that path through selectRecursive, which sets selectedIndustry, and its observer
 * reloads the stock list using the current sort field. Stock rows toggle fake and exaggerated
 * flags, and the share icon renders a web page into a hidden layout and shares the resulting
 * images.
 */
package com.ellatro.ui.util.industry

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.ellatro.R
import com.ellatro.databinding.ActivityAiIndustryDetailBinding
import com.ellatro.databinding.ShareViewLayoutBinding
import com.ellatro.databinding.ViewItemAiIndustryStockBinding
import com.ellatro.model.AiStock
import com.ellatro.model.Cascade
import com.ellatro.ui.dialog.IndustryContentDialog
import com.ellatro.ui.util.WebImageBridge
import com.ellatro.utils.ApiConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlin.math.abs

class AiIndustryDetailActivity : BaseActivity<IndustryModel>() {

    /**
     * Both lateinit fields are assigned in initContent2, before any click listener that uses them
     * can fire.
     */
    lateinit var share: WebImageBridge
    lateinit var otherBinding: ShareViewLayoutBinding

    val model by lazy { ViewModelProviders.of(this)[IndustryModel::class.java] }


    override fun obtainViewModel() = model

    override fun initContent2(container: ViewGroup, savedInstanceState: Bundle?) {
        navBar.visibility = View.GONE
        val code = intent.getStringExtra("code") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        model.filterText = code
        val binding: ActivityAiIndustryDetailBinding =
            inflateBinding(container, R.layout.activity_ai_industry_detail)

        binding.lifecycleOwner = this
        binding.industry = model
        otherBinding = ShareViewLayoutBinding.inflate(layoutInflater, container, false)
        // INVISIBLE rather than GONE keeps the share layout measured and laid out while it stays
        // hidden.
        otherBinding.layout.visibility = View.INVISIBLE
        // The callback ends the loading state begun by the share click, then shares the first
        // image with the second as its thumbnail.
        share = WebImageBridge(otherBinding.shareLayout) {
            hideLoading()
            val fileThumb = UMImage(this, it.first)
            fileThumb.setThumb(UMImage(this, it.second))
            ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(fileThumb).share()
        }
        binding.otherLayout.addView(otherBinding.root)

        val dialog = IndustryContentDialog.newInstance("板块解读")

        binding.contentText.setOnClickListener {
            dialog.showDialog(supportFragmentManager)
        }
        binding.newLayout.setOnClickListener {
            model.sortField.value = "current_price"
            model.selectedIndustry.value?.let {
                loadStocks(it)
            }
        }
        binding.diffLayout.setOnClickListener {
            model.sortField.value = "shares_range"
            model.selectedIndustry.value?.let {
                loadStocks(it)
            }
        }
        binding.countLayout.setOnClickListener {
            model.sortField.value = "price"
            model.selectedIndustry.value?.let {
                loadStocks(it)
            }
        }
        binding.shareIcon.setOnClickListener {
            // Only the name is URI-encoded; the code is inserted as it came from the intent.
            val url = "${ApiConfig.getWebHost()}/h5/industry-chain?industryCode=$code&name=${Uri.encode(name)}"
            showLoading()
            share.loadUrl(url)
        }
        // The adapter property is initialised at construction, so it already exists here even
        // though it is declared further down.
        adapter.setFooter(layoutInflater.inflate(R.layout.ai_industry_tips, null, false))
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        val result = model.loadIndustryDetail(code)
        result.observe(this) {
            if (it.status == Status.SUCCESS) {
                model.searchText.value = it.data.last_date_time
            }
        }
        // Every sort button only sets sortField and reloads the current node; with nothing
        // selected yet, the new order applies on the next selection.
        model.loadIndustryByCode(code).observe(this, ContentLoadHandler(binding, this, dialog))
        binding.stocksList.adapter = adapter
        binding.stocksList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        model.aiIndustryList.observe(this) {
            binding.childLayout.removeAllViews()
            createChildView(binding.childLayout, it)
        }
        model.selectedIndustry.observe(this) {
            loadStocks(it)
        }
    }

    /**
     * Each call observes a fresh LiveData; only a SUCCESS result replaces the rows, so other
     * statuses keep the previous list.
     */
    fun loadStocks(cascade: Cascade) {
        model.loadCascadeChildren(cascade).observe(this) {
            if (it.status == Status.SUCCESS) {
                adapter.setItems(it.data)
            }
        }
    }

    /**
     * Adds one row for this level, then recurses into the children of the selected item. Recursion
     * stops when zero or more than one item in the level is selected.
     */
    fun createChildView(container: LinearLayout, list: List<Cascade>) {
        val childAdapter = object : RecycleAdapter<Cascade>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.view_item_ai_flow_tab
            }
        }
        val child = RecyclerView(this)
        child.adapter = childAdapter
        child.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        childAdapter.setItems(list)
        container.addView(child)
        childAdapter.setOnItemClickListener { itemAdapter, _, position ->

            model.aiIndustryList.value?.forEach {
                selectRecursive(it, itemAdapter.getItem(position) as Cascade)
            }
            // isSelect was changed in place on the same list, so reassigning it is what makes
            // LiveData notify observers and rebuild every row.
            model.aiIndustryList.value = model.aiIndustryList.value
        }
        val target = list.filter {
            it.isSelect
        }.let {
            if (it.size == 1) {
                it[0]
            } else {
                null
            }
        }
        // Children ordered by descending share range
        target?.children?.sortedBy {
            // For ranges 0.2 and 0.5 the keys are 0.8 and 0.5, so 0.5 comes first.
            1 - it.stock_shares_range
        }?.let {
            createChildView(container, it)
        }
    }

    val adapter = object : HFAdapter<AiStock>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_ai_industry_stock
        }

        override fun bindItem(binding: ViewDataBinding?, item: AiStock, position: Int) {
            super.bindItem(binding, item, position)
            binding as ViewItemAiIndustryStockBinding
            val text = binding.contentView
            text.setContent(item.content)
            // The line count is known only after layout, so the click checks whether the text was
            // cut (expanded turns false then) rather than deciding here.
            text.setClick {
                if (!text.expanded) {
                    val dialog = IndustryContentDialog.newInstance("个股解读")
                    dialog.content.set(item.content)
                    dialog.showDialog(supportFragmentManager)
                }
            }
            binding.fakeLayout.setOnClickListener {
                // abs(x - 1) flips 0 to 1 and 1 to 0. With is_fake 0 and fake_count 5, a click
                // sends 1 and the row shows count 6.
                val isFake = abs(item.is_fake - 1)
                model.loadIndustryStats(item.ai_industry_stock_id, isFake).observe(this@AiIndustryDetailActivity) {
                    updateItem(
                        item.copy(
                            fake_count = item.fake_count + if (isFake == 1) 1 else -1,
                            is_fake = isFake
                        ), position
                    )
                }
            }
            binding.exaggeratedLayout.setOnClickListener {
                // Same toggle as the fake flag: turning it on adds one to the count, turning it
                // off subtracts one.
                val isExaggerated = abs(item.is_exaggerated - 1)
                model.loadIndustryItems(item.ai_industry_stock_id, isExaggerated)
                    .observe(this@AiIndustryDetailActivity) {
                        updateItem(
                            item.copy(
                                exaggerated_count = item.exaggerated_count + if (isExaggerated == 1) 1 else -1,
                                is_exaggerated = isExaggerated
                            ), position
                        )
                    }
            }
        }
    }

    /**
     * Walks the whole tree and marks a node selected if it equals the target or any descendant
     * does, so only the path from the root to the target stays selected. For A containing B
     * containing C, tapping C selects C, B and A and clears their siblings. Children of the target
     * itself are still visited and end up deselected.
     */
    private fun selectRecursive(state: Cascade, target: Cascade): Boolean {
        state.isSelect = (state == target)
        if (state.isSelect) {
            model.selectedIndustry.value = target
        }
        state.children?.forEach {
            val ok = selectRecursive(it, target)
            if (!state.isSelect) {
                state.isSelect = ok
            }
        }
        return state.isSelect
    }

    /**
     * Returning null gives no title, matching the nav bar that initContent2 hides.
     */
    override fun getTitleText(): String? {
        return null
    }

}
