/*
 * Formats and parses dates, timestamps and durations with SimpleDateFormat in the default locale,
 * and derives calendar boundaries such as today's midnight, the month start and the week start.
 * Each formatter is built inside its own call, so no formatter state is shared between threads.
 * formatTimestamp, formatChatTime and formatFriendlyTime accept seconds or milliseconds and tell
 * them apart by digit count, while formatDate(long), formatWithPattern and the minute date-time
 * formatters take milliseconds as given. The boundary helpers build on getToday: getMonthStart and
 * getWeekStart step back from today's midnight, and getMonthEnd and getWeekEnd step forward from
 * those.
 */
package com.dorriza.base.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.dorriza.base.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    //日期格式
    public static String dayPattern = "yyyy-MM-dd";
    public static String dotDayPattern = "yyyy.MM.dd";
    public static String monthPattern = "yyyy-MM";

    /**
     * The single letter m gives the minute without zero padding, e.g. 5 rather than 05.
     */
    public static String minutePattern = "m";

    public static String shortDateTimePattern = "MM-dd HH : mm";

    public static String slashDateTimePattern = "MM/dd HH : mm";


    public final static String monthDayPattern = "MM-dd";


    public final static String hourMinutePattern = "HH : mm";

    public final static String dotDateTimePattern = "yyyy.MM.dd HH : mm";

    public final static String dateTimeSecondsPattern = "yyyy-MM-dd HH:mm:ss";

    public final static String dateTimePattern = "yyyy-MM-dd HH:mm";

    public static final String chineseDatePattern = "yyyy年MM月dd日";


    /**
     * Takes milliseconds only: unlike formatTimestamp, small values are not treated as seconds,
     * and zero is formatted as a date rather than replaced by the dash placeholder.
     */
    public static String formatDate(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(millis);
    }

    /**
     * Zero returns the dash placeholder; any other value is taken as milliseconds, with no seconds
     * detection.
     */
    public static String formatWithPattern(long millis, String pattern) {
        if (millis == 0)
            return "——";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(new Date(millis));
    }

    /**
     * Returns null for a null or empty string and for text that cannot be parsed as yyyy-MM-dd; a
     * parsed result is local midnight of that day.
     */
    public static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return formatter.parse(date);
        } catch (ParseException e) {

        }
        return null;

    }

    public static Date parseDateWithPattern(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return formatter.parse(date);
        } catch (ParseException e) {

        }
        return null;

    }

    public static String formatDateTimeSeconds(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimeSecondsPattern, Locale.getDefault());
        return formatter.format(date);
    }

    public static Date now() {
        return new Date();
    }


    /**
     * Takes milliseconds in an int and splits the whole seconds into hours, minutes and seconds,
     * each padded to two digits. Example: 3725000 ms → 3725 s → second 5, minute (3720 / 60) % 60
     * = 2, hour 1 → "01:02:05". Hours do not wrap at 24 and can grow past two digits, so 360000000
     * ms gives "100:00:00".
     */
    public static String formatDurationHms(int duration) {
        int use_second = duration / 1000;
        int second = use_second % 60;
        int minute = (use_second - second) / 60 % 60;
        int hour = (use_second) / 3600;
        String second_str = second < 10 ? "0" + second : "" + second;
        String minute_str = minute < 10 ? "0" + minute : "" + minute;
        String hour_str = hour < 10 ? "0" + hour : "" + hour;
        return hour_str + ":" + minute_str + ":" + second_str;
    }

    /**
     * Uses the same split as formatDurationHms but drops the hours, so minutes wrap at 60: 3725000
     * ms gives "02:05".
     */
    public static String formatDurationMs(int duration) {
        int use_second = duration / 1000;
        int second = use_second % 60;
        int minute = (use_second - second) / 60 % 60;
        String second_str = second < 10 ? "0" + second : "" + second;
        String minute_str = minute < 10 ? "0" + minute : "" + minute;
        return minute_str + ":" + second_str;
    }

    /**
     * Seconds are computed and then left out of the output: 5430000 ms → 5430 s → minute 90 % 60 =
     * 30, hour 1 → "01:30".
     */
    public static String formatDurationHm(int duration) {
        int use_second = duration / 1000;
        int second = use_second % 60;
        int minute = (use_second - second) / 60 % 60;
        int hour = (use_second) / 3600;
        String minute_str = minute < 10 ? "0" + minute : "" + minute;
        String hour_str = hour < 10 ? "0" + hour : "" + hour;
        return hour_str + ":" + minute_str;
    }

    public static String formatMinutes(int minutes) {
        // The product is int arithmetic, so inputs above 35791 minutes overflow before formatting.
        return formatDurationHm(minutes * 1000 * 60);
    }

    /**
     * Milliseconds are truncated to whole minutes first, and hours do not wrap at 24, so 90000000
     * ms (1500 minutes) gives "25:00".
     */
    public static String formatHourMinute(long duration) {
        // duration ms
        duration = duration / 1000 / 60;
        long hour = duration / 60;
        long minute = duration % 60;
        String hour_str = hour < 10 ? "0" + hour : "" + hour;
        String minute_str = minute < 10 ? "0" + minute : "" + minute;
        return hour_str + ":" + minute_str;

    }

    /**
     * Gets today's day of month by formatting now as yyyy-MM-dd and parsing the last
     * dash-separated field, e.g. a trailing "07" gives 7.
     */
    public static int getDayOfMonth(){
        Date date = new Date();
        String formatDate =  new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        String[] arr = formatDate.split("-");
        return Integer.parseInt(arr[arr.length-1]);
    }

    /**
     * Gives whole days between now and the given millisecond time. The division truncates toward
     * zero, so 36 hours ahead gives 1, 36 hours ago gives -1, and anything within 24 hours either
     * way gives 0.
     */
    public static int daysUntil(long time){
        final long MILLS_OF_DAY = 24 * 60 * 60 * 1000;
        long now = Calendar.getInstance().getTimeInMillis();
        return (int)((time-now)/MILLS_OF_DAY);
    }

    /**
     * Picks a label by comparing the time's calendar fields with today's. The same day gives
     * "HH:mm". One or two days earlier gives the yesterday or day-before-yesterday string,
     * followed by "HH:mm" when showBefore is set. Anything else gives yyyy-MM-dd, with " HH:mm"
     * appended when showBefore is set; this includes a later day and a different month. Only day
     * numbers within one month are compared, so on the 1st the last day of the previous month
     * falls to the full-date form.
     */
    public static String formatChatTime(Resources resources, long time, boolean showBefore){
        //根据版本的不同， 可能传来秒或毫秒
        if(String.valueOf(time).length()<=10){
            time = time*1000;
        }
        Date date = new Date(time);
        Calendar c=Calendar.getInstance();
        c.setTime(date);
        Date nowDate = new Date();
        int y = c.get(Calendar.YEAR);
        int m = c.get( Calendar.MONTH );
        int d = c.get( Calendar.DAY_OF_MONTH );
        int h = c.get( Calendar.HOUR_OF_DAY );
        int mi = c.get( Calendar.MINUTE );  //获取分钟

        // The same Calendar is reused for now, so every field of the given time must be read
        // before this call.
        c.setTime(nowDate);
        int da = c.get(Calendar.DAY_OF_MONTH );
        int m2 = c.get(Calendar.MONTH);
        int y2 = c.get(Calendar.YEAR);

        if(y2 == y && m2 == m ){
            int dayDiff = da - d;
            if(da == d){
               return String.format(Locale.getDefault(),"%02d:%02d",h,mi);
            }
            if(dayDiff==1){
                if(showBefore)return String.format(Locale.getDefault(), "%s%02d:%02d", resources.getString(R.string.yesterday),h,mi);
                else return resources.getString(R.string.yesterday);
            }
            if(dayDiff == 2){
                if(showBefore)return String.format(Locale.getDefault(),"%s%02d:%02d",resources.getString(R.string.before_yesterday),h,mi);
                else return resources.getString(R.string.before_yesterday);
            }

        }
        // Calendar.MONTH is zero-based, hence m+1.
        if(showBefore)return  String.format(Locale.getDefault(),"%d-%02d-%02d %02d:%02d",y,m+1,d,h,mi);
        else  return  String.format(Locale.getDefault(),"%d-%02d-%02d",y,m+1,d);
    }


    /**
     * Adds the month's day count to the first of the month, e.g. 30 days in a 30-day month. The
     * result is therefore local midnight on the first day of the next month.
     */
    public static Date getMonthEnd(){
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtils.getMonthStart());
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.add(Calendar.DAY_OF_MONTH,lastDay);
        return c.getTime();
    }

    /**
     * Seven days after getWeekStart, which is midnight of the following Monday.
     */
    public static Date getWeekEnd(){
        Calendar c = Calendar.getInstance();
        c.setTime(getWeekStart());
        c.add(Calendar.DAY_OF_MONTH,7);
        return c.getTime();
    }

    /**
     * 获取转换过的时间  ,如 刚刚 ,2m ,5h 等
     *
     * @param mills 毫秒
     */
    public static String formatFriendlyTime(Resources res,long mills) {
        // As in formatChatTime, a value whose decimal text has at most 10 characters is taken as
        // seconds and scaled to milliseconds.
        if(String.valueOf(mills).length()<=10){
            mills = mills*1000;
        }

        Date date = new Date(mills);
        Calendar c=Calendar.getInstance();
        c.setTime(date);
        Date nowDate = new Date();
        long nowMills = System.currentTimeMillis();
        // Elapsed milliseconds since the time. A future time makes this negative and so lands in
        // the just-now branch.
        long dayColumn = nowMills - mills;
        int y = c.get( Calendar.YEAR );
        int m = c.get( Calendar.MONTH );
        int d = c.get( Calendar.DAY_OF_MONTH );
        int h = c.get( Calendar.HOUR_OF_DAY );
        int mi = c.get( Calendar.MINUTE );  //获取分钟
        c.setTime(nowDate);
        int da = c.get(Calendar.DAY_OF_MONTH );
        // The thresholds on elapsed time are under 1 minute, under 1 hour, under 24 hours, up to
        // 48 hours and up to 72 hours, then a plain yyyy-MM-dd date. Example: 150000 ms ago is 2
        // whole minutes, shown as "2" followed by the R.string.m text.
        if (dayColumn < 60 * 1000) {
            //刚刚
            return res.getString(R.string.just_now);
        }else if(dayColumn < 60 * 60 * 1000){
            // The elapsed milliseconds are converted to whole minutes.
            String pre = String.valueOf(dayColumn / (60 * 1000));
            // The suffix resource is appended to the format pattern itself, and the call passes no
            // explicit locale.
            return String.format("%s"+res.getString(R.string.m),pre);
        }
        else if (dayColumn < 24 * 60 * 60 * 1000) {
            // Within 24 hours, a time on an earlier calendar day shows whole elapsed hours (23 h
            // 59 min shows 23), while a time on today's date shows its clock time.
            if(d!=da){
                int hourInt =(int) (dayColumn/(60*60*1000));
                return String.format("%s"+res.getString(R.string.h),hourInt);
            }else{
                return String.format(Locale.getDefault(),"%02d:%02d",h,mi);
            }

        } else if (dayColumn <= 2 * 24 * 60 * 60 * 1000) {
            //昨天
            return res.getString(R.string.yesterday);
        } else if(dayColumn > 2 * 24 * 60 * 60 * 1000 &&
                dayColumn <= 3 * 24 * 60 * 60 * 1000){
            //前天
            return res.getString(R.string.before_yesterday);
        } else
            return String.format(Locale.getDefault(),"%d-%02d-%02d",y,m+1,d);
    }

    /**
     * Parses with the default locale. If parsing fails, the stack trace is printed and the current
     * time is returned instead of an error value.
     */
    public static long parseTimestamp(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date temp = new Date();
        try {
            temp = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp.getTime();
    }

    /**
     * Steps back day-1 days from today's midnight; e.g. day 15 moves back 14 days to the 1st.
     */
    public static Date getMonthStart() {
        Calendar c = Calendar.getInstance();
        c.setTime(getToday());
        int day = c.get(Calendar.DATE);
        c.add(Calendar.DATE, -day+1);
        return c.getTime();
    }

    public static Date getWeekStart() {
        Calendar c = Calendar.getInstance();
        c.setTime(getToday());
        int u = c.get(Calendar.DAY_OF_WEEK);
        // Sunday (1) is moved back to Saturday so that, with Monday as the first day, it counts as
        // the last day of the preceding week. Without this step, Monday minus Sunday = +1 would
        // jump forward to the next Monday.
        if (1 == u)c.add(Calendar.DATE, -1);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        u = c.get(Calendar.DAY_OF_WEEK);
        // Adds Monday (2) minus the weekday: Wednesday (4) moves back 2 days and Saturday (7)
        // moves back 5, landing on Monday midnight.
        c.add(Calendar.DATE, c.getFirstDayOfWeek() - u);
        return c.getTime();
    }

    public static String formatDefault(long millis) {
        return formatTimestamp(millis, dayPattern);
    }

    public static String formatTimestamp(long millis, String timestampPattern) {
        //根据版本的不同 ，可能传来秒或毫秒
        String timeString = String.valueOf(millis);
        if (timeString.length() <= 10) {
            millis = millis * 1000;
        }
        // Zero survives the seconds scaling unchanged and returns the dash placeholder.
        if (millis == 0)
            return "——";
        SimpleDateFormat formatter = new SimpleDateFormat(timestampPattern,Locale.getDefault());
        return formatter.format(new Date(millis));
    }

    /**
     * Goes through formatTimestamp, so a Date whose millisecond value has at most 10 characters is
     * also multiplied by 1000.
     */
    public static String formatDefault(Date date) {
        return formatDate(date, dayPattern);
    }

    /**
     * Returns {days, hours, minutes}. Leftover seconds are dropped, and the second count is cast
     * to int. Example: 90061000 ms → 90061 s → 1 day, 3661 s → 1 hour, 61 s → 1 minute.
     */
    public static int[] splitDuration(long millis) {
        int[] duration = new int[3];
        int seconds = (int) (millis / 1000);
        duration[0] = seconds / (24 * 3600);
        int mod = seconds % (24 * 3600);
        duration[1] = mod / 3600;
        mod = mod % 3600;
        duration[2] = mod / 60;
        return duration;
    }

    /**
     * A null date returns the placeholder instead of throwing.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) return "——";
        return formatTimestamp(date.getTime(), pattern);
    }

    public static long currentUnixSeconds(){
        return new Date().getTime()/1000;
    }

    public static String today() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Uses the same split as splitDuration, but in long arithmetic and with the remaining seconds
     * as a fourth entry: 90061000 ms gives ["1", "1", "1", "1"].
     */
    public static List<String> splitDurationParts(long millis) {
        List<String> strings = new ArrayList<>();
        long seconds = millis / 1000;
        long day = seconds / (24 * 3600);
        long hour, minute;
        long mod = seconds % (24 * 3600);
        hour = mod / 3600;
        mod = mod % 3600;
        minute = mod / 60;
        mod = mod % 60;
        strings.add(day + "");
        strings.add(hour + "");
        strings.add(minute + "");
        strings.add(mod + "");
        return strings;
    }

    /**
     * Prefixes both hm and pattern with today's date: hm "08:30" with pattern "HH:mm" is parsed as
     * today's date plus "08:30" under "yyyy-MM-dd HH:mm". A mismatch makes parseTimestamp return
     * the current time.
     */
    public static long getTimestampOfToday(String hm, String pattern) {
        Date now = DateUtils.now();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        String today = simpleDateFormat.format(now);
        String dateTimeString = String.format(Locale.getDefault(),"%s %s", today, hm);
        String pattern_ = String.format(Locale.getDefault(),"yyyy-MM-dd %s", pattern);
        return DateUtils.parseTimestamp(dateTimeString, pattern_);
    }

    /**
     * Formats now down to its date and parses it back, which drops the time of day and yields
     * local midnight. If parsing fails, the current instant is returned.
     */
    public static Date getToday() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        String today = format.format(date);
        try {
            date = format.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public static Date getTomorrow() {
        Calendar c = Calendar.getInstance();
        c.setTime(getToday());
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * For Saturday (7), u becomes 7 % 7 + 1 = 1; for Sunday (1), it becomes 2. Both step back to
     * the preceding Friday, and adding u afterwards restores the caller's calendar. Other weekdays
     * return the calendar's current time unchanged.
     */
    public static Date getWeekendStart(Calendar calendar) {
        int u = calendar.get(Calendar.DAY_OF_WEEK);
        if (u == Calendar.SUNDAY || u == Calendar.SATURDAY) {
            u = u % 7 + 1;
            calendar.add(Calendar.DATE, -u);
            Date date = calendar.getTime();
            calendar.add(Calendar.DATE, u);
            return date;
        } else {
            return calendar.getTime();
        }
    }

    public static String formatYearMonth(long millis) {
        return formatTimestamp(millis, monthPattern);
    }

    public static boolean isOlderThanOneDay(long mills) {
        // True only when strictly more than 86,400,000 ms have passed; a future time gives false.
        return System.currentTimeMillis() - mills > 24 * 60 * 60 * 1000;
    }

    /**
     * DateFormat.format(Object) accepts a Number and reads its long value as milliseconds, so any
     * fractional part is dropped.
     */
    public  static String formatDoubleDateTime(double millis) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
        return formatter.format(millis);
    }

    public static String formatMinuteDateTime(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
        return formatter.format(millis);
    }

    /**
     * Input is seconds. "日" is inserted before the space of the "yyyy-MM-dd HH:mm" text, then the
     * three dash fields are joined with 年 and 月, giving "yyyy年MM月dd日 HH:mm".
     */
    public static String formatChineseDate(long seconds) {
        long millis = seconds * 1000;
        String date = formatMinuteDateTime(millis);
        String dateFormat = date.replace(" ", "日 ");
        String[] segments = dateFormat.split("-");
        return segments[0] + "年" + segments[1] + "月" + segments[2];
    }
}
