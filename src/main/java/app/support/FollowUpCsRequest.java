/*
 * Sends a follow-up question on an existing conversation. Input counts as valid once content is
 * non-empty. send posts the conversation's sid, the content and the uploaded image URLs through
 * askQuestion. On success it shows a tip whose button reopens the support dialog and posts
 * "CS_ASK_SEND_SUCCEED".
 */
package app.support;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.R;

import app.sdk.SdkLauncher;

import api.CustomerServiceApi;
import api.AppApi;

public class FollowUpCsRequest extends CsRequestBase {
    @Override
    public boolean isFirstRequest() {
        return false;
    }

    public String content;
    public CustomerServiceApi.Conversation questionType;

    @Override
    public boolean isInputValid() {
        // Only the content matters; the conversation is not checked here.
        return !TextUtils.isEmpty(content);
    }

    @Override
    public void send(BaseBindingDialogFragment fragment, AppApi.UploadResult uploadResult) {
        // setQuestionType must have been called before submit, since its sid is read here.
        fragment.getGhModel().getAuthHelper().askQuestion(
                questionType.sid,
                content,
                uploadResult.urls,
                askResult -> onAskSucceeded(fragment, askResult),
                fragment::dataError,
                fragment::netWorkError,
                fragment::showLoadingDialog,
                fragment::dismissLoadingDialog
        );
    }

    private void onAskSucceeded(BaseBindingDialogFragment fragment, CustomerServiceApi.AskResult askResult) {
        CommonUtils.log("追问成功");
        showAskOverDialog(fragment);
    }

    public FollowUpCsRequest setContent(String content) {
        this.content = content;
        refreshViews();
        return this;
    }

    public FollowUpCsRequest setQuestionType(CustomerServiceApi.Conversation questionType) {
        // The conversation does not affect validity, so bound views are not refreshed.
        this.questionType = questionType;
        return this;
    }

    public final void showAskOverDialog(Fragment fragment) {
        AlertPopWindow
                .builder(fragment.getContext())
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(R.string.wg_cs_ask_over_title)
                .setDes(R.string.wg_cs_ask_over_message)
                .setButtonText(R.string.wg_cs_ask_over_button)
                .setOnClick1(popWindow -> {
                    // Reopens the support dialog, notifies bus subscribers of the follow-up, then
                    // closes the tip.
                    SdkLauncher.showSupportDialog(fragment.getActivity().getSupportFragmentManager());
                    RxBus.post("CS_ASK_SEND_SUCCEED");
                    popWindow.dismiss();
                })
                .build()
                .show(fragment.getView());
    }
}
