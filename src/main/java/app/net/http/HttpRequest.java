/*
 * Carries one HTTP call's inputs, plus public fields for the connection, attempt number, failure
 * flag and timings. Callers fill in url, method, params and headers, call prepare after the last
 * param, then read getUrl and getBody. stop only sets a volatile flag, so another thread can call
 * it.
 */
package app.net.http;

import android.net.Uri;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * One request for an HttpExecutor. prepare() turns params into the form body of a POST or the
 * query of a GET. Timeouts are ms (non-positive: the client's); retryLimit below 0 means the
 * client's count.
 */
public class HttpRequest {
    public String url;
    public String method = "GET";
    /**
     * Insertion order is kept, so the query lists params in the order they were added.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final HashMap<String, String> headers = new HashMap<>();
    public HostnameVerifier hostnameVerifier;
    public SSLSocketFactory sslSocketFactory;
    public int connectTimeout;
    public int readTimeout;
    public int retryLimit = -1;
    public volatile boolean stopped;

    public HttpURLConnection connection;
    public int attempt;
    public boolean failed;
    public long enqueueTime;
    public long startTime;
    public long totalTime;
    public long elapsedUpload;
    public long downloadTime;

    private String preparedUrl;
    private String body;

    public void prepare() {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String query = builder.build().getEncodedQuery();
        if (isPostMethod() || query == null) {
            preparedUrl = url;
            body = query;
        } else {
            // Built from url, not preparedUrl, so calling prepare again after adding params does
            // not append the query twice.
            preparedUrl = url + (url.contains("?") ? "&" : "?") + query;
            body = null;
        }
    }

    public String getUrl() {
        return preparedUrl != null ? preparedUrl : url;
    }

    public String getBody() {
        return body;
    }

    public boolean hasBody() {
        return body != null;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public boolean isPostMethod() {
        return "POST".equalsIgnoreCase(method);
    }

    public boolean shouldFallbackToGet() {
        return "GET".equalsIgnoreCase(method);
    }

    public boolean isSslEnabled() {
        return hostnameVerifier != null || sslSocketFactory != null;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    /** Stops the request between its steps. */
    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
