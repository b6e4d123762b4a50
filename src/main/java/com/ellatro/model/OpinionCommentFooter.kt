/*
 * Immutable value tying an OpinionItem to a wrapper id and list position.
 */
package com.ellatro.model

data class OpinionCommentFooter(
    val wrapId: String,
    val item: OpinionItem,
    val position: Int,
)
