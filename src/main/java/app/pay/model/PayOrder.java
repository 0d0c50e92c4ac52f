/*
 * Serializable base for orders; subclasses only add fields and set typeName and typeCode in their
 * own constructors, which run after this one. Most plain fields sit on the order itself, while
 * signing and notification data live in a Detail and payment progress in a Status. Many accessors
 * delegate to those two objects, so they must stay non-null. Both are inner, non-static classes,
 * so each keeps a reference to its enclosing order, and serializing one also serializes that
 * order.
 */
package app.pay.model;

import java.io.Serializable;

public abstract class PayOrder implements Serializable{
	private static final long serialVersionUID = -9123623786877679280L;
	
	public static final String DEFAULT_ID = "FFFFFFFF";
	
	public static final int STATE_PENDING = 0;
	public static final int STATE_SUCCESS = 1;
	public static final int STATE_FAILED = 2;
	
	/**
	 * Values for typeName; BgOrder, SaveOrder and UniMonthOrder each assign their own in their
	 * constructor.
	 */
	public static final String TYPE_BG = "bg";
	public static final String TYPE_SAVE = "save";
	public static final String TYPE_UNIMONTH = "unimonth";
	
	/**
	 * signature and nonce get no value in the constructor and stay null until their setters run.
	 */
	public byte[] signature;
	public int retryCount;
	public String nonce;
	
	public String orderNo;	
	public String orderTime;
	public String payAmount;
	public String currency;
	public String productId;
	public String productName;
	
	public String callbackUrl;
	public String returnUrl;
	public String channel;
	public String region;
	public String source;
	
	/**
	 * Set by subclasses: 0 for SaveOrder, 1 for BgOrder and 4 for UniMonthOrder, paired with the
	 * matching TYPE_ constant in typeName.
	 */
	public int typeCode;
	public String typeName;
	
	public int count;
	public String remark;
	
	public String category;
	
	public String extra;
	/**
	 * Defaults to true; this is separate from status.loggedIn, which isLoggedIn() reads.
	 */
	public boolean needLogin;
	
	public Detail detail;
	public Status status;
	
	
	public String errorMsg;
	public String sessionId;
	
	
	/**
	 * Gives every String field except nonce, typeName and sessionId an empty or fixed value, so
	 * those getters return "" rather than null on a fresh order; it also builds detail and status,
	 * which the delegating accessors rely on.
	 */
	public PayOrder(){
		this.retryCount = 0;
		this.count = 0;
		this.remark = "";
		this.detail = new Detail();
		this.status = new Status();
		
		this.channel = "";
		this.region = "";
		this.source = "";
		
		this.extra = "";
		this.orderNo = "";
		this.orderTime = "";
		this.payAmount = "";
		this.currency = "";
		this.productId = "";
		this.productName = "";
		
		this.callbackUrl = "";
		this.returnUrl = "";
		this.retryCount = 0;
		// Category starts as "common" rather than empty.
		this.category = "common";
		this.errorMsg = "";
		
		this.needLogin = true;
	}

	
	/**
	 * Reads through status, so if the public status field is set to null, this and every other
	 * status accessor throw NullPointerException.
	 */
	public String getPayUrl() {
		return this.status.payUrl;
	}
	
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	public void setBody(String body) {
		this.detail.body = body;
	}
	public void setNotifyUrl(String notifyUrl) {
		this.detail.notifyUrl = notifyUrl;
	}
	public void setMerchantNo(String merchantNo) {
		this.detail.merchantNo = merchantNo;
	}

	public void setTradeNo(String tradeNo) {
		this.detail.tradeNo = tradeNo;
	}

	public void setPayMethod(String payMethod){
		this.detail.payMethod = payMethod;
	}

	public String getCategory() {
		return category;
	}
	
	public void setLoggedIn(boolean isLoggedIn) {
		this.status.loggedIn = isLoggedIn;
	}

	
	/**
	 * Detail's constructor leaves sign null, so this returns null until detail.sign is assigned
	 * directly.
	 */
	public String getSign() {
		return this.detail.sign;
	}
	
	public void setPaid(boolean paid) {
		this.status.paid = paid;
	}

	public String getExtra() {
		return extra;
	}


	public void setPayUrl(String payUrl) {
		this.status.payUrl = payUrl;
	}
	
	public String getBody() {
		return this.detail.body;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setNeedLogin(boolean needLogin) {
		this.needLogin = needLogin;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setOrderNo(String outTradeNo) {
		this.orderNo = outTradeNo;
	}

	public void setOrderTime(String tradeTime) {
		this.orderTime = tradeTime;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setSubject(String subject) {
		this.detail.subject = subject;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	/**
	 * Keeps the caller's array reference without copying it, so later changes to that array show
	 * through getSignature.
	 */
	public void setSignature(byte[] signature) {
		this.signature = signature;
	}
	
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getNotifyUrl() {
		return this.detail.notifyUrl;
	}

	public String getMerchantNo() {
		return this.detail.merchantNo;
	}

	public String getTradeNo() {
		return this.detail.tradeNo;
	}

	public String getPayMethod() {
		return this.detail.payMethod;
	}

	public String getRemark() {
		return remark;
	}

	public boolean isNeedLogin() {
		return needLogin;
	}

	public int getCount() {
		return count;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getSubject() {
		return this.detail.subject;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}


	public String getReturnUrl() {
		return returnUrl;
	}

	public byte[] getSignature() {
		return signature;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public String getNonce() {
		return nonce;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getCurrency() {
		return currency;
	}

	public String getProductId() {
		return productId;
	}
	
	public boolean isLoggedIn() {
		return this.status.loggedIn;
	}

	public boolean isPaid() {
		return this.status.paid;
	}

	/**
	 * Being an inner class, each Detail needs an enclosing order to be created, as the PayOrder
	 * constructor supplies.
	 */
	public class Detail implements Serializable{
		private static final long serialVersionUID = 631101753621041424L;

		public String sign;
		public String tradeNo;
		public String merchantNo;
		public String payMethod;
		
		public String subject;
		public String body;
		public String notifyUrl;
		
		/**
		 * sign stays null; the other six fields start empty.
		 */
		public Detail() {
			this.subject = "";
			this.body = "";
			this.notifyUrl = "";
			this.tradeNo = "";
			this.merchantNo = "";
			this.payMethod = "";
		}
		
	}
	
	/**
	 * Holds payment progress: status text, the pay URL and the paid and logged-in flags.
	 */
	public class Status implements Serializable {
		private static final long serialVersionUID = -5387967973327966068L;
		
		public String statusMsg;
		public String statusDesc;
		public String payUrl;
		public boolean paid;
		public boolean loggedIn;
		
		public Status() {
			this.statusMsg = "";
			this.statusDesc = "";
			this.payUrl = "";
			// Both flags start true, so isPaid() and isLoggedIn() report true on a new order until
			// setPaid or setLoggedIn changes them.
			this.paid = true;
			this.loggedIn = true;
		}
	}
}
