/*
 * Four playback states numbered from 0 in declaration order: PLAYING 0, PAUSED 1, STOPPED 2,
 * INVALID 3. fromValue converts a native code back by reading the array slot directly when the
 * code matches the position and scanning all constants otherwise. Any code outside 0 to 3, such as
 * -1 or 4, throws IllegalArgumentException.
 */
package com.cybera.audio360;

public enum PlaybackState {
  PLAYING,
  PAUSED,
  STOPPED,
  INVALID;

  public final int getValue() {
    return swigValue;
  }

  public static PlaybackState fromValue(int swigValue) {
    PlaybackState[] swigValues = PlaybackState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlaybackState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PlaybackState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PlaybackState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PlaybackState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PlaybackState(PlaybackState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
