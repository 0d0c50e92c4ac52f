/*
 * Robolectric test that a saved login type picks the channel: "gh" opens the own-account login
 * dialog, and "google" starts Google's sign-in screen for a result. The test then cancels, so the
 * pending sign-in does not outlive it.
 */
package agreement;

import android.app.Activity;
import android.os.Looper;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.home.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.login.GoogleLogin;
import app.holder.GhLoginDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginControllerTest {

    @Test
    public void theSavedLoginTypePicksTheLoginChannel() {
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Uses the screen's own controller, so its dialogs and started activities belong to this
        // screen.
        LoginController controller = screen.loginModel;

        // An own account without a stored password asks for it.
        controller.loginByType("gh", null);
        // Fragment transactions commit asynchronously; running them now lets findFragmentByTag see
        // the dialog.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(GhLoginDialogFragment.class.getSimpleName()));

        // A Google account signs in with Google again.
        controller.loginByType("google", null);
        // The started activity's request code shows that Google's sign-in screen was opened for a
        // result.
        assertEquals(GoogleLogin.REQUEST_CODE, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // the player backs out of Google's screen: the sign-in ends, its 30-second timeout with it
        controller.getListener().onCancel();
        // Runs the work the cancel posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
