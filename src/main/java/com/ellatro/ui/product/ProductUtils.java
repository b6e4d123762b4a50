/*
 * Declares an empty final class with no fields or methods.
 */
package com.ellatro.ui.product;

public final class ProductUtils {
}
