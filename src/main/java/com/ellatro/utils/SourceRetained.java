package com.ellatro.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the marker at compile time, so reflection never sees it.
 */
@Retention(RetentionPolicy.SOURCE)
@r1.e_2(r1.a_2.SOURCE)
public @interface SourceRetained {
}
