// Stand-in for WindVane's EventResult (Taobao's WindVane SDK, not served): whether a handler consumed the event.
package android.taobao.windvane.event;

public class EventResult {
    public boolean isSuccess;

    public EventResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
