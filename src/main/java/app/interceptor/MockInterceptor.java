/*
 * Returns canned bodies instead of calling the network when mocking is switched on and a stored
 * body matches the request URL. Bodies live in a static map keyed by a full URL or a URL fragment.
 * addMockResponse refuses a key that is already present, while addCoverResponse overwrites and
 * wraps the data in a fixed status envelope.
 */
package app.interceptor;

import android.text.TextUtils;

import com.selvalia.twsdk.util.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MockInterceptor implements Interceptor {

    public static final HashMap<String, String> mockResponses = new HashMap<>();
    public static boolean mockEnabled = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        String mockResponse = findMockResponse(url);


        // An empty stored body counts as no match, so that request goes to the network.
        boolean shouldMock = mockEnabled && !TextUtils.isEmpty(mockResponse);

        if (shouldMock) {
            return new Response.Builder()
                    .code(200) // 设置状态码
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .message("JUST TEST")
                    .body(ResponseBody.create(mockResponse, MediaType.parse("UTF-8"))) // 创建 ResponseBody 实例
                    .build();
        }
        return chain.proceed(chain.request());
    }

    public static String findMockResponse(String url) {
        CommonUtils.log(url);
        // An exact key wins first. Otherwise the first key contained in the URL wins, in HashMap
        // order, so with overlapping keys such as "/user" and "/user/info" which body is used is
        // not fixed.
        if (mockResponses.containsKey(url)) {
            return mockResponses.get(url);
        } else {
            for (Map.Entry<String, String> entry : mockResponses.entrySet()) {
                if (url.contains(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 测试数据  结果返回
     */
    public static void addMockResponse(String url, String json) {
        // A repeated key throws IllegalArgumentException; addCoverResponse is the way to replace
        // an entry.
        if (mockResponses.containsKey(url)) {
            throw new IllegalArgumentException("debug.containsKey(key)");
        }
        mockResponses.put(url, json);
    }

    public static void setMockEnabled(boolean enabled) {
        CommonUtils.log(enabled);
        mockEnabled = enabled;
    }

    public static void addCoverResponse(String url, String data) {
        CommonUtils.log("addDebugCoverResponseMsg", url);
        // data is spliced in as raw text, so it must itself be valid JSON, such as {"id":1} or [].
        String template = "{\n" +
                "\t\"status\": 1,\n" +
                "\t\"message\": \"ok\",\n" +
                "\t\"data\":" + data + ",\t\"requestVerb\": \"POST\",\n" +
                "\t\"responseTime\": 1627272319\n" +
                "}";
        mockResponses.put(url, template);
    }

}
