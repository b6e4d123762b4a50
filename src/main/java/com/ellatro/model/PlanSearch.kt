/*
 * Bundles search parameters with defaults, so callers pass only what differs; type alone may be
 * null.
 */
package com.ellatro.model

data class PlanSearch(
    val keyword:String = "",    //搜索关键字
    val type:String ?= null,    //搜索类型
    val typeValue:String = "content",
    val filter:String = "strong_logic",
)
