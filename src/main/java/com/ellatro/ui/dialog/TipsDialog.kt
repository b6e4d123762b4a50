/*
 * Centered dialog that shows the image of a ChatTarget passed through arguments and reports a tap
 * on it to an OnConfirmListener. create stores the target under "data". Each time initContent
 * builds the content, it records the target's dialog_id in the "tipsDialogIds" preference set,
 * wires the close and image taps, and loads the image with Glide. setListener must be called
 * before the image is tapped for the tap to be reported.
 */
package com.ellatro.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogTipsBinding
import com.ellatro.model.ChatTarget

class TipsDialog : BaseDialogFragment() {
    private var listener: OnConfirmListener? = null

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        gravity = Gravity.CENTER
        val binding = inflateBinding<DialogTipsBinding>(parent, R.layout.dialog_tips)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        val chatTarget = arguments?.getSerializable("data") as? ChatTarget

        val sharedPreferences = requireContext().getSharedPreferences("project", Context.MODE_PRIVATE)

        // The stored set is copied into a new one because it must not be changed in place; commit
        // saves it synchronously.
        val pushIds = sharedPreferences.getStringSet("tipsDialogIds", HashSet<String?>())
        val newPushIds = HashSet<String?>()
        newPushIds.addAll(pushIds ?: emptySet())
        newPushIds.add(chatTarget?.dialog_id)
        val editor = sharedPreferences.edit()
        editor.putStringSet("tipsDialogIds", newPushIds)
        editor.commit()

        // The listener receives null when no target was passed; the dialog closes either way.
        binding.imageView.setOnClickListener {
            listener?.onConfirm(chatTarget)
            dismiss()
        }

        // Without a target no image is loaded, but the tap handler stays active.
        if (chatTarget != null) {
            Glide.with(this).load(
                chatTarget.image
            ).into(
                binding.imageView
            )
        }

    }

    fun setListener(listener: OnConfirmListener): TipsDialog {
        this.listener = listener
        return this
    }

    companion object {
        @JvmStatic
        fun create(dialogMode: ChatTarget) = TipsDialog().apply {
            arguments = bundleOf(
                "data" to dialogMode
            )
        }
    }

    interface OnConfirmListener {
        fun onConfirm(target: ChatTarget?)
    }

}
