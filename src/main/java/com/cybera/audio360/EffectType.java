/*
 * Enumerates effect slots with integer codes for native calls, assigned in declaration order, so
 * EFFECT_1 is 0 and NUM_EFFECTS is 5, the count of the five constants before it.
 */
package com.cybera.audio360;

public enum EffectType {
  EFFECT_1,
  EFFECT_2,
  EFFECT_3,
  EFFECT_4,
  EFFECT_5,
  NUM_EFFECTS;
  public final int getSwigValue() {
    return swigValue;
  }
  public static EffectType fromValue(int swigValue) {
    EffectType[] swigValues = EffectType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EffectType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EffectType.class + " with value " + swigValue);
  }

  private final int swigValue;

  private EffectType() {
    swigValue = SwigNext.next++;
  }
  private EffectType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  private EffectType(EffectType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  /**
   * The counter sits in a nested class because Java forbids enum constructors from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
