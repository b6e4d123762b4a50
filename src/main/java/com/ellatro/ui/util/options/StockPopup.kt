/*
 * Shows a suggestion list of stocks inside a container owned by the caller. The list view is
 * inflated and added to that container once, in init, and afterwards only the container's
 * visibility is toggled. Clicking a non-null item reports it through onClick, and hiding always
 * reports null through the same callback first.
 */
package com.ellatro.ui.util.options

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.ellatro.R
import com.ellatro.databinding.ViewItemStockBinding
import com.ellatro.databinding.ViewStockPopupBinding
import com.ellatro.model.StockInfo
import com.ellatro.ui.util.UtilFragment

class StockPopup(fragment: UtilFragment, val container: FrameLayout, private val onClick: (StockInfo?) -> Unit) {
    /**
     * The binding is kept as a Lazy and read through value in init, so inflation happens during
     * construction.
     */
    private val binding = lazy { ViewStockPopupBinding.inflate(fragment.layoutInflater) }
    private val adapter by lazy { object : RecycleAdapter<StockInfo>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_stock
        }

        override fun bindItem(binding: ViewDataBinding?, itemData: StockInfo?, position: Int) {
            (binding as ViewItemStockBinding).simple = true
            super.bindItem(binding, itemData, position)
            binding.root.setOnClickListener {
                if (itemData != null) {
                    onClick.invoke(itemData)
                }
            }
        }
    } }

    init {
        // Reading adapter here forces its lazy creation before the view is attached.
        binding.value.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.value.recyclerView.adapter = adapter
        container.addView(binding.value.root)
    }

    fun setItems(items: List<StockInfo>?) {
        adapter.setItems(items)
    }

    fun clearItems() {
        // Empties the adapter's backing list in place.
        adapter.items.clear()
    }

    fun show() {
        container.visibility = View.VISIBLE
    }

    fun hide() {
        // Calling onClick(null) lets the owner react to the list closing before the container is
        // hidden.
        onClick.invoke(null)
        container.visibility = View.GONE
    }
}
