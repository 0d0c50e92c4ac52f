/*
 * Reads an OkHttp response body as text without consuming it.
 */
package app.interceptor;

import java.io.IOException;

import okhttp3.Response;

public class ResponseBodies {

    /**
     * Reads the body text through a copy, so the response can still be read afterwards.
     */
    public static String readBody(Response response) throws IOException {
        // With Long.MAX_VALUE the peeked copy holds the whole body in memory.
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
