/*
 * Checks NGameActivity and the channel that NGameApplication creates. Messages for Unity show up
 * as printed UnitySendMessage lines, so System.out is captured into out before each test and
 * restored after. unity idles the main looper before reading, so posted messages are printed
 * first. Reflection on MsdkPlugin's private fields shows which listener and which context the
 * channel holds.
 */
package hk.com.selvalia.lan.plugin;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import app.sdk.user.GameSdk;
import app.sdk.user.LoginResult2;
import app.sdk.user.PayResult;
import app.sdk.user.SdkCallback;
import hk.com.selvalia.lan.sdk.channels.msdk.MsdkPlugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NGameActivityTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;
    private NGameActivity activity;

    @Before
    public void launch() {
        // The original stream is kept for restore, and autoflush keeps out current after each
        // println.
        stdout = System.out;
        System.setOut(new PrintStream(out, true));
        activity = Robolectric.buildActivity(NGameActivity.class).setup().get();
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    private String unity() {
        shadowOf(Looper.getMainLooper()).idle();
        return out.toString();
    }

    @Test
    public void applicationCreatesTheChannelNamedInTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NGameApplication);
        assertTrue(GameSdk.getInstance().getChannel() instanceof MsdkPlugin);
    }

    @Test
    public void initSdkHandsPluginListenerToTheChannelAndItsReportsReachUnity() throws Exception {
        // The callback targets are set before initSdk, so later reports know which object and
        // method to message.
        activity.setLoginCallback("GameManager", "OnLogin");
        activity.setPayCallback("GameManager", "OnPay");
        activity.initSdk();
        shadowOf(Looper.getMainLooper()).idle();
        Field listener = MsdkPlugin.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SdkCallback reported = (SdkCallback) listener.get(GameSdk.getInstance().getChannel());
        assertSame(PluginListener.getInstance(), reported);

        // The token "a b" reaches Unity as a+b in the JSON. The second check reads out directly
        // because unity() has already idled the looper.
        reported.onLoginResult(new LoginResult2(100, "a b", "open1", null));
        assertTrue(unity().contains("UnitySendMessage GameManager OnLogin "));
        assertTrue(out.toString().contains("\"token\":\"a+b\""));

        // A pay error other than 130 only shows a toast; 133 (processing) goes to the pay target.
        reported.onPayResult(new PayResult(131, null));
        assertFalse(unity().contains("OnPay"));
        assertNotEquals(null, ShadowToast.getTextOfLatestToast());
        reported.onPayResult(new PayResult(133, null));
        assertTrue(unity().contains("UnitySendMessage GameManager OnPay "));
    }

    @Test
    public void deviceAndAppQueriesComeFromTheDevice() {
        // The version name and code come from the package info. The UUID has 36 characters and is
        // the same on a second call.
        assertEquals("3.3.1", activity.getAppVersion());
        assertEquals(331, activity.getAppBuild());
        assertEquals(Build.VERSION.SDK_INT, activity.getSysVersion());
        String uuid = activity.getUUID();
        assertEquals(36, uuid.length());
        assertEquals(uuid, activity.getUUID());
        assertEquals(activity.getFilesDir().getAbsolutePath(), activity.getPersistentPath());
        assertFalse(activity.isAppInstalled("no.such.app"));
        assertTrue(activity.isAppInstalled(activity.getPackageName()));
    }

    @Test
    public void readFileSendsNameAndContentOfAnAsset() {
        // readFile returns the asset's content and also sends Unity the path and content joined by
        // |.
        String content = activity.readFile("config/game.json", "GameManager", "OnFile");
        assertTrue(content.startsWith("{"));
        assertTrue(unity().contains("UnitySendMessage GameManager OnFile config/game.json|" + content));
    }

    @Test
    public void permissionRequestAsksOnlyForWhatIsNotGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // READ_PHONE_STATE is already granted, so only MODIFY_AUDIO_SETTINGS is asked for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.GCloudSDKRequestBasePermissions();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS}, asked.requestedPermissions);
        // the base permissions granted, the channel is created; asked again with all granted, at once
        Field created = MsdkPlugin.class.getDeclaredField("mContext");
        created.setAccessible(true);
        // Until the base permissions are granted, the channel holds no context.
        assertNull(created.get(GameSdk.getInstance().getChannel()));
        shadowOf(app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Answering the request with the permissions granted makes the channel hold this activity.
        // A second activity with everything granted asks for nothing and sets itself on the
        // channel at once.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSame(activity, created.get(GameSdk.getInstance().getChannel()));
        NGameActivity again = Robolectric.buildActivity(NGameActivity.class).setup().get();
        again.GCloudSDKRequestBasePermissions();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertSame(again, created.get(GameSdk.getInstance().getChannel()));

        // The audio request likewise leaves out RECORD_AUDIO once it is granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.GCloudSDKRequestAudioPermission();
        assertFalse(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));
    }

    @Test
    public void removePolicyCacheRemovesOnlyItsKey() {
        SharedPreferences preferences = activity.getSharedPreferences("MSDK_POLICY_PREFERENCES", Context.MODE_PRIVATE);
        // commit writes at once, so the preferences are on file before removePolicyCache reads
        // them.
        preferences.edit().putBoolean("MSDK_POLICY_ALLOWED", true).putBoolean("MSDK_PERMISSION_CONFIRMED", true).commit();
        activity.removePolicyCache();
        assertFalse(preferences.contains("MSDK_POLICY_ALLOWED"));
        assertTrue(preferences.contains("MSDK_PERMISSION_CONFIRMED"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savePhotoWritesAJpeg() throws Exception {
        File png = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream fos = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        // a path that holds no picture saves nothing
        activity.SavePhoto(new File(activity.getCacheDir(), "missing.png").getPath());
        activity.SavePhoto(png.getPath());
        // Pictures are saved under Pictures/images in the app's external files dir, and the single
        // file shows that the missing path added nothing. The first bytes 0xFF 0xD8 are the JPEG
        // start marker, so the PNG was re-encoded.
        File[] saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertNull(activity.readTestConfig());
    }
}
