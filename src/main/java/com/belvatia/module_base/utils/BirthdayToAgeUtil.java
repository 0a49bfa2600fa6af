/*
 * Turns a birth date into an age string ending in "岁" by comparing the birth date's year, month
 * and day with today's. stringToInt writes those parts into static fields, and BirthdayToAge reads
 * them, so the two share state across calls. stringToDate parses text with a pattern the caller
 * gives and returns null on any failure. BirthdayToAge turns that null into "".
 */
package com.belvatia.module_base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdayToAgeUtil {
    private static int age = 0;
    private static int year = 0;
    private static int month = 0;
    private static int day = 0;
    private static String ageStr = "";

    /**
     * Gives whole years followed by "岁". A birth year in the current year or later gives "0岁".
     * No date (a birthday that did not parse) gives "".
     */
    public static String BirthdayToAge(Date dateOfBirth){
        if(dateOfBirth==null){
            return "";
        }
        // Must run before the differences below, because it fills the static year, month and day
        // they read.
        stringToInt(dateOfBirth);
        Calendar caBir= Calendar.getInstance();
        int year11= caBir.get(Calendar.YEAR);
        int month11= caBir.get(Calendar.MONTH)+1;
        int day11= caBir.get(Calendar.DAY_OF_MONTH);
        //获取新的相差年份
        int yearMinus=year11-year;
        // 获取新的相差月份
        int monthMnus=month11-month;
        //获取新的相差天数
        int dayMinus=day11-day;
        age=yearMinus;
        if(age<=0){
            age=0;
            ageStr=age+"岁";
            return ageStr;
        }
        // Takes one year off when this year's birthday hasn't come yet. Born 2000-06-15 and today
        // 2024-06-10 gives yearMinus 24, monthMnus 0 and dayMinus -5, so the result is "23岁".
        if((monthMnus<=0 && dayMinus<0)||monthMnus<0){
            age=yearMinus-1;
            ageStr=age+"岁";
            return ageStr;
        }
        if(monthMnus==0 && dayMinus<0){
            age=yearMinus-1;
            ageStr=age+"岁";
            return ageStr;
        }
        ageStr=age+"岁";
        return ageStr;
    }
    /**
     * Any exception, such as a bad pattern or unparseable text, is swallowed, and null is
     * returned.
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = null;
        Date date = null;
        try {
            formatter = new SimpleDateFormat(formatType);
            date = formatter.parse(strTime);
        } catch (Exception e) {
        }
        return date;
    }
    private static void stringToInt(Date date) {
        try {
            Calendar ca=Calendar.getInstance();
            ca.setTime(date);
            if(date!=null){
                year=ca.get(Calendar.YEAR);
                // Stored 1-based to match the current month worked out in BirthdayToAge.
                month=ca.get(Calendar.MONTH)+1;
                day=ca.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
        }
    }

}
