/*
 * View extensions that read the visible window height, wrap a view in a transition Scene, attach a
 * window-insets listener, and route touches through a GestureDetector to give tap handling. Each
 * gesture helper replaces the view's touch listener, so only the one set last stays active. The
 * debounced helper disables the view on a click and returns a function that enables it again.
 */
package com.dorriza.base.utils

import android.annotation.SuppressLint
import android.graphics.Rect
import android.transition.Scene
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

val View.visibleFrameHeight: Int
    get() {
        val visibleFrame = Rect()
        getWindowVisibleDisplayFrame(visibleFrame)
        // If the visible frame has top 80 and bottom 1200, the height is 1120.
        return visibleFrame.bottom - visibleFrame.top
    }

fun View.createScene(root:ViewGroup): Scene {
    return Scene(root, this)
}


fun View.setInsetsListener(body: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this){ t, u ->
        body.invoke(t, u)
        // The insets are returned unconsumed, so they still reach the child views.
        u
    }
}


@SuppressLint("ClickableViewAccessibility")
fun View.setDoubleClickListener(doubleClickBody: (View)->Unit) {
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickBody(this@setDoubleClickListener)
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            performLongClick()
            super.onLongPress(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            performClick()
            return super.onSingleTapConfirmed(e)
        }
    })
    // The listener returns the inverse of the detector's result, so events the detector reports as
    // handled go on to the view's own touch handling and the rest are consumed.
    setOnTouchListener { _, event -> !gestureDetector.onTouchEvent(event) }
}

/**
 * 默认默认的视图点击处理方式
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setSingleClickListener(singleClick: (View) -> Unit) {
    // 创建 GestureDetector 对象
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleClick(this@setSingleClickListener)
            // The callback runs before performClick, so any OnClickListener on the view also
            // fires.
            performClick()
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // 双击事件点击被忽略
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            // 长按事件被透传为正常事件点击
            performLongClick()
            super.onLongPress(e)
        }
    })

    // 为 View 设置 OnTouchListener
    setOnTouchListener { _, event ->
        // 将事件传递给 GestureDetector
        return@setOnTouchListener !gestureDetector.onTouchEvent(event)
    }
}

/**
 * 防抖动点击
 */
fun View.setDebouncedClickListener(clickListener: (View) -> Unit):()->Unit {
    setOnClickListener {
        // The view stays disabled until the caller invokes the returned function, so further taps
        // are ignored until then.
        it.isEnabled = false
        clickListener(it)
    }
    return {
        this@setDebouncedClickListener.isEnabled = true
    }
}
