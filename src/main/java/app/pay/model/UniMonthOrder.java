/*
 * Order subtype tagged TYPE_UNIMONTH with type code 4, adding date strings, a coupon code, an
 * auto-renew flag and a pay type.
 */
package app.pay.model;

public class UniMonthOrder extends PayOrder{
	private static final long serialVersionUID = -557287896140460926L;

	/**
	 * Values for payType; the constructor picks PAY_TYPE_ONCE, and setPayType stores any int
	 * without checking it against these.
	 */
	public static final int PAY_TYPE_ONCE = 1;
	public static final int PAY_TYPE_MONTHLY = 2;
	public static final int PAY_TYPE_YEARLY = 3;
	
    /**
     * Dates are held as strings that start empty; nothing here parses or checks their format.
     */
    public String startDate;
    public String endDate;
    public String couponCode;
    public boolean autoRenew;
    public int payType;
    
	
	public UniMonthOrder() {
		super();
		this.startDate = "";
		this.endDate = "";
		this.couponCode = "";
		this.autoRenew = false;
		this.payType = PAY_TYPE_ONCE;
		
		typeName = TYPE_UNIMONTH;
		typeCode = 4;
	}

	public boolean isAutoRenew() {
		return autoRenew;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public int getPayType() {
		return payType;
	}

	public void setAutoRenew(boolean autoRenew) {
		this.autoRenew = autoRenew;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}
}
