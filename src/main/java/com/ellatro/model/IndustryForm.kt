/*
 * Holds one industry entry: images, title, and optional description and stock.
 */
package com.ellatro.model

data class IndustryForm(
    val imgs: String,
    val description: String?,
    val title: String,
    val stock: String?
)
