// Stand-in for the OneWay ad SDK's OaidHelper (mobi.oneway, not served): fetches the device's OAID.
package mobi.oneway.sdk.common.device.oaid;

import android.content.Context;

public class OaidHelper {
    private final Listener listener;

    public interface Listener {
        void onOaidResult(String oaid);
    }

    public OaidHelper(Listener listener) {
        this.listener = listener;
    }

    /** No OAID provider (MSA SDK) is here: the result is empty. */
    public void fetch(Context context) {
        listener.onOaidResult("");
    }
}
