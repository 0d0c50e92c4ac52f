/*
 * Two decode modes with explicit codes, DEFAULT 0 and DECODE_IN_AUDIO_CALLBACK 1, which
 * AudioEngine sends to native code through swigValue() when creating audio objects and spatial
 * decoder files. swigToEnum maps a code back, indexing directly when the code equals the position
 * and scanning otherwise; any code other than 0 or 1 throws IllegalArgumentException.
 */
package com.cybera.audio360;

public enum DecodeMode {
  DEFAULT(0),
  DECODE_IN_AUDIO_CALLBACK(1);

  public final int swigValue() {
    return swigValue;
  }

  public static DecodeMode swigToEnum(int swigValue) {
    DecodeMode[] swigValues = DecodeMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DecodeMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DecodeMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DecodeMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DecodeMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DecodeMode(DecodeMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
