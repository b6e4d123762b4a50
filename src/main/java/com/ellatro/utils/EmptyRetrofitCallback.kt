package com.ellatro.utils

import model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * For calls whose outcome the caller never needs: responses and failures are both ignored.
 */
class EmptyRetrofitCallback : Callback<ApiResponse<Any?>> {
    override fun onResponse(call: Call<ApiResponse<Any?>>, response: Response<ApiResponse<Any?>>) {
        // 什么都不处理
    }

    override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {
        // 不处理失败
    }
}
