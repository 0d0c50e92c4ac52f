/*
 * Wraps member and guest account endpoints in callback-style methods. Each method builds an RxJava
 * Observable from MemberApi or GuestApi and hands it, with the caller's five callbacks, to the
 * inherited getData or getDataIgnoreDataNull, which handle subscription and dispatch. Several
 * methods read shared state first: the saved login data in AccountDataSave picks the guest or
 * member route, and the role bean on the GhSDK singleton supplies the server code and role id.
 * Login results are stamped with login_source, and the platform login may finish a pending guest
 * bind before reporting success.
 */
package api;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.network.gson.Action;
import app.databinding.GuestBindHelper;
import account.login.AuthChannelHolder;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;

import user.UserInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Holds no fields of its own, so every call reads account and role state fresh at call time.
 */
public class AccountPayApi extends ParamBuilder {

	public AccountPayApi(Activity act, Fragment fragment) {
		super(act, fragment);

	}

	/**
	 * 忘记密码（发送验证码）
	 *
	 * @param email    账号绑定的email
	 * @param zoneCode 国家代码
	 */
	public void getPaymentOrder(String email, String zoneCode, DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		// Sends the forgotPassword request with email and zoneCode. The body is typed Object, so
		// the call goes through getDataIgnoreDataNull, as every Object- or String-typed call here
		// does.
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().forgotPassword(email, zoneCode);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	/**
	 * verifyString may be null, as the annotation allows; it is forwarded to bindThirdPartyAccount
	 * as given.
	 */
	public void submitPayment(String email, String newPassword, @Nullable String verifyString, DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().bindThirdPartyAccount(email, newPassword, verifyString);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}


	/**
	 * 更改密码
	 *
	 * @param oldPassword 旧密码
	 * @param newPassword 新密码
	 */
	public void getPaymentStatus(String oldPassword, String newPassword, DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		// Both passwords go to changePassword exactly as given; unlike loginWithAccount, no MD5
		// step is applied here.
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().changePassword(oldPassword, newPassword);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}


	/**
	 * 绑定手机（发送验证码）
	 *
	 * @param cellphone 手机号码
	 * @param zoneCode  国家代码
	 */
	public void getPaymentInfo(String cellphone, String zoneCode, DataCallBack<AppApi.VerifyCode> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		// The AppApi.VerifyCode payload is needed, so the typed getData helper is used rather than
		// the null-tolerant one.
		Observable<ResponseMessage<AppApi.VerifyCode>> memberService = MemberApi.getMemberService().sendBindCellphoneSms(cellphone, zoneCode);
		getData(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	/**
	 * 更改密码（发送验证码）
	 */
	public void getUserInfo2(DataCallBack<AppApi.VerifyCode> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<AppApi.VerifyCode>> memberService = MemberApi.getMemberService().sendChangePasswordSms("");
		getData(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}


	/**
	 * 登录
	 *
	 * @param loginBean 账号登录bean实体
	 */
	public void loginWithAccount(AuthChannelHolder.LoginBean loginBean,
			View hasBindGPS,
			DataCallBack<LoginData> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError,
			DataCallBack<Disposable> onRequest, Action onCompleted) {
		// equalsIgnoreCase matches gh, GH or Gh. Any other loginType, including null, is treated
		// as a third-party source, and openId is passed on as the token argument.
		if ("gh".equalsIgnoreCase(loginBean.loginType)) {
			//gh 账号登录,密码必须是 MD5 后再传过去
			String md5psw = StringUtils.md5(loginBean.password);
			// The hash is always computed first. The flag only decides which value is sent, so an
			// already hashed password is forwarded unchanged instead of being hashed a second
			// time.
			if (loginBean.isPasswordMd5()) {
				//旧密码,已经 md5 过,直接用
				md5psw = loginBean.password;
			}
			loginByGh(loginBean.userName, md5psw, hasBindGPS, onSuccess, onResponseError, onError, onRequest, onCompleted);
		} else {
			//第三方登录
			loginWithSource(loginBean.loginType, loginBean.uniqueId, loginBean.email, loginBean.openId, onSuccess, onResponseError, onError, onRequest, onCompleted);
		}
	}


	/**
	 * Server code and role id are read from the current role bean when this is called, so
	 * switching roles later does not change a request already issued; only type comes from the
	 * caller.
	 */
	public void getRoleOrders(String type, DataCallBack<MemberApi.Questionnaire> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<MemberApi.Questionnaire>> memberService = MemberApi.getMemberService().createQuestionnaire(
				GhSDK.getInstance().getGhBean().getRoleBean().getCurrentServerCode(),
				GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleId(), type);
		getData(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	/**
	 * gh 账号登录
	 */
	public void loginByGh(String account,
			String psw,
			View hasBindGooglePlay,
			DataCallBack<LoginData> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError,
			DataCallBack<Disposable> onRequest, Action onCompleted) {
		// account and psw are sent as given; loginWithAccount supplies the already hashed
		// password.
		Observable<ResponseMessage<LoginData>> memberService = MemberApi.getMemberService().platformLogin(account, psw);
		// Wraps onSuccess so the result can be tagged and a pending guest bind completed first;
		// the other four callbacks pass through untouched.
		getData(memberService, loginData -> {
			// Set before either success branch, so both report the same source.
			loginData.login_source = "gh";
			String cacheGuestBind = AccountDataSave.make().getCacheGuestBind(loginData.platformUid);
			CommonUtils.log("guestBindId", cacheGuestBind);
			// TextUtils.isEmpty treats both null and empty as no pending guest bind for this
			// platformUid.
			if (!TextUtils.isEmpty(cacheGuestBind)) {
				//有游客绑定标记,先完成绑定,成功后才回调登录成功
				GuestBindHelper.bindGuest(cacheGuestBind, loginData.platformUid, loginData.accessToken, hasBindGooglePlay, false, isSuccess -> {
					CommonUtils.log(isSuccess);
					if (isSuccess) {
						onSuccess.onSuccess(loginData);
					}
				});
			} else {
				onSuccess.onSuccess(loginData);
			}

		}, onResponseError, onError, onRequest, onCompleted);
	}

	/**
	 * Server code and role id come from the role bean, and account and psw from the caller. The
	 * guest id is filled in only for a guest session and is otherwise left blank.
	 */
	public void getGuestOrders(String account, String psw, DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {

		String guestId = AccountDataSave.make().getLoginData().isGuestLogin()
				? AccountDataSave.make().getLoginData().guest_id : "";
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().answerQuestionnaire(
				GhSDK.getInstance().getGhBean().getRoleBean().getCurrentServerCode(),
				GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleId(), guestId, account, psw);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}


	public void verifyPurchase(String serverCode, String data, String packageOrderID, DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().platformRegister(serverCode, data, packageOrderID);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}


	/**
	 * The returned LoginData is tagged with the same source string before onSuccess sees it, so
	 * login_source always equals the loginType that loginWithAccount forwarded.
	 */
	public void loginWithSource(String source, String uniqueIdentifier, String email, String token,
			DataCallBack<LoginData> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError,
			DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<LoginData>> memberService = MemberApi.getMemberService().thirdPartyRegister(source, uniqueIdentifier, email, token);
		getData(memberService, loginData -> {
			loginData.login_source = source;
			onSuccess.onSuccess(loginData);

		}, onResponseError, onError, onRequest, onCompleted);
	}


	/**
	 * 获取缓存用户信息
	 */
	public void getCachedUserInfo(boolean isRefresh, DataCallBack<UserInfo> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {

		// Guest sessions have no member profile. onSuccess gets null, onCompleted runs if it is
		// present, and no request is made, so onRequest, onResponseError and onError never fire on
		// this path.
		if (AccountDataSave.make().getLoginData().isGuestLogin()) {
			onSuccess.onSuccess(null);
			if (onCompleted != null) onCompleted.run();
			return;
		}


		// Example: isRefresh false with a cached UserInfo skips the network entirely, while
		// isRefresh true always fetches the profile again.
		if (isRefresh || AccountDataSave.make().getUserInfo() == null) {
			Observable<ResponseMessage<UserInfo>> memberService = MemberApi.getMemberService().getMemberProfile();
			getData(memberService, userInfo -> {
				// The cache is updated before onSuccess, so a callback that calls this again
				// without refresh sees the new profile.
				AccountDataSave.make().setUserInfo(userInfo);
				onSuccess.onSuccess(userInfo);
			}, onResponseError, onError, onRequest, onCompleted);
		} else {
			// Mirrors the guest path: the callback and onCompleted run synchronously on the
			// calling thread, and onRequest is never called.
			onSuccess.onSuccess(AccountDataSave.make().getUserInfo());
			if (onCompleted != null) onCompleted.run();
		}
	}

	public void getPaymentDetail(String email,
			DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().forgotAccount(email);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	/**
	 * 绑定电子邮箱
	 */
	public void getOrderCount(String email, String verifyCode,
			DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().bindEmail(email, verifyCode);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	/**
	 * 取消订单
	 */
	public void cancelOrder(String serverCode, String data, String packageOrderID, DataCallBack<Object> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError, DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<Object>> memberService = MemberApi.getMemberService().bindCellphone(serverCode, data, packageOrderID);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	public void getOrderTime(String roleId, String majorServerGroup,
			DataCallBack<String> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		//刪除綁定的遊戲角色
		Observable<ResponseMessage<String>> memberService;
		// The guest or member service is chosen from the saved login data at call time, so the
		// request follows whichever session is current.
		if (AccountDataSave.make().getLoginData().isGuestLogin()) {
			memberService = GuestApi.getGuestService().deleteGuestRole(roleId, majorServerGroup);
		} else {
			memberService = MemberApi.getMemberService().deleteMemberRole(roleId, majorServerGroup);
		}
		// Both branches yield a String-typed Observable, so one helper call serves either route.
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	public void getOrderStatus(String roleId, String serverCode, String majorServerGroup,
			DataCallBack<String> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
			DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		//綁定遊戲角色
		Observable<ResponseMessage<String>> memberService;
		// Uses the same guest or member split as getOrderTime, with serverCode as an extra
		// argument.
		if (AccountDataSave.make().getLoginData().isGuestLogin()) {
			memberService = GuestApi.getGuestService().setGuestRole(roleId, serverCode, majorServerGroup);
		} else {
			memberService = MemberApi.getMemberService().setMemberRole(roleId, serverCode, majorServerGroup);
		}
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

}
