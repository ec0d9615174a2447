// Stand-in for the Zenretra ad SDK's HttpRequest (com.zenretra, not served): hands on to net.http.HttpRequest.
package com.zenretra.common.net;

import com.zenretra.hads.util.data.JsonParser;
import com.zenretra.net.http.HttpResponse;

public class HttpRequest {
    public static void send(String url, int code, JsonParser parser, HttpResponse.HttpCallback callback) {
        com.zenretra.net.http.HttpRequest.send(url, null, code, parser, callback);
    }
}
