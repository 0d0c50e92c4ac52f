/*
 * Single-method callback, so lambdas and method references fit it.
 */
package com.selvalia.twsdk.network;

/**
 * One-method callback: hands over a result (data, an error, a view …).
 */
public interface DataCallBack<T> {

    void onSuccess(T data);
}
