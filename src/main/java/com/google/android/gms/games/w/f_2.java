package com.google.android.gms.games.w;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.data.DataHolder;

/** Data structure to hold a collection of LeaderboardScores. */
public class f_2 extends com.google.android.gms.common.data.AbstractDataBuffer<e_2> {
  private final m_2 b;

  /**
   * Create a new buffer parameterized by the contents of the input {@code dataHolder}.
   */
  public f_2(@RecentlyNonNull DataHolder dataHolder) {
    super(dataHolder);
    // The metadata is read once here. f() returns this same wrapper every time.
    b = new m_2(dataHolder.getMetadata());
  }

  @RecentlyNonNull
  @Override
  public e_2 get(int position) {
    // Each call builds a new entry over the shared holder. Nothing is cached.
    return new h_2(mDataHolder, position);
  }

  /** Returns the wrapper built from the holder's metadata. */
  public final m_2 f() {
    return b;
  }
}
