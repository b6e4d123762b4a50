package app.builders;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;

/**
 * A common builder scope for effects which can have conditions.
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public interface ConditionalEffectBuilder extends ContractDescription {

    /**
     * Attaches the given boolean condition to this effect.
     *
     * @see ContractBuilder#returns()
     * @see ContractBuilder#returnsNotNull()
     */
    @ContractsDsl
    @NotNull
    @ExperimentalContracts
    ConditionalContractEffect implies(boolean booleanExpression);
}
