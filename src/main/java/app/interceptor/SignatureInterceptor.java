/*
 * Adds common parameters (time, sdk_version, platform, device, udid) to the query with a "wg_"
 * prefix, and signs the request with an MD5 over all parameters plus the game secret, added as
 * "wg_sig". The signed set is sorted by key. It holds the unprefixed common parameters, game_code
 * (signed only), and every query and form parameter with "wg_" stripped. NoSign requests go on
 * unsigned.
 */
package app.interceptor;

import android.os.Build;

import app.databinding.StringBuilders;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 签名拦截器  签名时去掉参数的 wg_ 前缀
 */
public class SignatureInterceptor implements Interceptor {

    public final String stripWgPrefix(String key) {
        // Cuts at the first "wg_" anywhere, not only a leading one: "wg_id" gives "id", and
        // "my_wg_x" gives "x".
        int index = key.indexOf("wg_");
        if (index != -1) {
            key = key.substring(index + "wg_".length());
        }
        return key;
    }

    public TreeMap<String, String> commonParams() {
        TreeMap<String, String> commonParams = new TreeMap<>();
        // Whole seconds since the epoch; for example, 5999 ms gives "5".
        commonParams.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        commonParams.put("sdk_version", "3.3.1");
        commonParams.put("platform", "1");
        commonParams.put("device", Build.MODEL);
        commonParams.put("udid", GhSDK.getInstance().getUdid());
        return commonParams;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {

        if (chain.request().header("NoSign") != null) {
            return chain.proceed(chain.request());
        }

        Request request = chain.request();
        HttpUrl.Builder newUrlBuilder = request.url().newBuilder();
        // Later puts overwrite earlier ones in the order common, game_code, query, form. So a
        // query "wg_time" replaces the common time, and a form field beats a query parameter of
        // the same stripped name.
        TreeMap<String, String> params = new TreeMap<>();
        TreeMap<String, String> commonParams = commonParams();

        //添加到请求参数中
        params.putAll(commonParams);

        //添加 game_code 参数  只参与签名，不加到 url
        params.put("game_code", GhSDK.getInstance().getGhBean().getGameCode());

        //添加所有的公共参数
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            // addQueryParameter appends, so a request that already has e.g. "wg_time" carries it
            // twice. The loop below reads the original URL, so these are signed only through
            // putAll above.
            newUrlBuilder.addQueryParameter(StringBuilders.newBuilder("wg_").append(entry.getKey()).toString(), entry.getValue());
        }

        //添加 所有 请求参数 到params 签名
        for (int i = 0; i < request.url().querySize(); i++) {
            String key = request.url().queryParameterName(i);
            String value = request.url().queryParameterValue(i);
            params.put(stripWgPrefix(key), value);
        }
        //添加post请求参数到 params 签名
        if (request.body() instanceof FormBody) {
            FormBody oldFormBody = (FormBody) request.body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                String key = oldFormBody.name(i);
                String value = oldFormBody.value(i);
                params.put(stripWgPrefix(key), value);
            }
        }

        String rawParams = StringUtils.queryString(params);
        CommonUtils.logECode(GhSDK.getInstance().isEnableLog(), rawParams);
        // The secret is appended right after the query string, with nothing between them.
        String sig = StringUtils.md5(rawParams + GhSDK.getInstance().getGhBean().getGameSecret());
        newUrlBuilder.addQueryParameter("wg_sig", sig);

        // Built from scratch, so only the URL, headers, method and body are carried over; any tag
        // on the incoming request is not copied.
        Request.Builder requestBuilder = new Request.Builder()
                .url(newUrlBuilder.build())
                .headers(chain.request().headers());

        if (!request.method().equalsIgnoreCase("GET")) {
            requestBuilder.method(request.method(), request.body());
        }

        return chain.proceed(requestBuilder.build());
    }
}
