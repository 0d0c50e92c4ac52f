/*
 * Logs each request's URL, body and headers before sending, and afterwards the response code, URL,
 * round-trip time and body, both gated by the SDK's log switch. It also stores the "last-modified"
 * header of any answer whose URL contains the agreement URL. It calls CacheManager.processPending
 * after every answer that arrives; a failed call throws from proceed before reaching that point.
 */
package app.interceptor;

import agreement.PolicyStore;

import app.network.serial.CacheManager;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String requestMessage = String.format("Request %s%n%s", request.url(), StringUtils.bodyToString(request));
        CommonUtils.logECode(GhSDK.getInstance().isEnableLog(), requestMessage, request.headers());
        Response response = chain.proceed(request);
        String responseMessage = ResponseBodies.readBody(response);
        Response networkResponse = response.networkResponse();
        String logResponse = String.format(Locale.ENGLISH, "Response %s %s responseTime=%dms%n%s",
                networkResponse != null ? networkResponse.code() : response.code(),
                response.request().url(),
                response.receivedResponseAtMillis() - response.sentRequestAtMillis(),
                responseMessage);
        if (request.method().equalsIgnoreCase("HEAD")) {
            CommonUtils.log(response.headers());
        }

        // Any URL containing the agreement URL as a substring matches, not only an exact one.
        if (request.url().toString().contains(Host.INSTANCE.getAgreementUrl())) {
            PolicyStore.getInstance().saveTimestamp(response.header("last-modified"));
        }
        CommonUtils.logECode(GhSDK.getInstance().isEnableLog(), logResponse);
        CacheManager.getInstance().processPending();
        return response;
    }
}
