/*
 * Puts the window's navigation bar behind the Bar interface: colour goes to the window, while
 * visibility and icon contrast go through the insets controller. updateInsets, show and hide each
 * ask the bound SystemBarImpl to reapply padding. getEdgePadding and getHeight work out their
 * values from the stored insets and the hidden flag.
 */
package com.jalvolix.exbar.bar

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jalvolix.exbar.systemBar.SystemBarImpl

/**
 * The navigation bar: its colour is the window's navigation bar colour, its size the last insets
 * the decor view received; the content keeps a padding of that size while the bar shows.
 */
internal class NavigationBarImpl(private val activity: ComponentActivity) : Bar {
    private val insetsController: WindowInsetsControllerCompat? =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    private var insets: Insets = Insets.NONE
    private var hidden = false
    /**
     * Null until bindSystemBar is called; before that, the safe calls skip every padding update.
     */
    private var systemBar: SystemBarImpl? = null

    fun bindSystemBar(systemBar: SystemBarImpl) {
        this.systemBar = systemBar
    }

    fun updateInsets(insets: Insets) {
        this.insets = insets
        systemBar?.applyPadding(activity, -1, 0)
    }

    /**
     * (right, bottom) padding the content needs: a bar on the right in landscape, else at the bottom.
     */
    fun getEdgePadding(): Pair<Int, Int> = if (hidden) Pair(0, 0) else Pair(insets.right, insets.bottom)

    override fun setBackgroundColor(color: Int) {
        activity.window.navigationBarColor = color
    }

    override fun setBackgroundResource(drawable: Int) {
        setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable))
    }

    /**
     * Only a ColorDrawable carries over, as its colour; any other drawable, and null, leave the
     * colour as it was.
     */
    override fun setBackgroundDrawable(drawable: Drawable?) {
        (drawable as? ColorDrawable)?.let { setBackgroundColor(it.color) }
    }

    override fun getBackground(): Drawable = ColorDrawable(getBackgroundColor())

    override fun setContentDark(isDark: Boolean) {
        // A light appearance gives dark icons, so isDark maps straight onto it; with no controller
        // the call does nothing.
        insetsController?.isAppearanceLightNavigationBars = isDark
    }

    override fun show() {
        hidden = false
        insetsController?.show(WindowInsetsCompat.Type.navigationBars())
        systemBar?.applyPadding(activity, -1, 0)
    }

    override fun hide(hide: Boolean) {
        if (!hide) return show()
        // The flag changes before padding is reapplied, so getEdgePadding and getHeight already
        // give the new values; while hidden, both give zero.
        hidden = true
        insetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
        systemBar?.applyPadding(activity, -1, 0)
    }

    override fun hideBar() = hide(true)

    override fun showBar() = show()

    override fun isHide(): Boolean = hidden

    override fun isShow(): Boolean = !hidden

    /**
     * Covers whichever edge the bar sits on: insets with bottom 48 and right 0 give 48, and in
     * landscape bottom 0 and right 48 also give 48.
     */
    override fun getHeight(): Int = if (hidden) 0 else maxOf(insets.bottom, insets.right)

    override fun getBackgroundColor(): Int = activity.window.navigationBarColor

    override fun getMode(): Int = 0

    override fun getState(): Int = if (hidden) 0 else 1

    override fun getContentIsDark(): Boolean = insetsController?.isAppearanceLightNavigationBars ?: false
}
