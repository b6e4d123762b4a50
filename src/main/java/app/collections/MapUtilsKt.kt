@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import kotlin.internal.InlineOnly

/**
 * Returns the value for the given [key], or [defaultValue] if the key is not found in the map.
 */
@SinceKotlin("1.2")
@InlineOnly
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
private inline fun <K, V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    // The cast drops the out projection so getOrDefault accepts a key of type K.
    return (this as Map<K, V>).getOrDefault(key, defaultValue)
}

/**
 * Removes the given key-value pair from the map only if it is already mapped to the given value.
 *
 * This method has no effect if the key is not mapped to the given value.
 *
 * The returned value denotes whether the entry was actually removed.
 */
@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> Map<out K, V>.removeIfMapped(key: K, value: V): Boolean {
    // Returns false and leaves the map unchanged when key is absent or mapped to another value.
    return (this as MutableMap<K, V>).remove(key, value)
}
