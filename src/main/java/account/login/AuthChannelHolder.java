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

import kotlin.Metadata;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\r\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\b&\u0018\u00002\u00020\u00012\u00020\u0002:\u0003\f\u0005$B\u0017\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u0012\u0006\u0010\u001c\u001a\u00020\u001b\u00a2\u0006\u0004\b5\u00106J\u000e\u0010\u0005\u001a\u00020\u00002\u0006\u0010\u0004\u001a\u00020\u0003J\"\u0010\f\u001a\u00020\u000b2\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016J\u0012\u0010\f\u001a\u00020\u000b2\b\u0010\u000e\u001a\u0004\u0018\u00010\rH\u0017J\u0006\u0010\u000f\u001a\u00020\u0003J\b\u0010\u0010\u001a\u00020\u000bH&J\b\u0010\u0012\u001a\u00020\u0011H\u0016J\b\u0010\u0014\u001a\u00020\u0013H\u0016J\u000e\u0010\f\u001a\u00020\u00002\u0006\u0010\u0015\u001a\u00020\u0003R\"\u0010\u0017\u001a\u00020\u00168\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\f\u0010\u0019\"\u0004\b\f\u0010\u001aR\"\u0010\u001c\u001a\u00020\u001b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b\f\u0010 R\"\u0010\u0004\u001a\u00020\u00038\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0004\u0010!\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u0011\u0010(\u001a\u00020&8F\u00a2\u0006\u0006\u001a\u0004\b$\u0010'R\u0014\u0010,\u001a\u00020)8&X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b*\u0010+R$\u0010.\u001a\u0004\u0018\u00010-8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b.\u0010/\u001a\u0004\b\u0005\u00100\"\u0004\b\f\u00101R$\u00103\u001a\u00020\u00032\u0006\u00102\u001a\u00020\u00038\u0006@BX\u0086\u000e\u00a2\u0006\f\n\u0004\b3\u0010!\u001a\u0004\b4\u0010#\u00a8\u00067", d2 = {"Lh/d;",
        "Ly/e;", "Lcom/selvalia/twsdk/business/view/rvitem/OneTextHolder$Data;", "", "justSwitch", "b", "",
        "requestCode", "resultCode", "Landroid/content/Intent;", "data", "", "a", "Landroid/view/View;", "view", "h",
        "i", "", "getTitle", "Landroid/view/View$OnClickListener;", "getOnClick", "bindOver",
        "Landroidx/fragment/app/FragmentActivity;", "activity", "Landroidx/fragment/app/FragmentActivity;",
        "()Landroidx/fragment/app/FragmentActivity;", "(Landroidx/fragment/app/FragmentActivity;)V", "Lh/d$c;",
        "listener", "Lh/d$c;", "e", "()Lh/d$c;", "(Lh/d$c;)V", "Z", "d", "()Z", "c", "(Z)V",
        "Landroidx/fragment/app/FragmentManager;", "()Landroidx/fragment/app/FragmentManager;", "fragmentManager",
        "Lcom/selvalia/twsdk/business/account/login/a$a;", "f", "()Lcom/selvalia/twsdk/business/account/login/a$a;",
        "typeBean", "Lio/reactivex/disposables/Disposable;", "disposable", "Lio/reactivex/disposables/Disposable;",
        "()Lio/reactivex/disposables/Disposable;", "(Lio/reactivex/disposables/Disposable;)V", "<set-?>", "isBindOver",
        "g", "<init>", "(Landroidx/fragment/app/FragmentActivity;Lh/d$c;)V", "twsdk_release"}, k = 1, mv = {1, 7, 1})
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

@Metadata(bv = {}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0004\b&\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0010\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0017J\b\u0010\u0006\u001a\u00020\u0004H\u0017J\u0012\u0010\u0005\u001a\u00020\u00042\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0017J\u0006\u0010\u0005\u001a\u00020\u0004\u00a8\u0006\u000b", d2 = {"Lh/d$c;",
        "", "Lh/d$a;", "authBean", "", "a", "b", "", "error", "<init>", "()V", "twsdk_release"}, k = 1, mv = {1, 7,
        1})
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

@Metadata(bv = {}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0003\u001a\u00020\u00028\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"Lh/d$b;",
        "", "", "TIME_OUT", "I", "<init>", "()V", "twsdk_release"}, k = 1, mv = {1, 7, 1})
public static final class CompanionObject {
public CompanionObject() {
}

public CompanionObject(DefaultConstructorMarker marker) {
this();
}
}

@Metadata(bv = {}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0019\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u0010\u0010\u0004\u001a\u00020\u00002\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\u0006\u001a\u00020\u00002\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002J\u0017\u0010\t\u001a\u00020\u00002\b\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0006\u0010\u000b\u001a\u00020\u0007J\u0010\u0010\u000b\u001a\u00020\u00002\b\u0010\f\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\t\u001a\u00020\u00002\b\u0010\r\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\u000f\u001a\u00020\u00002\b\u0010\u000e\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\u0011\u001a\u00020\u00002\b\u0010\u0010\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\u0013\u001a\u00020\u00002\b\u0010\u0012\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\u0015\u001a\u00020\u00002\b\u0010\u0014\u001a\u0004\u0018\u00010\u0002J\u0010\u0010\u0017\u001a\u00020\u00002\b\u0010\u0016\u001a\u0004\u0018\u00010\u0002J\b\u0010\u0018\u001a\u00020\u0002H\u0016R$\u0010\r\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\r\u0010\u0019\u001a\u0004\b\t\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u0013\u0010\u001d\u001a\u0004\u0018\u00010\u00028F\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u001a\u00a8\u0006 ", d2 = {"Lh/d$a;",
        "", "", "userName", "j", "password", "g", "", "isMD5", "a", "(Ljava/lang/Boolean;)Lh/d$a;", "d",
        "loginType", "authCode", "openId", "f", "unique_id", "i", "name", "e", "picture", "h", "email", "c",
        "toString", "Ljava/lang/String;", "()Ljava/lang/String;", "b", "(Ljava/lang/String;)V", "showName",
        "<init>", "()V", "twsdk_release"}, k = 1, mv = {1, 7, 1})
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
DialogUtils.showProgressDialog(holder.activity);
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
