/*
 * Declares the Retrofit payment endpoints and the Gson models they return. createPaymentApi binds
 * PaymentApi to the host from Host.getWG_LOG. getPaymentList yields a PaymentList whose items
 * format their own date, status and game-money text for display, and submitGooglePurchase posts
 * purchase data as form fields.
 */
package api;

import android.content.Context;
import android.content.res.Resources;
import android.text.style.ForegroundColorSpan;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaymentService {



	public interface PaymentApi {


		/**
		 * GET with server_code sent as a query parameter; the static headers are sent unchanged on
		 * every call.
		 */
		@GET("payment/get-list")
		@Headers({
				"access_token:1",
				"flag_page:1",
				"flag_limit:20",
		})
		Observable<ResponseMessage<PaymentList>> getPaymentList(@Query("server_code") String serverCode);


		@Headers({
				"access_token:1",
				"cache_request:1",
				"server_code:server_code",
		})
		@FormUrlEncoded
		@POST("payment/google")
		Observable<ResponseMessage<String>> submitGooglePurchase(@Field("server_code") String serverCode,
				@Field("role_id") String roleId,
				@Field("role_name") String roleName,
				@Field("inapp_purchase_data") String inappPurchaseData,
				@Field("inapp_product_id") String inappProductId,
				@Field("inapp_data_signature") String inappDataSignature,
				@Field("game_info") String gameInfo

		);

	}

	/**
	 * Static synchronized, so concurrent callers are serialized on the PaymentService class while
	 * the client is created.
	 */
	public static synchronized PaymentApi createPaymentApi() {
		return ApiClient.Companion.create(PaymentApi.class, Host.getWG_LOG());
	}


	/**
	 * Gson model of the list response, holding the server's count and the decoded items.
	 */
	public static class PaymentList {


		@Override
		public String toString() {
			return "PaymentData{" +
					"count=" + count +
					", items=" + items +
					'}';
		}

		@com.google.gson.annotations.SerializedName("count")
		public int count;
		@com.google.gson.annotations.SerializedName("items")
		public List<PaymentItem> items;

		public static class PaymentItem {

			@com.google.gson.annotations.SerializedName("order_id")
			public String orderId;
			@com.google.gson.annotations.SerializedName("order_pay_id")
			public String orderPayId;
			@com.google.gson.annotations.SerializedName("exchange_finished_date")
			public long exchangeFinishedDate;
			@com.google.gson.annotations.SerializedName("pay_amount")
			public String payAmount;
			@com.google.gson.annotations.SerializedName("exchange_status")
			public String exchangeStatus;
			@com.google.gson.annotations.SerializedName("server_code")
			public String serverCode;
			@com.google.gson.annotations.SerializedName("role_id")
			public String roleId;
			@com.google.gson.annotations.SerializedName("role_name")
			public String roleName;
			@com.google.gson.annotations.SerializedName("server_name")
			public String serverName;
			@com.google.gson.annotations.SerializedName("game_title")
			public String gameTitle;
			@com.google.gson.annotations.SerializedName("twd_money")
			public String twdMoney;
			@com.google.gson.annotations.SerializedName("present_game_money")
			public String presentGameMoney;
			@com.google.gson.annotations.SerializedName("game_money_name")
			public String gameMoneyName;
			@com.google.gson.annotations.SerializedName("game_money")
			public String gameMoney;
			@com.google.gson.annotations.SerializedName("source")
			public String source;

			/**
			 * Transient, so Gson neither reads nor writes it. Each item holds its own formatter,
			 * which uses the default time zone and locale.
			 */
			public transient SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			//exchangeFinishedDate 单位为秒
			public CharSequence getFinishedDateText() {
				// Converts seconds to milliseconds: 1 becomes 1000 ms, one second after the epoch,
				// shown in local time.
				Date date = new Date(exchangeFinishedDate * 1000);
				return dateFormat.format(date);
			}

			public CharSequence getStatusText(Resources res) {
				int warningColorRes = R.color.gh_text_c5_warning_orange;
				CharSequence translate = "";
				ViewUtil.getAllSpannableString("", new ForegroundColorSpan(res.getColor(warningColorRes)));


				// exchangeStatus must not be null, since a switch on a null String throws
				// NullPointerException. Status 1 returns plain text, while 0, -1 and -2 are
				// wrapped in the warning-orange color span.
				switch (exchangeStatus) {
					case "1":
						return res.getString(R.string.gh_succeed);

					case "0":
						return ViewUtil.getAllSpannableString(res.getString(R.string.gh_doing),
								new ForegroundColorSpan(res.getColor(warningColorRes)));

					case "-1":
						return ViewUtil.getAllSpannableString(res.getString(R.string.gh_undone),
								new ForegroundColorSpan(res.getColor(warningColorRes)));

					case "-2":
						return ViewUtil.getAllSpannableString(res.getString(R.string.gh_fail),
								new ForegroundColorSpan(res.getColor(warningColorRes)));

				}
				// Any other status value yields empty text.
				return translate;
			}

			public String getDonateText(Context context) {
				boolean isDonate = false;
				try {
					// Any parse failure, whether from null, a decimal or a blank value, leaves
					// isDonate false, and so does a value of zero or less.
					if (Integer.parseInt(presentGameMoney) > 0) isDonate = true;
				} catch (Throwable e) {
					e.printStackTrace();
					CommonUtils.log(e.getMessage());
				}

				String gameMoneyText = "";
				if (isDonate) {
					// Example: gameMoney 100 and presentGameMoney 20 give 100, a space, the donate
					// label, then 20 with no space before it.
					gameMoneyText = gameMoney + " " + context.getString(R.string.gh_donate) + presentGameMoney;
				} else {
					gameMoneyText = gameMoney;
				}


				return gameMoneyText;
			}

			@Override
			public String toString() {
				return "ItemsBean{" +
						"orderId='" + orderId + '\'' +
						", orderPayId='" + orderPayId + '\'' +
						", exchangeFinishedDate='" + exchangeFinishedDate + '\'' +

						", payAmount='" + payAmount + '\'' +
						", exchangeStatus='" + exchangeStatus + '\'' +
						", serverCode='" + serverCode + '\'' +
						'}';
			}
		}
	}


}
