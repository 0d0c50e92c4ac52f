package com.cybera.audio360;

/**
 * Audio configuration
 */
public class AudioSettings {
  /**
   * True only while this wrapper must delete the native settings. Release clears it, so the delete
   * runs at most once.
   */
  protected transient boolean owned;
  private transient long handle;

  protected AudioSettings(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    handle = cPtr;
  }

  /**
   * A null wrapper becomes a 0 pointer for native calls.
   */
  protected static long getHandle(AudioSettings audioSettings) {
    return (audioSettings == null) ? 0 : audioSettings.handle;
  }

  /**
   * Can be called repeatedly. Ownership is cleared before the native delete and the handle is
   * zeroed afterwards.
   */
  public synchronized void release() {
    if (handle != 0) {
      if (owned) {
        owned = false;
        Audio360JNI.delete_AudioSettings(handle);
      }
      handle = 0;
    }
  }

  /**
   * audio frames to use in the buffer.
   *
   * @return buffer size
   */
  public int getBufferSize() {
    // Each getter and setter reads or writes the native field directly. Nothing is cached in Java.
    return Audio360JNI.AudioSettings_bufferSize_get(handle, this);
  }

  /**
   * name of the custom audio device.
   *
   * @return name of audio device
   */
  public String getCustomAudioDeviceName() {
    return Audio360JNI.AudioSettings_customAudioDeviceName_get(handle, this);
  }

  /**
   * The device type for the configuration
   *
   * @return ConfigMode
   */
  public ConfigMode getDeviceType() {
    return ConfigMode.fromValue(Audio360JNI.AudioSettings_deviceType_get(handle, this));
  }

  /**
   * Sample rate in hz.
   *
   * @return sample rate
   */
  public float getSampleRate() {
    return Audio360JNI.AudioSettings_sampleRate_get(handle, this);
  }

  @Override
  protected void finalize() {
    // This only backs up an explicit release. The garbage collector decides when finalization
    // runs.
    release();
  }

  /**
   * Public constructor
   */
  public AudioSettings() {
    // Creates a new native settings object that this wrapper owns.
    this(Audio360JNI.new_AudioSettings(), true);
  }

  /**
   * audio frames to use in the buffer.
   *
   * @param bufferSize buffer size
   */
  public void setBufferSize(int bufferSize) {
    Audio360JNI.AudioSettings_bufferSize_set(handle, this, bufferSize);
  }

  /**
   * name of the custom audio device.
   *
   * @param customAudioDeviceName name of audio device
   */
  public void setCustomAudioDeviceName(String customAudioDeviceName) {
    Audio360JNI.AudioSettings_customAudioDeviceName_set(handle, this, customAudioDeviceName);
  }

  /**
   * The device type for the configuration
   *
   * @param deviceType ConfigMode
   */
  public void setDeviceType(ConfigMode deviceType) {
    Audio360JNI.AudioSettings_deviceType_set(handle, this, deviceType.getValue());
  }

  /**
   * Sample rate in hz.
   *
   * @param sampleRate sample rate
   */
  public void setSampleRate(float sampleRate) {
    Audio360JNI.AudioSettings_sampleRate_set(handle, this, sampleRate);
  }

}
