/*
 * Declares the Retrofit endpoints of the guest host and the GuestData body returned by guest
 * creation. getGuestService builds a GuestService through ApiClient for Host.getWG_GUEST(), and
 * AccountLoginHelper calls it for creation, login, registration, binding, freezing and device
 * check-in. Each endpoint returns an RxJava Observable of ResponseMessage, and every endpoint
 * except freezeGuest adds fixed name:value headers through @Headers beside its form or query
 * fields. The role endpoints depend on a server code: getGuestServerCode returns
 * MemberApi.ServerCodeData, and setGuestRole and deleteGuestRole take a server_code field of that
 * name.
 */
package api;

import android.text.TextUtils;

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

public class GuestApi {

    /**
     * Gson fills these fields from the guest/create response. Because the class has a no-argument
     * constructor, saveShow and formOutSide keep their initial values, true and false, when the
     * JSON leaves them out.
     */
    public static class GuestData {
        @SerializedName("guest_id")
        public String guestId;

        /**
         * False for both a null and an empty guestId, following TextUtils.isEmpty.
         */
        public boolean hasGuestId() {
            return !TextUtils.isEmpty(guestId);
        }

        @SerializedName("password")
        public String password;

        @SerializedName("created")
        public String created;

        @SerializedName("saveShow")
        public boolean saveShow = true;
        @SerializedName("formOutSide")
        public boolean formOutSide = false;

        @Override
        public String toString() {
            return "GuestCountData{" +
                    "guestId='" + guestId + '\'' +
                    ", password='" + password + '\'' +
                    ", created='" + created + '\'' +
                    ", saveShow=" + saveShow +
                    ", formOutSide=" + formOutSide +
                    '}';
        }
    }

    /**
     * Static and synchronized, so concurrent callers enter one at a time; each call asks
     * ApiClient.Companion.create for a GuestService on the guest host.
     */
    public synchronized static GuestService getGuestService() {
        return ApiClient.Companion.create(GuestService.class, Host.getWG_GUEST());
    }

    public interface GuestService {
        // 创建游客
        @FormUrlEncoded
        @Headers({
                "ip:1",
                "location:1",
                "device_id:1",
                "once_same_time:1"
        })
        @POST("guest/create")
        Observable<ResponseMessage<GuestData>> createGuest(
                @Field("placeholder") String placeholder
        );

        // 游客登录
        @FormUrlEncoded
        @Headers({
                "ip:1",
                "location:1",
                "once_same_time:1"
        })
        @POST("guest/login")
        Observable<ResponseMessage<LoginData>> loginGuest(
                @Field("guest_id") String guestId,
                @Field("password") String password
        );

        // 游客注册
        @FormUrlEncoded
        @Headers({
                "ip:1",
                "location:1",
                "device_id:1",
                "flag_source:google",
                "flag_generate_password:1",
                "once_same_time:1"
        })
        @POST("guest/register")
        Observable<ResponseMessage<LoginData>> registerGuest(
                @Field("auth_data") String data);

        // 游客绑定账号
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("guest/bind-account")
        Observable<ResponseMessage<LoginData>> bindGuestAccount(
                @Field("username") String username,
                @Field("password") String password
        );

        // 获取游客服号
        @GET("guest/get-server-code")
        @Headers({
                "access_token:1",
        })
        Observable<ResponseMessage<MemberApi.ServerCodeData>> getGuestServerCode(
                @Query("server_group") String serverGroup,
                @Query("role_id") String role_id
        );

        // 设置游客角色
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "server_code:server_code"
        })
        @POST("guest/set-role")
        Observable<ResponseMessage<String>> setGuestRole(
                @Field("server_code") String serverCode,  // 服号 (使用server_group和role_id换得)
                @Field("role_id") String roleId,  // 角色id
                @Field("role_name") String roleName  // 角色名称
        );

        // 删除游客角色
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "server_code:server_code"
        })
        @POST("guest/delete-role")
        Observable<ResponseMessage<String>> deleteGuestRole(
                @Field("server_code") String serverCode,  // 服号 (使用server_group和role_id换得)
                @Field("role_id") String roleId  // 角色id
        );


        // 游客上报设备信息
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("guest/check-in-device-id")
        Observable<ResponseMessage<String>> checkInDeviceId(
                @Field("device_id") String macFormat,  // DeviceIdInfo 的 JSON
                @Field("adjust_attribution") String adAttribution  // Adjust 归因信息的 JSON
        );


        // 冻结GuestToken
        @FormUrlEncoded
        @POST("guest/freeze")
        Observable<ResponseMessage<String>> freezeGuest(
                @Field("access_token") String accessToken  // token
        );


        // 会员上报设备信息
        @FormUrlEncoded
        @Headers({
                "access_token:1",
        })
        @POST("member/check-in-device-id")
        Observable<ResponseMessage<String>> checkInMemberDeviceId(
                @Field("device_id") String macFormat,  // DeviceIdInfo 的 JSON
                @Field("adjust_attribution") String adAttribution  // Adjust 归因信息的 JSON
        );
    }
}
