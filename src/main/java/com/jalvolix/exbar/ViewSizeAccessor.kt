/*
 * Wraps a view's layoutParams height and width as properties that ObjectAnimator can set by name.
 */
package com.jalvolix.exbar

import android.view.View

class ViewSizeAccessor(private val rView: View) {

    var height: Int
        get() = rView.layoutParams.height
        set(value) {
            rView.layoutParams.height = value
            // Needed for the new size to take effect.
            rView.requestLayout()
        }

    var width: Int
        get() = rView.layoutParams.width
        set(value) {
            rView.layoutParams.width = value
            rView.requestLayout()
        }
}
