/*
 * Exposes a block of engine counters and timings kept in native memory. Each field is read or
 * written by passing the long handle and this object to Audio360JNI. Values cross as a Java long
 * with no range check or conversion in this class. The native memory is released by delete() or
 * finalize, and only when this instance owns it.
 */
package com.cybera.audio360;

public class EngineStatistics {
  public EngineStatistics() {
    this(Audio360JNI.new_EngineStatistics(), true);
  }

  protected EngineStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a caller can pass a missing statistics object as a zero handle.
   */
  protected static long getCPtr(EngineStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() { delete(); }

  /**
   * Repeat calls find a zero handle and return at once. The owner flag is cleared before the
   * native free, so that free runs at most once per instance.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Audio360JNI.delete_EngineStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNumActiveAudioObjects(long value) {
    Audio360JNI.EngineStatistics_numActiveAudioObjects_set(swigCPtr, this, value);
  }

  /**
   * Reads the native value on every call and caches nothing in this wrapper, so two reads can
   * differ if the native struct changes between them.
   */
  public long getNumActiveAudioObjects() {
    return Audio360JNI.EngineStatistics_numActiveAudioObjects_get(swigCPtr, this);
  }

  public void setNumActiveSpatDecoderQueues(long value) {
    Audio360JNI.EngineStatistics_numActiveSpatDecoderQueues_set(swigCPtr, this, value);
  }

  public long getNumActiveSpatDecoderQueues() {
    return Audio360JNI.EngineStatistics_numActiveSpatDecoderQueues_get(swigCPtr, this);
  }

  public void setNumActiveSpatDecoderFiles(long value) {
    Audio360JNI.EngineStatistics_numActiveSpatDecoderFiles_set(swigCPtr, this, value);
  }

  public long getNumActiveSpatDecoderFiles() {
    return Audio360JNI.EngineStatistics_numActiveSpatDecoderFiles_get(swigCPtr, this);
  }

  public void setNumAudioObjectsPlaying(long value) {
    Audio360JNI.EngineStatistics_numAudioObjectsPlaying_set(swigCPtr, this, value);
  }

  public long getNumAudioObjectsPlaying() {
    return Audio360JNI.EngineStatistics_numAudioObjectsPlaying_get(swigCPtr, this);
  }

  public void setNumSpatDecoderQueuesPlaying(long value) {
    Audio360JNI.EngineStatistics_numSpatDecoderQueuesPlaying_set(swigCPtr, this, value);
  }

  public long getNumSpatDecoderQueuesPlaying() {
    return Audio360JNI.EngineStatistics_numSpatDecoderQueuesPlaying_get(swigCPtr, this);
  }

  public void setNumSpatDecoderFilesPlaying(long value) {
    Audio360JNI.EngineStatistics_numSpatDecoderFilesPlaying_set(swigCPtr, this, value);
  }

  public long getNumSpatDecoderFilesPlaying() {
    return Audio360JNI.EngineStatistics_numSpatDecoderFilesPlaying_get(swigCPtr, this);
  }

  /**
   * The value is stored as given, with no unit conversion or scaling here.
   */
  public void setAudioCallbackTimeMicroSec(long value) {
    Audio360JNI.EngineStatistics_audioCallbackTimeMicroSec_set(swigCPtr, this, value);
  }

  public long getAudioCallbackTimeMicroSec() {
    return Audio360JNI.EngineStatistics_audioCallbackTimeMicroSec_get(swigCPtr, this);
  }

  public void setDecoderThreadTimeMicroSec(long value) {
    Audio360JNI.EngineStatistics_decoderThreadTimeMicroSec_set(swigCPtr, this, value);
  }

  public long getDecoderThreadTimeMicroSec() {
    return Audio360JNI.EngineStatistics_decoderThreadTimeMicroSec_get(swigCPtr, this);
  }

  /**
   * Both fields are transient because they describe native memory in this process, which a
   * serialized copy could not carry.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
}
