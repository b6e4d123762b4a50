/*
 * Holds one vote question and its options; count and type stay strings, and toString includes each
 * option's own toString.
 */
package com.ellatro.model

data class Vote(
    val marketVoteId: String,
    val marketId: String,
    val question: String,
    val count: String,
    val type: String,
    val voteOptionList: List<OpinionVote>
){
    override fun toString(): String {
        return "Vote(marketVoteId=$marketVoteId, marketId=$marketId, question=$question, count=$count, type=$type, voteOptionList=$voteOptionList)"
    }
}
