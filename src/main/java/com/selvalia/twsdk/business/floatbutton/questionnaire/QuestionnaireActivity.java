/*
 * Screen that shows the questionnaire matching a trigger code and lets the player open it for
 * filling. launch starts it only after login, with a role set and a non-empty trigger code passed
 * as an extra. initView blocks back, closes on the QUESTIONNAIRE_OVER bus event and loads the
 * questionnaire list. onListLoaded picks the matching entry, shows its description and banner, and
 * requestDetail asks for it by eventId. onAnswerSubmitted stores the returned log id as sourceId
 * and selects the edit button, which onClickEdit needs before it opens the dialog.
 */
package com.selvalia.twsdk.business.floatbutton.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEvent;
import com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog;
import com.selvalia.twsdk.databinding.FragmentFloatQuestionnaireBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppConfig;
import api.MemberApi;

/**
 * 问卷调查
 */
public class QuestionnaireActivity extends BaseBindingActivity<FragmentFloatQuestionnaireBinding>
{

    /**
     * 标识
     */
    public static final String TRIGGER_CODE_EXTRA = "triggerCode";

    /**
     * 高度 缓存
     */
    public int cachedHeight = -1;

    /**
     * 标识
     */
    public String triggerCode;


    /**
     * 当前选中（展示）的问卷
     */
    public QuestionnaireEvent selectedItem;

    /**
     * 启动
     */
    public static void launch(Context context, String triggerCode)
    {
        // Each failed check returns without starting the screen; a missing trigger code only
        // writes a log line.
        if (!GhSDK.isLogined())
        {
            CommonUtils.showToast(context, context.getString(R.string.gh_login_first));
            return;
        }

        if (GhSDK.getInstance().getGhBean().getRoleBean() == null)
        {
            CommonUtils.showToast(context, context.getString(R.string.gh_set_role_first));
            return;
        }

        if (TextUtils.isEmpty(triggerCode))
        {
            CommonUtils.log("triggerCode is NULL");
            return;
        }

        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra(TRIGGER_CODE_EXTRA, triggerCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_float_questionnaire;
    }

    @Override
    public void initView()
    {
        // 阻断回退事件
        setDisableBackPress();
        // With back blocked, closing relies on this event or on onListLoaded finding no matching
        // questionnaire.
        addSubscription(RxBus.$()
                .register("QUESTIONNAIRE_OVER")
                .subscribe(this::onQuestionnaireOver));

        // Read before the list is loaded, since onListLoaded compares each questionnaire's
        // triggerCode against it.
        triggerCode = getIntent().getStringExtra(TRIGGER_CODE_EXTRA);

        binding.setHolder(this);

        loadQuestionnaireList();
    }

    @Override
    public void vhInit()
    {
        super.vhInit();
        // updateHeight runs whenever the navigation bar is laid out again, so the divider height
        // follows orientation changes.
        binding.topNavigation.getRoot().addOnLayoutChangeListener(this::updateHeight);
    }

    @Override
    public void vhSwitch(boolean port)
    {
        super.vhSwitch(port);
        UiConfig.setPadding(binding.getRoot(), port);

        // Portrait stacks the content vertically. Landscape lays it out horizontally in RTL
        // direction, which places the first child on the right.
        if (port)
        {
            binding.contentLayout.setOrientation(LinearLayout.VERTICAL);
        }
        else
        {
            binding.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * 编辑
     */
    public void onClickEdit(View v)
    {
        // 问卷未填写 不做相关响应操作
        if (!binding.selectChangeButton.textView.isSelected())
        {
            return;
        }

        // selectedItem is set by onListLoaded, and in this class the selected state is set only by
        // onAnswerSubmitted.
        QuestionnaireEventDialog.show4(getSupportFragmentManager(), selectedItem);
    }

    /**
     * 动态调整竖屏展示时 divider的Height
     */
    private void updateHeight(View v, int left, int top, int right, int bottom,
                              int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // Landscape uses a 1px divider. Portrait uses the navigation bar's height minus the back
        // button's height; for example, a 120px bar with a 48px button gives 72.
        int newHeight = 1;

        // 当前为竖屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            // Measured once; later layouts keep this first value as long as the field is not
            // reset.
            if (cachedHeight < 0)
            {
                cachedHeight = binding.topNavigation.getRoot().getHeight() - binding.backButton.getHeight();
            }

            newHeight = cachedHeight;
        }

        // Skips setting params when the height is unchanged, since setLayoutParams requests
        // another layout pass.
        if (newHeight == binding.dividerTop.getHeight())
        {
            return;
        }

        ViewGroup.LayoutParams layoutParams = binding.dividerTop.getLayoutParams();
        layoutParams.height = newHeight;
        binding.dividerTop.setLayoutParams(layoutParams);
    }

    /**
     * 完成问题的填写，可退出
     */
    private void onQuestionnaireOver(Object o) throws Exception
    {
        finish();
    }

    /**
     * 更新UI
     */
    private void onAnswerSubmitted(MemberApi.Questionnaire questionnaire)
    {
        // Selecting the button unlocks onClickEdit for this questionnaire.
        selectedItem.sourceId = questionnaire.questionnaireLogId;
        binding.selectChangeButton.textView.setSelected(true);
    }


    /**
     * 接口请求
     */
    public final void loadQuestionnaireList()
    {
        getGhModel()
                .getAgreementRepository()
                .fetchQuestionnaire(
                        this::onListLoaded,
                        this::netWorkError,
                        this::showLoadingDialog,
                        this::dismissLoadingDialog
                );

    }

    /**
     * 问卷 列表 请求回调
     */
    public final void onListLoaded(AppConfig.QuestionnaireEventList questionnaireEvent)
    {
        // Only the first questionnaire whose triggerCode matches is shown. With no match the
        // screen is closed, since back press is blocked.
        for (QuestionnaireEvent questionnaire : questionnaireEvent.questionnaires)
        {
            // 按传入的triggerCode
            if (!questionnaire.triggerCode.equals(triggerCode))
            {
                continue;
            }

            selectedItem = questionnaire;
            ViewUtil.setTextShow(binding.titleText, questionnaire.description);
            ViewUtil.setImageViewResource(binding.closeImage, selectedItem.banner);
            // Called only after selectedItem is set, because requestDetail reads its eventId.
            requestDetail();
            return;
        }

        finish();
    }

    /**
     * 请求 问卷 详情
     */
    public final void requestDetail()
    {
        getGhModel()
                .getProfileHelper()
                .getRoleOrders(
                        selectedItem.eventId,
                        this::onAnswerSubmitted,
                        this::dataError,
                        this::netWorkError,
                        this::showLoadingDialog,
                        this::dismissLoadingDialog
                );
    }

}
