// Stand-in for the OneWay ad SDK's SplashEvent (mobi.oneway, not served): an event name sent to the H5 app.
package mobi.oneway.sdk.common.events;

public enum SplashEvent {
    ON_SPLASH_REMOVED
}
