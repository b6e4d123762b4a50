/*
 * Kotlin-compatible function type taking six arguments through apply6, returning R.
 */
package app.functions;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {

    R apply6(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
