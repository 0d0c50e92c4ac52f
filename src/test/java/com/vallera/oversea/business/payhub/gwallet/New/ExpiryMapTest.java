/*
 * Checks that ExpiryMap keeps an entry for four hours after put: one second short of that, get
 * still returns it, and at exactly four hours it returns null. Robolectric's system clock is moved
 * forward, so the test never sleeps.
 */
package com.vallera.oversea.business.payhub.gwallet.New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ExpiryMapTest {

    @Test
    public void cachedStoreDetailsExpireAfterFourHours() {
        ExpiryMap<String, String> map = new ExpiryMap<>();
        map.put("gem_100", "details");

        ShadowSystemClock.advanceBy(Duration.ofHours(4).minusSeconds(1));
        assertEquals("details", map.get("gem_100"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNull(map.get("gem_100"));
    }
}
