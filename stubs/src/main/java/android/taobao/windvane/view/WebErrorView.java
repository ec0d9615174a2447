// Stand-in for WindVane's WebErrorView (Taobao's WindVane SDK, not served): a plain view shown when a page fails.
package android.taobao.windvane.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WebErrorView extends FrameLayout {

    public WebErrorView(Context context) {
        super(context);
    }
}
