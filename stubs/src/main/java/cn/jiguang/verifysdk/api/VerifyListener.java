// Stand-in for JVerification's VerifyListener (not served): loginAuth's answer (code, token or message, operator).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
