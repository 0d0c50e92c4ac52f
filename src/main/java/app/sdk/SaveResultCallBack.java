/*
 * Shows the result of a gallery save as a toast on the SDK's current activity. Each toast is
 * posted through RxUtil.runMainThread, because ScreenShotHelper.captureAccountScreenShot runs the
 * save inside RxUtil.execute.
 */
package app.sdk;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.util.CommonUtils;

public class SaveResultCallBack implements StateCallBack<String> {
    @Override
    public void onSuccess(String value) {
        RxUtil.runMainThread(() -> CommonUtils.showToast(GhSDK.getInstance().getActivity(),
                GhSDK.getInstance().getActivity().getString(R.string.wg_save_successfully)));
    }

    @Override
    public void onError(ResponseMessage<String> message) {
        // The failure toast puts the error message text on its own line, below the localized
        // failure string.
        RxUtil.runMainThread(() -> CommonUtils.showToast(GhSDK.getInstance().getActivity(),
                GhSDK.getInstance().getActivity().getString(R.string.wg_save_fail) + "\n" + message.message));
    }
}
