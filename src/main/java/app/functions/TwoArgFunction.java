/*
 * Kotlin-compatible function type taking two arguments through invoke, returning R.
 */
package app.functions;

public interface TwoArgFunction<P1, P2, R> extends kotlin.Function<R> {

    R invoke(P1 p1, P2 p2);
}
