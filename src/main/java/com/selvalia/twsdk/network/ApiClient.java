/*
 * Gives every request the same interceptor chain and the same JSON and RxJava adapters, built
 * fresh for each service from one base client.
 */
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
 * Builds the Retrofit services of every host. Callers build a service for each request, and each
 * gets its own interceptors (they keep per-request state) on one shared connection pool.
 */
public class ApiClient {
    /**
     * A static Companion instance lets Java callers write ApiClient.Companion.create(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Copies made with newBuilder keep this client's connection pool and dispatcher, so the
         * per-service clients share connections instead of opening their own.
         */
        private final OkHttpClient base = new OkHttpClient();

        /**
         * The interceptors run in this order. MockInterceptor comes last so it can answer in place
         * of the network.
         */
        public OkHttpClient getClient() {
            // Application interceptors see the request in the order they were added and the
            // response in reverse. Each one sees the request as the ones before it left it, and
            // sees the response before they do.
            return base.newBuilder()
                    .addInterceptor(new CacheInterceptor())
                    .addInterceptor(new TokenRefreshInterceptor())
                    .addInterceptor(new ServerCodeInterceptor())
                    .addInterceptor(new ParamPrefixInterceptor())
                    .addInterceptor(new SignatureInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .addInterceptor(new MockInterceptor())
                    .build();
        }

        /**
         * Calls run on the subscribing thread (no async adapter), so a request blocked in an
         * interceptor never holds a dispatcher slot the refresh request needs.
         */
        public <T> T create(Class<T> service, String baseUrl) {
            // baseUrl must end in "/" or Retrofit throws IllegalArgumentException; Host's root
            // always adds one. A new Retrofit and a new client are built on each call.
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
