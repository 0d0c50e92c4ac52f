/*
 * Login response model that Gson fills from the JSON keys named in @SerializedName. @Keep stops
 * shrinking tools from removing or renaming it, which that mapping needs. Both token expiry checks
 * count from native_Time, which setResponseTime sets through ResponseMessage.ResponseTimeSetter.
 * The checks only mean something once that has happened. isRegisterLog is set locally, not from
 * JSON, through chained methods that return this.
 */
package com.selvalia.twsdk.business.account;

import androidx.annotation.Keep;

import com.selvalia.twsdk.business.gift.BirthdayGiftActivity;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;

import com.google.gson.annotations.SerializedName;

@Keep
public class LoginData implements ResponseMessage.ResponseTimeSetter {

    /**
     * Safety margin in seconds: the access token counts as expired 600 s before its stated
     * lifetime ends.
     */
    public static final int aheadTime = 600;

    /**
     * 平台用戶ID
     */
    @SerializedName("platform_uid")
    public String platformUid;
    /**
     * 遊客ID
     */
    @SerializedName("guest_id")
    public String guest_id;
    /**
     * 使用者帳號
     */
    @SerializedName("username")
    public String username;
    /**
     * 訪問令牌
     */
    @SerializedName("accessToken")
    public String accessToken;
    /**
     * 刷新令牌
     */
    @SerializedName("refreshToken")
    public String refreshToken;
    /**
     * 訪問令牌有效期（秒）
     */
    @SerializedName("accessTokenExpired")
    public int accessTokenExpired;
    /**
     * 刷新令牌有效期（秒）
     */
    @SerializedName("refreshTokenExpired")
    public int refreshTokenExpired;
    /**
     * 是否玩過遊戲
     */
    @SerializedName("played_game")
    public boolean playedGame;
    /**
     * 是否註冊後首次登入
     */
    @SerializedName("first_login")
    public boolean firstLogin = false;
    /**
     * 用戶是否為VIP
     */
    @SerializedName("is_vip")
    public boolean isVip;
    /**
     * 用戶是否有重設密碼
     */
    @SerializedName("is_reseted_password")
    public boolean isResetedPassword;
    @SerializedName("created")
    public String created;
    /**
     * 上一次登入時間 Unix timestamp
     */
    @SerializedName("last_login_time")
    public int lastLoginTime;
    @SerializedName("modified")
    public int modified;
    /**
     * 原生系統時間 Unix timestamp
     */
    @SerializedName("native_Time")
    public int native_Time;

    /**
     * 0 代表未開啟  1代表已開啟
     */
    @SerializedName("wake_up_gift_bag_popover")
    public String wake_up_gift_bag_popover;
    public String email = "";
    /**
     * 現在登入的是哪種類型
     */
    @SerializedName("login_source")
    public String login_source;
    /**
     * 密碼
     */
    @SerializedName("password")
    public String password;

    /**
     * 註冊後 首次登入
     */
    @SerializedName("isRegisterLog")
    public boolean isRegisterLog = false;


    public String getID() {
        // Concatenates platformUid then guest_id, each passed through
        // StringUtils.getStringNotNull, so one ID covers both platform and guest accounts.
        return StringUtils.getStringNotNull(platformUid) + StringUtils.getStringNotNull(guest_id);
    }

    /**
     * 拿到這次登入的類型
     *
     * @return gh  guest 之類的
     */
    public String getLoginType() {
        return login_source;
    }

    /**
     * 是否需要重設密碼
     */
    public boolean initialPasswordState() {
        // Inverts the server flag: true means the password was never reset.
        return !isResetedPassword;
    }

    /**
     * 檢查 AccessToken 過期
     *
     * @return true 過期
     */
    public boolean isAccessTokenExpired() {
        // Example: native_Time 1000, accessTokenExpired 3600 gives expiry once current seconds
        // exceed 1000 + 3600 − 600 = 4000. If native_Time is still 0, the limit is measured from
        // the epoch, so the token reads as expired.
        return (System.currentTimeMillis() / 1000) > (native_Time + accessTokenExpired - aheadTime);
    }

    /**
     * 是否用gh登入
     *
     * @return true 是
     */
    public boolean isGHLogin() {
        // Calling equalsIgnoreCase on the literal makes a null login_source return false instead
        // of throwing; isGuestLogin does the same.
        return "gh".equalsIgnoreCase(login_source);
    }

    /**
     * 是否遊客登入
     *
     * @return true 是
     */
    public boolean isGuestLogin() {
        return "guest".equalsIgnoreCase(login_source);
    }

    /**
     * 檢查 RefreshToken 過期
     *
     * @return true 過期
     */
    public boolean isRefreshTokenExpired() {
        // No aheadTime margin here: with refreshTokenExpired 86400 the token expires exactly 86400
        // s after native_Time.
        return (System.currentTimeMillis() / 1000) > (native_Time + refreshTokenExpired);
    }

    /**
     * 是否需要顯示被導向生日禮包視窗
     */
    public boolean isShowBirthdayPop() {
        // && short-circuits, so BirthdayGiftActivity.shouldPopUp() is only called when the server
        // flag is "1".
        return "1".equalsIgnoreCase(wake_up_gift_bag_popover) && BirthdayGiftActivity.shouldPopUp();
    }

    public LoginData setIsRegisterLog() {
        isRegisterLog = true;
        return this;
    }

    public LoginData checkIsRegisterLog() {
        // Only sets, never clears, so a true value from setIsRegisterLog survives when firstLogin
        // is false.
        if (firstLogin) {
            isRegisterLog = true;
        }
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param responseTime {@inheritDoc}
     */
    @Override
    public void setResponseTime(int responseTime) {
        CommonUtils.log(responseTime);
        // Overwrites any native_Time the JSON carried. The value is in seconds, to match the
        // currentTimeMillis() / 1000 comparisons above.
        native_Time = responseTime;
    }

    @Override
    public String toString() {
        return "LoginData{" +
                "platformUid='" + platformUid + '\'' +
                ", guest_id='" + guest_id + '\'' +
                ", username='" + username + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessTokenExpired=" + accessTokenExpired +
                ", refreshTokenExpired=" + refreshTokenExpired +
                ", playedGame=" + playedGame +
                ", firstLogin=" + firstLogin +
                ", isVip=" + isVip +
                ", isResetedPassword=" + isResetedPassword +
                ", created=" + created +
                ", lastLoginTime=" + lastLoginTime +
                ", modified=" + modified +
                ", native_Time=" + native_Time +
                ", wake_up_gift_bag_popover='" + wake_up_gift_bag_popover + '\'' +
                ", email='" + email + '\'' +
                ", login_source='" + login_source + '\'' +
                ", password='" + password + '\'' +
                ", isRegisterLog=" + isRegisterLog +
                '}';
    }
}
