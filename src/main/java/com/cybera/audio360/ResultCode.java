/*
 * Maps native integer result codes to enum constants and back through fromValue. The codes run
 * from negative failure codes, through OK at zero, to PENDING at one.
 */
package com.cybera.audio360;

public enum ResultCode {
  CANNOT_CREATE_VOICE(-29),
  VOICE_LIMIT_REACHED(-28),
  VOICE_NOT_FOUND(-27),
  DECODER_FAIL(-26),
  INVALID_CHANNEL_MAP(-25),
  NOT_INITIALISED(-24),
  INVALID_PARAM(-23),
  INVALID_QUALITY(-22),
  QUEUE_FULL(-21),
  BAD_THREAD(-20),
  NOT_SUPPORTED(-19),
  NO_AUDIO_DEVICE(-18),
  COULD_NOT_CONNECT(-17),
  MEMORY_MAP_FAIL(-16),
  INVALID_URL_FORMAT(-15),
  ERROR_OPENING_TEMP_FILE(-14),
  INVALID_HEADER(-13),
  CURL_FAIL(-12),
  INVALID_CHANNEL_COUNT(-11),
  CANNOT_INIT_DECODER(-10),
  ERROR_OPENING_FILE(-9),
  NO_ASSET(-8),
  CANNOT_ALLOCATE_MEMORY(-7),
  CANNOT_CREATE_AUDIO_DEVICE(-6),
  CANNOT_INITIALISE_CORE(-5),
  INVALID_BUFFER_SIZE(-4),
  INVALID_SAMPLE_RATE(-3),
  NO_OBJECTS_IN_POOL(-2),
  FAIL(-1),
  OK(0),
  PENDING(1);

  public final int getValue() { return value; }

  /**
   * The fast path indexes by value only when a constant's ordinal equals its value, and that never
   * holds for these constants. For example, fromValue(0) checks values[0], which is
   * CANNOT_CREATE_VOICE with -29, and then finds OK by a linear scan. fromValue(5) scans, matches
   * nothing and throws.
   */
  public static ResultCode fromValue(int value) {
    ResultCode[] values = ResultCode.class.getEnumConstants();
    if (value < values.length && value >= 0 && values[value].value == value) {
      return values[value];
    }
    for (ResultCode e : values) {
      if (e.value == value) {
        return e;
      }
    }
    throw new java.lang.IllegalArgumentException("No enum " + ResultCode.class + " with value " +
        value);
  }

  @SuppressWarnings("unused")
  private ResultCode() {
    // Enum constructors may not read the enum's own static fields, so the running counter lives in
    // a nested class. After PENDING(1) it holds 2.
    this.value = ValueCounter.nextValue++;
  }

  @SuppressWarnings("unused")
  private ResultCode(int value) {
    this.value = value;
    ValueCounter.nextValue = value+1;
  }

  @SuppressWarnings("unused")
  private ResultCode(ResultCode swigEnum) {
    this.value = swigEnum.value;
    ValueCounter.nextValue = this.value+1;
  }

  private final int value;

  private static class ValueCounter {
    private static int nextValue = 0;
  }
}
