// Stand-in for Taobao mtop's Mtop (the mtop gateway SDK; not served): an instance per id, nothing is sent.
package mtopsdk.mtop.intf;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Mtop {
    private static final Map<String, Mtop> INSTANCES = new ConcurrentHashMap<>();

    public static Mtop instance(String instanceId, Context context) {
        return INSTANCES.computeIfAbsent(instanceId, id -> new Mtop());
    }
}
