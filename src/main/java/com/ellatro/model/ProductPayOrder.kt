/*
 * Holds a product payment order, where only status is required and the other fields default to
 * empty or zero.
 */
package com.ellatro.model

import base.BaseModel

data class ProductPayOrder(
    val status: Int,
    val product_order_id: String = "",
    val user_id: String = "",
    val source_id: String? = "",
    val money: String = "",
    val pay_type: Int = 0
) : BaseModel()
