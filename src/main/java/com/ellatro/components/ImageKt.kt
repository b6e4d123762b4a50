/*
 * Glide extension that loads an image into an ImageView and, once the drawable is ready, resizes
 * the view so its height follows the drawable's aspect ratio at the view's measured width.
 * onResourceReady passes a "w:h" string to makeImageViewSize. That function defers the sizing to
 * the next global layout through runOnGlobalLayout, so measuredWidth is available; a failed load
 * resets the height to WRAP_CONTENT.
 */
package com.ellatro.components

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

//加载图片，加载成功后按图片宽高比调整ImageView尺寸
@SuppressLint("CheckResult")
fun <T : Drawable> RequestBuilder<T>.loadWithRatio(view: ImageView) {
    listener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            val lp = view.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = lp
            return false
        }

        override fun onResourceReady(
            resource: T,
            model: Any,
            target: Target<T>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            resource.let {
                makeImageViewSize(view, "${it.intrinsicWidth}:${it.intrinsicHeight}")
            }
            // Returning false lets Glide still deliver the drawable to the target set by into.
            return false
        }

    })
    into(view)
}


//ratio格式为 宽:高，按ImageView测量宽度等比计算高度
private fun makeImageViewSize(view: ImageView, ratio: String) {
    val ws = ratio.split(":")
    val w = ws.get(0)
    val h = ws.get(1)
    view.runOnGlobalLayout {
        val width = view.measuredWidth
        // Example: a 400:300 drawable in a 200px-wide view gives ratioW 2.0 and a height of 150.
        val ratioW = w.toInt() * 1.0f / width
        val height = h.toInt() / ratioW
        val lp = view.layoutParams
        lp.height = height.toInt()
        lp.width = width
        view.layoutParams = lp
    }
}

//在下一次全局布局时执行一次body
fun View.runOnGlobalLayout(body: () -> Unit) {
    val top = this
    val listener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                body.invoke()
                // The listener removes itself after its first call, so body runs once per
                // registration.
                top.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}
