/*
 * Fills a list row with the current account's details: account type, UID, and either a login name
 * or a guest ID. bind stores the row's Data and then calls init. init asks AccountDataSave for the
 * pre-login state, and the callback branch that fires decides which texts are written. Data's two
 * flags control whether idText and levelText are visible.
 */
package com.selvalia.twsdk.business.view.rvitem;

import android.view.View;

import app.databinding.StringBuilders;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.rv.BaseBindMultiTypeViewHolder;
import com.selvalia.twsdk.base.rv.BaseMultiTypeViewHolder;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.ViewAccountInfoBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.GuestApi;

import account.login.AuthChannelHolder;

import me.drakeet.multitype.MultiTypeAdapter;

public class AccountInfoViewHolder extends BaseBindMultiTypeViewHolder<AccountInfoViewHolder.Data, ViewAccountInfoBinding> {
    public AccountInfoViewHolder(View view) {
        super(view);
    }

    public static void inject(MultiTypeAdapter adapter) {
        BaseMultiTypeViewHolder.inject(adapter,
                R.layout.view_account_info, AccountInfoViewHolder.class);
    }

    private void init() {
        AccountDataSave.make().getBeforeLogin(new AccountDataSave.LoginCallBack() {
            @Override
            public void onThirdAuth(AuthChannelHolder.LoginBean loginBean) {
                CommonUtils.log(loginBean);
                ViewUtil.setTextShow(binding.balanceText, GhSDK.getInstance().getContext().getString(R.string.wg_agreement_account_type, loginBean.loginType));
                ViewUtil.setTextShow(binding.nameText, StringBuilders.newBuilder("UID ：").append(AccountDataSave.make().getLoginData().getID()).toString());
                // Only the "gh" login type, in any letter case, fills levelText; for other types
                // it is not written here.
                if ("gh".equalsIgnoreCase(loginBean.loginType)) {
                    ViewUtil.setTextShow(binding.levelText, GhSDK.getInstance().getContext().getString(R.string.gh_account) + " ：" + loginBean.userName);
                }
            }

            @Override
            public void onNoLogin() {
                // With no login, both the type and name texts use the lead-account label, and the
                // name is followed by the stored guest ID.
                ViewUtil.setTextShow(binding.balanceText, GhSDK.getInstance().getContext().getString(R.string.wg_agreement_account_type, GhSDK.getInstance().getContext().getString(R.string.wg_login_lead_account)));
                ViewUtil.setTextShow(binding.nameText, GhSDK.getInstance().getContext().getString(R.string.wg_login_lead_account) + "："
                        + AccountDataSave.make().getGuestCountData().guestId);
            }

            // The lead-account and Google-guest outcomes display exactly as the no-login case.
            @Override
            public void onLeadCount(GuestApi.GuestData guestData) {
                onNoLogin();
            }

            @Override
            public void onGoogleGuest() {
                onNoLogin();
            }
        });
        // showEmail controls idText, which init never fills; showGh controls levelText.
        ViewUtil.setVisible(bindData.showEmail, binding.idText);
        ViewUtil.setVisible(bindData.showGh, binding.levelText);
    }

    /**
     * Returns Data with both flags true; use the setters to hide either field.
     */
    public static Data makeItem() {
        return new Data();
    }

    @Override
    public void bind(Data data) {
        // init runs after super.bind and reads the visibility flags from bindData.
        super.bind(data);
        init();
    }

    /**
     * Both flags default to true, so both fields are visible unless turned off.
     */
    public static class Data {
        public boolean showEmail = true;
        public boolean showGh = true;

        public Data setShowEmail(boolean showEmail) {
            this.showEmail = showEmail;
            return this;
        }

        public Data setShowGh(boolean showGh) {
            this.showGh = showGh;
            return this;
        }
    }
}
