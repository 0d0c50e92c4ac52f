/*
 * Splits on "&", then splits each pair at its first "=", without URL-decoding.
 */
package com.vallera.oversea.comm;

import java.util.HashMap;

/** Parses "key=value&key2=value2" parameter strings. */
public class ParamUtils {
    /** A pair without "=" is skipped; a later duplicate key wins. */
    public static HashMap<String, String> parseParams(String params) {
        HashMap<String, String> result = new HashMap<>();
        for (String pair : params.split("&")) {
            int index = pair.indexOf('=');
            // index > 0 also drops "=x". "a=" maps a to "", and "a=1&b&a=2" gives just a=2.
            if (index > 0) {
                result.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return result;
    }
}
