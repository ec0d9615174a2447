package com.ralrotix.base.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralrotix.base.net.exception.ApiException;
import com.ralrotix.base.net.exception.CustomException;
import com.ralrotix.base.net.transformer.ResponseTransformer;

import org.junit.Test;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** Unwrapping the server envelope and mapping failures to ApiException. */
public class ResponseTransformerTest {

    private static CustomResponse<String> envelope(String json) {
        return new Gson().fromJson(json, new TypeToken<CustomResponse<String>>() {}.getType());
    }

    private static ApiException failureOf(Observable<CustomResponse<String>> source) {
        TestObserver<String> observer = source.compose(ResponseTransformer.<String>handleResult()).test();
        observer.assertNoValues();
        observer.assertError(ApiException.class);
        return (ApiException) observer.errors().get(0);
    }

    @Test
    public void successfulEnvelopeGivesItsData() {
        Observable.just(envelope("{\"success\":true,\"errCode\":0,\"errMsg\":\"\",\"data\":\"token-1\"}"))
                .compose(ResponseTransformer.<String>handleResult())
                .test()
                .assertResult("token-1");

        CustomNewResponse<String> ok = new Gson().fromJson("{\"code\":0,\"message\":\"ok\",\"data\":\"v\"}",
                new TypeToken<CustomNewResponse<String>>() {}.getType());
        Observable.just(ok).compose(ResponseTransformer.<String>handleNewResult()).test().assertResult("v");
    }

    @Test
    public void serverErrorBecomesApiExceptionWithItsCodeAndMessage() {
        ApiException e = failureOf(Observable.just(envelope("{\"success\":false,\"errCode\":401,\"errMsg\":\"请先登录\",\"data\":null}")));
        assertEquals(401, e.getCode());
        assertEquals("请先登录", e.getDisplayMessage());

        CustomNewResponse<String> failed = new Gson().fromJson("{\"code\":3,\"message\":\"库存不足\"}",
                new TypeToken<CustomNewResponse<String>>() {}.getType());
        TestObserver<String> observer = Observable.just(failed).compose(ResponseTransformer.<String>handleNewResult()).test();
        ApiException newE = (ApiException) observer.errors().get(0);
        assertEquals(3, newE.getCode());
        assertEquals("库存不足", newE.getDisplayMessage());
    }

    @Test
    public void networkAndParseFailuresAreMappedToMessages() {
        ApiException offline = failureOf(Observable.<CustomResponse<String>>error(new UnknownHostException("shopapp.example")));
        assertEquals(CustomException.NETWORK_ERROR, offline.getCode());
        assertEquals("网络连接失败，请检查网络", offline.getDisplayMessage());

        ApiException timeout = failureOf(Observable.<CustomResponse<String>>error(new SocketTimeoutException()));
        assertEquals(CustomException.TIMEOUT_ERROR, timeout.getCode());
        assertEquals("连接超时", timeout.getDisplayMessage());

        ApiException parse = failureOf(Observable.<CustomResponse<String>>error(new JsonSyntaxException("bad")));
        assertEquals(CustomException.PARSE_ERROR, parse.getCode());
        assertEquals("解析错误", parse.getDisplayMessage());
    }
}
