/*
 * Declares an empty final class in the web package.
 */
package com.dorriza.base.web;

public final class WebHelper {
}
