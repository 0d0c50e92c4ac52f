/*
 * Runs Google sign-in for the login flow. The constructor builds a client that also asks for the
 * email, and signIn starts the sign-in screen for a result. The host activity must pass its
 * results on to onActivityResult. The account that comes back becomes a LoginBean for the
 * listener, and logout signs the client out.
 */
package account.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.selvalia.twsdk.business.account.login.LoginType.LoginTypeInfo;
import com.selvalia.twsdk.business.account.login.LoginTypeRegistry;

/**
 * Google login channel. The signed-in account's id is both the unique id and the open id; a
 * cancelled sign-in reports onCancel, any other failure onError.
 */
public final class GoogleLogin extends AuthChannelHolder {
    /**
     * onActivityResult drops any result whose request code differs, so other screens started for a
     * result by the same activity must use other codes.
     */
    public static final int REQUEST_CODE = 0x4f01;
    public final LoginTypeInfo typeBean;
    public final GoogleSignInClient signInClient;

    public GoogleLogin(FragmentActivity fragmentActivity, Listener listener) {
        super(fragmentActivity, listener);
        this.typeBean = LoginTypeRegistry.getLoginTypeInfo("google");
        this.signInClient = GoogleSignIn.getClient(fragmentActivity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
    }

    @Override
    public void signIn(View view) {
        super.signIn(view);
        this.activity.startActivityForResult(this.signInClient.getSignInIntent(), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        try {
            // The task from this call is already complete, and getResult(ApiException.class)
            // rethrows its failure as an ApiException, so success and failure are both settled
            // right here.
            onSignedIn(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
        } catch (ApiException e) {
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                this.listener.onCancel();
            } else {
                this.listener.onError(e);
            }
        }
    }

    public final void onSignedIn(GoogleSignInAccount account) {
        LoginBean bean = new LoginBean();
        bean.loginType = "google";
        bean.uniqueId = account.getId();
        bean.openId = account.getId();
        bean.email = account.getEmail();
        bean.name = account.getDisplayName();
        Uri photo = account.getPhotoUrl();
        // An account with no profile photo gives an empty picture rather than null.
        bean.picture = photo == null ? "" : photo.toString();
        this.listener.onSuccess(bean);
    }

    @Override
    public LoginTypeInfo getTypeBean() {
        return this.typeBean;
    }

    @Override
    public void logout() {
        // signOut returns a Task that is not waited on, so logout returns before the sign-out
        // finishes and a failure is not reported.
        this.signInClient.signOut();
    }
}
