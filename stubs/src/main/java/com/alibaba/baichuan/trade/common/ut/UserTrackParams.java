// Stand-in for Alibaba Baichuan's UserTrackParams (not served).: the properties of a tracking event.
package com.alibaba.baichuan.trade.common.ut;

import java.util.HashMap;
import java.util.Map;

public class UserTrackParams {
    private final Map<String, String> props;

    private UserTrackParams(Map<String, String> props) {
        this.props = props;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public static class UTBuilder {
        private final Map<String, String> props = new HashMap<>();

        public UTBuilder setSuccess(String success) {
            props.put("success", success);
            return this;
        }

        public UTBuilder setStatus(String status) {
            props.put("status", status);
            return this;
        }

        public UTBuilder setCostTime(String costTime) {
            props.put("costTime", costTime);
            return this;
        }

        public UTBuilder setErrCode(String errCode) {
            props.put("errCode", errCode);
            return this;
        }

        public UTBuilder setErrMsg(String errMsg) {
            props.put("errMsg", errMsg);
            return this;
        }

        public UserTrackParams build() {
            return new UserTrackParams(new HashMap<>(props));
        }
    }
}
