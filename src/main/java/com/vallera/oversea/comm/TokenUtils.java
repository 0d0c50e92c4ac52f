/*
 * Reads the saved login data afresh on each call and returns its accessToken, mapping missing data
 * or a null token to "" so the result is never null.
 */
package com.vallera.oversea.comm;

import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;

/** The session token the pay library sends: the logged-in account's access token. */
public class TokenUtils {
    /** "" when nobody is logged in. */
    public static String getToken() {
        LoginData data = AccountDataSave.make().getLoginData();
        return data == null || data.accessToken == null ? "" : data.accessToken;
    }
}
