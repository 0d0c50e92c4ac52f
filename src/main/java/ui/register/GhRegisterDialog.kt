/*
 * Shows a registration form with account, password, repeated password and optional email inputs,
 * then runs one of three submit paths: plain registration, guest registration followed by account
 * binding, or binding for a non-guest login. Each input callback stores its text in a field and
 * calls refreshValidation. That method enables the submit button through canSubmit and toggles
 * each field's error hint. Server calls go through helpers from getGhModel, with success,
 * data-error, network-error and loading show and hide callbacks. Results post RxBus events, save
 * account data through AccountDataSave and open AlertPopWindow popups.
 */
package ui.register

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import app.sdk.ScreenShotHelper
import com.selvalia.twsdk.R
import com.selvalia.twsdk.base.AlertPopWindow
import com.selvalia.twsdk.base.BaseBindingDialogFragment
import com.selvalia.twsdk.business.UiConfig
import com.selvalia.twsdk.business.account.LoginData
import com.selvalia.twsdk.business.account.login.AccountDataSave
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder
import com.selvalia.twsdk.databinding.FragmentRegisterSelvaliaBinding
import com.selvalia.twsdk.network.DataCallBack
import com.selvalia.twsdk.network.ResponseMessage
import com.selvalia.twsdk.network.RxBus
import com.selvalia.twsdk.util.CommonUtils
import com.selvalia.twsdk.util.StringUtils
import com.selvalia.twsdk.util.ViewUtil

    /**
     * The string fields hold the latest text from the inputs and stay null until that input first
     * fires its change callback.
     */
    class GhRegisterDialog : BaseBindingDialogFragment<FragmentRegisterSelvaliaBinding>() {


        /**
         * Set in initView from the data that showDialog attaches with setData; it picks the
         * titles, the button text and the submit path.
         */
        var isBind = false
        /**
         * Null and empty are treated alike everywhere, because every check goes through
         * TextUtils.isEmpty or the CommonUtils validators.
         */
        var accountString: String? = null
        var passwordString: String? = null //密码
        var passwordAgainString: String? = null //密码
        /**
         * Optional: an empty or null email still allows submit and picks the no-email wording in
         * the success popups.
         */
        var emailString: String? = null //邮箱
        override fun getLayoutId(): Int {
            return R.layout.fragment_register_selvalia
        }

        /**
         * 是否可以提交
         */
        fun canSubmit(): Boolean {
            // The agreement checkbox gates everything; onAgreementToggled flips its selected state
            // and re-runs this check.
            if (!binding.checkBox.icon.isSelected()) return false //没点击同意
            /**要求 再次输入密码不能为空  不能与账号相同   且必须与当前密码相同*/
            if (TextUtils.isEmpty(accountString) || TextUtils.isEmpty(passwordString) || TextUtils.isEmpty(
                    passwordAgainString
                )
            ) return false
            // Format rules are delegated to CommonUtils; the emptiness test above runs first, so
            // these validators only see non-empty text.
            if (!CommonUtils.isAccount6_20NoAllNumber(accountString)) return false //账号
            if (!CommonUtils.isPassword8(passwordString)) return false //密码
            // Together with the next line, this stops the password from equalling the account:
            // account "player01" with password and repeat "player01" returns false here.
            if (passwordAgainString == accountString) return false //再次与账号输入的一样
            if (passwordAgainString != passwordString) return false
            return true
        }

        override fun initView() {
            // Exposes this dialog to the layout binding, so the layout can reach its public
            // methods.
            binding.setHolder(this)
            // False is the fallback when no flag was attached.
            isBind = getDataBoolean(false)

            if (isBind) {
                ScreenShotHelper.showCurrentAccountType(binding.titleText)
            }
            // Both subscriptions are tied to the base fragment through addSubscription.
            // BIND_GH_SUCCESS is the same key that onBindSucceeded posts.
            addSubscription(
                RxBus.register("GAME_BIND_GH_SUCCESS") { x: Any? ->  //游戏中绑定成功后关闭这个页面
                    dismiss()
                })
            //账号绑定成功
            addSubscription(
                RxBus.register("BIND_GH_SUCCESS") { x: Any? ->
                    dismiss()
                })

            // Title and button wording switch between register-only and register-and-bind.
            binding.topNavigation.setTheShowText(getString(if (isBind) R.string.gh_register_gh_and_bind else R.string.gh_register_gh))
            binding.selectChangeButton.setTheShowText(getString(if (isBind) R.string.gh_register_and_bind_button else R.string.gh_register_button))

            // View names do not match roles: nicknameInput holds the password, codeInput the
            // repeated password and passwordInput the email. refreshValidation uses the same
            // mapping for the hints.
            InputViewHolder.bindHolder(binding.accountInput).bind(InputViewHolder.makeGhAccountRegister(
                context,
                { s: CharSequence, isEmpty: Boolean? -> onAccountChanged(s, isEmpty) }))
            InputViewHolder.bindHolder(binding.nicknameInput).bind(InputViewHolder.make8_20Password(
                context,
                { s: CharSequence, isEmpty: Boolean? -> onPasswordChanged(s, isEmpty) }))
            InputViewHolder.bindHolder(binding.codeInput).bind(InputViewHolder.make8_20Password_again(
                context,
                { s: CharSequence, isEmpty: Boolean? -> onPasswordAgainChanged(s, isEmpty) }))
            InputViewHolder.bindHolder(binding.passwordInput).bind(InputViewHolder.makeEmail(
                    context,
                    { s: CharSequence, isEmpty: Boolean? -> onEmailChanged(s, isEmpty) })
                    .setHintText(R.string.gh_email_hint))
        }

        /**
         * 请求注册
         */
        fun requestRegister(back: DataCallBack<Any?>?) {
            //注册
            getGhModel().getProfileHelper()
                .verifyPurchase(accountString,
                    StringUtils.md5(passwordAgainString),
                    emailString,
                    back,
                    { this.dataError(it) },
                    { this.netWorkError(it) },
                    { this.showLoadingDialog() },
                    { this.dismissLoadingDialog() })
        }

        /**
         * 绑定账号
         */
        fun submitBind() {
            // The password is sent as the MD5 of the repeated value, which canSubmit guarantees
            // equals passwordString. Data errors open showErrorDialog, so the dialog stays open
            // for another try.
            getGhModel().getProfileHelper()
                .submitPayment(
                    accountString,
                    StringUtils.md5(passwordAgainString),
                    emailString,
                    { x: Any? -> onBindSucceeded(x) },
                    { message: ResponseMessage<String?> ->
                        showErrorDialog(
                            message
                        )
                    },
                    { x: Throwable? -> netWorkError(x) },
                    { showLoadingDialog() },
                    { dismissLoadingDialog() })
        }

        /**
         * 绑定账号返回
         */
        fun bindAccount(x: Any?) {

            // Called only on the guest path after registration succeeds. The password goes in as
            // typed rather than through StringUtils.md5, and success only logs the returned login
            // data.
            getGhModel().getLoginHelper()
                .bindAccount(accountString,
                    passwordAgainString,
                    true,
                    binding.contentLayout,
                    { loginData: LoginData? ->
                        CommonUtils.log(loginData)
                    },
                    { message: ResponseMessage<String?> ->
                        showErrorDialog(
                            message
                        )
                    },
                    { x2: Throwable? -> netWorkError(x2) },
                    { showLoadingDialog() },
                    { dismissLoadingDialog() })
        }

        /**
         * Shows the server's message text; its close button dismisses only the popup, so the form
         * keeps its input.
         */
        fun showErrorDialog(message: ResponseMessage<String?>) {
            val popWindow = AlertPopWindow.builder(context)
                .setType(AlertPopWindow.TYPE_ERROR)
                .setTitle(R.string.gh_error)
                .setDes(message.message)
                .setButtonText(R.string.gh_close)
                .setOnClick1 { popup: AlertPopWindow -> dismissPopup(popup) }
                .build()
            // Popups are anchored to contentLayout, the same view the login helpers receive.
            popWindow.show(binding.contentLayout)
        }


        /**
         * The button's selected state mirrors canSubmit. isBind with a guest login registers and
         * then binds through onGuestRegisterResult; isBind with any other login calls submitBind;
         * otherwise plain registration ends in onRegisterResult.
         */
        fun onSubmitClick(v: View) {
            if (!v.isSelected) return  //不可提交
            if (isBind) {
                // The guest check reads the saved login data at click time, not when the dialog
                // opened.
                if (AccountDataSave.make().getLoginData().isGuestLogin()) {
                    //游客绑定账号
                    requestRegister { x: Any? -> onGuestRegisterResult(x) } //注册账号
                } else {
                    submitBind() //绑定GH
                }
            } else requestRegister { x: Any? -> onRegisterResult(x) } //GH注册


        }


        /**
         * 注册账号返回
         */
        fun onRegisterResult(x: Any?) {
            // The result payload is passed along but not read.
            showRegisterSuccess(x)
        }

        /**
         * 创建成功点击进入游戏
         */
        fun loginAfterCreate(thisWindow: AlertPopWindow) {
            // Logs in with the new account and the MD5 of passwordString. The popup is passed
            // through so that it can be closed only once login data arrives.
            getGhModel().getProfileHelper()
                .loginByGh(accountString,
                    StringUtils.md5(passwordString),
                    binding.contentLayout,
                    { loginData: LoginData? ->
                        onLoginDataReceived(
                            thisWindow,
                            loginData
                        )
                    },
                    { this.dataError(it) },
                    { x: Throwable? -> netWorkError(x) },
                    { showLoadingDialog() },
                    { dismissLoadingDialog() })
        }

        /**
         * 注册成功
         */
        fun showRegisterSuccess(x: Any?) {
            // Posted before the popup is shown, so listeners hear of the new account whether or
            // not the user taps the enter-game button.
            RxBus.post("GH_CREATE_SUCCEED") //通知账号创建成功
            // The no-email description is chosen when emailString is null or empty.
            val popWindow = AlertPopWindow.builder(context)
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(R.string.gh_register_succeed)
                .setDes(
                    if ((TextUtils.isEmpty(
                            emailString
                        ))
                    ) R.string.gh_register_succeed_pop_des_no_email else R.string.gh_register_succeed_pop_des
                )
                .setButtonText(R.string.gh_enter_game)
                .setOnClick1 { thisWindow: AlertPopWindow -> onCreateSucceedClick(thisWindow) }
                .build()
            popWindow.show(binding.contentLayout)
        }

        /**
         * Closes only the popup and leaves the dialog open.
         */
        fun dismissPopup(popup: AlertPopWindow) {
            popup.dismiss()
        }


        /**
         * The enter-game button on the success popup triggers the follow-up login.
         */
        fun onCreateSucceedClick(thisWindow: AlertPopWindow) {
            loginAfterCreate(thisWindow)
        }

        /**
         * 注册账号返回
         */
        fun onGuestRegisterResult(x: Any?) { //游客注册账号成功
            // Second step of the guest path: the same typed credentials are now bound to the
            // account.
            bindAccount(x)
        }

        /**
         * 绑定成功
         */
        fun onBindSucceeded(x: Any?) {
            // Stores the account and the plain passwordString with a true flag, and records "gh"
            // as the login type.
            AccountDataSave.make()
                .saveGhAccount(accountString, passwordString, true)
            AccountDataSave.make().saveLoginType("gh")
            //绑定账号成功要发两个通知
            RxBus.post("BIND_GH_SUCCESS")
            // Posted after BIND_GH_SUCCESS, so both notices go out before the popup appears.
            RxBus.post("UPDATE_INFO")

            // The email sentence is appended only when an email was entered.
            var desc = getString(R.string.gh_account_bind_succeed_des)
            if (!TextUtils.isEmpty(emailString)) {
                desc += getString(R.string.gh_account_bind_succeed_des_and_email)
            }
            val popWindow = AlertPopWindow.builder(context)
                .setType(AlertPopWindow.TYPE_TIP)
                .setTitle(R.string.gh_account_create_and_bind_succeed)
                .setDes(desc)
                .setButtonText(R.string.gh_enter_game)
                .setOnClick1 { thisWindow: AlertPopWindow -> onEnterGameClick(thisWindow) }
                .build()
            popWindow.show(binding.contentLayout)
        }

        /**
         * Closes the popup first, then the dialog.
         */
        fun onEnterGameClick(thisWindow: AlertPopWindow) { //确定关闭
            thisWindow.dismiss()
            dismiss()
        }


        fun onLoginDataReceived(
            thisWindow: AlertPopWindow,
            loginData: LoginData?
        ) {
            // Order matters: the popup closes, the login data is marked as a registration login
            // and saved, the account is saved, and the dialog closes before LOGIN_SUCCESS is
            // posted. The !! requires the success callback to deliver non-null data.
            thisWindow.dismiss()
            loginData!!.setIsRegisterLog()
            AccountDataSave.make()
                .saveLoginData(loginData)
            AccountDataSave.make()
                .saveGhAccount(accountString, passwordString, true)
            dismiss()
            RxBus.post("LOGIN_SUCCESS")
        }

        fun onPasswordAgainChanged(s: CharSequence, isEmpty: Boolean?) {
            passwordAgainString = s.toString()
            refreshValidation()
        }

        fun onEmailChanged(
            s: CharSequence,
            isEmpty: Boolean?
        ) {
            emailString = s.toString()
            refreshValidation()
        }

        /**
         * isVh true means portrait, per the existing comments. Only margins change: content gets
         * 24dp on each side in portrait and 152dp in landscape.
         */
        override fun vhSwitch(isVh: Boolean) {
            super.vhSwitch(isVh)
            if (isVh) { //竖屏
                // Portrait content margins are left and right only, 24dp each.
                UiConfig.setMargin(binding.contentLayout, UiConfig.getDp(24), rightMargin = UiConfig.getDp(24))
                UiConfig.setMargin(
                    binding.topNavigation.root,
                    UiConfig.getDp(22),
                    UiConfig.getDp(50),
                    UiConfig.getDp(22)
                )
            } else { //横屏
                // Landscape widens the side margins to 152dp so the form stays narrow.
                UiConfig.setMargin(
                    binding.contentLayout,
                    UiConfig.getDp(152),
                    rightMargin = UiConfig.getDp(152)
                )
                // The navigation's side margins come from a shared UiConfig value, with a 20dp top
                // margin.
                UiConfig.setMargin(
                    binding.topNavigation.root,
                    UiConfig.gh_horizontal_navigation_start_margin,
                    UiConfig.getDp(20),
                    UiConfig.gh_horizontal_navigation_start_margin
                )
            }
        }

        /**
         * The isEmpty flag from the input is ignored here and in the other change handlers;
         * emptiness is re-derived from the stored string.
         */
        fun onAccountChanged(s: CharSequence, isEmpty: Boolean?) {
            accountString = s.toString()
            refreshValidation()
        }

        fun onPasswordChanged(s: CharSequence, isEmpty: Boolean?) {
            passwordString = s.toString()
            refreshValidation()
        }

        /**
         * Only the button is refreshed, because none of the hints depend on the checkbox.
         */
        fun onAgreementToggled(view: View?) {
            ViewUtil.switchSelect(binding.checkBox.icon) //点击勾勾
            binding.selectChangeButton.textView.setSelected(canSubmit())
        }


        /**
         * 刷新展示
         */
        fun refreshValidation() {
            // Each hint shows only once the earlier fields are valid, so a single field's error
            // shows at a time down the form.
            binding.selectChangeButton.textView.setSelected(canSubmit())
            //账号
            val accountCheck =
                !TextUtils.isEmpty(accountString) && !CommonUtils.isAccount6_20NoAllNumber(
                    accountString
                ) //账号不合法
            // The account hint shows only for non-empty text that fails the account rule; empty
            // input shows no error.
            ViewUtil.setVisible(accountCheck, binding.accountInput.hintText)

            //密码 8-20账号不一样就显示错误提示文字
            if (accountCheck || accountString != passwordString) binding.nicknameInput.hintText
                .setText(R.string.gh_password_error_tip) else binding.nicknameInput.hintText
                .setText(R.string.gh_password_error_same_account)
            // The message was picked just above: if the account is valid and equals the password,
            // as with "player01" typed in both, the same-account text is used. This hint then
            // shows only with a valid account, a non-empty password, and a password that fails
            // isPassword8 or equals the account.
            val passwordCheck =
                CommonUtils.isAccount6_20NoAllNumber(accountString) && !TextUtils.isEmpty(
                    passwordString
                ) && (!CommonUtils.isPassword8(passwordString) || accountString == passwordString)
            ViewUtil.setVisible(passwordCheck, binding.nicknameInput.hintText)


            //再次输入密码
            val passwordAgainCheck =
                CommonUtils.isAccount6_20NoAllNumber(accountString) && CommonUtils.isPassword8(
                    passwordString
                ) && !TextUtils.isEmpty(
                    passwordAgainString
                ) && passwordAgainString != passwordString
            // The mismatch hint needs a valid account and password plus a non-empty repeat that
            // differs, such as "abcd1234" against "abcd1235".
            ViewUtil.setVisible(passwordAgainCheck, binding.codeInput.hintText)
            //邮箱
            val emailCheck = (!CommonUtils.isEmail(emailString)
                    && !TextUtils.isEmpty(emailString)) //不为空且不合法
            // Empty email is allowed; the hint shows only for non-empty text that isEmail rejects.
            ViewUtil.setVisible(emailCheck, binding.passwordInput.hintText)
        }

        companion object {
            /**
             * 显示账号注册，isBind 为 true 时注册并绑定
             */
            @JvmStatic
            @JvmOverloads
            fun showDialog(fragmentManager: FragmentManager, isBind: Boolean = false) {
                // setData stores the flag that initView reads. @JvmOverloads also gives Java
                // callers a one-argument form with isBind false.
                GhRegisterDialog().setData(isBind).show(fragmentManager)
            }
        }
    }
