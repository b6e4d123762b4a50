/*
 * Pairs a string id with a string value and inherits BaseModel.
 */
package com.ellatro.model

import base.BaseModel

data class StockPo(
    val id:String,
    val value:String,
):BaseModel()
