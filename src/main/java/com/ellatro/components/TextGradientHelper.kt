/*
 * Paints a TextView's text with a fixed three-color horizontal gradient whose length is estimated
 * as character count times text size.
 */
package com.ellatro.components

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

class TextGradientHelper {
    private var width = 0f

    fun applyGradient(textView: TextView) {
        val colors = intArrayOf(
            Color.parseColor("#F7B500"),
            Color.parseColor("#B620E0"),
            Color.parseColor("#32C5FF")
        )
        val position = floatArrayOf(0f, 0.7f, 1f)
        var textWidth = textView.text.length * textView.paint.textSize
        //文本宽度为0时使用默认渐变宽度
        if (textWidth == 0f) textWidth = 99.225006f
        val gradient = LinearGradient(
            0f, 0f, textWidth, 0f, colors, position, Shader.TileMode.CLAMP
        )

        // The shader on the view's paint affects all the text it draws; invalidate forces a redraw
        // so the gradient appears.
        textView.paint.shader = gradient
        textView.invalidate()
    }

}
