// Stand-in for WindVane's WebWaitingView (Taobao's WindVane SDK, not served): a progress spinner while a page loads.
package android.taobao.windvane.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebWaitingView extends FrameLayout {

    public WebWaitingView(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }
}
