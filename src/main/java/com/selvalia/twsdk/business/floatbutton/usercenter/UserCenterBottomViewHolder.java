/*
 * Drives the bottom bar of the user-center page, which switches between a phone-binding panel and
 * an email-binding panel. bind creates the holder, stores the activity, binds both nested holders
 * and selects the phone tab by default; setUserInfo later passes the same UserInfo down to both
 * nested holders.
 */
package com.selvalia.twsdk.business.floatbutton.usercenter;

import android.view.View;

import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.base.BaseBindingViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomBinding;
import com.selvalia.twsdk.util.ViewUtil;

import user.UserInfo;

public class UserCenterBottomViewHolder extends BaseBindingViewHolder<FragmentFloatUserCenterBottomBinding> {

    public BaseBindingActivity activity;

    public static UserCenterBottomViewHolder bind(FragmentFloatUserCenterBottomBinding binding, BaseBindingActivity activity) {
        UserCenterBottomViewHolder bindPhoneViewHolder = new UserCenterBottomViewHolder(binding);
        bindPhoneViewHolder.setActivity(activity);
        // Setting the holder on the binding lets the activity reach this object later through
        // getHolder().
        binding.setHolder(bindPhoneViewHolder);
        return bindPhoneViewHolder;
    }

    private void setActivity(BaseBindingActivity activity) {
        this.activity = activity;

        // The nested holders are bound here so that setUserInfo can reach them through their
        // bindings' getHolder().
        BindPhoneViewHolder.bind(binding.phoneLayout, activity);
        BindEmailViewHolder.bind(binding.emailLayout, this.activity);

        // Starts with the phone panel visible and the phone button selected.
        onClickBindPhone(binding.phoneButton);
    }


    public UserCenterBottomViewHolder(FragmentFloatUserCenterBottomBinding binding) {
        super(binding);
    }

    @Override
    public void init() {
        binding.setHolder(this);
    }


    public void onClickBindPhone(View v) {
        // true shows the phone panel and selects the phone button; the email handler passes false
        // for the opposite state.
        ViewUtil.setVisibleSwitch(true, binding.phoneLayout.getRoot(), binding.emailLayout.getRoot());
        ViewUtil.switchSelect(true, binding.phoneButton, binding.emailButton);
    }

    public void onClickCBindEmail(View v) {
        ViewUtil.setVisibleSwitch(false, binding.phoneLayout.getRoot(), binding.emailLayout.getRoot());
        ViewUtil.switchSelect(false, binding.phoneButton, binding.emailButton);
    }

    public UserInfo userInfo;

    /**
     * Returns this so calls can be chained.
     */
    public UserCenterBottomViewHolder setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        binding.phoneLayout.getHolder().setUserInfo(userInfo);
        binding.emailLayout.getHolder().setUserInfo(userInfo);
        return this;
    }
}
