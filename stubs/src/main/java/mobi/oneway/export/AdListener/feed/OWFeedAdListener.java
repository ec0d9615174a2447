// Stand-in for the OneWay ad SDK's OWFeedAdListener (mobi.oneway, not served): the feed ad's listener.
package mobi.oneway.export.AdListener.feed;

import java.util.List;

import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.feed.IFeedAd;

public interface OWFeedAdListener {
    void onAdLoad(List<IFeedAd> ads);

    void onError(OnewaySdkError error, String message);
}
