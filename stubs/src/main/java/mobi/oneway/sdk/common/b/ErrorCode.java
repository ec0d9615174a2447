// Stand-in for the OneWay ad SDK's ErrorCode (mobi.oneway, not served): why a call from the H5 app failed.
package mobi.oneway.sdk.common.b;

public enum ErrorCode {
    METHOD_NOT_FOUND, INVOCATION_FAILED
}
