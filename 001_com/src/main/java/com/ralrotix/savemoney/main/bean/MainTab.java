/*
 * Data holder for one bottom tab, with nested ActionBean and LaunchParamsBean types describing
 * what opening the tab launches. Every accessor stores or returns its field as is, with no
 * validation, except the is_big flag, which is set as an int but read as a boolean. Java
 * serialization of a MainTab succeeds only if each value it reaches is itself serializable, which
 * includes whatever sits in the Object-typed fields and in the badge.
 */
package com.ralrotix.savemoney.main.bean;

import com.ralrotix.savemoney.home.bean.SelectGridInnerBean.BadgeBean;

import java.io.Serializable;

/**
 * 底部Tab bean
 */
public class MainTab implements Serializable {

    /**
     * Null unless set; holds the launch target and its parameters.
     */
    private ActionBean action;
    private String after_click_img_url;
    /**
     * Serialized along with the tab, so its type must be serializable for the tab to be.
     */
    private BadgeBean badge;
    private String extra;
    private String imgurl;
    private String name;
    /**
     * Kept as an int; 0 by default, which getIs_Big reads as false.
     */
    private int is_big;
    private boolean must_login;
    private boolean must_wechat_auth;
    private int orderNum;
    private String render_img_url;
    private String title;
    /**
     * Typed as Object, so any value fits; unlike the String titleUrl in LaunchParamsBean.
     */
    private Object titleUrl;
    private String id;
    private String content;
    /**
     * Read through isSkip and written through setSkip.
     */
    private boolean isSkip;
    /**
     * No range check; any int is stored.
     */
    private int openType;

    public ActionBean getAction() {
        return action;
    }

    /**
     * Not derived from action: the parsed ActionBean and this string are set separately, and
     * nothing here keeps them in step.
     */
    public String getAction_json_str() {
        return action_json_str;
    }

    /**
     * Declared between the getters; field order has no effect on access or on serialization.
     */
    private String action_json_str;


    public String getAfter_click_img_url() {
        return after_click_img_url;
    }

    public BadgeBean getBadge() {
        return badge;
    }

    public String getExtra() {
        return extra;
    }

    public String getImgurl() {
        return imgurl;
    }

    /**
     * Only 1 gives true, so 0, 2 or -1 all read as false.
     */
    public boolean getIs_Big() {
        return is_big == 1;
    }

    public boolean isMust_login() {
        return must_login;
    }

    public boolean isMust_wechat_auth() {
        return must_wechat_auth;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getRender_img_url() {
        return render_img_url;
    }

    public String getTitle() {
        return title;
    }

    public Object getTitleUrl() {
        return titleUrl;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSkip() {
        return isSkip;
    }

    public int getOpenType() {
        return openType;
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

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Takes the raw int rather than a boolean; pass 1 for getIs_Big to return true.
     */
    public void setIs_Big(int is_big) {
        this.is_big = is_big;
    }

    public void setMust_login(boolean must_login) {
        this.must_login = must_login;
    }

    public void setMust_wechat_auth(boolean must_wechat_auth) {
        this.must_wechat_auth = must_wechat_auth;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setRender_img_url(String render_img_url) {
        this.render_img_url = render_img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(Object titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes the isSkip field, which isSkip returns.
     */
    public void setSkip(boolean isSkip) {
        this.isSkip = isSkip;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested, so it holds no reference to an outer MainTab and can be serialized on its
     * own; carries a launch string, a second launch string, a callback and the launch parameters.
     */
    public static class ActionBean implements Serializable {

        /**
         * Typed as Object, so any value is kept as is.
         */
        private Object callback_url;
        private String launch;
        /**
         * Null until set; callers reading parameters must handle a missing object.
         */
        private LaunchParamsBean launchParams;
        private String secondLaunch;

        public Object getCallback_url() {
            return callback_url;
        }

        public String getLaunch() {
            return launch;
        }

        public LaunchParamsBean getLaunchParams() {
            return launchParams;
        }

        public String getSecondLaunch() {
            return secondLaunch;
        }

        public void setCallback_url(Object callback_url) {
            this.callback_url = callback_url;
        }

        public void setLaunch(String launch) {
            this.launch = launch;
        }

        public void setLaunchParams(LaunchParamsBean launchParams) {
            this.launchParams = launchParams;
        }

        public void setSecondLaunch(String secondLaunch) {
            this.secondLaunch = secondLaunch;
        }

        /**
         * Flat set of page launch options; each boolean is false and each reference null until its
         * setter runs.
         */
        public static class LaunchParamsBean implements Serializable {

            private String htmlUrl;
            private Object postData;
            private Object registerMessage;
            private Object showMsgType;
            private boolean showTitle;
            private String title;
            /**
             * A String here, unlike MainTab's Object-typed titleUrl.
             */
            private String titleUrl;
            private boolean canBlockNetworkImg;
            private boolean callbackWhenResumeAndPause;
            private boolean clearTop;
            private boolean withHead;
            private Object backLaunchParams;
            private boolean reloadWhenLogin;
            /**
             * Read by isIsTitleBarImmerse and written by setIsTitleBarImmerse.
             */
            private boolean isTitleBarImmerse;
            private String tab;
            private Object userPost;
            private boolean injectCss;
            private Object injectJsContent;
            /**
             * Read by isNeedLoad and written by setNeedLoad, whose name drops the prefix.
             */
            private boolean isNeedLoad;
            private boolean reloadWhenAddCoin;
            private boolean showToolbar;
            /**
             * False unless set, like every boolean option in this class.
             */
            private boolean takeOverBackPressed;

            public String getHtmlUrl() {
                return htmlUrl;
            }

            public Object getPostData() {
                return postData;
            }

            public Object getRegisterMessage() {
                return registerMessage;
            }

            public Object getShowMsgType() {
                return showMsgType;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleUrl() {
                return titleUrl;
            }

            public boolean isCanBlockNetworkImg() {
                return canBlockNetworkImg;
            }

            public boolean isCallbackWhenResumeAndPause() {
                return callbackWhenResumeAndPause;
            }

            public boolean isClearTop() {
                return clearTop;
            }

            public boolean isWithHead() {
                return withHead;
            }

            public Object getBackLaunchParams() {
                return backLaunchParams;
            }

            public boolean isReloadWhenLogin() {
                return reloadWhenLogin;
            }

            public boolean isIsTitleBarImmerse() {
                return isTitleBarImmerse;
            }

            public String getTab() {
                return tab;
            }

            public Object getUserPost() {
                return userPost;
            }

            public boolean isInjectCss() {
                return injectCss;
            }

            public Object getInjectJsContent() {
                return injectJsContent;
            }

            public boolean isNeedLoad() {
                return isNeedLoad;
            }

            public boolean isReloadWhenAddCoin() {
                return reloadWhenAddCoin;
            }

            public boolean isShowToolbar() {
                return showToolbar;
            }

            public boolean isTakeOverBackPressed() {
                return takeOverBackPressed;
            }

            public void setHtmlUrl(String htmlUrl) {
                this.htmlUrl = htmlUrl;
            }

            public void setPostData(Object postData) {
                this.postData = postData;
            }

            public void setRegisterMessage(Object registerMessage) {
                this.registerMessage = registerMessage;
            }

            public void setShowMsgType(Object showMsgType) {
                this.showMsgType = showMsgType;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleUrl(String titleUrl) {
                this.titleUrl = titleUrl;
            }

            public void setCanBlockNetworkImg(boolean canBlockNetworkImg) {
                this.canBlockNetworkImg = canBlockNetworkImg;
            }

            public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
                this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
            }

            public void setClearTop(boolean clearTop) {
                this.clearTop = clearTop;
            }

            public void setWithHead(boolean withHead) {
                this.withHead = withHead;
            }

            public void setBackLaunchParams(Object backLaunchParams) {
                this.backLaunchParams = backLaunchParams;
            }

            public void setReloadWhenLogin(boolean reloadWhenLogin) {
                this.reloadWhenLogin = reloadWhenLogin;
            }

            public void setIsTitleBarImmerse(boolean isTitleBarImmerse) {
                this.isTitleBarImmerse = isTitleBarImmerse;
            }

            public void setTab(String tab) {
                this.tab = tab;
            }

            public void setUserPost(Object userPost) {
                this.userPost = userPost;
            }

            public void setInjectCss(boolean injectCss) {
                this.injectCss = injectCss;
            }

            public void setInjectJsContent(Object injectJsContent) {
                this.injectJsContent = injectJsContent;
            }

            /**
             * Assigns without this because the parameter name differs from the field name.
             */
            public void setNeedLoad(boolean needLoad) {
                isNeedLoad = needLoad;
            }

            public void setReloadWhenAddCoin(boolean reloadWhenAddCoin) {
                this.reloadWhenAddCoin = reloadWhenAddCoin;
            }

            public void setShowToolbar(boolean showToolbar) {
                this.showToolbar = showToolbar;
            }

            public void setTakeOverBackPressed(boolean takeOverBackPressed) {
                this.takeOverBackPressed = takeOverBackPressed;
            }
        }
    }

}
