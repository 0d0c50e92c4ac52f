/*
 * Enumerates filter kinds with integer codes in declaration order, from FILTER_LOW_PASS at 0
 * through INVALID at 3.
 */
package com.cybera.audio360;

public enum FilterType {
  FILTER_LOW_PASS,
  FILTER_HIGH_PASS,
  FILTER_BAND_PASS,
  INVALID;
  public final int getSwigValue() {
    return swigValue;
  }
  public static FilterType fromValue(int swigValue) {
    FilterType[] swigValues = FilterType.class.getEnumConstants();
    // Because codes equal ordinals, fromValue(2) reads index 2 and returns FILTER_BAND_PASS; 4 is
    // out of range, fails the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FilterType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FilterType.class + " with value " + swigValue);
  }

  private final int swigValue;

  private FilterType() {
    swigValue = SwigNext.next++;
  }
  private FilterType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  private FilterType(FilterType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private static class SwigNext {
    private static int next = 0;
  }
}
