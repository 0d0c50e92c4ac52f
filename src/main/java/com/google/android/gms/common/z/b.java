package com.google.android.gms.common.z;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;

/** A class to cover package manager queries. */
@com.google.android.gms.common.annotation.KeepForSdk
public class b {

  /**
   * The context used to query the PackageManager. The packages in this context define the querying
   * context.
   */
  @NonNull protected final Context a_4;

  /**
   * Constructor.
   *
   * @param context specifies the querying context. The packages in this context define the querying
   *     context.
   */
  public b(@NonNull Context context) {
    // The context is stored as given. The shared instance from c_2 passes the application context.
    this.a_4 = context;
  }

  /**
   * See {@link PackageManager#checkPermission}.
   *
   * @param permission The name of the permission being checked.
   * @param packageName The name of the package to which the permission will be granted or denied.
   */
  @com.google.android.gms.common.annotation.KeepForSdk
  public int b(@NonNull String permission, @NonNull String packageName) {
    return a_4.getPackageManager().checkPermission(permission, packageName);
  }

  /**
   * See {@link PackageManager#getPackageInfo(String,int)}.
   *
   * @param packageName The full name (i.e. <code>com.google.apps.contacts</code>) of a package.
   * @param flags Additional option flags to modify the data returned.
   */
  @NonNull
  @com.google.android.gms.common.annotation.KeepForSdk
  public PackageInfo f(@NonNull String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return a_4.getPackageManager().getPackageInfo(packageName, flags);
  }

  /**
   * See {@link PackageManager#getApplicationInfo}.
   *
   * @param packageName The full name (i.e. <code>com.google.apps.contacts</code>) of a package.
   * @param flags Additional option flags to modify the data returned.
   */
  @NonNull
  @com.google.android.gms.common.annotation.KeepForSdk
  public ApplicationInfo c(@NonNull String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return a_4.getPackageManager().getApplicationInfo(packageName, flags);
  }

  /**
   * Determines if a UID is a specific package.
   *
   * @param uid the UID of the package.
   * @param packageName the name of the package.
   */
  @TargetApi(19)
  public final boolean h(int uid, @NonNull String packageName) {
    // From KitKat on, checkPackage throws SecurityException when the uid does not own the package,
    // and that gives false.
    if (PlatformVersion.isAtLeastKitKat()) {
      try {
        AppOpsManager appOpsManager =
            (AppOpsManager) a_4.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager != null) {
          appOpsManager.checkPackage(uid, packageName);
          return true;
        }
        // A missing service is not caught here. Only SecurityException becomes false.
        throw new NullPointerException(
            "context.getSystemService(Context.APP_OPS_SERVICE) is null");
      } catch (SecurityException e) {
        return false;
      }
    }
    // Older path: match the name against the packages that share this uid. A null name or a null
    // list gives false.
    String[] packages = a_4.getPackageManager().getPackagesForUid(uid);
    if (packageName != null && packages != null) {
      for (int i = 0; i < packages.length; i++) {
        if (packageName.equals(packages[i])) {
          return true;
        }
      }
    }
    return false;
  }

  /** Determines whether the calling app is an instant app. */
  @com.google.android.gms.common.annotation.KeepForSdk
  public boolean g() {
    // A call from this process's own uid uses the cached check of this app's context.
    if (Binder.getCallingUid() == android.os.Process.myUid()) {
      return a.a(a_4);
    }
    // For other callers, the answer can only be found from O on. An unknown uid gives false.
    if (PlatformVersion.isAtLeastO()) {
      String nameForUid = a_4.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (nameForUid != null) {
        return a_4.getPackageManager().isInstantApp(nameForUid);
      }
    }
    return false;
  }

  /**
   * See {@link Context#checkCallingOrSelfPermission}.
   *
   * @param permission The name of the permission being checked.
   */
  @com.google.android.gms.common.annotation.KeepForSdk
  public int a(@NonNull String permission) {
    // This also passes when only this process holds the permission, not just the caller of an IPC.
    return a_4.checkCallingOrSelfPermission(permission);
  }

  /** Get the display name for a package. */
  @com.google.android.gms.common.annotation.KeepForSdk
  @NonNull
  public CharSequence d(@NonNull String packageName)
      throws PackageManager.NameNotFoundException {
    // Flags 0 ask only for basic info. A missing package throws NameNotFoundException.
    return a_4
        .getPackageManager()
        .getApplicationLabel(a_4.getPackageManager().getApplicationInfo(packageName, 0));
  }

  /** Get the display name and icon of a package. */
  @com.google.android.gms.common.annotation.KeepForSdk
  @NonNull
  public Pair<CharSequence, Drawable> e(
      @NonNull String packageName) throws PackageManager.NameNotFoundException {
    ApplicationInfo appInfo =
        a_4.getPackageManager().getApplicationInfo(packageName, 0);
    return Pair.create(
        a_4.getPackageManager().getApplicationLabel(appInfo),
        a_4.getPackageManager().getApplicationIcon(appInfo));
  }
}
