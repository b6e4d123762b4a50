/*
 * Pairs an arbitrary value with an id, parent id and type.
 */
package com.ellatro.model

data class OpinionWrap(val value: Any, val id: String, val parentId: String = "", val type: String = "")
