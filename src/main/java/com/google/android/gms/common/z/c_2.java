package com.google.android.gms.common.z;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.VisibleForTesting;

/** Supplies a shared {@link b} bound to the application context. */
@com.google.android.gms.common.annotation.KeepForSdk
public class c_2 {

  /**
   * Get a helper for a context.
   *
   * @param context which specifies the scope packages that will be used.
   */
  @NonNull
  @com.google.android.gms.common.annotation.KeepForSdk
  public static b a(@NonNull Context context) {
    // The static entry point delegates to the single shared instance.
    return b.b(context);
  }

  @NonNull
  @VisibleForTesting
  public final synchronized b b(@NonNull Context context) {
    // The helper is created once. Contexts passed in later calls are ignored.
    if (a == null) {
      // The application context is preferred so the helper does not keep a shorter-lived context.
      // The given context is used if it has none.
      Context appContext =
          context.getApplicationContext() != null ? context.getApplicationContext() : context;
      a = new b(appContext);
    }
    return a;
  }

  private static c_2 b = new c_2();
  @Nullable private b a = null;
}
