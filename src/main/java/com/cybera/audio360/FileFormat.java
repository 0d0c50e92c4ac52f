/*
 * Three file formats coded in declaration order: OPUS_FILE 0, WAV 1, INVALID 2. fromValue turns a
 * native code into a constant by checking the array slot at that index first, falling back to a
 * scan, and throwing IllegalArgumentException when nothing matches. So fromValue(1) returns WAV,
 * while fromValue(5) throws.
 */
package com.cybera.audio360;

public enum FileFormat {
  OPUS_FILE,
  WAV,
  INVALID;

  public final int getValue() {
    return swigValue;
  }

  public static FileFormat fromValue(int swigValue) {
    FileFormat[] swigValues = FileFormat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FileFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FileFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FileFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FileFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FileFormat(FileFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
