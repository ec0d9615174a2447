// Stand-in for the Zenretra ad SDK's DownloadReporter (com.zenretra, not served).
package com.zenretra.hads.util.download;

import android.content.Context;

public class DownloadReporter {
    /** Reports a download to the ad server, which is not here: nothing is sent. */
    public static void report(Context context, DownloadInfo info) {
    }
}
