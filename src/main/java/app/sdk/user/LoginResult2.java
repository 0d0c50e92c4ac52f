/*
 * Result type of SdkCallback.onLoginResult and onSwitchAccount, holding a token and openId besides
 * the code and message. toJson flattens it into one JSON object with the keys errCode, msg, token,
 * openId and extension.
 */
package app.sdk.user;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginResult2 extends SdkResult {
    private String openId;
    private String token;

    public LoginResult2(int result, String token, String openId, String extension) {
        super(result, extension);
        this.token = token;
        if (token != null) {
            try {
                // Stored URL-encoded, e.g. "a b/c" becomes "a+b%2Fc"; a null token stays null.
                // setToken later stores its argument as given, without encoding.
                this.token = URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Yourapp", "UnsupportedEncodingException");
            }
        }
        this.openId = openId;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public String toJson() {
        // errCode is written as a string, e.g. 100 becomes "100", and HashMap leaves the key order
        // unfixed.
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("errCode", String.valueOf(errCode));
        datas.put("msg", msg);
        datas.put("token", token);
        datas.put("openId", openId);
        datas.put("extension", extension);
        JSONObject obj = new JSONObject(datas);
        return obj.toString();
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
