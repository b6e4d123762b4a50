/*
 * A full-width popup that slides up from the bottom with share and share-image rows. Those rows
 * report 0 and 1 to the caller's listener, and a cancel row dismisses the popup. show dims the
 * window to 0.4 alpha before anchoring the popup at the bottom.
 */
package com.ellatro.ui.util.estate

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ellatro.R
import com.ellatro.components.BasePopupWindow
import com.ellatro.databinding.EstateMoreBinding
import com.dorriza.base.utils.DarkModeUtils

class MoreMenuPopup(activity:Activity?,listener:(position:Int)->Unit) : BasePopupWindow(activity) {

    private val binding = EstateMoreBinding.inflate(inflater)

    init {
        binding.dark = DarkModeUtils.isDarkMode(activity)

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        contentView = binding.root
        animationStyle = R.style.anim_popup_bottom
        binding.shareView.setOnClickListener {
            // The popup stays open after a row is tapped, so closing it is up to the listener.
            listener(0)
        }
        binding.shareImageView.setOnClickListener {
            listener(1)
        }
        binding.cancelView.setOnClickListener {
            dismiss()
        }
    }


    fun show(view: View?) {
        setWindowAlpha(0.4f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
