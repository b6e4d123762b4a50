/*
 * Reacts only after an edit: it trims the new text and measures its length in GB2312 bytes.
 */
package com.ellatro.ui.mine.info

import android.text.Editable
import android.text.TextWatcher

import java.nio.charset.Charset

internal class TrimmingTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val nick = s?.toString()?.trim()
        // Counts bytes, not characters: a Chinese character takes two bytes in GB2312, an ASCII
        // letter one.
        val length = nick?.toByteArray(charset("GB2312"))?.size
    }
}
