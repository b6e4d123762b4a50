@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.builders

import kotlin.internal.InlineOnly

/**
 * Takes a [builder] lambda for [DslBuilder] without invoking it.
 */
@SinceKotlin("1.3")
@InlineOnly
@kotlin.internal.b_2
@BuilderDslApi
@Suppress("UNUSED_PARAMETER")
private inline fun build(builder: DslBuilder.() -> Unit) {
}
