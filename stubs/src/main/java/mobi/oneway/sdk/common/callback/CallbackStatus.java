// Stand-in for the OneWay ad SDK's CallbackStatus (mobi.oneway, not served): how the H5 app answered.
package mobi.oneway.sdk.common.callback;

public enum CallbackStatus {
    OK, ERROR
}
