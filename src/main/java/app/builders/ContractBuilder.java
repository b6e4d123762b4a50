package app.builders;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scope for describing contract effects of a function.
 */
@SinceKotlin(version = "1.3")
@ContractsDsl
@ExperimentalContracts
public interface ContractBuilder {

    /**
     * Describes the case when the function returns a value different from `null`.
     */
    @ContractsDsl
    @NotNull
    ReturnsNotNullScope returnsNotNull();

    /**
     * Describes the case when the function returns the given value.
     */
    @ContractsDsl
    @NotNull
    ReturnsScope returnsValue(@Nullable Object value);

    /**
     * Describes the case when the function returns any value of its return type.
     *
     * @see returnsNotNull
     * @see returnsValue
     */
    @ContractsDsl
    @NotNull
    ReturnsScope returns();

    /**
     * Describes how many times the given lambda is invoked.
     *
     * @see InvocationKind
     */
    @ContractsDsl
    @NotNull
    <R> ContractEffect callsInPlace(@NotNull Function<? extends R> block, @NotNull InvocationKind type);

    /**
     * Static form of callsInPlace that fills in the default invocation kind.
     */
    final class DefaultImpls {
        /**
         * Calls {@link ContractBuilder#callsInPlace} with {@link InvocationKind#UNKNOWN}
         * when the kind is left to its default.
         */
        public static ContractEffect callsInPlace(ContractBuilder contractBuilder, Function block, InvocationKind kind, int mask, Object defaultsMarker) {
            // A non-null marker is rejected outright, so this helper cannot stand in for a super
            // call.
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }

            // Bit 2 of mask means kind was omitted, and the passed kind is then discarded. For
            // example, mask 2 or 3 gives UNKNOWN, while mask 0 or 1 keeps the caller's kind.
            if ((mask & 2) != 0) {
                kind = InvocationKind.UNKNOWN;
            }

            return contractBuilder.callsInPlace(block, kind);
        }
    }
}
