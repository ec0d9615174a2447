// Stand-in for the OneWay ad SDK's SanityChecker (mobi.oneway, not served): the runtime check before config.
package mobi.oneway.sdk.core;

public class SanityChecker {
    public static boolean check() {
        return SdkProperties.getContext() != null;
    }
}
