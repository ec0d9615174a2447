/*
 * A FrameLayout that inflates a web view layout into itself and hands that content to an
 * InternalWebViewDelegate. The delegate is built from a ConfigParams carrying the url field as it
 * stands when init runs. Every constructor runs init, so the delegate exists once construction
 * ends and setHostActivity can use it.
 */
package com.ralrotix.savemoney.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.savemoney.R;
import com.ralrotix.web.delegate.InternalWebViewDelegate;

public class MainInternalWebView extends FrameLayout {

    private InternalWebViewDelegate delegate;
    private String url;

    public MainInternalWebView(Context context) {
        super(context);
        init(null);
    }

    public MainInternalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MainInternalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        ConfigParams params = new ConfigParams();
        params.setHtmlUrl(url);

        // Inflating with this as the root attaches the layout to this view and returns this view
        // itself, which is what the delegate receives.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.web_view_layout, this);
        delegate = new InternalWebViewDelegate(getContext(), params);
        delegate.setContentView(content,false);
    }

    /**
     * Passes the hosting Activity to the delegate. This relies on init having created the delegate
     * in the constructor.
     */
    public void setHostActivity(Activity activity){
        delegate.setmHost(activity);
    }


}
