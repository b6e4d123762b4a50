/*
 * Kotlin-style conversions for java.util.Optional. Each returns the contained value, a default,
 * null, or a sequence or collection holding zero or one element, depending on isPresent.
 */
package optional

import java.util.Optional

public fun <T : Any> Optional<out T>.asSequence(): Sequence<T> {
    return if (isPresent) sequenceOf(get()) else emptySequence()
}

public fun <T> Optional<out T>.getOrDefault(defaultValue: T): T {
    return if (isPresent) get() else defaultValue
}

/**
 * defaultValue is only invoked when the Optional is empty.
 */
public inline fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T {
    return if (isPresent) get() else defaultValue()
}

public fun <T : Any> Optional<T>.orNull(): T? {
    return orElse(null)
}

/**
 * Adds nothing when empty and returns the same destination either way.
 */
public inline infix fun <T : Any, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent)
        destination.add(get())

    return destination
}

public fun <T : Any> Optional<out T>.toList(): List<T> {
    return if (isPresent) listOf(get()) else emptyList()
}

public fun <T : Any> Optional<out T>.toSet(): Set<T> {
    return if (isPresent) setOf(get()) else emptySet()
}
