/*
 * Robolectric test of PolicyStore: an agreement is saved against the stored policy timestamp.
 * Storing a different timestamp makes the agreement no longer hold and no longer due to be logged.
 */
package agreement;

import android.app.Activity;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PolicyStoreTest {

    @After
    public void resetSchedulers() {
        // Removes the trampoline io handler so it does not affect other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void anAgreementHoldsOnlyForThePolicyVersionItWasGivenTo() {
        // Stored values are written on the io scheduler; here they are written at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        PolicyStore store = PolicyStore.getInstance();

        // The timestamp is saved before the agreement, so the agreement belongs to this value.
        store.saveTimestamp("1700000000");
        store.saveCurrentPolicyAgreed(true);
        assertTrue(store.isCurrentPolicyAgreed());
        // Agreed but not reported yet
        assertTrue(store.needLog());

        // The agreement server sends a newer last-modified: the new policy is not agreed yet.
        store.saveTimestamp("1800000000");
        // Only the timestamp changed and no new agreement was saved, so both checks flip to false.
        assertFalse(store.isCurrentPolicyAgreed());
        assertFalse(store.needLog());
    }
}
