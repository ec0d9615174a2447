// Stand-in for the Zenretra ad SDK's DownloadRequest (com.zenretra, not served): one file to download.
package com.zenretra.hads.download;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class DownloadRequest {
    final Context context;
    final String url;
    final DownloadListener2 listener;
    final int retryCount;

    private DownloadRequest(Builder builder) {
        context = builder.context;
        url = builder.url;
        listener = builder.listener;
        retryCount = builder.retryCount;
    }

    public static class Builder {
        private final Context context;
        private String url;
        public DownloadListener2 listener;
        public int retryCount;
        public Priority priority = Priority.NORMAL;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTimeUnit(TimeUnit unit) {
            return this;
        }

        public Builder setDelay(long delay, TimeUnit unit) {
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
