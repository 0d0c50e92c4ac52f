/*
 * Fronts the native asset manager that loads and unloads audio assets and hands out decoders and
 * streams for them. Callers first fill an AudioAssetHandle through loadAudio, then pass the same
 * handle to getMode, getFormat, getNewDecoder, getNewStream or unloadAudio. Enum arguments and
 * results cross the boundary as ints through getValue and fromValue. Objects returned by this
 * class are wrapped without ownership, so releasing them does not free native memory.
 */
package com.cybera.audio360;

public class AudioAssetManager {
  private transient long handle;
  protected transient boolean ownsHandle;

protected AudioAssetManager(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(AudioAssetManager obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_AudioAssetManager(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

public long getBytesInMemory() { return Audio360JNI.AudioAssetManager_getBytesInMemory(handle, this); }

public String getFormat(AudioAssetHandle assetHandle) { return Audio360JNI.AudioAssetManager_getFormat(handle, this, AudioAssetHandle.getCPtr(assetHandle), assetHandle); }

  /**
   * The native mode int is converted back with AssetLoadMode.fromValue, which throws
   * IllegalArgumentException for an int that matches no constant.
   */
  public AssetLoadMode getMode(AudioAssetHandle assetHandle) { return AssetLoadMode.fromValue(Audio360JNI.AudioAssetManager_getMode(handle, this, AudioAssetHandle.getCPtr(assetHandle), assetHandle)); }

  public AudioFormatDecoder getNewDecoder(AudioAssetHandle assetHandle, int channelOutCount, float sampleRateOffset) {
    long cPtr = Audio360JNI.AudioAssetManager_getNewDecoder(handle, this, AudioAssetHandle.getCPtr(assetHandle), assetHandle, channelOutCount, sampleRateOffset);
    // A native pointer of 0 becomes null. Any other pointer is wrapped with ownership false, so
    // closing or releasing the decoder wrapper leaves the native object alone.
    return (cPtr == 0) ? null : new AudioFormatDecoder(cPtr, false);
  }

  public IoStream getNewStream(AudioAssetHandle assetHandle) {
    long cPtr = Audio360JNI.AudioAssetManager_getNewStream(handle, this, AudioAssetHandle.getCPtr(assetHandle), assetHandle);
    // Like getNewDecoder, the stream wrapper does not own its pointer, unlike the streams made by
    // IoStream.createFileStream.
    return (cPtr == 0) ? null : new IoStream(cPtr, false);
  }

  /**
   * mode.getValue() is evaluated on the Java side, so a null mode throws NullPointerException
   * before any native call. A null asset or descriptor is passed as pointer 0.
   */
  public ResultCode loadAudio(AudioAssetHandle asset, String uri, AssetDescriptor assetDesc, AssetLoadMode mode) { return ResultCode.fromValue(Audio360JNI.AudioAssetManager_loadAudio(handle, this, AudioAssetHandle.getCPtr(asset), asset, uri, AssetDescriptor.getCPtr(assetDesc), assetDesc, mode.getValue())); }

  public boolean unloadAudio(AudioAssetHandle asset) { return Audio360JNI.AudioAssetManager_unloadAudio(handle, this, AudioAssetHandle.getCPtr(asset), asset); }

}
