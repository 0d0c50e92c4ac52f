/*
 * Sample formats that createSpatDecoderQueueWithFormat sends to native code through swigValue().
 * FLOAT's explicit 0 sets the counter to 1, so INT16 becomes 1 and INT32 becomes 2. swigToEnum
 * reverses the mapping by direct indexing or a scan, and throws IllegalArgumentException for any
 * unmatched code, for example 3.
 */
package com.cybera.audio360;

public enum SampleFormat {
  FLOAT(0),
  INT16,
  INT32;

  public final int swigValue() {
    return swigValue;
  }

  public static SampleFormat swigToEnum(int swigValue) {
    SampleFormat[] swigValues = SampleFormat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SampleFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SampleFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SampleFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SampleFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SampleFormat(SampleFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
