/*
 * Wraps a native audio asset handle identified by an id and an index, both read and written
 * through Audio360JNI. Instances made with the public constructor own the native memory and free
 * it in release. Instances that wrap a shared pointer do not free it;
 * AudioDefaults.getInvalidAudioAssetHandle returns one of these.
 */
package com.cybera.audio360;

public class AudioAssetHandle {
  private transient long handle;
  protected transient boolean ownsHandle;

protected AudioAssetHandle(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  /**
   * Used by AudioAssetManager to pass a handle to native calls; null becomes pointer 0.
   */
  protected static long getCPtr(AudioAssetHandle obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  /**
   * Synchronized so that an explicit release racing with finalize cannot free the same native
   * object twice.
   */
  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_AudioAssetHandle(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

  public long getId() { return Audio360JNI.AudioAssetHandle_id_get(handle, this); }

  public long getIndex() { return Audio360JNI.AudioAssetHandle_index_get(handle, this); }

  public void setId(long value) {
    Audio360JNI.AudioAssetHandle_id_set(handle, this, value);
  }

  public void setIndex(long value) {
    Audio360JNI.AudioAssetHandle_index_set(handle, this, value);
  }

  public AudioAssetHandle() { this(Audio360JNI.new_AudioAssetHandle(), true); }

}
