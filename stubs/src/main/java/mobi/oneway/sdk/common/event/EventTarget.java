// Stand-in for the OneWay ad SDK's EventTarget (mobi.oneway, not served): an event name sent to the H5 app.
package mobi.oneway.sdk.common.event;

public enum EventTarget {
    BROADCAST
}
