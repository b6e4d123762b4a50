/*
 * OpinionItem holds the display state of one opinion post, built from an ArticleMarketOpinion by
 * fromPO, which can copy onto an existing item so fields it does not set, such as isFold,
 * comments, commentPage, endTime and proportion, survive a refresh. Derived properties turn raw
 * fields into a countdown, a flame count, a percentage string and a vote state. The Context-taking
 * methods build styled CharSequences from image spans and resource colours.
 */
package com.ellatro.model

import android.content.Context
import base.BaseModel
import com.dorriza.base.ktx.addImageResourceSpan
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.utils.DateUtils
import com.ellatro.R
import java.util.Date

data class OpinionItem(
    val opinionId: String,
    val articleId: String,
    val title: String,
    val tags: List<String>,
    val question: String = "",
    val content: String = "",
    val proportion: Double = 0.0,
    val isFold: Boolean = true,
    val isComment: Boolean = false,
    val hasVote: Boolean = false,
    val forwardCount: Int = 0,
    val commentCount: Int = 0,
    val isLike: Boolean = false,
    val likeCount: Int = 0,
    val commentSort: Int = 2,
    val commentPage: Int = 0,
    val voteStatus: Int = 0,
    val voteSort: Int = 0,
    val endTime: String = "",
    val options: List<OpinionVote> = emptyList(),
    val comments: List<ArticleContent> = emptyList(),
    val gradeValue: Int = 0,
    val isVote: Boolean = false,
    val isVoteRecord: Boolean = false,
    val showProportion: Boolean = false
) : BaseModel() {

    /**
     * Computed once at construction and truncated, so a proportion of 0.375 gives 37.
     */
    val progress = (100 * proportion).toInt()
    /**
     * Parsed on first access only; a null result makes downTime return 0.
     */
    private val endDate: Date? by lazy {
        DateUtils.parseDateWithPattern(endTime, "yyyy-MM-dd HH:mm:ss")
    }

    // Milliseconds left until endTime, never negative
    val downTime: Int get() {
        // Subtracts the current time from the end time, or uses 0 when there is no parsed date.
        var time = endDate?.time?.minus(Date().time) ?: 0
        if (time < 0) {
            time = 0
        }

        // Capped at Int.MAX_VALUE milliseconds, about 24.8 days, so longer countdowns saturate
        // instead of overflowing.
        return time.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    val gradeSize: Int
        get() = when (this.gradeValue) {
            1 -> 3
            3 -> 2
            else -> 1
        }

    /**
     * A proportion of 0.25 yields "25.0%"; values of -1 or below yield an empty string.
     */
    val proportionStr: String
        get() = if (proportion > -1) {
            "${proportion * 100.0f}%"
        } else {
            ""
        }

    val voteState: Int
        get() {
            // Looks for options marked -1, which fromPO assigns to unselected options. It returns
            // 1 if an option is also marked 0, otherwise 2. It returns 0 when no option is marked
            // -1, including when there are no options.
            val hasSelect = options.find { it.isSelect == -1 }
            return if (hasSelect != null) {
                if (options.find { it.isSelect == 0 } != null) {
                    1
                } else {
                    2
                }
            } else {
                0
            }
        }


    /**
     * Only grades 1, 3 and 5 count as graded.
     */
    fun isGrade(): Boolean = gradeValue == 1 || gradeValue == 3 || gradeValue == 5


    fun progressColor(context: Context): Int {
        // Vote ranks 1 to 3 get their own colours; any other voteSort falls back to the primary
        // colour.
        return when (voteSort) {
            1 -> context.resources.getColor(R.color.vote_first)
            2 -> context.resources.getColor(R.color.vote_second)
            3 -> context.resources.getColor(R.color.vote_three)
            else -> context.resources.getColor(R.color.colorPrimary)
        }
    }

    fun desc(context: Context): CharSequence {
        // When there is a vote, the question replaces the content, preceded by an icon and a
        // coloured label.
        return if (!hasVote) {
            content
        } else {
            "[图]".addImageResourceSpan(context, R.drawable.ic_sort)
                    .append2("投票：".foregroundColor(context.resources.getColor(R.color.colorPrimary)))
                    .append2(question)
        }
    }

    // Graded titles are prefixed with one flame icon per grade step
    fun getTitle(context: Context): CharSequence {
        // The fold starts from a space plus the red title, and each step puts the next flame in
        // front of the accumulated text.
        return if (isGrade()) {
            val color = context.resources.getColor(R.color.color_red)
            (0 until gradeSize).map {
                "[火]".addImageResourceSpan(context, R.drawable.ic_flame)
            }.fold(" ".append2(title.foregroundColor(color))) { a, b ->
                b.append2(a)
            }
        } else {
            "[点]".addImageResourceSpan(context, R.drawable.ic_black).append2(title)
        }
    }


    companion object {

        /**
         * With a null item, a blank item is the base. voteStatus becomes 1 only for the
         * "multiple_choice" vote type.
         */
        fun fromPO(opinion: ArticleMarketOpinion,item: OpinionItem? = null): OpinionItem {
            return (item?:OpinionItem(opinionId = "", title = "", articleId = "", tags = emptyList())).copy(
                opinionId = opinion.articleMarketOpinionId,
                articleId = opinion.articleId,
                title = opinion.title,
                tags = opinion.stockList?.map {
                    // A null stockList yields an empty tag list.
                    it.name
                } ?: emptyList(),
                question = opinion.vote?.question ?: "",
                content = opinion.content,
                hasVote = opinion.vote != null,
                isVote = opinion.isVote == 1,
                isVoteRecord = opinion.isVoteRecord == 1,
                options = opinion.vote?.voteOptionList?.map {
                    // Each option gets isSelect 1 when selected and -1 otherwise, which is what
                    // voteState reads. Each option also gets the opinion's own vote flag.
                    it.copy(isSelect = if (it.isSelected) 1 else -1,isVote = opinion.isVote == 1)
                } ?: emptyList(),
                commentCount = opinion.commentCount,
                likeCount = opinion.likeCount,
                forwardCount = opinion.forwardCount,
                isLike = opinion.isLike == 1,
                voteStatus = if (opinion.vote?.type == "multiple_choice") 1 else 0,
                gradeValue = opinion.grade
            )
        }

    }

}
