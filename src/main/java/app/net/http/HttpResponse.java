/*
 * Holds the outcome of one request. Only status 200 counts as success, so 201 or 204 does not.
 */
package app.net.http;

import java.net.HttpURLConnection;

public class HttpResponse {
    public int statusCode;
    public String body;
    public Exception exception;
    public HttpRequest request;

    public void bindRequest(HttpRequest request) {
        this.request = request;
    }

    public boolean isSuccessful() {
        return statusCode == HttpURLConnection.HTTP_OK;
    }
}
