/*
 * Moves a guest account record between local AccountDataSave and a remote data store.
 * getOutLeadCount fetches the stored text, decrypts it unless it is plain JSON, parses it and
 * caches the raw response as the server copy. saveOut encrypts a payload and uploads it only when
 * it differs from that cached copy. Every saveOut path posts SAVE_OUT_OVER on RxBus so listeners
 * can stop waiting.
 */
package com.selvalia.twsdk.util;

import android.text.TextUtils;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;

import com.google.gson.Gson;

import api.ApiCaller;
import api.GuestApi;

public class SaveOut {

    public interface CallBacK {

        void noData();

        void onSuccess(GuestApi.GuestData guestData);

        void netError(Throwable error);

        void severError(ResponseMessage<String> error);
    }

    public interface GrantedCallBacK {

        void noGranted();
    }

    /**
     * An empty, unparsable or id-less payload is reported as noData, never as an error. Only
     * server and network failures reach severError or netError.
     */
    public static void getOutLeadCount(ApiCaller apiCaller, CallBacK callBacK) {
        apiCaller.getDataStoreAfterAdjust(response -> {
            if (response == null || TextUtils.isEmpty(response.data)) {
                callBacK.noData();
            } else {
                String s = response.data;
                // Stored data is either plain JSON or DES-encrypted
                if (!s.startsWith("{")) {
                    s= EncryptDES.dCode(response.data);
                }
                try {
                    GuestApi.GuestData guest = new Gson().fromJson(s, GuestApi.GuestData.class);
                    // Marks the parsed guest as loaded from the remote store.
                    guest.formOutSide=true;
                    if (guest.hasGuestId()){
                        // Caches response.data exactly as received, encrypted or not, as the
                        // baseline saveOut compares against.
                        AccountDataSave.make().saveServerData(response.data);
                        callBacK.onSuccess(guest);
                    }else {
                        callBacK.noData();
                    }
                }catch (Throwable e){
                    callBacK.noData();
                }
            }
        }, callBacK::severError, error -> callBacK.netError(error), null, null);
    }

    public static void saveLeadCount(GuestApi.GuestData  guestData) {
        if (guestData == null) {
            // A null guest still uploads an encrypted empty string, replacing the remote record.
            saveOut("");
        } else {
            saveOut(new Gson().toJson(guestData));
        }
    }

    public static void saveOut(String s) {
        CommonUtils.log("saveOut");
        String str = EncryptDES.eCode(s);
        String severDataString = AccountDataSave.make().getServerData();
        // The comparison ignores case. A match skips the upload but still posts the event, so
        // waiters are released.
        if (str.equalsIgnoreCase(severDataString)) {
            CommonUtils.log("s.equalsIgnoreCase(severDataString)");
            RxBus.post("SAVE_OUT_OVER");
            return;
        }
        // A failed backup ends the wait too, with its error as the event's content.
        GhSDK.getInstance().getGhModel().getDataHelper().saveDataStore(str, result -> {
            // The local copy is updated only after the store accepts the upload, so a failed
            // upload is retried next time.
            AccountDataSave.make().saveServerData(str);
            CommonUtils.log(result);
            RxBus.post("SAVE_OUT_OVER");
        }, error -> RxBus.postObject("SAVE_OUT_OVER", error),
                e -> RxBus.postObject("SAVE_OUT_OVER", ResponseMessage.error(e.getMessage())), null, null);
    }
}
