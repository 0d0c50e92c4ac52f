/*
 * Wraps a native thread-settings object with one flag, whether a decoder thread is used, read and
 * written through native accessors. The public constructor creates and owns the native object,
 * which delete or finalize frees.
 */
package com.cybera.audio360;

public class ThreadSettings {
  private transient long cPtr;
  protected transient boolean cMemOwn;
  protected ThreadSettings(long cPointer, boolean memoryControl) {
    cMemOwn = memoryControl;
    cPtr = cPointer;
  }
  protected static long getCPtr(ThreadSettings obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        Audio360JNI.delete_ThreadSettings(cPtr);
      }
      // Cleared even when not owned, so the wrapper stops referring to memory it never freed.
      cPtr = 0;
    }
  }
  public boolean getUseDecoderThread() {
    return Audio360JNI.ThreadSettings_useDecoderThread_get(cPtr, this);
  }
  public void setUseDecoderThread(boolean value) {
    Audio360JNI.ThreadSettings_useDecoderThread_set(cPtr, this, value);
  }
  protected void finalize() {
    delete();
  }
  public ThreadSettings() {
    this(Audio360JNI.new_ThreadSettings(), true);
  }
}
