/*
 * Holds the fields of an article draft form as a BaseModel. getSimple renders the HTML content
 * through Html.fromHtml and returns the result as plain text, without markup.
 */
package com.ellatro.model

import android.content.Context
import android.text.Html
import base.BaseModel

data class DraftArticleForm(
    val is_back_garden: Int,
    val fans_limit: Int,
    val copy_limit: Int,
    val interest_disclosure: Int,
    val content: String,
    val read_integral: String?,
    val money: String?,
    val read_limit: String?,
    val stock_list: List<StockPo>?,
    val category_list: List<String>?,
    val title: String,
    val type: String,
    val attach_list: List<FileAttachment>?
) : BaseModel() {
    fun getSimple(context: Context): String {
        return Html.fromHtml(content).toString()
    }
}
