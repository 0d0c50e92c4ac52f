/*
 * Wraps a native settings struct whose single flag, useAndroidFastPath, is read and written
 * straight through Audio360JNI. The public constructor allocates the struct and owns it; delete(),
 * also run by finalize(), frees it.
 */
package com.cybera.audio360;

@SuppressWarnings("unchecked")
public class PlatformSettings {
  protected transient boolean nativePtrOwned;
  private transient long nativePtr;

  protected PlatformSettings(long nativePtr, boolean memoryOwned) {
    this.nativePtrOwned = memoryOwned;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(PlatformSettings obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * An owned struct is freed only once: the flag is cleared first and the pointer zeroed
   * afterwards, so a repeat call does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (nativePtrOwned) {
        nativePtrOwned = false;
        Audio360JNI.delete_PlatformSettings(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public boolean getUseAndroidFastPath() {
    return Audio360JNI.PlatformSettings_useAndroidFastPath_get(nativePtr, this);
  }

  public void setUseAndroidFastPath(boolean value) {
    Audio360JNI.PlatformSettings_useAndroidFastPath_set(nativePtr, this, value);
  }

  public PlatformSettings() {
    this(Audio360JNI.new_PlatformSettings(), true);
  }

}
