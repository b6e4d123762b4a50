/*
 * Shows one tab of the user's product orders as a paged list, loaded page by page through
 * OrderModel.getOrders, with a header that loads and displays the voucher total. The tab's order
 * status comes from the "position" argument set by create and is copied into the model when the
 * view is built, before the first refresh in onFirstResume. Tapping a row opens either the
 * investment dialog or ProWebActivity for a result, and a result with request code 100 reloads the
 * list. The invite buttons in rows and in the header share openInviteDialog, which checks
 * permission and then reuses the cached voucher or fetches one.
 */
package com.ellatro.ui.mine.order

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.ellatro.R
import com.ellatro.components.LinearItemDecoration
import com.ellatro.databinding.ViewItemExchangeVoucherBinding
import com.ellatro.databinding.ViewItemRedBookFooterBinding
import com.ellatro.databinding.ViewItemRedBookOrderBinding
import com.ellatro.model.ProductOrder
import com.ellatro.model.Voucher
import com.ellatro.ui.dialog.InviteDialog
import com.ellatro.ui.investment.InvestmentDialog
import com.ellatro.ui.product.ProWebActivity
import kotlinx.coroutines.launch
import paging.PageData

class OrderFragment : RecyclerFragment<ProductOrder, OrderModel>() {
    /**
     * Assigned only as a side effect of createViewModel, so any use must come after the base class
     * has called it.
     */
    private lateinit var model: OrderModel

    companion object {
        @JvmStatic
        fun create(orderState: Int): OrderFragment {
            val bundle = Bundle()
            val fragment = OrderFragment()
            // The order status travels under the key "position", which onCreateView reads back.
            // When the arguments are missing, it falls back to 0, the all-orders tab.
            bundle.putInt("position", orderState)
            fragment.arguments = bundle
            return fragment
        }
    }


    private val orderAdapter = object : HFAdapter<ProductOrder>() {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_red_book_order
        }

        override fun bindItem(binding: ViewDataBinding?, item: ProductOrder?, position: Int) {
            super.bindItem(binding, item, position)
            when (binding) {
                is ViewItemRedBookOrderBinding -> {
                    binding.invite.setOnClickListener { onInviteClick(it) }
                    // The item can be null, and onOrderItemClick then ignores the tap.
                    binding.action.setOnClickListener { onOrderItemClick(item, it) }
                }

            }
        }

        private fun onInviteClick(view: View) {
            lifecycleScope.launch {
                openInviteDialog(view)
            }
        }

        private fun onOrderItemClick(item: ProductOrder?, view: View) {
            if (item == null) {
                return
            }
            // Rows whose product_id is "investment" open the shared investmentDialog with the
            // row's extra. Every other row opens ProWebActivity, passing the type (or an empty
            // string when it is null), the user id and the source id.
            if (item.product_id == "investment") {
                investmentDialog.setUserJson(item.extra).showDialog(childFragmentManager)
            } else {
                ProWebActivity.startForResult(this@OrderFragment, "", item.type ?: "", item.user_id, item.source_id)
            }
        }

    }
    private var footerBinding: ViewItemRedBookFooterBinding? = null
    private val investmentDialog = InvestmentDialog()
    override fun requestData(page: Int): LiveData<ApiResponse<PageData<ProductOrder>>> {
        return model.getOrders(page)
    }

    override fun getLocalData(): List<ProductOrder>? {
        return null
    }

    override fun createViewModel(): OrderModel {
        return ViewModelProviders.of(this).get(OrderModel::class.java).also { model = it }
    }

    override fun getCacheKey(): String? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }


    override fun onFirstResume() {
        super.onFirstResume()
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 causes a reload. Other results get no handling beyond the base
        // class.
        if (requestCode == 100) {
            refresh()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(orderAdapter)
        model.orderStatus = arguments?.getInt("position") ?: 0
        recyclerView.addItemDecoration(LinearItemDecoration())
        // Context.getColor(int) needs API 23, which is why onCreateView carries the RequiresApi
        // annotation.
        recyclerView.setBackgroundColor(requireContext().getColor(R.color.lineColor))
        return view

    }


    override fun createAdapterHeaderView(container: ViewGroup?): View {
        val binding =
                inflateBinding<ViewItemExchangeVoucherBinding>(container, R.layout.view_item_exchange_voucher)
        binding.invite.setOnClickListener {
            onVoucherClick(it)
        }
        lifecycleScope.launch {
            val voucher = model.fetchVoucher()
            model.setVoucher(voucher)
            // The amount is divided by 100 and shown with two decimals, so 1234 becomes "12.34元".
            // Because the voucher is also stored in the model, later invite taps can skip the
            // fetch.
            binding.price.text = String.format("%.2f元", voucher.total_voucher * 1f / 100)
        }
        return binding.root
    }

    private fun onVoucherClick(view: View) {
        // The header button is disabled for the duration of the request. It is enabled again in
        // openInviteDialog, on the early returns in showInviteDialog, or by the dialog's dismiss
        // listener.
        view.isEnabled = false
        lifecycleScope.launch {
            openInviteDialog(view)
        }
    }

    override fun onResume() {
        super.onResume()

//        点击查看的埋点
        when (model.orderStatus) {
            0 -> BuriedPoint.send(-1, "Event_Order_All")
            1 -> BuriedPoint.send(-1, "Event_Order_WaitPay")
            2 -> BuriedPoint.send(-1, "Event_Order_WaitSign")
            3 -> BuriedPoint.send(-1, "Event_Order_InReview")
            4 -> BuriedPoint.send(-1, "Event_Order_InEffect")
            5->BuriedPoint.send(-1, "Event_Order_Expired")
            6->BuriedPoint.send(-1, "Event_Order_Expired")
        }
    }

    private suspend fun openInviteDialog(view: View?) {
        // When checkoutStatus is false, the button is enabled again and a toast is shown, and no
        // voucher is fetched.
        if (!model.checkoutStatus()) {
            view?.isEnabled = true
            showToast("无AI助手使用权限，无法生成邀请码")
            return
        }
        // A cached voucher is reused. Only when it is null is one fetched and stored for later
        // calls.
        val voucher = model.currentVoucher ?: model.fetchVoucher().also { model.setVoucher(it) }
        showInviteDialog(view, voucher)
        view?.isEnabled = true
    }

    private fun showInviteDialog(view: View?, voucher: Voucher) {
        view?.isEnabled = false
        // If an InviteDialog is already among the child fragments, no second one is added, and the
        // view is enabled again.
        val any = childFragmentManager.fragments.any { it is InviteDialog }
        if (any) {
            view?.isEnabled = true
            return
        }
        InviteDialog.newInstance().withVoucher(voucher).withDismissListener {
            view?.isEnabled = true
        }.showDialog(childFragmentManager)
    }

}
