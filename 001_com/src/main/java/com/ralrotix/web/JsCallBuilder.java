package com.ralrotix.web;

import android.text.TextUtils;

/**
 * 拼出回调网页的 js：把 json 数据作为字符串参数填进回调方法的括号
 * 例：build("javascript:onResult()", "{\"a\":1}") -> javascript:onResult('{"a":1}')
 */
public class JsCallBuilder {

    private static final String JS_PREFIX = "javascript:";

    public static String build(String js, String jsonData) {
        if (js == null || TextUtils.isEmpty(js.trim())) {
            return js;
        }
        String script = js.trim();
        if (!script.startsWith(JS_PREFIX)) {
            script = JS_PREFIX + script;
        }
        String arg = jsonData == null ? "" : "'" + escape(jsonData) + "'";
        int index = script.indexOf("()");
        if (index != -1) {
            return script.substring(0, index + 1) + arg + script.substring(index + 1);
        }
        if (script.endsWith(")") || script.endsWith(";")) {
            return script;
        }
        return script + "(" + arg + ")";
    }

    /**
     * 转成单引号 js 字符串里可用的内容
     */
    static String escape(String data) {
        StringBuilder sb = new StringBuilder(data.length() + 8);
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
