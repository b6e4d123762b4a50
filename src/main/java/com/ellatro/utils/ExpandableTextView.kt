/*
 * A FrameLayout inflates a text view and an expand button, then collapses long text to a set
 * number of lines. setContent first lays out the full text, then after layout decides whether to
 * collapse it. A tap anywhere on the layout toggles expanded through updateLines.
 */
package com.ellatro.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ellatro.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val contentView: TextView
    private val expandButton: TextView

    private var content: String = ""
    private var collapsedLines: Int = 3
    /**
     * This defaults to true, and setContent only sets it to false, so short text stays in the
     * expanded state.
     */
    var expanded: Boolean = true

    init {
        View.inflate(context, R.layout.view_expandable_text, this)
        contentView = findViewById<TextView>(R.id.tv_content)
        expandButton = findViewById<TextView>(R.id.btn_extand)
        // setClick must run after both views are found, because the default toggle calls
        // updateLines, which uses them.
        setClick()
    }

    fun setContent(text: String, maxLines: Int = 3) {
        content = text
        collapsedLines = maxLines
        // Lines are unlimited at first so that lineCount in the posted block counts every line of
        // the text. For example, with 5 lines and maxLines 3, it collapses to 3 lines with an end
        // ellipsis and the button shows.
        contentView.maxLines = Int.MAX_VALUE
        contentView.text = text

        // 布局完成后根据实际行数决定是否折叠
        contentView.post {
            if (contentView.lineCount > maxLines) {
                expanded = false
                updateLines()
                expandButton.visibility = VISIBLE
            } else {
                contentView.maxLines = Int.MAX_VALUE
                expandButton.visibility = GONE
            }
        }
    }

    fun setClick(block: () -> Unit = {
        expanded = !expanded
        updateLines()
    }) {
        // The listener sits on the whole layout, not on expandButton. Passing a custom block
        // replaces the toggle entirely.
        setOnClickListener { block() }
    }

    private fun updateLines() {
        if (expanded) {
            contentView.maxLines = Int.MAX_VALUE
            expandButton.text = "收起"
        } else {
            contentView.maxLines = collapsedLines
            expandButton.text = "展开"
            // The ellipsize setting is applied only when collapsing and is never cleared, which
            // has no effect while maxLines is unlimited.
            contentView.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
