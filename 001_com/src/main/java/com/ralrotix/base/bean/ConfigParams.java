/*
 * Carries the options for opening a web page (URL, title, optional POST body, JS to inject, and
 * display and reload flags), filled either through setters or from a JSON string by parseParams.
 * parseParams leaves the object it is called on unchanged and returns a fresh instance, a default
 * one for null or empty input and otherwise the result of GsonUtil.fromJson. showToolbar, withHead
 * and showTitle start true and every other boolean starts false.
 */
package com.ralrotix.base.bean;

import android.text.TextUtils;

import com.ralrotix.base.utils.GsonUtil;

public class ConfigParams {
    private String htmlUrl;
    /**
     * Protected rather than private, so subclasses and classes in this package can reach it
     * without the accessors.
     */
    protected String title;
    private WebDataBean data;
    private boolean showToolbar = true;
    private boolean withHead = true;
    /**
     * Null means no POST body; postData and usePost are set independently, so setting one does not
     * change the other.
     */
    private String postData = null;

    private String jumpType; // 跳转webview的类型
    private boolean takeOverBackPressed;
    private String sdhUpperLevelPage;
    private boolean showTitle = true;
    private boolean reloadWhenLogin; // 页面重新runResume  login
    private boolean reloadWhenAddCoin; // 页面重新runResume addCoin
    private boolean callbackWhenResumeAndPause; // 页面runResume和runPause 的时候会进行回调
    /**
     * The field name itself starts with is, so under Gson's default naming its JSON key is
     * isNeedLoad, while the setter is setNeedLoad; isTitleBarImmerse below follows the same
     * pattern.
     */
    private boolean isNeedLoad;
    private String injectJS; //注入JS内容
    private boolean usePost;//post方式加载
    private String advertId;

    private boolean isTitleBarImmerse = false;//是否是沉浸式  默认不是

    /**
     * 是否显示标题 默认显示
     */
    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public WebDataBean getData() {
        return data;
    }

    public void setData(WebDataBean data) {
        this.data = data;
    }

    public boolean isTakeOverBackPressed() {
        return takeOverBackPressed;
    }

    public void setTakeOverBackPressed(boolean takeOverBackPressed) {
        this.takeOverBackPressed = takeOverBackPressed;
    }

    public String getSdhUpperLevelPage() {
        return sdhUpperLevelPage;
    }

    public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
        this.sdhUpperLevelPage = sdhUpperLevelPage;
    }

    public boolean isReloadWhenLogin() {
        return reloadWhenLogin;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getPostData() {
        return postData;
    }

    public void setReloadWhenLogin(boolean reloadWhenLogin) {
        this.reloadWhenLogin = reloadWhenLogin;
    }

    /**
     * Ignores the receiver and returns a new object; for example, with an empty string it returns
     * new ConfigParams() with showToolbar true and htmlUrl null.
     */
    public ConfigParams parseParams(String params) {
        ConfigParams configParams = new ConfigParams();
        if (params == null || TextUtils.isEmpty(params)) {
            return configParams;
        }
        // The default built above is discarded here, so keys missing from the JSON get whatever
        // values GsonUtil's construction of ConfigParams gives them, not the ones from that
        // earlier instance.
        configParams = GsonUtil.fromJson(params, ConfigParams.class);
        return configParams;

    }

    public boolean isWithHead() {
        return withHead;
    }

    public void setWithHead(boolean withHead) {
        this.withHead = withHead;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public boolean isNeedLoad() {
        return isNeedLoad;
    }

    public void setNeedLoad(boolean needLoad) {
        isNeedLoad = needLoad;
    }

    public boolean isReloadWhenAddCoin() {
        return reloadWhenAddCoin;
    }

    public void setReloadWhenAddCoin(boolean reloadWhenAddCoin) {
        this.reloadWhenAddCoin = reloadWhenAddCoin;
    }

    public boolean isCallbackWhenResumeAndPause() {
        return callbackWhenResumeAndPause;
    }

    public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
        this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
    }

    public void setInjectJS(String injectJS) {
        this.injectJS = injectJS;
    }

    public String getInjectJS() {
        return injectJS;
    }

    public void setUsePost(boolean usePost) {
        this.usePost = usePost;
    }

    public boolean isUsePost() {
        return usePost;
    }

    public boolean isTitleBarImmerse() {
        return isTitleBarImmerse;
    }

    public void setTitleBarImmerse(boolean titleBarImmerse) {
        isTitleBarImmerse = titleBarImmerse;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }
}
