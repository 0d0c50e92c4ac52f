/*
 * Holds the client-wide settings that a request falls back on when its own are unset.
 */
package app.net.http;

/** Client-wide timeouts (ms) and retry count; non-positive timeouts mean the defaults. */
public class HttpConfig {
    public int connectTimeout;
    public int readTimeout;
    public int maxRetries;

    public int getMaxRetries() {
        return maxRetries;
    }
}
