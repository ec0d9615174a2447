/*
 * Models one grid icon entry as a plain bean. It holds display texts and images, a click action
 * given both as a nested ActionBean and as a string, a badge, login requirements and ordering
 * values. It is not an adapter item itself, and its getters and setters only store and return
 * fields. Unset references stay null, booleans false and numbers 0, so readers must handle those
 * defaults.
 */
package com.ralrotix.savemoney.home.bean;

public class SelectGridInnerBean {

    /**
     * Structured form of the click target; action_json_str stores a string beside it, and setting
     * one never updates the other.
     */
    private ActionBean action;
    private String action_json_str;
    private String content;
    private BadgeBean badge;
    private String extra;
    private String name;
    private String imgurl;
    /**
     * Kept apart from imgurl so a second image can be stored; this class never switches between
     * the two.
     */
    private String after_click_img_url;
    /**
     * Separate from ActionBean's own must_login; each level keeps its own flag, and nothing here
     * combines them.
     */
    private boolean must_login;
    private boolean must_wechat_auth;
    /**
     * 固定图片标题
     */
    private String title;
    private String titleUrl;
    /**
     * openType and orderNum are plain ints with no range check, and orderNum is not used for any
     * sorting inside this class.
     */
    private int openType;
    private int orderNum;

    /**
     * Returns the stored reference, not a copy, so changes made to the returned ActionBean show up
     * in this bean.
     */
    public ActionBean getAction() {
        return action;
    }

    public String getAction_json_str() {
        return action_json_str;
    }

    public String getAfter_click_img_url() {
        return after_click_img_url;
    }

    public BadgeBean getBadge() {
        return badge;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public int getOpenType() {
        return openType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public boolean isMust_login() {
        return must_login;
    }

    public boolean isMust_wechat_auth() {
        return must_wechat_auth;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setAction_json_str(String action_json_str) {
        this.action_json_str = action_json_str;
    }

    public void setAfter_click_img_url(String after_click_img_url) {
        this.after_click_img_url = after_click_img_url;
    }

    public void setBadge(BadgeBean badge) {
        this.badge = badge;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setMust_login(boolean must_login) {
        this.must_login = must_login;
    }

    public void setMust_wechat_auth(boolean must_wechat_auth) {
        this.must_wechat_auth = must_wechat_auth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    /**
     * Describes where a click leads: the launch and secondLaunch strings plus optional page
     * parameters. Only the data is held here; nothing in this class acts on it.
     */
    public static class ActionBean {
        private String launch;
        /**
         * Stored next to launch with no rule here about which one takes precedence.
         */
        private String secondLaunch;
        /**
         * Null unless set, so callers of getLaunchParams must null-check before reading its flags.
         */
        private LaunchParamsBean launchParams;
        private boolean must_login;
        public String getLaunch() {
            return launch;
        }

        public LaunchParamsBean getLaunchParams() {
            return launchParams;
        }

        public String getSecondLaunch() {
            return secondLaunch;
        }

        public boolean isMust_login() {
            return must_login;
        }

        /**
         * Accepts null or an empty string; no check is made before storing.
         */
        public void setLaunch(String launch) {
            this.launch = launch;
        }

        public void setLaunchParams(LaunchParamsBean launchParams) {
            this.launchParams = launchParams;
        }

        public void setMust_login(boolean must_login) {
            this.must_login = must_login;
        }

        public void setSecondLaunch(String secondLaunch) {
            this.secondLaunch = secondLaunch;
        }

        /**
         * Options for a page opened from the action: a header flag, titles, an htmlUrl, a tab name
         * and display switches. Every boolean defaults to false when it is not set.
         */
        public static class LaunchParamsBean {
            private boolean withHead;
            private String title;
            private String titleUrl;
            private String htmlUrl;

            /**
             * Stored as a plain string; no value is checked here.
             */
            private String tab;

            /**
             * clearTop and showToolbar are only stored flags, and their effect depends on the code
             * that reads them.
             */
            private boolean clearTop;
            private boolean showToolbar;
            /**
             * takeOverBackPressed : 拦截返回按钮，不销毁
             * callbackWhenResumeAndPause ： 执行JS中的活动的生命周期
             * canBlockNetworkImg ： 是否屏蔽网络图片
             * injectCss ：是否加入css
             */
            private boolean takeOverBackPressed;
            private boolean callbackWhenResumeAndPause;
            private boolean canBlockNetworkImg;
            private boolean injectCss;
            /**
             * The field name begins with "is", so its accessors become isIsTitleBarImmerse and
             * setIsTitleBarImmerse.
             */
            private boolean isTitleBarImmerse;

            /**
             * 如果是true 需要在onResume中加载
             * **/
            private boolean reloadWhenLogin;
            /**
             * Independent of showToolbar and withHead; each switch is read on its own.
             */
            private boolean showTitle;

            public boolean isWithHead() {
                return withHead;
            }

            public boolean isCallbackWhenResumeAndPause() {
                return callbackWhenResumeAndPause;
            }

            public boolean isCanBlockNetworkImg() {
                return canBlockNetworkImg;
            }

            public boolean isClearTop() {
                return clearTop;
            }

            public boolean isInjectCss() {
                return injectCss;
            }

            public boolean isIsTitleBarImmerse() {
                return isTitleBarImmerse;
            }

            public boolean isReloadWhenLogin() {
                return reloadWhenLogin;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public boolean isShowToolbar() {
                return showToolbar;
            }

            public boolean isTakeOverBackPressed() {
                return takeOverBackPressed;
            }

            /**
             * Returned exactly as set, with no validation of its form.
             */
            public String getHtmlUrl() {
                return htmlUrl;
            }

            public String getTab() {
                return tab;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleUrl() {
                return titleUrl;
            }


            public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
                this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
            }

            public void setCanBlockNetworkImg(boolean canBlockNetworkImg) {
                this.canBlockNetworkImg = canBlockNetworkImg;
            }

            public void setClearTop(boolean clearTop) {
                this.clearTop = clearTop;
            }

            public void setHtmlUrl(String htmlUrl) {
                this.htmlUrl = htmlUrl;
            }

            public void setInjectCss(boolean injectCss) {
                this.injectCss = injectCss;
            }

            public void setIsTitleBarImmerse(boolean isTitleBarImmerse) {
                this.isTitleBarImmerse = isTitleBarImmerse;
            }

            public void setReloadWhenLogin(boolean reloadWhenLogin) {
                this.reloadWhenLogin = reloadWhenLogin;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }

            public void setShowToolbar(boolean showToolbar) {
                this.showToolbar = showToolbar;
            }

            public void setTab(String tab) {
                this.tab = tab;
            }

            public void setTakeOverBackPressed(boolean takeOverBackPressed) {
                this.takeOverBackPressed = takeOverBackPressed;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleUrl(String titleUrl) {
                this.titleUrl = titleUrl;
            }

            public void setWithHead(boolean withHead) {
                this.withHead = withHead;
            }



        }
    }

    /**
     * Badge data for the icon: status, text, resident and location values, a timestamp and a
     * picture string. The int fields are stored without range checks and are all 0 until set.
     */
    public static class BadgeBean {

        private int status;
        private String text;
        private int resident;
        private int location;
        /**
         * Held as a long, so values beyond the int range fit.
         */
        private long timestamp;
        private String picture;

        public String getPicture() {
            return picture;
        }

        public int getLocation() {
            return location;
        }

        public int getResident() {
            return resident;
        }

        public int getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public void setResident(int resident) {
            this.resident = resident;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
