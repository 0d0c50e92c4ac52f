package com.cybera.audio360;

import java.nio.ByteBuffer;

/**
 * Interface for resampling audio buffers
 */
public class AudioResampler {

  /**
   * Quality setting for resampling
   */
  public enum ResamplerQuality {
    /**
     * The SwigNext counter gives OPTIMAL the value 0 and FAST the value 1.
     */
    OPTIMAL,
    FAST;

    public final int getValue() { return swigValue; }

    /**
     * Values matching their ordinal are returned by index. Others are scanned, and an unknown
     * value throws.
     */
    public static ResamplerQuality fromValue(int swigValue) {
      ResamplerQuality[] swigValues = ResamplerQuality.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ResamplerQuality swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ResamplerQuality.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ResamplerQuality() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ResamplerQuality(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ResamplerQuality(ResamplerQuality swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * A holder class, because enum constructors may not read the enum's own static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * True only while this wrapper must delete the native resampler. Release clears it, so the
   * delete runs at most once.
   */
  protected transient boolean owned;
  private transient long handle;

  protected AudioResampler(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    handle = cPtr;
  }

  /**
   * Creates a resampler.
   *
   * @param inputSampleRate   first native argument
   * @param outputSampleRate  second native argument
   * @param ratio             third native argument
   * @param maxChannelBuffers fourth native argument
   * @param quality           resampling quality
   * @return a valid object on success otherwise null
   */
  public static AudioResampler create(long inputSampleRate, float outputSampleRate, float ratio, long maxChannelBuffers, ResamplerQuality quality) {
    // The input rate goes in as an integer, while the output rate and ratio go in as floats. A 0
    // pointer from the native side means creation failed.
    long cPtr = Audio360JNI.AudioResampler_create(inputSampleRate, outputSampleRate, ratio, maxChannelBuffers, quality.getValue());
    // A resampler made here owns its native object, so release or finalize frees it.
    return (cPtr == 0) ? null : new AudioResampler(cPtr, true);
  }

  protected static long getHandle(AudioResampler audioResampler) {
    return (audioResampler == null) ? 0 : audioResampler.handle;
  }

  /**
   * Can be called repeatedly. Ownership is cleared before the native delete and the handle is
   * zeroed afterwards. A non-owning wrapper only forgets its pointer.
   */
  public synchronized void release() {
    if (handle != 0) {
      if (owned) {
        owned = false;
        Audio360JNI.delete_AudioResampler(handle);
      }
      handle = 0;
    }
  }

  /**
   * Gets the input sample rate.
   *
   * @return sample rate
   */
  public float getInputSampleRate() {
    return Audio360JNI.AudioResampler_getInputSampleRate(handle, this);
  }

  /**
   * Gets the number of audio channels this resampler uses.
   *
   * @return amount of channels
   */
  public int getNumChannels() {
    return Audio360JNI.AudioResampler_getNumChannels(handle, this);
  }

  /**
   * Output sample rate.
   *
   * @return sample rate
   */
  public float getOutputSampleRate() {
    return Audio360JNI.AudioResampler_getOutputSampleRate(handle, this);
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Get the resampling quality.
   *
   * @return Quality of resampler
   */
  public ResamplerQuality getQuality() {
    return ResamplerQuality.fromValue(Audio360JNI.AudioResampler_getQuality(handle, this));
  }

  /**
   * Gets the ratio to resample at.
   *
   * @return Ratio in double
   */
  public double getRatio() {
    return Audio360JNI.AudioResampler_getRatio(handle, this);
  }

  /**
   * Sends an audio buffer to be processed.
   *
   * @param inBuffer     Audio buffer input.
   * @param inSize       Number of samples in the input buffer.
   * @param o_outBuffer  Audio buffer output.
   * @param o_outSize    Size of the output buffer.
   * @param endOfStream  To indicate this is the last buffer in the stream.
   * @return value returned by the native resampler
   */
  public long process(ByteBuffer inBuffer, long inSize, ByteBuffer o_outBuffer, long o_outSize, boolean endOfStream) {
    // Both buffers and both sizes go to the native call unchanged. Its return value is passed back
    // as it is.
    return Audio360JNI.AudioResampler_process(handle, this, inBuffer, inSize, o_outBuffer, o_outSize, endOfStream);
  }

  /**
   * Reset the resampler.
   */
  public void reset() {
    Audio360JNI.AudioResampler_reset(handle, this);
  }

  /**
   * Sets resample ratio.
   *
   * @param ratio Ratio in double
   */
  public void setRatio(double ratio) {
    // The ratio is a double here, although create takes a float.
    Audio360JNI.AudioResampler_setRatio(handle, this, ratio);
  }

}
