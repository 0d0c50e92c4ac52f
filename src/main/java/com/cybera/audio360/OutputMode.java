/*
 * Holds two output modes with integer codes, AMBISONICS 0 and BINAURAL 1, converted to and from
 * native values through getSwigValue and fromValue.
 */
package com.cybera.audio360;

public enum OutputMode {
  AMBISONICS,
  BINAURAL;
  public final int getSwigValue() {
    return swigValue;
  }
  public static OutputMode fromValue(int swigValue) {
    OutputMode[] swigValues = OutputMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (OutputMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only when no constant carries the code, for example 2 or -1.
    throw new IllegalArgumentException("No enum " + OutputMode.class + " with value " + swigValue);
  }

  private final int swigValue;

  private OutputMode() {
    swigValue = SwigNext.next++;
  }
  private OutputMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  /**
   * This constructor reuses another constant's code and sets the counter to one past it.
   */
  private OutputMode(OutputMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private static class SwigNext {
    private static int next = 0;
  }
}
