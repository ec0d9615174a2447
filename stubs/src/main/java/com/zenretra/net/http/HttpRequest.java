// Stand-in for the Zenretra ad SDK's HttpRequest (com.zenretra, not served).
package com.zenretra.net.http;

import android.os.Handler;
import android.os.Looper;

import com.zenretra.hads.request.parser.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends a request off the main thread and answers the callback (if any) on the main thread. */
public class HttpRequest {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void send(String url, JsonParser parser, HttpResponse.HttpCallback callback) {
        send(url, null, 0, parser, callback);
    }

    /** POSTs body (GET when it is null); the response carries code. */
    public static void send(final String url, final String body, final int code, final JsonParser parser,
                            final HttpResponse.HttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                boolean ok;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json");
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    String text = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    result = new HttpResponse(code, parser.parse(text));
                    ok = true;
                } catch (Exception e) {
                    result = e;
                    ok = false;
                }
                if (callback != null) {
                    final Object r = result;
                    final boolean success = ok;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (success) {
                                callback.onSuccess(r);
                            } else {
                                callback.onFailure(r);
                            }
                        }
                    });
                }
            }
        });
    }
}
