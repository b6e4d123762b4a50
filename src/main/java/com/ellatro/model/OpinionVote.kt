/*
 * Holds one vote option with its share of votes, and derives percentage text, progress value and a
 * rank colour from it.
 */
package com.ellatro.model

import android.content.Context
import com.ellatro.R

data class OpinionVote(
    val marketVoteOptionId: String,
    val voteId: String,
    val name: String,
    val count: Int = 0,
    val isVote: Boolean = false,
    val isSelect: Int = -1,
    val isSelected: Boolean = false,
    val proportion: Double = 0.00,
    val voteSort: Int = 0,
) {
    fun getProportionStr(): String {
        // Proportion is a fraction, so 0.5 prints as "50.0%".
        return "${proportion * 100}%"
    }

    /**
     * Computed once at construction and truncated, so 0.256 gives 25.
     */
    val progress = (proportion*100).toInt()

    fun progressColor(context: Context):Int{
        // Ranks 1 to 3 get their own colours; any other voteSort falls back to colorPrimary.
        return when(voteSort){
            1 -> context.resources.getColor(R.color.vote_first)
            2 -> context.resources.getColor(R.color.vote_second)
            3 -> context.resources.getColor(R.color.vote_three)
            else -> context.resources.getColor(R.color.colorPrimary)
        }
    }
}
