package com.google.android.gms.common.x;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;

/** Gives access to a shared factory for single-thread scheduled executors. */
@Deprecated
@com.google.android.gms.common.annotation.KeepForSdk
public class a {

  /** Factory interface for creation of {@link ScheduledExecutorService} objects. */
  public interface a_2 {
    /** Provides a {@link ScheduledExecutorService} for use. */
    @Deprecated
    @NonNull
    @com.google.android.gms.common.annotation.KeepForSdk
    ScheduledExecutorService a();
  }

  /**
   * The class is used only through its static accessor.
   */
  private a() {}

  /** Returns the shared factory, creating it on first use. */
  @Deprecated
  @NonNull
  @com.google.android.gms.common.annotation.KeepForSdk
  public static synchronized a_2 a() {
    // The method is synchronized, so the factory is created at most once and every caller gets the
    // same instance.
    if (a == null) {
      a = new b();
    }
    return a;
  }

  /** The executor factory. */
  private static a_2 a;
}
