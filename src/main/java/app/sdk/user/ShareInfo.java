/*
 * Share request whose type, title, description and url are each set on their own. Until its setter
 * runs, each stays 0 or null.
 */
package app.sdk.user;

/**
 * What the game asks the channel to share.
 */
public class ShareInfo {
    private int type;
    private String title;
    private String desc;
    private String url;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
