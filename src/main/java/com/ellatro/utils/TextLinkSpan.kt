/*
 * A clickable span whose subclasses supply onClick. It applies its own underline flag and optional
 * color after the base styling, so they override the defaults.
 */
package com.ellatro.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class TextLinkSpan(
    var text: CharSequence,
    val color: Int? = null,
    private val underlineText: Boolean,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // 设置链接的颜色和下划线
        ds.isUnderlineText = underlineText
        color?.let {
            ds.color = it
        }
    }
}
