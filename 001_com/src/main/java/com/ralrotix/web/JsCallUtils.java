/*
 * Builds JavaScript call strings by putting values between the first "()" pair of a script, and
 * hashes strings with blank input mapped to 0. String values are wrapped in single quotes; any
 * other value is written through its string form. Each method returns its input unchanged when
 * there is nothing to inject.
 */
package com.ralrotix.web;

import android.text.TextUtils;

/**
 * js调用工具类
 */

public class JsCallUtils {

    /**
     * Inserts one value into the first "()" found. For example, "show()" with "hi" gives
     * "show('hi')", and with 5 gives "show(5)". A null, blank or paren-free script, or a null arg,
     * comes back as given.
     */
    public static String injectArgument(String script, Object arg){
        if (script==null||TextUtils.isEmpty(script.trim())||arg==null){
            return script;
        }
        int index = script.indexOf("()");
        if (index!=-1){
            if (arg instanceof String){
                arg="'"+arg+"'";
            }
            return script.substring(0,index+1)+arg+script.substring(index+1,script.length());
        }
        return script;
    }

    public static String injectArguments(String script, Object... args){
        if (script==null||TextUtils.isEmpty(script.trim())||args==null){
            return script;
        }
        // Only the first "()" is filled. Null entries are skipped and commas go only between
        // written values, so "f()" with ("a", null, 3) gives "f('a',3)". If every value is null,
        // the result is "f()".
        int index = script.indexOf("()");
        if (index!=-1){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(script.substring(0,index+1));
            int cnt=0;
            for (Object arg : args) {
                if (arg==null){
                    continue;
                }
                if (arg instanceof String){
                    arg="'"+arg+"'";
                }
                if (cnt==0){
                    stringBuffer.append(arg);
                }else {
                    stringBuffer.append(",");
                    stringBuffer.append(arg);
                }
                cnt++;
            }
            stringBuffer.append(script.substring(index+1,script.length()));
            return stringBuffer.toString();
        }
        return script;
    }

    /**
     * 安全的获取字符串的hashCode
     * @param str 字符串
     * @return 若为空，则返回0
     */
    public static int safeHashCode(String str){
        // Whitespace-only input also gives 0, even though its own hashCode would not be 0.
        if (str==null||TextUtils.isEmpty(str.trim())){
            return 0;
        }
        return str.hashCode();
    }
}
