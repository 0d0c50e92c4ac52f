/*
 * Payment requests built on ParamBuilder. Each method creates the Retrofit interface through
 * PaymentService.createPaymentApi and passes the resulting Observable, with the five caller
 * callbacks, to the inherited helpers.
 */
package api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;

import app.network.gson.Action;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GooglePayApi extends ParamBuilder {

	public GooglePayApi(Activity act, Fragment fragment) {
		super(act, fragment);

	}


	/**
	 * A typed PaymentList is returned, so getData is used.
	 */
	public void getPaymentList(String serverCode, DataCallBack<PaymentService.PaymentList> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
							   DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		Observable<ResponseMessage<PaymentService.PaymentList>> memberService = PaymentService.createPaymentApi().getPaymentList(serverCode);
		getData(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}

	public void submitGooglePurchase(String serverCode, String roleId,
									 String roleName, String inapp_purchase_data, String inapp_product_id,
									 String inappDataSignature, String gameInfo,
									 DataCallBack<String> onSuccess, DataCallBack<ResponseMessage<String>> onResponseError,
									 DataCallBack<Throwable> onError, DataCallBack<Disposable> onRequest, Action onCompleted) {
		// Arguments map one-to-one, in order, onto the form fields of payment/google. The String
		// result goes through getDataIgnoreDataNull.
		Observable<ResponseMessage<String>> memberService = PaymentService.createPaymentApi().submitGooglePurchase(serverCode,roleId,roleName
				,	inapp_purchase_data,inapp_product_id,inappDataSignature,gameInfo);
		getDataIgnoreDataNull(memberService, onSuccess, onResponseError, onError, onRequest, onCompleted);
	}
}
