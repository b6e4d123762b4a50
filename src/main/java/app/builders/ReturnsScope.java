package app.builders;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link ContractBuilder#returns()} and {@link ContractBuilder#returnsValue(Object)}.
 *
 * @see ConditionalEffectBuilder#implies(boolean)
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public interface ReturnsScope extends ConditionalEffectBuilder {
}
