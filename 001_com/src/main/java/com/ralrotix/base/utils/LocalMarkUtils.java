package com.ralrotix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按自然日记录的本地标记（气泡、特殊图标当天是否已展示）
 */
public final class LocalMarkUtils {

    public static final LocalMarkUtils INSTANCE = new LocalMarkUtils();

    private static final String SP_NAME = "local_mark";
    private static final String BUBBLE_PREFIX = "com_day_bubble_";
    private static final String SPECIAL_PIC_PREFIX = "com_day_special_pic_";

    private LocalMarkUtils() {
    }

    public boolean getComDayBubbleMark(long key) {
        return isToday(BUBBLE_PREFIX + key);
    }

    public void saveComDayBubbleMark(long key) {
        markToday(BUBBLE_PREFIX + key);
    }

    public boolean getComDaySpecialPicMark(String key) {
        return isToday(SPECIAL_PIC_PREFIX + key);
    }

    public void saveComDaySpecialPicMark(String key) {
        markToday(SPECIAL_PIC_PREFIX + key);
    }

    private boolean isToday(String key) {
        return today().equals(sp().getString(key, ""));
    }

    private void markToday(String key) {
        sp().edit().putString(key, today()).apply();
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    private static SharedPreferences sp() {
        return ContextUtil.get().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
