// Stand-in for WindVane's WebEventHandler (Taobao's WindVane SDK, not served): the event handler interface.
package android.taobao.windvane.event;

public interface WebEventHandler {
    EventResult handleEvent(int code, WebEvent event, Object... args);
}
