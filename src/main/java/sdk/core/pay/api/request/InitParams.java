/*
 * Plain holder of the values a game passes to set up the pay library, with a nested UserInfo for
 * the paying user and the server addresses. Every field is public and may be null, and each getter
 * only returns its field.
 */
package sdk.core.pay.api.request;

/** What the game passes to initialise the pay library. */
public class InitParams {
    public String appId;
    public String packageName;
    public String appVersion;
    public String sdkType;
    /** "release", "dev" or anything else for the test environment. */
    public String environment;
    /**
     * May be null, so readers must check it before using the user's fields.
     */
    public UserInfo userInfo;

    /**
     * The getters mirror the public fields one to one, so a value set directly on a field is what
     * the getter returns.
     */
    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSdkType() {
        return sdkType;
    }

    public String getEnvironment() {
        return environment;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The paying user and where the library reaches its servers. */
    public static class UserInfo {
        public String sdkChannel;
        public String platform;
        public String deviceId;
        public String userToken;
        public String loginUrl;
        public String payUrl;
        /**
         * A free-form string kept apart from extraParams, which carries the key=value pairs.
         */
        public String extraData;
        /** "key=value&..." pairs, e.g. serverId and roleId. */
        public String extraParams;

        public String getSdkChannel() {
            return sdkChannel;
        }

        public String getPlatform() {
            return platform;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getUserToken() {
            return userToken;
        }

        public String getLoginUrl() {
            return loginUrl;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getExtraData() {
            return extraData;
        }

        public String getExtraParams() {
            return extraParams;
        }
    }
}
