/*
 * Checks device-facing SDK features from the game's side: the account card picture saved through
 * MediaStore, events sent to Adjust and Firebase, opening other apps, the permission guide and
 * PmTestActivity. Each test starts a GameServer, sets ANDROID_ID before GhSDK.init and builds the
 * game activity. NATIVE graphics mode lets the saved PNG be decoded and measured. stop resets
 * RxJavaPlugins, because one test swaps the io scheduler and the swap would otherwise last into
 * later tests.
 */
package com.selvalia.twsdk.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.other.PermissionFragment;
import com.selvalia.twsdk.unity.LogData;
import com.selvalia.twsdk.unity.WeGames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.sdk.ScreenShotHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import gameserver.GameServer;

import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pictures saved to the gallery, the reporters, other apps, the permission guide and the tester screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        // This is set before init because the tester test expects both the keyTest text and the
        // udid to begin with this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret").setAdjustToken("tok"));
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void theAccountCardIsSavedToTheGalleryAsAPicture() throws Exception {
        ShadowContentResolver resolver = shadowOf(game.getContentResolver());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The insert gets id 1, and that id's content URI is mapped to png, so the bytes the
        // helper writes are kept in memory.
        resolver.setNextDatabaseIdForInserts(1);
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        // the card is drawn at once, as a background thread may do before the next frame
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ScreenShotHelper.captureAccountScreenShot("9100001", "abcd1234");
        String saved = game.getString(R.string.wg_save_successfully);
        // The success toast is the sign that writing has finished; await polls until it is the
        // latest toast.
        assertEquals(saved, await(() -> saved.equals(ShadowToast.getTextOfLatestToast()) ? saved : null));
        // the card's views stand one below another, at the sizes and margins its binding sets
        Bitmap card = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertTrue(card.getWidth() >= UiConfig.getDp(285));
        assertTrue(card.getHeight() > UiConfig.getDp(22) + UiConfig.getDp(195) + UiConfig.getDp(18) + UiConfig.getDp(42) + UiConfig.getDp(25) + UiConfig.getDp(5));
        ContentValues inserted = resolver.getInsertStatements().get(0).getContentValues();
        // The name is SelvaLia_ plus digits, placed under Pictures/SelvaLia. IS_PENDING is 1 at
        // insert and set to 0 by the later update.
        assertTrue(inserted.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("SelvaLia_\\d+\\.png"));
        assertEquals("Pictures/SelvaLia", inserted.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals(1, (int) inserted.getAsInteger(MediaStore.Images.Media.IS_PENDING));
        // written, then shown to other apps
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.Images.Media.IS_PENDING));
    }

    @Test
    public void theGamesEventsReachAdjustAndFirebase() {
        // Only the Adjust and FA log tags are kept, so index 0 is the Adjust line and index 1 the
        // Firebase line, in call order. Adjust must log the token and the currency; Firebase logs
        // the event name with its partner parameters.
        LogData purchase = new LogData().addCallbackParameters("role_id", "r1").addPartnerParameters("purchase", "1");
        purchase.eventToken = "abc123";
        purchase.revenue = 1.5;
        purchase.currency = "TWD";
        WeGames.adjustLog(purchase);
        LogData level = new LogData().addPartnerParameters("level", "10");
        level.eventToken = "level_up";
        WeGames.firebaseLog(level);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Adjust") || item.tag.equals("FA")) {
                logged.add(item.msg);
            }
        }
        assertTrue(logged.toString(), logged.get(0).contains("abc123") && logged.get(0).contains("TWD"));
        assertEquals("Logging event: name=level_up, params={level=10;}", logged.get(1));
    }

    @Test
    public void otherAppsAreCheckedAndOpenedByTheirLinks() {
        // An app missing from the device reports false, and the game's own package reports true.
        assertFalse(WeGames.checkPackageInstalled(0, "jp.naver.line.android"));
        assertTrue(WeGames.checkPackageInstalled(0, game.getPackageName()));
        // The link is opened as an ACTION_VIEW intent whose data is the link itself.
        WeGames.openThirdPartyApp(0, "line://ti/p/@game");
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("line://ti/p/@game", opened.getDataString());
    }

    @Test
    public void thePermissionGuideListsItsStepsAndOpensTheSettings() {
        List<String> ran = new ArrayList<>();
        // on this device (Android 10 and later) saving pictures needs no permission
        EmptyFragmentActivity.runAfterCheck(game, () -> ran.add("saved"), R.string.gh_insufficient_permissions_to_save_failed);
        assertEquals(List.of("saved"), ran);

        // showFromActivity starts EmptyFragmentActivity. The test builds that activity from the
        // started intent and idles the looper so the guide fragment is attached before it is read.
        PermissionFragment.showFromActivity(game);
        FragmentActivity host = Robolectric.buildActivity(EmptyFragmentActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionFragment guide = (PermissionFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals(5, guide.headerAndFooterAdapter.getItems().size());
        guide.binding.agreeButton.performClick();
        // The agree button leads to the app management settings.
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
    }

    @Test
    public void theTesterScreenOpensOnlyWithItsKeywordAndItsStringFollowsTheDeviceKey() throws Exception {
        PmTestActivity closed = Robolectric.buildActivity(PmTestActivity.class, new Intent(game, PmTestActivity.class)).setup().get();
        assertTrue(closed.isFinishing());
        Intent keyed = new Intent(game, PmTestActivity.class).setData(android.net.Uri.parse("pmtest://" + PmTestActivity.KEYWORD));
        PmTestActivity tester = Robolectric.buildActivity(PmTestActivity.class, keyed).setup().get();
        assertFalse(tester.isFinishing());
        assertTrue(((TextView) tester.findViewById(R.id.keyTest)).getText().toString().endsWith("5e1fa0c2b3d49a87"));

        // saveAddString appends ab12 to the udid, giving ANDROID_ID followed by ab12. The new
        // value is awaited because it may arrive after the looper is idled.
        tester.saveAddString("ab12");
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> GhSDK.getUdid(game).endsWith("ab12") ? true : null);
        assertEquals("5e1fa0c2b3d49a87ab12", GhSDK.getUdid(game));
    }
}
