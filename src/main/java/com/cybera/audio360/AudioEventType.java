/*
 * Lists the kinds of playback events reported to an EventListener, each paired with an int that
 * the native code uses. The constructors number the constants from a counter in OnAmbi in
 * declaration order, from ERROR_BUFFER_UNDERRUN=0 up to INVALID=7. fromValue turns a native int
 * back into a constant and getValue does the reverse.
 */
package com.cybera.audio360;

public enum AudioEventType {
  ERROR_BUFFER_UNDERRUN,
  ERROR_QUEUE_STARVATION,
  DECODER_INIT,
  END_OF_STREAM,
  LOOPED,
  PLAY_STATE_CHANGED,
  ERROR_DECODER_FAIL,
  INVALID;

  public final int getValue() {
    return value;
  }

  public static AudioEventType fromValue(int value) {
    AudioEventType[] enumValues = AudioEventType.class.getEnumConstants();
    // With the values matching positions, fromValue(4) indexes straight to LOOPED. A value such as
    // 8 fails the bounds check, falls through the scan, and throws.
    if (value < enumValues.length && value >= 0 && enumValues[value].value == value){
       return enumValues[value];
    }
    for (AudioEventType enumValue : enumValues) {
      if (enumValue.value == value) {
		  return enumValue;
	  }
    }
    throw new IllegalArgumentException("No enum " + AudioEventType.class + " with value " + value);
  }

  private AudioEventType() {
    this.value = AudioEventType.OnAmbi.next++;
  }

  private AudioEventType(int swigValue) {
    this.value = swigValue;
    // An explicit value resets the counter, so a constant declared after it would continue from
    // value+1.
    AudioEventType.OnAmbi.next = swigValue+1;
  }

  private AudioEventType(AudioEventType swigEnum) {
    this.value = swigEnum.value;
    AudioEventType.OnAmbi.next = this.value+1;
  }

  private final int value;
  private static class OnAmbi {
    private static int next = 0;
  }
}
