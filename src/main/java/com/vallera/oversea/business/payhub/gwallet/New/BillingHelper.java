/*
 * Wraps a Play Billing client behind one helper: setup, the purchase flow, queries, consume and
 * acknowledge all go through the single BillingClient it builds. Each call answers through a small
 * listener interface, usually with a WrapperBillingResult built from the library result.
 * Connection setup parks a one-shot IabRunnable in a shared field, and the state listener runs it
 * when setup finishes; failures and disconnects schedule reconnects with a doubling delay on the
 * main-thread handler. Purchase results arrive in onPurchasesUpdated and go to the listener saved
 * by the latest launchPurchaseFlow call. A client must first be built by getInstance, or by init
 * after the public constructor; while it is null, most request methods answer at once with code
 * -2000.
 */
package com.vallera.oversea.business.payhub.gwallet.New;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.vallera.oversea.comm.DataReporter;

import com.selvalia.twsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper implements PurchasesUpdatedListener {

    /**
     * Set lazily by getInstance; objects made with the public constructor are separate from it.
     */
    private static BillingHelper sInstance;
    /**
     * Bound to the main looper and shared by all instances; setup, SKU and purchase-query answers
     * are reposted here so listeners run on the main thread and shared fields are changed from
     * that one thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    public static final String TAG = "BillingHelper";

    private OnIabPurchaseListener mPurchaseListener;

    /**
     * Holds at most one pending continuation: startServiceConnection overwrites it, and it is set
     * to null after it runs, so each one runs at most once.
     */
    private IabRunnable iabRunnable;

    /**
     * Retry delays start at 500 ms and double after each scheduled retry: 500, 1000, 2000 ...
     * 64000 ms; the next doubling is capped at 100000 ms, and the retry method then stops
     * scheduling, so eight retries run before a successful setup resets the delay.
     */
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 500L;
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 100 * 1000L;
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;

    private static final long SKU_DETAILS_REQUERY_TIME = 4 * 60 * 60 * 1000L;
    private static final long SKU_LIMIT_TIME = 5 * 60 * 1000L;

    private ArrayList<Purchase> mPurchaseResultList = new ArrayList<>();
    private int mPurchaseResultCount = 0;

    private boolean mIsServiceConnected = false;

    /**
     * Cache of SkuDetails keyed by SKU id; filled from query answers and read by getLocalSku
     * before each query.
     */
    private ExpiryMap<String, SkuDetails> mLocalSku = new ExpiryMap<>();

    private Context mContext;
    private BillingClient mBillingClient;

    /**
     * Continuation run once a connection attempt settles; it receives the setup result, code 0 if
     * already connected, -1 on failed setup, -2000 with no client, or null from
     * executeServiceRequest.
     */
    interface IabRunnable{
        void run(BillingResult billingResult);
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(WrapperBillingResult wrapperBillingResult);
    }

    public interface OnIabQuerySkuDetailsListener {
        void onSkuDetailsResponse(WrapperBillingResult wrapperBillingResult, @Nullable List<SkuDetails> skuDetailsList);
    }

    public interface OnIabQueryPurchasesListener {
        void onQueryPurchasesResponse(WrapperBillingResult wrapperBillingResult, @Nullable List<Purchase> purchasesList);
    }

    public interface OnIabPurchaseListener {
        void onPurchaseResponse(WrapperBillingResult wrapperBillingResult, @Nullable List<Purchase> purchasesList);
    }

    public interface OnIabConsumeListener {
        void onConsumeResponse(WrapperBillingResult wrapperBillingResult, @NonNull String purchaseToken);
    }

    BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingServiceDisconnected() {
            // A dropped connection marks the service as down and starts the backoff retries.
            mIsServiceConnected = false;
            retryBillingServiceConnectionWithExponentialBackoff();
        }

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            // Handled on the main thread so the pending runnable and the backoff fields are only
            // changed there.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    int response = billingResult.getResponseCode();
                    CommonUtils.log("BillingHelper","onBillingSetupFinished: " + response + " " + billingResult.getDebugMessage());

                    if(response != BillingClient.BillingResponseCode.OK) {
                        // The caller gets a generic -1 result rather than the library's code; the
                        // retry is scheduled after the runnable has been cleared.
                        BillingResult result = BillingResult.newBuilder().setResponseCode(-1).build();
                        if(iabRunnable != null){
                            iabRunnable.run(result);
                            iabRunnable = null;
                        }
                        retryBillingServiceConnectionWithExponentialBackoff();
                    } else {
                        if (response == BillingClient.BillingResponseCode.OK) {
                            mIsServiceConnected = true;
                        }
                        if(iabRunnable != null){
                            iabRunnable.run(billingResult);
                            iabRunnable = null;
                        }
                        // Resetting the delay makes the next disconnect start again from 500 ms.
                        reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
                        mIsServiceConnected = true;
                    }

                }
            });
        }
    };

    /**
     * With an existing connection the listener is called at once on the caller's thread with code
     * 0; otherwise it runs on the main thread when setup finishes. A null listener is allowed and
     * the connection is still started.
     */
    public void startSetup(final OnIabSetupFinishedListener listener){
        Log.i("BillingHelper", "startSetup");

        startServiceConnection(new IabRunnable() {
            @Override
            public void run(BillingResult billingResult) {
                if(listener!=null)
                    listener.onIabSetupFinished(new WrapperBillingResult(billingResult));
            }
        });
    }

    /**
     * The outcome comes back later through onPurchasesUpdated, not from this method; a null
     * listener stops the call before any flow is launched.
     */
    public void launchPurchaseFlow(Activity activity, BillingFlowParams billingFlowParams, OnIabPurchaseListener listener) {
        Log.i("BillingHelper", "launchPurchaseFlow");
        if (listener == null){
            Log.e("BillingHelper", "launchPurchaseFlow: listener is null.");
            return;
        }

        // Stored before launching so onPurchasesUpdated can find it; it replaces any listener from
        // an earlier launch.
        mPurchaseListener = listener;

        if(mBillingClient != null){
            mBillingClient.launchBillingFlow(activity, billingFlowParams);
        }else {
            Log.e("BillingHelper", "launchPurchaseFlow: BillingClient is null.");
            // Without a client the failure is reported to the data reporter and the listener is
            // answered at once, on the caller's thread, with code -2000 and a null list.
            DataReporter.getInstance().report("sdk.oversea.call.gw.inner.error", "version=2.0&ret=-1&msg=billclient is null");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build();
            listener.onPurchaseResponse(new WrapperBillingResult(result), null);
        }

    }

    /**
     * The library listener is passed through as is, so its answer is not reposted to the main
     * handler.
     */
    public void queryPurchaseHistoryAsync(@BillingClient.SkuType String skuType, PurchaseHistoryResponseListener listener) {
        Log.i("BillingHelper", "queryPurchaseHistoryAsync");
        if (listener == null){
            Log.e("BillingHelper", "queryPurchaseHistoryAsync: listener is null.");
            return;
        }
        if(mBillingClient != null) {
            mBillingClient.queryPurchaseHistoryAsync(skuType, listener);
        }else {
            Log.e("BillingHelper", "queryPurchaseHistoryAsync: BillingClient null.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build();
            listener.onPurchaseHistoryResponse(result, null);
        }
    }

    public void consumeAsync(ConsumeParams consumeParams, OnIabConsumeListener listener){
        Log.i("BillingHelper", "consumeAsync");
        if (listener == null){
            Log.e("BillingHelper", "consumeAsync: listener is null.");
            return;
        }

        if(mBillingClient != null) {
            // Consume answers are forwarded directly, without the main-thread repost the query
            // methods use.
            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                    listener.onConsumeResponse(new WrapperBillingResult(billingResult), purchaseToken);
                }
            });
        }else {
            Log.e("BillingHelper", "consumeAsync: BillingClient is null.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build();
            // The token is taken from the params so the caller can match this failure to the
            // purchase it tried to consume.
            listener.onConsumeResponse(new WrapperBillingResult(result), consumeParams.getPurchaseToken());
        }

    }

    /**
     * As with purchase history, the caller's listener goes straight to the client and is not
     * wrapped or reposted.
     */
    public void acknowledge(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener){
        Log.i("BillingHelper", "acknowledge");
        if (listener == null){
            Log.e("BillingHelper", "acknowledge: listener is null.");
            return;
        }

        if(mBillingClient != null) {
            mBillingClient.acknowledgePurchase(params, listener);
        }else {
            Log.e("BillingHelper", "acknowledge: BillingClient null.");
            listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build());
        }

    }

    /**
     * Cached details are served first and only the remaining SKU ids are sent to the client. For
     * example, asking for a, b and c with b cached starts resultList as [b], and the details
     * returned for the query are appended after it.
     */
    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, OnIabQuerySkuDetailsListener listener){
        Log.i("BillingHelper", "querySkuDetailsAsync");
        if (listener == null){
            Log.e("BillingHelper", "querySkuDetailsAsync: listener is null.");
            return;
        }

        final List<SkuDetails> resultList = new ArrayList<>();
        resultList.addAll(getLocalSku(params));
        // When the id list is empty at this point (nothing requested, or everything was found in
        // the cache), the listener is answered at once with code 0 and the cached entries, even if
        // no client exists.
        if(params.getSkusList().isEmpty()){
            Log.i("BillingHelper", "skuDetailsParams empty");
            BillingResult result = BillingResult.newBuilder().setResponseCode(0).build();
            listener.onSkuDetailsResponse(new WrapperBillingResult(result), resultList);
            return;
        }

        if(mBillingClient != null) {
            try {
                mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {

                        // Reposted to the main thread, where each returned item is cached under
                        // its SKU id before being appended; a null list still reaches the listener
                        // with the cached entries only.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("BillingHelper", "onSkuDetailsResponse ---- ");
                                if(skuDetailsList!=null){
                                    for (SkuDetails skuDetails:skuDetailsList
                                    ) {
                                        mLocalSku.put(skuDetails.getSku(), skuDetails);
                                    }
                                    resultList.addAll(skuDetailsList);
                                }
                                listener.onSkuDetailsResponse(new WrapperBillingResult(billingResult), resultList);
                            }
                        });

                    }
                });
            } catch (IllegalArgumentException e) {
                // If the client throws IllegalArgumentException, the stack trace is printed and
                // the listener is not called.
                e.printStackTrace();
            }

        }else {
            Log.e("BillingHelper", "querySkuDetailsAsync: BillingClient is null.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build();
            // With no client the listener gets a null list rather than the cached entries
            // collected above.
            listener.onSkuDetailsResponse(new WrapperBillingResult(result), null);
        }
    }

    /**
     * Queries in-app and subscription purchases in parallel and answers with both combined in one
     * list; the reported BillingResult is the one from whichever query answered second.
     */
    public void queryPurchasesAsync(OnIabQueryPurchasesListener listener){
        Log.i("BillingHelper", "queryPurchasesAsync");
        if (listener == null){
            Log.e("BillingHelper", "queryPurchasesAsync: listener is null.");
            return;
        }

        if(mBillingClient != null) {
            // In-app and subscription queries both report on the main thread;
            // the listener is called once the second of them has answered.
            final List<Purchase> resultList = new ArrayList<>();
            // A one-element array lets both anonymous callbacks update the same counter; they only
            // touch it on the main thread, so the increments cannot interleave.
            final int[] count = {0};
            mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            count[0]++;
                            Log.i("BillingHelper", "onQueryPurchasesResponse INAPP : " + count[0]);
                            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                                if(list != null && !list.isEmpty()){
                                    resultList.addAll(list);
                                }
                            }else {
                                Log.e("BillingHelper", "queryPurchasesAsync: Get an error response trying to query in-app purchases.");
                            }
                            // Only the second answer, INAPP or SUBS, reaches this branch; the
                            // counter goes back to 0 afterwards.
                            if(count[0] > 1){
                                Log.i("BillingHelper", "onQueryPurchasesResponse INAPP ");
                                listener.onQueryPurchasesResponse(new WrapperBillingResult(billingResult), resultList);
                                count[0] = 0;
                            }
                        }
                    });
                }
            });
            mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            count[0]++;
                            Log.i("BillingHelper", "onQueryPurchasesResponse SUBS : " + count[0]);
                            // Subscription support is checked when the answer arrives; if it is
                            // unsupported, subscription purchases are left out, but the answer
                            // still counts toward the two needed.
                            if(isSubscriptionSupported()){
                                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                                    if(list != null && !list.isEmpty()){
                                        resultList.addAll(list);
                                    }
                                }else {
                                    Log.e("BillingHelper", "queryPurchasesAsync: Get an error response trying to query subscription purchases.");
                                }
                            }else {
                                Log.i("BillingHelper", "queryPurchasesAsync: don't support subscription.");
                            }
                            if(count[0] > 1){
                                Log.i("BillingHelper", "onQueryPurchasesResponse SUBS ");
                                listener.onQueryPurchasesResponse(new WrapperBillingResult(billingResult), resultList);
                                count[0] = 0;
                            }
                        }
                    });
                }
            });
        }else {
            Log.e("BillingHelper", "queryPurchasesAsync: BillingClient is null.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build();
            listener.onQueryPurchasesResponse(new WrapperBillingResult(result), null);
        }
    }

    private void onQueryPurchasesResponse(){

    }

    public void dispose(){
        Log.i("BillingHelper", "dispose");
    }

    /**
     * Leaves mBillingClient null; init must run before any method that reads the client.
     */
    public BillingHelper() {
    }

    /** Builds the client for an instance made with the no-argument constructor. */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        mBillingClient = BillingClient.newBuilder(mContext).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Used only by getInstance; the application context is kept so that an Activity passed in is
     * not held.
     */
    private BillingHelper(Context context) {
        mContext = context.getApplicationContext();
        mBillingClient = BillingClient.newBuilder(context.getApplicationContext()).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Runs the runnable with a null result when already connected; otherwise it goes through
     * startServiceConnection and receives a real result later.
     */
    private void executeServiceRequest(IabRunnable runnable) {

        Log.e(TAG, "executeServiceRequest getConnectionState : " + mBillingClient.getConnectionState());

        if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
            runnable.run(null);
        }else {
            startServiceConnection(runnable);
        }
    }

    /**
     * Double-checked creation under the class lock; the context is used only on the first call,
     * and later calls return the same object whatever context they pass.
     */
    public static BillingHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BillingHelper.class) {
                if (sInstance == null) {
                    sInstance = new BillingHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Collects cached details for the requested ids and removes each cached id from
     * params.getSkusList() so querySkuDetailsAsync sends only the rest.
     */
    private List<SkuDetails> getLocalSku(SkuDetailsParams skuDetailsParams){
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        // Iterating a copy keeps the indices stable while ids are removed from the params' own
        // list.
        List<String> paramsSkuList = new ArrayList<>(skuDetailsParams.getSkusList());
        for (int i = 0; i < paramsSkuList.size(); i++) {
            if(mLocalSku.get(paramsSkuList.get(i))!=null){
                skuDetailsList.add(mLocalSku.get(paramsSkuList.get(i)));
                skuDetailsParams.getSkusList().remove(paramsSkuList.get(i));
            }
        }

        return skuDetailsList;
    }

    /**
     * Asks the client on every call rather than caching the answer; it returns false when no
     * client exists.
     */
    private boolean isSubscriptionSupported(){
        return mBillingClient != null && mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Schedules one reconnect attempt on the main handler after the current delay, then doubles
     * the delay for the next call.
     */
    private void retryBillingServiceConnectionWithExponentialBackoff() {
        Log.d(TAG, "retryBillingServiceConnectionWithExponentialBackoff");

        // Once the delay has reached the 100000 ms cap, no further retry is scheduled until a
        // successful setup resets it.
        if(reconnectMilliseconds >= RECONNECT_TIMER_MAX_TIME_MILLISECONDS){
            return;
        }

        mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // A connection made by another call while the retry waited makes this
                        // attempt unnecessary.
                        if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
                            return;
                        }
                        // The log-only runnable replaces whatever continuation was waiting in
                        // iabRunnable.
                        startServiceConnection(new IabRunnable() {
                            @Override
                            public void run(BillingResult billingResult) {
                                CommonUtils.log("BillingHelper", "retryBillingServiceConnectionWithExponentialBackoff IabRunnable result");
                            }
                        });
                    }
                },
                reconnectMilliseconds);
        // The product is capped so the delay never exceeds 100000 ms, which also makes the next
        // call stop at the check above.
        reconnectMilliseconds = (long) Math.min(reconnectMilliseconds * 2,
                RECONNECT_TIMER_MAX_TIME_MILLISECONDS);

    }

    /**
     * Saves the runnable, then either answers at once or starts a connection whose result the
     * state listener delivers.
     */
    private void startServiceConnection(IabRunnable runnable) {
        iabRunnable = runnable;

        CommonUtils.log("BillingHelper", "startServiceConnection");
        // Already connected: the runnable runs synchronously on the caller's thread with code 0
        // instead of waiting for a setup callback.
        if (mBillingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
            CommonUtils.log("BillingHelper", "Service is connected.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(0).build();
            if(iabRunnable != null){
                iabRunnable.run(result);
                iabRunnable = null;
            }
            return;
        }

        if(mBillingClient != null){
            mBillingClient.startConnection(billingClientStateListener);
        }else {
            CommonUtils.log("BillingHelper", "startServiceConnection: BillingClient is null.");
            BillingResult result = BillingResult.newBuilder().setResponseCode(-2000).setDebugMessage("BillingClient is null.").build();
            if(iabRunnable != null){
                iabRunnable.run(result);
                iabRunnable = null;
            }
        }

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

        Log.i("BillingHelper", "onPurchasesUpdated");

        if(mPurchaseListener != null){
            mPurchaseListener.onPurchaseResponse(new WrapperBillingResult(billingResult), list);
        }

    }
}
