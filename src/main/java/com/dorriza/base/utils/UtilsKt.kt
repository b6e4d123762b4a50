@file:JvmName("UtilsKt")

package com.dorriza.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * liveData 链式调用
 * @param block 返回第二个liveData
 * @return LiveData<List<T>> 返回合并的LiveData
 */

fun <T> LiveData<MutableList<T>>.chainLiveList(
    lifecycleOwner: LifecycleOwner,
    block: () -> LiveData<MutableList<T>>?
): LiveData<List<T>> {
    val c = MutableLiveData<List<T>>()

    observe(lifecycleOwner) {
        val list = mutableListOf<T>()
        list.addAll(it)
        val chain = block()
        chain?.observe(lifecycleOwner) {
            list.addAll(it)
            c.postValue(list)
        } ?: c.postValue(list)
    }
    return c
}
