/*
 * Lets a caller watch each attempt. onRetry gets the retry count, the limit and the failed
 * response.
 */
package app.net.http;

/** Hooks around each attempt of a request. */
public interface HttpInterceptor {
    void onBeforeRequest(HttpRequest request);

    void onAfterRequest(HttpRequest request, HttpResponse response);

    void onRetry(int currentRetries, int maxRetries, HttpRequest request, HttpResponse response);
}
