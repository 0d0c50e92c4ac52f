/*
 * Keeps a code, a message looked up from that code, and the caller's extension text, and writes
 * all three as JSON strings. getErrorMessage returns the extension, not the looked-up message.
 */
package app.sdk.user;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A result that a channel reports through SdkCallback. Codes come from ResultCode; in each group
 * the code ending in 0 is the success (50 init, 100 login, 130 pay …), every other code is an error.
 */
public class SdkResult {
    protected int errCode;
    protected String msg;
    protected String extension;

    public SdkResult(int resultCode, String extension) {
        this.errCode = resultCode;
        this.extension = extension;
        this.msg = SdkMessages.getMessage(resultCode, null);
    }

    public int getCode() {
        return errCode;
    }

    public boolean isError() {
        // The last digit decides: 130 or 0 is success and 131 is an error. -5 is an error because
        // Java's remainder keeps the sign, while -10 is not.
        return errCode % 10 != 0;
    }

    public String getErrorMessage() {
        return extension;
    }

    public String toJson() {
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("errCode", String.valueOf(errCode));
        datas.put("msg", msg);
        datas.put("extension", extension);
        return new JSONObject(datas).toString();
    }
}
