/*
 * Shows the picture-upload dialog for one customer-service request. Launcher stores the request
 * and shows the fragment. initView binds the layout and builds an ImgManager over a vertical and a
 * horizontal image row. The select and send handlers pass on to ImgManager.openChooser and
 * requestBase.submit.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.support.CsRequestBase;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.floatbutton.customerservice.question.ImgManager;
import com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderH;
import com.selvalia.twsdk.business.floatbutton.customerservice.question.ShowImgHolderV;
import com.selvalia.twsdk.databinding.FragmentFloatCsUploadImgBinding;

/**
 * 弹窗 上传图片: picks the images of a customer-service request, then sends the request.
 */
@SuppressWarnings({"unused"})
public class UploadClickHandler extends BaseBindingDialogFragment<FragmentFloatCsUploadImgBinding> {
    // The way to open this dialog, because it sets requestBase before show. A dialog shown any
    // other way has no request and closes in initView.
    public static final Launcher instance = new Launcher();

    public static final class Launcher {
        public void show(FragmentManager fm, CsRequestBase requestBase) {
            UploadClickHandler dialog = new UploadClickHandler();
            dialog.requestBase = requestBase;
            dialog.show(fm);
        }
    }

    public CsRequestBase requestBase;
    public ImgManager imgManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_cs_upload_img;
    }

    @Override
    public void initView() {
        // A fragment recreated by the system has no request to send.
        if (requestBase == null) {
            dismiss();
            return;
        }
        binding.setHolder(this);
        requestBase.bindView(binding.selectChangeButton.textView);
        imgManager = new ImgManager(new ShowImgHolderV(binding.verticalImages), new ShowImgHolderH(binding.horizontalImages), this, requestBase);
        // Closes once the request has been sent.
        addSubscription(this::dismiss, "CS_ASK_SEND_SUCCEED", "CS_SEND_SUCCEED");
    }

    @Override
    public void vhSwitch(boolean vertical) {
        super.vhSwitch(vertical);
        // imgManager is null until initView builds it, and stays null when initView dismissed for
        // lack of a request.
        if (imgManager != null) {
            imgManager.setHoldersVisible(vertical);
        }
    }

    public void onClickSelect(View view) {
        imgManager.openChooser(view);
    }

    public void onClickSend(View view) {
        requestBase.submit(this);
    }
}
