/*
 * Shows a product page: a collapsible header, filled from the product whose id is "1", sits above
 * a child ProductListFragment, and both work from one ProductListModel. Local broadcasts are
 * handled by HeaderReceiver, registered in onCreate and unregistered in onDestroy. They set the
 * model's root and bottom heights, toggle the header or open ProductFreeReadActivity. toggleHeader
 * animates the header container's height and then, after a 200 delay, updates margins, visibility
 * and emptyState. Push records are fetched on resume or on a tab change only when freeRead is 0,
 * and each unpushed one is shown as a dialog.
 */
package com.ellatro.ui.product

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.dorriza.base.utils.DensityUtils
import com.ellatro.databinding.FragmentProductBinding
import com.ellatro.databinding.ViewItemProductListHeaderBinding
import com.ellatro.ui.MainModel
import com.ellatro.ui.dialog.PushProductDialog
import com.ellatro.ui.product.article.ProductArticleActivity
import com.ellatro.ui.product.list.ProductFreeReadActivity
import com.ellatro.ui.product.list.ProductListFragment
import com.ellatro.ui.product.list.ProductListModel
import com.ellatro.utils.ViewUtils as AnimationUtils
import com.ellatro.utils.HtmlUtils

class ProductFragment : BaseFragment<ProductListModel>() {

    /**
     * Scoped to this fragment and also returned from createViewModel, so the base class and this
     * code share one instance.
     */
    val productModel: ProductListModel by lazy {
        ViewModelProviders.of(this).get(ProductListModel::class.java)
    }
    /**
     * Scoped to the host activity, so tab changes made elsewhere reach this fragment through
     * tabIndexLive.
     */
    val mainModel: MainModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainModel::class.java)
    }
    /**
     * Collapsed header height, taken from ProductListFragment's value; toggleHeader animates back
     * to it when collapsing.
     */
    val headerHeight = ProductListFragment.headerHeight

    /**
     * Kept so that onDestroy can unregister the same receiver instance.
     */
    private var headerReceiver: HeaderReceiver? = null
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Set in createHeaderView; the other methods reach it with ?. because broadcasts can arrive
     * while no view exists.
     */
    private var headerBinding: ViewItemProductListHeaderBinding? = null
    private var binding: FragmentProductBinding? = null

    /**
     * A freeRead of 1 means no bottom inset; otherwise the inset is bottomInset, set by the
     * "bottomHeight" broadcast, e.g. 150.
     */
    private fun computeBottomMargin(): Int {
        return if (productModel.freeRead == 1) 0 else {
            productModel.bottomInset
        }
    }

    /**
     * The header is inflated without attaching; onCreateView adds the returned root to
     * binding.header itself.
     */
    private fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View {
        val headerBinding = DataBindingUtil.inflate<ViewItemProductListHeaderBinding>(
            inflater,
            R.layout.view_item_product_list_header,
            parent,
            false
        )
        this.headerBinding = headerBinding
        val container = headerBinding.layoutContainer
        val containerLayoutParams = container.layoutParams
        containerLayoutParams.height = headerHeight
        container.layoutParams = containerLayoutParams
        val titleImageView = headerBinding.titleImage
        val titleImageViewLayoutParams = titleImageView.layoutParams
        titleImageViewLayoutParams.height = headerHeight
        titleImageView.layoutParams = titleImageViewLayoutParams
        // Each update applies every product with id "1" in turn, so if several match, headerItem
        // and the web content end up showing the last one.
        productModel.productManager.listResult.observe(viewLifecycleOwner, Observer { productLive ->
            productLive?.let { result ->
                if (result.isNotEmpty()) {
                    result.forEach { product ->
                        if (product.product_id == "1") {
                            productModel.selectProduct(product)
                            headerBinding.headerItem = product
                            val html = HtmlUtils.wrapContent(product.content)
                            // The content is passed as an HTML string, with an empty base URL and
                            // no history URL.
                            headerBinding.webView.loadDataWithBaseURL(
                                "",
                                html,
                                "text/html",
                                "utf-8",
                                null
                            )
                            // A custom target sets the image as the background of appBgView rather
                            // than as an ImageView source; with(this) ties the request to this
                            // fragment.
                            Glide.with(this)
                                .load(product.app_bg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(object : SimpleTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        headerBinding.appBgView.background = resource
                                    }

                                })
                        }
                    }
                }
            }
        })
        // Gives the header layout's binding expressions access to the model.
        headerBinding.listModel = productModel
        // empty listener keeps the background clickable
        headerBinding.appBgView.setOnClickListener { }
        // Tapping the operate view flips the header between collapsed and expanded.
        headerBinding.operateView.setOnClickListener {
            toggleHeader()
        }
        return headerBinding.root
    }

    /**
     * A true emptyState marks the header as expanded: that branch collapses it to headerHeight,
     * and the other expands it to rootHeight minus the bottom margin. For example, with rootHeight
     * 1800, bottomInset 150 and freeRead 0 the target is 1650, and with freeRead 1 it is 1800.
     */
    fun toggleHeader() {
        if (productModel.emptyState.get()) {
            AnimationUtils.animateIntProperty(
                headerBinding?.layoutContainer,
                "height",
                headerHeight,
                200
            )
            // Runs after the same 200 passed to the animation, so the flag and visibility change
            // once the collapse has had time to play.
            view?.postDelayed({
                this.productModel.emptyState.set(false)
                binding?.header?.visibility = View.GONE
                headerBinding?.subTitleView?.visibility = View.GONE
                headerBinding?.operateView?.apply {
                    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    // Leaves a small 3 dp gap under the operate view while collapsed.
                    layoutParams.bottomMargin = DensityUtils.dpIntToPx(3)
                    this.layoutParams = layoutParams
                }
            }, 200)

        } else {
            // The flag flips and the header shows before the animation starts, so the growth is
            // visible.
            this.productModel.emptyState.set(true)
            binding?.header?.visibility = View.VISIBLE
            AnimationUtils.animateIntProperty(
                headerBinding?.layoutContainer,
                "height",
                productModel.rootHeight - computeBottomMargin(),
                200
            )
            view?.postDelayed({
                headerBinding?.operateView?.apply {
                    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = computeBottomMargin()
                    this.layoutParams = layoutParams
                }
                headerBinding?.contentLayout?.apply {
                    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                    // Keeps the content 30 dp above the bottom inset, for example 150 + 30 dp.
                    layoutParams.bottomMargin = computeBottomMargin() + DensityUtils.dpIntToPx(30)
                    this.layoutParams = layoutParams
                }
                headerBinding?.subTitleView?.visibility = View.VISIBLE
            }, 200)

        }
    }


    override fun createViewModel(): ProductListModel {
        return productModel
    }

    /**
     * The receiver is registered here rather than with the view, so broadcasts still arrive while
     * the view is destroyed; onResume's !! also depends on broadcastManager being set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val receiver = HeaderReceiver(this)
        headerReceiver = receiver
        val filter = IntentFilter()
        filter.addAction("bottomHeight")
        filter.addAction("rootHeight")
        filter.addAction("changeHeader")
        filter.addAction("freeRead")
        broadcastManager?.registerReceiver(receiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = this.inflateBinding<FragmentProductBinding>(container, R.layout.fragment_product)
        this.binding = binding
        // These arguments are written by newInstanceForTargetFree; without a bundle, freeRead is 0
        // and keyword is "".
        productModel.freeRead = arguments?.getInt("isFree") ?: 0
        productModel.keyword = arguments?.getString("targetId") ?: ""
        // A page rebuilt from its saved state gets back the list its child fragment manager kept.
        if (childFragmentManager.findFragmentById(R.id.content) == null) childFragmentManager.beginTransaction().add(
            R.id.content,
            ProductListFragment.newInstance()
        ).commit()
        val headerView = this.createHeaderView(inflater, binding.header)
        binding.header.addView(headerView)
        // The listener stays attached and checks on every layout pass, but it measures only while
        // rootHeight is still 0, including when the "rootHeight" broadcast has set it to 0.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            if (productModel.rootHeight == 0) {
                productModel.rootHeight = binding.root.height
                headerBinding?.appBgView?.apply {
                    val layoutParams = this.layoutParams
                    layoutParams.height = productModel.rootHeight
                    this.layoutParams = layoutParams
                }
            }
        }
        // Only records that filterPushed keeps get a dialog, but markPushed receives the whole
        // list. Each dialog carries its index, and the confirm listener uses it to look up the
        // article id in result.
        productModel.productManager.records.observe(this.viewLifecycleOwner, Observer { products ->
            products?.let {
                if (it.isNotEmpty()) {
                    val result = productModel.filterPushed(it)
                    result.forEachIndexed { index, product ->
                        PushProductDialog.newInstance()
                            .setTitle(product.describe)
                            .setIndex(index)
                            .setConfirmListener { dialog, index ->
                                ProductArticleActivity.start(
                                    requireContext(),
                                    result[index].product_article_id
                                )
                                dialog.dismiss()
                            }.setGravity(Gravity.CENTER)
                            .showDialog(childFragmentManager)
                    }
                    productModel.markPushed(products)
                }
            }
        })
        mainModel.tabIndexLive.observe(viewLifecycleOwner, Observer {
            // Ignores tab changes unless this fragment is resumed, and then refreshes the same
            // data as onResume does.
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                productModel.productManager.refreshList()
                // Push products are fetched only when the "isFree" argument, held in freeRead, is
                // 0.
                if (productModel.freeRead == 0) {
                    productModel.productManager.refreshRecords()
                }
            }
        })
        return binding.root
    }

    /**
     * newInstance and newInstanceForTarget both delegate to newInstanceForTargetFree with isFree
     * 0; newInstance also passes an empty keyword.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(): ProductFragment {
            return newInstanceForTargetFree()
        }
        @JvmStatic
        fun newInstanceForTarget(keyword: String): ProductFragment {
            return newInstanceForTargetFree(keyword, 0)
        }

        @JvmStatic
        fun newInstanceForTargetFree(keyword: String = "", isFree: Int = 0): ProductFragment {
            val bundle = Bundle()
            bundle.putInt("isFree", isFree)
            bundle.putString("targetId", keyword)
            val fragment = ProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds a strong reference to the fragment and acts on one of four actions. A missing "height"
     * extra gives 0, and a rootHeight of 0 lets the layout listener measure it again.
     */
    private class HeaderReceiver constructor(var fragment: ProductFragment) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "changeHeader" -> fragment.toggleHeader()
                "rootHeight" -> fragment.productModel.rootHeight = intent.getIntExtra("height", 0)
                "bottomHeight" ->
                    fragment.productModel.bottomInset = intent.getIntExtra("height", 0)
                "freeRead" -> {
                    // Launches nothing when the fragment is already hosted by
                    // ProductFreeReadActivity.
                    if ((fragment.activity is ProductFreeReadActivity).not())
                        fragment.launchActivity(ProductFreeReadActivity::class.java)
                }

            }
        }
    }

    /**
     * Unregisters the receiver that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerReceiver?.apply {
            broadcastManager?.unregisterReceiver(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells listeners whether the product bottom should show: isShow is false while the model
        // is loading and true otherwise.
        val intent = Intent().apply {
            this.action = "isShowProductBottom"
        }
        if (productModel.loading) {
            intent.putExtra("isShow", false)
        } else {
            intent.putExtra("isShow", true)
        }
        broadcastManager!!.sendBroadcast(intent)
        // Refreshes on every resume; records are fetched only when freeRead is 0.
        productModel.productManager.refreshList()
        if (productModel.freeRead == 0) {
            productModel.productManager.refreshRecords()
        }
    }
}
