// Stand-in for the Zenretra ad SDK's IntentKeys (com.zenretra, not served): the reward video's intent extra names.
package com.zenretra.hads.util.data;

public class IntentKeys {
    /** The landing page; the download service reads it as its URL. */
    public static final String LANDING_URL = "url";
    public static final String VIDEO_URL = "video_url";
    public static final String END_CARD_SHOW_URLS = "end_card_show_urls";
    public static final String DOWNLOAD_CLICK_URLS = "download_click_urls";
    public static final String VIDEO_START_URLS = "video_start_urls";
    public static final String DOWNLOAD_START_URLS = "download_start_urls";
    public static final String DOWNLOAD_FINISH_URLS = "download_finish_urls";
    public static final String APP_OPEN_URLS = "app_open_urls";
    public static final String INSTALL_FINISH_URLS = "install_finish_urls";
    public static final String INSTALL_START_URLS = "install_start_urls";
    public static final String HTML_CONTENT = "html_content";
    public static final String CLOSE_ENABLED = "close_enabled";
    public static final String APP_ID = "app_id";
    public static final String APP_VERSION = "app_version";
    public static final String VIDEO_ERROR_URLS = "video_error_urls";
    public static final String PAUSE_URLS = "pause_urls";
    public static final String RESUME_URLS = "resume_urls";
    public static final String IMAGE_URL = "image_url";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String ICON_URL = "icon_url";
}
