/*
 * Drives the share and notification calls of WeGames and checks what reaches the system: intents
 * started on the game activity, posted notifications and scheduled alarms. callBack writes each
 * share outcome into heard as text, so a test compares the whole list at once. png makes an 8 by 8
 * picture for content. facebook and shown read the next started intent and the posted
 * notifications.
 */
package com.selvalia.twsdk.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.unity.UnityShareCallBack;
import com.selvalia.twsdk.unity.WeGames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing to LINE, Facebook and the share sheet, and the local notifications. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndNotificationTest {
    private GameServer server;
    private Activity game;
    private final List<String> heard = new ArrayList<>();
    /**
     * Success lines carry the shared message, so an empty message reads as "success " with a
     * trailing space.
     */
    private final UnityShareCallBack callBack = new UnityShareCallBack() {
        @Override
        public void onSuccess(String message) {
            heard.add("success " + message);
        }

        @Override
        public void onCancel() {
            heard.add("cancel");
        }

        @Override
        public void onError(String message) {
            heard.add("error " + message);
        }
    };

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        // start blocks until the CDN notice data has arrived, so tests do not race the fetch made
        // at init.
        assertNotNull(await(() -> GhSDK.getInstance().getCdnAbout().noticeData));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void lineGetsTheTextOrThePicture() {
        // LINE shares target the LINE package with ACTION_SEND and carry the text as EXTRA_TEXT.
        WeGames.lineShareText(0, "Join me!");
        Intent text = shadowOf(game).getNextStartedActivity();
        assertEquals("jp.naver.line.android", text.getPackage());
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("Join me!", text.getStringExtra(Intent.EXTRA_TEXT));

        WeGames.lineShareImage(0, png());
        Intent picture = shadowOf(game).getNextStartedActivity();
        assertEquals("image/*", picture.getType());
        assertNotNull(picture.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void facebookGetsTheLinkTheGamesPageOrTheMediaAndTheGameHears() {
        // Each Facebook share reports onSuccess with what was shared: the link, server.url() plus
        // web/share, the media URLs joined by a newline, and an empty message for pictures.
        WeGames.fbShareLink("https://game.example/news", callBack);
        assertEquals("https://game.example/news", facebook().getStringExtra(Intent.EXTRA_TEXT));
        WeGames.fbShareGh(callBack);
        assertEquals(server.url() + "web/share", facebook().getStringExtra(Intent.EXTRA_TEXT));
        WeGames.fbShareMedia(new String[]{"https://game.example/a.png", "https://game.example/b.mp4"}, new String[]{"image", "video"}, callBack);
        assertEquals("https://game.example/a.png\nhttps://game.example/b.mp4", facebook().getStringExtra(Intent.EXTRA_TEXT));
        // This overload takes pictures in fixed slots. Two filled slots give ACTION_SEND_MULTIPLE
        // with two stream URIs, and the null slots add nothing.
        WeGames.fbShareMedia(null, null, png(), null, png(), null, null, null, null, null, null, callBack);
        Intent pictures = facebook();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, pictures.getAction());
        assertEquals(2, pictures.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(List.of("success https://game.example/news", "success " + server.url() + "web/share",
                "success https://game.example/a.png\nhttps://game.example/b.mp4", "success "), heard);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShareWithNothingInItOpensNothingAndTheGameHearsTheError() {
        // Bytes that are no picture, a path to no file and empty arrays start no intent. Only the
        // Facebook call reports an error, because the LINE calls take no callback.
        WeGames.lineShareImage(0, new byte[]{1, 2, 3});
        WeGames.lineShareImage(0, "no/such/picture.png");
        WeGames.fbShareMedia(new String[0], new String[0], callBack);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(List.of("error nothing to share"), heard);
    }

    @Test
    public void theShareSheetOffersTheTitleTextLinksAndPictures() {
        // The chooser wraps the share. Links come before the text in EXTRA_TEXT, joined by a
        // newline, and the png goes in as the stream.
        WeGames.justSendShare("Victory", "I won!", new String[]{"https://game.example/news"}, png(), null, null, null, null, null, null, null, null);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Victory", offered.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://game.example/news\nI won!", offered.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(offered.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aNotificationShowsNowOrWhenItsAlarmGoesOff() {
        assertTrue(WeGames.isNotificationEnabled());
        // Time 0 posts the notification at once under id 1.
        WeGames.sendNotification("Daily gift", "Ready", 0, 1, null);
        assertEquals("Daily gift", shown().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // two for later, each keeping its own texts
        long now = System.currentTimeMillis();
        // Times in the future set RTC_WAKEUP alarms and post nothing yet. Running
        // NotificationReceiver on each alarm's saved intent then posts it with the texts given
        // when it was scheduled.
        WeGames.sendNotification("Energy", "Full again", now + 60000, 2, null);
        WeGames.sendNotification("Guild", "Battle soon", now + 120000, 3, png());
        assertEquals(1, shown().size());
        AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            new NotificationReceiver().onReceive(game, shadowOf(alarm.operation).getSavedIntent());
        }
        List<String> titles = new ArrayList<>();
        for (Notification notification : shown()) {
            titles.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("Daily gift: Ready", "Energy: Full again", "Guild: Battle soon")));

        // Cancelling id 1 removes only that notification; id 0 removes the two that remain.
        WeGames.cancelNotification(1);
        assertEquals(2, shown().size());
        WeGames.cancelNotification(0);
        assertEquals(0, shown().size());
    }

    // when a notification shows

    @Test
    public void aPastTimeShowsAtOnceAndNothingShowsWhenNotificationsAreOffOrEmpty() {
        NotificationManager manager = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // A time already past posts at once instead of setting an alarm.
        WeGames.sendNotification("Late", "Past time", System.currentTimeMillis() - 1000, 5, null);
        assertEquals(1, shown().size());
        // An empty title and text post nothing.
        WeGames.sendNotification("", "", 0, 6, null);
        assertEquals(1, shown().size());
        // Once notifications are disabled, isNotificationEnabled reports false and sending posts
        // nothing.
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(WeGames.isNotificationEnabled());
        WeGames.sendNotification("Off", "Not shown", 0, 7, null);
        assertEquals(1, shown().size());
    }

    private List<Notification> shown() {
        NotificationManager manager = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private Intent facebook() {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals("com.facebook.katana", intent.getPackage());
        return intent;
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 has no effect here, since PNG is lossless.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
