/*
 * Lazily creates one shared wrapper around the private "OrderItem" SharedPreferences of the SDK
 * context and uses it for one-way boolean flags. Unset keys read false and setFlag only writes
 * true. setFlag returns the instance, so calls can chain.
 */
package order.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.util.CommonUtils;

public class OrderItemPrefs {

    public static OrderItemPrefs instance;

    public static final String prefsName = "OrderItem";
    public SharedPreferences prefs;

    public OrderItemPrefs() {
        prefs = GhSDK.getInstance().getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static OrderItemPrefs getInstance() {
        if (instance == null) {
            synchronized (OrderItemPrefs.class) {
                if (instance == null) {
                    instance = new OrderItemPrefs();
                }
            }
        }
        return instance;
    }

    public boolean getFlag(String key) {
        boolean value = prefs.getBoolean(key, false);
        CommonUtils.log(key, value);
        return value;
    }

    // Marks the key as set (stores true)
    public OrderItemPrefs setFlag(String key) {
        CommonUtils.log(key);
        // apply updates memory at once and writes to disk later, so getFlag sees the flag
        // immediately.
        prefs.edit().putBoolean(key, true).apply();
        return this;
    }
}
