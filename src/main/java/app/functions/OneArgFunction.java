/*
 * Kotlin-compatible function type taking one argument through invoke, returning R.
 */
package app.functions;

public interface OneArgFunction<P1, R> extends kotlin.Function<R> {

    R invoke(P1 p1);
}
