package com.ralrotix.base.net;

import static org.junit.Assert.assertEquals;

import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** A request through NetWorkManager goes to the server root the developer page stored, and is unwrapped. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkManagerTest {

    interface UserService {
        @POST("shop/user/info")
        Observable<CustomResponse<String>> getUserInfo(@Body RequestBody body);
    }

    private final List<HttpServer> servers = new ArrayList<>();

    /** a stand-in server on a free localhost port answering every request with the given envelope */
    private String serve(final String envelope) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/shop/user/info", exchange -> {
            byte[] bytes = envelope.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServers() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private String requestUserInfo() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        return NetWorkManager.getInstance().getRetrofit().create(UserService.class)
                .getUserInfo(body)
                .compose(ResponseTransformer.<String>handleResult())
                .blockingFirst();
    }

    @Test
    public void requestsGoToTheStoredRootAndFollowAChangedRoot() throws Exception {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
        NetWorkManager.getInstance().init();

        TestUtil.setRootUrl(serve("{\"success\":true,\"errCode\":0,\"errMsg\":\"\",\"data\":\"first\"}"));
        assertEquals("first", requestUserInfo());

        TestUtil.setRootUrl(serve("{\"success\":true,\"errCode\":0,\"errMsg\":\"\",\"data\":\"second\"}"));
        assertEquals("second", requestUserInfo());
    }
}
