/*
 * Models the JSON configuration payloads that the SDK downloads, along with the Retrofit interface
 * that fetches them. createService builds a ConfigApi against the base host from Host. Each
 * ConfigApi method takes its address through @Url and emits one parsed payload as an RxJava
 * Observable. Gson maps every JSON key to a field through @SerializedName, so renaming a Java
 * field is harmless but changing an annotation string silently stops that field from being filled.
 * CdnData is the largest payload and nests most of the other types. Questionnaire and
 * GiftPackExchange are shared between the top-level AppConfig and CdnData.
 */
package api;

import com.selvalia.twsdk.business.floatbutton.recommend.ImageViewHolder;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.ApiClient;

import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.Url;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AppConfig implements Serializable {

    /**
     * The method is synchronized on AppConfig.class, so concurrent callers enter it one at a time.
     * Nothing is cached here: each call delegates to ApiClient again, so a caller that wants one
     * shared service must keep the returned instance itself.
     */
    public static synchronized ConfigApi createService() {
        return ApiClient.Companion.create(ConfigApi.class, Host.getWG_BASE());
    }

    @SerializedName("gift_pack_exchange")
    public GiftPackExchange giftPackExchange;
    @SerializedName("questionnaire")
    public List<Questionnaire> questionnaires;

    public interface ConfigApi {

        @GET
        @Headers("NoSign:1")
        Observable<QuestionnaireEventList> getRecommendedActivity(@Url String url);

        @GET
        @Headers("NoSign:1")
        Observable<PolicyData> getBulletin(@Url String url);

        @GET
        @Headers("NoSign:1")
        Observable<CdnData> getCdnData(@Url String url);

        /**
         * The clear-before-ob endpoint is parsed into Banners, not into the ClearBeforeObData type
         * that CdnData nests, so its JSON must follow the banner-list shape.
         */
        @GET
        @Headers("NoSign:1")
        Observable<Banners> getClearBeforeOb(@Url String url);

        /**
         * A field whose key is absent from the JSON keeps its Java default: null for objects,
         * lists and maps, false for booleans and 0 for ints. Nested sections such as bulletin,
         * sdkList, guest or recommendedActivityInfo therefore need a null check before use.
         */
        class CdnData implements Serializable {

            @SerializedName("env_aos")
            public String envAos;

            @SerializedName("env_ios")
            public String envIos;

            @SerializedName("log")
            public boolean log;

            @SerializedName("policy_version")
            public int policyVersion;

            @SerializedName("agreement_check")
            public boolean agreementCheck;

            @SerializedName("customization_agreement")
            public boolean customizationAgreement;

            /**
             * This field starts as an empty string, so when the object is built through its
             * no-argument constructor and the key is missing, readers get "" rather than null.
             */
            @SerializedName("guest_login_alert")
            public String guestLoginAlert = "";

            @SerializedName("countdown_login")
            public int countdownLogin;

            @SerializedName("bulletin")
            public Bulletin bulletin;

            @SerializedName("sdk_list")
            public SdkList sdkList;

            /**
             * The map is keyed by the names inside the social_media JSON object, and each value is
             * parsed as a SocialMedia. A missing key leaves the map null, not empty.
             */
            @SerializedName("social_media")
            public HashMap<String, SocialMedia> socialMedia;

            @SerializedName("guest")
            public GuestInfo guest;

            @SerializedName("guest_remind")
            public GuestRemind guestRemind;

            @SerializedName("clear_before_ob")
            public ClearBeforeObData clearBeforeOb;

            @SerializedName("bind_gift")
            public BindGift bindGift;

            @SerializedName("vip_webView_url")
            public String vipWebViewUrl;

            @SerializedName("facebook_share_url")
            public String facebookShareUrl;

            @SerializedName("review_server_group")
            public String reviewServerGroup;

            @SerializedName("questionnaire_webView")
            public List<Questionnaire> questionnaireWebView;

            @SerializedName("gift_pack_exchange_webView")
            public GiftPackExchange giftPackExchangeWebView;

            @SerializedName("recommended_activity_info")
            public RecommendedActivityInfo recommendedActivityInfo;

            @SerializedName("customer_service_time")
            public String customerServiceTime;

            /**
             * The three bind-gift getters only guard against a missing bind_gift section. For
             * example, JSON without "bind_gift" leaves bindGift null and the getter returns "".
             * JSON with "bind_gift": {} returns the inner field, which is null, so callers still
             * need a null check.
             */
            public String getBirthdayGiftAttractContent(){
                if (bindGift == null){
                    return "";
                }else{
                    return bindGift.birthdayGiftAttractContent;
                }
            }

            public String getVerifyPhoneNumberGiftAttractContent(){
                if (bindGift == null){
                    return "";
                }else{
                    return bindGift.verifyPhoneNumberGiftAttractContent;
                }
            }

            public String getGuestThirdBindGiftAttractContent(){
                if (bindGift == null){
                    return "";
                }else{
                    return bindGift.guestThirdBindGiftAttractContent;
                }
            }

            /**
             * Only envAos, envIos, log, bulletin and policyVersion are printed. Bulletin does not
             * override toString, so it appears as Object's default class-and-hash text.
             */
            @Override
            public String toString() {
                return "CdnData{" +
                        "envAos='" + envAos + '\'' +
                        ", envIos='" + envIos + '\'' +
                        ", log=" + log +
                        ", bulletin=" + bulletin +
                        ", policyVersion=" + policyVersion +
                        '}';
            }

            /**
             * Each flag reads false when its key is absent, so an older payload without a newer
             * key leaves that entry switched off.
             */
            public static class SdkList implements Serializable {

                @SerializedName("member_center")
                public boolean memberCenter;

                @SerializedName("stored_record")
                public boolean storedRecord;

                @SerializedName("gift_pack_exchange")
                public boolean giftPackExchange;

                @SerializedName("serial_number_center")
                public boolean serialNumberCenter;

                @SerializedName("customer_service")
                public boolean customerService;

                @SerializedName("vip_center")
                public boolean vipCenter;

                @SerializedName("recommended_activity")
                public boolean recommendedActivity;

            }

            /**
             * All guest texts stay null when their keys are missing. Only generatePassword has a
             * non-null default, which is false.
             */
            public static class GuestInfo implements Serializable {

                @SerializedName("generate_password")
                public boolean generatePassword;

                @SerializedName("guest_login_message")
                public String guestLoginMessage;

                @SerializedName("guest_upgrade_message")
                public String guestUpgradeMessage;

                @SerializedName("guest_upgrade_button")
                public String guestUpgradeButton;

                @SerializedName("guest_auto_upgrade_message")
                public String guestAutoUpgradeMessage;

                @SerializedName("guest_auto_upgrade_button")
                public String guestAutoUpgradeButton;
            }

            public static class GuestRemind implements Serializable {

                @SerializedName("message")
                public String message;
            }

            /**
             * The three show flags are parsed independently, and nothing in this class decides
             * which one wins. The version is kept as a string, so no numeric comparison happens
             * here.
             */
            public static class Bulletin implements Serializable {

                @SerializedName("version")
                public String version;

                @SerializedName("show_every_day")
                public boolean showEveryDay;

                @SerializedName("show_every_time")
                public boolean showEveryTime;

                @SerializedName("show")
                public boolean show;

            }

            /**
             * expired is stored as raw text, and nothing here parses or compares it as a time.
             */
            public static class ClearBeforeObData implements Serializable {

                @SerializedName("expired")
                public String expired;

                @SerializedName("message")
                public String message;

            }

            public static class BindGift implements Serializable {

                @SerializedName("birthday_gift_attract_content")
                public String birthdayGiftAttractContent;

                @SerializedName("verify_phone_number_gift_attract_content")
                public String verifyPhoneNumberGiftAttractContent;

                @SerializedName("guest_third_bind_gift_attract_content")
                public String guestThirdBindGiftAttractContent;
            }

            /**
             * Start and expiry values appear both for the whole block and for each ActivityItem,
             * all as raw strings. This class performs no date filtering on either level.
             */
            public static class RecommendedActivityInfo implements Serializable {

                @SerializedName("started")
                public String started;

                @SerializedName("expired")
                public String expired;

                @SerializedName("activity_list")
                public List<ActivityItem> activityList;

                public static class ActivityItem implements Serializable{
                    @SerializedName("started")
                    public String started;

                    @SerializedName("expired")
                    public String expired;

                    @SerializedName("url")
                    public String url;
                }
            }

        }
    }

    /**
     * The JSON keys id and url map to mediaId and mediaUrl, and toString prints them under the
     * JSON names.
     */
    public static class SocialMedia implements Serializable {

        @SerializedName("id")
        public String mediaId;

        @SerializedName("url")
        public String mediaUrl;

        @Override
        public String toString() {
            return "SocialMediaBean{" +
                    "id='" + mediaId + '\'' +
                    ", url='" + mediaUrl + '\'' +
                    '}';
        }
    }

   /**
    * Used both for AppConfig.questionnaires and CdnData.questionnaireWebView. The inner list is
    * read from the JSON key "questionnaires" into questionnaireItems.
    */
   public static class Questionnaire implements Serializable {

        @SerializedName("questionnaire_id")
        public String questionnaireId;

        @SerializedName("started")
        public String started;

        @SerializedName("expired")
        public String expired;

        @SerializedName("questionnaires")
        public List<QuestionnaireItem> questionnaireItems;

        /**
         * Fields ending in Key hold key names as plain strings taken straight from the JSON. Their
         * use lies outside this class.
         */
        public static class QuestionnaireItem implements Serializable{

            @SerializedName("url")
            public String url;

            @SerializedName("role_name_key")
            public String roleNameKey;

            @SerializedName("role_id_key")
            public String roleIdKey;

            @SerializedName("uid_key")
            public String uidKey;

        }
    }

    /**
     * The JSON key "webView" maps to webViewEnabled, which defaults to false when absent. This
     * class is not Serializable, unlike most types here.
     */
    public static class GiftPackExchange {

        @SerializedName("webView")
        public boolean webViewEnabled;

        @SerializedName("url")
        public String giftPackUrl;

    }

    /**
     * updatedAt is parsed as an int, so Gson rejects a fractional or out-of-range number with a
     * parse error. Banners.updatedAt is a string by contrast.
     */
    public static class PolicyData {

        @SerializedName("updated_at")
        public int updatedAt;

        @SerializedName("version")
        public String version;

        @SerializedName("agreements")
        public Agreements agreements;

        public static class Agreements {
            @SerializedName("policy")
            public String policy;
            @SerializedName("privacy")
            public String privacy;

            /**
             * Prints both agreement texts in full, which can make log lines long.
             */
            @Override
            public String toString() {
                return "AgreementsBean{" +
                        "policy='" + policy + '\'' +
                        ", privacy='" + privacy + '\'' +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "Data{" +
                    "updatedAt=" + updatedAt +
                    ", version=" + version +
                    ", agreements=" + agreements +
                    '}';
        }
    }

    /**
     * The list element type is named by its full package path, and its parsing follows that
     * class's own annotations.
     */
    public static class QuestionnaireEventList implements Serializable{

        @SerializedName("updated_at")
        public int updatedAt;

        @SerializedName("questionnaires")
        public List<com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEvent> questionnaires;

    }

    /**
     * updatedAt is a string here, unlike the int of the same key in PolicyData and
     * QuestionnaireEventList.
     */
    public static class Banners implements Serializable {

        @SerializedName("updated_at")
        public String updatedAt;

        @SerializedName("banners")
        public List<Banner> banners;

        /**
         * Implements the three getters of ImageViewHolder.Data. getImgV and getImgH both return
         * the single image field, so one picture serves both getters. startAt and endAt default to
         * 0 when absent, and nothing here checks them against the current time.
         */
        public static class Banner implements ImageViewHolder.Data, Serializable {

            @SerializedName("type")
            public String type;

            @SerializedName("url")
            public String url;

            @SerializedName("image")
            public String image;

            @SerializedName("start_at")
            public int startAt;

            @SerializedName("end_at")
            public int endAt;

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public String getImgV() {
                return image;
            }

            @Override
            public String getImgH() {
                return image;
            }
        }

    }
}
