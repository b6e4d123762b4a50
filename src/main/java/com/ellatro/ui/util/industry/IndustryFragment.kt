/*
 * Hosts a two-tab page whose content area switches between an AI industry list and an estate
 * library list. The model's aiMode flag drives the switch: the two header labels post true or
 * false into it, and an observer tied to the view lifecycle replaces the child fragment in the
 * R.id.content container. Each child fragment is created on first use and kept in a field, so
 * later switches put the same instance back instead of building a new one.
 */
package com.ellatro.ui.util.industry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.databinding.FragmentIndustryBinding
import com.ellatro.ui.util.EstateLibListFragment

class IndustryFragment : BaseFragment<IndustryModel>() {
    /**
     * Created lazily on first access, and createViewModel hands this same instance to the base
     * class, so the binding and the base class share one model.
     */
    val model by lazy { ViewModelProviders.of(this).get(IndustryModel::class.java) }
    lateinit var binding: FragmentIndustryBinding

    override fun createViewModel(): IndustryModel = model

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = inflateBinding(container, R.layout.fragment_industry)
        binding.model = model

        // aiMode starts as false, so the observer shows the estate library list first; postValue
        // applies the change on the main thread after the click handler returns.
        binding.aiLabel.setOnClickListener { model.aiMode.postValue(true) }
        binding.normalText.setOnClickListener { model.aiMode.postValue(false) }

        // Swap the child page, reusing the fragment once it has been created
        model.aiMode.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.content, aiIndustryFragment ?: AiIndustryFragment().also {
                        aiIndustryFragment = it
                    })
                    .commit()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.content,
                        estateLibFragment ?: EstateLibListFragment.newInstance().also {
                            estateLibFragment = it
                        })
                    .commit()
            }

        }

        return binding.root
    }

    /**
     * These cached children belong to this fragment object, so a recreated view puts back the same
     * child instances instead of building new ones.
     */
    var aiIndustryFragment: AiIndustryFragment? = null
    var estateLibFragment: EstateLibListFragment? = null

    companion object {
        /**
         * The arguments bundle is empty, and nothing in this class reads from it.
         */
        fun newInstance(): IndustryFragment {
            val args = Bundle()
            val fragment = IndustryFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
