/*
 * Shows paged search results for product articles, fetching 10 per page through the
 * activity-scoped SearchModel while using a ProductListModel shared with the parent fragment as
 * the list's view model. When the view is created it asks that model's product manager for a
 * refresh and copies the returned enable and un_sign flags into the shared model. Each row is
 * bound with the committed search keyword. Tapping a row opens the article, or shows a
 * confirmation dialog leading to the order screen when signing is required and the article is
 * read-limited. The list scrolls to the top and reloads on first resume.
 */
package com.ellatro.ui.search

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
import com.ellatro.databinding.ViewItemRedBookArticleSearchBinding
import com.ellatro.model.SearchArticle
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.ui.mine.order.OrderActivity
import com.ellatro.ui.product.article.ProductArticleActivity
import com.ellatro.ui.product.list.ProductListModel
import kotlin.jvm.JvmStatic
import paging.PageData

class ProductArticleSearchFragment : RecyclerFragment<SearchArticle, ProductListModel>() {

    companion object {

        /**
         * Gives the fragment an empty argument Bundle; nothing in this class reads arguments back.
         */
        @JvmStatic
        fun newInstance(): ProductArticleSearchFragment {
            val bundle = Bundle()
            val fragment = ProductArticleSearchFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Holds at most one dialog, because showSignDialog dismisses and drops any earlier one before
     * building the next.
     */
    private var confirmDialog: ConfirmationDialog? = null

    /**
     * Scoped to the parent fragment, so it is the same instance the parent and sibling fragments
     * see; requireParentFragment throws if this fragment is not nested.
     */
    val productListModel: ProductListModel by lazy {
        ViewModelProviders.of(requireParentFragment()).get(ProductListModel::class.java)
    }

    /**
     * Scoped to the activity, so the committed keyword and search requests are shared with other
     * fragments of that activity.
     */
    val searchModel: SearchModel by lazy {
        ViewModelProviders.of(requireActivity()).get(SearchModel::class.java)
    }

    override fun getCacheKey(): String? {
        return null
    }

    /**
     * Hands back the shared parent-scoped instance rather than a fresh model, so flags set in
     * onCreateView are the ones the click handler reads.
     */
    override fun createViewModel(): ProductListModel {
        return productListModel
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    fun showSignDialog() {

        confirmDialog?.let {
            it.dismiss()
            confirmDialog = null
        }
        confirmDialog = ConfirmationDialog.newInstance()
                .setTitle("实名测评后，即可使用产品")
                .setCancelText("取消")
                .setSubmitText("立即签约")
                .setConfirmListener {
                    // The listener's argument is the dialog itself, dismissed after the order
                    // screen is started.
                    OrderActivity.start(requireContext(), 2)
                    it.dismiss()
                }
        confirmDialog?.showDialog(childFragmentManager)
    }

    /**
     * The page number comes from RecyclerFragment; the page size is fixed at 10.
     */
    override fun requestData(page: Int): LiveData<ApiResponse<PageData<SearchArticle>>> {
        return searchModel.searchProductArticles(page, 10)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Reloads from the top on first resume so the results match the keyword committed at that
        // time.
        scrollToTopAndRefresh()
    }

    /**
     * With no local data and a null cache key, the list is filled only by requestData.
     */
    override fun getLocalData(): List<SearchArticle>? {
        return null
    }

    private val adapter = object : HFAdapter<SearchArticle>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_red_book_article_search
        }

        override fun bindItem(binding: ViewDataBinding?, item: SearchArticle?, position: Int) {
            val tempBinding = binding as? ViewItemRedBookArticleSearchBinding
            // Set before super.bindItem, so the keyword is already on the binding when the item is
            // bound.
            tempBinding?.keyword = searchModel.getCommittedKeyword().value
            super.bindItem(binding, item, position)
            // The listener is replaced on every bind so it captures this row's item; signRequired
            // is read at click time and so reflects the latest product result.
            binding?.root?.setOnClickListener {
                // Read-limited articles require signing first
                if (productListModel.signRequired && item?.user_read_limit == 1) {
                    showSignDialog()
                } else {
                    ProductArticleActivity.start(it.context, item?.product_article_id)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(adapter)

        // Observation is tied to the view lifecycle, so it stops when the view is destroyed; null
        // results leave both flags unchanged.
        productListModel.productManager.refreshProduct("1")
        productListModel.productManager.productResult.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            // Only the value 1 sets these flags to true; any other value clears them.
            productListModel.loading = it.enable == 1
            productListModel.signRequired = it.un_sign == 1
        })

        return view
    }
}
