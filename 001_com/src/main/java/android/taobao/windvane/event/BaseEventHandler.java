/*
 * Gives WebEventHandler implementations a default handleEvent that runs onStart for code 3016 and
 * onStop for code 3017; both are empty hooks for subclasses to override.
 */
package android.taobao.windvane.event;

/**
 * 事件处理器的基类 说明：提供通用的处理方法
 */
public abstract class BaseEventHandler implements WebEventHandler {

    @Override
    public EventResult handleEvent(int code, WebEvent event, Object... args) {
        // The result is built with false and returned unchanged for every code, including 3016 and
        // 3017.
        EventResult result = new EventResult(false);

        switch (code) {
            case 3016:
                // 开始事件
                onStart();
                break;
            case 3017:
                // 结束事件
                onStop();
                break;
        }

        return result;
    }

    /**
     * 开始事件
     */
    protected void onStart() {
    }

    /**
     * 结束事件
     */
    protected void onStop() {
    }
}
