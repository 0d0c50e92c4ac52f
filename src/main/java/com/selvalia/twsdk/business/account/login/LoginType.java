/*
 * Defines the string identifier of each login channel, a shared map that LoginTypeRegistry fills
 * with display data for them, and the LoginTypeInfo holder. LoginTypeInfo's setters return the
 * object, so all its fields can be set in one chained expression.
 */
package com.selvalia.twsdk.business.account.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public interface LoginType {

    String googleType = "google";
    String facebookType = "facebook";
    String ownAccountType = "gh";
    String guestType = "guest";
    String googleGuestType = "google_guest";
    /**
     * Empty type, the same value getLoginType returns when there is no usable login.
     */
    String noType = "";

    /**
     * Interface fields are implicitly static and final, so this is one global map whose reference
     * is fixed but whose contents LoginTypeRegistry fills lazily.
     */
    HashMap<String, LoginTypeInfo> loginTypeInfoMap = new HashMap<>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginTypeDef {

    }


    /**
     * Mutable display data for one login type, holding a color int and a drawable resource ID next
     * to its text fields.
     */
    class LoginTypeInfo {
        public int color;

        public String type;

        public String name;

        public String signHint;

        public int iconRes;

        public LoginTypeInfo setColor(final int color) {
            this.color = color;
            return this;
        }

        public LoginTypeInfo setTitle(final String title) {
            this.title = title;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public LoginTypeInfo setIcon(final int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public LoginTypeInfo setType(final String type) {
            this.type = type;
            return this;
        }

        public LoginTypeInfo setSignHint(final String signHint) {
            this.signHint = signHint;
            return this;
        }

        public LoginTypeInfo setName(final String name) {
            this.name = name;
            return this;
        }

        public String title;
    }
}
