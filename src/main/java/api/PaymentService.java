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

import d0.s.c_2;
import d0.s.e_2;
import d0.s.f_2;
import d0.s.k_2;
import d0.s.o_2;
import d0.s.t_2;

import o.a.b0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaymentService {



	public interface PaymentApi {


		@f_2("payment/get-list")
		@k_2({
				"access_token:1",
				"flag_page:1",
				"flag_limit:20",
		})
		b0_2<ResponseMessage<PaymentList>> getPaymentList(@t_2("server_code") String serverCode);


		@k_2({
				"access_token:1",
				"cache_request:1",
				"server_code:server_code",
		})
		@e_2
		@o_2("payment/google")
		b0_2<ResponseMessage<String>> submitGooglePurchase(@c_2("server_code") String serverCode,
				@c_2("role_id") String roleId,
				@c_2("role_name") String roleName,
				@c_2("inapp_purchase_data") String inappPurchaseData,
				@c_2("inapp_product_id") String inappProductId,
				@c_2("inapp_data_signature") String inappDataSignature,
				@c_2("game_info") String gameInfo

		);

	}

	public static synchronized PaymentApi createPaymentApi() {
		return ApiClient.Factory.create(PaymentApi.class, Host.getWG_LOG());
	}


	public static class PaymentList {


		@Override
		public String toString() {
			return "PaymentData{" +
					"count=" + count +
					", items=" + items +
					'}';
		}

		@g.b.d.b0.c_2("count")
		public int count;
		@g.b.d.b0.c_2("items")
		public List<PaymentItem> items;

		public static class PaymentItem {

			@g.b.d.b0.c_2("order_id")
			public String orderId;
			@g.b.d.b0.c_2("order_pay_id")
			public String orderPayId;
			@g.b.d.b0.c_2("exchange_finished_date")
			public long exchangeFinishedDate;
			@g.b.d.b0.c_2("pay_amount")
			public String payAmount;
			@g.b.d.b0.c_2("exchange_status")
			public String exchangeStatus;
			@g.b.d.b0.c_2("server_code")
			public String serverCode;
			@g.b.d.b0.c_2("role_id")
			public String roleId;
			@g.b.d.b0.c_2("role_name")
			public String roleName;
			@g.b.d.b0.c_2("server_name")
			public String serverName;
			@g.b.d.b0.c_2("game_title")
			public String gameTitle;
			@g.b.d.b0.c_2("twd_money")
			public String twdMoney;
			@g.b.d.b0.c_2("present_game_money")
			public String presentGameMoney;
			@g.b.d.b0.c_2("game_money_name")
			public String gameMoneyName;
			@g.b.d.b0.c_2("game_money")
			public String gameMoney;
			@g.b.d.b0.c_2("source")
			public String source;

			public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			//exchangeFinishedDate 单位为秒
			public CharSequence getFinishedDateText() {
				Date date = new Date(exchangeFinishedDate * 1000);
				return dateFormat.format(date);
			}

			public CharSequence getStatusText(Resources res) {
				int warningColorRes = R.color.gh_text_c5_warning_orange;
				CharSequence translate = "";
				ViewUtil.getAllSpannableString("", new ForegroundColorSpan(res.getColor(warningColorRes)));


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
				return translate;
			}

			public String getDonateText(Context context) {
				boolean isDonate = false;
				try {
					if (Integer.parseInt(presentGameMoney) > 0) isDonate = true;
				} catch (Throwable e) {
					e.printStackTrace();
					CommonUtils.log(e.getMessage());
				}

				String gameMoneyText = "";
				if (isDonate) {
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
