/*
 * Four encoding quality levels, each tied to an integer code: getValue passes the code to native
 * calls, and fromValue turns a code back into its constant.
 */
package com.cybera.audio360;

public enum EncodingQuality {
  /** Low quality */
  LOW,
  /** Medium quality */
  MEDIUM,
  /** High quality */
  HIGH,
  /** Very high quality */
  VERY_HIGH;

  public final int getValue() { return swigValue; }

  public static EncodingQuality fromValue(int swigValue) {
    EncodingQuality[] swigValues = EncodingQuality.class.getEnumConstants();
    // The code is first tried as an array index (2 gives HIGH, since codes run 0 to 3 in
    // declaration order), then by a full scan; an unmatched code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EncodingQuality swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EncodingQuality.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EncodingQuality() {
    // Each constant declared without arguments takes the next counter value, so LOW gets 0 and
    // VERY_HIGH gets 3.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EncodingQuality(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EncodingQuality(EncodingQuality swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors cannot read the enum's own static
   * fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
