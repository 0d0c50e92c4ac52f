/*
 * Holds the state shared by customer-service requests and runs their submission. submit first
 * uploads any attached images, then hands the upload result to the subclass's send. If there are
 * no images, it passes an empty URL string instead. Views bound with bindView are held weakly and
 * marked selected whenever the subclass's isInputValid passes, and subclasses call refreshViews
 * from their setters to keep them current. Static helpers store the server's response time and
 * check it against a 600-second window.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.R;

import api.AppApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class CsRequestBase {

    public static void saveRequestTime(long responseTime) {
        AccountDataSave.make().save("WG_CS_REQUEST_TIME", Long.valueOf(responseTime));
    }

    // The saved request time is in seconds; more than 600 seconds since then counts as timed out
    public static boolean isRequestTimeout() {
        // With nothing saved the default of -1 makes the difference huge, so it counts as timed
        // out; e.g. saved 500, now 1000 gives 500, not over 600, so false.
        long requestTime = AccountDataSave.make().getLong("WG_CS_REQUEST_TIME", -1L);
        return (System.currentTimeMillis() / 1000L - requestTime) > 600L;
    }

    public String getSubmitText(Context context) {
        // First requests use the contact-service label; follow-ups use the second-conversation
        // label.
        return context.getResources().getString(isFirstRequest() ? R.string.gh_contact_customer_service : R.string.wg_cs_qa_conversation_second);
    }

    public abstract boolean isFirstRequest();

    public abstract boolean isInputValid();

    /**
     * The view is updated at once so it reflects the current input before any setter runs.
     */
    public CsRequestBase bindView(View view) {
        views.add(new WeakReference<>(view));
        refreshViews();
        return this;
    }

    /**
     * Cleared references are skipped by refreshViews but never removed from the list.
     */
    public final List<WeakReference<View>> views = new ArrayList<>();

    public void refreshViews() {
        if (views.size() == 0) return;
        boolean isInputValid = isInputValid();
        for (WeakReference<View> viewWeakReference : views) {
            View view = viewWeakReference.get();
            if (view != null) view.setSelected(isInputValid);
        }
    }

    /**
     * Reset to true on each submit and set to false once the upload emits its URLs, so the
     * upload's finish callback leaves the loading dialog open for the send that follows.
     */
    public boolean showLoading = true;

    public final void submit(final BaseBindingDialogFragment fragment) {
        showLoading = true;
        // Without role data nothing is uploaded or sent; the call just logs and returns.
        if (GhSDK.getInstance().getGhBean().getRoleBean() == null) {
            CommonUtils.log("WGSDK.getInstance().getWgBean().getRoleBean()==null");
            return;
        }
        RxUtil.execute(new Observable<AppApi.UploadResult>() {
            @Override
            public void subscribeActual(Observer<? super AppApi.UploadResult> emitter) {
                // No images: an empty URL result goes straight to send, with no upload and no
                // loading dialog.
                if (CommonUtils.isNullList(getImageUrls())) {
                    AppApi.UploadResult uploadResult = new AppApi.UploadResult();
                    uploadResult.urls = "";
                    emitter.onNext(uploadResult);
                    return;
                }
                fragment.showLoadingDialog();
                fragment.getGhModel().getDataHelper().uploadImages(getImageUrls(), isFirstRequest(),
                        uploadResult -> onUploaded(emitter, uploadResult),
                        fragment::dataError, fragment::netWorkError, fragment::showLoadingDialog, () -> dismissLoading(fragment));
            }
        }, new RxUtil.ResultObserver<AppApi.UploadResult>(fragment.getMCompositeDisposable()) {
            @Override
            public void onNext(AppApi.UploadResult uploadResult) {
                super.onNext(uploadResult);
                send(fragment, uploadResult);
            }
        });
    }

    private void dismissLoading(BaseBindingDialogFragment fragment) {
        if (showLoading) {
            fragment.dismissLoadingDialog();
        }
    }

    private void onUploaded(Observer<? super AppApi.UploadResult> emitter, AppApi.UploadResult uploadResult) {
        CommonUtils.log("上传图成功");
        // A missing or empty URL string from the upload is reported as an error, so send is not
        // called.
        if (uploadResult != null && !TextUtils.isEmpty(uploadResult.urls)) {
            emitter.onNext(uploadResult);
            showLoading = false;
        } else {
            emitter.onError(null);
        }
    }

    public abstract void send(BaseBindingDialogFragment fragment, AppApi.UploadResult uploadResult);

    public final ArrayList<String> imageUrls = new ArrayList<>();

    public final CsRequestBase setImageUrls(List<String> imgUris) {
        // Passing this object's own list would clear it before copying and leave it empty; the
        // identity check avoids that.
        if (imgUris == imageUrls) return this;
        this.imageUrls.clear();
        this.imageUrls.addAll(imgUris);
        return this;
    }

    /**
     * Returns the live list, so callers' changes affect the next submit.
     */
    public final ArrayList<String> getImageUrls() {
        return imageUrls;
    }


}
