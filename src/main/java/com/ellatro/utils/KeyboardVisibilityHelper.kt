/*
 * Tracks soft keyboard visibility for an activity. On every global layout pass it compares the
 * window's visible display frame with the root view height, and publishes visibility and height
 * deltas through LiveData. When the activity routes its touches to dispatchTouchEvent, it also
 * clears focus and hides the keyboard after a tap outside the focused EditText. The two companion
 * flags are shared by all instances, and each one suppresses a single such tap before resetting
 * itself. The constructor registers the listener at once, so the activity's content view must
 * already be set.
 */
package com.ellatro.utils

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class KeyboardVisibilityHelper(val activity: Activity) {
    private val mutableKeyboardVisibility = MutableLiveData<Boolean>()
    val keyboardVisibility: LiveData<Boolean> get() = mutableKeyboardVisibility
    private val mutableHeightChange = MutableLiveData<Int>()
    val heightChange: LiveData<Int> get() = mutableHeightChange
    /**
     * This starts at 0, so the first check always reports a change and publishes the negative of
     * the full visible height.
     */
    private var lastVisibleHeight = 0
    private var keyboardVisible = false
    private var inputMethodManager: InputMethodManager? = null

    private val contentView: View
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardState() }

    init {
        val contentParent = activity.findViewById<View>(android.R.id.content) as FrameLayout
        inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The activity's own root view is observed, not the system content frame.
        contentView = contentParent.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Stops following layout passes, for a helper built for one measurement. */
    fun stopListening() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun computeVisibleHeight(): Int {
        val visibleDisplayFrame = Rect()
        contentView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        return visibleDisplayFrame.bottom - visibleDisplayFrame.top
    }

    private fun isTouchOutsideEditText(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val outLocation = intArrayOf(0, 0)
            v.getLocationInWindow(outLocation)
            val left = outLocation[0]
            val top = outLocation[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The inequalities are strict, so a touch exactly on the EditText's edge counts as
            // outside. A focused view that is not an EditText never triggers hiding.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun checkKeyboardState() {
        val visibleHeight = computeVisibleHeight()
        if (visibleHeight != lastVisibleHeight) {
            val screenHeight = contentView.rootView.height
            // The value is positive when the visible area shrinks. For example, going from 2000 to
            // 1200 publishes 800.
            mutableHeightChange.value = lastVisibleHeight - visibleHeight
            // The keyboard counts as shown when more than a quarter of the root height is covered.
            // For a root of 2000, a visible height of 1200 hides 800, and 800 > 500 gives true.
            if (screenHeight - visibleHeight > screenHeight / 4) {
                mutableKeyboardVisibility.value = true
                keyboardVisible = true
            } else {
                mutableKeyboardVisibility.value = false
                keyboardVisible = false
            }
            contentView.requestLayout()

            lastVisibleHeight = visibleHeight
        }
    }

    fun isKeyboardVisible(): Boolean {
        // The check is forced here rather than waiting for a layout pass, so a freshly built
        // helper gives an answer at once.
        checkKeyboardState()
        return keyboardVisible
    }

    fun dispatchTouchEvent(superDispatchTouchEvent: (MotionEvent) -> Boolean, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_POINTER_UP) {
            // 点击输入框以外的区域时，延迟清除焦点并隐藏键盘
            val v = activity.currentFocus
            if (v != null && isTouchOutsideEditText(v, ev) && inputMethodManager != null) {
                // The 100 ms delay lets the tap reach its target before focus is cleared. The
                // flags are read when the delayed block runs, not when the tap happens.
                v.postDelayed({
                    if (clearFocusEnabled && hideKeyboardEnabled) {
                        v.clearFocus()
                    } else {
                        // If either flag was off, focus is kept and clearFocusEnabled is reset. So
                        // disableHideKeyboard also skips the clear for that one tap.
                        clearFocusEnabled = true
                    }
                    if (hideKeyboardEnabled) {
                        inputMethodManager!!.hideSoftInputFromWindow(v.windowToken, 0)
                    } else {
                        hideKeyboardEnabled = true
                    }
                }, 100)
            }
            return superDispatchTouchEvent.invoke(ev)
        }

        // Other actions skip the passed-in dispatcher and go to the window, falling back to the
        // activity's onTouchEvent when the window does not consume them.
        return activity.window.superDispatchTouchEvent(ev) || activity.onTouchEvent(ev)
    }

    companion object {
        @Volatile
        var clearFocusEnabled: Boolean = true

        @Volatile
        var hideKeyboardEnabled: Boolean = true
    }
}
