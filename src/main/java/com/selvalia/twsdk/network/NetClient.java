/*
 * Reads a resource's Last-Modified header off the main thread through the shared client and its
 * interceptors, without downloading the body.
 */
package com.selvalia.twsdk.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Request;
import okhttp3.Response;

public class NetClient {

    /**
     * Asks the url with HEAD (unsigned) and hands its last-modified header, or "" without one, to
     * the callback on the main thread. A failed request goes to onError.
     */
    public static void requestString(String url, StateCallBack<String> callBack) {
        Request request = new Request.Builder().url(url).head().header("NoSign", "1").build();
        Observable.fromCallable(() -> {
            // execute() runs synchronously on the io thread, and try-with-resources closes the
            // response.
            try (Response response = ApiClient.Companion.getClient().newCall(request).execute()) {
                String lastModified = response.header("last-modified");
                // RxJava 2 rejects a null item from fromCallable with a NullPointerException, so a
                // missing header becomes "" instead.
                return lastModified == null ? "" : lastModified;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, e -> callBack.onError(ResponseMessage.error(e.getMessage())));
    }
}
