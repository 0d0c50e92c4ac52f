/*
 * Dialog asking the user to rate two items for a customer-service session using two star rows. The
 * submit button's selected state serves as its enabled flag and is set only when both scores are
 * above zero. initView reads the session id, closes at once if it is empty, binds both star rows
 * so their counts update the score fields, and subscribes to dismiss on send-success events.
 * Submitting sends both scores as strings; on success a tip popup appears, and closing it
 * dismisses the dialog and posts SCORE_OVER.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice.score;

import com.selvalia.twsdk.R;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;
import app.databinding.StringBuilders;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.databinding.FragmentQaScoreBinding;
import com.selvalia.twsdk.network.RxBus;

/**
 * 客服评分弹窗，两项评分都选择后才可提交
 */
public class QaScoreDialogFragment extends BaseBindingDialogFragment<FragmentQaScoreBinding> {
    public String sessionId;
    /**
     * -1 means not yet rated; refreshSubmitState needs both above zero, so -1 and 0 (a row tapped
     * back down to no stars) both block submission.
     */
    public int scoreItem0 = -1;
    public int scoreItem1 = -1;

    /**
     * The session id goes in as dialog data and is read back in initView through getDataString.
     */
    public static void showScoreDialog(FragmentManager manager, String sessionId) {
        QaScoreDialogFragment fragment = new QaScoreDialogFragment();
        fragment.setData(sessionId).show(manager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qa_score;
    }

    @Override
    public void initView() {
        // Defaults to "" so missing data fails the isEmpty check and the dialog closes without
        // binding anything.
        sessionId = getDataString("");
        EchoLog.INSTANCE.log("sid", sessionId);
        if (TextUtils.isEmpty(sessionId)) {
            dismiss();
            return;
        }
        // Makes this fragment available to the layout's binding expressions.
        binding.setHolder(this);
        ScoreStarViewHolder.bindHolder(binding.firstItem).bind(
                new ScoreStarViewHolder.Bean()
                        .setTitleID(getString(R.string.gh_score_item0))
                        .setCountCallBack((count) -> {
                            onScoreItem0Changed(count);
                        }));

        ScoreStarViewHolder.bindHolder(binding.secondItem).bind(
                new ScoreStarViewHolder.Bean()
                        .setTitleID(getString(R.string.gh_score_item1))
                        .setCountCallBack((count) -> {
                            onScoreItem1Changed(count);
                        }));


        //客服消息发送成功后关闭
        addSubscription(this::dismiss, new String[]{"CS_ASK_SEND_SUCCEED", "CS_SEND_SUCCEED"});

    }

    public void onClickOk(View view) {
        // The selected flag set by refreshSubmitState is the gate, so taps before both items are
        // rated do nothing.
        if (!binding.submitButton.isSelected()) {
            return;
        }
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Scores are sent as decimal strings, e.g. 4 becomes "4". Success shows the tip popup
        // anchored on the clicked view; errors and the loading indicator go to the base-class
        // handlers.
        getGhModel().getDataHelper().sendServiceSatisfaction(
                sessionId,
                StringBuilders.newBuilder("").append(scoreItem0).toString(),
                StringBuilders.newBuilder("").append(scoreItem1).toString(),
                result -> showScoreAlert(view, result),
                this::dataError,
                this::netWorkError,
                this::showLoadingDialog,
                this::dismissLoadingDialog
        );


    }

    private void showScoreAlert(View token, Object result) {
        AlertPopWindow.builder(getContext())
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(R.string.gh_score_alert_title)
                .setDes(R.string.gh_score_alert_des)
                .setButtonText(R.string.gh_close)
                .setOnClick1(this::finishScoring)
                .build().show(token);
    }

    /**
     * Closes the popup, then this dialog, then posts SCORE_OVER for any subscribers.
     */
    private void finishScoring(AlertPopWindow popWindow) {
        popWindow.dismiss();
        dismiss();
        RxBus.post("SCORE_OVER");
    }

    private void onScoreItem0Changed(Integer count) {
        scoreItem0 = count;
        refreshSubmitState();
    }

    private void onScoreItem1Changed(Integer count) {
        scoreItem1 = count;
        refreshSubmitState();
    }

    public final void refreshSubmitState() {
        // Example: item0=3 and item1=-1 leave the button unselected; once item1 becomes 2 it turns
        // selected.
        binding.submitButton.setSelected(scoreItem0 > 0 && scoreItem1 > 0);
    }


    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.container;
    }

    /**
     * Runs after base init and applies margins for the horizontal layout; both guidelines use the
     * start-margin constant, so the left and right insets match.
     */
    @Override
    public void vhInit() {
        super.vhInit();
        constraintLayoutH.setGuidelineBegin(binding.startGuide.getId(), UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setGuidelineEnd(binding.endGuide.getId(), UiConfig.gh_horizontal_navigation_start_margin);

        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.TOP, UiConfig.gh_horizontal_top_margin);

        constraintLayoutH.setMargin(binding.submitButton.getId(), ConstraintSet.BOTTOM, UiConfig.gh_horizontal_button_margin_bottom);

        constraintLayoutH.setMargin(binding.title.getId(), ConstraintSet.TOP, UiConfig.getDp(27));

        constraintLayoutH.setMargin(binding.firstItem.getRoot().getId(), ConstraintSet.TOP, UiConfig.getDp(15));
    }
}
