/*
 * Shows the follow-up dialog for an existing conversation. showDialog stores the conversation with
 * setData, and initView reads it back with getData, builds a FollowUpCsRequest pointing at it and
 * wires the input box to the request's content. onAskClick submits behind a throttle check, and
 * dismiss is registered against both send-success event names.
 */
package callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;
import app.sdk.SdkLauncher;
import app.support.FollowUpCsRequest;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatCsQuestionSecondBinding;
import com.selvalia.twsdk.util.ViewUtil;

import api.CustomerServiceApi;

/**
 *  弹窗 追加问题
 */
@SuppressWarnings({"unused"})
public class CsQuestionSecondDialog extends BaseBindingDialogFragment<FragmentFloatCsQuestionSecondBinding> {

    public static void showDialog(FragmentManager fm, CustomerServiceApi.Conversation qaData) {
        new CsQuestionSecondDialog().setData(qaData).show(fm);
    }

    public FollowUpCsRequest model;
    public CustomerServiceApi.Conversation qaData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_cs_question_second;
    }

    @Override

    public void initView() {
        qaData = getData(CustomerServiceApi.Conversation.class);
        // Without a conversation there is nothing to follow up on, so the dialog closes before any
        // binding runs.
        if (qaData == null) {
            dismiss();
            return;
        }
        binding.setHolder(this);

        // The request is built here from the stored conversation rather than in showDialog, so it
        // exists whenever the view is built.
        model = new FollowUpCsRequest();
        model.questionType = qaData;
        model.bindView(binding.sendButton.textView);
        binding.inputEdit.addTextChangedListener(InputViewHolder.makeJustTextChange(this::onDescChanged));

        addSubscription(this::dismiss, new String[]{
                "CS_ASK_SEND_SUCCEED",
                "CS_SEND_SUCCEED"
        });
    }

    @Override
    public void vhSwitch(boolean vertical) {
        super.vhSwitch(vertical);
        UiConfig.setPadding(binding.getRoot(),vertical);

        // contentView and spacerView are visible only in vertical mode. Horizontal mode lays the
        // content out side by side in right-to-left order.
        ViewUtil.setVisible(vertical, binding.contentView, binding.spacerView);
        if (vertical) {
            binding.contentLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            binding.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Side padding is 14dp in vertical mode and 45dp in horizontal mode. Top padding is 0 in
        // vertical mode and 30dp in horizontal mode.
        int padding = UiConfig.getDp(vertical ? 14 : 45);
        int topPadding = vertical ? 0 : UiConfig.getDp(30);
        binding.contentLayout.setPadding(padding, topPadding, padding, 0);
        binding.getRoot().invalidate();
    }

    public void onNextClick(View view) {
        SdkLauncher.showQuestionnaire(getSupportFragmentManager(), model);
    }

    public void onAskClick(View view) {
        if (!CallTraceGuard.isThrottlePassed()) return;
        model.submit(this);
    }

    private void onDescChanged(CharSequence text) {
        model.setContent(text.toString());
    }
}
