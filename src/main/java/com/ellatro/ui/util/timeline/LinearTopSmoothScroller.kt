/*
 * Smooth scroller that snaps the target item to the top of the list. The fast flag picks a speed
 * in init, but calculateSpeedPerPixel resets it to the slow value on each call.
 */
package com.ellatro.ui.util.timeline

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(private val context: Context,fast: Boolean) :
    LinearSmoothScroller(context) {
    private var speed = 0.03f
    init {

        if (fast){
            useFastSpeed()
        }else{
            useSlowSpeed()
        }
    }
    fun useFastSpeed() {
        speed = 0.003f * context.resources.displayMetrics.density
    }
    fun useSlowSpeed(){
        speed = 0.09f * context.resources.displayMetrics.density
    }

    /**
     * Returns 0.09 ms per pixel whatever the flag. At density 3, speed is 0.27, and 0.27 / 3 =
     * 0.09, so 1000 px takes about 90 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        useSlowSpeed()
        return speed / displayMetrics.density
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
