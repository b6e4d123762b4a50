/*
 * Rebuilds a successful paged industry response so that each item carries a display number and a
 * search flag, and passes failures on with only their error. The top item's position is written
 * into the shared topIndex holder, so it lasts across every apply call that shares that holder.
 */
package com.ellatro.api.manager

import androidx.arch.core.util.Function
import com.dorriza.base.network.api.ApiResponse
import paging.PageData
import paging.PageKey
import com.ellatro.model.IndustryItem
import kotlin.jvm.internal.Ref

class IndustryListMapper(private val keyword: String, private val topIndex: Ref.IntRef) :
    Function<ApiResponse<PageData<IndustryItem>>, ApiResponse<PageData<IndustryItem>>> {
    override fun apply(input: ApiResponse<PageData<IndustryItem>>): ApiResponse<PageData<IndustryItem>> {
        return if (input.isSuccess()) {
            val page = input.body

            val isSearch = keyword.isNotEmpty()

            // Items after the top item are numbered relative to it; before one is seen, from 1.
            val list = page.list.mapIndexed { index, item ->
                if (item.is_top == 1) {
                    // The top item keeps its own index; only its position is recorded.
                    topIndex.element = index
                    item.copy(hasKeyword = isSearch)
                } else {
                    item.copy(index = if (topIndex.element != -1) {
                        // For example, a top item at position 2 gives the item at position 5 the
                        // number 3.
                        index - topIndex.element
                    } else {
                        index + 1
                    }, hasKeyword = isSearch)
                }
            }

            // The paging counts are copied unchanged; only the item list is replaced.
            val data = PageKey<IndustryItem>()
            data.result = list
            data.pageNo = page.pageNo
            data.pageSize = page.pageSize
            data.totalCount = page.totalCount

            val result = PageData<IndustryItem>()
            result.data = data
            ApiResponse(result)
        } else {
            ApiResponse<PageData<IndustryItem>>(input.error)
        }
    }
}
