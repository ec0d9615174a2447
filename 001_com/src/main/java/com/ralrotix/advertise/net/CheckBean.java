/*
 * Gson data model for the sign-in result that SignDialog parses from its JSON: the reward amount,
 * check-in counters, title and description, ad configs for the dialog's ad slot, and an optional
 * follow-up task. Fields without an annotation take their JSON key from the field name under
 * Gson's default naming, which is why most of them keep snake_case names. SignDialog reads
 * ad_config_list to pick an ad and can_join_task_info to decide which button texts to show.
 */
package com.ralrotix.advertise.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckBean {
    /**
     * Reward just granted; SignDialog shows it as "+" followed by the number and passes it as a
     * string to onTaskCompleted.
     */
    private int amount;
    /**
     * Copied into the dialog's own advertId and sdhUpperLevelPage fields in SignDialog.onCreate,
     * which later stamps them onto the chosen AdConfigBean.
     */
    private String advertId;
    private String sdhUpperLevelPage;
    /**
     * Sent as the event value of the "finish_sign_in_task" tracking event.
     */
    private int checked_in_days;
    private int next_base_reward_amount;
    private int next_multiple;
    private int checked_in_times_in_week;
    /**
     * May be null. SignDialog treats the follow-up task as present only when this is non-null and
     * its action is non-empty.
     */
    private CanJoinTaskInfoBean can_join_task_info;
    /**
     * The JSON key "desc" fills signTitle and "second_desc" fills signDescribe, so the Java names
     * differ from the wire names.
     */
    @SerializedName("desc")
    private String signTitle;
    @SerializedName("second_desc")
    private String signDescribe;


    /**
     * Candidate ad configs for the dialog's ad slot. SignDialog picks one by the current ad index
     * through BaseAdverDialog.parseAdConfig, and a null or empty list hides the ad area.
     */
    private List<AdConfigBean> ad_config_list;

    public List<AdConfigBean> getAd_config_list() {
        return ad_config_list;
    }

    public void setAd_config_list(List<AdConfigBean> ad_config_list) {
        this.ad_config_list = ad_config_list;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getSdhUpperLevelPage() {
        return sdhUpperLevelPage;
    }

    public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
        this.sdhUpperLevelPage = sdhUpperLevelPage;
    }



    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getChecked_in_days() {
        return checked_in_days;
    }

    public void setChecked_in_days(int checked_in_days) {
        this.checked_in_days = checked_in_days;
    }

    public int getNext_base_reward_amount() {
        return next_base_reward_amount;
    }

    public void setNext_base_reward_amount(int next_base_reward_amount) {
        this.next_base_reward_amount = next_base_reward_amount;
    }

    public int getNext_multiple() {
        return next_multiple;
    }

    public void setNext_multiple(int next_multiple) {
        this.next_multiple = next_multiple;
    }


    public int getChecked_in_times_in_week() {
        return checked_in_times_in_week;
    }

    public void setChecked_in_times_in_week(int checked_in_times_in_week) {
        this.checked_in_times_in_week = checked_in_times_in_week;
    }

    public CanJoinTaskInfoBean getCan_join_task_info() {
        return can_join_task_info;
    }

    public void setCan_join_task_info(CanJoinTaskInfoBean can_join_task_info) {
        this.can_join_task_info = can_join_task_info;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public String getSignDescribe() {
        return signDescribe;
    }

    public void setSignDescribe(String signDescribe) {
        this.signDescribe = signDescribe;
    }

    /**
     * Follow-up task offered after sign-in. action is the string handed to TaskDispatcher, and
     * title and single_reward_amount build the button text and the reward description used in
     * click tracking.
     */
    public static class CanJoinTaskInfoBean {

        public int getApp_task_type() {
            return app_task_type;
        }

        public void setApp_task_type(int app_task_type) {
            this.app_task_type = app_task_type;
        }


        private String advertId;
        private String sdhUpperLevelPage;
        private String action;
        private int app_task_type;
        private String botton_desc;
        private String icon;
        private String title;
        private String sub_title;
        /**
         * SignDialog hides the amount text when this is zero or negative.
         */
        private int single_reward_amount;
        private int time_limit;
        private int completed_time;
        /**
         * Held as an int, not a boolean, so it maps straight to a numeric JSON value.
         */
        private int is_completed;
        private List<AdConfigBean> ad_config_list;

        public List<AdConfigBean> getAd_config_list() {
            return ad_config_list;
        }

        public void setAd_config_list(List<AdConfigBean> ad_config_list) {
            this.ad_config_list = ad_config_list;
        }

        public String getAdvertId() {
            return advertId;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public String getSdhUpperLevelPage() {
            return sdhUpperLevelPage;
        }

        public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
            this.sdhUpperLevelPage = sdhUpperLevelPage;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getBotton_desc() {
            return botton_desc;
        }

        public void setBotton_desc(String botton_desc) {
            this.botton_desc = botton_desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public int getSingle_reward_amount() {
            return single_reward_amount;
        }

        public void setSingle_reward_amount(int single_reward_amount) {
            this.single_reward_amount = single_reward_amount;
        }

        public int getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(int time_limit) {
            this.time_limit = time_limit;
        }

        public int getCompleted_time() {
            return completed_time;
        }

        public void setCompleted_time(int completed_time) {
            this.completed_time = completed_time;
        }

        public int getIs_completed() {
            return is_completed;
        }

        public void setIs_completed(int is_completed) {
            this.is_completed = is_completed;
        }
    }

}
