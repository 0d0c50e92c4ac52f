/*
 * Refreshes the access token before a request when stored login data says it has expired. It also
 * refreshes after a response whose parsed code is CODE_TOKEN_EXPIRED, then sends the same request
 * once more. refreshToken starts the refresh call and blocks the calling thread until the
 * subscriber, on the main thread, saves new tokens or gives up and wakes it. The refreshFinished
 * flag, under the instance lock, keeps a wake-up that comes first from being lost. Static flags
 * force either path, while requests with "NoSign" or a "refresh_token" header skip both checks.
 */
package app.interceptor;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.Data2;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;

import api.AppApi;

import java.io.IOException;

import io.reactivex.Observer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenRefreshInterceptor implements Interceptor {

    /**
     * When true, every request without a "refresh_token" header is retried after a refresh,
     * whatever the login data or the response.
     */
    public static boolean retryRequested = false;
    /**
     * When true, every request without a "refresh_token" header refreshes first, even with no
     * refresh token stored.
     */
    public static boolean forceRefresh = false;
    /**
     * Replaced in needsRetry by the rebuilt copy, since parsing consumes the body. Each thread
     * keeps its own, as requests run at once on several threads.
     */
    public final ThreadLocal<Response> lastResponse = new ThreadLocal<>();
    /**
     * Set when the running refresh has finished, so a waiter that arrives late does not block.
     */
    private boolean refreshFinished = false;

    public static void wakeWaitersOf(TokenRefreshInterceptor interceptor) {
        interceptor.wakeWaiters();
    }

    @SuppressLint("CheckResult")
    public void refreshToken(final boolean refreshingBeforeRequest) {
        synchronized (this) {
            // Reset before starting the call, so a completion from an earlier refresh does not let
            // this wait pass at once.
            refreshFinished = false;
        }

        AppApi.getApi().refreshToken("").subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseMessage<AppApi.TokenInfo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseMessage<AppApi.TokenInfo> responseMessage) {
                        // All four token fields are copied into the stored login data and saved
                        // before waiters wake.
                        if (responseMessage.data != null && responseMessage.isSuccess()) {
                            // 刷新token成功
                            LoginData loginData = AccountDataSave.make().getLoginData();
                            loginData.accessToken = responseMessage.data.accessToken;
                            loginData.refreshToken = responseMessage.data.refreshToken;
                            loginData.accessTokenExpired = responseMessage.data.accessTokenExpired;
                            loginData.refreshTokenExpired = responseMessage.data.refreshTokenExpired;
                            AccountDataSave.make().saveLoginData(loginData);
                            wakeWaiters();
                        } else {
                            // 刷新失败，退出登录
                            if (!refreshingBeforeRequest) {
                                GhSDK.getInstance().loginOut();
                                RxBus.post("LOGIN_LOSE");
                            }
                            wakeWaiters();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CommonUtils.log(e.getMessage());
                        // A call error wakes the waiter without logging out or changing tokens.
                        wakeWaiters();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Blocks until one subscriber path calls wakeWaiters; an interrupt also ends it.
        awaitRefresh();
    }

    /**
     * 通知所有的网络请求
     */
    public final void wakeWaiters() {
        synchronized (this) {
            refreshFinished = true;
            notifyAll();
        }
    }

    public final void awaitRefresh() {
        synchronized (this) {
            try {
                while (!refreshFinished) {
                    wait();
                }
            } catch (InterruptedException e) {
                CommonUtils.log(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求前是否需要先刷新 token
     */
    public final boolean needsRefresh(Request request) {
        // Requests with a "refresh_token" header never trigger a refresh, so the refresh call
        // itself does not start another.
        if (request.header("refresh_token") != null) {
            return false;
        }

        if (forceRefresh) {
            return true;
        }

        // A refresh runs only when a refresh token exists, the access token has expired and the
        // refresh token has not.
        if (TextUtils.isEmpty(AccountDataSave.make().getRefreshToken())) {
            CommonUtils.log("RefreshToken==null");
            return false;
        }

        if (!AccountDataSave.make().getLoginData().isAccessTokenExpired()) {
            CommonUtils.log("Token未到期");
            return false;
        }
        if (AccountDataSave.make().getLoginData().isRefreshTokenExpired()) {
            CommonUtils.log("RefreshToken 已过期");
            return false;
        }

        return true;
    }

    /**
     * 请求是否需要重试  返回的异常码为 1006 时刷新 token 后重试
     */
    public final boolean needsRetry(Request request, Response response) {
        if (request.header("refresh_token") != null) {
            return false;
        }
        if (retryRequested) {
            return true;
        }

        if (AccountDataSave.make().getLoginData() == null) {
            CommonUtils.log("getLoginData==null");
            return false;
        }

        if (TextUtils.isEmpty(AccountDataSave.make().getRefreshToken())) {
            CommonUtils.log("RefreshToken==null");
            return false;
        }
        Data2<ResponseMessage<Object>, Response> data2 = CacheInterceptor.parseResponseMessage(response);
        this.lastResponse.set(data2.b);
        // A null message, from an empty or non-JSON body, gives false.
        return data2.a != null && data2.a.code == ResponseMessage.CODE_TOKEN_EXPIRED;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain.request().header("NoSign") != null) {
            return chain.proceed(chain.request());
        }
        Request request = chain.request();
        if (needsRefresh(request)) {
            refreshToken(true);
        }
        // Stored so needsRetry can swap in the rebuilt copy after parsing.
        lastResponse.set(chain.proceed(request));
        if (needsRetry(request, lastResponse.get())) {
            refreshToken(false);
            // The retried response is returned without another check, so each call retries at most
            // once.
            return chain.proceed(request);
        }
        // This is the rebuilt copy when needsRetry parsed the body, or the original unread
        // response when it returned before parsing.
        return lastResponse.get();
    }

}
