package com.ellatro.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The AI chain's header (Cascade.getSubTitle) reads its update time before the server has sent it (""), and shows
 * "-" for a time that gives no date: a time that doesn't match its pattern gives null, not a ParseException.
 */
public class DateUtilsTest {

    @Test
    public void aTimeThatDoesNotMatchItsPatternGivesNoDate() {
        assertNull(DateUtilsKt.parseDateOrNull("", "yyyy-MM-dd HH:mm:ss"));
        assertNotNull(DateUtilsKt.parseDateOrNull("2026-08-27 09:12:00", "yyyy-MM-dd HH:mm:ss"));
    }
}
