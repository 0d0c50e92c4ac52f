/*
 * Holds two source origins, INTERNAL 0 and EXTERNAL 1, with codes that native calls exchange
 * through getSwigValue and fromValue.
 */
package com.cybera.audio360;

public enum SourceOrigin {
  INTERNAL,
  EXTERNAL;
  public final int getSwigValue() {
    return swigValue;
  }
  public static SourceOrigin fromValue(int swigValue) {
    SourceOrigin[] swigValues = SourceOrigin.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SourceOrigin swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // The message includes the class and the rejected code, for example 5.
    throw new IllegalArgumentException("No enum " + SourceOrigin.class + " with value " + swigValue);
  }

  /**
   * Fixed at construction from the shared counter, so each constant's code is set once and read by
   * getSwigValue.
   */
  private final int swigValue;

  private SourceOrigin() {
    swigValue = SwigNext.next++;
  }
  private SourceOrigin(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  private SourceOrigin(SourceOrigin swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private static class SwigNext {
    private static int next = 0;
  }
}
