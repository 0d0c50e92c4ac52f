/*
 * Checks ResponseMessage's client-side error helpers and which payment replies CacheInterceptor
 * keeps for retry. keptForRetry wraps the given body in an OkHttp response with HTTP 200, so the
 * body alone decides the outcome, and it inverts the valid flag that isResponseValid returns.
 */
package com.selvalia.twsdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.interceptor.CacheInterceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ResponseMessageTest {

    private static boolean keptForRetry(String body) {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("https://host/payment/google").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
        // Field a of the returned pair is the valid flag; false means the request stays queued for
        // another attempt.
        return !CacheInterceptor.isResponseValid(response).a;
    }

    @Test
    public void onlyExpiredTokenOrUnreadableReplyIsRetried() {
        assertFalse(keptForRetry("{\"status\":1,\"message\":\"ok\",\"data\":\"\",\"responseTime\":1627272319}"));
        // A business refusal such as code 1001 is a valid answer and is not retried.
        assertFalse(keptForRetry("{\"status\":0,\"code\":1001,\"message\":\"bad purchase\"}"));
        assertTrue(keptForRetry("{\"status\":0,\"code\":1006,\"message\":\"token expired\"}"));
        // Of the four replies, only code 1006 and the unparseable HTML page are kept.
        assertTrue(keptForRetry("<html>502</html>"));
    }

    @Test
    public void clientErrorsCarryCodeMinusOne() {
        ResponseMessage<String> error = ResponseMessage.error("image file data error");
        ResponseMessage<String> created = ResponseMessage.Companion.create(-1, "CDN LOAD ERROR");
        assertEquals(-1, error.code);
        assertEquals("image file data error", error.message);
        // Code -1 marks errors made on the client, and such a message is never a success.
        assertFalse(error.isSuccess());
        assertEquals(-1, created.code);
        assertFalse(created.isGuestFreeze());
    }

    @Test
    public void guestFreezeIsTheFreezeCode() {
        assertTrue(ResponseMessage.Companion.create(ResponseMessage.CODE_GUEST_FREEZE, "frozen").isGuestFreeze());
    }
}
