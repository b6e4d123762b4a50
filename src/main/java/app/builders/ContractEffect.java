package app.builders;

import kotlin.SinceKotlin;

/**
 * Effect returned by {@link ContractBuilder#callsInPlace}.
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public interface ContractEffect extends ContractDescription {
}
