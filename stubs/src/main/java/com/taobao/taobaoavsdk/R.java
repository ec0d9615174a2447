/* Stand-in for the R class of Taobao's video SDK (taobaoavsdk, not served). Its resources are not in the tree,
 * so every id is 0 (no resource): inflating the controller layout fails rather than picking an app resource. */

package com.taobao.taobaoavsdk;

public final class R {
    public static final class drawable {
        public static final int avsdk_video_btn_pause=0;
        public static final int avsdk_video_btn_start=0;
        public static final int avsdk_video_fullscreen=0;
        public static final int avsdk_video_play_bg=0;
        public static final int avsdk_video_unfullscreen=0;
    }
    public static final class id {
        public static final int video_controller_current_time=0;
        public static final int video_controller_fullscreen=0;
        public static final int video_controller_layout=0;
        public static final int video_controller_play_btn=0;
        public static final int video_controller_play_layout=0;
        public static final int video_controller_playrate_icon=0;
        public static final int video_controller_seekBar=0;
        public static final int video_controller_total_time=0;
    }
    public static final class layout {
        public static final int avsdk_video_bottom_controller=0;
    }
    public static final class string {
        public static final int avsdk_defaulttime=0;
        public static final int mediaplay_playrate_high=0;
        public static final int mediaplay_playrate_normal=0;
        public static final int mediaplay_playrate_uphigh=0;
    }
}
