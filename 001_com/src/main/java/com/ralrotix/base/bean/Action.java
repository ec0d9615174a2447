/*
 * Gson data object for an action: two flags that require login or auth, a launch value, a second
 * launch value and a nested LaunchParamsBean of extra parameters. Gson fills the fields straight
 * from JSON by matching keys to field names, except mustLogin, which is read from must_login. The
 * getters and setters only read and write fields, with no checks and no defaults beyond Java's.
 */
package com.ralrotix.base.bean;

import com.google.gson.annotations.SerializedName;

public class Action {
    /**
     * Primitive booleans read false when the JSON leaves out their key.
     */
    @SerializedName("must_login") //强制登录
    private boolean mustLogin;
    private boolean must_wechat_auth;
    /**
     * Kept as the plain string that was sent; nothing in this class checks or parses it.
     */
    private String launch;
    private String secondLaunch;
    /**
     * Nested JSON object, left null when its key is absent.
     */
    private LaunchParamsBean launchParams;

    public String getLaunch() {
        return launch;
    }

    public LaunchParamsBean getLaunchParams() {
        return launchParams;
    }

    public String getSecondLaunch() {
        return secondLaunch;
    }

    public boolean isMustLogin() {
        return mustLogin;
    }

    public boolean isMust_wechat_auth() {
        return must_wechat_auth;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    /**
     * Stores the reference as given, so later changes to that bean are seen through this Action.
     */
    public void setLaunchParams(LaunchParamsBean launchParams) {
        this.launchParams = launchParams;
    }

    public void setMustLogin(boolean mustLogin) {
        this.mustLogin = mustLogin;
    }

    public void setMust_wechat_auth(boolean must_wechat_auth) {
        this.must_wechat_auth = must_wechat_auth;
    }

    public void setSecondLaunch(String secondLaunch) {
        this.secondLaunch = secondLaunch;
    }

    /**
     * Holds the launch parameters; Gson binds each field to the JSON key of the same name,
     * including the snake_case trace_info.
     */
    public static class LaunchParamsBean {

        private String environment;
        private String trace_info;
        private String jumpType;
        /**
         * Fields declared as Object take whatever JSON value arrives: Gson turns objects into maps
         * and arrays into lists, turns numbers into Double, and keeps strings and booleans as they
         * are, so readers must check the type before casting.
         */
        private Object titleUrl;
        private Object injectCss;
        private Object injectJsContent;
        private Object title;
        private Object reloadWhenAddCoin;
        private Object reloadWhenLogin;
        private Object data;
        private Object postData;
        private Object userPost;
        private String sdhUpperLevelPage;
        private Object withHead;
        private Object takeOverBackPressed;
        /**
         * String fields stay null when their key is absent.
         */
        private String advertId;
        private Object tab;
        /**
         * Declared as Object rather than LaunchParamsBean, so a nested parameter object arrives as
         * a generic map, not as this class.
         */
        private Object backLaunchParams;
        private Object canBlockNetworkImg;
        private Object callbackWhenResumeAndPause;
        private Object isTitleBarImmerse;
        private Object showToolbar;
        private Object clearTop;
        private Object showTitle;
        private Object showMsgType;
        private String htmlUrl;
        /**
         * Primitive boolean, so it reads false when the key is missing, unlike the Object fields,
         * which stay null.
         */
        private boolean mustRelationRecord;

        public String getEnvironment() {
            return environment;
        }

        public String getTrace_info() {
            return trace_info;
        }

        public String getJumpType() {
            return jumpType;
        }

        public Object getTitleUrl() {
            return titleUrl;
        }

        public Object getInjectCss() {
            return injectCss;
        }

        public Object getInjectJsContent() {
            return injectJsContent;
        }

        public Object getTitle() {
            return title;
        }

        public Object getReloadWhenAddCoin() {
            return reloadWhenAddCoin;
        }

        public Object getReloadWhenLogin() {
            return reloadWhenLogin;
        }

        /**
         * Like the other Object getters, it returns whatever type Gson produced, and nothing here
         * converts it.
         */
        public Object getData() {
            return data;
        }

        public Object getPostData() {
            return postData;
        }

        public Object getUserPost() {
            return userPost;
        }

        public String getSdhUpperLevelPage() {
            return sdhUpperLevelPage;
        }

        public Object getWithHead() {
            return withHead;
        }

        public Object getTakeOverBackPressed() {
            return takeOverBackPressed;
        }

        public String getAdvertId() {
            return advertId;
        }

        public Object getTab() {
            return tab;
        }

        /**
         * To use this value as parameters, callers must convert the returned map themselves, for
         * example by serializing it again with Gson into LaunchParamsBean.
         */
        public Object getBackLaunchParams() {
            return backLaunchParams;
        }

        public Object getCanBlockNetworkImg() {
            return canBlockNetworkImg;
        }

        public Object getCallbackWhenResumeAndPause() {
            return callbackWhenResumeAndPause;
        }

        public Object getIsTitleBarImmerse() {
            return isTitleBarImmerse;
        }

        public Object getShowToolbar() {
            return showToolbar;
        }

        public Object getClearTop() {
            return clearTop;
        }

        public Object getShowTitle() {
            return showTitle;
        }

        public Object getShowMsgType() {
            return showMsgType;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        /**
         * Returns false both when the JSON sent false and when the key was missing.
         */
        public boolean isMustRelationRecord() {
            return mustRelationRecord;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        public void setTrace_info(String trace_info) {
            this.trace_info = trace_info;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        /**
         * Setters accept any Object, and Gson writes it back out according to its runtime type.
         */
        public void setTitleUrl(Object titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setInjectCss(Object injectCss) {
            this.injectCss = injectCss;
        }

        public void setInjectJsContent(Object injectJsContent) {
            this.injectJsContent = injectJsContent;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setReloadWhenAddCoin(Object reloadWhenAddCoin) {
            this.reloadWhenAddCoin = reloadWhenAddCoin;
        }

        public void setReloadWhenLogin(Object reloadWhenLogin) {
            this.reloadWhenLogin = reloadWhenLogin;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setPostData(Object postData) {
            this.postData = postData;
        }

        public void setUserPost(Object userPost) {
            this.userPost = userPost;
        }

        public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
            this.sdhUpperLevelPage = sdhUpperLevelPage;
        }

        public void setWithHead(Object withHead) {
            this.withHead = withHead;
        }

        public void setTakeOverBackPressed(Object takeOverBackPressed) {
            this.takeOverBackPressed = takeOverBackPressed;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public void setTab(Object tab) {
            this.tab = tab;
        }

        public void setBackLaunchParams(Object backLaunchParams) {
            this.backLaunchParams = backLaunchParams;
        }

        public void setCanBlockNetworkImg(Object canBlockNetworkImg) {
            this.canBlockNetworkImg = canBlockNetworkImg;
        }

        public void setCallbackWhenResumeAndPause(Object callbackWhenResumeAndPause) {
            this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
        }

        public void setIsTitleBarImmerse(Object isTitleBarImmerse) {
            this.isTitleBarImmerse = isTitleBarImmerse;
        }

        public void setShowToolbar(Object showToolbar) {
            this.showToolbar = showToolbar;
        }

        public void setClearTop(Object clearTop) {
            this.clearTop = clearTop;
        }

        public void setShowTitle(Object showTitle) {
            this.showTitle = showTitle;
        }

        public void setShowMsgType(Object showMsgType) {
            this.showMsgType = showMsgType;
        }

        /**
         * Stored as given, with no check of the URL text.
         */
        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public void setMustRelationRecord(boolean mustRelationRecord) {
            this.mustRelationRecord = mustRelationRecord;
        }
    }
}
