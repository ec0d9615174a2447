// Stand-in for the OneWay ad SDK's IFeedAd (mobi.oneway, not served): a loaded feed ad.
package mobi.oneway.export.feed;

public interface IFeedAd {
}
