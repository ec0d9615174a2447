// Stand-in for the Zenretra ad SDK's DownloadManager (com.zenretra, not served).
package com.zenretra.hads.download;

import android.content.Context;

import com.zenretra.common.util.AndroidUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Downloads each request's URL into the download folder, telling its listener the progress and the file. */
public class DownloadManager {
    private final ExecutorService executor;
    private final AtomicInteger ids = new AtomicInteger();

    private DownloadManager(Builder builder) {
        executor = Executors.newFixedThreadPool(builder.threadPoolSize);
    }

    public static class Builder {
        public Context context;
        public int threadPoolSize = 1;

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }

    /** Queues the request; returns its download id. */
    public int add(final DownloadRequest request) {
        final int id = ids.incrementAndGet();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (int attempt = 0; attempt <= request.retryCount; attempt++) {
                    try {
                        download(id, request);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return id;
    }

    private void download(int id, DownloadRequest request) throws Exception {
        File file = new File(AndroidUtil.getDownloadDir(request.context), id + ".apk");
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        long total = conn.getContentLength();
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long finished = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                finished += n;
                if (request.listener != null) {
                    request.listener.onProgress(id, finished, total);
                }
            }
        } finally {
            conn.disconnect();
        }
        if (request.listener != null) {
            request.listener.onSuccess(id, file.getPath());
        }
    }
}
