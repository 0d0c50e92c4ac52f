/*
 * Result of a payment; the code and extension follow SdkResult's rules.
 */
package app.sdk.user;

public class PayResult extends SdkResult {
    public PayResult(int resultCode, String extension) {
        super(resultCode, extension);
    }
}
