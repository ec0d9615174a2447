// Stand-in for the OneWay ad SDK's OnewayAdCloseType (mobi.oneway, not served): why an ad closed.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    ERROR
}
