/*
 * Builds and sends the first customer-service request, which opens a new conversation. Chained
 * setters collect the category, sub-category, description, phone, and player, role and server
 * details, and those that affect validity refresh the bound views. send creates the conversation
 * on the current server with the uploaded image URLs. On success it stores the response and
 * unfreeze times, then shows a tip whose button reopens the support dialog and posts
 * "CS_SEND_SUCCEED".
 */
package app.support;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.R;

import app.sdk.SdkLauncher;

import api.ConversationRepository;
import api.CustomerServiceApi;
import api.AppApi;

public class FirstCsRequest extends CsRequestBase {
    @Override
    public boolean isFirstRequest() {
        return true;
    }

    public CustomerServiceApi.CategoryResponse.Category problem;
    public CustomerServiceApi.CategoryResponse.Category.CategoryType subProblem;
    public CustomerServiceApi.CategoryResponse category;
    public String questionDesc;
    public String playerId;
    public String serverName;
    public String contactPhone;
    public String roleName;

    public FirstCsRequest setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
        refreshViews();
        return this;
    }

    public FirstCsRequest setSubProblem(CustomerServiceApi.CategoryResponse.Category.CategoryType subProblem) {
        // Re-selecting the same sub-problem returns early without refreshing views.
        if (this.subProblem == subProblem) return this;
        this.subProblem = subProblem;
        refreshViews();
        return this;
    }

    public FirstCsRequest setProblem(CustomerServiceApi.CategoryResponse.Category problem) {
        this.problem = problem;
        // A sub-problem picked under the previous category is dropped so it isn't sent with the
        // new one.
        this.subProblem = null;
        refreshViews();
        return this;
    }

    public FirstCsRequest setCategory(CustomerServiceApi.CategoryResponse category) {
        // The category list plays no part in validation, so views are not refreshed.
        this.category = category;
        return this;
    }

    @Override
    public boolean isInputValid() {
        // Valid needs a description, a contact phone and a chosen problem; e.g. description "x"
        // with an empty phone gives false.
        if (TextUtils.isEmpty(questionDesc)) {
            return false;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            return false;
        }
        return problem != null;
    }

    @Override
    public void send(BaseBindingDialogFragment fragment, AppApi.UploadResult uploadResult) {
        CommonUtils.log(uploadResult);
        if (problem == null) return;
        ConversationRepository csApi = fragment.getGhModel().getAuthHelper();
        // When no sub-problem is chosen, its id is sent as an empty string.
        csApi.createConversation(
                GhSDK.getInstance().getGhBean().getRoleBean().getCurrentServerCode(),
                problem.id,
                subProblem == null ? "" : subProblem.id,
                playerId,
                roleName,
                serverName,
                questionDesc,
                contactPhone,
                uploadResult.urls,
                response -> onSendSucceeded(fragment, response),
                fragment::dataError,
                fragment::netWorkError,
                fragment::showLoadingDialog,
                fragment::dismissLoadingDialog);
    }

    private void onSendSucceeded(BaseBindingDialogFragment fragment, CustomerServiceApi.CreateConversationResult result) {
        // The response time is stored for isRequestTimeout, which treats it as seconds. The
        // unfreeze time is multiplied by 1000 before saving, e.g. 30 is saved as 30000.
        CommonUtils.log("sendFirst成功");
        //记录请求时间
        CsRequestBase.saveRequestTime(result.responseTime);
        //记录不可用时间
        AccountDataSave.make().saveCsUnfreezeTime(result.unfreezeTime * 1000);
        showSendOverDialog(fragment);
    }

    public final void showSendOverDialog(Fragment fragment) {
        AlertPopWindow
                .builder(fragment.getContext())
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(R.string.wg_cs_ask_over_title)
                .setDes(R.string.wg_cs_ask_over_message)
                .setButtonText(R.string.wg_cs_ask_over_button)
                .setOnClick1(popWindow -> {
                    // Reopens the support dialog, tells bus subscribers that the request was sent,
                    // then closes the tip.
                    SdkLauncher.showSupportDialog(fragment.getActivity().getSupportFragmentManager());
                    RxBus.post("CS_SEND_SUCCEED");
                    popWindow.dismiss();
                })
                .build()
                .show(fragment.getView());
    }

    public FirstCsRequest setPlayerId(String playerId) {
        this.playerId = playerId;
        refreshViews();
        return this;
    }

    /**
     * Server and role names are not checked by isInputValid, so these setters skip the refresh.
     */
    public FirstCsRequest setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public FirstCsRequest setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        refreshViews();
        return this;
    }

    public FirstCsRequest setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public CustomerServiceApi.CategoryResponse.Category getProblem() {
        return problem;
    }

    public CustomerServiceApi.CategoryResponse getCategory() {
        return category;
    }

    public CustomerServiceApi.CategoryResponse.Category.CategoryType getSubProblem() {
        return subProblem;
    }

}
