package com.ralrotix.advertise.net;

import java.util.List;

/**
 * 任务奖励结果（shop_user/mission_center/completed 的 data）
 */
public class RewardBean {
    private String rewardValue;
    private String rewardDesc;
    private CheckBean.CanJoinTaskInfoBean next_task_info;
    private List<AdConfigBean> ad_config_list;

    public String getRewardValue() {
        return rewardValue;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public CheckBean.CanJoinTaskInfoBean getNext_task_info() {
        return next_task_info;
    }

    public List<AdConfigBean> getAd_config_list() {
        return ad_config_list;
    }
}
