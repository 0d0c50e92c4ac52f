package com.google.android.gms.games.w;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.data.DataHolder;

/** Data structure to hold a collection of Leaderboards. */
public class b extends com.google.android.gms.common.data.EntityBuffer {

  /**
   * Create a new buffer parameterized by the contents of the input {@code dataHolder}.
   */
  public b(@RecentlyNonNull DataHolder dataHolder) {
    super(dataHolder);
  }

  /** Create a reference to the item at the given position in this buffer. */
  @Override
  @RecentlyNonNull
  protected Object getEntry(int position, int rawIndex) {
    // Each call returns a new reference to the shared holder. The position and rawIndex values are
    // passed through unchanged.
    return new d_2(mDataHolder, position, rawIndex);
  }

  /** Returns the column holding the leaderboard's external id. */
  @Override
  @RecentlyNonNull
  protected String getPrimaryDataMarkerColumn() {
    // This string is a column name in the holder, so it has to match the data exactly.
    return "external_leaderboard_id";
  }
}
