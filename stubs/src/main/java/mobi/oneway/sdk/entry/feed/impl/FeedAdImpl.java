// Stand-in for the OneWay ad SDK's FeedAdImpl (mobi.oneway, not served): a feed ad from its campaign JSON.
package mobi.oneway.sdk.entry.feed.impl;

import mobi.oneway.export.feed.IFeedAd;

public class FeedAdImpl implements IFeedAd {
    private final String campaign;
    private final String placement;

    public FeedAdImpl(String campaign, String placement) {
        this.campaign = campaign;
        this.placement = placement;
    }
}
