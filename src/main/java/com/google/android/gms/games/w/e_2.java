/*
 * Declares read-only accessors for a leaderboard entry record: several strings and URIs, three
 * long values, two deprecated score-holder image URLs, three methods that fill a caller's
 * character buffer, and the entry's player, which may be null. As a Freezable it can return a
 * frozen copy of itself.
 */
package com.google.android.gms.games.w;

import android.database.CharArrayBuffer;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.games.Player;

/** Data interface for Leaderboard Entry objects. */
@VisibleForTesting
public interface e_2 extends com.google.android.gms.common.data.Freezable<e_2> {

  int D1 = -1;

  void N0(@RecentlyNonNull CharArrayBuffer dataOut);

  @RecentlyNonNull
  String B0();

  @RecentlyNonNull
  String C2();

  void f2(@RecentlyNonNull CharArrayBuffer dataOut);

  @RecentlyNonNull
  String c3();

  void h1(@RecentlyNonNull CharArrayBuffer dataOut);

  @RecentlyNonNull
  String r2();

  @RecentlyNonNull
  Uri A2();

  @RecentlyNonNull
  Uri P2();

  @RecentlyNonNull
  @Deprecated
  @KeepName
  String getScoreHolderIconImageUrl();

  @RecentlyNonNull
  @Deprecated
  @KeepName
  String getScoreHolderHiResImageUrl();

  long X0();

  long b1();

  long d1();

  /** Get the player for this entry. This method may return null. */
  @RecentlyNullable
  Player f0();
}
