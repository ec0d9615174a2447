package com.ralrotix.base.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

/**
 * 文件 / 安装包下载：交给系统 DownloadManager，进度与完成（点击即打开/安装）都在通知栏
 */
public class DownloadManager {

    private static volatile DownloadManager sInstance;

    private final Context mContext;

    private DownloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 下载安装包
     */
    public long startDownload(String name, String url, String description, boolean onlyWifi) {
        return download(name, url, description, onlyWifi);
    }

    /**
     * @param name        文件名（不带扩展名时取链接里的扩展名）
     * @param description 通知栏描述，null 用默认
     * @param onlyWifi    仅在 Wi-Fi 下载
     * @return 系统下载 id，链接无效或失败为 -1
     */
    public long download(String name, String url, String description, boolean onlyWifi) {
        if (url == null || !URLUtil.isNetworkUrl(url.trim())) {
            return -1;
        }
        url = url.trim();
        String fileName = getFileName(name, url);
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        if (description != null) {
            request.setDescription(description);
        }
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        if (onlyWifi) {
            request.setAllowedNetworkTypes(android.app.DownloadManager.Request.NETWORK_WIFI);
        }
        try {
            android.app.DownloadManager dm =
                    (android.app.DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            return dm == null ? -1 : dm.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private static String getFileName(String name, String url) {
        String guessed = URLUtil.guessFileName(url, null, null);
        if (TextUtils.isEmpty(name)) {
            return guessed;
        }
        int dot = guessed.lastIndexOf('.');
        String ext = dot >= 0 ? guessed.substring(dot) : "";
        return name.endsWith(ext) ? name : name + ext;
    }
}
