/*
 * Plain product state record of three integers, not extending BaseModel.
 */
package com.ellatro.model

data class ProductState(
    val enable: Int,
    val un_sign: Int,
    val expire_day: Int // 到期天数
)
