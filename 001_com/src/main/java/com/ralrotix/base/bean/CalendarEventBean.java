package com.ralrotix.base.bean;

import java.util.List;

/**
 * H5 添加日历提醒的参数
 */
public class CalendarEventBean {

    /** 结果回调的 js 方法名 */
    private String callback;
    private List<CalendarEventInnertBean> events;

    public String getCallback() {
        return callback;
    }

    public List<CalendarEventInnertBean> getEvents() {
        return events;
    }

    public static class CalendarEventInnertBean {
        private String title;
        private String description;
        /** 开始、结束时间（毫秒） */
        private long startTime;
        private long endTime;
        /** 提前多少分钟提醒 */
        private int remindMinutes;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getRemindMinutes() {
            return remindMinutes;
        }
    }
}
