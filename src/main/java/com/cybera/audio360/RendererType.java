/*
 * Names the two renderer kinds, each with an int for native calls. The no-argument constructors
 * number them from the counter in OnAmbi, so VIRTUAL_SPEAKER=0 and AMBISONIC=1.
 * ExperimentalSettings uses getValue to store a choice and fromValue to read it back.
 */
package com.cybera.audio360;

public enum RendererType {
  VIRTUAL_SPEAKER,
  AMBISONIC;

  public final int getValue() {
    return value;
  }

  public static RendererType fromValue(int value) {
    RendererType[] enumValues = RendererType.class.getEnumConstants();
    // fromValue(1) indexes straight to AMBISONIC. Negative numbers and numbers of 2 or more fail
    // this check and the scan below, and end in IllegalArgumentException.
    if (value < enumValues.length && value >= 0 && enumValues[value].value == value){
       return enumValues[value];
    }
    for (RendererType enumValue : enumValues) {
      if (enumValue.value == value) {
		  return enumValue;
	  }
    }
    throw new IllegalArgumentException("No enum " + RendererType.class + " with value " + value);
  }

  private RendererType() {
    this.value = RendererType.OnAmbi.next++;
  }

  private RendererType(int swigValue) {
    // A constant given an explicit value would make the next implicit constant continue from that
    // value plus one.
    this.value = swigValue;
    RendererType.OnAmbi.next = swigValue+1;
  }

  private RendererType(RendererType swigEnum) {
    this.value = swigEnum.value;
    RendererType.OnAmbi.next = this.value+1;
  }

  private final int value;
  private static class OnAmbi {
    private static int next = 0;
  }
}
