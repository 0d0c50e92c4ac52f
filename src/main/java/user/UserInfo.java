/*
 * Gson model of the profile response. The static predicates decide which tips and values a screen
 * shows and take null as a guest, while the instance getters read the parsed fields.
 */
package user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Profile of the logged-in account (member/get-profile): own account, bound e-mail and phone with
 * their masked forms, level and grade, real-name authentication. Guests have no profile, so the
 * display rules below take null as a guest.
 */
public class UserInfo {
    @SerializedName("email")
    public String email;
    @SerializedName("cellphone")
    public String phone;
    @SerializedName("zone")
    public String phoneZone;
    @SerializedName("username")
    public String ghAccount;
    /**
     * Boolean keys missing from the response leave false, so an absent flag reads as not set.
     */
    @SerializedName("has_username")
    public boolean hasGhAccount;
    @SerializedName("level")
    public String level;
    @SerializedName("grade")
    public String grade;
    @SerializedName("email_bound")
    public boolean emailBound;
    @SerializedName("cellphone_bound")
    public boolean phoneBound;
    @SerializedName("masked_email")
    public String maskedEmail;
    @SerializedName("masked_email_alt")
    public String maskedEmailAlt;
    @SerializedName("masked_cellphone")
    public String maskedPhone;
    @SerializedName("masked_cellphone_alt")
    public String maskedPhoneAlt;
    @SerializedName("authentication")
    public boolean authenticated;

    public String getPhone() {
        return phone;
    }

    public boolean hasEmail() {
        // Based on the raw field and independent of emailBound, so an address can be present
        // without being bound.
        return !TextUtils.isEmpty(email);
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(phone);
    }

    public boolean isEmailBound() {
        return emailBound;
    }

    public boolean isPhoneBound() {
        return phoneBound;
    }

    /** Real-name authentication is done. */
    public boolean isAuthOver() {
        return authenticated;
    }

    /** The top tip is for guests. */
    public static boolean isTopTipShown(UserInfo info) {
        // Every other tip requires a non-null profile, so a guest sees only this one.
        return info == null;
    }

    /** The middle tip is for accounts without an own account name, e.g. third-party logins. */
    public static boolean isMiddleTipShown(UserInfo info) {
        return info != null && !info.hasGhAccount;
    }

    /** The bottom tip is for accounts with neither e-mail nor phone bound to recover them. */
    public static boolean isBottomTipShown(UserInfo info) {
        // An account with either e-mail or phone bound does not see this tip.
        return info != null && !info.emailBound && !info.phoneBound;
    }

    public static boolean isNameShown(UserInfo info) {
        // For a non-null profile, exactly one of this and isMiddleTipShown is true; for a guest,
        // both are false.
        return info != null && info.hasGhAccount;
    }

    public static boolean isValueShown(UserInfo info) {
        // Requires both a profile and finished authentication.
        return info != null && info.isAuthOver();
    }
}
