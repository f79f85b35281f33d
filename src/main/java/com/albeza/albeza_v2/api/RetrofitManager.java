/*
 * Keeps one ApiService for the server that AppConfig names. getApi compares the current base URL
 * with the one it last built for, and rebuilds the OkHttp client and Retrofit service only when
 * they differ. The single instance's getApi is synchronized so that baseUrl and api always change
 * together.
 */
package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.util.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the ApiService for the configured server, anew when the setting changes. */
public final class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private String baseUrl;
    private ApiService api;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public synchronized ApiService getApi() {
        String url = AppConfig.getBaseUrl();
        // On the first call baseUrl is null, so the equals check fails and a service is built; url
        // itself must not be null.
        if (!url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return api;
    }
}
