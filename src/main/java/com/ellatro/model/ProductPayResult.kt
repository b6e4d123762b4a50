/*
 * Holds a code, message and string payload, without extending BaseModel.
 */
package com.ellatro.model

data class ProductPayResult(
    val code: Int,
    val msg: String,
    val data: String,
)
