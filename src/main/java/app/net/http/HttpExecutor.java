/*
 * Single-method contract that runs an HttpRequest and returns its HttpResponse.
 */
package app.net.http;

public interface HttpExecutor {
    HttpResponse execute(HttpRequest request, HttpResponse response);
}
