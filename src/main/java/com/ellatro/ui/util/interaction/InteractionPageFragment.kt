/*
 * Shows a paged, vertical list of Interaction items inside a RecyclerFragment, fetching each page
 * through AnnouncementModel.queryAnnouncements. createViewModel assigns the fragment-scoped model
 * and the activity-scoped uModel. Both are lateinit, so they must be set before onCreateView or
 * the adapter reads them. onCreateView installs the adapter, sets model.page from the "index"
 * argument and opens the preferences that control text scale. Tapping a row sets
 * uModel.returningFromDetail and starts InteractionActivity with the item's TEXTID and the current
 * keyword list.
 */
package com.ellatro.ui.util.interaction

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.makeClickable
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.RecyclerFragment
import com.ellatro.R
import com.ellatro.databinding.ViewItemNewInteractionBinding
import com.ellatro.model.Interaction
import com.ellatro.ui.util.UtilModel
import com.ellatro.ui.util.notice.AnnouncementModel
import paging.PageData

class InteractionPageFragment : RecyclerFragment<Interaction, AnnouncementModel>() {

    lateinit var model: AnnouncementModel
    lateinit var uModel: UtilModel
    private var preferences: SharedPreferences? = null

    /**
     * Each row's title and content are built from the item and model.keywordList rather than taken
     * straight from the item.
     */
    private val adapter = object : HFAdapter<Interaction>() {

        override fun bindItem(
            binding: ViewDataBinding?,
            item: Interaction?,
            position: Int
        ) {
            // Bind a copy of the item that carries its list position
            val positioned = item?.copy(index = position)
            // The base binding receives the positioned copy, so the bound variable carries the
            // row's index.
            super.bindItem(binding, positioned, position)
            binding as ViewItemNewInteractionBinding
            binding.mTitleView.text = positioned?.title(requireContext(), model.keywordList)
            binding.mContentView.text = positioned?.content(requireContext(), model.keywordList)
            // preferences stays null until onCreateView runs, and scale falls back to 1f when
            // "textScale" was never stored.
            preferences?.let {
                binding.scale = it.getFloat("textScale", 1f)
            }
        }

        override fun getLayoutId(position: Int): Int = R.layout.view_item_new_interaction

    }


    /**
     * Flips the sort state between 2 and 1; any other value, including null, becomes 2 (null→2,
     * 2→1, 1→2), then draws the icon for the new state at the view's end.
     */
    private fun toggleDrawable(data: MutableLiveData<Int>, view: TextView) {
        val value = data.value
        if (value == 2) {
            data.value = 1
        } else {
            data.value = 2
        }
        val drawable = model.getSortIcon(data.value ?: 0, requireContext())
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }


    override fun requestData(page: Int): LiveData<ApiResponse<PageData<Interaction>>> = model.queryAnnouncements(page)

    /**
     * uModel comes from the activity, so every fragment in that activity shares the same instance.
     */
    override fun createViewModel() = ViewModelProviders.of(this).get(AnnouncementModel::class.java).also {
        model = it
        uModel = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)
    }

    override fun refresh() {
        super.refresh()

        // The loading indicator starts only after the base refresh has run.
        startLoading()
    }


    override fun getCacheKey(): String {
        return ""
    }

    override fun getEmptyLayoutRes() = R.layout.view_item_anno_empty

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(adapter)
        view?.setBackgroundResource(R.color.white)

        // Without arguments, for example when not created through newInstance, the page defaults
        // to 0.
        model.page = arguments?.getInt("index") ?: 0
        // AnnouncementActivity reads the same private file named after the package, so both
        // screens use one textScale setting.
        preferences = requireContext().getSharedPreferences(baseApp.packageName, Activity.MODE_PRIVATE)
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val item = clickedAdapter.getItem(position) as Interaction
            // The flag is set before the launch, so it is already true while the detail screen is
            // open.
            uModel.returningFromDetail = true
            launchActivityWithExtras(
                InteractionActivity::class.java,
                bundleOf("id" to item.TEXTID, "keyword" to model.keywordList.toTypedArray())
            )
        }


        showEmptyMessage("暂无内容，点击".append2("重置筛选".makeClickable {
            // Tapping the clickable suffix of the empty message only signals the shared UtilModel;
            // this fragment reloads nothing itself.
            uModel.refreshing.value = true
        }))

        return view
    }

    override fun getLocalData(): List<Interaction> {
        return mutableListOf()
    }

    override fun onLoadStart() {
        super.onLoadStart()
        // The indicator is stopped as soon as the base load start finishes.
        stopLoading()
    }


    companion object {
        @JvmStatic
        fun newInstance(index: Int): InteractionPageFragment {
            return InteractionPageFragment().apply {
                arguments = bundleOf("index" to index)
            }
        }
    }
}
