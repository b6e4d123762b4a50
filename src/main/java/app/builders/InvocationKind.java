package app.builders;

import kotlin.SinceKotlin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;

/**
 * Represents invocation kind of a callable argument.
 *
 * It tells how many times the callable argument will be invoked.
 */
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ExperimentalContracts
public enum InvocationKind {

    /**
     * The callable argument is invoked at most once.
     */
    @ContractsDsl AT_MOST_ONCE,

    /**
     * The callable argument is invoked at least once.
     */
    @ContractsDsl AT_LEAST_ONCE,

    /**
     * The callable argument is invoked exactly once.
     */
    @ContractsDsl EXACTLY_ONCE,

    /**
     * Invocation kind unknown.
     */
    @ContractsDsl UNKNOWN;

    /**
     * Built once, in declaration order, from a single values() copy. getEntries always returns
     * this same read-only list.
     */
    private static final EnumEntries<InvocationKind> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InvocationKind> getEntries() {
        return entries;
    }
}
