/*
 * Result of a share; the code and extension follow SdkResult's rules.
 */
package app.sdk.user;

public class ShareResult extends SdkResult {
    public ShareResult(int resultCode, String extension) {
        super(resultCode, extension);
    }
}
