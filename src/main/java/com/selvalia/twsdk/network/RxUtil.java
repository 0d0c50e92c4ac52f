/*
 * Moves work between RxJava's io scheduler and the Android main thread. execute with an Observable
 * subscribes on io and observes on the main thread, handing results to a ResultObserver. That
 * observer adds its subscription to a CompositeDisposable, so clearing the container cancels the
 * work.
 */
package com.selvalia.twsdk.network;

import com.selvalia.twsdk.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread helpers: work goes to the io scheduler, results come back on the main thread.
 */
public class RxUtil {

    public static void runMainThread(Runnable runnable) {
        // scheduleDirect posts the runnable even when the caller is already on the main thread, so
        // it never runs inline.
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static void execute(Runnable runnable) {
        Schedulers.io().scheduleDirect(runnable);
    }

    /**
     * Subscribes on the io scheduler and delivers to the observer on the main thread.
     */
    public static <T> void execute(Observable<T> observable, ResultObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Observer whose subscription is kept in the screen's CompositeDisposable, so it ends with the
     * screen.
     */
    public abstract static class ResultObserver<T> implements Observer<T> {
        private final CompositeDisposable compositeDisposable;

        public ResultObserver(CompositeDisposable compositeDisposable) {
            this.compositeDisposable = compositeDisposable;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Clearing or disposing this container later stops onNext and onError from reaching
            // this observer.
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged here; a subclass that must react to them has to override
            // this method.
            e.printStackTrace();
            CommonUtils.log(e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
