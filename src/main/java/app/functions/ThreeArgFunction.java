/*
 * Kotlin-compatible function type taking three arguments through apply3, returning R.
 */
package app.functions;

public interface ThreeArgFunction<P1, P2, P3, R> extends kotlin.Function<R> {

    R apply3(P1 p1, P2 p2, P3 p3);
}
