/*
 * Shows a read-only preview of an article draft. It reads one of two draft extras and the stock
 * names from the intent, and PreviewModel turns them into an Article for binding. The screen adds
 * one chip per stock, fills the author header from user info it observes, sets up the WebView and
 * lists the attachments. Tapping a stock chip sends a tracking event chosen by article type and
 * opens SearchActivity for that stock.
 */
package com.ellatro.ui.release

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.dorriza.base.utils.WebViewUtils
import com.ellatro.R
import com.ellatro.databinding.ActivityPreviewArticleBinding
import com.ellatro.model.Article
import com.ellatro.model.FileAttachment
import com.ellatro.model.ArticleDraft
import com.ellatro.model.ArticleDraft2
import com.ellatro.model.StockInfo
import com.ellatro.ui.search.SearchActivity
import com.ellatro.utils.ChipViewFactory

class PreviewArticleActivity : BaseActivity<PreviewModel>() {

    private val attachAdapter = AttachAdapter()

    lateinit var binding: ActivityPreviewArticleBinding

    lateinit var model: PreviewModel

    override fun getTitleText(): String {
        return "预览"
    }

    /**
     * The model is lateinit, so initContent2 works only after this has run; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    override fun obtainViewModel(): PreviewModel {
        model = ViewModelProviders.of(this).get(PreviewModel::class.java)
        return model
    }

    override fun initContent2(container: ViewGroup?, savedInstanceState: Bundle?) {

        // A null container throws here.
        binding = inflateBinding<ActivityPreviewArticleBinding>(container!!, R.layout.activity_preview_article)

        // The as? casts give null when an extra is missing or of another type. buildArticle
        // prefers "param" when both are present.
        val draft2 = intent.getSerializableExtra("param") as? ArticleDraft2
        val draft = intent.getSerializableExtra("resParam") as? ArticleDraft
        val names = intent.getStringArrayExtra("stockNames") ?: emptyArray()

        val article = model.buildArticle(draft2, draft, names)

        binding.article = article

        // The text scale comes from preferences named after the package, defaults to 1, and sizes
        // each chip.
        val pre: SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        var textSize = pre.getFloat("textScale", 1f)

        // Old chips are cleared first so a repeat call does not add duplicates.
        binding.flStock.removeAllViews()

        // Null stock entries still get a chip, with a null name.
        article.stockList?.forEach {
            binding.flStock.addView(ChipViewFactory.createChipView(this, textSize, it?.name) { v ->
                onStockTagClick(article, it, this, v)
            })
        }


        // The refresh starts before observing. A null response or null data leaves binding.user
        // unchanged.
        model.reloadUserInfo()

        model.getUserInfoResult()?.observe(this, Observer {
            if (it == null) return@Observer
            it.data?.let { binding.user = it }
        })
        val webView = binding.webView
        WebViewUtils.initSettings(webView, false)
        // Local file and content URLs may load, but file pages may not read other files or any
        // other origin.
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false

        navBar.setBackgroundResource(R.color.white)
        attachAdapter.setItems(article.attaches)
        binding.attaches.adapter = attachAdapter
    }

    private fun onStockTagClick(
        article: Article,
        stock: StockInfo?,
        activity: PreviewArticleActivity,
        v: View
    ) {
        // Type 0 comes from mapArticleType's fallback for unknown draft types. For example, draft
        // type 5 maps to 9 and sends the community event.
        if (article.type == 0) {
            BuriedPoint.tracker.send(R.id.kFluctuationsStockTagEventId)
        } else {
            BuriedPoint.tracker.send(R.id.kCommunityStockTagEventId)
        }
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_STOCK", stock)
        // SearchActivity receives the stock under "EXTRA_STOCK" and a "temp" value of 1.
        bundle.putInt("temp",1)
        activity.toPage(
            SearchActivity::class.java, bundle
        )
    }

    /**
     * Every row uses view_item_attach, whatever the view type or position.
     */
    internal class AttachAdapter : SimpleListAdapter<FileAttachment>() {
        override fun getLayoutId(viewType: Int, position: Int): Int {
            return R.layout.view_item_attach;
        }
    }
}
