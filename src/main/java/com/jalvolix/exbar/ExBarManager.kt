/*
 * Entry point that resolves a lifecycle owner's SystemBar through BarCache and picks one of its
 * two bars by index.
 */
package com.jalvolix.exbar

import androidx.lifecycle.LifecycleOwner
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.systemBar.SystemBar

object ExBarManager {
    /**
     * Separate from the top-level enabled flag read by the log helpers.
     */
    var enabled = true

    fun getSystemBar(
        owner: LifecycleOwner
    ): SystemBar = BarCache.getOrCreate(owner)

    fun getFragmentBar(owner: LifecycleOwner): Bar = getSystemBar(owner).getBar(1)

    fun getActivityBar(owner: LifecycleOwner): Bar = getSystemBar(owner).getBar(0)

    @Deprecated("")
    @JvmStatic
    fun legacyNoOp(){}
}
