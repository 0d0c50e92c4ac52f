/*
 * Supplies display data for each login type from the shared map in LoginType. All five entries are
 * built on first access, with their titles taken from the SDK context's string resources. A lookup
 * by type returns null for anything not registered, including the empty type.
 */
package com.selvalia.twsdk.business.account.login;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;

import java.util.HashMap;

public final class LoginTypeRegistry {


    /**
     * Returns a new holder that is not added to the map.
     */
    public static LoginType.LoginTypeInfo newLoginTypeInfo() {
        return new LoginType.LoginTypeInfo();
    }


    public static LoginType.LoginTypeInfo getLoginTypeInfo(String type) {
        return getAllLoginTypeInfos().get(type);
    }

    /**
     * Builds the entries only while the map is empty, so the first call needs GhSDK's context;
     * later calls return the same map, and every caller sees changes made to it.
     */
    public static HashMap<String, LoginType.LoginTypeInfo> getAllLoginTypeInfos() {
        HashMap<String, LoginType.LoginTypeInfo> loginTypeInfoMap = LoginType.loginTypeInfoMap;
        if (loginTypeInfoMap.isEmpty()) {
            LoginType.LoginTypeInfo google = new LoginType.LoginTypeInfo();
            google.setColor(0xff4285f4)
                .setType(LoginType.googleType)
                .setName("Google")
                .setSignHint("Sign with Google")
                .setIcon(R.drawable.ic_google)
                .setTitle(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_google))
            ;

            loginTypeInfoMap.put(LoginType.googleType, google);

            // Registered under the Google guest key, and reuses the Google entry's icon and text.
            LoginType.LoginTypeInfo googleGuest = new LoginType.LoginTypeInfo();
            googleGuest.setColor(0xff4285f4)
                .setType(LoginType.googleType)
                .setName("Google")
                .setSignHint("Sign with Google")
                .setIcon(google.iconRes)
                .setTitle(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_google))
            ;
            loginTypeInfoMap.put(LoginType.googleGuestType, googleGuest);

            LoginType.LoginTypeInfo facebook = new LoginType.LoginTypeInfo();

            facebook.setColor(0xff3B5998)
                .setType(LoginType.facebookType)
                .setName("Facebook")
                .setSignHint("Sign with FaceBook")
                .setIcon(R.drawable.ic_facebook)
                .setTitle(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_facebook))

            ;

            loginTypeInfoMap.put(LoginType.facebookType, facebook);

            LoginType.LoginTypeInfo ownAccount = new LoginType.LoginTypeInfo();
            // The own-account title comes from resources, while its name and sign hint are fixed
            // text.
            ownAccount.setColor(0xfff39800)
                .setType(LoginType.ownAccountType)
                .setName("ACME PLAY")
                .setSignHint("ACME PLAY")
                .setTitle(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_gh))
                .setIcon(R.drawable.ic_game_hours)
            ;

            loginTypeInfoMap.put(LoginType.ownAccountType, ownAccount);

            LoginType.LoginTypeInfo guest = new LoginType.LoginTypeInfo();

            // The guest entry takes its title, sign hint and name from the same string resource.
            guest.setColor(0xFF333333)
                .setType(LoginType.guestType)
                .setTitle(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_guest))
                .setSignHint(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_guest))
                .setName(GhSDK.getInstance().getContext()
                    .getString(R.string.gh_account_guest))
                .setIcon(R.drawable.d_user_icon);

            loginTypeInfoMap.put(LoginType.guestType, guest);
        }
        return loginTypeInfoMap;
    }
}
