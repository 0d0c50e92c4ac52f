package com.selvalia.twsdk.network;

import app.interceptor.CacheInterceptor;
import app.interceptor.LoggingInterceptor;
import app.interceptor.MockInterceptor;
import app.interceptor.ParamPrefixInterceptor;
import app.interceptor.ServerCodeInterceptor;
import app.interceptor.SignatureInterceptor;
import app.interceptor.TokenRefreshInterceptor;
import app.network.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit services of every host. All of them share one OkHttp client, so the
 * interceptors that wait for a token refresh or a server-code lookup wait on the same instances.
 */
public class ApiClient {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private OkHttpClient client;

        /**
         * The interceptors run in this order. MockInterceptor comes last so it can answer in place
         * of the network.
         */
        public synchronized OkHttpClient getClient() {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .addInterceptor(new CacheInterceptor())
                        .addInterceptor(new TokenRefreshInterceptor())
                        .addInterceptor(new ServerCodeInterceptor())
                        .addInterceptor(new ParamPrefixInterceptor())
                        .addInterceptor(new SignatureInterceptor())
                        .addInterceptor(new LoggingInterceptor())
                        .addInterceptor(new MockInterceptor())
                        .build();
            }
            return client;
        }

        /**
         * Calls run on the subscribing thread (no async adapter), so a request blocked in an
         * interceptor never holds a dispatcher slot the refresh request needs.
         */
        public <T> T create(Class<T> service, String baseUrl) {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(service);
        }
    }
}
