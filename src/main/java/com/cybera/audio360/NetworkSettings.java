/*
 * Wraps native network streaming settings: a maximum download speed, a streaming buffer size, both
 * in bytes, and a debug-print flag. Each accessor reads or writes one native field through the
 * handle. The public constructor allocates and owns the native object, and release frees it only
 * once. Wrappers from AudioDefaults.getDefaultNetworkSettings do not own their pointer, so
 * releasing them leaves the native defaults untouched.
 */
package com.cybera.audio360;

public class NetworkSettings {
  private transient long handle;
  protected transient boolean ownsHandle;

  /**
   * Protected so that only code in this package, such as AudioDefaults, can wrap an existing
   * pointer with a chosen ownership.
   */
  protected NetworkSettings(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(NetworkSettings obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_NetworkSettings(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

  /**
   * Returned as a Java long carrying the native value.
   */
  public long getMaxDownloadSpeedBytes() { return Audio360JNI.NetworkSettings_maxDownloadSpeedBytes_get(handle, this); }

  public boolean getPrintDebugInfo() { return Audio360JNI.NetworkSettings_printDebugInfo_get(handle, this); }

  public long getStreamingBufferSizeBytes() { return Audio360JNI.NetworkSettings_streamingBufferSizeBytes_get(handle, this); }

  public void setMaxDownloadSpeedBytes(long value) {
    Audio360JNI.NetworkSettings_maxDownloadSpeedBytes_set(handle, this, value);
  }

  public void setPrintDebugInfo(boolean value) {
    Audio360JNI.NetworkSettings_printDebugInfo_set(handle, this, value);
  }

  public void setStreamingBufferSizeBytes(long value) {
    Audio360JNI.NetworkSettings_streamingBufferSizeBytes_set(handle, this, value);
  }

  public NetworkSettings() { this(Audio360JNI.new_NetworkSettings(), true); }

}
