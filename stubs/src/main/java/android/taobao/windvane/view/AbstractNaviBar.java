// Stand-in for WindVane's AbstractNaviBar (Taobao's WindVane SDK, not served): a navigation bar view.
package android.taobao.windvane.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractNaviBar extends FrameLayout {

    public AbstractNaviBar(Context context) {
        super(context);
    }

    public void updateState() {
    }

    public void onRefresh() {
    }
}
