package app.builders;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link ConditionalEffectBuilder#implies(boolean)}.
 *
 * This interface is just a marker.
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public interface ConditionalContractEffect extends ContractDescription {
}
