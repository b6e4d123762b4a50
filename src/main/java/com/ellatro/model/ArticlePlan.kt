/*
 * Mutable plan record linking an article and user; every field defaults, allowing construction
 * with no arguments.
 */
package com.ellatro.model

import base.BaseModel

data class ArticlePlan(
    var articlePlanId: String = "",
    var articleId: String = "",
    var userId: String = "",
    var stockDirection: Int = 0,
    var result: Int = 0,
    var baseRate: Int = 0,
    var rewardRate: Int = 0,
    var tenIncome: Double = 0.0,
    var logic: Int = 0,
) : BaseModel() {
}
