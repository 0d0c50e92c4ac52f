/*
 * Checks the login and account rules against the SDK's own helpers, with each test arranging a
 * value and asserting the result the production code gives. start() wipes the static account and
 * policy singletons, then inits GhSDK on a fresh Robolectric activity, so each test reaches
 * AccountDataSave.make(), the CDN config and the dialogs with no state from the test before.
 * forget() runs again after each test, and also inside a test wherever a new stored login must be
 * read from scratch.
 */
package com.selvalia.twsdk.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import agreement.GuestChoiceDialog;
import agreement.PolicyStore;
import api.AppApi;
import api.AppConfig;
import api.AuthDialogs;
import api.GuestApi;
import gameserver.GameServer;

/**
 * The rules the login and account jobs rest on: the forms' account and password rules, the fields'
 * length caps, the stored login of older versions, the config's guest wipe, verify codes, the token refresh margin, the
 * frozen guest and the guest choice the system rebuilt.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void start() {
        // Set ahead of init, so that the SDK is already set up with a local address when any test
        // runs.
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        // The singletons are static and outlive a test, so they are cleared before init as well as
        // after.
        forget();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("demo").setGameSecret("s3cret"));
    }

    @After
    public void forget() {
        AccountDataSave.loginData = null;
        AccountDataSave.loginType = null;
        AccountDataSave.sInstance = null;
        PolicyStore.instance = null;
    }

    @Test
    public void accountsAreSixToTwentyLettersOrDigitsAndPasswordsMixThem() {
        assertTrue(CommonUtils.isAccount6_20("hero01"));
        assertFalse(CommonUtils.isAccount6_20("hero1"));
        assertFalse(CommonUtils.isAccount6_20("hero_01"));
        // a new account may not be all digits
        assertTrue(CommonUtils.isAccount6_20("123456"));
        // The plain check lets all digits through, and only the NoAllNumber variant turns "123456"
        // away.
        assertFalse(CommonUtils.isAccount6_20NoAllNumber("123456"));
        // own passwords: 8 to 20, letters and digits both; guest passwords: 10 to 20
        assertTrue(CommonUtils.isPassword8("secret12"));
        // Each false case breaks one rule: seven characters, letters only, digits only.
        assertFalse(CommonUtils.isPassword8("secret1"));
        assertFalse(CommonUtils.isPassword8("secretsecret"));
        assertFalse(CommonUtils.isPassword8("1234567890"));
        // Nine characters, so it misses the guest minimum of ten even though it mixes letters and
        // digits.
        assertFalse(CommonUtils.isGuestPassword("secret123"));
        assertTrue(CommonUtils.isGuestPassword("abcdef2345"));
        assertTrue(CommonUtils.isEmail("hero@example.com"));
        assertFalse(CommonUtils.isEmail("hero@example"));
    }

    @Test
    public void aFieldsCapCutsWhatDoesNotFitBesideTheTextThatStays() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{CommonUtils.getMaxInputFilter(4)});
        field.setText("ab");
        // Two characters are already in the field, so of "cdef" only "cd" fits under the cap of
        // four.
        field.getText().append("cdef");
        assertEquals("abcd", field.getText().toString());
        field.getText().append("x");
        assertEquals("abcd", field.getText().toString());
        // a selection typed over frees its room
        field.getText().replace(1, 3, "xyz");
        assertEquals("axyd", field.getText().toString());
    }

    @Test
    public void olderVersionsNumberedLoginTypesMapToTodaysOnes() {
        // Each pair is a stored type value and the type getLoginType() should report for it when
        // no account or password is stored.
        String[][] stored = {{"3", "facebook"}, {"4", "google"}, {"1", "google_guest"}, {"2", ""}, {"guest", ""}};
        for (String[] type : stored) {
            // Clearing sInstance makes make() build a new store that reads the value just written.
            forget();
            // commit() writes at once, so the next make() already sees the value.
            AccountDataSave.make().sharedPreferences.edit().putString("USER_LOGIN_TYPE_KEY", type[0]).commit();
            // an own account or a guest without its stored data counts as no login
            assertEquals(type[1], AccountDataSave.make().getLoginType());
        }
        forget();
        // With an account and an MD5 password stored, type "2" now counts as an own login.
        AccountDataSave.make().sharedPreferences.edit().putString("USER_LOGIN_TYPE_KEY", "2")
                .putString("USER_ACCOUNT_KEY", "hero01").putString("USER_PASSWORD_KEY", StringUtils.md5("secret123")).commit();
        assertEquals("gh", AccountDataSave.make().getLoginType());
        assertEquals("hero01", AccountDataSave.make().getThirdAuthData("gh").userName);
        // The stored password was an MD5 digest, so the auth data marks it as hashed.
        assertTrue(AccountDataSave.make().getThirdAuthData("gh").passwordMd5);
    }

    @Test
    public void aGuestMadeBeforeTheConfigsClearDateIsWiped() {
        AppConfig.ConfigApi.CdnData config = new AppConfig.ConfigApi.CdnData();
        config.clearBeforeOb = new AppConfig.ConfigApi.CdnData.ClearBeforeObData();
        config.clearBeforeOb.expired = "1700000000000";
        GhSDK.getInstance().getCdnAbout().noticeData = config;
        GuestApi.GuestData guest = new GuestApi.GuestData();
        guest.created = "1690000000000";
        // The created value is lower than expired, so the guest counts as made before the clear
        // date.
        assertTrue(GhSDK.getInstance().getCdnAbout().isMadeBeforeClearDate(guest));
        // the date may be in seconds
        guest.created = "1690000000";
        // A ten-digit created value must still count as earlier, so the check takes seconds as
        // well as milliseconds.
        assertTrue(GhSDK.getInstance().getCdnAbout().isMadeBeforeClearDate(guest));
        guest.created = "1710000000000";
        assertFalse(GhSDK.getInstance().getCdnAbout().isMadeBeforeClearDate(guest));
        config.clearBeforeOb.expired = "0";
        // An expired value of "0" turns the wipe off, even for a guest made after it.
        assertFalse(GhSDK.getInstance().getCdnAbout().isMadeBeforeClearDate(guest));
    }

    @Test
    public void aVerifyCodeIsCheckedAgainstTheServersHashAndLastsFifteenMinutes() {
        long now = System.currentTimeMillis() / 1000;
        AppApi.VerifyCode mail = new AppApi.VerifyCode();
        mail.email = "hero@example.com";
        // A mail code is checked as the MD5 of the address followed by the code.
        mail.hash = StringUtils.md5("hero@example.com" + "482913");
        mail.sendTime = now;
        mail.expiredTime = now + 15 * 60;
        assertTrue(mail.checkCode("482913"));
        assertFalse(mail.checkCode("482914"));
        assertFalse(mail.isExpired());
        assertFalse(AuthDialogs.isOver15Min(mail));

        AppApi.VerifyCode sms = new AppApi.VerifyCode();
        sms.zone = "886";
        sms.cellphone = "912345678";
        // An SMS code hashes the zone, the number and the code, in that order.
        sms.hash = StringUtils.md5("886" + "912345678" + "000111");
        assertTrue(sms.checkCode("000111"));

        // One second past fifteen minutes after sending.
        mail.sendTime = now - 15 * 60 - 1;
        // expiredTime is still ahead, so isExpired() must go by sendTime here.
        assertTrue(mail.isExpired());
        assertTrue(AuthDialogs.isOver15Min(mail));
        assertFalse(AuthDialogs.isSixDigitCode("48291"));
    }

    @Test
    public void theAccessTokenIsRefreshedTenMinutesBeforeItExpires() {
        long now = System.currentTimeMillis() / 1000;
        LoginData login = new LoginData();
        login.accessTokenExpired = 7200;
        login.refreshTokenExpired = 30 * 24 * 3600;
        // Issued 6595 seconds ago with a 7200-second life, so 605 seconds are left, above the
        // 600-second margin.
        login.native_Time = (int) (now - 7200 + 600 + 5);
        assertFalse(login.isAccessTokenExpired());
        // Now only 595 seconds are left, which is inside the margin, so the token counts as
        // expired.
        login.native_Time = (int) (now - 7200 + 600 - 5);
        assertTrue(login.isAccessTokenExpired());
        assertFalse(login.isRefreshTokenExpired());
        // Issued five seconds more than thirty days ago, so the refresh token has run out too.
        login.native_Time = (int) (now - 30 * 24 * 3600 - 5);
        assertTrue(login.isRefreshTokenExpired());
    }

    @Test
    public void onlyTheServersFrozenCodeMeansAFrozenGuest() {
        // A general error code with a message must not read as a frozen guest.
        assertFalse(ResponseMessage.Companion.create(GameServer.CODE_ERROR, "wrong password").isGuestFreeze());
    }

    @Test
    public void aGuestChoiceTheSystemRebuiltClosesOnAChoice() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        GuestChoiceDialog.Companion.show(screen.get().getSupportFragmentManager(), new GuestChoiceDialog.Listener() {
            public void onGoogleGuest(GuestChoiceDialog dialog) {
            }

            public void onGuest(GuestChoiceDialog dialog) {
            }

            public void onOther(GuestChoiceDialog dialog) {
            }
        });
        // Idling the looper lets the fragment transaction commit before the activity is rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        // Rebuilds the activity as the system would, so the restored dialog is a new instance.
        screen.recreate();
        GuestChoiceDialog rebuilt = (GuestChoiceDialog) screen.get().getSupportFragmentManager().findFragmentByTag("GuestChoiceDialog");
        ListView choices = ((AlertDialog) rebuilt.getDialog()).getListView();
        // Picks the second item of the restored list.
        choices.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The choice must dismiss the rebuilt dialog as well, so no fragment keeps the tag.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("GuestChoiceDialog"));
    }
}
