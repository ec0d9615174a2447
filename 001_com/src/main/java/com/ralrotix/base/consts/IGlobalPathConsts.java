/*
 * Holds shared constants: two default tab-list JSON strings, the app's file-system paths, and the
 * keys for extras passed with a screen jump. The paths are built once, when the interface is
 * initialized. SDCARD takes the external storage root when its state equals MEDIA_MOUNTED, and
 * otherwise the device data directory. PATH_MAIN adds SDCARD_FOLDER_NAME to that root, and most
 * other paths build on PATH_MAIN. Reading any field that is not a compile-time constant
 * initializes every such field, including the one that calls ContextUtil. So a context must be
 * available before any of these paths is first read.
 */
package com.ralrotix.base.consts;

import android.os.Environment;

import com.ralrotix.base.utils.ContextUtil;

import java.io.File;

/**
 * Every field here is implicitly public, static and final. The nested IGlobalDefultData holds only
 * literal strings, so its constants are inlined at compile time. Reading them does not initialize
 * this outer interface, and so does not run the storage or context lookups below. The two JSON
 * arrays each describe two tabs. One is for the live environment and one for the test environment.
 * Both carry the tab's action twice: once as an object under action and once as escaped text under
 * action_json_str, so any edit must change both copies.
 */
public interface IGlobalPathConsts {
    /**
     * 内置的默认数据
     */
    interface IGlobalDefultData{
        /**
         * 默认的线上的tab列表的样式的json数据
         */
        String MAIN_TAB_LIST_OFFICIAL="[{\"id\":391,\"title\":\"首页\",\"name\":\"首页\",\"orderNum\":1,\"openType\":4,\"content\":\"首页\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"\",\"titleUrl\":\"\",\"htmlUrl\":\"\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":false,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.tabassets.example/shop-management/6d300fdd-fb94-48e7-9f4a-e0835c46a50c.png\",\"badge\":{\"status\":null,\"text\":\"\",\"resident\":null,\"picture\":null,\"timestamp\":null,\"location\":null},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.tabassets.example/shop-management/1b2da993-25dd-466a-95de-29891fb61466.png\",\"after_click_img_url\":\"https://img.tabassets.example/shop-management/6d300fdd-fb94-48e7-9f4a-e0835c46a50c.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"\\\",\\\"titleUrl\\\":\\\"\\\",\\\"htmlUrl\\\":\\\"\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":false,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":0,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"},{\"id\":395,\"title\":\"我的\",\"name\":\"我的\",\"orderNum\":6,\"openType\":4,\"content\":\"我的\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/myPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"\",\"titleUrl\":\"\",\"htmlUrl\":\"\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":false,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.tabassets.example/shop-management/ed41450c-baf4-4368-a670-324fca944e0f.png\",\"badge\":{\"status\":null,\"text\":\"\",\"resident\":null,\"picture\":null,\"timestamp\":null,\"location\":null},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.tabassets.example/shop-management/6516b2ae-20ef-4604-a7f1-cb0d8c4aa7a5.png\",\"after_click_img_url\":\"https://img.tabassets.example/shop-management/ed41450c-baf4-4368-a670-324fca944e0f.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/myPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"\\\",\\\"titleUrl\\\":\\\"\\\",\\\"htmlUrl\\\":\\\"\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":false,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":0,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"}]";

        /**
         * 测试环境的tab列表的样式的json数据
         */
        String MAIN_TAB_LIST_TEST="[{\"id\":3260,\"title\":\"首页\",\"name\":\"首页\",\"orderNum\":1,\"openType\":4,\"content\":\"首页\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"\",\"titleUrl\":\"\",\"htmlUrl\":\"https://h5.partner-entry.example/customization/appEntry\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":true,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.tabassets.example/shop-management/cbe9ed0c-01f5-4268-ab84-d2374e29d462.png\",\"badge\":{\"status\":2,\"text\":\"新功能哦!!!!!\",\"resident\":2,\"picture\":\"http://img.tabassets.example/shop-management/a229710b-b1b8-48fc-bffb-bc39524f42ed.png\",\"timestamp\":1594264225579,\"location\":3},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.tabassets.example/shop-management/d7884157-fae0-45a9-8c8f-f1c491cf8774.png\",\"after_click_img_url\":\"https://img.tabassets.example/shop-management/cbe9ed0c-01f5-4268-ab84-d2374e29d462.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/mainPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"\\\",\\\"titleUrl\\\":\\\"\\\",\\\"htmlUrl\\\":\\\"https://h5.partner-entry.example/customization/appEntry\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":true,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":-1,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"},{\"id\":3263,\"title\":\"我的\",\"name\":\"我的\",\"orderNum\":4,\"openType\":4,\"content\":\"我的\",\"extra\":\"\",\"type\":2,\"action\":{\"launch\":\"launch_main_tab\",\"secondLaunch\":\"shengdianhua://com.tuanzi.savemoney/tab/myPage\",\"launchParams\":{\"tab\":\"web\",\"title\":\"shengdianhua://com.tuanzi.savemoney/tab/myPage\",\"titleUrl\":\"https://test.card-service.example/frontend_service/common?appid=3&funid=146&type=1&catalogue_id=919001&isapp=1\",\"htmlUrl\":\"\",\"withHead\":true,\"showToolbar\":false,\"clearTop\":false,\"canBlockNetworkImg\":true,\"reloadWhenLogin\":true,\"reloadWhenAddCoin\":false,\"takeOverBackPressed\":false,\"callbackWhenResumeAndPause\":false,\"isTitleBarImmerse\":false,\"showTitle\":true,\"injectCss\":false,\"injectJs\":false,\"mustWechatAuth\":false,\"mustRelationRecord\":false},\"launch_processor\":null,\"must_login\":false,\"must_wechat_auth\":false,\"must_bind_phone\":false},\"titleUrl\":\"https://img.tabassets.example/shop-management/837869f6-7a40-4c82-8a03-7b12dbb47a25.png\",\"badge\":{\"status\":1,\"text\":\"测试\",\"resident\":1,\"picture\":\"http://img.tabassets.example/shop-management/ad62c3a7-745c-41d2-a5f0-1bb87f59e899.png\",\"timestamp\":1593423954574,\"location\":null},\"remark\":\"张三-0124\",\"lineSort\":null,\"columnSort\":null,\"imgurl\":\"https://img.tabassets.example/shop-management/9ff9001c-0315-4175-b37e-8bdd06c5eff3.png\",\"after_click_img_url\":\"https://img.tabassets.example/shop-management/837869f6-7a40-4c82-8a03-7b12dbb47a25.png\",\"render_img_url\":null,\"must_login\":false,\"must_bind_phone\":false,\"must_wechat_auth\":false,\"is_big\":0,\"is_member\":0,\"action_json_str\":\"{\\\"launch\\\":\\\"launch_main_tab\\\",\\\"secondLaunch\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/myPage\\\",\\\"launchParams\\\":{\\\"tab\\\":\\\"web\\\",\\\"title\\\":\\\"shengdianhua://com.tuanzi.savemoney/tab/myPage\\\",\\\"titleUrl\\\":\\\"https://test.card-service.example/frontend_service/common?appid=3&funid=146&type=1&catalogue_id=919001&isapp=1\\\",\\\"htmlUrl\\\":\\\"\\\",\\\"withHead\\\":true,\\\"showToolbar\\\":false,\\\"clearTop\\\":false,\\\"canBlockNetworkImg\\\":true,\\\"reloadWhenLogin\\\":true,\\\"reloadWhenAddCoin\\\":false,\\\"takeOverBackPressed\\\":false,\\\"callbackWhenResumeAndPause\\\":false,\\\"isTitleBarImmerse\\\":false,\\\"showTitle\\\":true,\\\"injectCss\\\":false,\\\"injectJs\\\":false,\\\"mustWechatAuth\\\":false,\\\"mustRelationRecord\\\":false},\\\"launch_processor\\\":null,\\\"must_login\\\":false,\\\"must_wechat_auth\\\":false,\\\"must_bind_phone\\\":false}\",\"display_limit_time\":-1,\"display_limit_time_duration\":-1,\"page_tone\":0,\"search_box_color\":\"\",\"search_box_font_color\":\"\"}]";
    }
    /**
     * SDCARD 根目录
     */
    String SDCARD = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment
            .getExternalStorageDirectory().getPath() : Environment.getDataDirectory().getPath();

    /**
     * This folder name is a compile-time constant, so the compiler inlines it where it is used. It
     * names the folder under the storage root in PATH_MAIN, and also the folder under the app's
     * internal files directory in PATH_ADDRESS_TEST_FILE. Renaming it moves both locations
     * together. Code compiled elsewhere against the old value keeps the old text until it is
     * recompiled.
     */
    String SDCARD_FOLDER_NAME = "save_money";

    /**
     * 应用的主文件夹路径
     */
    String PATH_MAIN = SDCARD + File.separator + SDCARD_FOLDER_NAME;

    /**
     * 数据缓存文件夹路径
     */
    String PATH_DATA_CACHE = PATH_MAIN + File.separator + "data_cache";

    /**
     * 图片缓存文件夹路径
     */
    String PATH_IMAGE_CACHE = PATH_MAIN + File.separator + "images_cache";

    /**
     * 扫描图片文件夹路径
     */
    String PATH_IMAGE_SCAN = PATH_MAIN + File.separator + "images_scan";

    /**
     * 图片缓存: 拍摄的图片暂时保存的文件夹路径
     */
    String PATH_CAMERA_IMAGE = PATH_MAIN + File.separator + "images_camera";

    /**
     * Unlike the cache folders above, this path names a single file, not a directory. For a
     * storage root R on Android, where File.separator is "/", it resolves to
     * R/save_money/debug_log.txt. Only the string is built here. Nothing in this interface creates
     * the folder or the file, so a writer must create PATH_MAIN first if it does not yet exist.
     */
    String PATH_LOG = PATH_MAIN + File.separator+"debug_log.txt";

    /**
     * Names the download folder under PATH_MAIN, for example R/save_money/downloads for a root R.
     * Like the other paths, it is only a string, fixed when the interface is initialized. If the
     * mount state changes later, this value does not follow it. It keeps whichever root SDCARD
     * chose at that moment.
     */
    String PATH_FILE_DOWNLOAD = PATH_MAIN + File.separator + "downloads";

    /**
     * Unlike its siblings, this path sits under the app's internal files directory, not under
     * SDCARD. It is computed while the interface is being initialized. If ContextUtil.get() or its
     * getContext() returns null at that moment, the call throws. The failed initialization then
     * surfaces as ExceptionInInitializerError, and as NoClassDefFoundError on every later access
     * to the interface. The File returned by getFilesDir is joined in through its string form,
     * giving filesDir/save_money/test.txt.
     */
    String PATH_ADDRESS_TEST_FILE  = ContextUtil.get().getContext().getFilesDir() + File.separator + SDCARD_FOLDER_NAME + File.separator + "test.txt";

    /**
     * Names a text file, net.txt, directly inside PATH_MAIN, not a folder. It therefore depends on
     * the same storage-root choice as the other paths. When external storage was not mounted at
     * initialization, it points under the data directory instead. The three extra keys that follow
     * are plain compile-time strings. A sender and a receiver must use the same key for a passed
     * value to be found.
     */
    String OPEN_REPACKET_FILE = PATH_MAIN + File.separator + "net.txt";

    /**
     * 跳转附带参数的key
     */
    String EXTRA_PARAMS = "ExtraData";

    /**
     * 跳转附带参数的key
     */
    String EXTRA_PARAMS1 = "ExtraDataOne";

    /**
     * 跳转附带参数的key
     */
    String EXTRA_PARAMS2 = "ExtraDataTwo";
}
