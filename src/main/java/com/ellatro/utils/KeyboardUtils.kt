@file:JvmName("KeyboardUtils")

package com.ellatro.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Builds a new helper per call, which measures the current frame at once and then stops
 * listening to layout passes.
 */
fun isKeyboardVisible(activity: Activity): Boolean {
    val helper = KeyboardVisibilityHelper(activity)
    return helper.isKeyboardVisible().also { helper.stopListening() }
}

fun isKeyboardVisibleInFragment(fragment: Fragment): Boolean {
    return isKeyboardVisible(fragment.requireActivity())
}

/** 调用后输入框将不会自动消除焦点 */
fun disableClearFocus() {
    // Lasts for the next outside tap only.
    KeyboardVisibilityHelper.Companion.clearFocusEnabled = false
}

/** 调用后虚拟键盘将不会消失。 */
fun disableHideKeyboard() {
    KeyboardVisibilityHelper.Companion.hideKeyboardEnabled = false
}

/**
 * Focus comes first, because showSoftInput targets the focused view.
 */
fun EditText.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    imm.showSoftInput(this, 0)
}
