/*
 * Keeps one SystemBar per lifecycle owner in a lazily created singleton map keyed by the owner's
 * hashCode. An activity entry wraps a new status bar and a new navigation bar in LifeCycleBar
 * objects bound to that activity. A fragment entry reuses its activity's entry, creating it first
 * if needed, and wraps those same two bars again in LifeCycleBar objects bound to the fragment.
 * getOrCreate picks the path by owner type, and remove drops an entry by that same key.
 */
package com.jalvolix.exbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl
import com.jalvolix.exbar.systemBar.SystemBar
import com.jalvolix.exbar.systemBar.SystemBarImpl

internal class BarCache private constructor() {
    companion object {
        private val instance = lazy { BarCache() }
        private val cache: BarCache
            get() = instance.value

        /**
         * Takes the owner's hashCode, not the owner, since that is the map key.
         */
        fun remove(key: Int) {
            cache.bars.remove(key)
        }

        fun getOrCreateForFragment(owner: Fragment): SystemBar {
            val key = owner.hashCode()
            return cache.bars[key]
                ?: (getOrCreateForActivity(owner.requireActivity()) as SystemBarImpl).run {
                    synchronized(SystemBarImpl::class) {
                        val fragmentStatusBar = LifeCycleBar(owner, owner.requireActivity(), statusBar)
                        val fragmentNavigationBar = LifeCycleBar(owner, owner.requireActivity(), navigationBar)
                        // SystemBarImpl takes the navigation bar before the status bar.
                        SystemBarImpl(
                            owner.requireActivity(),
                            fragmentNavigationBar,
                            fragmentStatusBar
                        ).run {
                            cache.bars[key] = this
                            this
                        }
                    }
                }
        }

        fun getOrCreateForActivity(owner: FragmentActivity): SystemBar {
            val key = owner.hashCode()
            return cache.bars[key]  ?: StatusBarImpl(owner).run {
                val statusBar = this
                NavigationBarImpl(owner).run {
                    val navigationBar = this
                    synchronized(SystemBarImpl::class) {
                        SystemBarImpl(
                            owner,
                            LifeCycleBar(owner, owner, navigationBar),
                            LifeCycleBar(owner, owner, statusBar)
                        ).run {
                            cache.bars[key] = this
                            this
                        }
                    }
                }
            }

        }

        /**
         * Any owner that is not a Fragment is cast to FragmentActivity, and the cast throws
         * ClassCastException if the owner is neither.
         */
        fun getOrCreate(owner: LifecycleOwner): SystemBar =
            if (owner is Fragment) getOrCreateForFragment(owner)
            else getOrCreateForActivity(owner as FragmentActivity)

    }

    private val bars = mutableMapOf<Int, SystemBar>()
}
