package app.network.gson;

/** Callback bodies shared by the callback interfaces. */
public class Callbacks {

	/** Does nothing. */
	public static void empty() {
	}
}
