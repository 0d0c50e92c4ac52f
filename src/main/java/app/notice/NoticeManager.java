package app.notice;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.echo.utils.EchoLog;
import com.echo.utils.EchoUtilsKt;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;

import api.AgreementRepository;
import api.AppConfig;
import api.AppConfig.ConfigApi;
import api.GuestApi;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoticeManager {
    public static boolean ignoreGuestUpgrade;

    @NotNull
    public Activity activity;

    @Nullable
    public ConfigApi.CdnData noticeData;

    @Nullable
    public AgreementRepository requester;

    @NotNull
    public static final GuestUpgradeSettings settings = new GuestUpgradeSettings();

    /** Used in place of the CDN settings when the current role is on the review server group. */
    @NotNull
    public final ConfigApi.CdnData.SdkList defaultConfig;

    public static long parseLongOrDefault$default(NoticeManager noticeManager, String value, long defaultValue, int mask, Object unused) {
        return noticeManager.parseLongOrDefault(value, (mask & 1) != 0 ? 0L : defaultValue);
    }

    public final void onDataReceived(ConfigApi.CdnData cdnData) {
        this.noticeData = cdnData;
        CommonUtils.log(cdnData);
        CommonUtils.log(cdnData == null ? null : cdnData.socialMedia);
        if (cdnData == null) {
            return;
        }
        IpAddresses.debug = cdnData.log;
        if (!isDebugEnvironment(cdnData.envAos) && !GhSDK.Companion.getInstance().getGhBean().isUseDebugHost()) {
            Host.setDebug(false);
            CommonUtils.log("with release");
            return;
        }
        Host.setDebug(true);
        CommonUtils.log("with debug");
    }

    public final long parseLongOrDefault(@Nullable String value, long defaultValue) {
        try {
            if (value != null) {
                return Long.parseLong(value);
            }
            return defaultValue;
        } catch (Throwable unused) {
            return defaultValue;
        }
    }

    public static final void setIgnoreGuestUpgrade(boolean ignore) {
        ignoreGuestUpgrade = ignore;
    }

    public static final boolean isIgnoreGuestUpgrade() {
        return ignoreGuestUpgrade;
    }

    public static final void showNetworkError(NoticeManager noticeManager, Throwable error) {
        Intrinsics.checkNotNullParameter(noticeManager, "this$0");
        Context context = noticeManager.activity;
        CommonUtils.showToast(context, context.getString(R.string.wg_network_error));
    }

    public static final void notifyDataLoaded(DataCallBack dataCallBack, NoticeManager noticeManager) {
        Intrinsics.checkNotNullParameter(dataCallBack, "$over");
        Intrinsics.checkNotNullParameter(noticeManager, "this$0");
        dataCallBack.onSuccess(noticeManager.noticeData);
    }

    public final boolean isCustomerServiceEnabled() {
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.customerService;
    }

    public final boolean isAgreementChecked() {
        ConfigApi.CdnData cdnData = this.noticeData;
        return cdnData == null ? true : cdnData.agreementCheck;
    }

    public final void setNoticeData(@Nullable ConfigApi.CdnData cdnData) {
        this.noticeData = cdnData;
    }

    public final boolean shouldShowGuestUpgrade() {
        if (ignoreGuestUpgrade) {
            return false;
        }
        boolean result = false;
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData != null) {
            ConfigApi.CdnData.GuestInfo guestInfo = cdnData.guest;
            result = guestInfo != null ? guestInfo.generatePassword : false;
        }
        return result;
    }

    public final boolean isCustomizationAgreement() {
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData == null) {
            return false;
        }
        return cdnData.customizationAgreement;
    }

    public final boolean isTimeBefore(@Nullable String later, @Nullable String earlier) {
        return CommonUtils.INSTANCE.compareTimeT1BiggerThanT2(parseLongOrDefault$default(this, later, 0L, 1, null), parseLongOrDefault$default(this, earlier, 0L, 1, null));
    }

    public final boolean isInTimeRange(@Nullable String time, @Nullable String start, @Nullable String end) {
        return isTimeBefore(time, start) && isTimeBefore(end, time);
    }

    @Nullable
    public final String getRecommendedActivityUrl() {
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData != null) {
            ConfigApi.CdnData.SdkList sdkList = cdnData.sdkList;
            if (sdkList != null && !sdkList.recommendedActivity) {
                return null;
            }
            ConfigApi.CdnData.RecommendedActivityInfo recommendedActivityInfo = cdnData.recommendedActivityInfo;
            if (recommendedActivityInfo != null) {
                Intrinsics.checkNotNullExpressionValue(recommendedActivityInfo, "recommendedActivityInfo");
                String currentTimeStringMillis = String.valueOf(System.currentTimeMillis());
                if (!isInTimeRange(currentTimeStringMillis, recommendedActivityInfo.started, recommendedActivityInfo.expired)) {
                    return null;
                }
                List<ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem> recommenedActivityList = recommendedActivityInfo.activityList;
                if (recommenedActivityList != null) {
                    for (ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem activityItem : recommenedActivityList) {
                        if (isInTimeRange(currentTimeStringMillis, activityItem.started, activityItem.expired) && !EchoUtilsKt.isNullOrEmpty(activityItem.url)) {
                            return activityItem.url;
                        }
                    }
                }
            }
        }
        return null;
    }

    public final boolean shouldShowRecommendedActivity() {
        if (TextUtils.isEmpty(GhSDK.Companion.getInstance().getCdnAbout().getRecommendedActivityUrl())) {
            return false;
        }
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.recommendedActivity;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @Nullable
    public final ConfigApi.CdnData getNoticeData() {
        return this.noticeData;
    }

    @Nullable
    public final AgreementRepository getRequester() {
        return this.requester;
    }

    public final void setActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final boolean shouldShowStoredRecords() {
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.storedRecord;
    }

    public final boolean shouldShowSerialNumberCenter() {
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.serialNumberCenter;
    }

    @NotNull
    public final String getUrlForApp(@NotNull String app) {
        HashMap<String, AppConfig.SocialMedia> socialMediaMap;
        AppConfig.SocialMedia socialMedia;
        Intrinsics.checkNotNullParameter(app, "app");
        String mediaId = null;
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData != null && (socialMediaMap = cdnData.socialMedia) != null && (socialMedia = socialMediaMap.get(app)) != null) {
            mediaId = socialMedia.mediaId;
        }
        return mediaId == null ? "" : mediaId;
    }

    public final boolean isMadeBeforeClearDate(@Nullable GuestApi.GuestData guestData) {
        ConfigApi.CdnData.ClearBeforeObData clearBeforeObData;
        ConfigApi.CdnData cdnData = this.noticeData;
        String clearDate = null;
        if (!(cdnData == null || (clearBeforeObData = cdnData.clearBeforeOb) == null)) {
            clearDate = clearBeforeObData.expired;
        }
        CommonUtils.log(guestData, clearDate);
        try {
            long clearTime = (cdnData == null || cdnData.clearBeforeOb == null || cdnData.clearBeforeOb.expired == null) ? 0L : Long.parseLong(cdnData.clearBeforeOb.expired);
            long createdTime;
            if (guestData != null && guestData.created != null) {
                createdTime = Long.parseLong(guestData.created);
            } else {
                createdTime = System.currentTimeMillis();
            }
            return CommonUtils.INSTANCE.compareTimeT1BiggerThanT2(clearTime, createdTime);
        } catch (Throwable throwable) {
            CommonUtils.log(throwable.getMessage());
            throwable.printStackTrace();
            return false;
        }
    }

    /** Tells whether the given env value is the md5 of this game's dev key. */
    public final boolean isDebugEnvironment(String env) {
        StringBuilder sb = new StringBuilder();
        sb.append("tw.and.3.3.1.");
        sb.append(GhSDK.Companion.getInstance().getGhBean().getGameSecret());
        sb.append(".dev");
        return Intrinsics.areEqual(StringUtils.md5(sb.toString()), env);
    }

    public final void setRequester(@Nullable AgreementRepository agreementRepository) {
        this.requester = agreementRepository;
    }

    public final void loadData(@NotNull DataCallBack<ConfigApi.CdnData> dataCallBack) {
        Intrinsics.checkNotNullParameter(dataCallBack, "over");
        AgreementRepository agreementRepository = this.requester;
        if (agreementRepository == null) {
            agreementRepository = new AgreementRepository(this.activity, null);
        }
        this.requester = agreementRepository;
        agreementRepository.fetchCdnUrl(this::onDataReceived, throwable -> showNetworkError(this, throwable), null, () -> notifyDataLoaded(dataCallBack, this));
    }

    @NotNull
    public final String getMessageText() {
        ConfigApi.CdnData cdnData = this.noticeData;
        String birthdayGiftAttractContent = cdnData == null ? null : cdnData.getBirthdayGiftAttractContent();
        return birthdayGiftAttractContent == null ? "" : birthdayGiftAttractContent;
    }

    public final boolean shouldShowBulletin() {
        ConfigApi.CdnData.Bulletin bulletin;
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData == null || (bulletin = cdnData.bulletin) == null) {
            return false;
        }
        if (!bulletin.show) {
            return false;
        }
        if (bulletin.showEveryTime) {
            return true;
        }
        String lastStr = AccountDataSave.make().getBulletinVersion();
        boolean isAgree = AccountDataSave.make().getCurrentBulletinVersionIsAgree();
        CommonUtils.log("是否需要显示", Boolean.valueOf(bulletin.show), "最新公告版本:", bulletin.version, "当前的版本:", lastStr, "是否查看过:", Boolean.valueOf(isAgree));
        if (!Intrinsics.areEqual(lastStr, bulletin.version) || !isAgree) {
            AccountDataSave.make().saveBulletinVersion(bulletin.version);
            // the day it is shown counts for show_every_day
            AccountDataSave.make().isNewDayFor("BulletinVersion");
            return true;
        }
        return bulletin.showEveryDay && AccountDataSave.make().isNewDayFor("BulletinVersion");
    }

    @NotNull
    public final String getAltUrlForApp(@NotNull String app) {
        HashMap<String, AppConfig.SocialMedia> socialMediaMap;
        AppConfig.SocialMedia socialMedia;
        Intrinsics.checkNotNullParameter(app, "app");
        String mediaUrl = null;
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData != null && (socialMediaMap = cdnData.socialMedia) != null && (socialMedia = socialMediaMap.get(app)) != null) {
            mediaUrl = socialMedia.mediaUrl;
        }
        return mediaUrl == null ? "" : mediaUrl;
    }

    public final boolean hasMessage() {
        return !TextUtils.isEmpty(getMessageText());
    }

    @Nullable
    public final String getQuestionnaireUrl(@NotNull String triggerCode) throws MalformedURLException {
        Intrinsics.checkNotNullParameter(triggerCode, "triggerCode");
        ConfigApi.CdnData cdnData = this.noticeData;
        List<AppConfig.Questionnaire> list = cdnData == null ? null : cdnData.questionnaireWebView;
        if (list == null) {
            return null;
        }
        Iterator<AppConfig.Questionnaire> iterator = list.iterator();
        AppConfig.Questionnaire questionnaire = null;
        while (iterator.hasNext()) {
            AppConfig.Questionnaire next = iterator.next();
            if (next.questionnaireId.equals(triggerCode)) {
                questionnaire = next;
                break;
            }
        }
        if (questionnaire != null) {
            if (CommonUtils.isNullList(questionnaire.questionnaireItems)) {
                EchoLog.INSTANCE.log("questionnaires.isNull ");
            } else if (!isInTimeRange(String.valueOf(System.currentTimeMillis()), questionnaire.started, questionnaire.expired)) {
                EchoLog.INSTANCE.log("time error", System.currentTimeMillis(), questionnaire.started, questionnaire.expired);
            } else {
                List<AppConfig.Questionnaire.QuestionnaireItem> list2 = questionnaire.questionnaireItems;
                // pick one questionnaire at random
                AppConfig.Questionnaire.QuestionnaireItem questionnaireItem = list2.get(Random.Default.nextInt(list2.size()));
                if (questionnaireItem == null || TextUtils.isEmpty(questionnaireItem.url)) {
                    EchoLog.INSTANCE.log("url.isNull ");
                } else {
                    URL url = new URL(questionnaireItem.url);
                    HttpUrl parse = HttpUrl.Companion.get(url);
                    if (parse != null) {
                        HttpUrl.Builder newBuilder = parse.newBuilder();
                        if (newBuilder != null) {
                            GhBean.RoleBean roleBean = GhSDK.Companion.getInstance().getGhBean().getRoleBean();
                            String roleNameKey = questionnaireItem.roleNameKey;
                            Intrinsics.checkNotNullExpressionValue(roleNameKey, "roleNameKey");
                            newBuilder.addQueryParameter(roleNameKey, String.valueOf(roleBean == null ? null : roleBean.getCurrentRoleName()));
                            String roleIdKey = questionnaireItem.roleIdKey;
                            Intrinsics.checkNotNullExpressionValue(roleIdKey, "roleIdKey");
                            newBuilder.addQueryParameter(roleIdKey, String.valueOf(roleBean == null ? null : roleBean.getCurrentRoleId()));
                            String uidKey = questionnaireItem.uidKey;
                            Intrinsics.checkNotNullExpressionValue(uidKey, "uidKey");
                            LoginData loginData = GhSDK.Companion.getInstance().getLoginData();
                            newBuilder.addQueryParameter(uidKey, String.valueOf(loginData != null ? loginData.getID() : null));
                            return newBuilder.build().toString();
                        }
                    }
                }
            }
        }
        return "";
    }

    @NotNull
    public final String getBindText() {
        if (this.noticeData == null || !GhSDK.Companion.isLogined()) {
            return "";
        }
        ConfigApi.CdnData cdnData = this.noticeData;
        if (cdnData != null) {
            String bindText = null;
            if (AccountDataSave.make().getLoginData().isGHLogin()) {
                bindText = cdnData.getVerifyPhoneNumberGiftAttractContent();
                Intrinsics.checkNotNullExpressionValue(bindText, "ghBind");
            } else {
                bindText = cdnData.getGuestThirdBindGiftAttractContent();
                Intrinsics.checkNotNullExpressionValue(bindText, "guestThirdBind");
            }
            return bindText;
        }
        return "";
    }

    public final boolean isVipCenterEnabled() {
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.vipCenter;
    }

    public final ConfigApi.CdnData.SdkList getConfigForServerGroup() {
        ConfigApi.CdnData cdnData = this.noticeData;
        String reviewServerGroup = cdnData == null ? null : cdnData.reviewServerGroup;
        if (reviewServerGroup == null) {
            reviewServerGroup = "";
        }
        GhBean.RoleBean roleBean = GhSDK.Companion.getInstance().getGhBean().getRoleBean();
        EchoLog.INSTANCE.log("review_server_group", reviewServerGroup, roleBean == null ? null : roleBean.getServerGroup());
        if (TextUtils.isEmpty(reviewServerGroup)) {
            if (cdnData == null) {
                return null;
            }
            return cdnData.sdkList;
        }
        if (Intrinsics.areEqual(reviewServerGroup, roleBean == null ? null : roleBean.getServerGroup())) {
            return this.defaultConfig;
        }
        if (cdnData == null) {
            return null;
        }
        return cdnData.sdkList;
    }

    public final boolean hasBindInfo() {
        return !TextUtils.isEmpty(getBindText());
    }

    public static final class GuestUpgradeSettings {
        public GuestUpgradeSettings() {
        }

        public GuestUpgradeSettings(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setIgnoreGuestUpgrade(boolean ignore) {
            NoticeManager.setIgnoreGuestUpgrade(ignore);
        }

        public final boolean isIgnoreGuestUpgrade() {
            return NoticeManager.isIgnoreGuestUpgrade();
        }
    }

    /**
     * Suffix of the policy storage keys: the CDN policy_version, so a new policy version starts
     * with no stored agreement. Empty while the CDN data is absent.
     */
    public final String getKeySuffix() {
        ConfigApi.CdnData cdnData = this.noticeData;
        return cdnData == null ? "" : String.valueOf(cdnData.policyVersion);
    }

    public final boolean isCountdownLoginZero() {
        ConfigApi.CdnData cdnData = this.noticeData;
        return cdnData != null && cdnData.countdownLogin == 0;
    }

    public final boolean isMemberCenterEnabled() {
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.memberCenter;
    }

    public final boolean isGiftPackExchangeEnabled() {
        ConfigApi.CdnData.SdkList configForServerGroup = getConfigForServerGroup();
        return configForServerGroup == null ? false : configForServerGroup.giftPackExchange;
    }

    public NoticeManager(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        ConfigApi.CdnData.SdkList sdkList = new ConfigApi.CdnData.SdkList();
        sdkList.memberCenter = true;
        sdkList.customerService = true;
        sdkList.storedRecord = true;
        this.defaultConfig = sdkList;
    }
}
