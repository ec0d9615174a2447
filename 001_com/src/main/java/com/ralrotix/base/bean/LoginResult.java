/*
 * Holds a login response, with field names that copy the keys in the sample JSON below so that a
 * name-based mapper can fill them directly. The class is Serializable and marked @Keep, which
 * stops R8/ProGuard from removing or renaming it and so keeps those names intact for mapping. Most
 * members are plain getter and setter pairs. CutoverAccountInfo nests a second token, user record
 * and auth URL under cutover_account_info. No method checks or derives anything, so absent keys
 * leave null references and zero or false primitives.
 */
package com.ralrotix.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginResult implements Serializable {


    /*
    *         {
        "status": "int",
        "msg": "str",
        "access_token": "str",
        "user_info": 用户信息详情参照附录,
        "second_auth_url": "str",
        "forward_action": {},
        "is_first_login": true或者false,
        "cutover_account_info":
        {
            "cutover_access_token": "str",
            "cutover_user_info": 用户信息详情参照附录,
            "cutover_second_auth_url": "str",
        },
        "display_window":"弹窗显示标志",
        "logged_out":"是否是已注销用户，0否，1是"
    }
    * */

    private int status;
    private String msg;
    private String access_token;
    /**
     * A primitive int, so a response without this key leaves it at 0 rather than null; logged_out
     * below behaves the same way.
     */
    private int display_window;
    private UserInfo user_info;
    private String second_auth_url;
    private CutoverAccountInfo cutover_account_info;
    private Action forward_action;
    private int logged_out;

    public int getLogged_out() {
        return logged_out;
    }

    public void setLogged_out(int logged_out) {
        this.logged_out = logged_out;
    }

    /**
     * Named isIs_first_login because the field already starts with is_ and the boolean getter
     * pattern adds another is in front.
     */
    public boolean isIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(boolean is_first_login) {
        this.is_first_login = is_first_login;
    }

    private boolean is_first_login;//是否首次登陆


    public int getDisplay_window() {
        return display_window;
    }

    public void setDisplay_window(int display_window) {
        this.display_window = display_window;
    }

    public Action getForward_action() {
        return forward_action;
    }

    public void setForward_action(Action forward_action) {
        this.forward_action = forward_action;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public String getSecond_auth_url() {
        return second_auth_url;
    }

    public void setSecond_auth_url(String second_auth_url) {
        this.second_auth_url = second_auth_url;
    }

    public CutoverAccountInfo getCutover_account_info() {
        return cutover_account_info;
    }

    public void setCutover_account_info(CutoverAccountInfo cutover_account_info) {
        this.cutover_account_info = cutover_account_info;
    }

    /**
     * Static nested, so it can be built without an outer LoginResult instance. It implements
     * Serializable itself because Java serialization of the enclosing object needs every
     * non-transient field's class to be serializable.
     */
    public static class CutoverAccountInfo implements Serializable {

        /**
         * Held apart from the top-level access_token, so the primary and cutover tokens can be
         * read side by side.
         */
        private String cutover_access_token;
        private UserInfo cutover_user_info;
        private String cutover_second_auth_url;

        public String getCutover_access_token() {
            return cutover_access_token;
        }

        public void setCutover_access_token(String cutover_access_token) {
            this.cutover_access_token = cutover_access_token;
        }

        public UserInfo getCutover_user_info() {
            return cutover_user_info;
        }

        public void setCutover_user_info(UserInfo cutover_user_info) {
            this.cutover_user_info = cutover_user_info;
        }

        public String getCutover_second_auth_url() {
            return cutover_second_auth_url;
        }

        public void setCutover_second_auth_url(String cutover_second_auth_url) {
            this.cutover_second_auth_url = cutover_second_auth_url;
        }
    }
}
