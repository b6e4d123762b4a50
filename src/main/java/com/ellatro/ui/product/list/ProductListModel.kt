/*
 * View model for a product list screen that passes paged free-product and keyword queries to
 * OrderPayManager and hands a selected product to whichever callback is registered. If no callback
 * is registered yet, it holds the product until one is. It also stores a chosen expiry day count
 * and the ids of already pushed articles in the private "project" SharedPreferences.
 */
package com.ellatro.ui.product.list

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SingleLiveEvent
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.AccountManager
import com.ellatro.api.manager.OrderPayManager
import com.ellatro.model.ArticleInfo
import com.ellatro.model.ProductInfo
import com.ellatro.model.SearchArticle
import paging.PageData

class ProductListModel(app: Application) : UIViewModel(app) {
    @JvmField
    var productManager = OrderPayManager(this)
    var keyword: String = ""

    val signRequiredEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()
    var bottomInset: Int = 0
    var rootHeight: Int = 0
    var freeRead: Int = 0

    var emptyState = ObservableBoolean(false)

    var loading = false

    var signRequired = false
    private var pendingProduct: ProductInfo? = null
    private var pendingCallback: ((ProductInfo) -> Unit)? = null

    private val preferences: SharedPreferences =
        app.getSharedPreferences("project", Context.MODE_PRIVATE)

    private val accountManager = AccountManager(this)

    /**
     * The freeRead field is sent along with the start offset, so it must be set before paging
     * starts.
     */
    fun getProductArticleList(start: Int): LiveData<ApiResponse<PageData<SearchArticle>>> {
        return productManager.queryFreeProducts(start, freeRead)
    }

    /**
     * Defaults ask for page 1 with one item. The manager takes page and size before the query.
     */
    fun searchArticles(query: String, p: Int = 1, size: Int = 1): LiveData<ApiResponse<PageData<SearchArticle>>> {
        return productManager.searchProducts(p, size, query)
    }

    fun getCurrentAuthorId(): String? = accountManager.userSession.userId

    /**
     * With a callback present, the product is delivered at once and not stored. Otherwise only the
     * latest product is kept, and it replaces any earlier one.
     */
    fun selectProduct(product: ProductInfo) {
        val callback = pendingCallback
        if (callback != null) {
            callback.invoke(product)
        } else {
            // keep the product until a callback is registered
            pendingProduct = product
        }
    }

    /**
     * Replaces any earlier callback. A buffered product is delivered once and then cleared, so it
     * is never delivered twice.
     */
    fun whenProductReady(body: (ProductInfo) -> Unit) {
        pendingCallback = body
        pendingProduct?.let { body(it); pendingProduct = null }
    }

    /**
     * Only 1, 15 or 30 is accepted, and a value equal to the stored one returns false. For
     * example, if 15 is stored, 15 returns false and 30 writes and returns true. A missing key
     * reads as 0, so the first valid write succeeds.
     */
    fun updateExpireDays(days: Int): Boolean {
        if (days != 1 && days != 15 && days != 30) return false
        if (days == preferences.getInt("expire", 0)) return false
        preferences.edit().putInt("expire", days).apply()
        return true
    }

    /**
     * When nothing is stored yet, the set is empty and every article is kept.
     */
    fun filterPushed(articles: List<ArticleInfo>): List<ArticleInfo> {
        val pushed = preferences.getStringSet("pushProductIds", null) ?: emptySet()
        return articles.filter { it.product_article_id !in pushed }
    }

    fun markPushed(articles: List<ArticleInfo>) {
        // The set returned by getStringSet must not be modified, so it is copied before adding.
        // Ids that are already present collapse in the set.
        val pushed = preferences.getStringSet("pushProductIds", null)?.let { LinkedHashSet(it) } ?: LinkedHashSet()
        pushed.addAll(articles.map { it.product_article_id })
        preferences.edit().putStringSet("pushProductIds", pushed).apply()
    }

    override fun getState(): UIViewModel.ViewState? = null

    override fun setState(state: UIViewModel.ViewState?) { /*空实现*/ }
}
