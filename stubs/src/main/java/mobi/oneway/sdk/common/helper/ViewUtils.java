// Stand-in for the OneWay ad SDK's ViewUtils (mobi.oneway, not served): hands on to the SDK's ViewUtil.
package mobi.oneway.sdk.common.helper;

import android.view.View;

import mobi.oneway.sdk.common.intent.ViewUtil;

public class ViewUtils {
    public static void removeFromParent(View view) {
        ViewUtil.removeFromParent(view);
    }

    public static boolean isVisible(View view) {
        return ViewUtil.isVisible(view);
    }

    public static boolean isShown(View view) {
        return view != null && view.isShown();
    }
}
