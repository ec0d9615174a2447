package com.ralrotix.push.bean;

/**
 * 推送任务查询结果
 */
public class MsgTaskResultBean {
    //任务类型，1：弹窗任务
    private int type;
    //任务是否已过期
    private boolean isExpire;

    public int getType() {
        return type;
    }

    public boolean isExpire() {
        return isExpire;
    }
}
