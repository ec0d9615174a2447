/*
 * Vertical layout with a white 48 dp bar holding a back label at the top, and an OWebView placed
 * below it by attachWebView. Tapping the label calls handleBack on the attached web view. release
 * undoes the key-event and back-listener settings, removes every child and clears all three
 * references, and nothing here rebuilds the bar afterwards.
 */
package mobi.oneway.sdk.views;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.oneway.sdk.common.intent.ViewUtil;
import mobi.oneway.sdk.common.webview.OWebView;
import mobi.oneway.sdk.common.webview.WebViewBackListener;

public class InteractiveView extends LinearLayout {

    private TextView backButton;
    private LinearLayout container;
    private OWebView webView;

    public InteractiveView(Context context) {
        super(context);
        init();
    }

    public InteractiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InteractiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        createViews();
    }

    private void createViews() {
        container = new LinearLayout(getContext());
        container.setBackgroundColor(Color.parseColor("#ffffff"));
        container.setGravity(Gravity.CENTER_VERTICAL);
        // Only left padding, so the label sits 24 dp in from the edge and is vertically centred by
        // the gravity above.
        container.setPadding(ViewUtil.dpToPx(getContext(), 24.0F), 0, 0, 0);

        backButton = new TextView(getContext());
        backButton.setTextSize(16);
        backButton.setText("返回");
        backButton.setTextColor(Color.parseColor("#000000"));
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before attachWebView, or after release, clicks do nothing.
                if (webView != null) {
                    webView.handleBack();
                }
            }
        });
        container.addView(backButton);

        addView(container, LayoutParams.MATCH_PARENT, ViewUtil.dpToPx(48.0F));
    }

    public void release() {
        if (webView != null) {
            // Key handling and the listener are cleared before the children are removed, so the
            // web view no longer routes back events here.
            webView.setHandleKeyEvent(false);
            webView.setWebviewBackListener(null);
        }
        removeAllViews();
        backButton = null;
        container = null;
        webView = null;
    }

    public void attachWebView(OWebView webView, WebViewBackListener webviewBackListener) {
        // A null web view is ignored and leaves any current one in place. Otherwise the given view
        // becomes a new child and replaces the stored reference.
        if (webView == null) {
            return;
        }

        this.webView = webView;
        webView.setHandleKeyEvent(true);
        webView.setWebviewBackListener(webviewBackListener);
        addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
