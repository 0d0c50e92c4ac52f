/*
 * Maps the native asset load modes to Java constants, each carrying an int. The int comes from a
 * counter in OnAmbi that the constructors advance as the constants are built in order. fromValue
 * converts the native int back to a constant, and getValue goes the other way.
 */
package com.cybera.audio360;

public enum AssetLoadMode {
  FILE,
  MEMORY,
  DECODED_MEMORY,
  INVALID;

  public final int getValue() {
    return value;
  }

  public static AssetLoadMode fromValue(int value) {
    AssetLoadMode[] enumValues = AssetLoadMode.class.getEnumConstants();
    // Fast path that uses the int as an array index when the values run 0, 1, 2, 3 in order. For
    // example, fromValue(2) returns DECODED_MEMORY directly; otherwise the loop below scans every
    // constant.
    if (value < enumValues.length && value >= 0 && enumValues[value].value == value){
       return enumValues[value];
    }
    for (AssetLoadMode enumValue : enumValues) {
      if (enumValue.value == value) {
		  return enumValue;
	  }
    }
    throw new IllegalArgumentException("No enum " + AssetLoadMode.class + " with value " + value);
  }

  private AssetLoadMode() {
    // Each constant declared without an argument takes the next counter value, so FILE=0,
    // MEMORY=1, DECODED_MEMORY=2, INVALID=3.
    this.value = AssetLoadMode.OnAmbi.next++;
  }

  private AssetLoadMode(int swigValue) {
    this.value = swigValue;
    AssetLoadMode.OnAmbi.next = swigValue+1;
  }

  private AssetLoadMode(AssetLoadMode swigEnum) {
    this.value = swigEnum.value;
    AssetLoadMode.OnAmbi.next = this.value+1;
  }

  private final int value;
  private static class OnAmbi {
    private static int next = 0;
  }
}
