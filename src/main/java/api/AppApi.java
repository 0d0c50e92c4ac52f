/*
 * Declares the Retrofit service for the platform's REST endpoints and the Gson models that their
 * ResponseMessage payloads are parsed into. getApi supplies a service bound to the Host base URL,
 * and ApiCaller uses it for every request. Static headers such as access_token:1 and the flag_
 * entries are sent with every call of the method that declares them. VerifyCode adds local checks
 * on a sent code's hash and age. RedDotCache keeps process-wide unread counters in a static
 * instance and announces each change with an RxBus MSG_CHANGE event.
 */
package api;

import android.text.TextUtils;

import app.databinding.StringBuilders;

import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.io.Serializable;
import java.util.List;

import okhttp3.MultipartBody;

public class AppApi {
    /**
     * Lifetime in seconds of a sent verification code: 30 * 30 = 900, or 15 minutes, counted from
     * the send timestamp in VerifyCode.isExpired.
     */
    public static final int VERIFY_WINDOW_SECONDS = 30 * 30;

    public static interface AppApiService {

        @GET("sms/get-zone-list")
        Observable<ResponseMessage<ZoneListResponse>> getZoneList();

        @Headers({"access_token:1", "flag_type:change_password"})
        @FormUrlEncoded
        @POST("mail/send")
        Observable<ResponseMessage<VerifyCode>> sendPasswordChangeMail(@Field("placeholder") String step);

        @GET("message/get-list")
        @Headers("access_token:1")
        Observable<ResponseMessage<RedDotCache>> getMessageList();

        @FormUrlEncoded
        @Headers("access_token:1")
        @POST("agreement/log")
        Observable<ResponseMessage<String>> logAgreement(@Field("agreement_version") String agreement_version);

        @GET("game/get-non-login-user-servers")
        Observable<ResponseMessage<List<GroupInfo>>> getNonLoginServers();

        @FormUrlEncoded
        @Headers("access_token:1")
        @POST("service/send-satisfaction")
        Observable<ResponseMessage<Object>> sendServiceSatisfaction(@Field("sid") String service_sn,
                                                                    @Field("case_satisfaction") String csResult,
                                                                    @Field("service_satisfaction") String svResult);

        /**
         * Same endpoint as getGiftBagType1; only the flag_gift_bag_type header value tells the two
         * requests apart.
         */
        @Headers({"access_token:1", "flag_gift_bag_type:2"})
        @GET("gift-bag/get-received-gift-bag")
        Observable<ResponseMessage<GiftBagItem>> getGiftBagType2();

        /**
         * Unlike the data-store read, this call sends no access_token header, only a
         * flag_description header.
         */
        @FormUrlEncoded
        @Headers("flag_description:tw_guest")
        @POST("data-store/save")
        Observable<ResponseMessage<DataStoreEntry>> saveDataStore(@Field("name") String name, @Field("data") String adid);

        @GET("sn/get-list")
        @Headers({"access_token:1", "flag_list_type:1"})
        Observable<ResponseMessage<List<SnRecord>>> getSnList();

        @Headers({"access_token:1", "flag_type:image", "flag_target:ask", "flag_field:media"})
        @Multipart
        @POST("platform/upload")
        Observable<ResponseMessage<UploadResult>> uploadMedia(@Part List<MultipartBody.Part> file);

        @Headers({"access_token:1", "flag_gift_bag_type:1"})
        @GET("gift-bag/get-received-gift-bag")
        Observable<ResponseMessage<GiftBagItem>> getGiftBagType1();

        @Headers({"access_token:1", "flag_type:api_bind_email_verification"})
        @POST("mail/send")
        @FormUrlEncoded
        Observable<ResponseMessage<VerifyCode>> sendBindEmailVerification(@Field("email") String mail);

        @Headers("access_token:1")
        @GET("data-store/get")
        Observable<ResponseMessage<DataStoreEntry>> getDataStore(@Query("name") String name);

        @Headers("refresh_token:1")
        @FormUrlEncoded
        @POST("platform/refresh-token")
        Observable<ResponseMessage<TokenInfo>> refreshToken(@Field("placeholder") String placeholder);

        @Headers({"access_token:1", "flag_type:image", "flag_target:cs", "flag_field:media"})
        @Multipart
        @POST("platform/upload")
        Observable<ResponseMessage<UploadResult>> uploadCsImages(@Part List<MultipartBody.Part> file);

    }

    /**
     * Synchronized, and each call asks ApiClient for a service bound to Host.getWG_BASE(), so the
     * base URL is read at every call.
     */
    public static synchronized AppApiService getApi() {
        return ApiClient.Companion.create(AppApiService.class, Host.getWG_BASE());
    }

    public static class SnRecord implements Serializable {
        public String getTitle() {
            return title;
        }

        @SerializedName("sn")
        public String sn;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        /**
         * Here expired_at is read as a string, while GiftBagItem maps the same key to an int.
         */
        @SerializedName("expired_at")
        public String expiredAt;
    }

    public static class UploadResult {
        @SerializedName("paths")
        public String paths;
        @SerializedName("urls")
        public String urls;

        /**
         * Fluent setter that returns this, so a result can be adjusted and passed on in one
         * expression.
         */
        public UploadResult setUrls(String urls) {
            this.urls = urls;
            return this;
        }
    }

    /**
     * Result of refreshToken. The expiry fields are kept as the ints delivered, with no unit
     * conversion in this class.
     */
    public static class TokenInfo {
        @SerializedName("accessToken")
        public String accessToken;
        @SerializedName("refreshToken")
        public String refreshToken;
        @SerializedName("accessTokenExpired")
        public int accessTokenExpired;
        @SerializedName("refreshTokenExpired")
        public int refreshTokenExpired;
    }

    /**
     * All three JustOneText views of a group show and answer with groupName; groupCode is carried
     * but never displayed here.
     */
    public static class GroupInfo implements ChoosePopWindow.JustOneText, Serializable {
        @SerializedName("group_code")
        public String groupCode;
        @SerializedName("group_name")
        public String groupName;

        @Override
        public String getShowText() {
            return groupName;
        }

        @Override
        public String getAns() {
            return groupName;
        }

        @Override
        public String getShowAns() {
            return groupName;
        }
    }

    public static class SendLimitConfig {

        @SerializedName("limit_per_day")
        public int limitPerDay;
        @SerializedName("interval_time")
        public int intervalTime;
        @SerializedName("try_limit")
        public int tryLimit;

        @SerializedName("expired")
        public int expired;
    }

    public static class ZoneListResponse {
        /**
         * Shown as + code name with no separator and answered with the bare code. Code 44 with
         * name UK gives show text +44UK, show answer +44 and answer 44.
         */
        public static class Zone implements ChoosePopWindow.JustOneText {
            @SerializedName("name")
            public String name;
            @SerializedName("code")
            public String code;

            @Override
            public String getShowText() {
                return StringBuilders.newBuilder("+").append(code).append(name).toString();
            }

            @Override
            public String getAns() {
                return code;
            }

            @Override
            public String getShowAns() {
                return StringBuilders.newBuilder("+").append(code).toString();
            }
        }

        /**
         * The JSON key contains a hyphen, so this SerializedName mapping is what lets Gson fill
         * the list.
         */
        @SerializedName("zone-list")
        public List<Zone> zoneList;

    }

    public static class VerifyCode implements TimedCode {

        @SerializedName("hash")
        public String hash;
        @SerializedName("zone")
        public String zone = "";
        @SerializedName("cellphone")
        public String cellphone = "";
        @SerializedName("sourceCellphone")
        public String sourceCellphone = "";
        @SerializedName("email")
        public String email = "";
        @SerializedName("send_time")
        public long sendTime = -1;
        /**
         * Two JSON keys feed two timestamp fields. Both start at -1 so a missing value can be told
         * apart, and getTimestamp prefers sendTimeMs when it is positive.
         */
        @SerializedName("sendTime")
        public long sendTimeMs = -1;
        @SerializedName("expired")
        public long expiredTime;


        /**
         * Parses through AccountDataSave and returns null both for an unparsable string and for an
         * expired code, so callers get either a usable code or nothing.
         */
        public static VerifyCode fromJson(String json) {
            VerifyCode code = AccountDataSave.make().getJsonObject(json, VerifyCode.class);
            if (code == null) {
                return null;
            }

            return code.isExpired() ? null : code;

        }

        @Override
        public boolean checkCode(String code) {
            // Accepts the input if the stored hash equals the MD5 of email + code or of zone +
            // cellphone + code, so one hash serves both mail and SMS codes. The raw cellphone is
            // used here, not getPhone().
            return hash.equals(StringUtils.md5(email + code)) || hash.equals(StringUtils.md5(zone + cellphone + code));
        }

        public String getPhone() {
            return !TextUtils.isEmpty(sourceCellphone) ? sourceCellphone : cellphone;
        }

        public String getPhoneWithZone() {
            // Empty when the code went to an email. Otherwise it is + zone then phone, so zone 44
            // with phone 7000 gives +447000.
            return hasEmail() ? "" : StringBuilders.newBuilder("+").append(zone).append(getPhone()).toString();
        }

        public boolean hasEmail() {
            return !TextUtils.isEmpty(email);
        }


        /**
         * Expired when more than 900 seconds have passed since getTimestamp() or when now is past
         * expiredTime, all in seconds. For example, timestamp 1000, expiredTime 2000 and now 1950
         * give 950 > 900, so the code is expired before expiredTime. With both timestamps missing,
         * getTimestamp() is -1 and the code always counts as expired.
         */
        public boolean isExpired() {
            long now = System.currentTimeMillis() / 1000;
            boolean isExpired = (now - getTimestamp()) > VERIFY_WINDOW_SECONDS || now > expiredTime;
            CommonUtils.log("getSendTime", sendTimeMs, expiredTime, now, isExpired);

            return isExpired;
        }

        @Override
        public long getTimestamp() {
            return sendTimeMs > 0 ? sendTimeMs : sendTime;
        }
    }

    public static class GiftBagItem implements Serializable {
        @SerializedName("sn")
        public String sn;
        @SerializedName("vertical")
        public String vertical;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("received_state")
        public int receivedState;
        /**
         * Here expired_at and received_time are read as ints, unlike SnRecord's string expiry.
         */
        @SerializedName("expired_at")
        public int expiredAt;
        @SerializedName("received_time")
        public int receivedTime;
        @SerializedName("horizontal")
        public String horizontal;
    }

    /**
     * Entry from the data-store endpoints; saveDataStore stores the adid in data under the udid.
     */
    public static class DataStoreEntry {
        @SerializedName("data")
        public String data;
        @SerializedName("description")
        public String description;
        @SerializedName("modified")
        public String modified;
        @SerializedName("created")
        public String created;
    }

    public static class RedDotCache implements Serializable {
        /**
         * Process-wide snapshot of unread counters; it stays null until setInstance is first given
         * a cache.
         */
        public static RedDotCache instance;

        public static void setInstance(RedDotCache cache) {

            // Compared by reference, so passing the same object again posts nothing, while a new
            // object with equal counts still posts MSG_CHANGE.
            if (instance == cache) {
                return;
            }

            instance = cache;
            RxBus.post("MSG_CHANGE");
        }

        /**
         * No login data means no dot, and a guest login always shows one. Otherwise only
         * activitySn or cs above zero count; the activity field is not consulted.
         */
        public static boolean shouldShowRedDot() {
            if (AccountDataSave.make().getLoginData() == null) {
                return false;
            }

            if (AccountDataSave.make().getLoginData().isGuestLogin()) {
                return true;
            }
            return instance != null && instance.items != null && (instance.items.activitySn > 0 || instance.items.cs > 0);
        }

        public static boolean hasCsDot() {
            return instance != null && instance.items != null && (instance.items.cs > 0);
        }

        public static boolean hasActivityDot() {
            return instance != null && instance.items != null && (instance.items.activitySn > 0);
        }


        public static void clearCsDot() {
            if (instance != null && instance.items != null) {
                // Returns early when cs is already zero, so MSG_CHANGE is posted only on a real
                // change. With no instance or no items, nothing happens.
                if (instance.items.cs == 0) {
                    return;
                }
                instance.items.cs = 0;
                RxBus.post("MSG_CHANGE");
            }
        }

        public static void clearActivityDot() {
            if (instance != null && instance.items != null) {
                // Same early return as clearCsDot; getSnList's success path relies on this to
                // avoid posting when the activity dot was already clear.
                if (instance.items.activitySn == 0) {
                    return;
                }
                instance.items.activitySn = 0;
                RxBus.post("MSG_CHANGE");
            }
        }


        @SerializedName("count")
        public int count;
        @SerializedName("items")
        public RedDotItems items;

        public static class RedDotItems implements Serializable {
            @SerializedName("activity")
            public int activity;
            @SerializedName("activity_sn")
            public int activitySn;
            @SerializedName("cs")
            public int cs;
        }

    }


}
