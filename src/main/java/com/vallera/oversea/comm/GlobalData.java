/*
 * Holds the SDK's process-wide runtime state in one lazily created singleton: static key and IV
 * strings, app and user identity copied from InitParams, and lazily built ConfigInfo,
 * BillingHelper and SdkHelper objects. The private constructor runs once, on the first getInstance
 * call, and reads the Google API preference through PayApi's context. initialize then derives the
 * IV and key, copies the parameters through loadConfig, loads the config and initialises billing.
 * Until initialize runs, getConfigInfo returns null and the key and IV getters return their empty
 * defaults.
 */
package com.vallera.oversea.comm;

import android.text.TextUtils;

import java.util.HashMap;

import com.selvalia.twsdk.util.CommonUtils;
import sdk.core.pay.api.PayApi;
import sdk.core.pay.api.request.InitParams;
import sdk.core.pay.common.annotation.FlagType;
import com.vallera.oversea.business.payhub.gwallet.New.BillingHelper;
import sdk.core.pay.data.model.ConfigInfo;
import sdk.core.pay.data.model.SdkHelper;

/**
 * Global Data Management Class
 * Manages SDK configuration, encryption keys, and runtime state
 */
public class GlobalData {

    public static final String LOG_TAG = "GlobalData";
    public static final String SDK_VERSION = "4.05.371";
    public static boolean isLogEnabled = true;
    public static boolean useHighestGoogleApi = true;

    private static String secretKey = "";
    private static String iv = "";

    public static String appId = "0";
    public static String channelId = "0";
    /**
     * Bit mask read by isFirstFlagOff (bit 0x1) and isSecondFlagOff (bit 0x2); the default 0 makes
     * both report off.
     */
    private int flags = 0;
    public String appId2 = "";
    public String sdkChannel = "";
    public String packageName = "";
    public String appVersion = "";
    public String platform = "";
    public String deviceId = "";
    public String userToken = "";
    public String loginUrl = "";
    public String payUrl = "";
    public String sdkType = "1";
    public String extraData = "";

    public String region = "";
    /**
     * Overwritten by loadConfig, which keeps only "release" or "dev" and turns any other value
     * into "test".
     */
    public String environment = "test";
    public String payVersion = "cpay_4.1.1";
    public String serverId = "";
    public String roleId = "";
    public boolean isDebugMode = true;
    public boolean isAnalyticsEnabled = true;
    private String sessionToken = "";
    private ConfigInfo configInfo = null;
    private BillingHelper billingHelper = null;
    private SdkHelper sdkHelper = null;
    /**
     * Starts true, and only setInitialized changes it; initialize does not touch it.
     */
    private boolean initialized = true;
    public long startTime = 0L;
    private String serverUrl = "";

    private static class InstanceHolder {
        /**
         * The JVM initialises this holder class once, on first access, so concurrent getInstance
         * calls share a single instance without locking.
         */
        static GlobalData instance = new GlobalData();
    }

    public static GlobalData getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Load configuration from session parameters
     */
    private void loadConfig(InitParams params) {
        appId2 = params.getAppId();
        packageName = params.getPackageName();
        appVersion = params.getAppVersion();
        sdkType = params.getSdkType();

        // When userInfo is null, every user-level field keeps its earlier value.
        InitParams.UserInfo userInfo = params.getUserInfo();
        if (userInfo != null) {
            sdkChannel = userInfo.getSdkChannel();
            platform = userInfo.getPlatform();
            deviceId = userInfo.getDeviceId();
            userToken = userInfo.getUserToken();
            loginUrl = userInfo.getLoginUrl();
            payUrl = userInfo.getPayUrl();
            extraData = userInfo.getExtraData();

            // Parse server and role info from extra params
            if (!TextUtils.isEmpty(userInfo.getExtraParams())) {
                HashMap<String, String> extras = ParamUtils.parseParams(userInfo.getExtraParams());
                // Both keys must be present; with only one of them, neither serverId nor roleId is
                // updated.
                if (extras.containsKey("serverId") && extras.containsKey("roleId")) {
                    serverId = extras.get("serverId");
                    roleId = extras.get("roleId");
                    CommonUtils.log(LOG_TAG, "Init serverId = " + serverId + "; Init roleid = " + roleId);
                }
            }
        }

        String sdk = params.getEnvironment();
        // The constants are the receivers, so a null environment is safe and falls through to
        // "test", as does "prod".
        environment = ("release".equals(sdk) || "dev".equals(sdk))
                ? sdk : "test";
    }

    /**
     * Initialize the global data with configuration parameters
     */
    public void initialize(InitParams params) {
        // Generate IV
        String ivValue = "";
        // Appends i % 10 for i from 1 to 16, giving the 16-character digit string
        // "1234567890123456".
        for (int i = 1; i < 17; i++) {
            ivValue += i % 10;
        }
        CommonUtils.log("CalculateIV", ivValue);
        iv = ivValue;

        // Reconstruct secret key from constants
        secretKey = EndpointConstants.firstNumber + EndpointConstants.firstText + EndpointConstants.secondNumber;
        // The key is the EndpointConstants number and text parts joined in order one to seven
        // (firstNumber, firstText, secondNumber, secondText and so on); keyPart2 holds the third
        // and fourth parts, so any change to this order changes the key.
        String keyPart2 = EndpointConstants.thirdNumber + EndpointConstants.thirdText + EndpointConstants.fourthNumber;
        secretKey = secretKey + EndpointConstants.secondText;
        secretKey = secretKey + keyPart2;
        secretKey = secretKey + EndpointConstants.fourthText + EndpointConstants.fifthNumber + EndpointConstants.fifthText;
        secretKey = secretKey + EndpointConstants.sixthNumber + EndpointConstants.sixthText;
        secretKey = secretKey + EndpointConstants.seventhNumber + EndpointConstants.seventhText;

        // Runs after the key and IV are set and before config and billing, which receive no data
        // from it here.
        loadConfig(params);

        if (configInfo == null) {
            configInfo = new ConfigInfo();
        }
        // Runs on every initialize call, so a repeated call reloads the existing ConfigInfo.
        configInfo.load();

        if (billingHelper == null) {
            billingHelper = new BillingHelper();
        }
        // The same helper is re-initialised with the current PayApi context on each initialize
        // call.
        billingHelper.init(PayApi.getInstance().getContext());
    }

    /**
     * Creates the helper if needed but does not initialise it; only initialize calls init.
     */
    public BillingHelper getBillingHelper() {
        if (billingHelper == null) {
            billingHelper = new BillingHelper();
        }
        return billingHelper;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    public SdkHelper getSdkHelper() {
        if (sdkHelper == null) {
            sdkHelper = new SdkHelper();
        }
        return sdkHelper;
    }

    public boolean isFirstFlagOff() {
        return (flags & 0x1) == 0;
    }

    public boolean isSecondFlagOff() {
        return (flags & 0x2) == 0;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static String getIv() {
        return iv;
    }

    public String getRegion() {
        return region;
    }

    public String getAppName() {
        // Before initialize, configInfo is null, so these accessors return "", an empty array or
        // 0.
        if (configInfo == null) return "";
        return configInfo.getAppName();
    }

    public String[] getConfigList() {
        if (configInfo == null) return new String[0];
        return configInfo.getConfigList();
    }

    public int getConfigListSize() {
        if (configInfo == null) return 0;
        // ConfigInfo may return a null list, which counts as size 0.
        if (configInfo.getConfigList() == null) return 0;
        return configInfo.getConfigList().length;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getConfigUrl() {
        if (configInfo == null) return "";
        return configInfo.getConfigUrl();
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String url) {
        serverUrl = url;
    }

    public void setFlags(@FlagType int flagValue) {
        flags = flagValue;
    }

    public void loadSessionToken() {
        sessionToken = TokenUtils.getToken();
    }

    public void setSessionToken(String token) {
        sessionToken = token;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Overrides the IV until the next initialize, which recomputes both the IV and the key.
     */
    public static void setIv(String value) {
        iv = value;
    }

    public void setRegion(String regionValue) {
        region = regionValue;
    }

    public static void setSecretKey(String value) {
        secretKey = value;
    }

    private GlobalData() {
        // Check if we should use highest Google API
        if (PayApi.getInstance().getContext() != null) {
            String useHighest = ConfigUtils.getConfig(
                    PayApi.getInstance().getContext(), "use_highest_google_api");
            // The check ignores case, so "FALSE" turns the flag off while "no" or an empty value
            // leaves it true; the static flag is only ever cleared, and with a null context the
            // check is skipped and never retried.
            if (!TextUtils.isEmpty(useHighest) && TextUtils.equals("false", useHighest.toLowerCase())) {
                CommonUtils.log(LOG_TAG, "useHighestGoogleApi=false");
                useHighestGoogleApi = false;
            }
        }
    }
}
