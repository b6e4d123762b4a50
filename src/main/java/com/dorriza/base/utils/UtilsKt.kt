@file:JvmName("UtilsKt")

package com.dorriza.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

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
    var previous: Pair<LiveData<MutableList<T>>, Observer<MutableList<T>>>? = null

    observe(lifecycleOwner) {
        previous?.let { (d, o) -> d.removeObserver(o) }
        previous = null
        val list = mutableListOf<T>()
        list.addAll(it)
        val chain = block()
        if (chain != null) {
            val observer = Observer<MutableList<T>> { next ->
                c.postValue(list + next)
            }
            chain.observe(lifecycleOwner, observer)
            previous = chain to observer
        } else c.postValue(list)
    }
    return c
}
