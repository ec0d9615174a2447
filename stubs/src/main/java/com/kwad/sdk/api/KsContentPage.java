// Stand-in for the Kuaishou ad SDK's KsContentPage (ad network SDK, not served): the content-page interface.
package com.kwad.sdk.api;

public interface KsContentPage {
}
