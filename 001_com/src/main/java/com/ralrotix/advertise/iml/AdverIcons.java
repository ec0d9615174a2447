/*
 * String keys shared across the module; TASK_ID and AD_CONFIG_LIST name fields read from and
 * written to task and ad-config JSON.
 */
package com.ralrotix.advertise.iml;

public interface AdverIcons {

    String TASK_ID = "taskId";

    String AD_CONFIG_LIST = "ad_config_list";

    String TASK_EXTRA = "taskExtra";
    String REWARD_AMOUNT = "reward_amount";
    String ACTION = "action";
    String BUTTON_DESC = "button_desc";
}
