// Stand-in for the OneWay ad SDK's OWebView (mobi.oneway, not served): the web view its H5 app runs in.
package mobi.oneway.sdk.common.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class OWebView extends WebView {
    private ViewListener viewListener;
    private WebViewBackListener backListener;
    private boolean handleKeyEvent;

    public OWebView(Context context) {
        super(context);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setWebviewBackListener(WebViewBackListener backListener) {
        this.backListener = backListener;
    }

    public void setHandleKeyEvent(boolean handleKeyEvent) {
        this.handleKeyEvent = handleKeyEvent;
    }

    public void handleBack() {
        if (canGoBack()) {
            goBack();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewListener != null) {
            viewListener.onAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewListener != null) {
            viewListener.onDetachedFromWindow(this);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (viewListener != null) {
            viewListener.onVisibilityChanged(this);
        }
    }
}
