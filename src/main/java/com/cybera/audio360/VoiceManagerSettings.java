/*
 * Wraps native voice-manager limits behind a long handle and forwards each get and set of the
 * physical and virtual voice counts to Audio360JNI. It frees the native memory in delete() only
 * when this instance owns it.
 */
package com.cybera.audio360;

public class VoiceManagerSettings {
  public VoiceManagerSettings() {
    this(Audio360JNI.new_VoiceManagerSettings(), true);
  }

  protected VoiceManagerSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VoiceManagerSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() { delete(); }

  /**
   * Ownership is cleared before the native free and the handle is zeroed after it, so later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Audio360JNI.delete_VoiceManagerSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMaxPhysicalVoices(long value) {
    Audio360JNI.VoiceManagerSettings_maxPhysicalVoices_set(swigCPtr, this, value);
  }

  public long getMaxPhysicalVoices() {
    return Audio360JNI.VoiceManagerSettings_maxPhysicalVoices_get(swigCPtr, this);
  }

  public void setMaxVirtualVoices(long value) {
    Audio360JNI.VoiceManagerSettings_maxVirtualVoices_set(swigCPtr, this, value);
  }

  public long getMaxVirtualVoices() {
    return Audio360JNI.VoiceManagerSettings_maxVirtualVoices_get(swigCPtr, this);
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
}
