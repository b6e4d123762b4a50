package com.dorriza.base.utils;

/**
 * 预留
 */
public final class ReservedUtils {
}
