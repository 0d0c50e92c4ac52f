/*
 * Checks that StringUtils.md5 gives the lowercase hex digest and that queryString joins a sorted
 * map as key=value pairs with &, in key order, leaving values raw: the space and @ in the email
 * are not encoded.
 */
package com.selvalia.twsdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void passwordIsSentAsLowerCaseMd5Hex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.md5("abc"));
    }

    @Test
    public void queryStringFollowsKeyOrderWithRawValues() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("time", "1627272319");
        params.put("game_code", "g1");
        params.put("email", "a@b.c d");
        assertEquals("email=a@b.c d&game_code=g1&time=1627272319", StringUtils.queryString(params));
    }
}
