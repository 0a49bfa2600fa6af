/*
 * Turns a millisecond timestamp string into a chat-style time label relative to the device clock.
 * getNewChatTime picks a period-of-day word from the hour and builds two date patterns with it. It
 * then compares year, month and day with now to choose a bare time, a yesterday prefix, a weekday
 * name, a month-day pattern or a full-year pattern. Each helper formats with a fresh
 * SimpleDateFormat in the default locale and time zone.
 */
package com.belvatia.module_base.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChatTimeUtil {

    companion object{
        /**
         * Indexed by DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0.
         */
        var dayNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        /**
         * 聊天时间描述
         */
        public  fun getNewChatTime(time: String): String {
            if (TextUtils.isEmpty(time)) return ""
            // A non-numeric string makes toLong throw NumberFormatException.
            val otherTime = time.toLong()
            val curCal = Calendar.getInstance()
            val otherCal = Calendar.getInstance()
            otherCal.timeInMillis = otherTime
            val hours = otherCal.get(Calendar.HOUR_OF_DAY)
            var timeFormat = ""
            // These branches cover all 24 hours: 0-5, 6-11, 12, 13-17 and 18-23.
            if (hours in 0..5) {
                timeFormat = "凌晨"
            } else if (hours >= 6 && hours < 12) {
                timeFormat = "早上"
            } else if (hours == 12) {
                timeFormat = "中午"
            } else if (hours > 12 && hours < 18) {
                timeFormat = "下午"
            } else if (hours >= 18) {
                timeFormat = "晚上"
            }

            // The Chinese characters are not ASCII letters, so SimpleDateFormat prints them as
            // they are; 14:05 on March 3 gives "3月3日 下午14:05".
            val curTime = "M月d日 $timeFormat"+"HH:mm"
            val betweenTime = "yyyy年M月d日 $timeFormat"+"HH:mm"

            var msgTime = ""
            if (curCal[Calendar.YEAR] == otherCal[Calendar.YEAR]) {
                if (curCal[Calendar.MONTH] == otherCal[Calendar.MONTH]) {
                    // A negative difference (a time later in this month) falls to the else branch
                    // and gets the month-day pattern.
                    msgTime = when (curCal[Calendar.DAY_OF_MONTH] - otherCal[Calendar.DAY_OF_MONTH]) {
                        0 -> {
                            // Same day shows only HH:mm, with no period word.
                            getHourAndMin(otherTime)
                        }
                        1 -> {
                            "昨天 " + getHourAndMin(otherTime)
                        }
                        // For 2 to 6 days back, the weekday name is joined straight to the time
                        // with no space, e.g. "周三09:30". This only happens within the same
                        // WEEK_OF_MONTH and when the day is not Sunday.
                        2, 3, 4, 5, 6 -> {
                            // 同一周内且不是周日时显示星期
                            if (otherCal[Calendar.WEEK_OF_MONTH] == curCal[Calendar.WEEK_OF_MONTH]) {
                                if (otherCal[Calendar.DAY_OF_WEEK] != 1) {
                                    dayNames[otherCal[Calendar.DAY_OF_WEEK] - 1] + getHourAndMin(otherTime)
                                } else {
                                    getTime(otherTime, curTime)
                                }
                            } else {
                                getTime(otherTime, curTime)
                            }
                        }
                        else -> {
                            getTime(otherTime, curTime)
                        }
                    }
                } else {
                    // A different month in the same year always gets the month-day pattern, so
                    // March 1 versus February 28 shows a date, not "yesterday".
                    msgTime = getTime(otherTime, curTime)
                }
            } else {
                msgTime = getYearTime(otherTime, betweenTime)
            }
            return msgTime
        }
        //时:分
        fun getHourAndMin(time: Long): String {
            val format = SimpleDateFormat("HH:mm")
            return format.format(Date(time))
        }
        //按指定格式
        fun getTime(time: Long, timeFormat: String): String {
            val format = SimpleDateFormat(timeFormat)
            return format.format(Date(time))
        }
        //跨年
        fun getYearTime(time: Long, yearTimeFormat: String): String {
            val format = SimpleDateFormat(yearTimeFormat)
            return format.format(Date(time))
        }
    }
}
