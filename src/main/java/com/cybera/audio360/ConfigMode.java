/*
 * Three configuration modes whose integer codes come from a counter in declaration order: DEFAULT
 * 0, CUSTOM 1, DISABLED 2. getValue gives the code, and fromValue maps a code back. It indexes the
 * array directly when the code and position agree, scans otherwise, and throws
 * IllegalArgumentException for an unknown code such as 3.
 */
package com.cybera.audio360;

public enum ConfigMode {
  DEFAULT,
  CUSTOM,
  DISABLED;

  public final int getValue() {
    return swigValue;
  }

  public static ConfigMode fromValue(int swigValue) {
    ConfigMode[] swigValues = ConfigMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ConfigMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ConfigMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConfigMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ConfigMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ConfigMode(ConfigMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
