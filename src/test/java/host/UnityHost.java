/*
 * Holds a device's state for one run: the activity stack, the time waited that puts the device
 * clock ahead, any pending sign-in or permission screen, and the notifications and toast already
 * printed. Each calls-file line goes through call, which either acts as the player or the device,
 * or reflects into NGameActivity, the game server or a class of the SDK's unity package. After
 * every line, settle runs the main looper and the background pool until five rounds in a row are
 * quiet. Each round pops finished activities, routes started intents to a new activity, a sign-in
 * answer or a permission answer, and prints what appeared.
 */
package host;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import gallery.Gallery;
import gameserver.GameServer;
import graphserver.GraphServer;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: plays Android and the Unity game, which can't be had here. Robolectric
 * creates the Application named in the manifest; this launches the manifest's launcher activity,
 * then reads the calls file given as -Dcalls, one call a line, as the game's scripts make them:
 * "NGameActivity.method [json args]", "WeGames.method [json args]", and a player's "tap", "type",
 * "back" and "screen", the sign-in screens' "signin", the permission screen's "permissions", and
 * the device's "gallery" (a picture put in its photo gallery); README.md lists them all. It prints
 * each return value, each callback and the toasts, intents and notifications shown; UnityPlayer
 * prints what reaches Unity. The game's server stand-in starts first, and the SDK's gh.host points
 * at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The SDK's own packages are instrumented, so that the clock their code reads is the device's; all but
// app.databinding, whose CallTraceGuard keys on its caller's stack frame, which instrumentation would move.
@Config(shadows = UnityHost.DeviceBack.class, instrumentedPackages = {"account.", "agreement", "api.", "app.bind", "app.fragment.",
        "app.holder.", "app.interceptor.", "app.internal.", "app.net", "app.notice.", "app.pay.", "app.sdk.", "app.support.", "app.ui.",
        "callback", "com.cybera.", "com.echo.", "com.selvalia.", "com.vallera.", "gift.", "hk.com.selvalia.", "holder.", "lib.sdk.",
        "order.", "popwindow.", "qa.", "quanenix.", "sdk.core.", "storage.", "subscriptions.", "ui.", "user."})
public class UnityHost {
    /** Back finishes the screen through its own finish(), as on a device (Robolectric's skips it). */
    @Implements(Activity.class)
    public static class DeviceBack extends ShadowActivity {
        /**
         * The activity this shadow belongs to, injected by Robolectric.
         */
        @RealObject
        private Activity real;

        /**
         * Applies to every activity under this config; after finish, top() tears the activity down
         * at the next settle.
         */
        @Implementation
        protected void onBackPressed() {
            real.finish();
        }
    }

    // Namespace of the android: attributes that run reads from the platform manifest.
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    // Started once for the whole class; type's {code} lookups and server.<hook> lines use it.
    private static GameServer server;
    /** Runs the SDK's background (RxJava) work, so that settle sees when it is done. */
    private static final ScheduledThreadPoolExecutor background = new ScheduledThreadPoolExecutor(16);
    // The activity stack, bottom first; index 0 is the launcher activity, which receives
    // NGameActivity calls and which top() never pops.
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    // The last toast printed; settle compares by identity so each new toast prints once.
    private Toast toast;
    /** The time the player has waited ("wait"), which the device's wall clock is ahead by. */
    private long waited;
    // Notifications already printed; settle compares it with the manager's list to print those
    // posted and those gone.
    private final Set<Notification> notifications = new HashSet<>();
    // A 1 by 1 pixel canvas that the top window is drawn into each settle round; only the drawing
    // pass matters, not the pixels.
    private final Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    // Set when settle sees a sign-in screen started for a result and cleared by signIn; signInFrom
    // is the activity that receives the answer.
    private ShadowActivity.IntentForResult signIn;
    private Activity signInFrom;
    // The same for Android's permission screen, answered by permissions; permissionsFrom is the
    // activity whose last request named the same permissions.
    private ShadowActivity.IntentForResult permissionScreen;
    private Activity permissionsFrom;
    // Wall-clock ms of the last tap, used to space taps at least 510 ms apart.
    private long lastTap;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServer.start();
        GraphServer.start();
        // the device's clock is the machine's as the program starts
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Cancelled delayed tasks leave the queue at once; otherwise settle would still see them
        // there and could count the pool busy.
        background.setRemoveOnCancelPolicy(true);
        // All three RxJava schedulers map to this one pool, so work from any of them shows in
        // settle's active count and queue.
        Scheduler scheduler = Schedulers.from(background);
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> scheduler);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        // the device's own id, which a device has from its first start
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // the manifest's content providers, which Android creates as the process starts
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(app, PackageManager.GET_PROVIDERS).providers;
        // A null providers array, from a manifest that declares none, is treated as empty.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // the manifest's normal permissions, which Android grants at install (their levels are the platform manifest's)
        List<String> requested = Arrays.asList(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(app, PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The platform's own manifest, read from the system assets, declares each permission's
        // protectionLevel.
        XmlResourceParser platform = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml");
        for (int event = platform.next(); event != XmlPullParser.END_DOCUMENT; event = platform.next()) {
            // name is null for every event that is not a permission start tag, and
            // requested.contains(null) is false, so those events are skipped.
            String name = event == XmlPullParser.START_TAG && platform.getName().equals("permission") ? platform.getAttributeValue(ANDROID, "name") : null;
            // Only the base level is compared: signature|privileged masks to signature and is not
            // granted, while normal, which is 0, is.
            if (requested.contains(name) && (platform.getAttributeIntValue(ANDROID, "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(name);
            }
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app);
        // Gallery serves the MediaStore authority; its pictures list is what "gallery" lines add
        // to.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        start(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0), launcher);
        // Lines run in file order; blank lines and lines starting with # are skipped, and each
        // other line is echoed after "> " so the output follows the script.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                // ${now+N}: the device's time N ms from now, as a game computes a time to come
                Matcher now = Pattern.compile("\\$\\{now\\+(\\d+)}").matcher(line);
                // Only the first ${now+N} gives the value, but replaceAll puts that one value at
                // every match: with clock() at 1000000, "x ${now+5000}" becomes "x 1005000".
                call((now.find() ? now.replaceAll(String.valueOf(clock() + Long.parseLong(now.group(1)))) : line).trim());
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("! " + cause);
            }
            // Runs after failed lines too, so whatever the line set off before failing still
            // completes.
            settle();
        }
    }

    /** The activity below is paused while the new one is on top. */
    private void start(ResolveInfo info, Intent intent) throws Exception {
        // info must not be null: an intent that no activity resolves fails here, and the calling
        // line prints the error.
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).pause();
        }
        // Robolectric's setup takes the activity through create, start, postCreate, resume and
        // visible; settle then lets its startup work finish.
        activities.add(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /**
     * Finished activities end their lifecycle, taking the windows they left open (their dialogs)
     * with them as Android does, and the one below comes back.
     */
    private Activity top() throws Exception {
        // Pops finished activities from the top only, stopping at the first that is not finishing
        // and never removing index 0; a finished activity under a live one waits until it reaches
        // the top.
        for (int i = activities.size() - 1; i > 0 && activities.get(i).get().isFinishing(); i--) {
            Activity ended = activities.remove(i).pause().stop().destroy().get();
            // closeAll with the ended activity's token removes its leftover dialog windows from
            // WindowManagerGlobal, so topWindow no longer finds them.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            global.getClass().getMethod("closeAll", IBinder.class, String.class, String.class)
                    .invoke(global, Activity.class.getMethod("getActivityToken").invoke(ended), null, null);
            // The activity now on top is resumed, matching the pause that start gave it.
            activities.get(i - 1).resume();
        }
        return activities.get(activities.size() - 1).get();
    }

    private void call(String line) throws Exception {
        // The first space separates the command from its argument text; a line with no space has
        // an empty rest.
        String[] parts = line.split(" ", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                // a player taps no faster than twice a second (the SDK ignores quicker taps)
                Thread.sleep(Math.max(0, lastTap + 510 - System.currentTimeMillis()));
                lastTap = System.currentTimeMillis();
                // keepPace first lets the clock the SDK reads catch up with the wall time just
                // slept, so the SDK's own tap spacing sees the gap.
                keepPace(0);
                // as a finger does: the tap goes to the view under it that takes clicks
                View tapped = find(rest);
                // A row's click goes through its list, so the list's item click listener runs with
                // the row's position and id.
                if (tapped.getParent() instanceof AdapterView) {
                    // a row of a dialog's list
                    AdapterView<?> list = (AdapterView<?>) tapped.getParent();
                    int position = list.getPositionForView(tapped);
                    list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
                    return;
                }
                // Otherwise climb to the nearest clickable ancestor; the root view is clicked if
                // no view on the way is clickable.
                while (!tapped.isClickable() && tapped.getParent() instanceof View) {
                    tapped = (View) tapped.getParent();
                }
                tapped.performClick();
                return;
            case "permissions":
                // One answer per permission asked, separated by spaces, in the order of the
                // request.
                permissions(rest.split(" "));
                return;
            case "signin":
                // The service, then the answer: "cancel" or the account JSON, which may itself
                // contain spaces.
                String[] serviceAnswer = rest.split(" ", 2);
                signIn(serviceAnswer[0], serviceAnswer[1]);
                return;
            case "type":
                String[] idText = rest.split(" ", 2);
                // A field named with no text after it is set to empty.
                String text = idText.length > 1 ? idText[1] : "";
                // "{code <to>}": the verify code the player reads in the mail or SMS the server printed
                Matcher code = Pattern.compile("\\{code (.+)}").matcher(text);
                String typed = code.matches() ? server.lastCode(code.group(1)) : text;
                // as a keyboard types: only what the field's key listener takes (a number field's digits)
                EditText field = (EditText) find(idText[0]);
                // A key listener that is also an InputFilter filters the text; filter's null means
                // the text is taken whole, so "12a3" in a digits field becomes "123" while plain
                // text passes unchanged.
                CharSequence taken = field.getKeyListener() instanceof InputFilter
                        ? ((InputFilter) field.getKeyListener()).filter(typed, 0, typed.length(), new SpannedString(""), 0, 0) : null;
                field.setText(taken != null ? taken : typed);
                return;
            case "drag":
                drag(rest.split(" "));
                return;
            case "link":
                // Acts on the view with id webView in the top window.
                link((WebView) find("webView"), rest);
                return;
            case "start":
                // an intent from outside the app, as a tester sends it with "adb shell am start"
                Intent outside = Intent.parseUri(rest, 0).setPackage(RuntimeEnvironment.getApplication().getPackageName());
                start(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(outside, 0), outside);
                return;
            case "back":
                // top() first pops finished activities; with DeviceBack, back finishes this one,
                // and the next settle tears it down.
                top().onBackPressed();
                return;
            case "screen":
                print(topWindow(), "");
                return;
            case "gallery":
                // Put first in the list, ahead of pictures added earlier.
                Gallery.pictures.add(0, new File(rest).getAbsolutePath());
                return;
            case "wait":
                // the player waits: the device's clock goes on, the SDK's with it, and the alarms due go off
                waited += (long) (Double.parseDouble(rest) * 1000);
                // The clock the SDK reads then runs forward by the same amount, and what falls due
                // on the main looper meanwhile runs.
                keepPace(0);
                AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
                // Each alarm due by the device clock is cancelled before its PendingIntent is
                // sent, so a later wait does not fire it again.
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                    if (alarm.getTriggerAtMs() <= clock()) {
                        alarms.cancel(alarm.operation);
                        alarm.operation.send();
                    }
                }
                return;
        }
        // "server.<hook> [args]": the game server's side, such as time passing (GameServer's hooks)
        int dot = parts[0].indexOf('.');
        String target = parts[0].substring(0, dot);
        String name = parts[0].substring(dot + 1);
        // Arguments form one JSON array, such as WeGames.setRole ["s1","Hero","r1","0",null].
        JSONArray args = rest.isEmpty() ? new JSONArray() : new JSONArray(rest);
        // NGameActivity calls go to the bottom activity and server ones to the GameServer; any
        // other target is a class of the SDK's unity package named by the target, called
        // statically with a null receiver.
        Object receiver = target.equals("NGameActivity") ? activities.get(0).get() : target.equals("server") ? server : null;
        Class<?> cls = receiver != null ? receiver.getClass() : Class.forName("com.selvalia.twsdk.unity." + target);
        // Unity's AndroidJavaObject finds the activity's methods through JNI, package-private ones too
        List<Method> methods = new ArrayList<>(Arrays.asList(cls.getMethods()));
        // Declared methods of the class and its superclasses are added only for the activity, so
        // its private and package-private methods can be called; the server and static targets use
        // public methods only.
        for (Class<?> c = cls; receiver != null && receiver != server && c != Object.class; c = c.getSuperclass()) {
            methods.addAll(Arrays.asList(c.getDeclaredMethods()));
        }
        for (Method m : methods) {
            // The first method with this name, this many parameters and matching array shapes is
            // called; the next lines convert each JSON value to its parameter type.
            if (m.getName().equals(name) && m.getParameterCount() == args.length() && fits(m.getParameterTypes(), args)) {
                // Needed for the non-public methods gathered above.
                m.setAccessible(true);
                Object[] values = new Object[args.length()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = convert(m.getParameterTypes()[i], args.get(i));
                }
                Object result = m.invoke(receiver, values);
                // Only a non-void method prints its result, after "-> ", and a null result prints
                // as null.
                if (m.getReturnType() != void.class) {
                    System.out.println("-> " + result);
                }
                return;
            }
        }
        // Reached when no overload fits, naming the target, the method and the argument count.
        throw new NoSuchMethodException(target + "." + name + " with " + args.length() + " arguments");
    }

    /**
     * "drag <view> <x> <y>" or "drag <view> <view>": a finger presses the view's middle, moves to the
     * point of the screen or the other view's middle (looked up once the finger is down) and lets go.
     */
    private void drag(String[] args) throws Exception {
        View dragged = find(args[0]);
        View window = dragged.getRootView();
        int[] at = new int[2];
        dragged.getLocationOnScreen(at);
        // x1 and y1 start at the press point and are replaced once the down has been sent.
        float x0 = at[0] + dragged.getWidth() / 2f, y0 = at[1] + dragged.getHeight() / 2f, x1 = x0, y1 = y0;
        long down = SystemClock.uptimeMillis();
        // Eleven events: a down at step 0, moves at steps 1 to 9 and an up at step 10; f runs from
        // 1/9 to 1 over the moves and stays 1 for the up, so from (100, 200) to (280, 200) step 3
        // lands at x 160.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(step, 9) / 9f;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0));
            // Each step moves the looper 30 ms and sleeps 30 ms of wall time, so both clocks see a
            // finger moving for about a third of a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
            if (step == 0 && args.length > 2) {
                x1 = Float.parseFloat(args[1]);
                y1 = Float.parseFloat(args[2]);
            } else if (step == 0) {
                View target = find(args[1]);
                target.getLocationOnScreen(at);
                x1 = at[0] + target.getWidth() / 2f;
                y1 = at[1] + target.getHeight() / 2f;
            }
        }
        // a second after letting go, as the player looks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        dragged.getLocationOnScreen(at);
        // Prints where the dragged view ended up, or hidden if it no longer shows.
        System.out.println("  " + args[0] + (dragged.isShown() ? " at " + at[0] + "," + at[1] : " hidden"));
    }

    /**
     * "link <url>": the page in the web view follows a link, as a player's tap on it does. The web
     * view's client decides first; a page it lets through is loaded (asked of its server with the
     * headers it was loaded with, as a device's web view does), and each page shown enters the web
     * view's history (which back and forward walk).
     */
    private static void link(WebView web, String url) throws Exception {
        String before = web.getUrl();
        // loadUrl runs only when the client did not take the link and did not itself move the web
        // view to another page.
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url) && Objects.equals(before, web.getUrl())) {
            web.loadUrl(url);
        }
        String after = web.getUrl();
        if (!Objects.equals(before, after)) {
            // On the first move the starting page enters history too, so back has a page to return
            // to.
            if (web.copyBackForwardList().getSize() == 0) {
                shadowOf(web).pushEntryToHistory(before);
            }
            shadowOf(web).pushEntryToHistory(after);
            // Only http and https pages are fetched, once, with the last extra headers; only the
            // status is read, never the body.
            if (after.startsWith("http")) {
                HttpURLConnection page = (HttpURLConnection) new URL(after).openConnection();
                Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
                if (headers != null) {
                    headers.forEach(page::setRequestProperty);
                }
                page.getResponseCode();
                page.disconnect();
            }
        }
    }

    /** The device's wall clock: the machine's, ahead by the time waited. */
    private long clock() {
        return System.currentTimeMillis() + waited;
    }

    /**
     * Runs the main looper on (at least the given ms) until the clock the SDK's code reads (Robolectric's,
     * in its instrumented packages) has caught up with the device's; what falls due meanwhile runs.
     */
    private void keepPace(long atLeast) {
        // ShadowSystem.currentTimeMillis is the time instrumented code reads; idling for the gap
        // brings it up to clock(), or by atLeast when it is already there, so after "wait 2"
        // keepPace(0) idles about 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(atLeast, clock() - ShadowSystem.currentTimeMillis())));
    }

    /** Of overloads with as many parameters, the one whose arrays the JSON arrays match. */
    private static boolean fits(Class<?>[] types, JSONArray args) throws Exception {
        // JSON null fits any parameter and an interface takes anything, since it becomes a
        // callback proxy; otherwise an array parameter needs a JSON array and any other parameter
        // needs a non-array.
        for (int i = 0; i < types.length; i++) {
            Object json = args.get(i);
            if (json != JSONObject.NULL && !types[i].isInterface() && types[i].isArray() != json instanceof JSONArray) {
                return false;
            }
        }
        return true;
    }

    private static Object convert(Class<?> type, Object json) throws Exception {
        if (type.isInterface()) {
            // Any interface parameter becomes a proxy, whatever JSON stood in its place; each call
            // on it prints its name and arguments and returns null.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                if (method.getDeclaringClass() == Object.class) {
                    // Object's methods are answered so the proxy works in sets and in logs: equals
                    // by identity, hashCode 0, toString the interface's simple name.
                    return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : type.getSimpleName();
                }
                System.out.println("callback " + type.getSimpleName() + "." + method.getName() + " " + (a == null ? "" : Arrays.deepToString(a)));
                return null;
            });
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            // an object the game builds, such as a LogData
            return new Gson().fromJson(json.toString(), type);
        }
        // JSON numbers may come as Integer, Long or Double, so each goes through Number to the
        // type the parameter asks for.
        if (type == byte.class) return ((Number) json).byteValue();
        if (type == int.class || type == Integer.class) return ((Number) json).intValue();
        if (type == long.class || type == Long.class) return ((Number) json).longValue();
        if (type == float.class || type == Float.class) return ((Number) json).floatValue();
        if (type == double.class || type == Double.class) return ((Number) json).doubleValue();
        // A boolean passes through as the Boolean the JSON parser made.
        if (type == boolean.class || type == Boolean.class) return json;
        // Arrays convert element by element with the component type, so [[1,2],[3]] fills an
        // int[][].
        if (type.isArray()) {
            JSONArray array = (JSONArray) json;
            Object out = Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(out, i, convert(type.getComponentType(), array.get(i)));
            }
            return out;
        }
        // Anything else, strings included, becomes its text, so a JSON 5 passed to a String
        // parameter becomes "5".
        return json.toString();
    }

    /**
     * Runs the main looper, its clock keeping pace with the time spent, and lets background work
     * finish (work due within a few seconds counts), then starts any activity asked for.
     */
    private void settle() throws Exception {
        // Ends after five quiet rounds in a row, or after 500 rounds in any case; each round
        // sleeps 20 ms, so a screen that never goes quiet still lets the run go on after at least
        // 10 s.
        for (int quiet = 0, round = 0; quiet < 5 && round < 500; round++) {
            // busy is judged before this round's work: pending main looper messages, a running
            // pool task, or a queued task due within 5 s; tasks due later do not hold settle.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || background.getActiveCount() > 0
                    || background.getQueue().stream().anyMatch(task -> ((Delayed) task).getDelay(TimeUnit.SECONDS) < 5);
            keepPace(20);
            // a frame is drawn, which moves what scrolls (a pager turning its page)
            topWindow().draw(frame);
            Intent next = null;
            // Called for what it does along the way: it pops and tears down finished activities.
            top();
            // an activity's window has the focus while no window lies over it, as the window manager gives it
            for (ActivityController<? extends Activity> a : activities) {
                View decor = a.get().getWindow().getDecorView();
                // Focus changes only when it disagrees with being the top window, so each activity
                // gets one change per transition.
                if (decor.hasWindowFocus() != (decor == topWindow())) {
                    a.windowFocusChanged(!decor.hasWindowFocus());
                }
            }
            for (ActivityController<? extends Activity> a : new ArrayList<>(activities)) {
                Intent started = shadowOf(a.get()).getNextStartedActivity();
                if (started != null) {
                    next = started;
                }
            }
            // The application's queue is read only when no activity started anything this round.
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The for-result record is peeked, not taken, so it is used up only when it is the
            // same intent and one of the two screens below applies.
            ShadowActivity.IntentForResult forResult = next == null ? null : shadowOf(top()).peekNextStartedActivityForResult();
            // Permission requests are told apart by Android's request-permissions action.
            if (forResult != null && forResult.intent == next && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // Android's permission screen: a "permissions" line gives the player's answers
                permissionScreen = shadowOf(top()).getNextStartedActivityForResult();
                String[] names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                // If several activities asked for the same permissions, the one latest in the
                // stack is answered.
                for (ActivityController<? extends Activity> a : activities) {
                    // the screen answers the activity that asked (the game's, under the SDK's screens)
                    ShadowActivity.PermissionsRequest request = shadowOf(a.get()).getLastRequestedPermission();
                    if (request != null && Arrays.equals(request.requestedPermissions, names)) {
                        permissionsFrom = a.get();
                    }
                }
                System.out.println("permission screen " + String.join(" ", names));
            } else if (forResult != null && forResult.intent == next && forResult.requestCode >= 0) {
                // a sign-in screen (Google's, Facebook's): a "signin" line gives its answer
                signIn = shadowOf(top()).getNextStartedActivityForResult();
                signInFrom = top();
                System.out.println("sign-in screen " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction()));
            } else if (next != null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (info != null && info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    start(info, next);
                } else {
                    System.out.println("intent " + describe(next));
                }
            }
            // A started intent keeps the round busy, so a new screen gets quiet rounds of its own.
            busy |= next != null;
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            for (Notification posted : shown) {
                // add is false for a notification already printed, so each one prints once until
                // it is gone.
                if (notifications.add(posted)) {
                    System.out.println("notification \"" + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                            + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
                }
            }
            for (Notification gone : new ArrayList<>(notifications)) {
                if (!shown.contains(gone) && notifications.remove(gone)) {
                    System.out.println("notification gone \"" + gone.extras.getCharSequence(Notification.EXTRA_TITLE) + "\"");
                }
            }
            // An identity check: a new toast prints even when its text repeats the last one.
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast " + ShadowToast.getTextOfLatestToast());
            }
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** An intent with what it carries (the intent a chooser offers, in its turn). */
    private static String describe(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return intent.toString();
        }
        StringBuilder carried = new StringBuilder();
        // Extras print sorted by key, and a nested intent is described the same way, so the output
        // is the same from run to run.
        for (String key : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            carried.append(carried.length() == 0 ? "" : ", ").append(key).append('=')
                    .append(value instanceof Intent ? describe((Intent) value) : value);
        }
        return intent + " {" + carried + "}";
    }

    /**
     * Answers the sign-in screen the SDK opened, as that screen does: with the account the player
     * chose (its fields as JSON) or "cancel". Google's screen hands back the signed-in account;
     * Facebook's hands back an access token, and its Graph server (stubs/graphserver) then tells the account.
     */
    private void signIn(String service, String answer) throws Exception {
        Intent data = new Intent();
        boolean cancel = answer.equals("cancel");
        if (service.equals("google")) {
            if (!cancel) {
                // The account gets an expiry one hour from now, in seconds, and an empty scopes
                // list; its id also fills the identifier field below.
                JSONObject account = new JSONObject(answer).put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                        .put("grantedScopes", new JSONArray());
                account.put("obfuscatedIdentifier", account.getString("id"));
                // zab is given the account JSON, and what it returns goes in the
                // googleSignInAccount extra.
                data.putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()));
            }
            // Cancelling sends SIGN_IN_CANCELLED with no account; otherwise RESULT_SUCCESS goes
            // with the account.
            data.putExtra("googleSignInStatus", cancel ? new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED) : Status.RESULT_SUCCESS);
        } else {
            // The login request the SDK packed into the screen's intent is read back, so the
            // result refers to that same request.
            LoginClient.Request request = signIn.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            // as Facebook's screen answers, a cancel too: with its result
            if (cancel) {
                data.putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createCancelResult(request, "canceled"));
            } else {
                GraphServer.account = answer;
                String id = new JSONObject(answer).getString("id");
                // The token is "token-" plus the account id, so id 42 gives "token-42", and it
                // grants the permissions the request asked for.
                AccessToken token = new AccessToken("token-" + id, FacebookSdk.getApplicationId(), id, request.getPermissions(),
                        null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
                data.putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
            }
        }
        // The answer goes to the activity that was on top when the screen opened, for the screen's
        // own intent; signIn is then cleared so a later screen can be recorded.
        shadowOf(signInFrom).receiveResult(signIn.intent, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        signIn = null;
    }

    /**
     * Answers Android's permission screen as the player does, one answer a permission asked: "grant",
     * "deny" (the app may ask again) or "deny-forever" (denied with "don't ask again").
     */
    private void permissions(String[] answers) {
        // Cleared at once, so each permission screen is answered only once.
        Intent screen = permissionScreen.intent;
        permissionScreen = null;
        String[] names = screen.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Entries start at 0, which is PERMISSION_GRANTED, so only denials need writing.
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (answers[i].equals("grant")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names[i]);
                results[i] = PackageManager.PERMISSION_DENIED;
            }
            // Only "deny" sets the rationale flag, so the SDK may explain and ask again; "grant"
            // and "deny-forever" leave it false.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(names[i], answers[i].equals("deny"));
        }
        shadowOf(permissionsFrom).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @SuppressWarnings("unchecked")
    private View topWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        List<View> views = (List<View>) global.getMethod("getWindowViews").invoke(instance);
        // With no window added yet, the top activity's decor view is used.
        if (views.isEmpty()) {
            return top().getWindow().getDecorView();
        }
        // a dialog an activity shows as it starts is added before the activity's window, yet lies over it
        View last = views.get(views.size() - 1);
        // The last window gives way to any window with its token and a type above
        // TYPE_BASE_APPLICATION, which is 1, such as a dialog at 2; the last such window in the
        // list wins.
        for (View view : views) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            if (params.token == ((WindowManager.LayoutParams) last.getLayoutParams()).token && params.type > WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                last = view;
            }
        }
        return last;
    }

    /**
     * By id name, "outer/inner" for a view inside another (an included form field), "list/2" for the
     * third child of a view (a list row), or by text.
     */
    private View find(String key) throws Exception {
        View found = topWindow();
        for (String name : key.split("/")) {
            if (name.matches("\\d+")) {
                // A number segment picks a child by index and must lead to a shown view, else the
                // path fails.
                found = found instanceof ViewGroup ? ((ViewGroup) found).getChildAt(Integer.parseInt(name)) : null;
                if (found == null || !found.isShown()) {
                    found = null;
                    break;
                }
                continue;
            }
            // getIdentifier gives 0 for an unknown name, which ends the path and sends the whole
            // key to the text search.
            int id = found.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
            // the first on the screen (a pager's pages each have one), else one the player scrolls to
            View on = id == 0 ? null : withId(found, id, view -> view.getGlobalVisibleRect(new Rect()));
            // A view with the id that is at least partly visible on screen wins; else the first
            // shown one, even if it is scrolled out of sight.
            found = on != null || id == 0 ? on : withId(found, id, view -> true);
            if (found == null) {
                break;
            }
        }
        if (found == null) {
            // The text search uses the whole key, slashes included, from the top window.
            found = findByText(topWindow(), key);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + key);
        }
        // off the screen in a scrolling view, it is scrolled to, as the player does
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        return found;
    }

    /** The first view with this id that the player sees and that is as asked; a hidden one is out of reach. */
    private static View withId(View view, int id, Predicate<View> asked) {
        // A view is tested before its children, so an outer view wins over an inner one with the
        // same id.
        if (view.getId() == id && view.isShown() && asked.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withId(((ViewGroup) view).getChildAt(i), id, asked);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findByText(View view, String text) {
        // A view that is not VISIBLE ends the search of its subtree, and the text must equal the
        // whole label.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        // Invisible and gone views, and everything under them, are left out of the printed tree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids not defined in resources, such as ones generated
            // at run time; those views print without an id.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A pager prints its current page and its page count instead of text; a pager with no
        // adapter counts 0 pages.
        if (view instanceof ViewPager) {
            PagerAdapter pages = ((ViewPager) view).getAdapter();
            text = " page " + ((ViewPager) view).getCurrentItem() + " of " + (pages == null ? 0 : pages.getCount());
        }
        if (view.isSelected()) {
            text += " (selected)";
        }
        if (view instanceof WebView) {
            // the page the web view shows, and the headers it was asked for with
            Map<String, String> headers = shadowOf((WebView) view).getLastAdditionalHttpHeaders();
            text = " " + ((WebView) view).getUrl() + (headers == null || headers.isEmpty() ? "" : " " + headers);
        }
        // Two spaces per level: the root prints two spaces in, its children four.
        System.out.println("  " + indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
