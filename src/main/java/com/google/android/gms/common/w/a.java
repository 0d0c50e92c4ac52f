package com.google.android.gms.common.w;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

/** Logger that writes messages under a fixed tag with an optional prefix. */
@com.google.android.gms.common.annotation.KeepForSdk
public class a {

  /**
   * A constructor which takes a logging tag, and an optional prefix.
   *
   * @param className used as the logging tag.
   * @param prefix values joined as "[p1,p2] " and prepended to each message
   */
  @com.google.android.gms.common.annotation.KeepForSdk
  public a(@NonNull String className, @NonNull String... prefix) {
    // With no prefix values the prefix is empty, so d() leaves messages unchanged.
    if (prefix.length == 0) {
      this.b = "";
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      for (int index = 0, len = prefix.length; index < len; index++) {
        String arg = prefix[index];
        // A comma goes in only once something follows the opening bracket. For example, ("A", "B")
        // gives "[A,B] ".
        if (sb.length() > 1) {
          sb.append(",");
        }
        sb.append(arg);
      }
      sb.append("] ");
      this.b = sb.toString();
    }
    this.a = className;
    c = new GmsLogger(className);
    // Finds the lowest level that is loggable for the tag. If none is, the loop ends at Log.ASSERT
    // + 1, so g() is false for every level.
    int logcatLevel = Log.VERBOSE;
    for (; logcatLevel <= Log.ASSERT && !Log.isLoggable(a, logcatLevel); logcatLevel++) {
      // No implementation needed.
    }
    d = logcatLevel;
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void a(@NonNull String message, @NonNull Object... args) {
    // Only the debug and verbose calls check g() first. The error, info, warn and wtf calls always
    // reach Log.
    if (g(Log.DEBUG)) {
      Log.d(a, d(message, args));
    }
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void b(
      @NonNull String message, @NonNull Throwable throwable, @NonNull Object... args) {
    Log.e(a, d(message, args), throwable);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void c(@NonNull String message, @NonNull Object... args) {
    Log.e(a, d(message, args));
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  @NonNull
  protected String d(@NonNull String message, @NonNull Object... args) {
    // Formatting happens only when arguments are given, so a message with a '%' and no arguments
    // is logged as written.
    if (args != null && args.length > 0) {
      // Locale.US keeps number formatting the same on every device locale.
      message = String.format(Locale.US, message, args);
    }
    return b.concat(message);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void f(@NonNull String message, @NonNull Object... args) {
    Log.i(a, d(message, args));
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void h(
      @NonNull String message, @NonNull Throwable throwable, @NonNull Object... args) {
    if (g(Log.VERBOSE)) {
      Log.v(a, d(message, args), throwable);
    }
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void i(@NonNull String message, @NonNull Object... args) {
    if (g(Log.VERBOSE)) {
      Log.v(a, d(message, args));
    }
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void j(@NonNull String message, @NonNull Object... args) {
    Log.w(a, d(message, args));
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void k(
      @NonNull String message, @NonNull Throwable throwable, @NonNull Object... args) {
    Log.wtf(a, d(message, args), throwable);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void l(@NonNull Throwable throwable) {
    Log.wtf(a, throwable);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  @NonNull
  public String e() {
    return a;
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public boolean g(int logcatLevel) {
    // True when the level is at or above the lowest loggable level found in the constructor.
    return d <= logcatLevel;
  }

  /** Helper created from the logging tag. */
  private final GmsLogger c;

  /** The logging tag. */
  private final String a;

  /** The least logcat level that is loggable with the tag. */
  private final int d;

  /** A string which will be prepended to all log messages. */
  private final String b;
}
