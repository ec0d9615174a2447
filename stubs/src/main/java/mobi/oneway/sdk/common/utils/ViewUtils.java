// Stand-in for the OneWay ad SDK's ViewUtils (mobi.oneway, not served): hands on to the SDK's ViewUtil.
package mobi.oneway.sdk.common.utils;

import android.app.Activity;
import android.view.View;

import mobi.oneway.sdk.common.intent.ViewUtil;

public class ViewUtils {
    public static Activity getActivity(View view) {
        return ViewUtil.getActivity(view);
    }

    public static void removeFromParent(View view) {
        ViewUtil.removeFromParent(view);
    }
}
