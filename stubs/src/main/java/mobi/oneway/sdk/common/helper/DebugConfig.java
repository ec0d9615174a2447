// Stand-in for the OneWay ad SDK's DebugConfig (mobi.oneway, not served): the debug switch.
package mobi.oneway.sdk.common.helper;

public class DebugConfig {
    public static boolean debugMode;
}
