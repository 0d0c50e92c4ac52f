/*
 * Adds a user-info JSON string to an SdkResult. toUserInfoJson hands it back unchanged.
 */
package app.sdk.user;

/**
 * The channel's user info, as the JSON it got from its server.
 */
public class UserInfoResult extends SdkResult {
    private final String userInfoJson;

    public UserInfoResult(int resultCode, String extension, String userInfoJson) {
        super(resultCode, extension);
        this.userInfoJson = userInfoJson;
    }

    public String toUserInfoJson() {
        return userInfoJson;
    }
}
