/*
 * Hosts three InteractionPageFragment tabs in a ViewPager and pushes filter changes to them. This
 * fragment's AnnouncementModel holds the filter, and the activity-scoped UtilModel supplies the
 * options. When the options change, they are copied into model and the date range is checked.
 * refreshPages then copies model's filter into each page's model and reloads that page. pages
 * lists the page fragments that the adapter has created or restored.
 */
package com.ellatro.ui.util.interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.ui.fragments.BaseFragment
import com.ellatro.R
import com.ellatro.databinding.FragmentInteractionBinding
import com.ellatro.ui.util.UtilModel
import com.ellatro.ui.util.notice.AnnouncementModel

class InteractionFragment : BaseFragment<AnnouncementModel>() {
    lateinit var model: AnnouncementModel

    lateinit var binding: FragmentInteractionBinding

    lateinit var uModel: UtilModel
    val pages: MutableList<InteractionPageFragment> = ArrayList()


    override fun createViewModel(): AnnouncementModel {
        model = ViewModelProviders.of(this).get(AnnouncementModel::class.java)
        // Scoped to the activity, so this is the same UtilModel that other users of this
        // activity's provider get.
        uModel = ViewModelProviders.of(requireActivity()).get(UtilModel::class.java)

        return model
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_interaction, container, false)

        // TabLayout follows adapter changes on the pager, so the tabs still fill when the adapter
        // is set on the next line.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = adapter
        // A limit of 3 with 3 pages keeps every created page alive, so refreshPages can reach
        // pages that are off screen.
        binding.pager.offscreenPageLimit = 3
        uModel.options.observe(viewLifecycleOwner, Observer {
            // Options are applied only when uModel.currentTab is 1; any other value ignores the
            // change.
            if (uModel.currentTab == 1) {
                // The !! throws if the options value is null.
                model.copyFilterFromOptions(it!!)
                // For an invalid range only a toast is shown. The pages keep their previous
                // filter.
                if (!model.isDateInRange()) {
                    showToast("请选择正确的日期")
                } else {
                    refreshPages()
                }
            }
        })


        return binding.root
    }

    fun refreshPages() {
        pages.forEach {
            // The filter is copied before refresh so that each page loads with the new values.
            it.model.copyFilterFrom(model)
            it.refresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InteractionFragment {
            return InteractionFragment()
        }
    }


    /**
     * lazy delays reading childFragmentManager until onCreateView first uses the adapter.
     */
    val adapter: FragmentPagerAdapter by lazy {
        // With this behavior only the visible page reaches RESUMED, and the others stay at
        // STARTED.
        object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                // tab_i must hold at least 3 entries, or getPageTitle goes out of bounds.
                return 3
            }


            override fun getItem(position: Int): Fragment {

                val create = InteractionPageFragment.newInstance(position)
                // pages is filled here and in instantiateItem, so refreshPages reaches only pages
                // the adapter has created or restored.
                pages.add(position, create)
                return create
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // super returns a fragment that childFragmentManager has already restored, and
                // calls getItem only when there is none. Restored pages are therefore added here.
                val item = super.instantiateItem(container, position)
                if (item is InteractionPageFragment && !pages.contains(item)) {
                    pages.add(item)
                }
                return item
            }

            override fun getPageTitle(position: Int): CharSequence? {

                return resources.getStringArray(R.array.tab_i)[position]
            }
        }
    }
}
