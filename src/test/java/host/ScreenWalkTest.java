/*
 * Drives the SDK's login flow and float menu by dispatching real down and up events, not
 * performClick, and asserts each control actually takes the touch. Each step waits for the named
 * control in the topmost window, checks it is laid out and fully on screen, taps the middle of its
 * window and follows ViewGroup's touch targets to see which view took the finger. Setup starts the
 * game server, calls LoginJobsTest.forget, sets the device id and the Facebook provider, and
 * launches the game activity. screens then grows with every activity asked for, which window()
 * builds and uses to skip the windows of finishing screens.
 */
package host;

import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.selvalia.twsdk.business.home.LoginJobsTest;
import com.selvalia.twsdk.unity.UnityStateCallBack;
import com.selvalia.twsdk.unity.WeGames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import gameserver.GameServer;
import hk.com.selvalia.lan.plugin.NGameActivity;

/**
 * The player's ways in, walked by touch from the program's start on a phone of 360 by 740 dp: each
 * control touched has a size, lies on the screen and takes the finger's touch itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    /**
     * Started before and stopped after each test, so no test shares it with another.
     */
    private GameServer server;
    /**
     * Every activity built so far, the game's first; window() appends the ones asked for and never
     * removes finished ones, since it needs them to recognise their windows' tokens.
     */
    private final List<Activity> screens = new ArrayList<>();
    /**
     * What the SDK handed the game, in order: the data on success, or "error " plus the message on
     * failure.
     */
    private final List<String> answers = new ArrayList<>();
    private final UnityStateCallBack toGame = new UnityStateCallBack() {
        @Override
        public void onSuccess(String data) {
            answers.add(data);
        }

        @Override
        public void onError(String message) {
            answers.add("error " + message);
        }
    };

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        LoginJobsTest.forget();
        // A fixed Android id in secure settings, put there before the activity starts so the SDK
        // reads it from its first call.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.selvalia.twsdk.FacebookInitProvider");
        screens.add(Robolectric.buildActivity(NGameActivity.class).setup().get());
    }

    @After
    public void stop() {
        server.stop();
        LoginJobsTest.forget();
    }

    @Test
    public void theLoginScreensAndTheFloatMenuAreReachedByTouch() throws Exception {
        WeGames.init("{\"gameCode\":\"demo\",\"gameSecret\":\"s3cret\",\"webClientId\":\"web\"}");
        WeGames.login(toGame);
        // the notice first; its cross closes it and the first-login screen shows
        touch("closeButton");
        // the agreement's privacy link opens its tabs; the other tab, then back
        touch("Privacy policy");
        touch("nextButton");
        touch("backIcon");
        // a new guest: its credentials card, then the game
        touch("guestCreateButton");
        touch("button1");
        // Passes once the first answer reaches the game after the guest login; a null from await
        // fails the test.
        assertNotNull(await(() -> answers.isEmpty() ? null : answers.get(0)));
        // the float ball opens its menu; its rows open the user center and customer service
        WeGames.setRole("s1", "Hero", "r1", "0", toGame);
        WeGames.showFloatButton("RIGHT_BOTTOM");
        touch("cover_container");
        touch("My account");
        touch("backIcon");
        touch("Contact support");
        touch("backIcon");
        touch("closeIcon");
    }

    /** The top window: the latest dialog or screen the SDK opened. */
    private View topWindow() {
        // Wraps window()'s checked reflection exceptions so that topWindow can be called inside
        // await's lambda.
        try {
            return window();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private View window() throws Exception {
        // the screens asked for, from the app or from a screen, start
        List<Intent> asked = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so draining the application's
        // queue launches each requested screen once.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            asked.add(next);
        }
        // Then each known screen's own queue; screens built below are appended after this loop and
        // are drained on a later call.
        for (Activity screen : screens) {
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                asked.add(next);
            }
        }
        for (Intent next : asked) {
            screens.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
        // WindowManagerGlobal is a hidden platform class, reached by reflection; getWindowViews
        // lists every window's root view in the order the windows were added.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        List<View> windows = (List<View>) global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null));
        // a closed screen's windows are gone, as on a device
        for (int i = windows.size() - 1; i > 0; i--) {
            IBinder token = ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).token;
            if (screens.stream().noneMatch(screen -> screen.isFinishing() && screen.getWindow().getAttributes().token == token)) {
                return windows.get(i);
            }
        }
        return windows.get(0);
    }

    /**
     * A finger's tap on the middle of the view with this id name or text, once it shows: it must have a
     * size, lie on the screen, and be the view (or inside the view) that the touch presses.
     */
    private void touch(String name) throws Exception {
        // once it shows and is laid out; else as it stands
        View laidOut = await(() -> {
            // The top window is looked up again on every poll, since a new dialog or screen may
            // appear while waiting.
            View found = find(topWindow(), name);
            return found != null && found.getWidth() > 0 && found.getHeight() > 0 ? found : null;
        });
        // If await gave up, the view is fetched once more as it stands, so the asserts below
        // report why: absent, zero size or off screen.
        View view = laidOut != null ? laidOut : find(topWindow(), name);
        assertNotNull("no view " + name, view);
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The view's bounds in screen pixels; at xhdpi the 360 by 740 dp screen is 720 by 1480 px,
        // and the bounds must lie wholly inside it.
        Rect onScreen = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        int width = view.getResources().getDisplayMetrics().widthPixels, height = view.getResources().getDisplayMetrics().heightPixels;
        assertTrue(name + " at " + onScreen + " is off the screen", new Rect(0, 0, width, height).contains(onScreen));
        View window = view.getRootView();
        int[] windowAt = new int[2];
        window.getLocationOnScreen(windowAt);
        // Touch coordinates are relative to the window, so its screen offset is subtracted: a view
        // centred at (360, 700) in a dialog placed at (40, 300) gets the event at (320, 400).
        float x = onScreen.centerX() - windowAt[0], y = onScreen.centerY() - windowAt[1];
        long down = SystemClock.uptimeMillis();
        // Only the down is sent before the check, because ViewGroup keeps mFirstTouchTarget only
        // while a gesture is in progress; the up would clear it.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // the view that took the finger: the deepest touch target from the window down
        View taker = window;
        // mFirstTouchTarget is a private ViewGroup field naming the child that accepted the down;
        // following its child field level by level ends at the deepest view that took the finger,
        // stopping at a plain View or a group with no target.
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        for (Object target; taker instanceof ViewGroup && (target = first.get(taker)) != null; ) {
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            taker = (View) child.get(target);
        }
        // it, a view inside it, or what holds it up to the first that takes clicks
        boolean reached = false;
        // Reached when the view is the taker or one of its ancestors, so a touch taken by a child
        // inside the named view counts.
        for (View up = taker; up != null && !reached; up = parent(up)) {
            reached = up == view;
        }
        // Otherwise climb from the view through non-clickable parents; reached if one of them took
        // the touch, so a label inside a clickable row counts. The climb stops at the first
        // clickable view, which is checked too.
        for (View up = view; !reached && !up.isClickable() && parent(up) != null; ) {
            up = parent(up);
            reached = up == taker;
        }
        // 50 ms of looper time between down and up keeps this a tap, far short of a long press,
        // while what the down posted gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Asserted only after the up is sent, so the gesture is always completed and no view is
        // left holding a touch.
        assertTrue(name + " is not reached by a touch", reached);
        // the SDK takes no second tap within half a second
        for (long end = System.currentTimeMillis() + 510; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static View parent(View view) {
        // Null for the root view, whose parent is the ViewRootImpl rather than a View.
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** The first shown view with this id name or this text. */
    private static View find(View root, String name) {
        // getIdentifier gives 0 when no id has this name, so a label such as "Privacy policy" then
        // matches by text alone.
        int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        // The search is depth-first in child order, so the earliest match in that order wins,
        // whether it matched by id or by text.
        return find(root, view -> (id != 0 && view.getId() == id) || (view instanceof TextView && name.contentEquals(((TextView) view).getText())));
    }

    private static View find(View view, Predicate<View> wanted) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
