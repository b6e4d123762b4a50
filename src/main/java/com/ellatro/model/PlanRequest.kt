/*
 * Carries the mutable filter and sort options for a plan query, and orders by stock_hot by
 * default.
 */
package com.ellatro.model

import base.BaseModel

/**
 * stockDirection and order default to null, while the text filters default to empty strings.
 */
data class PlanRequest(
        var orderBy: String = "stock_hot",// 排序依据
        var logic: Int = 1,
        var stockName: String = "",
        var nickname: String = "",
        var stockDirection: Int? = null,
        var content: String = "",
        var order: Int? = null,
        var userId: String = "",
        var stockId: String = "",
        var startTime: String = "",
        var endTime: String = ""
) : BaseModel()
