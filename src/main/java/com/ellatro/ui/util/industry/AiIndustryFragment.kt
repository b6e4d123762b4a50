/*
 * A list screen of industry chains, hosted inside a parent fragment and sharing its IndustryModel.
 * Tapping the new or hot block writes estateMode, and the estateMode observer reloads the list
 * with recommendWay 1 or 0. Tapping an item opens the detail screen with the item's code and name.
 * The share button sends a web link to WeChat, and search opens the history screen.
 */
package com.ellatro.ui.util.industry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.BR
import com.ellatro.R
import com.ellatro.databinding.FragmentAiIndustryBinding
import com.ellatro.model.Cascade
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.ShareUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA

class AiIndustryFragment : BaseFragment<IndustryModel>() {

    /**
     * Scoped to the parent fragment, so that fragment and its other children see the same
     * estateMode; requireParentFragment throws if this fragment is not nested.
     */
    val industryModel: IndustryModel by lazy {
        ViewModelProviders.of(requireParentFragment()).get(IndustryModel::class.java)
    }

    /**
     * Returns the shared instance instead of creating a model owned by this fragment.
     */
    override fun createViewModel(): IndustryModel {
        return industryModel
    }

    val adapter: RecycleAdapter<Cascade> by lazy {
        object : RecycleAdapter<Cascade>() {
            override fun getLayoutId(viewType: Int    ): Int {
                return R.layout.view_item_ai_industry
            }

            override fun bindItem(binding: ViewDataBinding?, item: Cascade?, position: Int) {
                super.bindItem(binding, item, position)
                // Passes the row's adapter position into the item layout, in addition to whatever
                // the base class binds.
                binding?.setVariable(BR.position,position)
            }
        }
    }

    private fun loadIndustries(recommendWay: Int) {
        // Each time the returned LiveData emits, its data replaces all of the adapter's items.
        industryModel.loadAiIndustryPage(recommendWay).observe(viewLifecycleOwner) {
            adapter.setItems(it.data)
        }
    }

    lateinit var binding: FragmentAiIndustryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(container, R.layout.fragment_ai_industry)
        binding.industryModel = industryModel
        binding.newBlock.setOnClickListener {
            // false maps to recommendWay 1 in the estateMode observer below.
            industryModel.estateMode.value = false
        }
        binding.hotBlock.setOnClickListener {
            // true maps to recommendWay 0.
            industryModel.estateMode.value = true
        }
        binding.share.setOnClickListener {
            val media = ShareUtils.buildWebMedia(
                context,
                "${ApiConfig.getWebHost()}/h5/share-industry-chain",
                null,
                "AI产业库",
                getString(R.string.share_remark)
            )
            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(media).share()
        }
        binding.content.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.items[position]
            launchActivityWithExtras(
                AiIndustryDetailActivity::class.java,
                bundleOf("code" to info.code, "name" to info.name)
            )
        }
        binding.content.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        binding.search.setOnClickListener {
            launchActivity(IndustryHistoryActivity::class.java)
        }
        // If estateMode already holds a value, LiveData delivers it as soon as observing starts,
        // which triggers a load right away.
        industryModel.estateMode.observe(viewLifecycleOwner) {
            loadIndustries(if (it) 0 else 1)
        }
        // Loads with recommendWay 0, the same as hot mode, whether or not estateMode has a value
        // yet.
        loadIndustries(0)
        return binding.root
    }
}
