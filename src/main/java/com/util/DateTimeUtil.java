/*
 * Formats calendar dates as "yyyy-MM-dd" strings through one shared formatter. The producers here
 * (epoch seconds, today, offsets back from now) and the consumers (relative labels, same-day
 * checks) therefore agree on day-level text.
 */
package com.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	public static String format(long second) {
		return sdf.format(new Date(second*1000));
	}

	public static String getTodayStr() {
		return sdf.format(new Date(System.currentTimeMillis()));
	}

	public static String get1WeekAgoStr() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -7);
		return sdf.format(cal.getTime());
	}

	public static String get1MonthAgoStr() {
		Calendar cal = Calendar.getInstance();
		// Calendar clamps the day when the earlier month is shorter, so March 31 becomes the last
		// day of February.
		cal.add(Calendar.MONTH, -1);
		return sdf.format(cal.getTime());
	}

	public static String get3MonthAgoStr(){
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -3);
		return sdf.format(cal.getTime());
	}
	public static String getLongLongAgoStr() {
		return "1970-01-01";
	}


	/**
	 * Gives "今天" for today, "昨天" for yesterday, and otherwise the month and day on two lines.
	 * Parsing reads only the leading date, so trailing time text as in main is ignored. A parse
	 * failure or a date after today returns null.
	 */
	public static String getFormattedData(String dateTime){
		try {
			Date date = sdf.parse(dateTime);
			Calendar now = Calendar.getInstance();
			Calendar toComp = Calendar.getInstance();
			toComp.setTime(date);

			if(now.get(Calendar.YEAR) == toComp.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == toComp.get(Calendar.DAY_OF_YEAR)) {
				return "今天";
			}else if(now.after(toComp)) {
				// Advancing the parsed date one day and matching it to now detects yesterday, even
				// across a year end.
				toComp.add(Calendar.DAY_OF_YEAR, 1);
				if(now.get(Calendar.YEAR) == toComp.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == toComp.get(Calendar.DAY_OF_YEAR)) {
					return "昨天";
				}else {
					SimpleDateFormat df=new SimpleDateFormat("MM月\ndd");
					return df.format(date);
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	public static boolean isTheSameDay(String date1,String date2){
		if(TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)){
			return false;
		}
		try {
			// Round-tripping both strings through the formatter drops trailing text, so
			// "2017-03-05 10:00" equals "2017-03-05".
			date1 = sdf.format(sdf.parse(date1));
			date2 = sdf.format(sdf.parse(date2));
			return date1.equals(date2);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return false;
	}

	public static void main(String[] args) {
		String tvdate = getFormattedData("2017-03-29 11:52");
		System.out.println(tvdate);
		tvdate = getFormattedData("2017-03-28 11:52");
		System.out.println(tvdate);
		tvdate = getFormattedData("2017-03-27 11:52");
		System.out.println(tvdate);
	}
}
