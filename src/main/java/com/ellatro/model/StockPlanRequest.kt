package com.ellatro.model

/**
 * One query of the trade-plan list (v1/article/plan/page): the sort key, the strong-logic filter
 * (1 or 0), and the search words, at most one of stocks, users and keywords being set. userToken
 * restricts the list to one user's plans; empty means everyone's.
 */
data class StockPlanRequest(
    val orderBy: String,
    val strongLogic: Int,
    val stocks: String,
    val users: String,
    val keywords: String,
    val userToken: String
)
