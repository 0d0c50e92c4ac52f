/*
 * Lists channel layouts, each carrying an integer code that native calls receive through
 * getSwigValue and that fromValue turns back into a constant. All constants use the no-argument
 * constructor, so codes equal ordinals, from 0 for TBE_8_2 to 30 for INVALID.
 */
package com.cybera.audio360;

public enum ChannelLayout {
  TBE_8_2,
  TBE_8,
  TBE_6_2,
  TBE_6,
  TBE_4_2,
  TBE_4,
  TBE_8_PAIR0,
  TBE_8_PAIR1,
  TBE_8_PAIR2,
  TBE_8_PAIR3,
  TBE_CHANNEL0,
  TBE_CHANNEL1,
  TBE_CHANNEL2,
  TBE_CHANNEL3,
  TBE_CHANNEL4,
  TBE_CHANNEL5,
  TBE_CHANNEL6,
  TBE_CHANNEL7,
  HEADLOCKED_STEREO,
  HEADLOCKED_CHANNEL0,
  HEADLOCKED_CHANNEL1,
  AMBIX_4,
  AMBIX_4_2,
  AMBIX_9,
  AMBIX_9_2,
  AMBIX_16,
  AMBIX_16_2,
  MONO,
  STEREO,
  UNKNOWN,
  INVALID;
  public final int getSwigValue() {
    return swigValue;
  }
  public static ChannelLayout fromValue(int swigValue) {
    ChannelLayout[] swigValues = ChannelLayout.class.getEnumConstants();
    // The index lookup succeeds whenever codes equal ordinals, so 27 gives MONO directly; 31 or -1
    // skips it, matches nothing in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChannelLayout swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChannelLayout.class + " with value " + swigValue);
  }

  private final int swigValue;

  private ChannelLayout() {
    swigValue = SwigNext.next++;
  }
  private ChannelLayout(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  private ChannelLayout(ChannelLayout swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  private static class SwigNext {
    private static int next = 0;
  }
}
