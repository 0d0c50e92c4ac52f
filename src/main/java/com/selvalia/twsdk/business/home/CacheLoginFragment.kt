/*
 * Fills the cached-account login page from its host activity, which supplies the account name, the
 * agreement state and every click.
 */
package com.selvalia.twsdk.business.home

import android.view.View
import com.selvalia.twsdk.R
import com.selvalia.twsdk.base.BaseBindingDialogFragment
import com.selvalia.twsdk.business.account.login.AccountDataSave
import com.selvalia.twsdk.business.account.login.LoginTypeRegistry
import com.selvalia.twsdk.databinding.FragmentHomeCacheBinding
import com.selvalia.twsdk.util.ViewUtil

/**
 * Login page for a device that has a cached account: it shows that account and its login type for
 * a one-tap login, and the other login channels. Setup in initView needs a host activity that
 * implements CacheLoginActions.
 */
class CacheLoginFragment : BaseBindingDialogFragment<FragmentHomeCacheBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_cache
    }

    override fun initView() {
        // Without an activity, or with one that does not implement CacheLoginActions, the page
        // stays unbound and nothing is wired.
        val mActivity = activity ?: return
        if (mActivity !is CacheLoginActions) {
            return
        }
        binding.apply {
            // Constructed only for its effect on gameList; the instance itself is not kept.
            LoginChannelViewHolder(gameList, mActivity)
            click = mActivity
            holder = this@CacheLoginFragment
            // Until the user has agreed, the notice button and its divider are gone.
            ViewUtil.setGone(!mActivity.isAgreed(), arrayOf(divider1, noticeButton))
            cacheTitleText.text = mActivity.getAccountName()
            // An unknown or empty login type leaves the title row as laid out.
            LoginTypeRegistry.getLoginTypeInfo(AccountDataSave.make().getLoginType())?.also {
                loginTitleImage.setImageResource(it.iconRes)
                loginTitleText.text = it.title
            }
        }
    }

    /**
     * Click targets of the layout. Because click is set to the host activity, the layout's
     * bindings call these methods with the tapped view.
     */
    interface ClickHandler {
        fun onClickBeforeLogin(view: View?)

        fun onClickClean(view: View?)

        fun onClickNotice(view: View?)

        fun onClickCS(view: View?)

        fun onClickUserAgreement(view: View?)
    }

    interface CacheLoginActions : ClickHandler, LoginChannelViewHolder.LoginChannelClick {

        fun getAccountName(): String?

        fun isAgreed(): Boolean
    }
}
