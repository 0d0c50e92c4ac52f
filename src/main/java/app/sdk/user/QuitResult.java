/*
 * Result of quitting; the code and extension follow SdkResult's rules.
 */
package app.sdk.user;

public class QuitResult extends SdkResult {
    public QuitResult(int resultCode, String extension) {
        super(resultCode, extension);
    }
}
