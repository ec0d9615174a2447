// Stand-in for the OneWay ad SDK's NetworkMonitor (mobi.oneway, not served): keeps the listeners waiting for the
// network; nothing here reports a change.
package mobi.oneway.sdk.common.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor {
    private static final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public interface ConnectionListener {
        void onConnectionChanged(boolean connected);
    }

    public static void addListener(ConnectionListener listener) {
        listeners.add(listener);
    }
}
