/*
 * Returns a view's x and y position within its window as a pair.
 */
package com.jalvolix.exbar

import android.util.Pair
import android.view.View

object LocationUtils {
    @PublishedApi internal fun getWindowLocation(view: View): Pair<Int, Int> =
        IntArray(2).let {
            view.getLocationInWindow(it)
            Pair(it[0], it[1])
        }
}
