/*
 * Declares read-only accessors for a leaderboard record, including its icon image URL and the game
 * that made it, plus a method that fills a caller's character buffer; as a Freezable, an instance
 * can return a frozen copy of itself.
 */
package com.google.android.gms.games.w;

import android.database.CharArrayBuffer;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.games.Game;

import java.util.ArrayList;

/** Data interface for Leaderboard objects. */
@VisibleForTesting
public interface a extends com.google.android.gms.common.data.Freezable<a> {

  int B1 = 0;
  int C1 = 1;

  int q1();

  @RecentlyNonNull
  String w2();

  @RecentlyNonNull
  String s();

  @RecentlyNonNull
  Uri h();

  @RecentlyNonNull
  @Deprecated
  @KeepName
  String getIconImageUrl();

  /** Get the game that made this leaderboard. */
  @RecentlyNonNull
  Game z();

  @RecentlyNonNull
  ArrayList<i_2> M0();

  void m(@RecentlyNonNull CharArrayBuffer dataOut);
}
