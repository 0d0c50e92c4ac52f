/*
 * Robolectric tests of how two Google sign-in channels fail. GoogleLogin.signIn with no answer
 * must report exactly one error once a test clock passes thirty seconds, and must close its
 * loading dialog. GoogleGuestLogin.onPlayerLoaded, given a failed player task, must hand that same
 * exception to the listener. The scheduler hooks a test installs are undone after it.
 */
package account.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Tasks;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthChannelTimeoutTest {

    @After
    public void resetSchedulers() {
        // The scheduler handlers are global to the process, so both plugins are reset to keep the
        // fake clock and the inline schedulers out of later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aGoogleSignInWithoutAnswerFailsAfterThirtySeconds() {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler timers now move only when the test advances clock. Io and
        // main-thread work run inline on the calling thread, so queued work runs at once.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        List<Throwable> errors = new ArrayList<>();
        GoogleLogin login = new GoogleLogin(game, new AuthChannelHolder.Listener() {
            @Override
            public void onError(Throwable error) {
                // The Listener's default handling runs before the error is recorded, so whatever
                // it does on an error still happens.
                super.onError(error);
                errors.add(error);
            }
        });

        login.signIn(new View(game));
        // At 29 seconds nothing may have failed yet; the single extra second below reaches 30 and
        // must give exactly one error.
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        assertTrue(errors.isEmpty());

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(1, errors.size());
        // the loading spinner goes with the error
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGoogleGuestWhosePlayerLookupFailsHearsItsError() {
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GhBean bean = new GhBean().setGameCode("game").setGameSecret("secret");
        bean.webClientId = "web";
        GhSDK.init(game, bean);
        List<Throwable> errors = new ArrayList<>();
        GoogleGuestLogin login = new GoogleGuestLogin(game, new AuthChannelHolder.Listener() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                errors.add(error);
            }
        });

        Exception noPlayer = new Exception("Play Games services are not available");
        // The first task succeeds with no result and the player task fails; the listener must get
        // that very exception object as its only error, not a wrapper and not a second error.
        GoogleGuestLogin.onPlayerLoaded(Tasks.forResult(null), null, login, Tasks.forException(noPlayer));
        assertEquals(List.of(noPlayer), errors);
    }
}
