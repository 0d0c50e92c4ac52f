/*
 * Holds one JSON string, replaced whole by each setData call.
 */
package app.sdk.user;

/**
 * The game's account data for the channel, as the JSON the game sends.
 */
public class SdkUserInfo {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
