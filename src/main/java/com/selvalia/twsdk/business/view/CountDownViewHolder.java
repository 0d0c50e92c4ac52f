/*
 * Counts down a fixed span from a start time and reports the remaining time as "mm:ss" to a
 * callback once a second on the Android main thread. Callers set cuntDownTime (start time in epoch
 * seconds) and time (span in seconds, 900 by default), then call countDown. Each tick recomputes
 * the remaining time from the wall clock. Once it goes negative, the callback gets "" with isOver
 * true and closeCountDown stops the timer.
 */
package com.selvalia.twsdk.business.view;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CountDownViewHolder {
    public long cuntDownTime;
    public CallBack callBack;
    public int time = 15 * 60;
    public Disposable timeDisposable;

    public interface CallBack {
        void callBack(String time, boolean isOver);
    }

    public CountDownViewHolder(CallBack callBack) {
        this.callBack = callBack;
    }

    private void tick(Long integer) throws Exception {
        String time = getTime();
        callBack.callBack(time, TextUtils.isEmpty(time));
        if (TextUtils.isEmpty(time)) {
            closeCountDown();
        }
    }

    private String getTime() {
        // For example, with time 900 and a start 100 seconds ago, nowCountDown is 800, so m is 13,
        // s is 20, and the result is "13:20".
        long nowCountDown = time - (System.currentTimeMillis() / 1000 - cuntDownTime);
        // Zero still shows "00:00"; the countdown ends only on the next tick, when the value is
        // negative.
        if (nowCountDown < 0) return "";
        long m = nowCountDown / 60;
        long s = nowCountDown % 60;
        String minutes = m > 9 ? String.valueOf(m) : "0" + m;
        String seconds = s > 9 ? String.valueOf(s) : "0" + s;
        return minutes + ":" + seconds;
    }

    public void closeCountDown() {
        if (null != timeDisposable && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        // Reports "" and true even if no countdown was running.
        callBack.callBack("", true);
    }

    public Disposable countDown() {
        // Disposes any running timer first, so a restart never leaves two intervals ticking.
        if (null != timeDisposable && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        // The zero initial delay makes the first tick fire immediately.
        timeDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tick);
        return timeDisposable;
    }

    public CountDownViewHolder setCuntDownTime(long cuntDownTime) {
        this.cuntDownTime = cuntDownTime;
        return this;
    }

    public CountDownViewHolder setTime(int time) {
        this.time = time;
        return this;
    }
}
