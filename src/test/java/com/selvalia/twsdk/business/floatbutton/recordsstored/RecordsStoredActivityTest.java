/*
 * Checks the stored-value records screen end to end against a local GameServer. It is refused
 * without a login and without a role. A Google purchase is then made through GhSDK.pay with a
 * scripted BillingClient, and the test waits for the server to record it. Finally it opens the
 * screen and reads the eight table rows for that order: time, order id, server, role, payment
 * method, amount, item and status. It also checks that the list really lays out eight children and
 * that a guest's header shows the guest id with no grade row.
 */
package com.selvalia.twsdk.business.floatbutton.recordsstored;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.pay.IPayChannel;
import com.selvalia.twsdk.pay.PurchaseData;
import com.selvalia.twsdk.util.DialogUtils;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api.GuestApi;
import gameserver.GameServer;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stored-value records: the player's orders on the game server, eight rows each. */
@RunWith(RobolectricTestRunner.class)
public class RecordsStoredActivityTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        // Clears purchases the BillingClient double kept from an earlier test, so only this test's
        // purchase reaches the server.
        BillingClient.forgetPurchases();
        // DialogUtils keeps the last loading dialog: one an earlier test left open is closed first.
        DialogUtils.hideProgressDialog();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theRecordsListThePlayersPaidOrders() throws InterruptedException {
        // Only a logged-in player with a role gets the screen.
        RecordsStoredActivity.start(game);
        // With nothing logged in, start() shows a toast and starts no activity.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(game.getString(R.string.gh_login_first), ShadowToast.getTextOfLatestToast());

        // Logs in as a new guest; saving the guest data as well lets the screen show the guest id
        // in its header.
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLeadCountData(guest);
        AccountDataSave.make().saveLoginData(login.data);
        RecordsStoredActivity.start(game);
        assertNull(shadowOf(game).getNextStartedActivity());
        // A login without a role is still refused, with a different toast.
        assertEquals(game.getString(R.string.gh_set_role_first), ShadowToast.getTextOfLatestToast());
        // The role's server code s1 appears on the screen as "Server 1" and its role name as
        // "Hero".
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setCurrentServerCode("s1").setCurrentRoleId("r1").setCurrentRoleName("Hero"));
        // Arms the BillingClient double so that the next purchase flow succeeds without any user
        // interaction.
        BillingClient.payNextPurchaseFlow();
        List<PurchaseData> paid = new ArrayList<>();
        IPayChannel.PayBean gems = new IPayChannel.PayBean();
        gems.productId = "gem_330";
        // CallBack is implemented with a dynamic proxy so that only onPaySuccess needs handling.
        // Every other method is ignored and returns null. The PurchaseData it receives supplies
        // the order id that the screen must show.
        GhSDK.getInstance().pay(gems, (IPayChannel.CallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IPayChannel.CallBack.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onPaySuccess")) {
                        paid.add((PurchaseData) args[0]);
                    }
                    return null;
                }));
        // The condition lambda returns null until it holds; the test then waits until the server
        // has taken exactly one Google payment report.
        await(() -> server.count("payment/google") == 1 ? true : null);

        RecordsStoredActivity.start(game);
        Intent intent = shadowOf(game).getNextStartedActivity();
        RecordsStoredActivity records = Robolectric.buildActivity(RecordsStoredActivity.class, intent).setup().get();

        // Rows arrive asynchronously after the screen loads the orders, so the test waits for all
        // eight rows of the one order.
        await(() -> records.headerAndFooterAdapter.getItems().size() == 8 ? true : null);
        List<String> rows = new ArrayList<>();
        for (Object item : records.headerAndFooterAdapter.getItems()) {
            TableItemViewHolder.Data row = (TableItemViewHolder.Data) item;
            rows.add(row.title + ": " + row.content);
        }
        // Only the time row's format is checked, since its value depends on when the order was
        // made.
        assertTrue(rows.get(0), rows.get(0).matches("Time: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Amount, item text and status come from the test server's product gem_330; the order id
        // must match the one the pay callback received.
        assertEquals(List.of("Order: " + paid.get(0).orderId, "Server: Server 1", "Character name: Hero", "Payment method: google",
                "Amount: 150", "Item: 300 + bonus 30", "Status: Succeeded"), rows.subList(1, 8));
        assertEquals(View.VISIBLE, records.binding.recordsList.getVisibility());
        // the list lays its rows out on the screen
        records.binding.recordsList.measure(0, 0);
        records.binding.recordsList.layout(0, 0, 320, 2000);
        assertEquals(8, records.binding.recordsList.getChildCount());
        // A guest has no member profile, so no grade row; the guest id heads the table.
        assertEquals(View.GONE, records.binding.inputFirst.getRoot().getVisibility());
        assertEquals(guest.guestId, ((TextView) records.binding.inputThird.getRoot().findViewById(R.id.input_content)).getText().toString());
    }
}
