/*
 * Groups a list of stock strings with content, an image string and an integer direction.
 */
package com.ellatro.model

data class PlanForm(
    val stock_list: List<String>,
    val content: String,
    val image: String,
    val stock_direction: Int
)
