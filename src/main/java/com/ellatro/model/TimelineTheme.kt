/*
 * Turns a theme into a clickable styled label: a topic icon span followed by the name in the
 * primary color at size 11.
 */
package com.ellatro.model

import android.content.Context
import com.dorriza.base.ktx.absoluteSize
import com.dorriza.base.ktx.addImageResourceSpan
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.ktx.makeClickable
import com.ellatro.R
import base.BaseModel

data class TimelineTheme(
    val timelineThemeId: String,
    val name: String
) : BaseModel() {

    fun getTheme(context: Context, onclick: TimelineTheme.() -> Unit): CharSequence {
        val color = context.resources.getColor(R.color.colorPrimary)
        return "   [topic_${timelineThemeId}]".addImageResourceSpan(
            context,
            R.drawable.ic_topic,
            3
        ).append2(
            name.foregroundColor(color).absoluteSize(11)
        ).makeClickable {
            // The click calls onclick with this theme as receiver, so the handler can read its id
            // and name.
            onclick()
        }
    }
}
