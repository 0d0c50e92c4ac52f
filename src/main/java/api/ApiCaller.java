/*
 * Wraps the platform's REST calls in callback-style helpers. Each public method builds one
 * Observable from AppApi.getApi() and hands it, with the same five callbacks, to the inherited
 * getData or getDataIgnoreDataNull. Image uploads first turn file paths into compressed multipart
 * parts through buildImageParts. The data-store read waits for the Adjust id:
 * getDataStoreAfterAdjust polls for it with RxJava, then fetchDataStore either reports a
 * TimeoutException or requests the entry keyed by the device udid. getSnList also touches the
 * shared red-dot state in AppApi.RedDotCache, since a successful list load clears the activity
 * dot.
 */
package api;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import agreement.PolicyStore;

import app.network.gson.Action;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiCaller extends ParamBuilder {
    /**
     * Delay between Adjust id polls. With pollCount of 15 and no initial delay, the polls land at
     * 0, 200, ... 2800 ms, so the whole wait lasts under three seconds.
     */
    public static final int pollIntervalMs = 200;
    public static final int pollCount = 15;

    public ApiCaller(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    /**
     * Reads the Adjust id again itself instead of relying on s, so the decision uses the latest
     * value. An empty id yields a TimeoutException, posted on the main thread through the callback
     * passed first. Any other id leads to a request for the stored entry named by the udid.
     */
    private void fetchDataStore(DataCallBack error, DataCallBack success, DataCallBack session, DataCallBack disposeCallBack, Action finallyAction, String s) throws Exception {
        String adid = GhSDK.getAdJustId(GhSDK.getInstance().getContext());
        CommonUtils.log("getSaveData subscribe", s, adid);
        if (TextUtils.isEmpty(adid)) {
            RxUtil.runMainThread(() -> error.onSuccess(new TimeoutException("ADJUST INIT FAIL")));

        } else {
            getDataIgnoreDataNull(AppApi.getApi().getDataStore(GhSDK.getInstance().getUdid()), success, session, error, disposeCallBack, finallyAction);
        }
    }

    public void getGiftBagType1Data(DataCallBack<AppApi.GiftBagItem> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getData(AppApi.getApi().getGiftBagType1(), success, error, session, disposeCallBack, finallyAction);
    }

    public void getGiftBagType2Data(DataCallBack<AppApi.GiftBagItem> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getData(AppApi.getApi().getGiftBagType2(), success, error, session, disposeCallBack, finallyAction);
    }

    public void sendChangePasswordMail(DataCallBack<AppApi.VerifyCode> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        // The empty string only fills the placeholder form field that the service method declares.
        getData(AppApi.getApi().sendPasswordChangeMail(""), success, error, session, disposeCallBack, finallyAction);
    }

    public void getMessageListData(DataCallBack<AppApi.RedDotCache> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getData(AppApi.getApi().getMessageList(), success, error, session, disposeCallBack, finallyAction);
    }

    /**
     * Compresses each path with ViewUtil.compressImage and adds the resulting file as a form-data
     * part. The part is named media for a single image and media[] when there are several, so
     * three paths give three media[] parts. OkHttp's MultipartBody.Builder.build throws on an
     * empty list, and uploadImages turns that into an error callback.
     */
    public final List<MultipartBody.Part> buildImageParts(List<String> imageNames) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String imageName : imageNames) {
            String s = ViewUtil.compressImage(GhSDK.getInstance().getContext(), imageName);

            CommonUtils.log(imageName, s);
            File file = new File(s);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form file name comes from the compressed file that compressImage returned, not
            // from the input name.
            builder.addFormDataPart(imageNames.size() == 1 ? "media" : "media[]", file.getName(), requestBody);   /*注意这个地方的第一个参数*/
        }
        return builder.build().parts();
    }

    public void logAgreementData(DataCallBack<String> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        String agreementData = PolicyStore.getInstance().getNewVersion();
        // When PolicyStore has no version to record, the error callback fires at once. No request
        // is made on this path and finallyAction is not run.
        if (TextUtils.isEmpty(agreementData)) {
            error.onSuccess(ResponseMessage.error("agreementData.version<0"));
        } else {
            getDataIgnoreDataNull(AppApi.getApi().logAgreement(agreementData), success, error, session, disposeCallBack, finallyAction);
        }
    }

    public void sendBindEmailVerification(String mail, DataCallBack<AppApi.VerifyCode> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getData(AppApi.getApi().sendBindEmailVerification(mail), success, error, session, disposeCallBack, finallyAction);
    }

    public void sendServiceSatisfaction(String sn, String csResult, String svResult, DataCallBack<Object> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getDataIgnoreDataNull(AppApi.getApi().sendServiceSatisfaction(sn, csResult, svResult), success, error, session, disposeCallBack, finallyAction);

    }

    public void uploadImages(List<String> imageFiles, boolean isCs, DataCallBack<AppApi.UploadResult> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        try {
            List<MultipartBody.Part> imageParts = buildImageParts(imageFiles);
            // isCs picks the customer-service upload endpoint over the general media one; both
            // take the same parts.
            getData(isCs ? AppApi.getApi().uploadCsImages(imageParts) : AppApi.getApi().uploadMedia(imageParts),
                    success, error, session, disposeCallBack, finallyAction);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CommonUtils.log(throwable.getMessage());
            if (error != null) {
                error.onSuccess(ResponseMessage.error("image file data error"));
            }
            if (finallyAction != null) {
                finallyAction.run();
            }
        }

    }

    public void getNonLoginServers(DataCallBack<List<AppApi.GroupInfo>> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getDataIgnoreDataNull(AppApi.getApi().getNonLoginServers(), success, error, session, disposeCallBack, finallyAction);
    }

    public void saveDataStore(String adid, DataCallBack<AppApi.DataStoreEntry> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        // Stores the given adid under the device udid as the entry name, the same key that
        // fetchDataStore reads back.
        getData(AppApi.getApi().saveDataStore(GhSDK.getInstance().getUdid(), adid), success, error, session, disposeCallBack, finallyAction);
    }

    public void getSnList(DataCallBack<List<AppApi.SnRecord>> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        // Wraps success so that the activity red dot is cleared before the list is delivered.
        // Clearing posts MSG_CHANGE only if the dot was set.
        getDataIgnoreDataNull(AppApi.getApi().getSnList(), list -> {
            AppApi.RedDotCache.clearActivityDot();
            success.onSuccess(list);
        }, error, session, disposeCallBack, finallyAction);
    }

    public void getDataStoreAfterAdjust(DataCallBack<AppApi.DataStoreEntry> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        // polls for the Adjust id until it is available or the poll count runs out
        addSubscription(Observable
                .intervalRange(0, pollCount, 0, pollIntervalMs, TimeUnit.MILLISECONDS)
                .map((interval) -> {
                    String adid = GhSDK.getAdJustId(GhSDK.getInstance().getContext());
                    return adid == null ? "" : adid;
                })
                .takeWhile((data) -> {
                    CommonUtils.log("getSaveData takeWhile  adid", data);

                    return TextUtils.isEmpty(data);
                })
                .last("")
                .subscribe(s -> fetchDataStore(session, success, error, disposeCallBack, finallyAction, s), e -> {
                    // Upstream errors are reported with the same TimeoutException as a missing id,
                    // on the main thread.
                    RxUtil.runMainThread(() -> session.onSuccess(new TimeoutException("ADJUST INIT FAIL")));
                    CommonUtils.log(e.getMessage());
                    e.printStackTrace();
                }));
    }

    public void getZoneList(DataCallBack<AppApi.ZoneListResponse> success, DataCallBack<ResponseMessage<String>> error, DataCallBack<Throwable> session, DataCallBack<Disposable> disposeCallBack, Action finallyAction) {
        getData(AppApi.getApi().getZoneList(), success, error, session, disposeCallBack, finallyAction);
    }


}
