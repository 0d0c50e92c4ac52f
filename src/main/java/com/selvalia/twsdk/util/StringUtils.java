/*
 * Text helpers for requests: hex digests, a sorted query string for signing, the request body as
 * text, and today's date in compact forms.
 */
package com.selvalia.twsdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;
import okio.Buffer;

public class StringUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 text; null counts as "".
     */
    public static String md5(String s) {
        return digest("MD5", s);
    }

    public static String sha1(String s) {
        return digest("SHA-1", s);
    }

    /**
     * MessageDigest always supports MD5 and SHA-1, and any other failure is rethrown unchecked so
     * callers need no try block.
     */
    private static String digest(String algorithm, String s) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(getStringNotNull(s).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // MD5 gives 16 bytes, so 32 hex digits; SHA-1 gives 20 bytes, so 40 hex digits.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "k1=v1&k2=v2" in the map's (sorted) key order, values as they are (not URL-encoded): the
     * text the request signature is made from.
     */
    public static String queryString(TreeMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // A null value prints as "null". For example, {b=2, a=1} gives "a=1&b=2".
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * The request body as text; "" for a request without a body.
     */
    public static String bodyToString(Request request) {
        if (request.body() == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            // A failure while writing returns its message as the text, or "null" when it has none.
            return String.valueOf(e.getMessage());
        }
    }

    public static String getStringNotNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Today as yyyyMMdd.
     */
    public static String getTodayDate() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // date follows the device's default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
    }

    /**
     * The current month as yyyyMM.
     */
    public static String getMonthDate() {
        return new SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(new Date());
    }
}
