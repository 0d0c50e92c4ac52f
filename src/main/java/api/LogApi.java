/*
 * Declares the single Retrofit endpoint of the log host. getLogService, static and synchronized,
 * asks ApiClient for a LogService on Host.getWG_LOG() on each call.
 */
package api;

import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.network.ResponseMessage;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LogApi {
    public synchronized static LogService getLogService() {
        return ApiClient.Companion.create(LogService.class, Host.getWG_LOG());
    }

    /**
     * Like the role endpoints, writePlayGameLog lists server_code as a header entry and also sends
     * it as a form field.
     */
    public interface LogService {

        // 上传玩游戏日志
        @FormUrlEncoded
        @Headers({
                "access_token:1",
                "location:1",
                "server_code:server_code"
        })
        @POST("log/write-play-game-log")
        Observable<ResponseMessage<String>> writePlayGameLog(
                @Field("server_code") String token,
                @Field("role_id") String role
        );
    }
}
