/*
 * Wraps the guest and device check-in requests of GuestApi.GuestService in ParamBuilder's getData
 * and getDataIgnoreDataNull, each given a Retrofit Observable plus success, response, error and
 * disposable callbacks and a completion action. Guest creation passes its result straight through,
 * while guest login and registration first tag login_source as guest. Binding a guest to a GH
 * account chains several steps in order: the bind request, freezing the old guest token, storing
 * credentials and login data in AccountDataSave, swapping the guest id through GuestBindHelper,
 * and RxBus events. fetchAdIdsAndSubmit gathers advertising and device ids from Adjust and the
 * device, then posts them to the guest or member check-in endpoint.
 */
package api;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.GuestBindHelper;
import app.network.gson.Action;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.DivceUtils;
import com.selvalia.twsdk.util.StringUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.reactivex.disposables.Disposable;

public class AccountLoginHelper extends ParamBuilder {
    public AccountLoginHelper(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    /**
     * createGuest's only form field is a placeholder, and the GuestData result reaches onSuccess
     * unchanged.
     */
    public void getGuestInfo(
            DataCallBack<GuestApi.GuestData> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete
    ) {

        getData(GuestApi.getGuestService().createGuest(
                ""
        ), onSuccess, responseSuccess, error, disposable, complete);
    }

    public void bindAccount(
            String username, String password,  boolean isSave,View view,
            DataCallBack<LoginData> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete
    ) {
        // Read before the request is sent, so the lambda below still holds this id after
        // saveLoginData stores the bound account; it serves as the old guest id for cacheGuestBind
        // and GuestBindHelper.
        String guestId = AccountDataSave.make().getLoginData().guest_id;
        // The server receives the MD5 digest from StringUtils.md5, not the typed password. Order
        // inside the success lambda matters: freezeGuestToken reads getToken before saveLoginData
        // stores the new LoginData.
        getDataIgnoreDataNull( GuestApi.getGuestService().bindGuestAccount(
                username, StringUtils.md5(password)
        ), loginData -> {
            // 绑定成功后，冻结游客身份
            freezeGuestToken(AccountDataSave.make().getToken());

            // 记录gh的账号密码
            AccountDataSave.make().saveGhAccount(username,password, isSave);
            // Tags the login before it is stored, so the saved LoginData carries login_source gh
            // rather than guest.
            loginData.login_source = "gh";
            AccountDataSave.make().saveLoginData(loginData);
            // 记录游客绑定关系
            AccountDataSave.make().cacheGuestBind(loginData.platformUid, guestId);

            RxBus.post("UPDATE_INFO");
            // cacheGuestBind above and bindGuest below use the same pair: the id read at the start
            // as the old guest, and platformUid and accessToken from the bind response as the new
            // account.
            String oldGuestId = guestId;
            String newGuestId = loginData.platformUid;
            String newAccessToken = loginData.accessToken;

            // 将旧的游客 id 换成绑定后的账号
            GuestBindHelper.bindGuest(oldGuestId,newGuestId,newAccessToken, view, true, new DataCallBack<Boolean>(){
                @Override
                public void onSuccess(Boolean isGoogle) {
                    // The caller's onSuccess runs only from this callback, after GuestBindHelper
                    // finishes. When the callback gets true, GAME_BIND_GH_SUCCESS is posted before
                    // onSuccess, and BIND_GH_SUCCESS is posted after it; UPDATE_INFO was posted
                    // earlier, before the swap began.
                    if (isGoogle){
                        RxBus.post("GAME_BIND_GH_SUCCESS");
                    }
                    onSuccess.onSuccess(loginData);
                    RxBus.post("BIND_GH_SUCCESS");
                }
            });
        }, responseSuccess, error, disposable, complete);
    }

    public void guestLogin(
            String guestId, String password,
            DataCallBack<LoginData> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete
    ) {
        // Sends guestId and password as given, with no hashing. The LoginData is tagged as a guest
        // login but is not saved to AccountDataSave by this method.
        getData(GuestApi.getGuestService().loginGuest(
                guestId, password
        ), loginData -> {
            // 标记登录源
            loginData.login_source = "guest";
            onSuccess.onSuccess(loginData);
        }, responseSuccess, error, disposable, complete);
    }

    public void guestRegister(
            String data,
            DataCallBack<LoginData> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete
    ) {
        // Same flow as guestLogin, but starts from the auth_data string; registerGuest also adds
        // the flag_source and flag_generate_password headers.
        getData(GuestApi.getGuestService().registerGuest(
                data
        ), loginData -> {
            // 标记登录源
            loginData.login_source = "guest";
            onSuccess.onSuccess(loginData);
        }, responseSuccess, error, disposable, complete);
    }

    /**
     * Runs without waiting: success, response message and error are only logged, and null
     * disposable and completion arguments are passed, so bindAccount carries on at once. The token
     * travels as a form field.
     */
    public final void freezeGuestToken(String accessToken) {
        getDataIgnoreDataNull(GuestApi.getGuestService().freezeGuest(
                accessToken
        ), (String data) -> {
            CommonUtils.log(data);
        }, (ResponseMessage<String> message) -> {
            CommonUtils.log(message);
        }, (Throwable throwable) -> {
            CommonUtils.log(throwable);
        }, null, null);
    }

    /**
     * Device identifiers that Gson serializes into the device_id form field of the check-in
     * requests. The setters return this so calls can chain.
     */
    public static class DeviceIdInfo {
        @SerializedName("adid")
        public String adid;
        @SerializedName("gps_adid")
        public String gpsAdid;
        @SerializedName("fire_adid")
        public String fireAdid;
        @SerializedName("mac")
        public String mac;
        @SerializedName("mac_md5")
        public String macMd5;
        @SerializedName("mac_sha1")
        public String macSha1;

        public DeviceIdInfo setAdid(String adid) {
            this.adid = adid;
            return this;
        }

        public DeviceIdInfo setFireAdid(String fireAdid) {
            this.fireAdid = fireAdid;
            return this;
        }

        public DeviceIdInfo setGpsAdid(String gpsAdid) {
            this.gpsAdid = gpsAdid;
            return this;
        }

        /**
         * Fills mac together with its MD5 and SHA-1 digests from StringUtils, so the three mac
         * fields stay consistent; assigning mac directly would leave the digests unchanged.
         */
        public DeviceIdInfo setMac(String mac) {
            this.mac = mac;
            this.macMd5 = StringUtils.md5(mac);
            this.macSha1 = StringUtils.sha1(mac);
            return this;
        }
    }

    private void loginWithAdIds(
            DataCallBack<String> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete,
            String gpsAdId
    ) {
        // The ids come from separate sources: gpsAdId from the caller, the Amazon ad id and adid
        // from Adjust, and the MAC address from DivceUtils.
        DeviceIdInfo idInfo = new DeviceIdInfo();
        idInfo.setGpsAdid(gpsAdId);
        idInfo.setFireAdid(Adjust.getAmazonAdId(getContext()));
        idInfo.setAdid(Adjust.getAdid());
        idInfo.setMac(DivceUtils. getMacAddressString(getContext()));
        String deviceJson = new Gson().toJson(idInfo);


        // With no attribution, attributionJson stays empty. costAmount is changed on the
        // attribution object itself, so a NaN cost is serialized as 0.
        AdjustAttribution attribution = Adjust.getAttribution();
        String attributionJson = "";
        if (attribution != null) {
            // Gson rejects NaN values
            if (Double.isNaN(attribution.costAmount)) {
                attribution.costAmount = 0D;
            }
            attributionJson = new Gson().toJson(attribution);
        }

        // Guests and members post the same two fields to different paths, chosen by the stored
        // login's isGuestLogin; the caller checks that getLoginData is non-null just before
        // calling this.
        if (AccountDataSave.make().getLoginData().isGuestLogin()){
            getData(GuestApi.getGuestService().checkInDeviceId(
                    deviceJson,
                    attributionJson
            ), onSuccess, responseSuccess, error, disposable, complete);
        }else {
            getData(GuestApi.getGuestService().checkInMemberDeviceId(
                    deviceJson,
                    attributionJson
            ), onSuccess, responseSuccess, error, disposable, complete);
        }

    }

    /**
     * Returns without calling any callback when GhSDK reports no Adjust id, or when isNewDayFor is
     * false for the DIFFERENTIATE_ID key. Otherwise the check-in waits on Adjust's asynchronous
     * Google ad id lookup and runs from its callback.
     */
    public void fetchAdIdsAndSubmit(
            DataCallBack<String> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete
    ) {

        if (TextUtils.isEmpty(GhSDK.getAdJustId(GhSDK.getInstance().getContext()))) {
            CommonUtils.log("Adjust.id == null");
            return;
        }

        if (!AccountDataSave.make().isNewDayFor("DIFFERENTIATE_ID")){
            CommonUtils.log("!AccountDataSave.make().isNewDay()");
            return;
        }

        Adjust.getGoogleAdId(getContext(), (gpsId) -> {
            // a player who logged out while the id was read has no login to check in
            if (AccountDataSave.make().getLoginData() == null) return;
            loginWithAdIds(onSuccess, responseSuccess, error, disposable, complete, gpsId);
        });
    }
}
