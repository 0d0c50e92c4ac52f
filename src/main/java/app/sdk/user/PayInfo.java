/*
 * Payment request whose type, payId, name and callback are all replaced together by one setInfo
 * call.
 */
package app.sdk.user;

/**
 * What the game asks the channel to charge.
 */
public class PayInfo {
    private int type;
    private String payId;
    private String name;
    private String callback;

    public void setInfo(int type, String payId, String name, String callback) {
        this.type = type;
        this.payId = payId;
        this.name = name;
        this.callback = callback;
    }
}
