/*
 * Checks that EncryptDES.eCode turns text into lowercase hex that dCode reads back, even in
 * uppercase, and that dCode returns an empty string for text that is not such hex.
 */
package com.selvalia.twsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptDESTest {

    @Test
    public void guestBackupReadsBackAsItWasWritten() {
        String json = "{\"guest_id\":\"g123\",\"password\":\"p\"}";
        String coded = EncryptDES.eCode(json);
        assertTrue(coded.matches("[0-9a-f]+"));
        assertEquals(json, EncryptDES.dCode(coded.toUpperCase()));
    }

    @Test
    public void textThatIsNoBackupGivesEmpty() {
        assertEquals("", EncryptDES.dCode("not a backup"));
    }
}
