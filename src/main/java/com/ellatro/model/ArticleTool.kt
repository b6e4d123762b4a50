/*
 * Immutable BaseModel record whose amount and order id are held as strings.
 */
package com.ellatro.model

import base.BaseModel

data class ArticleTool(
    val no: String,
    val money: String,
    val userId: String,
    val targetType: Int,
    val payOrderId: String,
) : BaseModel()
