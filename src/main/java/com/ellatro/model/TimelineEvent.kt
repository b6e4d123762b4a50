/*
 * Wraps a timeline post and turns its counters and title into display text, decorating the title
 * by grade level. The counters are var, so they can be updated in place, and getTheme just
 * delegates to the timeline. isUnfold is declared in the class body, so data-class equals,
 * hashCode and copy ignore it.
 */
package com.ellatro.model

import android.content.Context
import base.BaseModel
import com.dorriza.base.ktx.addImageResourceSpan
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import com.ellatro.R

data class TimelineEvent(
    val articleId: String,
    var commentCount: Int,
    var likeCount: Int,
    val userId: String,
    val isLike: Int,
    var forwardCount: Int,
    val timeline: Timeline,
    val title: String,
    val isStep: Int,
    val user: UserProfile,
    val content: String,
) : BaseModel() {
    /**
     * Zero whenever the timeline is not graded, so callers need not check isGrade first.
     */
    val gradeSize: Int
        get() = if (timeline.isGrade()) timeline.gradeSize else 0

    val likeCountStr: String
        get() = likeCount.toString()
    val commentCountStr: String
        get() = commentCount.toString()
    val forwardCountStr: String
        get() = forwardCount.toString()

    var isUnfold = false

    fun getTheme(context: Context, onClick: (TimelineTheme) -> Unit): CharSequence {
        return timeline.getTheme(context, onClick)
    }

    fun getContent(context: Context): CharSequence {
        return content
    }

    fun getTitle(context: Context): CharSequence {
        return if (timeline.isGrade()) {
            val color = context.resources.getColor(R.color.color_red)
            val size = timeline.gradeSize
            // one flame icon per grade level, placed in front of the coloured title
            val drawables = (1..size).map {
                "[火]".addImageResourceSpan(context, R.drawable.ic_flame)
            }
            // Each loop pass puts one flame in front, so with gradeSize 2 the result reads flame,
            // flame, space, red title.
            var result: CharSequence = " ".append2(title.foregroundColor(color))
            for (drawable in drawables) {
                result = drawable.append2(result)
            }
            return result
        } else {
            // Ungraded titles are returned plain, with no colour or leading space.
            title
        }
    }

}
