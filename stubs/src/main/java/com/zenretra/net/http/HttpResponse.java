// Stand-in for the Zenretra ad SDK's HttpResponse (com.zenretra, not served): a response: the request's code and the
// parsed body.
package com.zenretra.net.http;

public class HttpResponse {
    public int code;
    public Object data;

    public HttpResponse(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public interface HttpCallback {
        void onSuccess(Object result);

        void onFailure(Object result);
    }
}
