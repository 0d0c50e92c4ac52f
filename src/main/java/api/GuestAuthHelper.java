/*
 * Thin ParamBuilder subclass whose only code passes the activity and fragment on to its parent.
 */
package api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selvalia.twsdk.network.ParamBuilder;

/**
 * Request helper kept by ServiceHub for guest account requests; the guest calls themselves are on
 * AccountLoginHelper.
 */
public class GuestAuthHelper extends ParamBuilder {
    public GuestAuthHelper(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }
}
