// Stand-in for the OneWay ad SDK's ContextUtil (mobi.oneway, not served): hands on the app's ContextUtil.
package mobi.oneway.sdk.common.intent;

import android.content.Context;

public class ContextUtil {
    public static Context getContext() {
        return com.ralrotix.base.utils.ContextUtil.get().getContext();
    }

    public static Object getSystemService(String name) {
        return getContext().getSystemService(name);
    }
}
