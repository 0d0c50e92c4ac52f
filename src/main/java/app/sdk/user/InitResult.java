/*
 * Result of initialisation; the code and extension follow SdkResult's rules.
 */
package app.sdk.user;

public class InitResult extends SdkResult {
    public InitResult(int resultCode, String extension) {
        super(resultCode, extension);
    }
}
