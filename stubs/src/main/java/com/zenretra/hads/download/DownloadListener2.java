// Stand-in for the Zenretra ad SDK's DownloadListener2 (com.zenretra, not served): what a download reports.
package com.zenretra.hads.download;

public interface DownloadListener2 {
    void onStart(int downloadId);

    void onProgress(int downloadId, long finished, long total);

    void onSuccess(int downloadId, String filePath);

    void onPause();

    void onCancel();
}
