/*
 * Makes the activity draw edge to edge and manages its status and navigation bars as one unit.
 * init turns off decor fitting, forwards navigation bar insets from the decor view to the
 * NavigationBarImpl and binds both bars back to this object. Setters apply to both bars, while
 * getters pick one by index. applyPadding pads the content view so it clears the bars or the
 * keyboard.
 */
package com.jalvolix.exbar.systemBar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.jalvolix.exbar.ExBarManager
import com.jalvolix.exbar.animateHeight
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl
import com.jalvolix.exbar.visibleHeight
import com.jalvolix.exbar.hasSoftInputMode

class SystemBarImpl(
    activity: Activity,
    val navigationBar: LifeCycleBar,
    val statusBar: LifeCycleBar
) : SystemBar {

    /**
     * Only for windows in adjust-resize mode: pins the content view to its first measured height,
     * then animates its height whenever keyboard visibility changes.
     */
    private fun setupImeAnimation(activity: Activity) {
        val window = activity.window
        if (window.hasSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)) {
            ViewCompat.setOnApplyWindowInsetsListener(
                getContentView(activity),
                object : OnApplyWindowInsetsListener {
                    private var lastImeVisible = false

                    // the content height is pinned once, after its first layout
                    private var fixed = true

                    override fun onApplyWindowInsets(
                        view: View,
                        insets: WindowInsetsCompat
                    ): WindowInsetsCompat {
                        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                        // While disabled the insets pass straight through and lastImeVisible is
                        // not updated, so the first change after enabling is compared with the
                        // older state.
                        if (!ExBarManager.enabled) {
                            return insets
                        }
                        if (fixed) {
                            // Several inset passes may arrive before the first layout, each adding
                            // a listener; the inner fixed check lets only the first pin the
                            // height, and each listener removes itself after one call.
                            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    if (fixed) {
                                        view.updateLayoutParams { height = view.measuredHeight }
                                        fixed = false
                                    }
                                }
                            })
                        }

                        // Animates only on a change, so repeated insets with the same keyboard
                        // state don't restart the animation.
                        if (lastImeVisible != imeVisible) {
                            view.animateHeight(view.visibleHeight, 100)
                            lastImeVisible = imeVisible
                        }

                        return insets
                    }
                }
            )
        }

    }

    override fun setBackgroundResource(resource: Int) {
        statusBar.setBackgroundResource(resource)
        navigationBar.setBackgroundResource(resource)
    }

    override fun setContentDark(isDark: Boolean) {
        navigationBar.setContentDark(isDark)
        statusBar.setContentDark(isDark)
    }

    override fun setBackgroundDrawable(drawable: Drawable) {
        statusBar.setBackgroundDrawable(drawable)
        navigationBar.setBackgroundDrawable(drawable)
    }

    override fun getHeight(index:Int): Int {
        return getBar(index)
            .getHeight()
    }

    /**
     * Index 0 is the status bar; any other value, negatives included, selects the navigation bar.
     */
    override fun getBar(index: Int): Bar = if (index == 0) statusBar else navigationBar
    override fun getContentIsDark(index:Int): Boolean {
        return getBar(index)
            .getContentIsDark()
    }
    override fun getBackground(index:Int): Drawable? {
        return getBar(index)
            .getBackground()
    }

    override fun fullScreen(hidden: Boolean){
        statusBar.hide(hidden)
        navigationBar.hide(hidden)
    }
    override fun getBackgroundColor(index: Int): Int {
        return getBar(index).getBackgroundColor()
    }

    init {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // Only navigation bar insets are forwarded; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
            val navigationInsets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            (navigationBar.bar as NavigationBarImpl).updateInsets(navigationInsets)
            insets
        }

        this.statusBar.bindSystemBar(this)
        this.navigationBar.bindSystemBar(this)
    }

    private fun getContentView(activity: Activity) =
        activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)

    /**
     * With imeHeight -1 the top is the status padding and the navigation edge padding is kept.
     * Otherwise, when visible is non-zero, the keyboard height replaces the edge the navigation
     * bar occupies: edge (0, 48) with imeHeight 800 gives bottom 800, edge (48, 0) gives right
     * 800, and top is the status padding. When visible is 0, top becomes imeHeight itself.
     */
    fun applyPadding(activity: Activity, imeHeight:Int, visible:Int) {
        val statusBarImpl = statusBar.bar as StatusBarImpl
        val statusTop = statusBarImpl.getTopPadding()

        val navigation = navigationBar.bar as NavigationBarImpl
        var (right, bottom) = navigation.getEdgePadding()

        var top = imeHeight
        if (imeHeight == -1) {
            top = statusTop
        } else if (visible != 0) {
            if (bottom != 0) bottom = imeHeight
            else right = imeHeight
            top = statusTop
        }
        // Lets children draw into the padded area instead of being clipped at it.
        getContentView(activity).clipToPadding = false
        getContentView(activity).setPadding(0, top, right, bottom)


    }

    /**
     * Despite the parameter name, the color goes to both bars.
     */
    override fun setBackgroundColor(statusBarColor: Int) {
        statusBar.setBackgroundColor(statusBarColor)
        navigationBar.setBackgroundColor(statusBarColor)
    }


    override fun show() {
        navigationBar.show()
        statusBar.show()
    }

}
