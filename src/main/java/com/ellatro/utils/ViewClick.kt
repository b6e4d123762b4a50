/*
 * Gesture-based click helpers. A GestureDetector separates confirmed single taps, double taps and
 * long presses, and the touch listener's return value decides whether the view's own touch
 * handling still runs.
 */
package com.ellatro.utils

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * 设置单击响应
 */
@SuppressLint("ClickableViewAccessibility")
fun View.onSingleClick(consume: Boolean, clickBody: (View) -> Void) {
    // onSingleTapConfirmed waits out the double-tap timeout, so the click fires only once a second
    // tap can no longer follow.
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            clickBody.invoke(this@onSingleClick)
            return super.onSingleTapConfirmed(e)
        }

        override fun onLongPress(e: MotionEvent) {
            performLongClick()
            super.onLongPress(e)
        }
    })
    // The listener returns true, consuming the event, only when the detector did not handle it and
    // consume is set.
    setOnTouchListener { _, event
        ->
        // 事件传递
        !gestureDetector.onTouchEvent(event) && consume
    }
}

/**
 * 设置双击响应
 */
@SuppressLint("ClickableViewAccessibility")
fun View.onDoubleClick(doubleClickBody: (View) -> Unit) {
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickBody.invoke(this@onDoubleClick)
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            performLongClick()
            super.onLongPress(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // A confirmed single tap is passed to performClick, so the view's ordinary click
            // listener still works next to the double-tap handler.
            performClick()
            return super.onSingleTapConfirmed(e)
        }
    })
    // Events the detector did not handle are consumed. Events it handled fall through to the
    // view's own touch handling.
    setOnTouchListener { _, event
        ->
        // 事件传递
        !gestureDetector.onTouchEvent(event)
    }
}
