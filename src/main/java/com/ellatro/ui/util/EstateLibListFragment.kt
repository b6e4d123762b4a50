/*
 * Lists estate library entries from the activity-scoped UtilModel's tagList in a vertical
 * RecyclerView with pull-to-refresh and a footer button that opens the add screen. The model is
 * fetched lazily and loadData runs on first access, again on each pull gesture and on
 * refreshModel. A SUCCESS result replaces the adapter items and ends the refresh indicator, ERROR
 * only ends it, and other statuses are ignored. Tapping a row opens the detail screen with the
 * item's industryId under the key "id".
 */
package com.ellatro.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chanven.lib.cptr.PtrFrameLayout
import com.chanven.lib.cptr.PtrDefaultHandler
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.databinding.FragmentRecycleBinding
import com.ellatro.databinding.ViewItemProductLibFooterBinding
import com.ellatro.model.IndustryItem
import com.ellatro.ui.util.estate.AddEstateActivity
import com.ellatro.ui.util.estate.EstateDetailActivity
import kotlin.jvm.JvmStatic

class EstateLibListFragment : BaseFragment<UtilModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): EstateLibListFragment = EstateLibListFragment()
    }

    private lateinit var binding: FragmentRecycleBinding

    /**
     * Because loadData runs on first access, each new fragment instance triggers a load even
     * though the ViewModel itself is activity-scoped and may outlive it.
     */
    private val utilModel: UtilModel by lazy {
        val viewModel = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)
        viewModel.loadData()
        viewModel
    }

    /**
     * Uses one layout for every position.
     */
    private val pAdapter = object : HFAdapter<IndustryItem>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_product_lib
        }
    }

    fun openAddEstate() {
        launchActivity(AddEstateActivity::class.java)
    }

    override fun createViewModel(): UtilModel {
        return utilModel
    }

    /**
     * Results arrive through the tagList observer registered in onCreateView, not through a return
     * value.
     */
    fun refreshModel() {
        utilModel.loadData()
    }

    fun createFooterView(): View {
        // Needs binding to be inflated already, so this may only be called from onCreateView after
        // the binding is assigned; passing the RecyclerView as parent with attachToRoot false
        // gives the footer matching layout params.
        val footerBinding = DataBindingUtil.inflate<ViewItemProductLibFooterBinding>(layoutInflater, R.layout.view_item_product_lib_footer, binding.recycle, false)
        footerBinding.addView.setOnClickListener {
            openAddEstate()
        }
        return footerBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle, container, false)
        // The clicked item is cast to IndustryItem, so the adapter must only hold that type.
        pAdapter.setOnItemClickListener { ada, _, pos ->
            launchActivityWithExtras(EstateDetailActivity::class.java,
                    bundleOf("id" to (ada.getItem(pos) as IndustryItem).industryId))
        }
        binding.recycle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        pAdapter.setFooter(createFooterView())
        binding.recycle.adapter = pAdapter
        // If tagList is null at this point no observer is registered, and neither results nor
        // refresh completion reach the view.
        utilModel.tagList?.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    pAdapter.setItems(it.data)
                    binding.pullToRefresh.refreshComplete()
                }
                // On error the previously shown items stay in place.
                Status.ERROR -> binding.pullToRefresh.refreshComplete()
                else -> {}
            }

        })
        binding.pullToRefresh.run {
            // Horizontal drags do not start a pull-to-refresh.
            disableWhenHorizontalMove(true)
            setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // The refresh indicator is stopped by the tagList observer once a SUCCESS or
                    // ERROR status arrives.
                    utilModel.loadData()
                }
            })
        }
        binding.recycle.isVerticalScrollBarEnabled = false
        return binding.root
    }

}
