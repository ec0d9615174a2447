// Stand-in for the OneWay ad SDK's Downloader (mobi.oneway, not served): its queue of ad downloads; nothing is queued
// here.
package mobi.oneway.sdk.utils.download;

public class Downloader {
    public static void start() {
    }
}
