/*
 * Inflates the generated data binding classes under Robolectric and checks that views, variables,
 * included layouts and click handlers match their layouts. A variable setter only schedules a
 * rebind, so each test idles the main looper or calls executePendingBindings before it reads a
 * view. The last test walks the generated mapper's tag table, so every binding layout is inflated
 * at least once.
 */
package com.selvalia.twsdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvalia.twsdk.DataBinderMapperImpl;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding layouts, their binding classes and the data binding runtime working together. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /**
     * The application context is enough, because none of these views is ever attached to a window.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * parent only supplies layout params: every inflate passes attachToRoot false, so no view is
     * added to it.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void inflatedBindingFindsItsViewsAndShowsItsVariablesWithoutBeingAttached() {
        ViewGhTopNavigationBinding binding = ViewGhTopNavigationBinding.inflate(inflater);

        binding.setTheShowText("Change password");
        binding.setTheShowBack(false);
        // Idling the main looper lets the scheduled rebind run even though the root is never
        // attached.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(binding.getRoot(), binding.titleText.getParent());
        assertSame(binding.getRoot(), binding.backIcon.getParent());
        assertFalse(binding.getRoot().isAttachedToWindow());
        assertEquals("Change password", binding.titleText.getText().toString());
        // setTheShowBack(false) hides the back icon with GONE rather than INVISIBLE.
        assertEquals(View.GONE, binding.backIcon.getVisibility());
        // Calling bind on a root that is already bound returns the existing binding instead of a
        // new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void includedLayoutsAreBoundToTheirSlotsAndRebindWithTheirParent() {
        FragmentChangePasswordBinding binding = FragmentChangePasswordBinding.inflate(inflater, parent, false);
        binding.executePendingBindings();

        assertSame(binding.getRoot(), binding.topNavigation.getRoot().getParent());
        assertSame(binding.getRoot(), binding.inputOld.getRoot().getParent());
        // Each input slot gets its own inflated copy of the included layout.
        assertNotSame(binding.inputOld.getRoot(), binding.inputNew.getRoot());
        assertNotSame(binding.inputNew.getRoot(), binding.inputConfirm.getRoot());

        binding.topNavigation.setTheShowText("Password");
        // Executing the parent's pending bindings also reaches the included topNavigation binding,
        // whose variable was just set.
        binding.executePendingBindings();

        assertEquals("Password", binding.topNavigation.titleText.getText().toString());
    }

    @Test
    public void clickHandlerSetThroughTheVariableIsCalledOnClick() {
        ViewSelectChangeButtonBinding binding = ViewSelectChangeButtonBinding.inflate(inflater, parent, false);
        // The count is kept in an array so the lambda can change it.
        int[] clicks = {0};
        binding.setTheOnClick(view -> clicks[0]++);
        binding.executePendingBindings();

        binding.getRoot().performClick();

        assertEquals(1, clicks[0]);
    }

    @Test
    public void everyBindingLayoutInflatesThroughItsBinding() {
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.LayoutTagLookup.tagToLayoutId.entrySet()) {
            // DataBindingUtil finds the binding class from the layout id; a null result means no
            // binding is registered, and the assertion reports the layout's tag.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            assertNotNull(layout.getKey(), binding);
        }
    }
}
