/*
 * Paints the status bar background with a tagged View inside the activity's android.R.id.content
 * FrameLayout, while the icon tone and the real bar's visibility go through
 * WindowInsetsControllerCompat. The view is found by tag or created in init. Each later change
 * runs updateBar, which asks a bound SystemBarImpl to redo padding, and updateLayout, which sizes
 * the view to getHeight() and lifts it over the content's top padding. hideBar and showBar toggle
 * a suspended flag that zeroes the height and state. hide and show act on the system bar and the
 * cutout mode.
 */
package com.jalvolix.exbar.bar

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.R
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jalvolix.exbar.hasNotch
import com.jalvolix.exbar.hasSoftInputMode
import com.jalvolix.exbar.enabled as isEnabled
import com.jalvolix.exbar.systemBar.SystemBarImpl

internal class StatusBarImpl(private val activity: ComponentActivity) : Bar {
    private val insetsController: WindowInsetsControllerCompat? =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    private val tag = "statusBar"
    private var barView: View? = null
    private var suspended: Boolean = false
    private var systemBar: SystemBarImpl? = null
    private var top: Int = 0

    private val actionBarHeight: Int
        get() {
            val tv = TypedValue()
            // Resolves the theme's action bar size to pixels, or 0 when the theme defines none.
            return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
            else 0
        }

    override fun getHeight(): Int {
            // While suspended (after hideBar) the height is 0, so updateLayout collapses the bar
            // view.
            if (suspended) return 0
            return getStatusBarHeight(activity)
        }

    val systemBarHeight: Int
        get() = getStatusBarHeight(activity)

    override fun isHide(): Boolean = suspended

    val systemBarColor: Int
        get() = readStatusBarColor(activity)

    override fun getBackground(): Drawable? = barView()?.background

    override fun setBackgroundDrawable(background: Drawable?) {
            ensureBarView(activity).background = background
            (background as? ColorDrawable)?.let {
                // A color background picks the icon tone: white (luminance 1.0) turns on light-bar
                // appearance with dark icons, and black (0) leaves the icons light.
                setContentDark(isLightColor(it.color))
            }
        }

    override fun getBackgroundColor(): Int = ((ensureBarView(activity).background as? ColorDrawable)?.color ?: -1)

    override fun setBackgroundColor(backgroundColor: Int) {
            setBackgroundDrawable(ColorDrawable(backgroundColor))
        }

    override fun isShow(): Boolean = isBarVisible()

    override fun getContentIsDark(): Boolean = insetsController?.isAppearanceLightStatusBars ?: false

    override fun setContentDark(enable: Boolean) {
            insetsController?.isAppearanceLightStatusBars = enable
        }

    override fun getMode(): Int = 0

    override fun getState(): Int = if (suspended) 0 else 1

    override fun hideBar() {
        // The flag is set first, so updateLayout reads getHeight() as 0 and shrinks the bar view.
        suspended = true
        updateBar(activity,0)
        updateLayout()
    }

    override fun showBar() {
        suspended = false
        updateBar(activity,-1)
        updateLayout()
    }

    override fun hide(hidden: Boolean) {
        insetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController?.hide(WindowInsetsCompat.Type.statusBars())
        // On notched screens the content extends into the cutout; when the view stays visible it
        // is painted black to fill that strip.
        if (hasNotch(activity)) {
            cutoutMode(true)
            if (hidden) {
                barView()?.visibility = View.GONE
            } else {
                setBackgroundDrawable(ColorDrawable(Color.BLACK))
            }
        } else {
            // Without a notch, the cutout mode follows hidden and the bar view is always gone.
            cutoutMode(hidden)
            barView()?.visibility = View.GONE
        }
        updateBar(activity,-1)
    }

    override fun setBackgroundResource(@DrawableRes res: Int) {
        setBackgroundDrawable(ContextCompat.getDrawable(activity, res))
    }

    override fun show() {
        insetsController?.show(WindowInsetsCompat.Type.statusBars())
        barView()?.visibility = View.VISIBLE
        updateBar(activity,-1)

    }

    private fun updateBar(activity: Activity, height: Int) {
        // Does nothing until bindSystemBar has stored a SystemBarImpl.
        systemBar?.applyPadding(activity, height, 0)
    }

    private fun updateLayout() {
        val barView = barView() ?: return
        // The cast holds for any child of the content FrameLayout, which gives its children
        // FrameLayout.LayoutParams.
        val params = barView.layoutParams as FrameLayout.LayoutParams
        params.height = height
        // A FrameLayout child sits at paddingTop + topMargin, so a content padding of 72 px gives
        // topMargin -72 and puts the view at the layout's top edge; adjust-pan windows also add
        // top.
        if (activity.window.hasSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)) {
            params.topMargin = -contentLayout().paddingTop + top
        } else {
            params.topMargin = -contentLayout().paddingTop
        }
        "update ${-contentLayout().paddingTop} + ${suspended}".let {
            if (isEnabled) Log.e(FrameLayout.LayoutParams::class.java.simpleName, it)
        }
        barView.layoutParams = params
    }

    init {
        // Reuses any view already tagged in the content layout, else creates one.
        barView = contentLayout().findViewWithTag(tag) ?: ensureBarView(activity)
        // Starts the bar view with the window's current status bar color through
        // setBackgroundColor, which also picks the icon tone.
        backgroundColor = readStatusBarColor(activity)
    }

    fun bindSystemBar(systemBar: SystemBarImpl) {
        // Stored before ensureBarView so that the padding call there reaches this system bar.
        this.systemBar = systemBar
        barView = ensureBarView(activity)
    }

    /**
     * The content's top padding: none, the bar view lies over the content's top, where the app's screens leave
     * the bar's height (getHeight()) themselves.
     */
    fun getTopPadding(): Int = 0

    fun getActionModeOffset(): Int {
        val actionBar = activity.window.decorView.findViewById<View>(R.id.action_mode_bar_stub)
        // When the action mode stub exists but is gone, only the visible bar's height counts;
        // otherwise the action bar size is added, e.g. a 168 px action bar and a 72 px bar give
        // 240.
        return if (actionBar != null && actionBar.visibility == View.GONE) {
            if (isBarVisible()) height else 0
        } else {
            actionBarHeight + if (isBarVisible()) height else 0
        }
    }

    fun View.getVisibleHeight(): Int {
        val frame = Rect()
        getWindowVisibleDisplayFrame(frame)
        if (isEnabled) Log.e(View::class.java.simpleName, frame.bottom.toString())
        // The height of the window's visible frame, e.g. top 72 and bottom 1920 give 1848.
        return frame.bottom - frame.top
    }

    /**
     * 在状态栏下面添加一个背景View用来控制
     */
    private fun ensureBarView(activity: Activity): View {
        val existing = barView()
        val barView = existing ?: View(activity)
        barView.tag = tag
        updateBar(activity,-1)
        // Added before updateLayout, which finds the view by tag and returns early if it is not
        // attached.
        if (existing == null) contentLayout().addView(barView)
        updateLayout()
        return barView
    }

    private fun barView(): View? {
        // Falls back to a tag lookup while the field is still null, as during init.
        return barView ?: contentLayout().findViewWithTag<View>(tag)
    }

    @Deprecated("已经完全由自定义的代替")
    private fun hasBarView(): Boolean = barView() != null

    private fun isLightColor(color: Int): Boolean {
        // Luminance runs from 0 to 1; 0.5 and above counts as light.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    private fun isBarVisible(): Boolean {
        return barView()?.run { visibility == View.VISIBLE } ?: false
    }

    private fun contentLayout(): FrameLayout = activity.window.decorView
            .findViewById(android.R.id.content)


    private fun readStatusBarColor(activity: Activity): Int = activity.window.statusBarColor

    private fun cutoutMode(isFullScreen: Boolean = true) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        activity.window.attributes.apply {
            layoutInDisplayCutoutMode = if (isFullScreen) {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            } else {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            // Reassigning the attributes makes the window apply the changed mode.
            activity.window.attributes = this
        }
    }

    @Deprecated("已经完全有自定义的代替，所以没必要清除")
    private fun removeBarView() {
        barView()?.run {
            background = null
            contentLayout().removeView(this)
            barView = null
        }
    }

    companion object {
        fun getStatusBarHeight(activity: Activity): Int {
            // Looks up the platform's status_bar_height dimen by name; an id of 0 means none was
            // found, and the height is then 0.
            val i = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (i > 0) activity.resources.getDimensionPixelSize(i) else 0
        }
    }
}
