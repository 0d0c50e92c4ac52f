/*
 * Order subtype tagged TYPE_BG with type code 1, adding a single URL field that starts empty.
 */
package app.pay.model;

public class BgOrder extends PayOrder{
	private static final long serialVersionUID = -4326761659903564582L;
	public String bgUrl;
	
	public BgOrder() {
		super();
		this.bgUrl = "";
		typeName = TYPE_BG;
		typeCode = 1;
	}
	
	public String getBgUrl() {
		return bgUrl;
	}

	public void setBgUrl(String bgUrl) {
		this.bgUrl = bgUrl;
	}
}
