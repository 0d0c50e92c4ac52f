package com.google.android.gms.common.z;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.PlatformVersion;

/** Helper class to determine if one is using an instant app context. */
@com.google.android.gms.common.annotation.KeepForSdk
public class a {

  /**
   * Determines if the given application context is for an Instant App.
   *
   * @param context A context whose application context is checked. Results are cached for
   *     performance.
   * @return true if {@code context} is being used by an Instant App, false otherwise
   */
  @com.google.android.gms.common.annotation.KeepForSdk
  public static synchronized boolean a(@NonNull Context context) {
    Context applicationContext = context.getApplicationContext();
    // The cache is used only for the same application context object with a stored result.
    if (a != null && b != null && a == applicationContext) {
      return b;
    }
    // The result is cleared before recomputing, so an exception below leaves no stale answer.
    b = null;
    // Before O, the presence of the instant apps runtime class is the signal. From O on,
    // PackageManager answers directly.
    if (!PlatformVersion.isAtLeastO()) {
      try {
        context.getClassLoader()
            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        b = true;
      } catch (ClassNotFoundException e) {
        b = false;
      }
    } else {
      b = applicationContext.getPackageManager().isInstantApp();
    }
    a = applicationContext;
    return b;
  }

  private static Context a;
  @Nullable private static Boolean b;
}
