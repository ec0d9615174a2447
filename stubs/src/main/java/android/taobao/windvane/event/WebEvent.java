// Stand-in for WindVane's WebEvent (Taobao's WindVane SDK, not served): the event a handler is given.
package android.taobao.windvane.event;

public class WebEvent {
}
