// Stand-in for the OneWay ad SDK's EventCategory (mobi.oneway, not served): an event name sent to the H5 app.
package mobi.oneway.sdk.common.events;

public enum EventCategory {
    UNIT
}
