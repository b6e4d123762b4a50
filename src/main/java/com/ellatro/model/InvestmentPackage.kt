/*
 * Holds a purchasable package: title, price, duration with its unit, and a nullable original
 * price.
 */
package com.ellatro.model

import base.BaseModel

data class InvestmentPackage(
    val investment_package_id: String,
    val title: String,
    val price: Int,
    val time: Int,
    val original_price: Int?,
    val time_unit: String,
) : BaseModel()
