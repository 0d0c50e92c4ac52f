/*
 * Names the filter parameters with integer codes for native calls, assigned in declaration order:
 * FILTER_CENTER_FRQUENCY 0, FILTER_Q 1 and FILTER_GAIN 2, with fromValue mapping a code back.
 */
package com.cybera.audio360;

public enum FilterParameter {
  FILTER_CENTER_FRQUENCY,
  FILTER_Q,
  FILTER_GAIN;
  public final int getSwigValue() {
    return swigValue;
  }
  public static FilterParameter fromValue(int swigValue) {
    FilterParameter[] swigValues = FilterParameter.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FilterParameter swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FilterParameter.class + " with value " + swigValue);
  }

  private final int swigValue;

  private FilterParameter() {
    swigValue = SwigNext.next++;
  }
  /**
   * This constructor sets the counter to one past the given code, so any constant declared after
   * it without a code continues numbering from there.
   */
  private FilterParameter(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  private FilterParameter(FilterParameter swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private static class SwigNext {
    private static int next = 0;
  }
}
