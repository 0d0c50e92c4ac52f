/*
 * Carries the game's SDK settings, filled either by Gson from JSON through the @SerializedName
 * keys or by chained setters that each return this. Besides plain values it holds a nested
 * RoleBean for the current role and server, and a forced-orientation code that setActivityVH turns
 * into a requested activity orientation. toString builds a multi-line dump in which the
 * secret-like values go through StringUtils.md5.
 */
package com.selvalia.twsdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.selvalia.twsdk.util.StringUtils;

import com.google.gson.annotations.SerializedName;

@Keep
public class GhBean {

    /**
     * 游戏id
     */
    @SerializedName("gameCode")
    public String gameCode;
    /**
     * 游戏秘钥
     */
    @SerializedName("gameSecret")
    public String gameSecret;

    /**
     * Like gameSecret, adjustToken and webClientId, this value appears in toString only after
     * passing through StringUtils.md5.
     */
    @SerializedName("googlePayPublicKey")
    public String googlePayPublicKey;
    /**
     * 是否使用DebugHost
     */
    @SerializedName("useDebugHost")
    public boolean useDebugHost = false;
    /**
     * ADJUST TOKEN
     */
    @SerializedName("adjustToken")
    public String adjustToken;
    /**
     * 是否支持多角色
     */
    @SerializedName("multiRole")
    public boolean multiRole = true;

    /**
     * 强制横竖屏
     */
    @SerializedName("forceVH")
    public String forceVH;
    /**
     * "Web端应用ID client_id"
     */
    @SerializedName("webClientId")
    public String webClientId;

    public RoleBean roleBean;
    /**
     * Defaults to false and has two setters with the same effect, setXiMa and setIsXiMa.
     */
    @SerializedName("isXiMa")
    public boolean isXiMa = false;
    public boolean enableFB = true;


    public boolean isEnableFB() {
        return enableFB;
    }

    public GhBean setEnableFB(boolean enableFB) {
        this.enableFB = enableFB;
        return this;
    }

    /**
     * Keeps the field defaults declared above, so a Gson-built object whose JSON omits a key still
     * starts with multiRole and enableFB true.
     */
    public GhBean() {

    }

    public String getGameCode() {
        return gameCode;
    }

    public GhBean setGameCode(String gameCode) {
        this.gameCode = gameCode;
        return this;
    }

    public String getGameSecret() {
        return gameSecret;
    }

    public GhBean setGameSecret(String gameSecret) {
        this.gameSecret = gameSecret;
        return this;
    }

    public boolean isUseDebugHost() {
        return useDebugHost;
    }

    public boolean isMultiRole() {
        return multiRole;
    }

    public GhBean setMultiRole(boolean multiRole) {
        this.multiRole = multiRole;
        return this;
    }

    public GhBean setUseDebugHost(boolean useDebugHost) {
        this.useDebugHost = useDebugHost;
        return this;
    }

    public String getAdjustToken() {
        return adjustToken;
    }

    public GhBean setAdjustToken(String adjustToken) {
        this.adjustToken = adjustToken;
        return this;
    }

    public String getGooglePayPublicKey() {
        return googlePayPublicKey;
    }

    public GhBean setGooglePayPublicKey(String googlePayPublicKey) {
        this.googlePayPublicKey = googlePayPublicKey;
        return this;
    }

    public String getForceVH() {
        return forceVH;
    }

    /**
     * On API 26 the given value is dropped and null is stored, so setActivityVH later changes
     * nothing. For example, setForceVH("0") on API 26 leaves getForceVH() returning null. Writing
     * the public field directly, as Gson does, skips this check.
     */
    public GhBean setForceVH(String forceVH) {
        if (Build.VERSION.SDK_INT == 26) {
            //API 26 上不设置强制横竖屏
            this.forceVH = null;
        } else {
            this.forceVH = forceVH;
        }
        return this;
    }

    /**
     * Only "0" (landscape) and "1" (portrait) change the activity. A null activity, a null forceVH
     * or any other string leaves the requested orientation as it was.
     */
    public void setActivityVH(Activity activity) {
        if (activity != null&&forceVH != null) {
            switch (forceVH) {
                case "0":
                    //横屏
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case "1":
                    //竖屏
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
            }
        }
    }

    public String getWebClientId() {
        return webClientId;
    }

    public GhBean setWebClientId(String webClientId) {
        this.webClientId = webClientId;
        return this;
    }

    public RoleBean getRoleBean() {
        return roleBean;
    }

    public GhBean setRoleBean(RoleBean roleBean) {
        this.roleBean = roleBean;
        return this;
    }

    /**
     * Same effect as setIsXiMa; both write isXiMa and return this.
     */
    public GhBean setXiMa(boolean ximaFlag) {
        isXiMa = ximaFlag;
        return this;
    }

    public GhBean setIsXiMa(boolean isXiMa) {
        this.isXiMa = isXiMa;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // gameSecret, googlePayPublicKey, adjustToken and webClientId are printed only through
        // StringUtils.md5. The other fields print as stored, and roleBean prints with Object's
        // default toString because RoleBean does not override it.
        return "GhBean{" + "\n" +
                "  gameCode='" + gameCode + '\'' + "," + "\n" +
                "  gameSecret='" + StringUtils.md5(gameSecret) + '\'' + "," + "\n" +
                "  googlePayPublicKey='" + StringUtils.md5(googlePayPublicKey) + '\'' + "," + "\n" +
                "  useDebugHost=" + useDebugHost + "," + "\n" +
                "  adjustToken='" + StringUtils.md5(adjustToken) + '\'' + "," + "\n" +
                "  multiRole=" + multiRole + "," + "\n" +
                "  forceVH='" + forceVH + '\'' + "," + "\n" +
                "  webClientId='" + StringUtils.md5(webClientId) + '\'' + "," + "\n" +
                "  roleBean=" + roleBean + "," + "\n" +
                "  isXiMa=" + isXiMa + "," + "\n" +
                "  enableFB=" + enableFB +
                '}';
    }

    /**
     * Mutable holder for the current role and server, with chained setters that return this. All
     * five fields start null.
     */
    @Keep
    public static class RoleBean {
        public String currentRoleId;
        public String currentRoleName;
        public String currentServerCode;
        //服务器组id
        public String serverGroup;
        //服务器名称
        public String serverName;

        public String getCurrentRoleId() {
            return currentRoleId;
        }

        public RoleBean setCurrentRoleId(String currentRoleId) {
            this.currentRoleId = currentRoleId;
            return this;
        }

        public String getCurrentRoleName() {
            return currentRoleName;
        }

        public RoleBean setCurrentRoleName(String currentRoleName) {
            this.currentRoleName = currentRoleName;
            return this;
        }

        public String getCurrentServerCode() {
            return currentServerCode;
        }

        public RoleBean setCurrentServerCode(String currentServerCode) {
            this.currentServerCode = currentServerCode;
            return this;
        }

        public String getServerGroup() {
            return serverGroup;
        }

        public RoleBean setServerGroup(String serverGroup) {
            this.serverGroup = serverGroup;
            return this;
        }

        public String getServerName() {
            return serverName;
        }

        public RoleBean setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }
    }
}
