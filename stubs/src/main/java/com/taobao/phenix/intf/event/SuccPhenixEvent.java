// Stand-in for Taobao Phenix's SuccPhenixEvent (image loader; not served): nothing is fetched here.
package com.taobao.phenix.intf.event;

import android.graphics.drawable.BitmapDrawable;

public class SuccPhenixEvent {
    private BitmapDrawable drawable;
    private boolean intermediate;

    public BitmapDrawable getDrawable() {
        return drawable;
    }

    public boolean isIntermediate() {
        return intermediate;
    }
}
