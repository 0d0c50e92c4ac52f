/*
 * Signs a player in with Google Sign-In for games and reports a JSON payload of player id and
 * server auth code to the listener. The constructor builds a GoogleSignInClient that asks for a
 * server auth code for the configured web client id. signIn launches its intent with
 * googleRequestCode, and the hosting activity must pass results to onActivityResult. A matching
 * result is unwrapped in handleSignInResult, which loads the current player asynchronously;
 * onPlayerLoaded then builds the LoginBean. Unlike the weak reference in FacebookLogin, the
 * inherited listener field is called directly.
 */
package account.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.login.LoginType.LoginTypeInfo;
import com.selvalia.twsdk.business.account.login.LoginTypeRegistry;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;

import com.google.gson.Gson;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class GoogleGuestLogin extends AuthChannelHolder {
    // activity request codes are limited to the lower 16 bits
    public final int googleRequestCode = R.id.request_code_google_guest & 0xffff;
    public final LoginTypeInfo typeBean;
    public GoogleSignInClient signInClient;

    public GoogleGuestLogin(FragmentActivity fragmentActivity, Listener listener) {
        super(fragmentActivity, listener);
        LoginTypeInfo loginTypeInfo = LoginTypeRegistry.getLoginTypeInfo("google_guest");
        this.typeBean = loginTypeInfo;
        CommonUtils.log(StringUtils.md5(GhSDK.Companion.getInstance().getGhBean().getWebClientId()));
        // Games sign-in defaults plus requestServerAuthCode make the account carry a one-time code
        // that onPlayerLoaded copies into the payload.
        GoogleSignInClient client = GoogleSignIn.getClient(getActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).requestServerAuthCode(GhSDK.Companion.getInstance().getGhBean().getWebClientId().toString()).build());
        this.signInClient = client;
    }

    // Builds the player id / auth code payload once the current player is loaded
    public static final void onPlayerLoaded(Task signInTask, GoogleSignInAccount googleSignInAccount, GoogleGuestLogin login, Task playerTask) {
        // When the current-player lookup fails, onError is called with its exception.
        if (playerTask.isSuccessful()) {
            Gson gson = new Gson();
            Pair[] pairs = new Pair[2];
            pairs[0] = TuplesKt.to("playerId", ((Player) playerTask.getResult()).getPlayerId());
            String serverAuthCode = googleSignInAccount.getServerAuthCode();
            pairs[1] = TuplesKt.to("authCode", serverAuthCode == null ? null : serverAuthCode);
            // Produces an object such as {"playerId":"…","authCode":"…"}, so LoginBean.authCode
            // holds this whole JSON text rather than the bare auth code.
            String json = gson.toJson(MapsKt.mapOf(pairs));
            Listener listener = login.listener;
            LoginBean bean = new LoginBean();
            bean.loginType = "google_guest";
            bean.authCode = json;
            listener.onSuccess(bean);
        } else {
            login.listener.onError(playerTask.getException());
        }
    }

    public final void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            CommonUtils.log("handleSignInResult");
            // getResult(ApiException.class) throws ApiException when sign-in failed or was
            // cancelled, which the catch below reports through onError; the player lookup only
            // starts for a signed-in account.
            GoogleSignInAccount googleSignInAccount = task.getResult(ApiException.class);
            CommonUtils.log(googleSignInAccount);
            Games.getPlayersClient(getContext(), googleSignInAccount).getCurrentPlayer()
                    .addOnCompleteListener(playerTask -> onPlayerLoaded(task, googleSignInAccount, this, playerTask));
        } catch (ApiException e) {
            e.printStackTrace();
            this.listener.onError(e);
            CommonUtils.log(e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommonUtils.log(data != null ? data.toUri(0) : null);
        // Results with any other request code are ignored, so the activity can forward every
        // result here.
        if (requestCode == this.googleRequestCode) {
            Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(signedInAccountFromIntent);
        }
    }

    @Override
    public void signIn(View view) {
        super.signIn(view);
        // Started on the activity, so the result returns to the activity, which must call
        // onActivityResult on this object.
        this.activity.startActivityForResult(this.signInClient.getSignInIntent(), this.googleRequestCode);
    }

    @Override
    public LoginTypeInfo getTypeBean() {
        return this.typeBean;
    }

    @Override
    public void logout() {
        // The returned sign-out Task is not observed, so completion or failure is not reported.
        this.signInClient.signOut();
    }

    public final int getGoogleRequestCode() {
        return googleRequestCode;
    }
}
