/*
 * Provides a static method whose empty body makes each call do nothing.
 */
package util;

import kotlin.SinceKotlin;

public final class NoOp {
    @SinceKotlin(version = "1.6")
    public static void doNothing() {
    }
}
