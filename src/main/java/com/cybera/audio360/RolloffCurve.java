/*
 * Names the distance rolloff shapes and pairs each with an int for native calls, assigned by the
 * counter in OnAmbi in declaration order. LOGARITHMIC=0, LINEAR=1 and CUSTOM=2. fromValue maps a
 * native int back to its constant and throws IllegalArgumentException when none matches.
 */
package com.cybera.audio360;

public enum RolloffCurve {
  LOGARITHMIC,
  LINEAR,
  CUSTOM;

public final int getValue() {
    return value;
  }

  public static RolloffCurve fromValue(int value) {
    RolloffCurve[] enumValues = RolloffCurve.class.getEnumConstants();
    // With values equal to positions, fromValue(2) returns CUSTOM without scanning. The loop below
    // only matters when values and positions differ.
    if (value < enumValues.length && value >= 0 && enumValues[value].value == value){
       return enumValues[value];
    }
    for (RolloffCurve enumValue : enumValues) {
      if (enumValue.value == value) {
		  return enumValue;
	  }
    }
    throw new IllegalArgumentException("No enum " + RolloffCurve.class + " with value " + value);
  }

  private RolloffCurve() {
    // The counter lives in the nested OnAmbi class because an enum constructor cannot read a
    // static field of the enum itself.
    this.value = RolloffCurve.OnAmbi.next++;
  }

  private RolloffCurve(int swigValue) {
    this.value = swigValue;
    RolloffCurve.OnAmbi.next = swigValue+1;
  }

  private RolloffCurve(RolloffCurve swigEnum) {
    this.value = swigEnum.value;
    RolloffCurve.OnAmbi.next = this.value+1;
  }

  private final int value;
  private static class OnAmbi {
    private static int next = 0;
  }
}
