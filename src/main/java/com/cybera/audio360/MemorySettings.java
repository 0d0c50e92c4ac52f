/*
 * Wraps native memory and pool sizing settings, including the asset manager used for loading. The
 * pool and queue sizes are plain ints or longs read and written through the handle. The asset
 * manager is passed by pointer with setAudioAssetManager and read back as a new non-owning
 * wrapper. The public constructor owns its native object, and the protected one takes ownership as
 * given. Instances from AudioDefaults.getDefaultMemorySettings do not own theirs.
 */
package com.cybera.audio360;

public class MemorySettings {
  private transient long handle;
  protected transient boolean ownsHandle;

  protected MemorySettings(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(MemorySettings obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  /**
   * Synchronized so that release and finalize cannot both reach the native delete for the same
   * handle.
   */
  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_MemorySettings(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

  public AudioAssetManager getAudioAssetManager() {
    long cPtr = Audio360JNI.MemorySettings_audioAssetManager_get(handle, this);
    // Each call returns a new wrapper around the stored pointer, with ownership false. Releasing
    // the returned manager therefore does not free the manager held in these settings. A stored
    // pointer of 0 gives null.
    return (cPtr == 0) ? null : new AudioAssetManager(cPtr, false);
  }

  public int getAudioObjectPoolSize() { return Audio360JNI.MemorySettings_audioObjectPoolSize_get(handle, this); }

  public int getSpatDecoderFilePoolSize() { return Audio360JNI.MemorySettings_spatDecoderFilePoolSize_get(handle, this); }

  public int getSpatDecoderQueuePoolSize() { return Audio360JNI.MemorySettings_spatDecoderQueuePoolSize_get(handle, this); }

  public int getSpatQueueSizePerChannel() { return Audio360JNI.MemorySettings_spatQueueSizePerChannel_get(handle, this); }

  /**
   * Unlike the other pool sizes this one is a long.
   */
  public long getSpeakersVirtualizersPoolSize() { return Audio360JNI.MemorySettings_speakersVirtualizersPoolSize_get(handle, this); }

  public void setAudioAssetManager(AudioAssetManager value) {
    // Stores only the native pointer. A null manager is sent as 0, and the Java wrapper is passed
    // alongside the pointer.
    Audio360JNI.MemorySettings_audioAssetManager_set(handle, this, AudioAssetManager.getCPtr(value), value);
  }

  public void setAudioObjectPoolSize(int value) {
    Audio360JNI.MemorySettings_audioObjectPoolSize_set(handle, this, value);
  }

  public void setSpatDecoderFilePoolSize(int value) {
    Audio360JNI.MemorySettings_spatDecoderFilePoolSize_set(handle, this, value);
  }

  public void setSpatDecoderQueuePoolSize(int value) {
    Audio360JNI.MemorySettings_spatDecoderQueuePoolSize_set(handle, this, value);
  }

  public void setSpatQueueSizePerChannel(int value) {
    Audio360JNI.MemorySettings_spatQueueSizePerChannel_set(handle, this, value);
  }

  public void setSpeakersVirtualizersPoolSize(long value) {
    Audio360JNI.MemorySettings_speakersVirtualizersPoolSize_set(handle, this, value);
  }

  public MemorySettings() { this(Audio360JNI.new_MemorySettings(), true); }

}
