/*
 * Kotlin-compatible function type taking no arguments, returning R from invoke.
 */
package app.functions;

public interface NoArgFunction<R> extends kotlin.Function<R> {

    R invoke();
}
