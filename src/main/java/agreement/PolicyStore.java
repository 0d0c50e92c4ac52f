/*
 * Caches the policy timestamp and persists agreement state through AccountDataSave. The agree, log
 * and content keys each append the policy timestamp, so every policy version gets its own entries.
 * The content key and the timestamp key also append the NoticeManager key suffix.
 * getPolicyTimestamp loads the timestamp lazily from storage when the cached field is empty.
 * Because the timestamp-based keys depend on that value, a new timestamp should be saved before
 * flags for it are written or read. One shared instance comes from Companion.getInstance.
 */
package agreement;

import android.text.TextUtils;

import com.echo.utils.EchoLog;
import com.facebook.login.LoginManager;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.util.CommonUtils;

import api.AppConfig;

import kotlin.text.StringsKt;

/**
 * Holds the policy/agreement state, stored through AccountDataSave under
 * keys derived from the policy timestamp.
 */
public final class PolicyStore {

    /**
     * Lazily created singleton, assigned only inside Companion.getInstance.
     */
    public static PolicyStore instance;

    public static final Companion companion = new Companion();

    /**
     * An empty value means not loaded; getPolicyTimestamp then reads the stored one.
     */
    public String timestamp = "";

    /**
     * Null or unparsable input returns defaultValue. For example, "abc" with default 0 logs the
     * exception and returns 0, while "42" returns 42.
     */
    public final long parseLongOrDefault(String rawTimestamp, long defaultValue) {
        long result = defaultValue;
        if (rawTimestamp != null) {
            try {
                result = Long.parseLong(rawTimestamp);
            } catch (Throwable t) {
                t.printStackTrace();
                EchoLog.INSTANCE.log("fatal", t.getMessage());
            }
        }
        return result;
    }

    public final void saveTimestamp(String newTimestamp) {
        CommonUtils.log("savePolicyTimestamp", this.timestamp, newTimestamp);
        // Null or empty input keeps the current value and writes nothing.
        if (TextUtils.isEmpty(newTimestamp)) {
            return;
        }
        // Unchanged timestamp (ignoring case): nothing to store.
        if (StringsKt.equals(newTimestamp, this.timestamp, true)) {
            return;
        }
        this.timestamp = newTimestamp == null ? "" : newTimestamp;
        // Stored under a key without the timestamp in it, so getPolicyTimestamp can find it after
        // a restart.
        AccountDataSave.make().save(getTimeSaveFlag(), this.timestamp);
    }

    public final void saveVersionData(AppConfig.PolicyData data) {
        // Saved as JSON under the current timestamp's key, so content saved for one timestamp is
        // not read back after the timestamp changes.
        AccountDataSave.make().save(getDataFlag(), new com.google.gson.Gson().toJson(data));
    }

    public final void saveCurrentPolicyAgreed(boolean agree) {
        CommonUtils.log("saveCurrentPolicyVersionIsAgree", agree);
        // Keyed by timestamp, so agreement to one policy version does not carry over to the next.
        AccountDataSave.make().save(getNativeTimestampIsAgreeFlag(), agree);
    }

    /**
     * This only changes the cache and persists nothing, unlike saveTimestamp.
     */
    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void saveLogIsAgree(boolean save) {
        CommonUtils.log("saveLOGIsAgree", save);
        AccountDataSave.make().save(getLogOverTimestampFlag(), save);
    }

    public final boolean isCurrentPolicyAgreed() {
        // Returns false when nothing was saved for the current timestamp.
        boolean isAgreed = AccountDataSave.make().getBool(getNativeTimestampIsAgreeFlag(), false);
        CommonUtils.log("\u672c\u5730\u662f\u5426\u540c\u610f\u534f\u8bae", getPolicyTimestamp(), isAgreed);
        return isAgreed;
    }

    public final String getDataFlag() {
        // With timestamp "1700" and suffix "_a", this gives WG_AGREEMENT_VERSION_CONTENT1700_a.
        return new StringBuilder("WG_AGREEMENT_VERSION_CONTENT").append(getPolicyTimestamp())
                .append(GhSDK.Companion.getInstance().getCdnAbout().getKeySuffix())
                .toString();
    }

    public final boolean getLogIsAgree() {
        boolean isLogged = AccountDataSave.make().getBool(getLogOverTimestampFlag(), false);
        CommonUtils.log("\u662f\u5426\u4e0a\u62a5\u534f\u8bae", getPolicyTimestamp(), isLogged);
        return isLogged;
    }

    public final String getLogOverTimestampFlag() {
        // No key suffix here, unlike the content and timestamp keys.
        return new StringBuilder("WG_AGREEMENT_LOG_BOOL").append(getPolicyTimestamp()).toString();
    }

    public final String getNativeTimestampIsAgreeFlag() {
        return new StringBuilder("WG_AGREEMENT_OK_BOOL").append(getPolicyTimestamp()).toString();
    }

    public final String getNewVersion() {
        AppConfig.PolicyData versionData = getVersionData();
        // A missing, unparsable, zero or negative version gives an empty string.
        long version = parseLongOrDefault(versionData != null ? versionData.version : null, 0L);
        return version > 0L ? String.valueOf(version) : "";
    }

    public final AppConfig.PolicyData getVersionData() {
        // Reads the JSON written by saveVersionData under the key for the current timestamp.
        return AccountDataSave.make().getJsonObject(getDataFlag(), AppConfig.PolicyData.class);
    }

    public final String getPolicyTimestamp() {
        // Storage is read only when the cache is empty. A stored empty string leaves it empty, so
        // the next call reads storage again.
        if (TextUtils.isEmpty(this.timestamp)) {
            String stored = AccountDataSave.make().getString(getTimeSaveFlag(), "");
            this.timestamp = stored;
            CommonUtils.log("getPolicyTimestamp", stored);
        }
        return this.timestamp;
    }

    public final String getTimeSaveFlag() {
        return new StringBuilder("WG_AGREEMENT_TIMESTAMP")
                .append(GhSDK.Companion.getInstance().getCdnAbout().getKeySuffix()).toString();
    }

    public final String getTimestamp() {
        // Returns the cached field as it is, without the lazy load done by getPolicyTimestamp.
        return this.timestamp;
    }

    /**
     * The current policy was agreed to locally but not reported yet.
     */
    public final boolean needLog() {
        boolean agreed = isCurrentPolicyAgreed();
        boolean logged = getLogIsAgree();
        boolean need;
        // Agreed true and logged false gives true; after saveLogIsAgree(true) the same policy
        // gives false.
        if (agreed && !logged) {
            need = true;
        } else {
            need = false;
        }
        // getNewVersion is called here only for the log and has no effect on the result.
        EchoLog.INSTANCE.log("needLog()", getNewVersion(), need);
        return need;
    }

    public static final PolicyStore getInstance() {
        return companion.getInstance();
    }

    public static final class Companion {

        public Companion() {

        }

        public final PolicyStore getInstance() {
            // The outer check skips locking once the instance exists. The inner check, under a
            // lock on LoginManager.class, stops two threads that both passed the first check from
            // each creating one.
            if (PolicyStore.instance == null) {
                synchronized (LoginManager.class) {
                    if (PolicyStore.instance == null) {
                        PolicyStore.instance = new PolicyStore();
                    }
                }
            }
            return PolicyStore.instance;
        }
    }
}
