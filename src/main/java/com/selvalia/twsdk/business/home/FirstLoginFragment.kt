/*
 * Shows a dialog offering login channels, a guest-create button and an agreement checkbox, with
 * all clicks handled by the host activity through the Click interface. initView binds the layout
 * to that activity, hides controls according to agreement and saved guest data, and sets the
 * checkbox's starting state. The checkbox's selected state is written to PolicyStore both at setup
 * and after each toggle. vhSwitchHolder resizes views when the layout switches between its big and
 * small modes.
 */
package com.selvalia.twsdk.business.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import agreement.PolicyStore
import com.selvalia.twsdk.R
import com.selvalia.twsdk.GhSDK
import com.selvalia.twsdk.base.BaseBindingDialogFragment
import com.selvalia.twsdk.base.VhSwitchHolder
import com.selvalia.twsdk.base.setHeight
import com.selvalia.twsdk.business.UiConfig
import com.selvalia.twsdk.business.account.login.AccountDataSave
import com.selvalia.twsdk.databinding.FragmentHomeFirstBinding
import com.selvalia.twsdk.util.ViewUtil

class FirstLoginFragment : BaseBindingDialogFragment<FragmentHomeFirstBinding>() {


    /**
     * vhInit fixes the background height at 316dp only when constraintLayoutH is non-null;
     * vhSwitch makes the guest button 53dp tall in big mode and 43dp otherwise, with an 8dp top
     * margin on the checkbox in both modes.
     */
    override val vhSwitchHolder: VhSwitchHolder = object : VhSwitchHolder() {

        override fun getConstraintLayout(): ConstraintLayout {
            return this@FirstLoginFragment.binding.rootLayout
        }

        override fun vhInit() {
            super.vhInit()
            constraintLayoutH?.also { layout ->
                this@FirstLoginFragment.binding.also {
                    layout.setHeight(it.backgroundView, UiConfig.getDp(316))
                }
            }
        }

        override fun vhSwitch(big: Boolean) {
            super.vhSwitch(big)
            if (big) {
                this@FirstLoginFragment.binding.also {
                    ViewUtil.setMarginTop(it.agreementCheckBox.root, UiConfig.getDp(8))
                    ViewUtil.setLayoutHeight(it.guestCreateButton, UiConfig.getDp(53))
                }
            } else {
                this@FirstLoginFragment.binding.also {
                    ViewUtil.setLayoutHeight(it.guestCreateButton, UiConfig.getDp(43))
                    ViewUtil.setMarginTop(it.agreementCheckBox.root, UiConfig.getDp(8))
                }
            }
        }
    }


    /**
     * The icon is toggled first and then read back, so PolicyStore always receives the state the
     * user now sees.
     */
    fun onSwitchClick(view: View?) {
        ViewUtil.switchSelect(binding.agreementCheckBox.icon)

        PolicyStore.getInstance().saveCurrentPolicyAgreed(binding.agreementCheckBox.icon.isSelected())

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_first
    }


    override fun initView() {

        // Without an activity that implements Click nothing is bound, so the buttons stay without
        // click handlers.
        val mActivity = activity ?: return

        if (mActivity !is Click) {
            return
        }

        binding.apply {
            LoginChannelViewHolder(itemList, mActivity)

            click = mActivity

            holder = this@FirstLoginFragment

            // The divider and notice button are hidden while the activity reports that the user
            // has not agreed.
            ViewUtil.setGone(!mActivity.isAgreed(), arrayOf(divider1, noticeButton))

            // When guest account data is already saved, the guest button and the agreement
            // checkbox are hidden together.
            ViewUtil.setGone(AccountDataSave.make().getGuestCountData() != null, arrayOf(
                guestCreateButton,agreementCheckBox.root)
            )

            // The starting state comes from cdnAbout and is saved right away, so the store matches
            // the checkbox even if the user never taps it.
            agreementCheckBox.icon.isSelected = GhSDK.getInstance().cdnAbout.isAgreementChecked()
            PolicyStore.getInstance().saveCurrentPolicyAgreed(agreementCheckBox.icon.isSelected)

        }

    }


    /**
     * The host activity must implement this; because it extends LoginChannelClick, one activity
     * handles both the channel list and this dialog's buttons.
     */
    interface Click : LoginChannelViewHolder.LoginChannelClick {

        fun onClickGuestCreate(view: View?)

        fun onClickNotice(view: View?)

        fun onClickCS(view: View?)

        fun onClickUserAgreement(view: View?)

        fun isAgreed(): Boolean
    }

}
