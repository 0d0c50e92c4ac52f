package account.login;

import android.content.Intent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.login.LoginType;
import com.selvalia.twsdk.business.view.rvitem.OneTextHolder;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.DialogUtils;

import com.google.gson.annotations.SerializedName;

import holder.BaseHolder;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AuthChannelHolder extends BaseHolder implements OneTextHolder.Data {
public static final int TIMEOUT_SECONDS = 30;
@NotNull
public static final CompanionObject Companion = new CompanionObject();
@NotNull
public FragmentActivity activity;
public boolean bindOver;
@Nullable
public Disposable disposable;
public boolean justSwitch;
@NotNull
public Listener listener;

public abstract static class Listener {
@CallSuper
public void onSuccess(@NotNull LoginBean authBean) {
this.onFinish();
}

@CallSuper
public void onError(@Nullable Throwable error) {
this.onFinish();
}

@CallSuper
public void onCancel() {
this.onFinish();
}

public final void onFinish() {
RxBus.post("OTHER_AUTH_CHANNEL_BACK");
}
}

public static final class CompanionObject {
public CompanionObject() {
}

public CompanionObject(DefaultConstructorMarker marker) {
this();
}
}

public static final class LoginBean {
@JvmField
@SerializedName(alternate = {}, value = "saveShow")
public boolean saveShow;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "isPasswordMd5")
public Boolean passwordMd5;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "unique_id")
public String uniqueId;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "email")
public String email;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "name")
public String name;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "picture")
public String picture;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "openId")
public String openId;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "loginType")
public String loginType;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "userName")
public String userName;
@Nullable
@JvmField
@SerializedName(alternate = {}, value = "password")
public String password;
@Nullable
@SerializedName(alternate = {}, value = "authCode")
public String authCode;

public LoginBean() {
this.passwordMd5 = Boolean.valueOf(false);
}

@NotNull
public final LoginBean withEmail(@Nullable String email) {
this.email = email;
return this;
}

@NotNull
public final LoginBean withLoginType(@Nullable String loginType) {
this.loginType = loginType;
return this;
}

@NotNull
public final LoginBean withPassword(@Nullable String password) {
this.password = password;
return this;
}

@NotNull
public final LoginBean withPicture(@Nullable String picture) {
this.picture = picture;
return this;
}

@NotNull
public final LoginBean withUniqueId(@Nullable String uniqueId) {
this.uniqueId = uniqueId;
return this;
}

@NotNull
public final LoginBean withName(@Nullable String name) {
this.name = name;
return this;
}

@NotNull
public final LoginBean withOpenId(@Nullable String openId) {
this.openId = openId;
return this;
}

@NotNull
public final LoginBean withAuthCode(@Nullable String authCode) {
this.authCode = authCode;
return this;
}

@NotNull
public final LoginBean withUserName(@Nullable String userName) {
this.userName = userName;
return this;
}

@NotNull
public final LoginBean withPasswordMd5(@Nullable Boolean passwordMd5) {
this.passwordMd5 = passwordMd5;
return this;
}

public final boolean isPasswordMd5() {
Boolean md5 = this.passwordMd5;
return md5 == null ? false : md5;
}

/** Shows the user name for "gh" logins and the display name otherwise. */
@Nullable
public final String getShowName() {
return Intrinsics.areEqual("gh", this.loginType) ? this.userName : this.name;
}

@Nullable
public final String getAuthCode() {
return this.authCode;
}

public final void setAuthCode(@Nullable String authCode) {
this.authCode = authCode;
}

@Override
@NotNull
public String toString() {
StringBuilder stringBuilder = new StringBuilder();
stringBuilder.append("LoginBean{unique_id='");
stringBuilder.append(this.uniqueId);
stringBuilder.append("', openId='");
stringBuilder.append(this.openId);
stringBuilder.append("', email='");
stringBuilder.append(this.email);
stringBuilder.append("', name='");
stringBuilder.append(this.name);
stringBuilder.append("', picture='");
stringBuilder.append(this.picture);
stringBuilder.append("', loginType='");
stringBuilder.append(this.loginType);
stringBuilder.append("', userName='");
stringBuilder.append(this.userName);
stringBuilder.append("', password='");
stringBuilder.append(this.password);
stringBuilder.append("', authCode='");
stringBuilder.append(this.authCode);
stringBuilder.append("', saveShow=");
stringBuilder.append(this.saveShow);
stringBuilder.append('}');
return stringBuilder.toString();
}

public static void noOp() {
}
}

public AuthChannelHolder(@NotNull FragmentActivity activity, @NotNull Listener listener) {
super(activity, null);
this.activity = activity;
this.listener = listener;
}

public static final void onTitleClick(AuthChannelHolder holder, View view) {
holder.signIn(view);
}

public final boolean isAuthEnabled() {
return true;
}

public static final void onTimeout(AuthChannelHolder holder, Long tick) {
DialogUtils.hideProgressDialog();
holder.listener.onError(new IllegalStateException(holder.activity.getString(R.string.wg_authorization_request_fails)));
}

public static final void onAuthChannelBack(AuthChannelHolder holder, Object event) {
holder.removeSubscription(holder.disposable);
}

public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
}

@NotNull
public final FragmentActivity getActivity() {
return this.activity;
}

public final boolean isJustSwitch() {
return this.justSwitch;
}

@NotNull
public final Listener getListener() {
return this.listener;
}

@NotNull
public abstract LoginType.LoginTypeInfo getTypeBean();

@NotNull
public final FragmentManager getFragmentManager() {
FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
return fragmentManager;
}

@Override
@NotNull
public View.OnClickListener getOnClick() {
View.OnClickListener onClickListener = view -> onTitleClick(this, view);
return onClickListener;
}

@Override
@NotNull
public CharSequence getTitle() {
String title = this.getTypeBean().title;
return title;
}

public abstract void logout();

@CallSuper
public void signIn(@Nullable View view) {
if (!this.isAuthEnabled()) {
return;
}
DialogUtils.showProgressDialog(this.activity);
// Reports a failed authorization when no result arrives within 30 seconds
this.disposable = Observable.timer(30L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(tick -> onTimeout(this, tick));
this.addSubscription(this.disposable);
this.addSubscription("OTHER_AUTH_CHANNEL_BACK", event -> onAuthChannelBack(this, event));
}

@NotNull
public final AuthChannelHolder withBindOver(boolean bindOver) {
this.bindOver = bindOver;
return this;
}

@NotNull
public final AuthChannelHolder withJustSwitch(boolean justSwitch) {
this.justSwitch = justSwitch;
return this;
}

public final void setActivity(@NotNull FragmentActivity activity) {
this.activity = activity;
}

public final void setListener(@NotNull Listener listener) {
this.listener = listener;
}

public final void setDisposable(@Nullable Disposable disposable) {
this.disposable = disposable;
}

@Nullable
public final Disposable getDisposable() {
return this.disposable;
}

public final void setJustSwitch(boolean justSwitch) {
this.justSwitch = justSwitch;
}

public final boolean isBindOver() {
return this.bindOver;
}

}
