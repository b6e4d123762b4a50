package app.builders;

import kotlin.SinceKotlin;

/**
 * A common super-interface of the contract effects.
 *
 * @see ContractEffect
 * @see ConditionalContractEffect
 * @see ConditionalEffectBuilder
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public interface ContractDescription {
}
