package app.builders;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link ContractBuilder#returnsNotNull()}.
 *
 * @see ConditionalEffectBuilder#implies(boolean)
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public interface ReturnsNotNullScope extends ConditionalEffectBuilder {
}
