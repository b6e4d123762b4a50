/*
 * Wraps a single product order id as a BaseModel subclass.
 */
package com.ellatro.model

import base.BaseModel

data class PayOrder2(
    val product_order_id: String
) : BaseModel()
