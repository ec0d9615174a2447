package com.ralrotix.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 把服务端时间（毫秒/秒时间戳或 yyyy-MM-dd[ HH:mm[:ss]]）格式化：
     * type 1 = yyyy-MM-dd HH:mm，2 = yyyy-MM-dd，3 = yyyy.MM.dd，其他 = yyyy-MM-dd HH:mm:ss。
     * 无法识别时原样返回。
     */
    public static String getDateFormatStrOne(int type, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time.trim());
        if (date == null) {
            return time;
        }
        String pattern;
        switch (type) {
            case 1:
                pattern = "yyyy-MM-dd HH:mm";
                break;
            case 2:
                pattern = "yyyy-MM-dd";
                break;
            case 3:
                pattern = "yyyy.MM.dd";
                break;
            default:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        if (time.matches("\\d+")) {
            long stamp = Long.parseLong(time);
            // 10 位为秒
            return new Date(time.length() <= 10 ? stamp * 1000L : stamp);
        }
        for (String p : PARSE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                format.setLenient(false);
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 补足两位："5" -> "05"
     */
    public static String formatTime(long time) {
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    /**
     * 秒数拆成 {天, 时, 分, 秒}
     */
    public static long[] convertSecToTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return new long[]{day, hour, minute, second};
    }
}
