/*
 * Sends the play-game log through LogApi.LogService, passing all five callbacks unchanged to
 * ParamBuilder's getDataIgnoreDataNull.
 */
package api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.network.gson.Action;

import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;

import io.reactivex.disposables.Disposable;

public class GameLogHelper extends ParamBuilder {
    public GameLogHelper(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    public void sendGameLog(
            String token, String role,
            DataCallBack<String> onSuccess,
            DataCallBack<ResponseMessage<String>> responseSuccess,
            DataCallBack<Throwable> error,
            DataCallBack<Disposable> disposable,
            Action complete
    ) {
        // The token argument fills the server_code form field and role fills role_id;
        // writePlayGameLog also declares access_token, location and server_code headers.
        getDataIgnoreDataNull(LogApi.getLogService().writePlayGameLog(
                token, role
        ), onSuccess, responseSuccess, error, disposable, complete);
    }
}
