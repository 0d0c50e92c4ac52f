/*
 * Keeps the SDK's account state in two layers: the current login data and type live in static
 * fields, while auth records, guest data, profiles and the zone list are cached in instance maps
 * and fields, and flags and records are persisted in an encrypted SharedPreferences store. Reads
 * go through getString, getBool and getLong directly, while every save() overload hands the write
 * to RxUtil.execute rather than writing inline. Any key containing DIFFERENTIATE_ID has that text
 * replaced with the current user ID when it is read or written, so such keys are per-user and
 * depend on loginData being set. getLoginType, getThirdAuthData and getGuestCountData fill their
 * caches lazily from storage, and clean() resets login state in both layers.
 */
package com.selvalia.twsdk.business.account.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.SaveOut;
import com.selvalia.twsdk.util.StringUtils;

import user.UserInfo;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import agreement.PolicyStore;

import api.ApiCaller;
import api.AppApi;
import api.GuestApi;
import api.ServiceHub;

import account.login.AuthChannelHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@Keep
public class AccountDataSave {

    // 键中的此占位符会被替换为当前用户 ID
    public static final String DIFFERENTIATE_ID = "DIFFERENTIATE_ID";

    /**
     * Fallback zone list in the ZoneListResponse JSON shape, holding four code/name entries under
     * "zone-list"; getDefaultZone parses it whenever no list has been fetched.
     */
    public static final String defaultZone = "{\n" +
        "\t\"zone-list\": [\n" +
        "\t\t{\n" +
        "\t\t\t\"code\": 886,\n" +
        "\t\t\t\"name\": \"台灣\"\n" +
        "\t\t},\n" +
        "\t\t{\n" +
        "\t\t\t\"code\": 86,\n" +
        "\t\t\t\"name\": \"中國大陸\"\n" +
        "\t\t},\n" +
        "\t\t{\n" +
        "\t\t\t\"code\": 852,\n" +
        "\t\t\t\"name\": \"香港\"\n" +
        "\t\t},\n" +
        "\t\t{\n" +
        "\t\t\t\"code\": 853,\n" +
        "\t\t\t\"name\": \"澳門\"\n" +
        "\t\t}\n" +
        "\t]\n" +
        "}";

    /**
     * Profile cache keyed by the session's ID; memory only, filled through setUserInfo.
     */
    public final HashMap<String, UserInfo> userInfoHashMap = new HashMap<>();
    /**
     * In-memory mirror of the records stored under thirdAuthDataKey plus the type;
     * getThirdAuthData consults it before storage, and clean() empties it.
     */
    public final HashMap<String, AuthChannelHolder.LoginBean> authMap = new HashMap<>();
    /**
     * Static, so shared by every instance; held only in memory, while saveLoginData persists just
     * its login type.
     */
    public static LoginData loginData = null;
    /**
     * Null means not yet read from storage, while an empty string means no usable login;
     * getLoginType loads it on first use.
     */
    public static String loginType = null;
    public SharedPreferences sharedPreferences;

    /**
     * A weak reference, so the instance can be collected once nothing else holds it, and make()
     * then builds a new one with empty caches; the static login fields survive that.
     */
    public static WeakReference<AccountDataSave> sInstance;

    /**
     * Returns the live shared instance, or creates one from the SDK's current activity.
     */
    public static AccountDataSave make() {
        AccountDataSave instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new AccountDataSave(GhSDK.getInstance().getActivity());
            sInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Every instance opens the same preferences file, so instances share stored data but not the
     * in-memory maps and caches.
     */
    public AccountDataSave(Context context) {
        this.context = context;
        sharedPreferences = new SecurePreferences(context, "YOUR_PREFS_PASSWORD", "wg_user_prefs");
    }

    /**
     * Same as make(), but builds a new instance from the application context instead of the given
     * context.
     */
    public static AccountDataSave make(Context context) {
        AccountDataSave instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new AccountDataSave(context.getApplicationContext());
            sInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    public Context context;


    /**
     * Storage keys; those ending in DIFFERENTIATE_ID become per-user, and several others get a
     * suffix appended by callers, such as a login type, user ID, day key, bulletin version or
     * UDID.
     */
    public interface PrefKeys {
        String loginTypeKey = "USER_LOGIN_TYPE_KEY";
        String firstInKey = "IS_FIRST_IN_BOOL";
        String userAccountKey = "USER_ACCOUNT_KEY";
        String userPasswordKey = "USER_PASSWORD_KEY";
        String thirdAuthDataKey = "WG_THIRDPARTYLOGIN_AUTH_DATA";
        String agreementTimestampKey = "WG_AGREEMENT_TIMESTAMP";
        String agreementVersionContentKey = "WG_AGREEMENT_VERSION_CONTENT";
        String bulletinVersionKey = "WG_BULLETIN_VERSION";

        String bulletinOkKey = "WG_BULLETIN_OK_BOOL";
        String agreementOkKey = "WG_AGREEMENT_OK_BOOL";
        String agreementLogKey = "WG_AGREEMENT_LOG_BOOL";

        String currentDayKey = "WG_CURRENT_DAY";
        String guestDataKey = "GUEST_DATA_STRING";
        String csUnfreezeTimeKey = "WG_CS_UNFREEZE_TIME";
        String csRequestTimeKey = "WG_CS_REQUEST_TIME";

        String smsCountDownKey = "SAVE_SMS_COUNT_DOWNDIFFERENTIATE_ID";
        String emailCountDownKey = "SAVE_EMAIL_COUNT_DOWNDIFFERENTIATE_ID";
        String smsChangePasswordKey = "SAVE_SMS_CHANGE_PASSWORDDIFFERENTIATE_ID";
        String birthdayGiftPopKey = "BIRTHDAY_GIFT_POPDIFFERENTIATE_ID";

        String severDataKey = "TW_SEVER_DATA_STRING_FLAG";
        String loseAccountLimitKey = "LoseAccountLimit";
        String losePasswordLimitKey = "LosePasswordLimit";
        String nonLoginServersAskKey = "NonLoginServersAsk";
        String cacheGuestBindKey = "CACHE_GUEST_BIND";

        String adIdKey = "WG_ADID";
    }

    /**
     * Stored under the key plus userId, so each user has one value and a later call overwrites it.
     */
    public void cacheGuestBind(String userId, String bind) {
        save(PrefKeys.cacheGuestBindKey + userId, bind);
    }

    /**
     * Edits the preferences directly rather than through save(), so the removal does not go
     * through RxUtil.
     */
    public void removeCacheGuestBind(String userId) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(PrefKeys.cacheGuestBindKey + userId);
        edit.apply();
    }

    /**
     * Returns an empty string when nothing is cached for this user.
     */
    public String getCacheGuestBind(String userId) {
        return getString(PrefKeys.cacheGuestBindKey + userId, "");
    }

    /**
     * Compares the day last recorded for this key with today, ignoring case, and records today as
     * a side effect, so only a call on a day different from the stored one returns true.
     */
    public boolean isNewDayFor(String key) {
        String beforeDay = getString(PrefKeys.currentDayKey + key, "");
        String nowDay = StringUtils.getTodayDate();
        save(PrefKeys.currentDayKey + key, nowDay);
        CommonUtils.log(key, "beforeDay", beforeDay, "nowDay", nowDay);
        return !beforeDay.equalsIgnoreCase(nowDay);
    }

    /**
     * Blanks loginType to an empty string rather than null, so getLoginType will not reload it
     * from storage, then removes the stored type and the stored auth record of every registered
     * type and empties authMap.
     */
    public void clean() {
        loginType = "";
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(PrefKeys.loginTypeKey);
        // The registry builds its map on the first call, which needs the SDK context.
        for (String type : LoginTypeRegistry.getAllLoginTypeInfos().keySet()) {
            edit.remove(PrefKeys.thirdAuthDataKey + type);
        }
        edit.apply();
        authMap.clear();

        // The bulletin flag reset uses the key for the bulletin version current at this moment;
        // saveLeadCountData(null) clears the cached guest data and stores an empty string.
        saveCurrentBulletinVersionIsAgree(false);
        PolicyStore.getInstance().saveCurrentPolicyAgreed(false);
        saveLeadCountData(null);
    }

    /**
     * Clears every stored key, but none of the in-memory caches or static fields.
     */
    public void removeAll() {
        EchoLog.INSTANCE.log("清理全部数据");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Drops guest data first, then asks the SDK to log out.
     */
    public void cleanLeadCount() {
        saveLeadCountData(null);
        GhSDK.getInstance().loginOut();
    }


    /**
     * Looks up the record in three steps: authMap, then the JSON stored under thirdAuthDataKey
     * plus the type, then, for the own-account type only, the separate account and password keys.
     * Whatever is found is cached in authMap; the result is null when all three miss.
     */
    @Nullable
    public AuthChannelHolder.LoginBean getThirdAuthData(String type) {
        AuthChannelHolder.LoginBean loginBean = authMap.get(type);
        if (loginBean != null) {
            return loginBean;
        }
        String data = getString(PrefKeys.thirdAuthDataKey + type, "");
        if (!TextUtils.isEmpty(data)) {
            loginBean = new Gson().fromJson(data, AuthChannelHolder.LoginBean.class);
            authMap.put(type, loginBean);
        }
        // 处理旧数据
        else if (LoginType.ownAccountType.equalsIgnoreCase(type)) {
            String userAccount = getString(PrefKeys.userAccountKey, "");
            String userPassWord = getString(PrefKeys.userPasswordKey, "");
            if (TextUtils.isEmpty(userAccount) || TextUtils.isEmpty(userPassWord)) {
                return null;
            }
            loginBean = new AuthChannelHolder.LoginBean();
            loginBean.loginType = LoginType.ownAccountType;
            loginBean.userName = userAccount;
            // Records rebuilt from the separate keys are marked with passwordMd5 TRUE.
            loginBean.passwordMd5 = Boolean.TRUE;
            loginBean.password = userPassWord;
            authMap.put(type, loginBean);
        }
        return loginBean;
    }

    /**
     * Replaces any earlier record of the same type, both in authMap and in storage.
     */
    public void saveThirdAuthData(final AuthChannelHolder.LoginBean loginBean) {
        CommonUtils.log("saveThirdLoginLoginData", loginBean);
        authMap.put(loginBean.loginType, loginBean);
        saveJson(PrefKeys.thirdAuthDataKey + loginBean.loginType, loginBean);
    }

    /**
     * Defaults to true when no own-account record exists; otherwise follows the record's saveShow
     * flag.
     */
    public boolean isAutoSaveGH() {
        AuthChannelHolder.LoginBean ownAuth = getThirdAuthData(LoginType.ownAccountType);
        if (ownAuth == null) {
            return true;
        } else {
            return ownAuth.saveShow;
        }
    }

    /**
     * Returns the saved user name only when a record exists and its saveShow is true, otherwise an
     * empty string.
     */
    public String getSaveGhAccount() {
        AuthChannelHolder.LoginBean ownAuth = getThirdAuthData(LoginType.ownAccountType);
        CommonUtils.log(ownAuth);
        if (ownAuth == null) {
            return "";
        }
        if (!ownAuth.saveShow) {
            return "";
        }
        return ownAuth.userName;
    }

    /**
     * Builds a new record, so passwordMd5 is not set here and any earlier record of this type is
     * replaced.
     */
    public void saveGhAccount(final String account, final String password, boolean show) {
        AuthChannelHolder.LoginBean loginBean = new AuthChannelHolder.LoginBean();
        loginBean.userName = account;
        loginBean.password = password;
        loginBean.loginType = LoginType.ownAccountType;
        loginBean.saveShow = show;
        saveThirdAuthData(loginBean);
    }


    /**
     * Returns the fetched list if there is one, otherwise parses the built-in JSON again on each
     * call; the parsed fallback is not cached.
     */
    public AppApi.ZoneListResponse getDefaultZone() {

        return zoneList == null ? new Gson()
            .fromJson(defaultZone, AppApi.ZoneListResponse.class) : zoneList;
    }

    /**
     * Set only by a successful fetch; once set, getZone answers from it without a request.
     */
    public AppApi.ZoneListResponse zoneList;

    /**
     * Whatever way the request ends, the callback's onSuccess runs: with the server list on
     * success, or with getDefaultZone() on a server error or a thrown error, so callers never see
     * a failure from this method.
     */
    public void getZone(ServiceHub serviceHub, DataCallBack<AppApi.ZoneListResponse> dataCallBack) {
        if (zoneList != null) {
            dataCallBack.onSuccess(zoneList);
            return;
        }
        serviceHub.getDataHelper().getZoneList((response) -> {
            deliverZoneList(dataCallBack, response);
        }, (error) -> {
            replyDefaultZone(dataCallBack, error);
        }, (error) -> {
            replyDefaultZoneOnError(dataCallBack, error);
        }, null, null);
    }

    private void replyDefaultZone(DataCallBack<AppApi.ZoneListResponse> dataCallBack, ResponseMessage error) {
        dataCallBack.onSuccess(getDefaultZone());
    }

    private void replyDefaultZoneOnError(DataCallBack<AppApi.ZoneListResponse> dataCallBack, Throwable e) {
        dataCallBack.onSuccess(getDefaultZone());
    }

    /**
     * Delivers the response before caching it; a null response is delivered too and leaves
     * zoneList null, so the next call fetches again.
     */
    private void deliverZoneList(DataCallBack<AppApi.ZoneListResponse> dataCallBack, AppApi.ZoneListResponse response) {
        dataCallBack.onSuccess(response);
        zoneList = response;
    }


    /**
     * Null until it is loaded from storage, fetched through SaveOut or set by saveLeadCountData.
     */
    public GuestApi.GuestData guestCountData;

    /**
     * Outcomes of getBeforeLogin, which calls exactly one of these per invocation.
     */
    public interface LoginCallBack {
        void onThirdAuth(@Nullable AuthChannelHolder.LoginBean thirdType);

        void onLeadCount(GuestApi.GuestData bean);

        void onNoLogin();


        void onGoogleGuest();
    }
    /**
     * Chooses how to restore the previous session from the validated login type: no type gives
     * onNoLogin, the Google guest type gives onGoogleGuest, a guest type whose guest data has a
     * guest ID gives onLeadCount, any type with an auth record gives onThirdAuth with that record,
     * a Google or Facebook type without one gives onThirdAuth(null), and anything else gives
     * onNoLogin.
     */
    public void getBeforeLogin(LoginCallBack callBack) {

        // This local shadows the static field, which getLoginType has already updated.
        String loginType = getLoginType();
        if (TextUtils.isEmpty(loginType)) {
            CommonUtils.log("nullCallBack");
            callBack.onNoLogin();
        } else {
            if (LoginType.googleGuestType.equalsIgnoreCase(loginType)) {
                callBack.onGoogleGuest();
                return;
            }


            GuestApi.GuestData guestCountData = getGuestCountData();
            if (LoginType.guestType.equalsIgnoreCase(loginType)
                && guestCountData != null && guestCountData.hasGuestId()) {
                CommonUtils.log("leadCount");
                callBack.onLeadCount(guestCountData);
            } else if (getThirdAuthData(loginType) != null) {
                CommonUtils.log("thirdType");
                // The second getThirdAuthData call is answered from authMap, since the first one
                // cached its non-null result.
                callBack.onThirdAuth(getThirdAuthData(loginType));
            } else {
                // 这里是为老版本的数据进行处理
                if (LoginType.googleType.equalsIgnoreCase(loginType)
                        || LoginType.facebookType.equalsIgnoreCase(loginType)) {
                    CommonUtils.log("old thirdType");
                    callBack.onThirdAuth(null);
                } else {
                    CommonUtils.log("nullCallBack");
                    callBack.onNoLogin();
                }

            }

        }
    }


    /**
     * Numeric login-type codes that adjustOldVersion maps to the string types.
     */
    private static final class ExternalLoginType {
        public static final String Facebook = "3";
        public static final String Google = "4";
        public static final String OwnAccount = "2";
        public static final String GoogleGuest = "1";

    }

    // 将旧版本保存的数字登录类型转换为当前的登录类型
    private String adjustOldVersion(String loginType) {
        // Values that match none of the codes, including the string types themselves, pass through
        // unchanged.
        switch (loginType) {
            case ExternalLoginType.OwnAccount:
                return LoginType.ownAccountType;
            case ExternalLoginType.Facebook:
                return LoginType.facebookType;
            case ExternalLoginType.Google:
                return LoginType.googleType;
            case ExternalLoginType.GoogleGuest:
                return LoginType.googleGuestType;

        }
        return loginType;
    }

    /**
     * Loads and converts the stored type only once, but validates it on every call: an own-account
     * type without an auth record, or a guest type without guest data, is reset to an empty string
     * in the static field while storage keeps the old value. Example: a stored "2" becomes "gh";
     * if no gh record exists, the method returns "" and keeps returning it without reading storage
     * again.
     */
    public String getLoginType() {
        if (loginType == null) {
            String tempLoginType = getString(PrefKeys.loginTypeKey, "");
            loginType = adjustOldVersion(tempLoginType);

            CommonUtils.log("getLoginType", tempLoginType, loginType);
        }
        CommonUtils.log("loginType", loginType);
        switch (loginType) {
            case LoginType.ownAccountType:
                if (getThirdAuthData(LoginType.ownAccountType) == null) {
                    loginType = "";
                }
                break;
            case LoginType.guestType:
                if (getGuestCountData() == null) {
                    loginType = "";
                }
                break;
        }
        return loginType;
    }


    /**
     * Sets the in-memory session and persists only its login type; passing null stores an empty
     * type.
     */
    public void saveLoginData(LoginData logData) {
        CommonUtils.log("saveGuestLoginData", logData);
        loginData = logData;
        saveLoginType(loginData == null ? "" : loginData.getLoginType());
    }

    /**
     * The static field changes at once, while the stored copy is written through save().
     */
    public void saveLoginType(String type) {
        CommonUtils.log("saveLoginType", type);
        loginType = type;
        save(PrefKeys.loginTypeKey, type);
    }

    public LoginData getLoginData() {
        return loginData;
    }

    /**
     * Returns an empty string, never null, when there is no session or no access token.
     */
    public String getToken() {
        CommonUtils.log(getLoginData());
        if (getLoginData() == null) {
            return "";
        } else {
            return getLoginData().accessToken == null ? "" : getLoginData().accessToken;
        }
    }


    /**
     * Null when the current type is empty or not registered.
     */
    public LoginType.LoginTypeInfo getThirdLoginBean() {
        return LoginTypeRegistry.getLoginTypeInfo(getLoginType());
    }

    /**
     * Same fallback to an empty string as getToken.
     */
    public String getRefreshToken() {
        if (getLoginData() == null) {
            return "";
        } else {
            return getLoginData().refreshToken == null ? "" : getLoginData().refreshToken;
        }
    }

    public String getUserId() {
        if (getLoginData() == null) {
            return "";
        } else {
            return getLoginData().getID();
        }
    }


    /**
     * Null when there is no session or no profile stored for this session's ID.
     */
    public UserInfo getUserInfo() {
        if (getLoginData() == null) {
            return null;
        } else {
            return userInfoHashMap.get(getLoginData().getID());
        }
    }

    /**
     * Ignored without a session, since the map is keyed by the session's ID.
     */
    public void setUserInfo(UserInfo info) {
        if (getLoginData() == null) {
            return;
        } else {
            userInfoHashMap.put(getLoginData().getID(), info);
        }
    }


    public void saveBulletinVersion(String version) {
        save(PrefKeys.bulletinVersionKey, version);
    }


    /**
     * Returns this so that calls can be chained.
     */
    public AccountDataSave saveCsUnfreezeTime(long timestamp) {
        save(PrefKeys.csUnfreezeTimeKey, timestamp);
        return this;
    }

    /**
     * Returns -1 when no unfreeze time has been saved.
     */
    public Long getCsUnfreezeTime() {
        return getLong(PrefKeys.csUnfreezeTimeKey, -1L);
    }


    /**
     * Keyed per device by appending the SDK's UDID to the key.
     */
    public AccountDataSave saveServerData(String data) {
        save(PrefKeys.severDataKey + GhSDK.getInstance().getUdid(), data);
        return this;
    }

    public String getServerData() {
        return getString(PrefKeys.severDataKey + GhSDK.getInstance().getUdid(), "");
    }


    /**
     * Updates the cache, passes the data to SaveOut.saveLeadCount and persists it as JSON; null is
     * stored as an empty string, which getGuestCountData later reads as no data.
     */
    public void saveLeadCountData(GuestApi.GuestData data) {
        CommonUtils.log("saveGuestData", data);
        guestCountData = data;
        SaveOut.saveLeadCount(data);
        saveJson(PrefKeys.guestDataKey, guestCountData);

    }

    /**
     * Resolves guest data from three sources in order: the cached field, then local storage, then
     * SaveOut.getOutLeadCount. A remote result is cached in memory only, not written to storage
     * here, and errors and the no-data case go straight to the caller's callback.
     */
    public void getLeadCountDataAndOutSave(ApiCaller caller,
                                           final SaveOut.CallBacK callBacK) {

        if (guestCountData != null) {
            callBacK.onSuccess(guestCountData);
            return;
        }
        guestCountData = getGuestCountData();
        if (guestCountData != null) {
            callBacK.onSuccess(guestCountData);
            return;
        }

        SaveOut.getOutLeadCount(caller, new SaveOut.CallBacK() {
            @Override
            public void severError(ResponseMessage<String> err) {
                callBacK.severError(err);
            }

            @Override
            public void onSuccess(GuestApi.GuestData data) {
                guestCountData = data;
                callBacK.onSuccess(data);
            }

            @Override
            public void netError(Throwable throwable) {
                callBacK.netError(throwable);
            }

            @Override
            public void noData() {
                callBacK.noData();
            }
        });
    }


    /**
     * Parses storage only while the cache is empty; an empty stored string returns null and leaves
     * the cache empty, so the next call reads storage again.
     */
    public GuestApi.GuestData getGuestCountData() {
        if (guestCountData == null) {
            String leadString = getString(PrefKeys.guestDataKey, "");
            if (TextUtils.isEmpty(leadString)) {
                return null;
            }
            guestCountData = (new Gson().fromJson(leadString, GuestApi.GuestData.class));
        }
        return guestCountData;

    }


    public String getBulletinVersion() {
        return getString(PrefKeys.bulletinVersionKey, "");
    }


    /**
     * The flag key includes the current bulletin version, so a newer version has no stored flag
     * and reads as not agreed.
     */
    public void saveCurrentBulletinVersionIsAgree(final boolean show) {
        save(PrefKeys.bulletinOkKey + getBulletinVersion(), show);
    }

    /**
     * A version that is zero, negative or not an integer counts as agreed; otherwise the flag for
     * that version is read, defaulting to false. Example: version "3" with no stored flag returns
     * false, and version "abc" returns true.
     */
    public boolean getCurrentBulletinVersionIsAgree() {
        String blv = getBulletinVersion();
        try {
            if (Integer.parseInt(blv) <= 0) {
                return true;
            }
        } catch (Throwable ignore) {
            return true;
        }
        return getBool(PrefKeys.bulletinOkKey + blv, false);
    }

    /**
     * Returns null when nothing is stored under the key; JSON that Gson cannot parse makes it
     * throw.
     */
    public <T> T getJsonObject(String key, Class<T> clazz) {
        String responseStr = getString(key, "");

        if (TextUtils.isEmpty(responseStr)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(responseStr, clazz);
    }


    /**
     * A null object is stored as an empty string, which the readers in this class treat as absent.
     */
    public void saveJson(String key, Object object) {
        Gson gson = new Gson();
        save(key, object == null ? "" : gson.toJson(object));
    }

    /**
     * firstInKey is read-once: a true value is returned and then overwritten with false, so later
     * reads return false. The key match ignores case.
     */
    public boolean getBool(String key, boolean f) {
        boolean b =
            sharedPreferences.getBoolean(key.replaceAll(DIFFERENTIATE_ID, getUserId()), f);
        if (PrefKeys.firstInKey.equalsIgnoreCase(key) && b) {
            save(PrefKeys.firstInKey, false);
        }
        return b;
    }


    public String getString(String key, String f) {
        return sharedPreferences.getString(key.replaceAll(DIFFERENTIATE_ID, getUserId()), f);
    }

    private void putString2(String key, String value) {
        sharedPreferences.edit()
            .putString(key.replaceAll(DIFFERENTIATE_ID, getUserId()), value)
            .apply();
    }

    /**
     * Every save overload defers the write to RxUtil.execute, and the placeholder is replaced
     * inside the deferred call, so the user ID used is the one current when the write runs.
     */
    public void save(String key, String value) {
        RxUtil.execute(() -> putString2(key, value));
    }

    private void putLong2(String key, Long value) {
        sharedPreferences.edit()
            .putLong(key.replaceAll(DIFFERENTIATE_ID, getUserId()), value)
            .apply();
    }


    public void save(String key, Long value) {
        RxUtil.execute(() -> putLong2(key, value));
    }


    private void putBoolean2(String key, boolean value) {
        sharedPreferences.edit()
            .putBoolean(key.replaceAll(DIFFERENTIATE_ID, getUserId()), value)
            .apply();
    }


    public void save(String key, boolean value) {
        RxUtil.execute(() -> putBoolean2(key, value));
    }

    /**
     * The default is boxed and unboxed for SharedPreferences, so a null default throws
     * NullPointerException.
     */
    public Long getLong(String key, Long f) {
        return sharedPreferences.getLong(key.replaceAll(DIFFERENTIATE_ID, getUserId()), f);
    }


}
