/*
 * Base for dialog fragments that host subclass content, size and place their window, route back
 * presses, and wrap activity-result and permission launchers. onCreate restores saved settings and
 * registers the launchers. onCreateView then lets the subclass fill the container of the base
 * layout through initContent, for example via inflateBinding, which records whether the content
 * matches its parent and moves its margins into fields. onStart turns those records, margins and
 * max sizes into the window's width, height, gravity, animation and alpha. The permission flows
 * share a request code kept in the companion object, so the check call must come before the
 * request call.
 */
package com.ellatro.components.pictureSelect

import android.content.DialogInterface
import com.dorriza.base.utils.DensityUtils
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ellatro.R

abstract class BaseDialogFragment : DialogFragment(R.layout.fragment_base_dialog) {
    /**
     * Margins taken off the content in inflateBinding; the larger of each pair, doubled, is
     * subtracted from the screen size in computeHeight and computeWidth.
     */
    private var savedTopMargin = 0
    private var savedBottomMargin = 0
    var onDismissListener: (() -> Unit)? = null
    /**
     * Guards onFirstResume so it runs once per instance; it is not saved, so a recreated fragment
     * runs it again.
     */
    private var initialized = false
    /**
     * Only one pending single-permission callback is kept; each request replaces the previous one
     * before its result arrives.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    private lateinit var requestForResult: ActivityResultLauncher<Intent>
    private var activityResultCallback: ((ActivityResult) -> Unit)? = null
    private var rootView: View? = null
    /**
     * Set by inflateBinding to WRAP_CONTENT or MATCH_PARENT; until then the window wraps its
     * content.
     */
    private var widthMode = wrapContent
    private var heightMode = wrapContent

    /**
     * 弹框重心位置
     */
    var gravity = Gravity.CENTER

    /**
     * 点外部取消
     */
    var cancelOnTouchOutside = true

    /**
     * 弹框主题
     */
    @StyleRes
    var animStyle = R.style.bottomDialogAnimStyle

    /**
     * 窗口动画
     */
    @StyleRes
    var dialogTheme = R.style.MyDialog
    /**
     * Default to the screen size read when the fragment is constructed, and are used only when the
     * content matches its parent.
     */
    var maxHeight = DensityUtils.getScreenHeight()
    var maxWidth = DensityUtils.getScreenWidth()
    private var savedStartMargin = 0
    private var savedEndMargin = 0


    /**
     * Pushes gravity, computed size, animations from dialogTheme and alpha onto the window;
     * without a window only cancelability is set. Runs in onStart and again whenever alpha
     * changes.
     */
    private fun applyWindowAttributes() {
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = gravity
            params.width = computeWidth()
            params.height = computeHeight()

            // A value of 0 leaves the window's current animations as they are.
            if (dialogTheme != 0) {
                it.setWindowAnimations(dialogTheme)
            }
            params.alpha = this.alpha
            it.attributes = params
        }
        // Cancelable is forced to true on every apply, so a value set earlier is overwritten here.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    var alpha = 1.0f

    /**
     * Fallback of onBackPressedDispatcher. dialog.onBackPressed returns Unit rather than null, so
     * dismiss runs only when there is no dialog.
     */
    private fun dismissOnBack() {
        try {
            dialog?.onBackPressed() ?: dismiss()
        } catch (exception: IllegalStateException) {
            // The state-loss error raised after onSaveInstanceState is swallowed so a late back
            // press does not crash; any other IllegalStateException is rethrown.
            if ("Can not perform this action after onSaveInstanceState" !=
                exception.message
            ) {
                throw exception
            }
        }
    }

    /**
     * Only the key-up of BACK is consumed and sent to this fragment's own dispatcher, so callbacks
     * added to it run first and dismissOnBack runs only when none is enabled; other events return
     * false and keep the dialog's own handling.
     */
    private fun handleKey(
        dialog: DialogInterface, keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if ((event.action == KeyEvent.ACTION_UP
                    && keyCode == KeyEvent.KEYCODE_BACK)
        ) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return false
    }

    private lateinit var requestSinglePermission: ActivityResultLauncher<String>
    private lateinit var requestMorePermission: ActivityResultLauncher<Array<String>>
    private val startActivityContract = ActivityResultContracts.StartActivityForResult()

    private fun dispatchActivityResult(result: ActivityResult) {
        activityResultCallback?.invoke(result)
    }

    private fun dispatchSinglePermission(granted: Boolean) {
        permissionCallback?.invoke(granted)
    }

    /**
     * Must run before the fragment reaches STARTED, which is why onCreate calls it; each launcher
     * forwards to a callback field that the launch methods set just before launching.
     */
    private fun registerLaunchers() {
        requestForResult =
            registerForActivityResult(startActivityContract) { result -> dispatchActivityResult(result) }
        requestSinglePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                dispatchSinglePermission(
                    granted
                )
            }
        requestMorePermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
                dispatchPermissions(
                    grants
                )
            }
    }

    /**
     * An empty result map counts as all granted. The shared requestCode goes to the hook and is
     * then reset to -1. Example: {A=true, B=false} calls onPermissionsDenied(code, [B]).
     */
    private fun dispatchPermissions(grants: Map<String, Boolean>) {
        val denied = mutableListOf<String>()
        for ((permission, granted) in grants) {
            if (!granted) denied.add(permission)
        }
        if (denied.isEmpty()) onPermissionsGranted(requestCode) else onPermissionsDenied(
            requestCode,
            denied.toTypedArray()
        )
        requestCode = -1
    }

    /**
     * Receives the arguments, or an empty Bundle when none were set, so overrides never see null.
     */
    open fun onExtraReady(extra: Bundle) {}

    /**
     * An override that skips super also skips onExtraReady.
     */
    protected open fun initContent(
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ) {
        this.onExtraReady(this.arguments ?: Bundle())
    }

    /**
     * Returns WRAP_CONTENT unless inflateBinding saw a MATCH_PARENT height; then maxHeight, or the
     * screen height minus twice the larger vertical margin if that is smaller. Example: screen
     * 2000, top 100, bottom 40, maxHeight 2000 gives 2000 - 200 = 1800.
     */
    private fun computeHeight(): Int {
        var computedHeight = heightMode
        if (heightMode != wrapContent) {
            if (heightMode == matchParent) {
                // Limits height to maxHeight constraint while considering gravity positioning
                if (savedTopMargin > 0 || savedBottomMargin > 0) {
                    val verticalMargin = if (savedTopMargin > savedBottomMargin) {
                        savedTopMargin * 2
                    } else {
                        savedBottomMargin * 2
                    }
                    val availableHeight =
                        DensityUtils.getScreenHeight() - verticalMargin
                    computedHeight =
                        if (availableHeight > maxHeight) maxHeight else availableHeight
                } else {
                    computedHeight = maxHeight
                }
            }
        }
        return computedHeight
    }

    /**
     * Same rule on start and end margins: screen width 1080 with start 24 and end 0 gives 1080 -
     * 48 = 1032, unless maxWidth is smaller.
     */
    private fun computeWidth(): Int {
        var computedWidth = widthMode
        if (widthMode != wrapContent) {
            if (widthMode == matchParent) {
                // Limits width to maxWidth constraint while considering gravity positioning
                if (savedStartMargin > 0 || savedEndMargin > 0) {
                    val horizontalMargin = if (savedStartMargin > savedEndMargin) {
                        savedStartMargin * 2
                    } else {
                        savedEndMargin * 2
                    }
                    val availableWidth =
                        DensityUtils.getScreenWidth() - horizontalMargin
                    computedWidth = if (availableWidth > maxWidth) maxWidth else availableWidth
                } else {
                    computedWidth = maxWidth
                }
            }
        }
        return computedWidth
    }

    /**
     * Attaches the layout to parent and ties the binding to this fragment's lifecycle. The root's
     * layout params must be MarginLayoutParams or the cast throws. Gravity is compared as a single
     * value, so it must be set before this runs, and a combined value such as START with TOP
     * matches neither side.
     */
    fun <T : ViewDataBinding> inflateBinding(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): T {
        val binding: T = DataBindingUtil.inflate(layoutInflater, layoutResId, parent, true)
        binding.lifecycleOwner = this
        val contentView = binding.root
        val layoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthMode = matchParent

            // Save and reset start and end margins for full-width layout
            if (gravity != Gravity.START) {
                savedStartMargin = layoutParams.marginStart
                layoutParams.marginStart = 0
            }
            if (gravity != Gravity.END) {
                savedEndMargin = layoutParams.marginEnd
                layoutParams.marginEnd = 0
            }
        } else {
            // Use WRAP_CONTENT if the width is not set to MATCH_PARENT
            widthMode = wrapContent
        }

        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightMode = matchParent

            // Save and reset top and bottom margins for full-height layout
            if (gravity != Gravity.TOP) {
                savedTopMargin = layoutParams.topMargin
                layoutParams.topMargin = 0
            }
            if (gravity != Gravity.BOTTOM) {
                savedBottomMargin = layoutParams.bottomMargin
                layoutParams.bottomMargin = 0
            }
        } else {
            // Use WRAP_CONTENT if the height is not set to MATCH_PARENT
            heightMode = wrapContent
        }

        //update view
        contentView.layoutParams = layoutParams

        return binding
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * The caller must launch the returned launcher; a second call before the result arrives sends
     * that result to the newer callback.
     */
    fun launchForResult(result: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        this.activityResultCallback = result
        return requestForResult
    }

    /**
     * The default empty array makes withCheckPermissions return true and requestFirstPermission
     * throw on index 0.
     */
    open fun getRequiredPermissions(code: Int): Array<String> {
        return arrayOf()
    }

    protected open fun onFirstResume() {}

    protected open fun onPermissionsDenied(code: Int, permissions: Array<String>) {}

    protected open fun onPermissionsGranted(code: Int) {}

    /**
     * Separate from the activity's dispatcher.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher {
        dismissOnBack()
    }

    /**
     * Stores code in the shared requestCode before checking, so a later requestMorePermissions and
     * its result hook use this code.
     */
    fun withCheckPermissions(code: Int): Boolean {
        requestCode = code
        val required = getRequiredPermissions(code)
        if (required.isEmpty()) return true
        return requireActivity().hasAllPermissions(required)
    }

    /**
     * Without a prior withCheckPermissions the stored code is -1.
     */
    fun requestMorePermissions() {
        val required: Array<String> = getRequiredPermissions(requestCode)
        requestMorePermission.launch(requireActivity().filterDeniedPermissions(required))
    }

    fun requestFirstPermission(code: Int, callback: (Boolean) -> Unit) {
        permissionCallback = callback
        // An empty array for the code throws ArrayIndexOutOfBoundsException.
        val required = getRequiredPermissions(code)[0]
        requestSinglePermission.launch(required)
    }

    fun requestSinglePermission(
        permission: String? = "",
        callback: (Boolean) -> Unit
    ) {
        // A null or empty name falls back to the first permission of code 0.
        if (permission.isNullOrEmpty()) requestFirstPermission(0, callback)
        else {
            permissionCallback = callback
            requestSinglePermission.launch(permission)
        }
    }

    /**
     * These setters return this for chaining; gravity must be set before the content is inflated
     * and size and animation settings before onStart to take effect.
     */
    fun withDialogTheme(@StyleRes resId: Int): BaseDialogFragment {
        this.dialogTheme = resId
        return this
    }

    fun withMaxHeight(maxHeight: Int): BaseDialogFragment {
        this.maxHeight = maxHeight
        return this
    }

    fun withMaxWidth(maxWidth: Int): BaseDialogFragment {
        this.maxWidth = maxWidth
        return this
    }

    fun withOnDismissListener(onDismiss: () -> Unit): BaseDialogFragment {
        this.onDismissListener = onDismiss
        return this
    }

    fun withCancelOnTouchOutside(cancelOnTouchOutside: Boolean): BaseDialogFragment {
        this.cancelOnTouchOutside = cancelOnTouchOutside
        return this
    }

    fun withAnimStyle(@StyleRes animStyle: Int): BaseDialogFragment {
        this.animStyle = animStyle
        return this
    }

    fun withGravity(gravity: Int): BaseDialogFragment {
        this.gravity = gravity
        return this
    }

    /**
     * Tags the transaction with the class's simple name.
     */
    fun showDialog(manager: FragmentManager): BaseDialogFragment {
        super.show(manager, this::class.simpleName)
        return this
    }

    fun restoreAlpha() {
        alpha = 1f
        applyWindowAttributes()
    }

    /**
     * Returns null before onCreateView has set rootView; the type argument is not checked.
     */
    fun <T : View?> findChildView(@IdRes id: Int): T? {
        return rootView?.findViewById<T>(id)
    }

    /*** 生命周期函数 **  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore state if savedInstanceState is available
        savedInstanceState?.let {
            // A missing key reads as 0 here, while the max sizes fall back to the current screen
            // size.
            gravity = it.getInt(GRAVITY_KEY)
            cancelOnTouchOutside = it.getBoolean(OUT_CANCEL_KEY)
            // dialogTheme is stored under the ANIMSTYLE key; animStyle itself is not saved.
            dialogTheme = it.getInt(ANIM_STYLE_KEY)
            maxWidth =
                it.getInt(MAX_WIDTH_KEY, DensityUtils.getScreenWidth())
            maxHeight =
                it.getInt(MAX_HEIGHT_KEY, DensityUtils.getScreenHeight())
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragment)
        setStyle(STYLE_NORMAL, animStyle)
        registerLaunchers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            super.onCreateView(inflater, container, savedInstanceState)
        // If the base layout has no container with this id, initContent is not called.
        val dialogContainer =
            rootView?.findViewById<ViewGroup>(R.id.layout)
        dialogContainer?.let { initContent(it, savedInstanceState) }
        dialog?.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
            handleKey(
                dialog,
                keyCode,
                event
            )
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base class has handled dismissal.
        onDismissListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            onFirstResume()
            initialized = true
        }
    }

    /**
     * Alpha and margins are not saved; margins are recorded again only if the content is inflated
     * through inflateBinding.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Save the current dialog state
        outState.putInt(GRAVITY_KEY, gravity)
        outState.putInt(ANIM_STYLE_KEY, dialogTheme)
        outState.putBoolean(OUT_CANCEL_KEY, cancelOnTouchOutside)
        outState.putInt(MAX_HEIGHT_KEY, maxHeight)
        outState.putInt(MAX_WIDTH_KEY, maxWidth)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here, after onCreateView has recorded the content's modes and
        // margins.
        applyWindowAttributes()
    }

    /**
     * Alpha 0 makes the window fully transparent without dismissing it; restoreAlpha sets it back
     * to 1.
     */
    fun makeTransparent() {
        alpha = 0F
        applyWindowAttributes()
    }

    companion object {
        private const val MAX_WIDTH_KEY = "MAX_WIDTH"
        private const val MAX_HEIGHT_KEY = "MAX_HEIGHT"
        private const val ANIM_STYLE_KEY = "ANIMSTYLE"
        private const val GRAVITY_KEY = "GRAVITY"
        private const val OUT_CANCEL_KEY = "OUT_CANCEL"

        /**
         * Lives in the companion, so it is shared by every instance of every subclass, and a
         * request from another dialog overwrites it.
         */
        private var requestCode = -1
        /**
         * Markers compared against widthMode and heightMode, holding the platform WRAP_CONTENT and
         * MATCH_PARENT values.
         */
        var wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var matchParent = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
