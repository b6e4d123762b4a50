@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.builders

import kotlin.internal.InlineOnly

/**
 * Takes a [builder] lambda for [ContractBuilder] without invoking it.
 */
@SinceKotlin("1.3")
@InlineOnly
@kotlin.internal.ContractsDsl
@ExperimentalContracts
@Suppress("UNUSED_PARAMETER")
private inline fun build(builder: ContractBuilder.() -> Unit) {
}
