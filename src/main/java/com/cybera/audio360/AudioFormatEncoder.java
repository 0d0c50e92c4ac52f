package com.cybera.audio360;

import java.nio.ByteBuffer;

/**
 * Interface for encoding audio buffers into various formats
 */
public class AudioFormatEncoder {
  /**
   * True only while this wrapper must delete the native encoder. Release clears it, so the delete
   * runs at most once.
   */
  protected transient boolean owned;
  private transient long handle;

  /**
   * Wraps an existing native pointer. cMemoryOwn decides whether release and finalize will delete
   * it.
   */
  protected AudioFormatEncoder(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    handle = cPtr;
  }

  /**
   * Creates an encoder
   *
   * @param io               Stream for the encoder to write to
   * @param format           Desired output format
   * @param inputSampleRate  Input sample rate
   * @param outputSampleRate Output sample rate
   * @param maxBufferSize    Max buffer size
   * @param numChannels      The number of channels
   * @param quality          quality of the encoded output
   * @return a valid object on success otherwise null
   */
  public static AudioFormatEncoder create(IoStream io, FileFormat format, float inputSampleRate, float outputSampleRate, long maxBufferSize, int numChannels, EncodingQuality quality) {
    // The native side returns 0 when it cannot create the encoder.
    long cPtr = Audio360JNI.AudioFormatEncoder_create(IoStream.getCPtr(io), io, format.getValue(), inputSampleRate, outputSampleRate, maxBufferSize, numChannels, quality.getValue());
    // An encoder made here owns its native object, so release or finalize frees it.
    return (cPtr == 0) ? null : new AudioFormatEncoder(cPtr, true);
  }

  /**
   * Provides the bit rate for the given format and quality index
   *
   * @param encodingFormat format type
   * @param numChannels    integer argument passed to the native call
   * @param qualityIndex   output array
   * @return result code
   */
  public static ResultCode getBitRateForQualityIndex(FileFormat encodingFormat, int numChannels, int[] qualityIndex) {
    return ResultCode.fromValue(Audio360JNI.AudioFormatEncoder_getBitRateForQualityIndex(encodingFormat.getValue(), numChannels, qualityIndex));
  }

  /**
   * A null wrapper becomes a 0 pointer for native calls.
   */
  protected static long getHandle(AudioFormatEncoder encoder) {
    return (encoder == null) ? 0 : encoder.handle;
  }

  /**
   * Fetches the quality index for the given quality
   *
   * @param encodingFormat format type
   * @param encodingQuality quality indicator
   * @param qualityIndex index of this quality
   * @return result code
   */
  public static ResultCode getIndexForQuality(FileFormat encodingFormat, EncodingQuality encodingQuality, int[] qualityIndex) {
    return ResultCode.fromValue(Audio360JNI.AudioFormatEncoder_getIndexForQuality(encodingFormat.getValue(), encodingQuality.getValue(), qualityIndex));
  }

  /**
   * Can be called repeatedly: after the first call the handle is 0 and the body is skipped. A
   * wrapper that does not own its pointer only forgets it.
   */
  public synchronized void release() {
    if (handle != 0) {
      if (owned) {
        // Ownership is cleared before the native delete, so no later call can delete the same
        // object again.
        owned = false;
        Audio360JNI.delete_AudioFormatEncoder(handle);
      }
      // Any call made after release passes 0 as the handle.
      handle = 0;
    }
  }

  /**
   * Encodes the samples in the given buffer
   *
   * @param toBeEncoded buffer to encode
   * @param length Number of samples in the input buffer
   * @param isLastBuffer whether this is the final batch of data
   * @return value returned by the native encoder
   */
  public long encode(ByteBuffer toBeEncoded, long length, boolean isLastBuffer) {
    return Audio360JNI.AudioFormatEncoder_encode(handle, this, toBeEncoded, length, isLastBuffer);
  }

  /**
   * Get the current encoding format
   *
   * @return encoding format
   */
  public FileFormat getAudioFormat() {
    return FileFormat.fromValue(Audio360JNI.AudioFormatEncoder_getAudioFormat(handle, this));
  }

  /**
   * Returns the current file bit rate
   *
   * @param sampleRate output array
   * @return result code
   */
  public ResultCode getBitRate(int[] sampleRate) {
    return ResultCode.fromValue(Audio360JNI.AudioFormatEncoder_getBitRate(handle, this, sampleRate));
  }

  @Override
  protected void finalize() {
    release();
  }

  public long getMaxBufferSize() {
    return Audio360JNI.AudioFormatEncoder_getMaxBufferSize(handle, this);
  }

  public int getNumOfChannels() {
    return Audio360JNI.AudioFormatEncoder_getNumOfChannels(handle, this);
  }

  public float getOutputSampleRate() {
    return Audio360JNI.AudioFormatEncoder_getOutputSampleRate(handle, this);
  }

  /**
   * Provides the current quality index
   *
   * @param qualityIndex Quality index
   * @return result code
   */
  public ResultCode getQualityIndex(int[] qualityIndex) {
    return ResultCode.fromValue(Audio360JNI.AudioFormatEncoder_getQualityIndex(handle, this, qualityIndex));
  }
}
