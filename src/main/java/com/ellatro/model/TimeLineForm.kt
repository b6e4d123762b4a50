/*
 * Holds timeline query fields, where only date is required and the rest are nullable.
 */
package com.ellatro.model

data class TimeLineForm(
    val themeId: String?,
    val date: String,
    val grade: String?,
    val keyword: String?,
)
