// Stand-in for the R class of Triver's basic-api library (not served). tv_content is the app's own id;
// the picker item layout is not in the app.
package com.alibaba.triver.basic.api;

public final class R {
    public static final class id {
        public static final int tv_content = com.ralrotix.savemoney.R.id.tv_content;
    }

    public static final class layout {
        public static final int scroll_picker_default_item_layout = 0;
    }
}
