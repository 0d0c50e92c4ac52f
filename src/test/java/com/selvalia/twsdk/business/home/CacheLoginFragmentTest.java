/*
 * Checks that the cached-login page, added to a host activity that supplies its account name and
 * agreement state, shows the cached account with the stored login type and hands a tap on its
 * login button back to the host. Rx io work runs on the test thread, the SDK is set up and a login
 * type is saved, and only then is the page added, because the page reads these as it builds its
 * view.
 */
package com.selvalia.twsdk.business.home;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.FragmentHomeCacheBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CacheLoginFragmentTest {

    /** The login screen's part that the cached-login page talks to. */
    public static class Host extends FragmentActivity implements CacheLoginFragment.CacheLoginActions {
        /**
         * Each host callback a test cares about appends a label here, so a test can assert the
         * exact order and count of clicks.
         */
        final List<String> clicks = new ArrayList<>();

        @Override
        public String getAccountName() {
            // The page shows this name as its title, which the test compares against below.
            return "player-one";
        }

        @Override
        public boolean isAgreed() {
            return false;
        }

        @Override
        public void onClickBeforeLogin(View view) {
            clicks.add("one-tap login");
        }

        @Override
        public void onClickClean(View view) {
        }

        @Override
        public void onClickNotice(View view) {
        }

        @Override
        public void onClickCS(View view) {
        }

        @Override
        public void onClickUserAgreement(View view) {
        }

        @Override
        public void onClickLoginSelvaLia(View v) {
        }

        @Override
        public void onClickFB(View v) {
        }

        @Override
        public void onClickGoogle(View v) {
        }

        @Override
        public void onClickLoginGuestWithInputPassWord(View v) {
        }
    }

    @After
    public void resetSchedulers() {
        // Undoes the trampoline io scheduler so that later tests get the normal Rx schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void theCachedAccountIsShownWithItsLoginTypeAndLogsInWithOneTap() {
        // Trampoline runs io-scheduled work inline on the calling thread, so the page's loads
        // finish before the asserts.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GhSDK.init(host, new GhBean().setGameCode("game").setGameSecret("secret"));
        // The saved type "facebook" is what makes the login title read gh_account_facebook below.
        AccountDataSave.make().saveLoginType("facebook");

        CacheLoginFragment page = new CacheLoginFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow creates the view, but work the page posts to the main looper only runs once
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentHomeCacheBinding binding = page.binding;

        assertEquals("player-one", binding.cacheTitleText.getText().toString());
        assertEquals(host.getString(R.string.gh_account_facebook), binding.loginTitleText.getText().toString());
        // Without the CDN agreement flag the notice entry is hidden.
        assertEquals(View.GONE, binding.noticeButton.getVisibility());
        // The click reaches the host through CacheLoginActions.onClickBeforeLogin, which records
        // one label.
        binding.loginButton.performClick();
        assertEquals(List.of("one-tap login"), host.clicks);
    }
}
