/*
 * Turns a format string into clickable link text on a TextView. The first item of each pair fills
 * the content's placeholders in order and is then located to receive a TextLinkSpan. A click
 * passes the pair's second item to urlHandler, or, without one, opens it joined onto
 * ApiConfig.getProtocolUrl().
 */
@file:JvmName("ProtocolHandlerKt")

package com.ellatro.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

fun setProtocolText(
    view: TextView,
    content: String,
    color: Int? = null,
    underLine: Boolean = false,
    urlHandler: ((String) -> Unit)? = null,
    vararg protocol: Pair<String, String>
) {
    view.movementMethod = LinkMovementMethod.getInstance() //先开启TextView对点击事件的捕捉
    // "Read %s and %s" with pairs ("Terms","t.html") and ("Privacy","p.html") gives "Read Terms
    // and Privacy".
    val str = String.format(content, *protocol.map { it.first }.toTypedArray())
    val spannable = SpannableString(str)
    protocol.forEach {
        val text = it.first
        val url = it.second
        // Only the first occurrence is found, so link text that also appears earlier in the
        // content gets its span there.
        val startIndex = spannable.indexOf(text)
        val endIndex = startIndex + text.length
        spannable.setSpan(
            object : TextLinkSpan(text, color, underLine) {

                override fun onClick(widget: View) {
                    if (urlHandler != null) {
                        urlHandler(url)
                    } else {
                        WebNavigator.openWebActivity(
                            widget.context,
                            "",
                            ApiConfig.getProtocolUrl()  + url,
                            0,
                        )
                    }
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    view.text = spannable
}
