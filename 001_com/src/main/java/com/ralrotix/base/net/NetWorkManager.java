package com.ralrotix.base.net;

import com.ralrotix.base.base.SecureClientFactory;
import com.ralrotix.base.utils.TestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 提供者：一个 OkHttpClient，每个服务器根地址一个 Retrofit。
 * 根地址取 TestUtil.getRootUrl()（开发者页面可切换），切换后取到的是新地址的 Retrofit。
 */
public class NetWorkManager {

    private static volatile NetWorkManager mInstance;

    private OkHttpClient mClient;
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化：建好 OkHttpClient 和当前根地址的 Retrofit
     */
    public void init() {
        getRetrofit();
    }

    public Retrofit getRetrofit() {
        return getRetrofit(TestUtil.getRootUrl());
    }

    /**
     * @param baseUrl 服务器根地址，以 / 结尾
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            if (mClient == null) {
                mClient = SecureClientFactory.INSTANCE.createClient();
            }
            retrofit = new Retrofit.Builder()
                    .client(mClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
