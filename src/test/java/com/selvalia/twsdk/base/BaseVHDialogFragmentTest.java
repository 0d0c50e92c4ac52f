/*
 * Checks that a BaseVHDialogFragment shown in a binding activity reports itself to that activity's
 * onFragmentDismiss when dismissed, and not when it is merely shown.
 */
package com.selvalia.twsdk.base;

import android.os.Looper;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.databinding.EmptyFragmentActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseVHDialogFragmentTest {

    /**
     * Minimal host on an empty layout that records each fragment reported to it as dismissed;
     * needSDK returns false and the test builds it without calling GhSDK.init.
     */
    public static class Screen extends BaseBindingActivity<EmptyFragmentActivityBinding> {
        final List<BaseVHDialogFragment> dismissed = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.empty_fragment_activity;
        }

        @Override
        public boolean needSDK() {
            return false;
        }

        @Override
        public void onFragmentDismiss(BaseVHDialogFragment fragment) {
            dismissed.add(fragment);
        }
    }

    @Test
    public void dismissingADialogTellsTheScreenThatShowedIt() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        BaseVHDialogFragment dialog = new BaseVHDialogFragment();
        dialog.show(screen.getSupportFragmentManager());
        // Idling lets the show transaction commit; the dismissed list must still be empty
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.dismissed.isEmpty());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.dismissed.size());
        assertEquals(dialog, screen.dismissed.get(0));
    }
}
