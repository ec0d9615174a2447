// Stand-in for the OneWay ad SDK's SystemServices (mobi.oneway, not served): hands on to ContextUtil.
package mobi.oneway.sdk.common.intent;

public class SystemServices {
    public static Object get(String name) {
        return ContextUtil.getSystemService(name);
    }
}
