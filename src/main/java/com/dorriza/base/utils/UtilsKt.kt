/*
 * Extension that appends, to each list emitted by a source LiveData, the list from a second
 * LiveData that a block chooses at that moment, and exposes the joined lists as a new LiveData. On
 * each source emission the observer is removed from the previously chained LiveData, so only the
 * latest chain feeds the merged value.
 */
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
    val merged = MutableLiveData<List<T>>()
    var previous: Pair<LiveData<MutableList<T>>, Observer<MutableList<T>>>? = null

    observe(lifecycleOwner) {
        previous?.let { (oldSource, oldObserver) -> oldSource.removeObserver(oldObserver) }
        previous = null
        val list = mutableListOf<T>()
        list.addAll(it)
        val chain = block()
        if (chain != null) {
            // Source snapshot [1, 2] and chained value [3] post [1, 2, 3].
            val observer = Observer<MutableList<T>> { next ->
                merged.postValue(list + next)
            }
            chain.observe(lifecycleOwner, observer)
            previous = chain to observer
        } else merged.postValue(list)
    }
    return merged
}
