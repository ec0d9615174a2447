package com.ralrotix.base.utils;

import java.util.regex.Pattern;

public class RegxUtil {

    private static final Pattern NOT_TEXT = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]");
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+$");

    /**
     * 只留下中文、字母、数字（去掉空白、标点、表情），用作搜索词
     */
    public static String matchText(String text) {
        if (text == null) {
            return "";
        }
        return NOT_TEXT.matcher(text).replaceAll("").trim();
    }

    /**
     * 是否纯数字（剪贴板里的验证码、手机号等不拿去搜索）
     */
    public static boolean matchNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }
}
