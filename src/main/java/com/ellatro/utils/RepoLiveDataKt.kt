/*
 * Adapters for repository LiveData: one rewrites the data of successful Resources, the other hands
 * ApiResponse-wrapped results to CenterRepository.loadResource.
 */
package com.ellatro.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.CenterRepository
import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import com.dorriza.base.viewmodel.UIViewModel
import response.ApiResult

//使用Transformations扩展映射到新的Resource类型
fun <T> LiveData<Resource<T>>.mapResourceData(block: (T) -> T): LiveData<Resource<T>> {
    return Transformations.map(this) {
        // Non-success values pass through unchanged, so block runs only on success.
        return@map if (it.status == Status.SUCCESS)
            Resource.success(block(it.data))
        else
            it
    }
}

fun <T> LiveData<ApiResponse<ApiResult<T>>>.mapResource(
    model: UIViewModel
): LiveData<Resource<T>> {
    return CenterRepository.loadResource<T>(this, model)
}
