package com.ellatro.ui.login

import androidx.lifecycle.Observer

/** Adapts a function to an [Observer]; two adapters are equal when they wrap the same function. */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * A new adapter around the same function equals one already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Must follow equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
