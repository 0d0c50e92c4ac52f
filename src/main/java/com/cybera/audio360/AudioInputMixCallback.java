/*
 * Holds a native callback pointer for setAudioInputMixCallback; memoryOwned is ignored, and
 * nothing here deletes the native object.
 */
package com.cybera.audio360;

@SuppressWarnings("unchecked")
public class AudioInputMixCallback {
  private transient long nativePtr;

  protected AudioInputMixCallback(long nativePtr, boolean memoryOwned) {
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(AudioInputMixCallback obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected AudioInputMixCallback() {
    this.nativePtr = 0;
  }

}
