package app.builders;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

/**
 * Marks the contract declarations as experimental; their use requires an opt-in.
 */
@RequiresOptIn
@SinceKotlin(version = "1.3")
@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
public @interface ExperimentalContracts {
}
