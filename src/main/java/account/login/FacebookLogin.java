/*
 * Signs a user in through the Facebook SDK and turns the Graph API profile into a LoginBean for
 * the listener. signIn creates and registers a CallbackManager the first time it runs, then either
 * requests the profile at once when the current access token is active or starts the
 * read-permission login. The hosting activity must forward onActivityResult so the CallbackManager
 * can deliver the login result. A successful login calls requestTokenForBusiness, whose
 * asynchronous "me" request ends in onMeRequestCompleted. The listener is reached only through a
 * weak reference, so its callbacks are skipped once it has been collected.
 */
package account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selvalia.twsdk.business.account.login.LoginType.LoginTypeInfo;
import com.selvalia.twsdk.business.account.login.LoginTypeRegistry;
import com.selvalia.twsdk.util.CommonUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class FacebookLogin extends AuthChannelHolder {
    /**
     * Stays null until the first signIn or setCallbackManager; while null, onActivityResult
     * ignores all results.
     */
    public CallbackManager callbackManager;
    /**
     * Held weakly so this object does not keep the listener alive; each callback reads it and does
     * nothing when it is null.
     */
    public final WeakReference<Listener> listenerRef;
    public final LoginTypeInfo typeBean;

    public FacebookLogin(FragmentActivity fragmentActivity, Listener listener) {
        super(fragmentActivity, listener);
        this.listenerRef = new WeakReference<>(listener);
        // Looked up under the fixed key "facebook" and returned unchanged by getTypeBean.
        LoginTypeInfo loginTypeInfo = LoginTypeRegistry.getLoginTypeInfo("facebook");
        this.typeBean = loginTypeInfo;
    }

    /**
     * Static accessor used by the anonymous FacebookCallback registered in initCallbackManager.
     */
    public static final WeakReference getListenerRef(FacebookLogin login) {
        return login.listenerRef;
    }

    // Handles the Graph API "me" response and hands the profile to the listener
    public static final void onMeRequestCompleted(FacebookLogin login, JSONObject jsonObject, GraphResponse response) {
        CommonUtils.log("requestTokenForBusiness", login.listenerRef.get());
        Listener listener = login.listenerRef.get();
        // A collected listener or a null response ends the call without any callback. A null JSON
        // object does too, unless the response carries an error.
        if (listener != null && response != null) {
            if (response.getError() != null) {
                FacebookRequestError error = response.getError();
                listener.onError(error != null ? error.getException() : null);
                return;
            }
            if (jsonObject == null) {
                return;
            }
            String pictureUrl;
            try {
                // The URL sits three levels deep (picture.data.url); if any level is missing,
                // JSONException falls back to an empty string, so a profile without a picture
                // still succeeds.
                pictureUrl = jsonObject.getJSONObject("picture").getJSONObject("data").getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
                pictureUrl = "";
            }
            try {
                LoginBean bean = new LoginBean();
                // optString turns a missing email into an empty string, whereas a missing name, id
                // or token_for_business makes getString throw and routes to onError below.
                bean.email = jsonObject.optString("email");
                bean.name = jsonObject.getString("name");
                bean.openId = jsonObject.getString("id");
                bean.loginType = "facebook";
                bean.uniqueId = jsonObject.getString("token_for_business");
                bean.picture = pictureUrl;
                listener.onSuccess(bean);
            } catch (Exception e2) {
                listener.onError(e2);
            }
        }
    }

    /**
     * Static bridge called from the login callback's onSuccess; the LoginResult itself is not
     * passed, because the request reads the current access token instead.
     */
    public static final void startTokenRequest(FacebookLogin login) {
        login.requestTokenForBusiness();
    }

    public final void initCallbackManager() {
        // Each call makes a new manager and registers another callback on the shared LoginManager,
        // so signIn only calls this while callbackManager is null.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.Companion.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                FacebookLogin.startTokenRequest(FacebookLogin.this);
            }

            @Override
            public void onCancel() {
                CommonUtils.log("onCancel");
                Listener listener = (Listener) FacebookLogin.getListenerRef(FacebookLogin.this).get();
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                CommonUtils.log("onError");
                Listener listener = (Listener) FacebookLogin.getListenerRef(FacebookLogin.this).get();
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    public final void requestTokenForBusiness() {
        CommonUtils.log("requestTokenForBusiness");
        Bundle bundle = new Bundle();
        // Limits the response to the four fields that onMeRequestCompleted reads.
        bundle.putString("fields", "token_for_business,name,picture,email");
        GraphRequest newMeRequest = GraphRequest.Companion.newMeRequest(AccessToken.Companion.getCurrentAccessToken(),
                (jsonObject, response) -> onMeRequestCompleted(this, jsonObject, response));
        newMeRequest.setParameters(bundle);
        // Returns immediately; the result arrives later through the lambda into
        // onMeRequestCompleted.
        newMeRequest.executeAsync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager manager = this.callbackManager;
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void signIn(View view) {
        super.signIn(view);
        Object[] args = new Object[1];
        AccessToken.Companion companion = AccessToken.Companion;
        args[0] = "signIn:" + companion.isCurrentAccessTokenActive();
        CommonUtils.log(args);
        if (this.callbackManager == null) {
            initCallbackManager();
        }
        // With an active token the login dialog is skipped and the profile is fetched directly.
        if (companion.isCurrentAccessTokenActive()) {
            requestTokenForBusiness();
        } else {
            // single-element list holding the requested read permissions
            LoginManager.Companion.getInstance().logInWithReadPermissions(this.activity, CollectionsKt.listOf("public_profile,email"));
        }
    }

    @Override
    public LoginTypeInfo getTypeBean() {
        return this.typeBean;
    }

    @Override
    public void logout() {
        // Only ends the SDK session; callbackManager and its registered callback are kept for the
        // next signIn.
        LoginManager.Companion.getInstance().logOut();
    }

    public final void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    public final CallbackManager getCallbackManager() {
        return callbackManager;
    }
}
