/*
 * Wraps a native audio decoder, created from a file path or an IoStream by the static factories,
 * which return null when the native call yields 0. Each decode, seek and query method passes the
 * pointer and this object to the matching Audio360JNI call, so all of them act on the same native
 * decoder. release(), also run by finalize(), deletes the native decoder only when the wrapper
 * owns it, then zeroes the pointer. The nested DecoderInfoKey enum supplies the integer keys for
 * getInfo.
 */
package com.cybera.audio360;

@SuppressWarnings("unchecked")
public class AudioFormatDecoder {
  protected transient boolean nativePtrOwned;
  /**
   * Native address; 0 once released, and getCPtr also yields 0 for a null wrapper.
   */
  private transient long nativePtr;

  protected AudioFormatDecoder(long nativePtr, boolean memoryOwned) {
    this.nativePtrOwned = memoryOwned;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(AudioFormatDecoder obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    release();
  }

  /**
   * Synchronized so that two callers, the finalizer included, cannot both delete the native
   * decoder. The owned flag is cleared before the native delete and the pointer is zeroed after
   * it, so a repeat call does nothing.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (nativePtrOwned) {
        nativePtrOwned = false;
        Audio360JNI.delete_AudioFormatDecoder(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public static AudioFormatDecoder createFromFile(String filePath, int numOutputs) {
    long cPointer = Audio360JNI.AudioFormatDecoder_create__SWIG_1(filePath, numOutputs);
    // File-based decoders are wrapped as owned, so release() deletes the native decoder.
    return (cPointer == 0) ? null : new AudioFormatDecoder(cPointer, true);
  }

  public static AudioFormatDecoder createFromFileWithGain(String filePath, int numOutputs, float gainDB) {
    long cPointer = Audio360JNI.AudioFormatDecoder_create__SWIG_0(filePath, numOutputs, gainDB);
    return (cPointer == 0) ? null : new AudioFormatDecoder(cPointer, true);
  }

  public static AudioFormatDecoder createFromStream(IoStream stream, boolean formatHeader, int numOutputs) {
    long cPointer = Audio360JNI.AudioFormatDecoder_create__SWIG_3(IoStream.getCPtr(stream), stream, formatHeader, numOutputs);
    // Stream-based decoders are wrapped as not owned, so release() only zeroes the pointer and
    // does not delete the native decoder.
    return (cPointer == 0) ? null : new AudioFormatDecoder(cPointer, false);
  }

  public static AudioFormatDecoder createFromStreamWithGain(IoStream stream, boolean formatHeader, int numOutputs, float gainDB) {
    long cPointer = Audio360JNI.AudioFormatDecoder_create__SWIG_2(IoStream.getCPtr(stream), stream, formatHeader, numOutputs, gainDB);
    return (cPointer == 0) ? null : new AudioFormatDecoder(cPointer, false);
  }

  public long decode(java.nio.ByteBuffer dest, int maxSamples) {
    return Audio360JNI.AudioFormatDecoder_decode(nativePtr, this, dest, maxSamples);
  }

  public boolean hasDecoderError() {
    return Audio360JNI.AudioFormatDecoder_decoderError(nativePtr, this);
  }

  public boolean isEndOfStream() {
    return Audio360JNI.AudioFormatDecoder_endOfStream(nativePtr, this);
  }

  public void flushWithReset(boolean resetPosition) {
    Audio360JNI.AudioFormatDecoder_flush__SWIG_0(nativePtr, this, resetPosition);
  }

  public void flush() {
    Audio360JNI.AudioFormatDecoder_flush__SWIG_1(nativePtr, this);
  }

  public ChannelLayout getChannelMap() {
    return ChannelLayout.fromValue(Audio360JNI.AudioFormatDecoder_getChannelMap(nativePtr, this));
  }

  /**
   * Sends the key's integer value, so PRE_SKIP goes to native code as 0.
   */
  public int getInfo(DecoderInfoKey property) {
    return Audio360JNI.AudioFormatDecoder_getInfo(nativePtr, this, property.getValue());
  }

  public int getMaxBufferSizePerChannel() {
    return Audio360JNI.AudioFormatDecoder_getMaxBufferSizePerChannel(nativePtr, this);
  }

  public double getMsPerChannel() {
    return Audio360JNI.AudioFormatDecoder_getMsPerChannel(nativePtr, this);
  }

  public String getName() {
    return Audio360JNI.AudioFormatDecoder_getName(nativePtr, this);
  }

  public int getNumBits() {
    return Audio360JNI.AudioFormatDecoder_getNumBits(nativePtr, this);
  }

  public int getNumOfChannels() {
    return Audio360JNI.AudioFormatDecoder_getNumOfChannels(nativePtr, this);
  }

  public long getNumSamplesPerChannel() {
    return Audio360JNI.AudioFormatDecoder_getNumSamplesPerChannel(nativePtr, this);
  }

  public long getNumTotalSamples() {
    return Audio360JNI.AudioFormatDecoder_getNumTotalSamples(nativePtr, this);
  }

  public float getOutputSampleRate() {
    return Audio360JNI.AudioFormatDecoder_getOutputSampleRate(nativePtr, this);
  }

  public long getSamplePosition() {
    return Audio360JNI.AudioFormatDecoder_getSamplePosition(nativePtr, this);
  }

  public float getSampleRate() {
    return Audio360JNI.AudioFormatDecoder_getSampleRate(nativePtr, this);
  }

  public ResultCode seekToSample(long sample) {
    return ResultCode.fromValue(Audio360JNI.AudioFormatDecoder_seekToSample(nativePtr, this, sample));
  }


  public enum DecoderInfoKey {
    PRE_SKIP;

    public final int getValue() {
      return swigValue;
    }

    /**
     * When the value equals a constant's array position, that slot is returned directly; otherwise
     * all constants are scanned. With one constant, fromValue(0) returns PRE_SKIP, while
     * fromValue(1) fails the bounds check, finds no match in the scan and throws
     * IllegalArgumentException.
     */
    public static DecoderInfoKey fromValue(int swigValue) {
      DecoderInfoKey[] swigValues = DecoderInfoKey.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DecoderInfoKey swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DecoderInfoKey.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private DecoderInfoKey() {
      // PRE_SKIP uses this constructor, so it takes 0 and the counter moves to 1.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private DecoderInfoKey(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so any later unnumbered constant continues from
      // value+1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private DecoderInfoKey(DecoderInfoKey swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }
}
