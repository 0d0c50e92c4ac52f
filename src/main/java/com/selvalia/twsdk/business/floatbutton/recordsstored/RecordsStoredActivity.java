/*
 * Shows the player's account details and payment history. start opens the screen only when the
 * player is logged in and has a role; otherwise it shows a toast. initView fills the account-type
 * and UID rows, then loadRecords requests user info to fill the grade row and chains on to the
 * payment list for the role's current server. showRecords turns each payment into a block of eight
 * table rows, a custom decoration draws a box around every visible row, and vhSwitch adjusts
 * padding and navigation margins for the screen orientation.
 */
package com.selvalia.twsdk.business.floatbutton.recordsstored;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatRecordsStoreBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;
import com.selvalia.twsdk.R;

import user.UserInfo;

import api.PaymentService;

public class RecordsStoredActivity extends BaseBindingActivity<FragmentFloatRecordsStoreBinding> {
    /**
     * Stroke paint shared by the row decoration; it is created in setupDecoration.
     */
    public Paint paint;
    public int strokeWidth = 1;

    public static void start(Context context) {
        if (!GhSDK.isLogined()) {
            CommonUtils.showToast(context, context.getString(R.string.gh_login_first));
            return;
        }
        // reloadRecords reads the current server code from the role bean, so the screen must not
        // open without one.
        if (GhSDK.getInstance().getGhBean().getRoleBean() == null) {
            CommonUtils.showToast(context, context.getString(R.string.gh_set_role_first));
            return;
        }
        context.startActivity(new Intent(context, RecordsStoredActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_records_store;
    }

    @Override
    public void initView() {
        // viewBinding
        binding.setHolder(this);
        // setup
        TableItemViewHolder.inject(headerAndFooterAdapter);
        binding.recordsList.setAdapter(headerAndFooterAdapter);
        // The list does not take part in nested scrolling, so the enclosing scroll container
        // handles scrolling.
        binding.recordsList.setNestedScrollingEnabled(false);
        // decoration 分割线
        setupDecoration();
        // layout
        InputViewHolder.bindHolder(binding.inputSecond).bind(new InputViewHolder.JustData(getContext()).setTitle(R.string.gh_account_type).setJustEditShow(AccountDataSave.make().getThirdLoginBean().title));
        // Guest logins show the guest id as UID; other logins show the platform UID.
        if (AccountDataSave.make().getLoginData().isGuestLogin()) {
            InputViewHolder.bindHolder(binding.inputThird).bind(new InputViewHolder.JustData(getContext()).setTitle("UID").setJustEditShow(AccountDataSave.make().getLoginData().guest_id));
        } else {
            InputViewHolder.bindHolder(binding.inputThird).bind(new InputViewHolder.JustData(getContext()).setTitle("GAME HOURS UID").setJustEditShow(AccountDataSave.make().getLoginData().platformUid));
        }
        // data
        loadRecords();
    }

    @Override
    public void updateData() {

    }

    public final void showRecords(PaymentService.PaymentList data) {
        // Treated as empty when the response is null, reports a zero count, or has no items.
        boolean isNull = data == null || data.count == 0 || CommonUtils.isNullList(data.items);
        ViewUtil.setVisibleSwitch(isNull, binding.titleText, binding.recordsList);
        if (isNull) {
            headerAndFooterAdapter.notifyDataSetChanged();
            return;
        }
        // Each payment adds eight rows to the adapter's current items; for example, 3 payments add
        // 24 rows.
        for (PaymentService.PaymentList.PaymentItem d : data.items) {
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_store_time)).setContent(d.getFinishedDateText()));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_store_order)).setContent(d.orderPayId));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_server)).setContent(d.serverName));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_role_name)).setContent(d.roleName));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_store_pay_channel)).setContent(d.source));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_store_pay_amount)).setContent(d.payAmount));
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_store_game_money_name)).setContent(d.getDonateText(this)));
            // The last row of each payment is flagged, so its holder adds a bottom margin that
            // separates payment blocks.
            headerAndFooterAdapter.getItems().add(new TableItemViewHolder.Data().setTitle(getString(R.string.gh_store_pay_state)).setLast(true).setContent(d.getStatusText(getResources())));
        }
        headerAndFooterAdapter.notifyDataSetChanged();
    }

    // 布局横竖屏切换 ===============================================================================
    @Override
    public void vhSwitch(boolean vertical) {
        super.vhSwitch(vertical);
        // The vertical layout uses the vertical start margin for both the padding and the
        // navigation margins; the horizontal layout uses separate content and navigation values.
        int padding = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_content_start_margin;
        binding.contentLayout.setPadding(padding, 0, padding, 0);
        int topMargin = vertical ? UiConfig.gh_vertical_top_margin : UiConfig.gh_horizontal_top_margin;
        int margin = vertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_navigation_start_margin;
        // The cast assumes the navigation bar's root sits inside a LinearLayout, and the params
        // are set back so the new margins take effect.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.navigationBar.getRoot().getLayoutParams();
        layoutParams2.setMargins(margin, topMargin, margin, 0);
        binding.navigationBar.getRoot().setLayoutParams(layoutParams2);
        binding.getRoot().invalidate();
    }

    // 绘制分割线箱子 ===========================================================================
    public final void setupDecoration() {
        paint = new Paint();
        // Stroke width is one dp converted to pixels by UiConfig.getDp.
        strokeWidth = UiConfig.getDp(1);
        paint.setColor(getResources().getColor(R.color.gh_c7_ffdcab));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        binding.recordsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);
                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    canvas.drawRect(left, child.getTop(), right, child.getBottom(), paint);
                }
            }
        });
    }

    // network ===================================================================================
    // 账号等级
    public final void loadRecords() {
        // reloadRecords is passed in the slot that other requests use for dismissing the loading
        // dialog. The payment list is therefore fetched after the user-info request finishes, and
        // the payment request's own callback dismisses the dialog.
        getGhModel().getProfileHelper().getCachedUserInfo(false, userInfo -> bindGrade(userInfo), this::dataError, this::netWorkError, this::showLoadingDialog, this::reloadRecords);
    }

    // 充值记录
    public final void reloadRecords() {
        // Assumes a role bean is present, which start checks before opening the screen.
        getGhModel().getExtraHelper().getPaymentList(GhSDK.getInstance().getGhBean().getRoleBean().getCurrentServerCode(), this::showRecords, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    private void bindGrade(UserInfo userInfo) {
        // Without user info the grade row is hidden instead of shown empty.
        if (userInfo == null) {
            ViewUtil.setGone(binding.inputFirst.getRoot());
            return;
        }
        ViewUtil.setVisible(binding.inputFirst.getRoot());
        // The row's tip click is routed to onClickLevelInfo.
        InputViewHolder.bindHolder(binding.inputFirst).bind(new InputViewHolder.JustData(getContext()).setTitle(R.string.gh_user_grade).setJustEditShow(userInfo.grade).setOnClickTip(this::onClickLevelInfo));
    }
}
