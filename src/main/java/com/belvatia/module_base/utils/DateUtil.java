/*
 * Parses "yyyy-MM-dd HH:mm:ss" strings with the ICU formatter and turns timestamps into relative
 * Chinese labels such as "3天前". formatDynamicTime chains stringToDate, stringToTime and
 * getTimeFormatText. Text that won't parse becomes 0, which shows as "刚刚". getCalendar, getYear
 * and getMonth use the current time when parsing fails.
 */
package com.belvatia.module_base.utils;

import android.icu.text.SimpleDateFormat;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * A year is taken as 12 months of 31 days (372 days), so labels are approximate. A 365-day gap
     * is less than a year here, and 365 / 31 gives "11个月前".
     */
    private static final long year = 1000L * 60 * 60 * 24 * 31 * 12;
    private static final long month = 1000L * 60 * 60 * 24 * 31;
    /**
     * int math is enough here: 86,400,000 fits in an int.
     */
    private static final long day = 1000 * 60 * 60 * 24;
    private static final long hour = 1000 * 60 * 60;
    private static final long minute = 1000 * 60;

    public static String getTimeFormatText(long date) {
        if (date < 1) {
            return "刚刚";
        }

        // If date is in the future, diff is negative, no threshold matches, and the result is
        // "刚刚".
        long diff = new Date().getTime() - date;

        // The comparisons are strict, so a gap of exactly 60,000 ms still gives "刚刚".
        if (diff > year) {
            return diff / year + "年前";
        }
        if (diff > month) {
            return diff / month + "个月前";
        }
        if (diff > day) {
            return diff / day + "天前";
        }
        if (diff > hour) {
            return diff / hour + "小时前";
        }
        if (diff > minute) {
            return diff / minute + "分钟前";
        }
        return "刚刚";
    }

    /*
     * 将字符串转为日期
     *
     * */
    public static Date stringToDate(String mytime) {
        String incomeFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(incomeFormat);
        try {
            Date chsDate = sdf.parse(mytime);   //将给定的字符串中的日期提取出来
            return chsDate;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0L on parse failure, and getTimeFormatText shows that as "刚刚" because it is below 1.
     */
    public static Long stringToTime(String mytime) {
        Date da = stringToDate(mytime);
        if (da == null) {
            return 0L;
        } else {
            return da.getTime();
        }
    }

    public static String formatDynamicTime(String date) {
        //将动态时间转为相对当前时间的描述
        return getTimeFormatText(stringToTime(date));
    }

    public static Calendar getCalendar(String birthday) {
        Date date = stringToDate(birthday);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static int getYear(String birthday) {
        Date date = stringToDate(birthday);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // If parsing fails, this is the current year.
        return calendar.get(Calendar.YEAR);
    }
    //第几月 从0开始
    public static int getMonth(String birthday){
        Date date = stringToDate(birthday);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar.get(Calendar.MONTH);
    }
}
