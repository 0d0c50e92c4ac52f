/*
 * Saves requests marked with a "cache_request" header through CacheManager, giving each a
 * RequestTag. After the call it either removes the saved request or marks its tag failed,
 * depending on whether the answer parsed into a ResponseMessage that needs no retry. Parsing reads
 * the body once and wraps the read text in a rebuilt Response, so callers must go on with the
 * Response handed back, not the one they passed in. TokenRefreshInterceptor uses
 * parseResponseMessage the same way.
 */
package app.interceptor;

import android.text.TextUtils;

import app.databinding.StringBuilders;
import app.network.serial.CacheManager;
import app.network.serial.RequestTag;

import com.selvalia.twsdk.base.Data2;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 缓存拦截器
 */

public class CacheInterceptor implements Interceptor {

    /**
     * When true, every tagged request is marked failed even after a valid answer, so removeRequest
     * is never called for it.
     */
    public static boolean noCache = false;

    /**
     * 判断 Response 是否存在 并且返回的 ResponseMessage 不需要重试
     */
    public static Data2<Boolean, Response> isResponseValid(Response response) {
        Data2<ResponseMessage<Object>, Response> data2 = parseResponseMessage(response);
        // a is true only when a message parsed and needRetry() is false. An empty, unreadable or
        // non-JSON body gives false, and b carries the rebuilt response.
        return new Data2<Boolean, Response>().setA(data2.a != null && !data2.a.needRetry()).setB(data2.b);
    }

    public static Data2<ResponseMessage<Object>, Response> parseResponseMessage(Response response) {
        Data2<ResponseMessage<Object>, Response> data2 = new Data2<>();
        if (response != null && response.body() != null) {
            String s = null;
            try {
                // body 只能读取一次，读取后重新构造 response
                s = response.body().string();
                // Rebuilt with the same content type, so later readers get the same text the parse
                // saw.
                response = response.newBuilder()
                        .body(ResponseBody.create(response.body().contentType(), s))
                        .build();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An empty body, or a read that threw and left s null, returns with a left null.
            if (TextUtils.isEmpty(s)) {
                return data2.setB(response);
            }
            try {
                // Any parse failure is caught and logged, and the method falls through to return
                // the response with a null message.
                ResponseMessage<Object> message = new Gson().fromJson(s, ResponseMessage.class);
                return data2.setA(message).setB(response);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CommonUtils.log(throwable.getMessage());
            }
            return data2.setB(response);
        }
        // A null response or null body gives a null message and b set to that same response.
        return data2.setB(response);
    }

    public Response networkResponse;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests with a "NoSign" header go straight on, untagged and not saved.
        if (chain.request().header("NoSign") != null) {
            return chain.proceed(chain.request());
        }
        Request request = chain.request();
        boolean cacheRequest = request.header("cache_request") != null;
        CommonUtils.log("headers", request.headers().toString(), request.header("cache_request"), request.url(), request.tag());
        // Only untagged cache requests get a new tag and are saved, so a request that already
        // carries a tag is not saved a second time here.
        if (cacheRequest && request.tag() == null) {
            Request.Builder requestBuilder = request.newBuilder().tag(new RequestTag());
            //标注这个是cache_request ，而且是需要access_token的  就把user_id参数添加进去
            if (request.header("access_token") != null) {
                // The stored user id is added as a "user_id" header only when the request also has
                // an "access_token" header.
                requestBuilder.addHeader("user_id", StringBuilders.newBuilder("").append(AccountDataSave.make().getUserId()).toString());
            }
            request = requestBuilder.build();
            // Saved after building, so the stored copy carries the tag and any user_id header.
            CacheManager.getInstance().saveRequest(request);
        }
        Response networkResponse;
        try {
            networkResponse = chain.proceed(request);
        } catch (IOException e) {
            // No answer (no network): the saved request is sent again, as after an invalid answer.
            RequestTag.markFailed(request.tag());
            throw e;
        }
        // Any request with a tag is checked, including one tagged before it reached this
        // interceptor.
        if (request.tag() != null) {
            Data2<Boolean, Response> booleanResponseData2 = isResponseValid(networkResponse);
            // Replaced by the rebuilt copy, because validation has already consumed the original
            // body.
            networkResponse = booleanResponseData2.b;
            if (booleanResponseData2.a && !noCache) {
                CacheManager.getInstance().removeRequest(request.tag());
            } else {
                RequestTag.markFailed(request.tag());
            }

        }
        return networkResponse;
    }

    public Request request;

}
