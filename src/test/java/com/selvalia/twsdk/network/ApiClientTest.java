/*
 * Sends ApiClient requests to a JDK HttpServer on a free local port and checks what arrives on the
 * wire. The single handler records the URL, body, method and call count for each path. It answers
 * every call with one fixed JSON success, except HEAD requests and the first payment report. start
 * points gh.host at this server before GhSDK.init, so both the SDK's own calls and the Service
 * interface declared here go through ApiClient and its interceptors. The tests then read the
 * recorded maps to check form prefixing and signing, unsigned requests, the resending of cached
 * failures and Last-Modified from a HEAD.
 */
package com.selvalia.twsdk.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import app.network.serial.CacheManager;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.util.StringUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Requests made through ApiClient reach a local server with the wire rules of app/interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * GAME_CODE and SECRET are passed to GhSDK.init and reused to rebuild the expected signature.
     */
    private static final String GAME_CODE = "g1";
    private static final String SECRET = "s3cret";
    /**
     * This header goes out on every response and is expected back from requestString.
     */
    private static final String LAST_MODIFIED = "Tue, 01 Dec 2026 10:00:00 GMT";

    /** What the server received, by path (GhSDK.init also asks for the CDN config). */
    private final Map<String, HttpUrl> urls = new ConcurrentHashMap<>();
    /**
     * The maps are concurrent because the handler runs on the server's threads while the tests
     * read them on the JUnit thread.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> methods = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private HttpServer server;

    /**
     * Each method carries header flags that the interceptors act on: device_id and flag_type on
     * create, NoSign on cdn and cache_request on pay.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers({"device_id:1", "flag_type:image"})
        @POST("guest/create")
        Observable<ResponseMessage<String>> create(@Field("name") String name, @Field("placeholder") String placeholder);

        @Headers("NoSign:1")
        @GET
        Observable<String> cdn(@Url String url);

        @FormUrlEncoded
        @Headers("cache_request:1")
        @POST("payment/google")
        Observable<ResponseMessage<String>> pay(@Field("inapp_purchase_data") String data);
    }

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when gh.host is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request URI holds only the path and query, so a fixed origin is put in front of
            // it for HttpUrl to parse.
            HttpUrl url = HttpUrl.get("http://127.0.0.1" + exchange.getRequestURI());
            urls.put(url.encodedPath(), url);
            bodies.put(url.encodedPath(), read(exchange.getRequestBody()));
            methods.put(url.encodedPath(), exchange.getRequestMethod());
            // merge counts the calls to each path; a count of 1 marks the first payment report.
            int count = counts.merge(url.encodedPath(), 1, Integer::sum);
            exchange.getResponseHeaders().add("Last-Modified", LAST_MODIFIED);
            // HEAD gets headers only; the first payment report fails.
            if (exchange.getRequestMethod().equals("HEAD") || (url.encodedPath().equals("/payment/google") && count == 1)) {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(exchange.getRequestMethod().equals("HEAD") ? 200 : 500, -1);
                exchange.close();
                return;
            }
            byte[] reply = "{\"status\":1,\"message\":\"ok\",\"data\":\"done\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        System.setProperty("gh.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        GhSDK.init(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                new GhBean().setGameCode(GAME_CODE).setGameSecret(SECRET).setMultiRole(false));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Service service() {
        // Using the SDK's own base URL makes relative paths such as "guest/create" land on the
        // local server.
        return ApiClient.Companion.create(Service.class, System.getProperty("gh.host"));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void formPostIsPrefixedAndSigned() {
        // blockingFirst waits for the reply, so the server's maps are already filled when it
        // returns.
        ResponseMessage<String> reply = service().create("a b", "").blockingFirst();
        assertEquals("done", reply.data);

        // Fields get wg_, placeholder is dropped, header flags become fields.
        HttpUrl body = HttpUrl.get("http://h/?" + bodies.get("/guest/create"));
        // The declared form field comes first; the fields derived from headers are appended after
        // it.
        assertEquals("[wg_name, wg_device_id, wg_type]", names(body));
        assertEquals("a b", body.queryParameter("wg_name"));
        assertEquals(GhSDK.getInstance().getUdid(), body.queryParameter("wg_device_id"));
        assertEquals("image", body.queryParameter("wg_type"));

        // Common parameters ride in the URL; game_code is signed but not sent.
        HttpUrl url = urls.get("/guest/create");
        assertEquals("3.3.1", url.queryParameter("wg_sdk_version"));
        assertEquals("1", url.queryParameter("wg_platform"));
        assertEquals(Build.MODEL, url.queryParameter("wg_device"));
        assertEquals(GhSDK.getInstance().getUdid(), url.queryParameter("wg_udid"));
        assertNull(url.queryParameter("wg_game_code"));
        // wg_time is in Unix seconds; a minute's leeway covers the gap between sending and
        // checking.
        long time = Long.parseLong(url.queryParameter("wg_time"));
        assertFalse(Math.abs(System.currentTimeMillis() / 1000 - time) > 60);

        // The server rebuilds the signature from what it received.
        TreeMap<String, String> signed = new TreeMap<>();
        for (HttpUrl part : new HttpUrl[]{url, body}) {
            for (String name : part.queryParameterNames()) {
                if (!name.equals("wg_sig")) {
                    // Cutting at the first "wg_" recovers the bare name that was signed.
                    signed.put(name.substring(name.indexOf("wg_") + 3), part.queryParameter(name));
                }
            }
        }
        // game_code is signed but never sent, so the test adds it from its own constant.
        signed.put("game_code", GAME_CODE);
        // The expected signature is the MD5 of the sorted query string followed by the secret.
        assertEquals(StringUtils.md5(StringUtils.queryString(signed) + SECRET), url.queryParameter("wg_sig"));
    }

    /**
     * Lists the parameter names in wire order, repeats included, so the test can also check their
     * order.
     */
    private static String names(HttpUrl url) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < url.querySize(); i++) {
            names.append(i == 0 ? "[" : ", ").append(url.queryParameterName(i));
        }
        return names.append("]").toString();
    }

    @Test
    public void noSignRequestIsSentAsWritten() {
        // With NoSign and a full @Url, the reply comes back as the raw body string.
        String reply = service().cdn(System.getProperty("gh.host") + "config.json?v=2").blockingFirst();
        assertEquals("{\"status\":1,\"message\":\"ok\",\"data\":\"done\"}", reply);
        // The query arrives exactly as written, with no common parameters or signature added.
        assertEquals("v=2", urls.get("/config.json").encodedQuery());
    }

    @Test
    public void failedCachedRequestIsSentAgainUntilTheServerTakesIt() throws InterruptedException {
        // The first payment report gets a 500. onErrorReturnItem turns that failure into an empty
        // message so the test can go on, while the request stays queued in CacheManager.
        service().pay("receipt").onErrorReturnItem(new ResponseMessage<>()).blockingFirst();
        assertEquals(1, CacheManager.getInstance().requests.size());

        // The next request sends the failed one again, signed anew.
        service().create("a", "").blockingFirst();
        // The resend happens in the background after create returns, so the test polls for up to
        // five seconds until the queue is empty.
        for (int i = 0; i < 500 && !CacheManager.getInstance().requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(CacheManager.getInstance().requests.isEmpty());
        // Two hits mean the failed attempt plus the resend, and the resent body still carries its
        // prefixed field.
        assertEquals(Integer.valueOf(2), counts.get("/payment/google"));
        assertEquals("receipt", HttpUrl.get("http://h/?" + bodies.get("/payment/google")).queryParameter("wg_inapp_purchase_data"));
    }

    @Test
    public void requestStringHandsBackLastModified() throws InterruptedException {
        String[] got = new String[1];
        // requestString sends a HEAD request and hands back the Last-Modified header rather than a
        // body.
        NetClient.requestString(System.getProperty("gh.host") + "agreement.json", new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                got[0] = data;
            }

            @Override
            public void onError(ResponseMessage<String> message) {
                got[0] = "error " + message.message;
            }
        });
        // Each pass sleeps and then idles the main looper, so a callback posted there can run; it
        // stops after 500 passes.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LAST_MODIFIED, got[0]);
        assertEquals("HEAD", methods.get("/agreement.json"));
    }
}
