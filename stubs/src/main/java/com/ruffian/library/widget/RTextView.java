// Stand-in for RWidgetHelper's com.ruffian.library.widget.RTextView (not served: JCenter/JitPack only).
// The app only uses it as a TextView in layouts and bindings; the rounded/stroke attributes are not read.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
