/*
 * Checks that setVisibleSwitch shows the first view and hides the rest when true, and does the
 * reverse when false, and that getAllSpannableString puts a fresh span from the supplier on every
 * occurrence of the part.
 */
package com.selvalia.twsdk.util;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilTest {

    @Test
    public void switchShowsEitherTheFirstViewOrTheOthers() {
        View tip = new View(RuntimeEnvironment.getApplication());
        View list = new View(RuntimeEnvironment.getApplication());
        View arrow = new View(RuntimeEnvironment.getApplication());
        ViewUtil.setVisibleSwitch(true, tip, list, arrow);
        // The three visibilities are joined as a string so one assert checks them all.
        assertEquals("" + View.VISIBLE + View.GONE + View.GONE, "" + tip.getVisibility() + list.getVisibility() + arrow.getVisibility());
        ViewUtil.setVisibleSwitch(false, tip, list, arrow);
        assertEquals("" + View.GONE + View.VISIBLE + View.VISIBLE, "" + tip.getVisibility() + list.getVisibility() + arrow.getVisibility());
    }

    @Test
    public void everyOccurrenceOfThePartIsColoured() {
        SpannableString text = ViewUtil.getAllSpannableString("bound (09**12), was (09**12) before", "(09**12)",
                () -> new ForegroundColorSpan(0xFFFE6A00));
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // The second match starts at 20: "bound " is 6 characters, "(09**12)" brings it to 14, ",
        // " to 16 and "was " to 20.
        assertEquals(20, text.getSpanStart(spans[1]));
    }
}
