package graphserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Facebook's Graph server, which can't be reached here. Its "me" is the account the
 * player chose on Facebook's sign-in screen (the start command's "signin facebook" line sets it);
 * anything else it refuses. It answers every https address, as no https server can be reached here.
 */
public final class GraphServer {
    /** The account the Facebook sign-in chose, as the Graph server tells it ("me"). */
    public static volatile String account;

    /** Puts the stand-in in the Graph server's place, once for the process. */
    public static void start() {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    // Ignores the access token and query string, unlike the real Graph server,
                    // which checks the token.
                    private final boolean me = url.getPath().endsWith("/me") && account != null;
                    private final byte[] body = (me ? account : "{\"error\":{\"message\":\"not here\",\"code\":1}}").getBytes(StandardCharsets.UTF_8);

                    @Override
                    public void connect() {
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }

                    @Override
                    public int getResponseCode() {
                        return me ? HTTP_OK : HTTP_BAD_REQUEST;
                    }

                    @Override
                    public InputStream getInputStream() {
                        // Returns the body even with a 400 status, where the JDK's own connection
                        // throws an IOException.
                        return new ByteArrayInputStream(body);
                    }

                    @Override
                    public InputStream getErrorStream() {
                        return new ByteArrayInputStream(body);
                    }

                    @Override
                    public OutputStream getOutputStream() {
                        // Bytes written here are discarded rather than sent.
                        return new ByteArrayOutputStream();
                    }
                };
            }
        });
    }
}
