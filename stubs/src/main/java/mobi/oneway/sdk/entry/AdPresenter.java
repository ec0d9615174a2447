// Stand-in for the OneWay ad SDK's AdPresenter (mobi.oneway, not served): shows an ad.
package mobi.oneway.sdk.entry;

import org.json.JSONObject;

/** The SDK's H5 app shows the ads; it does not run here, so nothing is shown. */
public class AdPresenter {
    public static boolean show(String placement, JSONObject options, String userId, boolean debugMode) {
        return false;
    }

    public static boolean showSplash(String placement) {
        return false;
    }
}
