/*
 * Global static state: four int flags starting at 0, plus token and user id strings starting
 * empty.
 */
package app.pay;

public class PayConfig {
	public static int loginState = 0;
	public static int payState = 0;
	public static int netState = 0;
	public static int updateState = 0;
	public static String token = "";
	public static String userId = "";

	public static String getToken() {
		return token;
	}
}
