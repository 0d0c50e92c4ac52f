/*
 * Static accessors for native default objects and constants. Each object getter wraps the returned
 * pointer without ownership, so calling release on the result only zeroes that wrapper's handle.
 * Every call creates a new wrapper, and a native pointer of 0 yields null. The long and int
 * getters return the native values directly.
 */
package com.cybera.audio360;

public class AudioDefaults {
  public static AudioSettings getDefaultAudioSettings() {
    long cPtr = Audio360JNI.AudioSettings_default_get();
    // Wrapped as non-owning because the pointer refers to a native default rather than a fresh
    // allocation.
    return (cPtr == 0) ? null : new AudioSettings(cPtr, false);
  }

  public static EngineInitSettings getDefaultEngineInitSettings() {
    long cPtr = Audio360JNI.EngineInitSettings_default_get();
    return (cPtr == 0) ? null : new EngineInitSettings(cPtr, false);
  }

  public static long getIoStreamOperationFail() { return Audio360JNI.IOSTREAM_OPERATION_FAIL_get(); }

  public static AudioAssetHandle getInvalidAudioAssetHandle() {
    long cPtr = Audio360JNI.InvalidAudioAssetHandle_get();
    return (cPtr == 0) ? null : new AudioAssetHandle(cPtr, false);
  }

  public static long getMaxStrSize() { return Audio360JNI.kMaxStrSize_get(); }

  public static MemorySettings getDefaultMemorySettings() {
    long cPtr = Audio360JNI.MemorySettings_default_get();
    return (cPtr == 0) ? null : new MemorySettings(cPtr, false);
  }

  public static NetworkSettings getDefaultNetworkSettings() {
    long cPtr = Audio360JNI.NetworkSettings_default_get();
    return (cPtr == 0) ? null : new NetworkSettings(cPtr, false);
  }

  /**
   * Passes the layout's int value to the native side and returns its channel count for that
   * layout.
   */
  public static int getNumChannelsForMap(ChannelLayout layout) { return Audio360JNI.getNumChannelsForMap(layout.getSwigValue()); }

  public static long getUninitializedHandle() { return Audio360JNI.uninitializedHandle_get(); }

}
