/*
 * Clickable span whose drawing applies its own underline flag and optional color; subclasses
 * supply onClick. The stored text is not used when drawing.
 */
package com.dorriza.base.ktx

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * 可点击的文字span，可设置文字颜色和是否显示下划线
 * */
abstract class LinkSpan(content: CharSequence, val color: Int? = null, private val underline: Boolean): ClickableSpan(){

    private var text: CharSequence = content

    fun getText(): CharSequence = text
    fun setText(text: CharSequence){
        this.text = text
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link color and underline first, so the lines below override them.
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        // A null color keeps the color set by super.
        color?.let { ds.color = it }
    }
}
