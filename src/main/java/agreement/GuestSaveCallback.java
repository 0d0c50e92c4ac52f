/*
 * Routes the outcome of restoring a saved guest account into the login flow. Each outcome first
 * closes the loading dialog on the owning controller's activity, then either continues through the
 * over callback or reports through the error callback. A restored guest also sets the saved login
 * type to guest and sets the controller's cache flag. Network failures are wrapped in a code -1
 * response, so the error callback always receives a ResponseMessage.
 */
package agreement;

import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.SaveOut;

import api.GuestApi;

import callback.OverCallback;

public final class GuestSaveCallback implements SaveOut.CallBacK {
    public final LoginController controller;

    public final OverCallback over;

    public final DataCallBack<ResponseMessage<String>> error;

    public GuestSaveCallback(LoginController controller, OverCallback over, DataCallBack<ResponseMessage<String>> error) {
        this.controller = controller;
        this.over = over;
        this.error = error;
    }

    @Override
    public void noData() {
        this.controller.activity.dismissLoadingDialog();
        this.over.run();
    }

    @Override
    public void onSuccess(GuestApi.GuestData guestData) {
        AccountDataSave.make().saveLoginType("guest");
        this.controller.isHasCache = true;
        this.controller.activity.dismissLoadingDialog();
        this.over.run();
    }

    @Override
    public void severError(ResponseMessage<String> responseMessage) {
        this.controller.activity.dismissLoadingDialog();
        this.error.onSuccess(responseMessage);
    }

    @Override
    public void netError(Throwable e) {
        this.controller.activity.dismissLoadingDialog();
        DataCallBack<ResponseMessage<String>> dataCallBack = this.error;
        String message = e.getMessage();
        dataCallBack.onSuccess(ResponseMessage.Companion.create(-1, message));
    }
}
