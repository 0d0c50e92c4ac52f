/*
 * Gives a request's result either as its data on success or as the error reply built for the
 * failure.
 */
package com.selvalia.twsdk.network;

/**
 * Callback of a request that ends either with its data or with the server's error reply.
 */
public interface StateCallBack<T> {

    void onSuccess(T data);

    void onError(ResponseMessage<String> message);
}
