/*
 * Mutable BaseModel form whose fields all default to empty string or zero.
 */
package com.ellatro.model

import base.BaseModel

data class PublishPlanForm(
    var stock_id: String = "", //{股票id}
    var content: String = "",
    var image: String = "", //{图片}
    var stock_direction: Int = 0, //{多空方向}

) : BaseModel()
