/*
 * Wraps a cursor, finds the windowed cursor beneath any nested wrappers, and sends window handling
 * and moves straight to that inner cursor instead of through the wrapper chain.
 */
package com.google.android.gms.common.y;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Wrapper for multi-process cursors. */
@com.google.android.gms.common.annotation.KeepForSdk
public class a extends CursorWrapper implements CrossProcessCursor {
  private AbstractWindowedCursor a;

  /**
   * Wrap a multi-process cursor.
   *
   * @param cursor the multi-process cursor to wrap.
   * @throws IllegalArgumentException if the cursor cannot be wrapped.
   */
  @com.google.android.gms.common.annotation.KeepForSdk
  public a(@NonNull Cursor cursor) {
    super(cursor);
    // Caps the unwrap at ten steps: a windowed cursor under three wrappers is reached after three,
    // but one under eleven leaves a wrapper here, which the check below rejects.
    int iterateLimit = 10;
    Cursor iterateCursor = cursor;
    // Unwrap at most ten nested wrappers.
    for (int i = 0;
        i < iterateLimit && iterateCursor instanceof CursorWrapper;
        i++) {
      iterateCursor = ((CursorWrapper) iterateCursor).getWrappedCursor();
    }
    // Rejects anything that is not windowed, since every other method needs window support from
    // the stored cursor.
    if (!(iterateCursor instanceof AbstractWindowedCursor)) {
      throw new IllegalArgumentException(
          "Unknown type: " + iterateCursor.getClass().getName());
    }
    a = (AbstractWindowedCursor) iterateCursor;
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  public void a(@Nullable CursorWindow window) {
    a.setWindow(window);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  @Override
  public void fillWindow(int position, @NonNull CursorWindow window) {
    a.fillWindow(position, window);
  }

  @com.google.android.gms.common.annotation.KeepForSdk
  @Nullable
  @Override
  public CursorWindow getWindow() {
    return a.getWindow();
  }

  @Override
  public final boolean onMove(int oldPosition, int newPosition) {
    return a.onMove(oldPosition, newPosition);
  }

  @NonNull
  @Override
  public final Cursor getWrappedCursor() {
    // Hands back the found inner cursor, not the cursor passed to the constructor.
    return a;
  }
}
