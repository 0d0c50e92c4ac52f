/*
 * Declares the Retrofit endpoints of the member host together with the small response bodies they
 * return. getMemberService builds a MemberService through ApiClient for Host.getWG_MEMBER(), and
 * each endpoint returns an RxJava Observable of ResponseMessage. platformLogin, platformRegister
 * and both forgot calls declare the device_id header, and thirdPartyRegister declares ip and
 * location. Every other call declares access_token. Role and questionnaire calls take a
 * server_code field, which matches the name that ServerCodeData carries back from
 * getMemberServerCode.
 */
package api;

import androidx.annotation.Nullable;

import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.network.ResponseMessage;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import user.UserInfo;

import java.io.Serializable;

public class MemberApi {

    /**
     * Static and synchronized like the factories of the other services; each call asks
     * ApiClient.Companion.create for a MemberService on the member host.
     */
    public synchronized static MemberService getMemberService() {
        return ApiClient.Companion.create(MemberService.class, Host.getWG_MEMBER());
    }

    public interface MemberService {

        // 绑定邮箱
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("member/bind-email")
        Observable<ResponseMessage<Object>> bindEmail(
                @Field("email") String email,
                @Field("code") String code
        );

        // 忘记密码
        @FormUrlEncoded
        @Headers({
                "device_id:1",
        })
        @POST("member/forgot-password")
        Observable<ResponseMessage<Object>> forgotPassword(
                @Field("username") String username,
                @Field("email_or_cellphone") String email
        );

        // 忘记账号
        @FormUrlEncoded
        @Headers({
                "device_id:1",
        })
        @POST("member/forgot-account")
        Observable<ResponseMessage<Object>> forgotAccount(
                @Field("email_or_cellphone") String email
        );

        // 修改密码
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("member/change-password")
        Observable<ResponseMessage<Object>> changePassword(
                @Field("old_password") String old,
                @Field("new_password") String news
        );

        // 会员登录
        @FormUrlEncoded
        @Headers({
                "device_id:1",
                "once_same_time:1"
        })
        @POST("platform/login")
        Observable<ResponseMessage<LoginData>> platformLogin(
                @Field("username") String username,
                @Field("password") String password
        );

        // 会员注册
        @FormUrlEncoded
        @Headers({
                "device_id:1",
                "once_same_time:1"
        })
        @POST("platform/register")
        Observable<ResponseMessage<Object>> platformRegister(
                @Field("username") String username,
                @Field("password") String password,
                @Field("email") String email
        );

        // 绑定手机
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("member/bind-cellphone")
        Observable<ResponseMessage<Object>> bindCellphone(
                @Field("cellphone") String phone,
                @Field("zone") String zone,
                @Field("code") String code
        );

        // 第三方注册GH账户
        @FormUrlEncoded
        @Headers({
                "ip:1",
                "location:1",
                "once_same_time:1"
        })
        @POST("third-party/register")
        Observable<ResponseMessage<LoginData>> thirdPartyRegister(
                @Field("source") String source, //第三方用户来源
                @Field("unique_id") String uniqueId,//第三方用户唯一标识
                @Field("email") String email, //邮箱地址
                @Field("open_id") String openId//第三方用户openID
        );

        // 第三方注册绑定GH账户
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("third-party/bind-account")
        Observable<ResponseMessage<Object>> bindThirdPartyAccount(
                @Field("username") String username,
                @Field("password") String password,
                @Field("email") @Nullable String email
        );

        // 发送手机验证码
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "flag_type:api_bind_cellphone_verification"
        })
        @POST("sms/send")
        Observable<ResponseMessage<AppApi.VerifyCode>> sendBindCellphoneSms(
                @Field("cellphone") String phone,
                @Field("zone") String zone
        );

        // 发送手机验证码-修改密码
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "flag_type:change_password"
        })
        @POST("sms/send")
        Observable<ResponseMessage<AppApi.VerifyCode>> sendChangePasswordSms(
                @Field("placeholder") String phone
        );

        // 获取会员服号
        @GET("member/get-server-code")
        @Headers({
                "access_token:1",
        })
        Observable<ResponseMessage<ServerCodeData>> getMemberServerCode(
                @Query("server_group") String serverGroup,
                @Query("role_id") String role_id
        );

        // 会员用户个人资料
        @GET("member/get-profile")
        @Headers({
                "access_token:1",
        })
        Observable<ResponseMessage<UserInfo>> getMemberProfile();

        // 设置会员角色
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "server_code:server_code"
        })
        @POST("member/set-role")
        Observable<ResponseMessage<String>> setMemberRole(
                @Field("server_code") String serverCode,  // 服号 (使用server_group和role_id换得)
                @Field("role_id") String roleId,  // 角色id
                @Field("role_name") String roleName  // 角色名称
        );

        // 删除会员角色
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "server_code:server_code"
        })
        @POST("member/delete-role")
        Observable<ResponseMessage<String>> deleteMemberRole(
                @Field("server_code") String serverCode,  // 服号 (使用server_group和role_id换得)
                @Field("role_id") String roleId  // 角色id
        );

        // 创建问卷
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "server_code:server_code"
        })
        @POST("questionnaire/create")
        Observable<ResponseMessage<Questionnaire>> createQuestionnaire(
                @Field("server_code") String serverCode,  // 服号 (使用server_group和role_id换得)
                @Field("role_id") String roleId,  // 角色id
                @Field("questionnaire_id") String questionnaireId
        );

        // 提交问卷
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "server_code:server_code"
        })
        @POST("questionnaire/answer")
        Observable<ResponseMessage<Object>> answerQuestionnaire(
                @Field("server_code") String serverCode,  // 服号 (使用server_group和role_id换得)
                @Field("role_id") String roleId,  // 角色id
                @Field("guest_id") String guestId,  // 游客id
                @Field("questionnaire_log_id") String questionnaireId,
                @Field("answers") String answers
        );
    }

    /**
     * Gson-mapped body of both getMemberServerCode and GuestService.getGuestServerCode, holding
     * the single server_code value.
     */
    public static class ServerCodeData {
        @SerializedName("server_code")
        public String serverCode;
    }

    public static class Questionnaire implements Serializable {
        @SerializedName("questionnaire_log_id")
        public String questionnaireLogId;
        @SerializedName("last_updated_at")
        public String lastUpdatedAt;
        @SerializedName("created")
        public String created;
    }
}
