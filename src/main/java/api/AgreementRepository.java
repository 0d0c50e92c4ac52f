/*
 * Fetches agreement and app-config data and decides whether the agreement popup must be shown.
 * loadAgreement serves policy data from the PolicyStore cache, or fetches it and caches it.
 * checkAgreementViewed combines the locally stored agreed flag and timestamp with the server's
 * agreement text and reports the outcome through AgreementCallback. The banner, CDN and
 * questionnaire fetchers hand an AppConfig service call and the caller's callbacks to getData0.
 */
package api;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.NetClient;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.util.CommonUtils;

import agreement.PolicyStore;

import app.network.gson.Action;

import io.reactivex.disposables.Disposable;

public class AgreementRepository extends ParamBuilder {
	/**
	 * Every path through checkAgreementViewed ends in one of these two methods: onNeedShow asks
	 * for the popup, onSkip lets the caller go on.
	 */
	public interface AgreementCallback {
		void onSkip();
		
		void onNeedShow();
	}
	
	public AgreementRepository(Activity activity, Fragment fragment) {
		super(activity, fragment);
	}
	
	/**
	 * Static, so it needs no Activity or Fragment; it relays the raw string result or the error
	 * response unchanged to the caller.
	 */
	public static void fetchAgreementText(StateCallBack<String> callback) {
		NetClient.requestString(
				Host.INSTANCE.getAgreementUrl(),
		new StateCallBack<String>() {
			@Override
			public void onSuccess(String s) {
				callback.onSuccess(s);
			}
			
			@Override
			public void onError(ResponseMessage<String> response) {
				callback.onError(response);
			}
		});
	}

	/**
	 * This and the two fetchers below share one shape: build the AppConfig Observable for a Host
	 * URL and let getData0 drive the four callbacks.
	 */
	public void fetchBanner(DataCallBack<AppConfig.Banners> dataCallBack,
	                        DataCallBack<Throwable> subscriberError,
	                        DataCallBack<Disposable> showLoadingDialog,
	                        Action action) {
		getData0(AppConfig.createService().getClearBeforeOb(Host.INSTANCE.getBanner()),
				dataCallBack, subscriberError, showLoadingDialog, action);
	}
	public void fetchCdnUrl(DataCallBack<AppConfig.ConfigApi.CdnData> dataCallBack,
                           DataCallBack<Throwable> subscriberError,
                           DataCallBack<Disposable> showLoadingDialog,
                           Action action) {
		getData0(AppConfig.createService().getCdnData(Host.INSTANCE.getCdnUrl()),
				dataCallBack, subscriberError, showLoadingDialog, action);
	}
	public void fetchQuestionnaire(@Nullable DataCallBack<AppConfig.QuestionnaireEventList> dataCallBack,
	                               DataCallBack<Throwable> subscriberError,
	                               DataCallBack<Disposable> showLoadingDialog,
	                               Action action) {
		getData0(AppConfig.createService().getRecommendedActivity(Host.INSTANCE.getQuestionnaire()),
				dataCallBack, subscriberError, showLoadingDialog, action);
	}
	/**
	 * @param dataCallBack           接口数据回调
	 * @param subscriberError        接口请求失败回调
	 * @param showLoadingDialog      显示加载窗体回调
	 * @param action                 接口最终处理回调
	 */
	public void loadAgreement(@Nullable DataCallBack<AppConfig.PolicyData> dataCallBack,
                              DataCallBack<Throwable> subscriberError,
                              DataCallBack<Disposable> showLoadingDialog,
                              Action action) {
		// On a cache hit the stored data is delivered and no request is made, so showLoadingDialog
		// and action are not invoked on this path.
		if (PolicyStore.getInstance().getVersionData() != null) {
			if (dataCallBack != null) {
				dataCallBack.onSuccess(PolicyStore.companion.getInstance().getVersionData());
			}
			return;

		}

		// On success the result is cached before it is forwarded, so the next call takes the cache
		// branch above.
		getData0(AppConfig.createService().getBulletin(Host.INSTANCE.getAgreementUrl()),
				it -> {
					PolicyStore.getInstance().saveVersionData(it);
					if (dataCallBack != null) {
						dataCallBack.onSuccess(it);
					}
				},
				subscriberError, showLoadingDialog, action);
	}
	
	
	public void checkAgreementViewed(AgreementCallback callback) {
		// Not agreed yet: ask for the popup right away without any network request.
		if (!PolicyStore.getInstance().isCurrentPolicyAgreed()) {
			callback.onNeedShow();
			return;
		}
		final String localTimestamp = PolicyStore.companion.getInstance().getTimestamp();
		
		fetchAgreementText(new StateCallBack<String>() {
			@Override
			public void onSuccess(String s) {
				// An empty response gives nothing to compare against, so the popup is skipped.
				if (TextUtils.isEmpty(s)) {
					callback.onSkip();
					return;
				}

				// Case-insensitive match of the stored timestamp against the server text: stored
				// "abc1" and received "ABC1" count as viewed, while any different value means the
				// popup must show again.
				boolean isViewed = localTimestamp.equalsIgnoreCase(s);

				if (isViewed) {
					isViewed = PolicyStore.getInstance().isCurrentPolicyAgreed();
				}
				CommonUtils.log("协议最后修改时间",s,
						"本地保存:",localTimestamp,
						"是否查看过",isViewed);
				if (isViewed) {
					callback.onSkip();
				} else {
					callback.onNeedShow();
				}
			}
			
			@Override
			public void onError(ResponseMessage<String> response) {
				// A failed request does not block the user: the popup is skipped.
				callback.onSkip();
			}
		});
	}
}
