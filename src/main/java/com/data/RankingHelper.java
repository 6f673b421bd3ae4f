/*
 * Parses yyyy/MM/dd HH:mm:ss strings into Calendar objects, formats calendars as month/day or
 * day-of-month text, and compares two calendars by year and month. It also measures how far a
 * calendar lies ahead of the system clock. getPeriodByNow splits that remaining time into days,
 * hours, minutes and seconds, and isPeriodMinized reports whether none is left. A null calendar
 * gives an empty string, false or all-zero counts everywhere except isPeriodMinized.
 */
package com.data;

import android.util.SparseArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RankingHelper {
    /**
     * Units are in milliseconds so they can be applied directly to getTimeInMillis differences.
     */
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = MINUTE * 60;
    private static final long DAY = HOUR * 24;
    private static final long SECONDE = 1000;
    private static final String FORMAT_YY_SS = "yyyy/MM/dd HH:mm:ss";
    private static final String FORMAT_MM_DD = "%d/%d";

    public static Calendar fromatCalendar(String date) {
        // Input must match yyyy/MM/dd HH:mm:ss with 24-hour hours, or the result is null. A new
        // formatter is made per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_YY_SS);
        Date time = null;
        try {
            time = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        return calendar;
    }

    /**
     * Both calendars must be non-null; the day is ignored, so March 1 and March 31 of the same
     * year give true.
     */
    public static boolean equalByMonth(Calendar startDate , Calendar endDate){
        return startDate != null && endDate != null && startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                && startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH);
    }

    /**
     * For March 5 this gives "3/5", with no zero padding.
     */
    public static String getFormatMMDD(Calendar calendar) {
        // Calendar.MONTH is zero-based
        return calendar == null ? "" : String.format(FORMAT_MM_DD, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String getFormatDD(Calendar calendar) {
        // No zero padding is applied, so the fifth of a month gives "5".
        return calendar == null ? "" : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Keys 0 to 3 hold days, hours, minutes and seconds remaining until nowDate.
     */
    public static SparseArray<Long> getPeriodByNow(Calendar nowDate) {
        SparseArray<Long> array = new SparseArray<>();
        long day = 0;
        long hour = 0;
        long min = 0;
        long seconde = 0;

        if (nowDate != null) {
            long nowTime = nowDate.getTimeInMillis();
            long now = System.currentTimeMillis();
            // The difference is positive only when nowDate is in the future; a past or equal time
            // leaves all four counts at zero.
            long diff = nowTime - now;
            if (diff > 0) {
                // Example: diff 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, with any
                // leftover milliseconds dropped.
                day = diff / DAY;
                hour = diff % DAY / HOUR;
                min = diff % DAY % HOUR / MINUTE;
                seconde = diff % DAY % HOUR % MINUTE / SECONDE;
            }
        }
        array.put(0, day);
        array.put(1, hour);
        array.put(2, min);
        array.put(3, seconde);

        return array;
    }

    /**
     * 判断周期是否走完
     */
    public static boolean isPeriodMinized(Calendar nowDate) {
        // There is no null check here, so a null nowDate throws NullPointerException.
        long nowTime = nowDate.getTimeInMillis();
        long now = System.currentTimeMillis();
        long diff = nowTime - now;
        // A difference of exactly zero counts as finished, matching the all-zero result of
        // getPeriodByNow.
        return diff <= 0;
    }
}
