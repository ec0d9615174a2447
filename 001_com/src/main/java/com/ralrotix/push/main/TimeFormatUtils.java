/*
 * Turns a millisecond timestamp into a short Chinese relative-time label by comparing it with the
 * current clock. formatRelativeTime picks the first bucket that fits. The same day gives "刚刚",
 * "N分钟前" or a 上午/下午 clock time. The same week-of-year gives a weekday name, and anything else
 * gives yyyy/MM/dd. Each private helper reads the current time on its own, and the Calendar and
 * SimpleDateFormat objects are built fresh on every call rather than shared.
 */
package com.ralrotix.push.main;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {

    /**
     * 日期加N天
     */
    private static Date addDays(Date date, int days) {
        // Calendar.add rolls the month and year over, so the last day of a month plus one day
        // gives the first day of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 判断日期与当前时间按指定格式格式化后是否相同
     *
     * @param format 格式化方式
     */
    private static boolean matchesFormatNow(Date date, String format) {
        Date dateNow = new Date();
        // No Locale is passed, so the default locale and time zone apply. Two dates match when
        // every field in the pattern matches, so with "yyyy-MM" the 2nd and the 28th of one month
        // are equal.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String dateNowString = simpleDateFormat.format(dateNow);
        String dateString = simpleDateFormat.format(date);
        return dateString.equals(dateNowString);
    }

    /**
     * 判断日期是否是今日
     */
    private static boolean isToday(Date date) {
        return matchesFormatNow(date, "yyyy-MM-dd");
    }

    /**
     * 判断是否是本月
     */
    private static boolean isThisMonth(Date date) {
        return matchesFormatNow(date, "yyyy-MM");
    }

    /**
     * 判断是否是本周
     */
    private static boolean isThisWeek(Date date) {
        // Week numbers restart each year, so the year is checked first. WEEK_OF_YEAR follows the
        // default locale's first day of the week.
        if (isThisYear(date)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int w = calendar.get(Calendar.WEEK_OF_YEAR);
            Date date1 = new Date();
            calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int nowWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            if (w == nowWeek) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;//非同年哪来的同周
        }
    }

    /**
     * 判断是否是今年
     */
    private static boolean isThisYear(Date date) {
        return matchesFormatNow(date, "yyyy");
    }

    /**
     * 判断日期加一天后是否为今日（即日期是否为昨天）
     */
    private static boolean isTomorrow(Date date) {
        return isToday(addDays(date, 1));
    }

    /**
     * 当前时间到指定时间的分钟差
     */
    private static int minutesSince(long time) {
        // Integer division truncates toward zero, so 119999 ms gives 1 minute. A timestamp in the
        // future gives a negative count.
        long minutes = (System.currentTimeMillis() - time) / (60 * 1000);
        return (int) minutes;
    }

    /**
     * 时间戳转化为相对时间
     */
    public static String formatRelativeTime(long timer) {
        String dateString = "";
        Date date = new Date();
        date.setTime(timer);
        if (isThisYear(date)) {
            SimpleDateFormat timeSimpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
            if (isToday(date)) {//如果发布日期是当天时间
                int minutes = minutesSince(timer);//多少分钟前
                if (minutes < 60) {
                    // Covers 0, 1 and the negative counts from timestamps slightly in the future,
                    // all shown as 刚刚.
                    if (minutes <= 1) {
                        dateString = "刚刚";
                    } else {
                        dateString = minutes + "分钟前";
                    }
                } else {
                    // getHours uses the default time zone. Hours 0 to 12 count as 上午, so 12:30
                    // shows as 上午 12:30, and from 13 onward the label is 下午.
                    if (date.getHours() >= 0 && date.getHours() <= 12) {
                        dateString = "上午 " + timeSimpleDateFormat.format(date);
                    } else {
                        dateString = "下午 " + timeSimpleDateFormat.format(date);
                    }
                }
            } else if (isThisWeek(date)) {//本周内
                // getDay returns 0 for Sunday through 6 for Saturday, so exactly one of these
                // branches sets the string.
                if (date.getDay() == 1) {
                    dateString = "星期一";
                }
                if (date.getDay() == 2) {
                    dateString = "星期二";
                }
                if (date.getDay() == 3) {
                    dateString = "星期三";
                }
                if (date.getDay() == 4) {
                    dateString = "星期四";
                }
                if (date.getDay() == 5) {
                    dateString = "星期五";
                }
                if (date.getDay() == 6) {
                    dateString = "星期六";
                }
                if (date.getDay() == 0) {
                    dateString = "星期日";
                }
            } else {
                // Dates in this year that are neither today nor in this week get the same
                // full-date format as dates from other years.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                dateString = simpleDateFormat1.format(date);
            }
        } else {
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            dateString = simpleDateFormat2.format(date);
        }
        return dateString;
    }


}
