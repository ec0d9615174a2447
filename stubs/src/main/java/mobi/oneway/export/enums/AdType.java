// Stand-in for the OneWay ad SDK's AdType (mobi.oneway, not served): the ad types.
package mobi.oneway.export.enums;

public enum AdType {
    splash, feed;

    public String value() {
        return name();
    }
}
