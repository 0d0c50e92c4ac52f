/*
 * Starts the game activity and idles its main looper, then checks that the first child of the
 * Unity player view is a video playing the splash file. It also checks that the video is removed
 * only after its playback has completed and setInitFinished has been called.
 */
package hk.com.selvalia.lan.plugin;

import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash video over the game's view as it starts. */
@RunWith(RobolectricTestRunner.class)
public class SplashVideoTest {

    @Test
    public void theSplashGoesOnceItHasPlayedAndInitHasFinished() {
        NGameActivity game = Robolectric.buildActivity(NGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView splash = (VideoView) game.getUnityPlayer().getChildAt(0);
        assertTrue(shadowOf(splash).getVideoURIString().endsWith("update/general/video/splash.mp4"));

        // Playback ending is not enough: the video stays as the only child until init is marked
        // finished and the main looper has run again.
        shadowOf(splash).getOnCompletionListener().onCompletion(null);
        assertEquals(1, game.getUnityPlayer().getChildCount());
        game.setInitFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, game.getUnityPlayer().getChildCount());
    }
}
