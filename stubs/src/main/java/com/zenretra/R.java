/* Stand-in for the R class of the Zenretra ad SDK (com.zenretra, not served). Its resources are not in the tree,
 * so every id is 0 (no resource): its screens fail to inflate rather than pick an app resource. */

package com.zenretra;

public final class R {
    public static final class drawable {
        public static final int qa_comm_close=0;
    }
    public static final class id {
        public static final int cpl_newscontent_ll=0;
        public static final int h_ads_back=0;
        public static final int h_webview_container=0;
        public static final int hh_lv_more_view=0;
        public static final int hsv=0;
        public static final int iv_hh_more_close=0;
        public static final int iv_hh_news_more=0;
        public static final int ll_hor=0;
        public static final int more_recyclerview=0;
        public static final int newslist_back_iv=0;
        public static final int no_news_data_ll=0;
        public static final int tasktitle_tv=0;
        public static final int topdes_tv=0;
        public static final int viewpager=0;
    }
    public static final class layout {
        public static final int qa_cpl_activity_news_list=0;
        public static final int qa_hads_webview=0;
    }
}
