// Stand-in for JVerification's PreLoginListener (not served).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
