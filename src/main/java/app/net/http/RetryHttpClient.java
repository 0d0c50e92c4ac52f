/*
 * Sends HTTP requests through HttpURLConnection and retries failed attempts up to a capped limit.
 * execute hands each request to performRequest, which works out the retry count from the client
 * config and the request, then calls executeOnce until a response reports success or the retries
 * run out. executeOnce sets timeouts, SSL, headers and method, writes a UTF-8 body for POST, and
 * reads the body only on status 200, recording timings on the request. Interceptors are told
 * before each attempt, before each retry and after each attempt, the last in reverse order. Errors
 * are stored on the response instead of being thrown.
 */
package app.net.http;

import android.text.TextUtils;

import com.selvalia.twsdk.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ConnectTimeoutException;

class RetryHttpClient implements HttpExecutor {
    /**
     * Interceptors are called in the order they were added before a request and in reverse order
     * after it, so the first one added wraps all the others.
     */
    private final ArrayList<HttpInterceptor> interceptors = new ArrayList<HttpInterceptor>();
    private static final String TAG = "HTTP";
    private static final int DEFAULT_CONNECT_TIMEOUT = 15000;
    private static final int DEFAULT_READ_TIMEOUT = 15000;
    /**
     * Both the config value and the per-request retryLimit are clamped to this, so one call makes
     * at most six attempts: the first plus five retries.
     */
    private static final int MAX_RETRIES = 5;

    private final HttpConfig config;

    RetryHttpClient(HttpConfig config) {
        this.config = config;
    }

    /**
     * Called before each retry, with currentRetries counting from 1 and the response of the
     * attempt that just failed.
     */
    private void notifyRetry(int currentRetries, int maxRetries, HttpRequest request, HttpResponse response) {
        if (interceptors.size() == 0)
            return;
        for (HttpInterceptor interceptor : interceptors) {
            interceptor.onRetry(currentRetries, maxRetries, request, response);
        }
    }

    private void notifyBeforeRequest(HttpRequest request) {
        if (interceptors.size() == 0)
            return;
        for (HttpInterceptor interceptor : interceptors) {
            interceptor.onBeforeRequest(request);
        }
    }

    /**
     * Walks the list backwards from its end, mirroring notifyBeforeRequest.
     */
    private void notifyAfterRequest(HttpRequest request, HttpResponse response) {
        if (interceptors.size() == 0)
            return;
        ListIterator<HttpInterceptor> it = interceptors.listIterator(interceptors.size());
        while (it.hasPrevious()) {
            it.previous().onAfterRequest(request, response);
        }
    }

    /**
     * Errors are printed and swallowed so the caller's finally block always goes on to disconnect
     * and notify interceptors; the output stream is flushed before it is closed.
     */
    private void closeQuietly(InputStream inputStream, OutputStream outputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Makes one attempt. isLastRetry decides whether a non-200 result marks the request as failed.
     */
    private HttpResponse executeOnce(HttpRequest request, boolean isLastRetry) {
        InputStream inputStream = null;
        DataOutputStream dos = null;
        ByteArrayOutputStream baos = null;
        HttpResponse response = new HttpResponse();
        // A null request gets an empty response and reaches no interceptor.
        if (request == null) {
            return response;
        }
        response.bindRequest(request);
        HttpURLConnection connection = null;
        URL url = null;
        String urlStr = "";
        String postData = "";
        // Interceptors run before prepare() and getUrl(), so any change they make to the request
        // is seen by this attempt.
        notifyBeforeRequest(request);
        request.startTime = System.currentTimeMillis();
        try {
            request.prepare();
            String httpUrl = request.getUrl();
            urlStr = httpUrl;
            // With an empty URL nothing is sent, and the response keeps its default status with no
            // exception, but the finally block still runs.
            if (!TextUtils.isEmpty(httpUrl)) {
                url = new URL(httpUrl);
                URLConnection urlConnection = url.openConnection();
                // A URL whose connection is not HTTP is skipped with no error recorded.
                if (urlConnection != null && urlConnection instanceof HttpURLConnection) {
                    connection = (HttpURLConnection) urlConnection;
                    request.connection = connection;
                    connection.setUseCaches(false);
                    // Redirects are not followed, so a 3xx status comes back as is and, not being
                    // 200, leaves the body unread.
                    connection.setInstanceFollowRedirects(false);
                    applyTimeouts(connection, request);
                    applySslSettings(connection, request);
                    applyHeaders(connection, request);
                    connection.setDoInput(true);

                    postData = request.getBody();
                    boolean isPost = request.isPostMethod();
                    if (isPost) {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        if (request.hasBody() && !TextUtils.isEmpty(postData)) {
                            // Content-Length counts encoded bytes, not characters: "é" is one
                            // character but two UTF-8 bytes. The fixed streaming length must equal
                            // the bytes written.
                            byte[] encodedBody = postData.getBytes("UTF-8");
                            int contentLength = encodedBody.length;
                            connection.setRequestProperty("Content-Length", String.valueOf(contentLength));
                            connection.setFixedLengthStreamingMode(contentLength);

                            long dbg = System.currentTimeMillis();
                            // Returning here still runs the finally block, so the connection is
                            // closed and interceptors are told.
                            if(request.isStopped()) return response;
                            dos = new DataOutputStream(connection.getOutputStream());
                            dos.write(encodedBody);
                            // elapsedUpload covers opening the output stream and writing the body.
                            dbg = System.currentTimeMillis() - dbg;
                            request.elapsedUpload = dbg;
                            dos.flush();
                            try {
                                dos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (request.shouldFallbackToGet()) {
                        // Without the fallback the method stays at HttpURLConnection's default,
                        // which is GET.
                        connection.setRequestMethod("GET");
                    }
                    if (!request.isStopped()) {
                        // getResponseCode sends the request if it has not been sent yet and waits
                        // for the status line.
                        response.statusCode = connection.getResponseCode();
                        // Only 200 reads a body; any other status, including other 2xx codes,
                        // leaves body unset.
                        if (response.statusCode == HttpURLConnection.HTTP_OK) {
                            long dbg = System.currentTimeMillis();
                            if(request.isStopped()) return response;
                            inputStream = connection.getInputStream();
                            dbg = System.currentTimeMillis() - dbg;
                            // downloadTime covers only getInputStream, not the read loop below.
                            request.downloadTime = dbg;

                            baos = new ByteArrayOutputStream();

                            byte[] buffer = new byte[1024];
                            int noOfBytes = 0;
                            // Copies the stream into memory in 1024-byte chunks until read returns
                            // -1 at end of stream.
                            while ((noOfBytes = inputStream.read(buffer)) > 0) {
                                baos.write(buffer, 0, noOfBytes);
                            }
                            byte[] data = baos.toByteArray();

                            // Decoded as UTF-8 whatever charset the server declares.
                            String str = new String(data, "UTF-8");
                            response.body = str;
                        }
                    }
                }
            }
        } catch (ConnectTimeoutException ex) {
            // Every catch branch does the same: the exception is kept on the response, and
            // statusCode keeps whatever was set before the failure.
            ex.printStackTrace();
            response.exception = ex;
        } catch (SocketTimeoutException ex) {
            ex.printStackTrace();
            response.exception = ex;
        } catch (IOException ex) {
            ex.printStackTrace();
            response.exception = ex;
        } catch (Exception ex) {
            ex.printStackTrace();
            response.exception = ex;
        } finally {
            closeQuietly(inputStream, baos);
            if (connection != null) {
                connection.disconnect();
            }
            // Clears the request's connection so it does not point at a connection that has been
            // disconnected.
            request.connection = null;
            request.totalTime = System.currentTimeMillis() - request.startTime;

            // Only the final attempt can set failed, so earlier failed attempts that are retried
            // leave it untouched.
            if (isLastRetry && response.statusCode != HttpURLConnection.HTTP_OK) {
                request.failed = true;
            }
            // Runs on every path out of the try, including early returns after a stop.
            notifyAfterRequest(request, response);

            CommonUtils.log(TAG, "Network response url = " + urlStr);
            CommonUtils.log(TAG, "Network response param = " + postData);
            CommonUtils.log(TAG, "Network response code = " + response.statusCode);
            CommonUtils.log(TAG, "Network response message = " + response.body);
            CommonUtils.log(TAG, "Network response exception = " + response.exception + " Is stop = " + request.isStopped());
        }
        return response;
    }

    /**
     * Works out the retry count, then keeps retrying. Examples: config 8 gives 5; a request
     * retryLimit of 2 then gives 2; a retryLimit of 9 gives 5; a negative retryLimit keeps the
     * config value; no config and a negative retryLimit give 0.
     */
    private HttpResponse performRequest(HttpRequest request) {
        HttpResponse response = new HttpResponse();
        if (request == null) {
            return response;
        }
        response.bindRequest(request);

        int currentRetries = 0;
        int maxRetries = 0;

        // enqueueTime is set once per call, while startTime is reset on every attempt.
        request.enqueueTime = System.currentTimeMillis();

        if (config != null) {
            maxRetries = config.getMaxRetries();
            if (maxRetries > MAX_RETRIES) {
                maxRetries = MAX_RETRIES; // hard safety cap
            } else if (maxRetries < 0) {
                maxRetries = 0;
            }
        }
        // Allow per-request retry override
        if (request.retryLimit >= 0 && request.retryLimit <= MAX_RETRIES) {
            maxRetries = request.retryLimit;
        } else if (request.retryLimit > MAX_RETRIES) {
            maxRetries = MAX_RETRIES;
        }
        // With no retries allowed, the first attempt is also the last.
        boolean isLastRetry = (maxRetries <= 0);
        response = executeOnce(request, isLastRetry);
        if (response != null && response.isSuccessful()) {
            return response;
        }
        // With maxRetries 3 there are at most four attempts. attempt goes 1, 2, 3, and only the
        // third retry is flagged last.
        while (currentRetries < maxRetries) {
            currentRetries++;
            request.attempt = currentRetries;
            isLastRetry = (currentRetries == maxRetries);
            notifyRetry(currentRetries, maxRetries, request, response);
            HttpResponse res = executeOnce(request, isLastRetry);
            if (res != null && res.isSuccessful()) {
                response = res;
                break;
            }
            response = res;
        }
        // The response of the last attempt is returned even when it failed.
        return response;
    }

    /**
     * Skips empty header names. Headers are set in the HashMap's iteration order.
     */
    private void applyHeaders(HttpURLConnection connection, HttpRequest request) {
        if (request == null) return;
        HashMap<String, String> headers = request.getHeaders();
        if (headers == null) return;
        if (headers.size() <= 0) return;
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        for (Iterator<Map.Entry<String, String>> it = entries.iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key)) {
                connection.setRequestProperty(key, value);
            }
        }
    }

    /**
     * Timeouts in milliseconds, resolved in order: defaults, then client config, then positive
     * request values. For example, config 5000 with request 8000 gives 8000, and config 0 with
     * request 0 falls back to 15000.
     */
    private void applyTimeouts(HttpURLConnection connection, HttpRequest request) {
        if (connection == null) return;

        // Start with defaults
        int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        int readTimeout = DEFAULT_READ_TIMEOUT;

        // Client-level config (if any)
        if (config != null) {
            connectTimeout = config.connectTimeout;
            readTimeout = config.readTimeout;
        }

        // Request-level override (if set)
        if (request != null) {
            int rc = request.connectTimeout;
            if (rc > 0) connectTimeout = rc;

            int rr = request.readTimeout;
            if (rr > 0) readTimeout = rr;
        }

        // Fall back to defaults for non-positive values
        if (connectTimeout <= 0) connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        if (readTimeout <= 0) readTimeout = DEFAULT_READ_TIMEOUT;

        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
    }
    /**
     * Acts only when the request enables SSL and the connection is HTTPS; a null verifier or
     * factory leaves the connection's own default in place.
     */
    private static void applySslSettings(HttpURLConnection connection, HttpRequest req) {
        if (connection == null) return;
        if (req == null) return;
        if (!req.isSslEnabled()) return;
        if (!(connection instanceof HttpsURLConnection)) return;

        HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;

        HostnameVerifier hv = req.getHostnameVerifier();
        if (hv != null) httpsConnection.setHostnameVerifier(hv);

        SSLSocketFactory factory = req.getSslSocketFactory();
        if (factory != null) httpsConnection.setSSLSocketFactory(factory);
    }

    /**
     * The given response is returned only when request is null. Otherwise it is ignored and
     * performRequest builds a new one.
     */
    @Override
    public HttpResponse execute(HttpRequest request, HttpResponse response) {
        if (request == null) {
            return response;
        }
        return performRequest(request);
    }

    /**
     * Null is ignored. The order of adding sets the order in which interceptors are called.
     */
    void addInterceptor(HttpInterceptor inter){
        if(inter != null) {
            interceptors.add(inter);
        }
    }
}
