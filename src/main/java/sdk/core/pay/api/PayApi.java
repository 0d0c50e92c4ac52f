/*
 * Eager singleton that holds the application context for the rest of the pay library; init must
 * run before getContext returns anything.
 */
package sdk.core.pay.api;

import android.content.Context;

/** Entry of the pay library: holds the application context it works with. */
public class PayApi {
    private static final PayApi instance = new PayApi();
    private Context context;

    public static PayApi getInstance() {
        return instance;
    }

    /** Null until init. */
    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed, so no activity is held; a null
        // argument throws here.
        this.context = context.getApplicationContext();
    }
}
