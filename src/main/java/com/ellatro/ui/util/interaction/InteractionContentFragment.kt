/*
 * Shows one Interaction. newInstance packs the item and its keyword array into the fragment
 * arguments. onCreateView reads them back, binds the item and sets the title and content text
 * through the item's own title and content methods, passing the keywords.
 */
package com.ellatro.ui.util.interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ellatro.R
import com.ellatro.databinding.ViewItemNewInteractionBinding
import com.ellatro.model.Interaction

class InteractionContentFragment : Fragment() {
    companion object {

        @JvmStatic
        fun newInstance(data: Interaction, keyword: Array<String>): InteractionContentFragment {
            return InteractionContentFragment().apply {

                // The fragment manager restores arguments when it recreates the fragment.
                // Interaction must be Serializable, because it is read back with getSerializable.
                this.arguments = bundleOf(Pair("data", data), Pair("keyword", keyword))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewItemNewInteractionBinding>(inflater, R.layout.view_item_new_interaction, container, false)
        val arguments = this.arguments
        // With no arguments the item is null, and the ?. calls below leave the title and content
        // text unset.
        val data = arguments?.getSerializable("data") as Interaction?
        binding.item = data

        // An absent array becomes an empty list, so title and content receive no keywords.
        val keyword = (arguments?.getStringArray("keyword") ?: arrayOf()).toList()

binding.mTitleView.text=data?.title(requireContext(), keyword)
        binding.mContentView.text=data?.content(context=requireContext(), keyword)

        return binding.root
    }
}
