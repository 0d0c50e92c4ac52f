/*
 * An SdkResult holding just a result code and message.
 */
package app.sdk.user;

public class FailureResult extends SdkResult {
    public FailureResult(int resultCode, String msg) {
        super(resultCode, msg);
    }
}
