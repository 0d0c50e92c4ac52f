/*
 * Holds engine start-up settings in native memory reached through a long handle, and every getter
 * and setter passes that handle and this object to Audio360JNI. Each nested settings group comes
 * back as a new wrapper built with ownership false. That wrapper only views memory held by this
 * object, so calling delete() on it frees nothing. Native memory is freed by delete(), called
 * directly or from finalize, and only when this instance owns it.
 */
package com.cybera.audio360;

public class EngineInitSettings {
  public EngineInitSettings() {
    this(Audio360JNI.new_EngineInitSettings(), true);
  }

  protected EngineInitSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a null argument into a zero handle, which is how the setters pass a missing value down.
   */
  protected static long getCPtr(EngineInitSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() { delete(); }

  /**
   * The ownership flag is cleared before the native free and the handle is zeroed after it, so a
   * second call does nothing, whether it comes from code or from finalize. Being synchronized
   * stops two threads from freeing the same memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Audio360JNI.delete_EngineInitSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAudioSettings(AudioSettings value) {
    Audio360JNI.EngineInitSettings_audioSettings_set(swigCPtr, this, AudioSettings.getHandle(value), value);
  }

  public AudioSettings getAudioSettings() {
    long cPtr = Audio360JNI.EngineInitSettings_audioSettings_get(swigCPtr, this);
    // A zero handle from the native side becomes null rather than a wrapper around address zero.
    return (cPtr == 0) ? null : new AudioSettings(cPtr, false);
  }

  public void setPlatformSettings(PlatformSettings value) {
    Audio360JNI.EngineInitSettings_platformSettings_set(swigCPtr, this, PlatformSettings.getCPtr(value), value);
  }

  public PlatformSettings getPlatformSettings() {
    long cPtr = Audio360JNI.EngineInitSettings_platformSettings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PlatformSettings(cPtr, false);
  }

  public void setThreads(ThreadSettings value) {
    Audio360JNI.EngineInitSettings_threads_set(swigCPtr, this, ThreadSettings.getCPtr(value), value);
  }

  public ThreadSettings getThreads() {
    long cPtr = Audio360JNI.EngineInitSettings_threads_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ThreadSettings(cPtr, false);
  }

  public void setMemorySettings(MemorySettings value) {
    Audio360JNI.EngineInitSettings_memorySettings_set(swigCPtr, this, MemorySettings.getCPtr(value), value);
  }

  public MemorySettings getMemorySettings() {
    long cPtr = Audio360JNI.EngineInitSettings_memorySettings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MemorySettings(cPtr, false);
  }

  public void setVoiceManagerSettings(VoiceManagerSettings value) {
    Audio360JNI.EngineInitSettings_voiceManagerSettings_set(swigCPtr, this, VoiceManagerSettings.getCPtr(value), value);
  }

  public VoiceManagerSettings getVoiceManagerSettings() {
    long cPtr = Audio360JNI.EngineInitSettings_voiceManagerSettings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VoiceManagerSettings(cPtr, false);
  }

  public void setExperimental(ExperimentalSettings value) {
    Audio360JNI.EngineInitSettings_experimental_set(swigCPtr, this, ExperimentalSettings.getCPtr(value), value);
  }

  public ExperimentalSettings getExperimental() {
    long cPtr = Audio360JNI.EngineInitSettings_experimental_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ExperimentalSettings(cPtr, false);
  }

  /**
   * The public constructor sets this true, and the getters build their wrappers with it false.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
}
