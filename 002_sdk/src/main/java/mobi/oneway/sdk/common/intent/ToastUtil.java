/*
 * Shows a toast from any thread.
 */
package mobi.oneway.sdk.common.intent;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

/**
 * 系统提示工具类
 */
public class ToastUtil extends ContextUtil {

    /**
     * 显示toast
     */
    public static void showToast(Context context, String  text, int duration) {
        // A thread with a Looper shows the toast directly; any other thread posts the call to the
        // main thread.
        if (ThreadUtil.isMainThread() || Looper.myLooper() != null) {
            Toast.makeText(context, text, duration).show();
        } else {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }

    /**
     * 显示toast
     */
    public static void showToast(String text) {
        // Uses the short length and the inherited context.
        showToast(getContext(), text, Toast.LENGTH_SHORT);
    }
}
