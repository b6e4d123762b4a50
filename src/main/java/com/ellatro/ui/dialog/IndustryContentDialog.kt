/*
 * A bottom-anchored dialog that shows a title taken from its arguments above text bound through an
 * observable field, and closes when the close view is tapped. The title must come through
 * newInstance, while the body text is set on content by the caller.
 */
package com.ellatro.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogIndustryContentBinding

class IndustryContentDialog : BaseDialogFragment() {

    /**
     * The field object itself, not its current string, is handed to the binding in initContent, so
     * values set on it later can still reach the layout.
     */
    var content = ObservableField<String?>()

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        gravity = Gravity.BOTTOM

        // Without arguments or a "title" key, the title falls back to an empty string.
        val title = arguments?.getString("title") ?: ""

        val binding = inflateBinding<DialogIndustryContentBinding>(parent, R.layout.dialog_industry_content)

        binding.setText(content)
        binding.title.setText(title)
        // Lets the content text scroll inside its own bounds when it is taller than the view.
        binding.content.setMovementMethod(ScrollingMovementMethod.getInstance())
        binding.close.setOnClickListener(::dismissOnClick)
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String): IndustryContentDialog {

            val dialog = IndustryContentDialog()
            // The title goes into the fragment arguments so initContent can read it back when the
            // content is built.
            dialog.arguments = bundleOf("title" to title)

            return dialog
        }

    }

}
