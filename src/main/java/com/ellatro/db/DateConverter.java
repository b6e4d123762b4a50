/*
 * Lets Room store java.util.Date as epoch milliseconds in a Long column, mapping null to null both
 * ways.
 */
package com.ellatro.db;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Long toLong(Date value) {
        return value == null ? null : value.getTime();
    }
    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
