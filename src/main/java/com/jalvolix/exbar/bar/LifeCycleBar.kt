package com.jalvolix.exbar.bar

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvolix.exbar.systemBar.SystemBarImpl

/**
 * A bar as one owner (activity or fragment) sees it: what the owner sets is kept and set again each
 * time the owner resumes, so each screen gets back its own colours. [bar] is the window's bar.
 */
class LifeCycleBar(owner: LifecycleOwner, activity: FragmentActivity, inner: Bar) : Bar by inner {
    val bar: Bar = if (inner is LifeCycleBar) inner.bar else inner
    private var background: Drawable? = null
    private var contentDark: Boolean? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                background?.let { bar.setBackgroundDrawable(it) }
                contentDark?.let { bar.setContentDark(it) }
            }
        })
    }

    fun bindSystemBar(systemBar: SystemBarImpl) {
        when (val b = bar) {
            is StatusBarImpl -> b.bindSystemBar(systemBar)
            is NavigationBarImpl -> b.bindSystemBar(systemBar)
        }
    }

    override fun setBackgroundColor(color: Int) {
        bar.setBackgroundColor(color)
        background = bar.getBackground()
    }

    override fun setBackgroundResource(drawable: Int) {
        bar.setBackgroundResource(drawable)
        background = bar.getBackground()
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        bar.setBackgroundDrawable(drawable)
        background = drawable
    }

    override fun setContentDark(isDark: Boolean) {
        bar.setContentDark(isDark)
        contentDark = isDark
    }
}
