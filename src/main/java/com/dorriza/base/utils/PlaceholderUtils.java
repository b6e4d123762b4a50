/*
 * Declares an empty final class with no members or behavior.
 */
package com.dorriza.base.utils;

public final class PlaceholderUtils {
}
