/*
 * Marks whether a cached request must be resent. The flag is volatile because network callback
 * threads set it.
 */
package app.network.serial;

/**
 * Tag of a saved request. A failed request is sent again by CacheManager.processPending; one
 * not failed is still on its way.
 */
public class RequestTag {
	public volatile boolean failed = false;

	public static void markFailed(Object tag) {
		if (tag instanceof RequestTag) {
			((RequestTag) tag).failed = true;
		}
	}
}
