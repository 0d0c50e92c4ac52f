/*
 * Renames caller parameters with a "wg_" prefix and adds common parameters chosen by request
 * headers. Query parameters are always prefixed. Form body fields are prefixed and get the common
 * parameters appended in the body, while GET and multipart requests get them in the query string
 * instead. buildSignParams turns marker headers such as "ip", "device_id" and "access_token", and
 * any "flag_" header, into "wg_" entries. NoSign requests go on with only their URL reparsed.
 */
package app.interceptor;

import app.notice.IpAddresses;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.util.CommonUtils;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ParamPrefixInterceptor implements Interceptor {

    /**
     * Idempotent: "id" becomes "wg_id", and "wg_id" stays as it is.
     */
    public final String addWgPrefix(String key) {
        if (key.startsWith("wg_")) {
            return key;
        }
        return "wg_" + key;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
         Request request = chain.request();
         HttpUrl.Builder newUrlBuilder = HttpUrl.get(request.url().toString()).newBuilder();

        if (chain.request().header("NoSign") != null) {
            return chain.proceed(
                    request.newBuilder()
                            .url(newUrlBuilder.build())
                            .headers(chain.request().headers())
                            .build());
        }

        boolean isGetRequest = request.method().equalsIgnoreCase("GET");
        //是Get请求 则添加公共参数到 url ，POST添加到Body
        Map<String, String> newParams = buildSignParams(request);
        //打印加密前的的参数
        CommonUtils.log(newParams);
        RequestBody body = request.body();
        if(body != null) {
            CommonUtils.log(body.getClass().getName());
        }
        if (request.body() instanceof FormBody) {
            FormBody.Builder newFormBuilder = new FormBody.Builder();
            FormBody oldFormBody = (FormBody) request.body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                String key = oldFormBody.name(i);
                String value = oldFormBody.value(i);
                // A field named "placeholder", in any case, is dropped and not forwarded.
                if ("placeholder".equalsIgnoreCase(key)) {
                    continue;
                }
                newFormBuilder.add(addWgPrefix(key), value);
            }
            //添加公共参数到body
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                // Appended after the caller's fields, so a caller field that prefixes to the same
                // name, such as "ip" and the common "wg_ip", appears twice in the body.
                newFormBuilder.add(entry.getKey(), entry.getValue());
            }
            body = newFormBuilder.build();
        }

        //不管任何请求，url 参数都加上 wg_ 前缀
        for (int i = 0; i < request.url().querySize(); i++) {
            String key = request.url().queryParameterName(i);
            String value = request.url().queryParameterValue(i);
            newUrlBuilder.removeAllQueryParameters(key);
            newUrlBuilder.setQueryParameter(addWgPrefix(key), value);
        }

        // Non-GET requests whose body is neither a form nor multipart, such as JSON, get the
        // common parameters in neither body nor URL.
        if (isGetRequest || request.body() instanceof MultipartBody) {
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                //添加公共参数到 url
                newUrlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        Request.Builder requestBuilder = request.newBuilder()
                .url(newUrlBuilder.build())
                .headers(chain.request().headers());
        //非 GET 请求需要设置 body
        if (!isGetRequest) {
            // body is the rebuilt form, or the original body for any other type.
            requestBuilder.method(request.method(), body);
        }
        CommonUtils.logECode(GhSDK.getInstance().isEnableLog(), requestBuilder.build().url());
        return chain.proceed(requestBuilder.build());
    }


    public final Map<String, String> buildSignParams(Request request) {
        CommonUtils.log("headers", request.headers().toString());
        TreeMap<String, String> newParams = new TreeMap<>();

        if (request.header("ip") != null) {
            newParams.put("wg_ip", IpAddresses.getIpAddress(GhSDK.getInstance().getContext()));
        }
        if (request.header("device_id") != null) {
            newParams.put("wg_device_id", GhSDK.getInstance().getUdid());
        }
        if (request.header("location") != null) {
            // Always sent as an empty string when the header is present.
            newParams.put("wg_location", "");
        }
        // A token is added only while logged in; with the header present but no login, nothing is
        // added.
        if (request.header("access_token") != null && GhSDK.isLogined()) {
            newParams.put("wg_access_token", AccountDataSave.make().getToken());
        }
        if (request.header("refresh_token") != null && GhSDK.isLogined()) {
            newParams.put("wg_refresh_token", AccountDataSave.make().getRefreshToken());
        }
        if (request.header("refresh_token") != null && GhSDK.isLogined()) {
            newParams.put("wg_refresh_token", AccountDataSave.make().getRefreshToken());
        }

        // Runs after the fixed entries, so a header like "flag_ip" overrides "wg_ip".
        // String.replace changes every "flag_", so "flag_a_flag_b" becomes "wg_a_wg_b".
        for (String header : request.headers().names()) {
            if (!header.startsWith("flag_")) {
                continue;
            }
            newParams.put(header.replace("flag_", "wg_"),request.header(header) );
        }
        return newParams;
    }


}
