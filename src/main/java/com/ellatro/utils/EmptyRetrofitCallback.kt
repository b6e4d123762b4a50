/*
 * This callback ignores both responses and failures, so requestInBackground can enqueue calls
 * without handling any result.
 */
package com.ellatro.utils

import response.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmptyRetrofitCallback : Callback<ApiResult<Any?>> {
    override fun onResponse(call: Call<ApiResult<Any?>>, response: Response<ApiResult<Any?>>) {
        // 什么都不处理
    }

    override fun onFailure(call: Call<ApiResult<Any?>>, t: Throwable) {
        // 不处理失败
    }
}
