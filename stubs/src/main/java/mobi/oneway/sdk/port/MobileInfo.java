// Stand-in for the OneWay ad SDK's MobileInfo (mobi.oneway, not served): the device's OAID.
package mobi.oneway.sdk.port;

public class MobileInfo {
    public static String oaid;
}
