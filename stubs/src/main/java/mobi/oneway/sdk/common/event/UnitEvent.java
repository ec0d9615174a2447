// Stand-in for the OneWay ad SDK's UnitEvent (mobi.oneway, not served): an event name sent to the H5 app.
package mobi.oneway.sdk.common.event;

public enum UnitEvent {
    ON_SPLASH_REMOVED
}
