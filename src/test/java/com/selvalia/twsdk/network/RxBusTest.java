/*
 * Checks RxBus delivery by tag. An event reaches only the subscribers of its own tag and arrives
 * through the main looper. An event posted without content carries its tag string as the value.
 */
package com.selvalia.twsdk.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {
    private final List<Object> received = new ArrayList<>();

    @Test
    public void eventReachesOnlyItsTagOnTheMainThread() {
        Disposable disposable = RxBus.register("LOGIN_ERROR", received::add);
        RxBus.postObject("LOGIN_ERROR", "message");
        RxBus.post("LOGIN_SUCCESS");
        // Nothing arrives before the main looper is idled, and the LOGIN_SUCCESS post never
        // reaches the LOGIN_ERROR subscriber.
        assertEquals(0, received.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[message]", received.toString());
        // dispose removes the subscriber so later tests see no extra deliveries.
        disposable.dispose();
    }

    @Test
    public void eventWithoutContentCarriesItsTag() {
        // This stream is checked without idling the looper, so delivery here happens at the post
        // itself.
        RxBus.$().register("SAVE_OUT_OVER").subscribe(received::add);
        RxBus.post("SAVE_OUT_OVER");
        RxBus.$().unregister("SAVE_OUT_OVER");
        // After unregister, a second post is not delivered, so the list keeps one entry.
        RxBus.post("SAVE_OUT_OVER");
        assertEquals("[SAVE_OUT_OVER]", received.toString());
    }
}
