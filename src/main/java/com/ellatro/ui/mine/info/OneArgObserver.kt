/*
 * Wraps a Kotlin lambda as a LiveData Observer and takes equality and hash from that lambda, so
 * two wrappers of the same lambda count as the same observer.
 */
package com.ellatro.ui.mine.info

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class OneArgObserver<T>(private val observer: (t: T) -> Unit) : Observer<T>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = observer
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        observer(t)
    }

}
