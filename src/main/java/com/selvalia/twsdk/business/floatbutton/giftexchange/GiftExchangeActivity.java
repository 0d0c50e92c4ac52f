/*
 * Screen where a logged-in player with a role enters a gift code and sends it to the game for
 * redemption. launch opens it only when there is a login, a role and a registered gift listener.
 * initInputs fills two inputs with the role's server and name and tracks the typed code in
 * giftCode. The exchange button asks for confirmation, then sendGift shows loading and hands the
 * game's listener a GiftResult that carries this screen. The game answers through that GiftResult,
 * whose callbacks close this screen.
 */
package com.selvalia.twsdk.business.floatbutton.giftexchange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatGiftExchangeBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

/**
 * 礼包兑换
 */
public class GiftExchangeActivity extends BaseBindingActivity<FragmentFloatGiftExchangeBinding>
        implements GiftResult.StateCallback
{

    /**
     * 礼包兑换码
     */
    public String giftCode;

    /**
     * 服务器名
     */
    public String serverName;

    /**
     * 角色名
     */
    public String roleName;

    /**
     * 启动
     */
    public static void launch(Context context)
    {
        // The checks run in this order, and each failure returns without starting the screen;
        // initInputs reads the role without a null check and relies on the role check here.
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

        // Without a listener nothing can redeem the code, so the screen is not opened; this case
        // writes only a log line and shows no toast.
        if (GhSDK.getInstance().getGiftClickListener() == null)
        {
            CommonUtils.log("原厂未对接礼包兑换");
            return;
        }

        Intent intent = new Intent(context, GiftExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_float_gift_exchange;
    }

    @Override
    public void initView()
    {
        binding.setHolder(this);
        initInputs();
    }

    @Override
    public void updateData()
    {

    }

    /**
     * The game's screen: this one closes before the answer's pop-up shows.
     */
    @Override
    public View getRootView()
    {
        return GhSDK.getInstance().getActivity().getWindow().getDecorView();
    }

    /**
     * 兑换 点击
     */
    public void onClickChange(View v)
    {
        // giftCode stays null until the code field's text first changes; when the check reports it
        // empty, the click is ignored and no dialog or request follows.
        if (ViewUtil.isEmptyString(giftCode))
        {
            return;
        }

        // The confirm text puts serverName and roleName into the message. The first button sends
        // and the third only dismisses.
        AlertPopWindow.builder(getActivity())
                .setType(AlertPopWindow.TYPE_WARNING)
                .setTitle(R.string.gh_system_tip)
                .setDes(getString(R.string.gh_exchange_confirm, serverName, roleName))
                .setButtonText(R.string.gh_confirm)
                .setOnClick1(GiftExchangeActivity.this::sendGift)
                .setButtonText3(R.string.gh_cancel)
                .setOnClick3(AlertPopWindow::dismiss)
                .build()
                .show(binding.getRoot());
    }

    /**
     * 赠送
     */
    private void sendGift(AlertPopWindow alert)
    {
        // The confirm dialog closes before loading starts. GiftResult holds this screen only
        // weakly, so if the game calls showSucceed or showError after the screen is gone, only a
        // log line is written.
        alert.dismiss();
        showLoadingDialog();
        GhSDK.getInstance().getGiftClickListener().onSendClick(new GiftResult(giftCode, this));
    }

    /**
     * 更新礼包兑换码
     */
    private void updateGiftCode(CharSequence charSequence)
    {
        // Fed by the code field's text watcher that initInputs registers.
        giftCode = charSequence.toString();
    }

    /**
     * 初始化输入框
     */
    public final void initInputs()
    {
        // The role is read without a null check; launch refuses to open the screen when it is
        // null.
        serverName = GhSDK.getInstance().getGhBean().getRoleBean().getServerName();
        roleName = GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleName();

        // inputTwo shows the server and inputOne the role name, the reverse of what their names
        // suggest.
        InputViewHolder.bindHolder(binding.inputTwo).bind(InputViewHolder.make(getContext())
                .setTitle(getString(R.string.gh_server))
                .setJustEditShow(serverName));

        InputViewHolder.bindHolder(binding.inputOne).bind(InputViewHolder.make(getContext())
                .setTitle(getString(R.string.gh_role))
                .setJustEditShow(roleName));

        binding.codeInput.addTextChangedListener
                (
                        InputViewHolder.makeJustTextChange(this::updateGiftCode)
                );
    }

    @Override
    public void onSucceed()
    {
        // Success closes the screen. Any message popup is shown by GiftResult after this call,
        // over the game's screen (getRootView).
        finish();
    }

    @Override
    public void onError()
    {
        // Failure also closes the screen; GiftResult shows any error message afterwards over the
        // game's screen.
        finish();
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout()
    {
        return binding.rootLayout;
    }

    @Override
    public void vhInit()
    {
        // Base setup runs first. Then the horizontal constraint set takes the navigation bar's
        // side and top margins and the content guidelines from UiConfig's horizontal values, and
        // fixed dp margins for the title, inputs, hint and button.
        super.vhInit();
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.START, UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.END, UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.TOP, UiConfig.gh_horizontal_top_margin);
        constraintLayoutH.setGuidelineBegin(binding.guidelineStart.getId(), UiConfig.gh_horizontal_content_start_margin);
        constraintLayoutH.setGuidelineEnd(binding.guidelineEnd.getId(), UiConfig.gh_horizontal_content_start_margin);
        constraintLayoutH.setMargin(binding.changeButton.getId(), ConstraintSet.START, UiConfig.getDp(24));
        constraintLayoutH.setMargin(binding.changeButton.getId(), ConstraintSet.END, UiConfig.getDp(24));
        constraintLayoutH.setMargin(binding.titleLabel.getId(), ConstraintSet.TOP, UiConfig.getDp(26));
        constraintLayoutH.setMargin(binding.inputTwo.getRoot().getId(), ConstraintSet.TOP, UiConfig.getDp(10));
        constraintLayoutH.setMargin(binding.inputOne.getRoot().getId(), ConstraintSet.TOP, UiConfig.getDp(10));
        constraintLayoutH.setMargin(binding.hintText.getId(), ConstraintSet.TOP, UiConfig.getDp(18));
        constraintLayoutH.setMargin(binding.changeButton.getId(), ConstraintSet.BOTTOM, UiConfig.getDp(20));
    }
}
