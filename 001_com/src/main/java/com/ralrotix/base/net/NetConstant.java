package com.ralrotix.base.net;

public class NetConstant {

    /**
     * 请求参数取值
     */
    public interface NetParams {
        /** 关联类型：淘宝 */
        int ASSOCIATE_TAOBAO = 1;
    }

    /**
     * 请求参数名
     */
    public interface RequestNetKey {
        String NET_REQ_USER_IMG = "head_image";
        String NET_REQ_USER_NAME = "name";
        String NET_REQ_TB_ID = "id";
        String NET_REQ_TB_IMG = "head_image";
        String NET_REQ_TB_NICK_NAME = "nick_name";
        String NET_REQ_SOCIAL_USER_INFO = "social_user_info";
        String NET_REQ_CODE = "code";
        String NET_REQ_PHONE_NUMBER = "phone";
        String NET_REQ_RECORD = "record";
        String NET_REQ_OPEN_ID = "open_id";
        String NET_REQ_ASSOCIATE_TYPE = "account_type";
    }
}
