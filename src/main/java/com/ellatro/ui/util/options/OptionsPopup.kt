/*
 * Runs a filter popup whose controls are bound to an OptionsModel scoped to the fragment. Date
 * pickers fill the start and end dates, and the company field searches stocks as it is typed,
 * listing matches in an inline StockPopup. A followed-stock picker edits the model through add,
 * remove and reload calls. Observers use the fragment's view lifecycle, so the popup must be built
 * after that view exists. The filterSet flag tells the stockName observer whether a name came from
 * a pick (close suggestions) or from typing (search), and confirming hands the model to the
 * listener.
 */
package com.ellatro.ui.util.options

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Status
import com.dorriza.base.utils.DensityUtils
import com.ellatro.R
import com.ellatro.components.FilterFollowStockPopup
import com.ellatro.databinding.ViewOptionsPopupBinding
import com.ellatro.model.StockInfo
import com.ellatro.ui.stock.SelectStockActivity
import com.ellatro.ui.util.UtilFragment
import com.ellatro.utils.formatDate
import java.util.Date

class OptionsPopup(fragment: UtilFragment) : PopupWindow(fragment.requireContext()) {
    private val binding: ViewOptionsPopupBinding = ViewOptionsPopupBinding.inflate(LayoutInflater.from(fragment.requireContext()))
    private val viewModel = ViewModelProviders.of(fragment).get(OptionsModel::class.java)
    private val stockPopup: StockPopup
    private val filterPopup: FilterFollowStockPopup

    private var onConfirmListener: ((OptionsModel) -> Unit)? = null

    init {
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.options = viewModel
        contentView = binding.root
        width = DensityUtils.screenWidth()
        isOutsideTouchable = true
        animationStyle = R.style.anim_popup_top_300
        viewModel.sortType.observe(fragment.viewLifecycleOwner) {
            // A sortType of 1 checks the all button; any other value, null included, checks
            // notall.
            binding.type.check(if (it == 1) R.id.all else R.id.notall)
        }
        setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.transparent))
        binding.startTimeText.setOnClickListener {
            // Seeds the picker from the stored yyyy/MM/dd start date, or from today when it is
            // null or empty, split into year, month and day numbers.
            val segments = (viewModel.startDate.value?.takeIf { it.isNotEmpty() } ?: Date().formatDate("yyyy/MM/dd")).split("/").map { it.toInt() }
            // The picker takes a zero-based month, hence the minus one on the seed and the plus
            // one in the callback.
            val spinner = DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                val monthValue = month + 1
                // Month index 2 becomes "03" and day 7 becomes "07", keeping the slash format that
                // the seeding code splits back into numbers.
                viewModel.startDate.value = "$year/${if (monthValue < 10) "0$monthValue" else monthValue}/${if (day < 10) "0$day" else day}"
            }, segments[0], segments[1] - 1, segments[2])
            spinner.show()
        }
        binding.endTimeText.setOnClickListener {
            // Same seeding and zero-padding as the start date, applied to the end date.
            val segments = (viewModel.endDate.value?.takeIf { it.isNotEmpty() } ?: Date().formatDate("yyyy/MM/dd")).split("/").map { it.toInt() }
            val spinner = DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                val monthValue = month + 1
                viewModel.endDate.value = "$year/${if (monthValue < 10) "0$monthValue" else monthValue}/${if (day < 10) "0$day" else day}"
            }, segments[0], segments[1] - 1, segments[2])
            spinner.show()
        }
        binding.clear.setOnClickListener {
            // Only the two dates are reset here; the stock name and other fields keep their
            // values.
            viewModel.startDate.value = null
            viewModel.endDate.value = null
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }

        stockPopup = StockPopup(fragment, binding.comPopup) {
            // filterSet is raised before stockName changes, so the stockName observer closes the
            // list instead of searching again. hide() also reaches this callback with null, which
            // raises the flag but leaves the name untouched.
            viewModel.filterSet = true
            if (it != null) {
                // Show the code without its exchange prefix, followed by the name
                viewModel.stockName.value = it.code.replace("bj", "").replace("sh", "").replace("sz", "") + " " + it.name
            }
        }

        filterPopup = FilterFollowStockPopup(fragment.requireContext(), FilterCallback(fragment, this))

        viewModel.stockName.observe(fragment.viewLifecycleOwner) { name ->
            val stockName = name ?: ""
            // A picked name hides the suggestions and moves focus to the title field; a typed name
            // starts a new search.
            if (viewModel.filterSet) {
                stockPopup.clearItems()
                stockPopup.hide()
                binding.titleInput.requestFocus()
            } else {
                viewModel.searchStocks(stockName)
            }
        }

        // Removing a stock through removeStock and selecting one through addStock both end by
        // reloading the followed-stock list.
        viewModel.removeResult.observe(fragment.viewLifecycleOwner) {
            viewModel.loadList()
        }
        viewModel.listData.observe(fragment.viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                filterPopup.setStocks(resource.data)
            }
        }
        // Only a non-null add result reloads the followed list.
        viewModel.addResult.observe(fragment.viewLifecycleOwner) {
            if (it != null) {
                viewModel.loadList()
            }
        }
        binding.stock.setOnClickListener {
            // Opens the followed-stock picker under the fragment's tabs and reloads so it shows
            // current data.
            filterPopup.showAt(fragment.binding.tabs)
            viewModel.loadList()
        }
        // selectAll is true when showDropDown got marketType 0. The title and type groups are then
        // shown with the notice texts; otherwise they are hidden and the interact texts are used.
        viewModel.selectAll.observe(fragment.viewLifecycleOwner) {
            binding.titleGroup.visibility = if (it) View.VISIBLE else View.GONE
            binding.typeGroup.visibility = if (it) View.VISIBLE else View.GONE
            binding.contentStr.setText(if (it) R.string.content_notice_str else R.string.content_interact_str)
            binding.contentInput.setHint(if (it) R.string.content_notice_hint else R.string.content_interact_hint)
            binding.search.setText(if (it) R.string.content_notice_button else R.string.content_interact_button)
        }
        binding.search.setOnClickListener {
            onConfirmListener?.invoke(viewModel)
            dismiss()
        }

        binding.companyInput.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                stockPopup.hide()
            }
            // Returning false lets the input still handle the key itself.
            false
        }
        binding.companyInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus clears filterSet so later typing searches, and runs a search on
                // the current text at once.
                viewModel.filterSet = false
                viewModel.searchStocks(viewModel.stockName.value ?: "")
            } else {
                stockPopup.hide()
            }
        }

        viewModel.searchData.observe(fragment.viewLifecycleOwner) {
            // Results that arrive after the field lost focus are ignored, and an empty result
            // keeps the list as it was.
            if (it.status == Status.SUCCESS && binding.companyInput.hasFocus()) {
                if (!it.data.isNullOrEmpty()) {
                    stockPopup.setItems(it.data)
                    stockPopup.show()
                }
            }
        }
    }

    fun selectStock(stock: StockInfo) {
        // A null stockId throws here; a non-null add result triggers the reload observed above.
        viewModel.addStock(stock.stockId!!)
    }

    fun setOnConfirmListener(body: (OptionsModel) -> Unit) {
        onConfirmListener = body
    }

    private class FilterCallback(private val fragment: UtilFragment, private val popup: OptionsPopup) : FilterFollowStockPopup.StockPopupListener {
        override fun onAddStock() {
            val bundle = Bundle()
            // Extras configure SelectStockActivity, which is started through the fragment's
            // launcher.
            bundle.putInt("EXTRA_TYPE", 3)
            bundle.putBoolean("EXTRA_SHOW_ADD", true)
            val intent = Intent(fragment.context, SelectStockActivity::class.java)
            intent.putExtras(bundle)
            fragment.launch.launch(intent)
        }

        override fun onStockSelected(stockInfo: StockInfo?) {
            // filterSet is not touched, so whether this name starts a search depends on the last
            // focus change or pick.
            popup.viewModel.stockName.value = if (stockInfo != null) {
                stockInfo.code.replace("bj", "").replace("sh", "").replace("sz", "") + " " + stockInfo.name
            } else {
                ""
            }
        }

        override fun onStockRemoved(stockId: String?) {
            popup.viewModel.removeStock(stockId)
        }
    }

    fun showDropDown(parent: View?, marketType: Int) {
        // Dropped below the parent, aligned to its start edge.
        showAsDropDown(parent, 0, 0, Gravity.START or Gravity.BOTTOM)
        // selectAll is set before clear(), and focusability is enabled only after the popup is
        // shown.
        viewModel.selectAll.value = marketType == 0
        viewModel.clear()
        isFocusable = true
    }
}
