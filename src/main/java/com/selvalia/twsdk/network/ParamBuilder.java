/*
 * Turns an Observable from a Retrofit service into callbacks. request unwraps the ResponseMessage
 * envelope and splits success from server error, while subscribe handles the threading and the
 * null-safe dispatch. Every subscription goes into compositeDisposable, so the owner can cancel
 * all pending requests at once by disposing it.
 */
package com.selvalia.twsdk.network;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.network.gson.Action;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the request helpers. Each request runs on the io scheduler and answers on the main
 * thread through five callbacks, any of which may be null: data, server error, network error,
 * subscribe (show loading) and finally (hide loading; runs after the data, the server error or the
 * network error).
 */
public class ParamBuilder {
    /**
     * At least one of activity and fragment must be non-null. getContext prefers the activity; a
     * fragment that is not attached gives null.
     */
    public final Activity activity;
    public final Fragment fragment;
    /**
     * Collects every request's Disposable. Disposing it cancels them, and doFinally still runs for
     * each.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ParamBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public Context getContext() {
        return activity != null ? activity : fragment.getContext();
    }

    public void addSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * A successful reply without data counts as a server error.
     */
    public <T> void getData(Observable<ResponseMessage<T>> observable, DataCallBack<T> success,
                            DataCallBack<ResponseMessage<String>> serverError, DataCallBack<Throwable> networkError,
                            DataCallBack<Disposable> onSubscribe, Action onFinally) {
        // needData is true here. Example: isSuccess() with null data reaches serverError here, but
        // reaches success(null) through getDataIgnoreDataNull.
        request(observable, true, success, serverError, networkError, onSubscribe, onFinally);
    }

    /**
     * A successful reply goes to success even when its data is null.
     */
    public <T> void getDataIgnoreDataNull(Observable<ResponseMessage<T>> observable, DataCallBack<T> success,
                                          DataCallBack<ResponseMessage<String>> serverError, DataCallBack<Throwable> networkError,
                                          DataCallBack<Disposable> onSubscribe, Action onFinally) {
        request(observable, false, success, serverError, networkError, onSubscribe, onFinally);
    }

    /**
     * For replies without the ResponseMessage envelope (CDN files): every item is the data.
     */
    public <T> void getData0(Observable<T> observable, DataCallBack<T> success, DataCallBack<Throwable> networkError,
                             DataCallBack<Disposable> onSubscribe, Action onFinally) {
        // There is no envelope, so there is no server error path: failures only arrive as
        // networkError.
        subscribe(observable, success, networkError, onSubscribe, onFinally);
    }

    @SuppressWarnings("unchecked")
    private <T> void request(Observable<ResponseMessage<T>> observable, boolean needData, DataCallBack<T> success,
                             DataCallBack<ResponseMessage<String>> serverError, DataCallBack<Throwable> networkError,
                             DataCallBack<Disposable> onSubscribe, Action onFinally) {
        subscribe(observable, message -> {
            // A reply that fails, or lacks data that is needed, goes to serverError. When
            // serverError is null the reply is dropped, and finally still runs.
            if (message.isSuccess() && (!needData || message.data != null)) {
                // The reply's own time is handed to data that counts from it.
                if (message.data instanceof ResponseMessage.ResponseTimeSetter) {
                    ((ResponseMessage.ResponseTimeSetter) message.data).setResponseTime(message.responseTime);
                }
                // Data implementing ResponseTimeAware gets the same time; this check runs
                // independently of the one above.
                if (message.data instanceof ResponseMessage.ResponseTimeAware) {
                    ((ResponseMessage.ResponseTimeAware) message.data).setResponseTime(message.responseTime);
                }
                if (success != null) {
                    success.onSuccess(message.data);
                }
            } else if (serverError != null) {
                // Code, message and status are kept as the server sent them.
                serverError.onSuccess((ResponseMessage<String>) (ResponseMessage<?>) message);
            }
        }, networkError, onSubscribe, onFinally);
    }

    private <T> void subscribe(Observable<T> observable, DataCallBack<T> onNext, DataCallBack<Throwable> networkError,
                               DataCallBack<Disposable> onSubscribe, Action onFinally) {
        // subscribeOn moves the work to io, and observeOn brings the results, errors and the
        // finally after them to the main thread. onSubscribe runs first, on the thread that called
        // subscribe, before the request starts.
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (onFinally != null) {
                        onFinally.run();
                    }
                })
                .subscribe(t -> {
                    // A null callback is skipped. No completion handler is needed, because
                    // doFinally covers completion.
                    if (onNext != null) {
                        onNext.onSuccess(t);
                    }
                }, e -> {
                    // An exception thrown inside the onNext lambda is routed by RxJava's lambda
                    // observer to this handler after disposing, so it also reaches networkError.
                    if (networkError != null) {
                        networkError.onSuccess(e);
                    }
                }, () -> {
                }, d -> {
                    if (onSubscribe != null) {
                        onSubscribe.onSuccess(d);
                    }
                }));
    }
}
