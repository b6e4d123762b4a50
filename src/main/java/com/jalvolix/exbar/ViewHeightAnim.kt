/*
 * Animates a view's layoutParams height to a target value over the given milliseconds, using
 * ViewSizeAccessor.
 */
package com.jalvolix.exbar

import android.animation.ObjectAnimator
import android.view.View

fun View.animateHeight(height: Int, duration: Int) {
    ObjectAnimator.ofInt(ViewSizeAccessor(this), "height", height).run {
        setDuration(duration.toLong())
        start()
    }
}
