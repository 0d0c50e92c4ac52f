package com.cybera.audio360;

/**
 * A stream of spatial audio loaded from a file
 */
public class SpatDecoderFile extends SpatDecoderInterface {
  /**
   * The pointer typed for this class. The base classes keep their own upcast pointers.
   */
  private transient long handle4;
  /**
   * Kept so that the previous listener can be released when a new one is set.
   */
  private EventListener eventListener;

  /**
   * The base class receives the upcast pointer and this class keeps the original. Each level's
   * native calls then get the pointer for its own type.
   */
  protected SpatDecoderFile(long cPtr, boolean cMemoryOwn) {
    super(Audio360JNI.SpatDecoderFile_SWIGUpcast(cPtr), cMemoryOwn);
    handle4 = cPtr;
  }

  /**
   * A null wrapper becomes a 0 pointer for native calls.
   */
  protected static long getHandle(SpatDecoderFile spatDecoderFile) {
    return (spatDecoderFile == null) ? 0 : spatDecoderFile.handle4;
  }

  /**
   * Hands the listener and its wrapper to the native object. A null listener is passed through as
   * it is.
   */
  private void applyEventListener(EventListener listener) {
    Audio360JNI.SpatDecoderFile_setEventListenerInternal(handle4, this, EventListener.getCPtr(listener), listener);
  }

  /**
   * Fades volume from one level to another.
   *
   * @param targetVolumeDecibels destination volume in dB
   * @param currentVolumeDecibels starting volume in dB
   * @param durationInSec length to fade over
   */
  public void applyVolumeFade(float targetVolumeDecibels, float currentVolumeDecibels, float durationInSec) {
    // The base volume setters take their duration in samples. This fade takes seconds and an
    // explicit starting level in decibels.
    Audio360JNI.SpatDecoderFile_applyVolumeFade(handle4, this, targetVolumeDecibels, currentVolumeDecibels, durationInSec);
  }

  /**
   * Close this asset
   */
  public void close() {
    // Only the asset is closed. The wrapper keeps its handle.
    Audio360JNI.SpatDecoderFile_close(handle4, this);
  }

  /**
   * Enable looping
   *
   * @param enabled to loop this asset
   */
  public void enableLooping(boolean enabled) {
    // Unlike AudioObject.enableLooping, this returns no result.
    Audio360JNI.SpatDecoderFile_enableLooping(handle4, this, enabled);
  }

  /**
   * Current duration of the asset in milliseconds
   *
   * @return asset duration in ms
   */
  public float getAssetDurationInMs() {
    return Audio360JNI.SpatDecoderFile_getAssetDurationInMs(handle4, this);
  }

  /**
   * Current duration of the asset in samples
   *
   * @return asset duration in samples
   */
  public long getAssetDurationInSamples() {
    return Audio360JNI.SpatDecoderFile_getAssetDurationInSamples(handle4, this);
  }

  /**
   * Elapsed time of the asset playback in milliseconds
   *
   * @return time elapsed in ms
   */
  public double getElapsedTimeInMs() {
    return Audio360JNI.SpatDecoderFile_getElapsedTimeInMs(handle4, this);
  }

  /**
   * Elapsed time of the asset playback in samples
   *
   * @return time elapsed in samples
   */
  public long getElapsedTimeInSamples() {
    return Audio360JNI.SpatDecoderFile_getElapsedTimeInSamples(handle4, this);
  }

  /**
   * Gets the freewheel time
   *
   * @return time in ms
   */
  public double getFreewheelTimeInMs() {
    return Audio360JNI.SpatDecoderFile_getFreewheelTimeInMs(handle4, this);
  }

  /**
   * Gets the resync threshold
   *
   * @return current threshold in ms
   */
  public double getResyncThresholdMs() {
    return Audio360JNI.SpatDecoderFile_getResyncThresholdMs(handle4, this);
  }

  /**
   * Gets the sync mode
   *
   * @return sync mode
   */
  public SourceOrigin getSyncMode() {
    return SourceOrigin.fromValue(Audio360JNI.SpatDecoderFile_getSyncMode(handle4, this));
  }

  /**
   * Whether or not the object is open
   *
   * @return True if open
   */
  public boolean isOpen() {
    return Audio360JNI.SpatDecoderFile_isOpen(handle4, this);
  }

  /**
   * Whether or not looping is enabled
   *
   * @return True if this stream is looping
   */
  public boolean isLooping() {
    return Audio360JNI.SpatDecoderFile_loopingEnabled(handle4, this);
  }

  /**
   * Opens this decoder using the supplied sources.
   *
   * @param ioStMono    Source for the first stream
   * @param ioStQuat    Source for the second stream
   * @param loop        Whether we should loop the file.
   * @param channelMode The channel layout mode of the input streams.
   * @return Result
   */
  public ResultCode openWithSources(IoStream ioStMono, IoStream ioStQuat, boolean loop, ChannelLayout channelMode) {
    // ioStMono and ioStQuat are passed in that order, each with its wrapper. One channelMode
    // covers both.
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_open__SWIG_4(handle4, this, IoStream.getCPtr(ioStMono), ioStMono, IoStream.getCPtr(ioStQuat), ioStQuat, loop, channelMode.getSwigValue()));
  }

  /**
   * Opens this decoder from a file.
   *
   * @param filename The name of the file to decode from.
   * @return Result
   */
  public ResultCode openFile(String filename) {
    // The open methods map to native overloads as follows: openFileWithMode is 0, openFile is 1,
    // openFileWithConfigAndMode is 2, openFileWithConfig is 3 and openWithSources is 4.
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_open__SWIG_1(handle4, this, filename));
  }

  /**
   * Opens this decoder from a file, with an asset descriptor
   *
   * @param filename        The name of the file to decode from.
   * @param assetDescriptor asset configuration
   * @return Result
   */
  public ResultCode openFileWithConfig(String filename, AssetDescriptor assetDescriptor) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_open__SWIG_3(handle4, this, filename, AssetDescriptor.getCPtr(assetDescriptor), assetDescriptor));
  }

  /**
   * Opens this decoder from a file, with an asset descriptor and channel mode
   *
   * @param filename        The name of the file to decode from.
   * @param assetDescriptor asset configuration
   * @param channelMode     The channel layout mode of the input.
   * @return Result
   */
  public ResultCode openFileWithConfigAndMode(String filename, AssetDescriptor assetDescriptor, ChannelLayout channelMode) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_open__SWIG_2(handle4, this, filename, AssetDescriptor.getCPtr(assetDescriptor), assetDescriptor, channelMode.getSwigValue()));
  }

  /**
   * Opens this decoder from a file, with a channel mode
   *
   * @param filename    The name of the file to decode from.
   * @param channelMode The channel layout mode of the input.
   * @return Result
   */
  public ResultCode openFileWithMode(String filename, ChannelLayout channelMode) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_open__SWIG_0(handle4, this, filename, channelMode.getSwigValue()));
  }

  /**
   * Set the current audio playhead to the specified milliseconds
   *
   * @param positionInMilliseconds the millisecond to move to
   * @return Whether the seek was successful
   */
  public ResultCode seekToMs(float positionInMilliseconds) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_seekToMs(handle4, this, positionInMilliseconds));
  }

  /**
   * Set the current audio playhead to a specified sample location
   *
   * @param sampleLocation the sample to move to.
   * @return Whether the seek was successful.
   */
  public ResultCode seekToSample(long sampleLocation) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderFile_seekToSample(handle4, this, sampleLocation));
  }

  /**
   * Sets the event listener for this source, releasing the previous one
   *
   * @param listener listener callback
   */
  public void setEventListener(EventListener listener) {
    // The old listener is released before the new one is stored. This happens even when the same
    // listener is passed again. Null leaves no listener held here.
    if (eventListener != null) {
      eventListener.release();
      eventListener = null;
    }
    eventListener = listener;
    applyEventListener(listener);
  }

  /**
   * Sets clock value for use in sync
   *
   * @param milliseconds current time in milliseconds
   */
  public void setExternalClockInMs(double milliseconds) {
    Audio360JNI.SpatDecoderFile_setExternalClockInMs(handle4, this, milliseconds);
  }

  /**
   * Sets the freewheel time
   *
   * @param freewheelTimeInMs freewheel time in ms
   */
  public void setFreewheelTimeInMs(double freewheelTimeInMs) {
    Audio360JNI.SpatDecoderFile_setFreewheelTimeInMs(handle4, this, freewheelTimeInMs);
  }

  /**
   * Sets the resync threshold
   *
   * @param resyncThresholdMs resync threshold
   */
  public void setResyncThresholdMs(double resyncThresholdMs) {
    Audio360JNI.SpatDecoderFile_setResyncThresholdMs(handle4, this, resyncThresholdMs);
  }

  /**
   * Set the sync mode
   *
   * @param syncMode sync mode
   */
  public void setSyncMode(SourceOrigin syncMode) {
    Audio360JNI.SpatDecoderFile_setSyncMode(handle4, this, syncMode.getSwigValue());
  }

  /**
   * An owned handle cannot be destroyed here. Ownership is cleared, then the call throws without
   * clearing handle4 or the base handles. A second call clears handle4 and continues into the base
   * class.
   */
  @Override
  public synchronized void delete() {
    if (handle4 != 0) {
      if (this.cMemOwn) {
        this.cMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      handle4 = 0;
    }
    super.delete();
  }

}
