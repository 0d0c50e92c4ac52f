package com.cybera.audio360;

/**
 * The main object in <em>{@link com.cybera.audio360}</em>. It is the main renderer for audio
 * objects and performs all of the DSP operations.
 *
 * <p>
 * It is responsible for the following:
 * <ul>
 * <li>Creating/Destroying Audio Objects</li>
 * <li>Creating/Destroying Spatial Decoders</li>
 * <li>Creating/Destroying Busses</li>
 * <li>Connecting/Disconnecting Audio Objects to and from the Master Bus</li>
 * <li>Connecting/Disconnecting Bus&#39;s to and from the Master Bus</li>
 * <li>Setting listener position</li>
 * </ul>
 * </p>
 *
 * <p>
 * An <em>{@link AudioEngine}</em> object must be
 * created using one of the available create methods.
 * </p>
 */
@SuppressWarnings("unchecked")
public class AudioEngine {
  public static final int DEFAULT_BUFFER_SIZE = 256;
  protected transient boolean nativePtrOwned;
  private transient long nativePtr;
  /**
   * Java reference to the registered listener, so the engine can release it when a new one
   * replaces it.
   */
  private EventListener callback;

  /**
   * memoryOwned decides whether release() deletes the native engine.
   */
  protected AudioEngine(long nativePtr, boolean memoryOwned) {
    this.nativePtrOwned = memoryOwned;
    this.nativePtr = nativePtr;
  }

  /**
   * Static query that needs no engine instance.
   */
  public static String getAudioDeviceName(int deviceIndex) {
    return Audio360JNI.AudioEngine_getAudioDeviceName(deviceIndex);
  }

  /**
   * A null engine maps to pointer 0.
   */
  protected static long getCPtr(AudioEngine obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public static int getNumAudioDevices() {
    return Audio360JNI.AudioEngine_getNumAudioDevices();
  }

  /**
   * The finalizer falls back to release() for engines that were never released explicitly.
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    release();
  }

  /**
   * Deletes the native engine only when owned. The flag is cleared before the native delete and
   * the pointer is zeroed afterwards, so a second call does nothing. Later native calls receive
   * pointer 0.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (nativePtrOwned) {
        nativePtrOwned = false;
        Audio360JNI.delete_AudioEngine(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Creates an instance of the audio engine
   * @param sampleRate sample rate in Hz
   * @param bufferSize the number of samples we will process in the callback per block
   * @param numBuffers number of buffers to render
   * @return an instance of an <em>{@link AudioEngine}</em>
   */
  public static AudioEngine createWithSettings(float sampleRate, int bufferSize, int numBuffers, android.content.Context context) {
    // A null context passes null in place of an asset manager.
    long cPointer = Audio360JNI.AudioEngine_create__SWIG_3(sampleRate, bufferSize, numBuffers, (context != null)?context.getAssets():null);
    // Wrapped as owned, so release() or finalization deletes the native engine.
    // Returns null when native creation yields 0.
    return (cPointer != 0) ? new AudioEngine(cPointer, true) : null;
  }


  /**
   * Creates an instance of the audio engine
   * @param sampleRate sample rate in Hz
   * @param bufferSize the number of samples we will process in the callback per block
   * @return an instance of an <em>{@link AudioEngine}</em>
   */
  public static AudioEngine createWithBufferSize(float sampleRate, int bufferSize, android.content.Context context) {
    // Same null-context rule as the overload with numBuffers.
    long cPointer = Audio360JNI.AudioEngine_create__SWIG_2(sampleRate, bufferSize, (context != null)?context.getAssets():null);
    // Also wrapped as owned, so release() deletes the native engine.
    return (cPointer != 0) ? new AudioEngine(cPointer, true) : null;
  }


  /**
   * Creates an instance of the audio engine and sets the sample rate to the value passed to the method.
   * @param sampleRate sample rate in Hz
   * @return an instance of an <em>{@link AudioEngine}</em>
   */
  public static AudioEngine createWithSampleRate(float sampleRate, android.content.Context context) {
    long cPointer = Audio360JNI.AudioEngine_create__SWIG_1(sampleRate, (context != null)?context.getAssets():null);
    // Wrapped as owned, like the two overloads above: release() or finalization deletes the
    // native engine.
    return (cPointer != 0) ? new AudioEngine(cPointer, true) : null;
  }


  /**
   * Creates an instance of the audio engine and sets generic settings for the engine.
   * @param settings the engine settings for the Audio Engine
   * @return an instance of an <em>{@link AudioEngine}</em>
   */
  public static AudioEngine createFromConfig(EngineInitSettings settings, android.content.Context context) {
    long cPointer = Audio360JNI.AudioEngine_create__SWIG_0(EngineInitSettings.getCPtr(settings), settings, (context != null)?context.getAssets():null);
    // Owned as well; a 0 pointer from native code becomes null.
    return (cPointer != 0) ? new AudioEngine(cPointer, true) : null;
  }

  /**
   * Takes an instance of an EventListener to send notifications of engine
   * events to our listener
   * @param callback instance of an EventListener object.
   */
  private void setEventListenerInternal(EventListener callback) {
    // Both the native pointer and the Java listener object are passed to native code.
    Audio360JNI.AudioEngine_setEventListenerInternal(nativePtr, this, EventListener.getCPtr(callback), callback);
  }

  /**
   * Enables positional tracking for the engine
   * @param enable toggle enable state
   * @param parameters parameters to be used by the tracker
   * @return result code
   */
  public ResultCode enablePositionalTracking(boolean enable, Vector3 parameters) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_enablePositionalTracking(nativePtr, this, enable, Vector3.getCPtr(parameters), parameters));
  }

  /**
   * Sets a scale for the listener
   * @param scale size of the listener
   */
  public void setListenerScale(float scale) {
    Audio360JNI.AudioEngine_setListenerScale(nativePtr, this, scale);
  }

  /**
   * Toggles the test tone
   * @param enable toggle enable state
   */
  public void enableTestTone(boolean enable) {
    // There are three native overloads of enableTestTone, and these wrappers pick among them by
    // argument count.
    Audio360JNI.AudioEngine_enableTestTone__SWIG_2(nativePtr, this, enable);
  }

  /**
   * Sets whether the master reverb is bypassed or not
   * @param bypassed Whether the reverb should bypass processing or not
   * @return a result code with information on whether the effect was changed
   */
  public ResultCode setMasterReverbBypass(boolean bypassed) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setMasterReverbBypass(nativePtr, this, bypassed));
  }

  /**
   * Toggles the test tone
   * @param enable toggle enable state
   * @param gainDB set the test tone gain in DB
   */
  public void enableTestToneGain(boolean enable, float gainDB) {
    Audio360JNI.AudioEngine_enableTestTone__SWIG_1(nativePtr, this, enable, gainDB);
  }

  /**
   * Sets the amount of dampening the master reverb effect has
   * @param dampening a value between 0 and 1.
   * @return a result code with information on whether the effect was changed
   */
  public ResultCode setMasterReverbDampening(float dampening) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setMasterReverbDampening(nativePtr, this, dampening));
  }

  /**
   * Toggles the test tone
   * @param enable toggle enable state
   * @param freqHz set the frequency in Hz
   * @param gainDB set the test tone gain in DB
   */
  public void enableTestToneFull(boolean enable, float freqHz, float gainDB) {
    Audio360JNI.AudioEngine_enableTestTone__SWIG_0(nativePtr, this, enable, freqHz, gainDB);
  }

  /**
   * Sets the size of the room the reverb effect is sampling from
   * @param roomSize a value between 0 and 1.
   * @return a result code with information on whether the effect was changed
   */
  public ResultCode setMasterReverbRoomSize(float roomSize) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setMasterReverbRoomSize(nativePtr, this, roomSize));
  }

  /**
   * Grabs the instance of the Audio Asset Manager
   * @return the <em>{@link AudioAssetManager}</em> of the engine, or null if there is none
   */
  public AudioAssetManager getAudioAssetManager() {
    long cPointer = Audio360JNI.AudioEngine_getAudioAssetManager(nativePtr, this);
    // The asset manager is wrapped as not owned. A new wrapper is built on each call, and a 0
    // pointer becomes null.
    return (cPointer == 0) ? null : new AudioAssetManager(cPointer, false);
  }

  /**
   * Sets the balance between the wet and dry audio returned by the effect.
   * 0 == all dry audio, 1 = all wet audio
   * @param wetLevel a value between 0 and 1.
   * @return a result code with information on whether the effect was changed
   */
  public ResultCode setMasterReverbWetLevel(float wetLevel) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setMasterReverbWetLevel(nativePtr, this, wetLevel));
  }

  /**
   * Sets the width of the reverb tail
   * @param width a value between 0 and 1.
   * @return a result code with information on whether the effect was changed
   */
  public ResultCode setMasterReverbWidth(float width) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setMasterReverbWidth(nativePtr, this, width));
  }

  /**
   * Renders the audio mix into the given buffer.
   * @param output buffer to write audio data to
   * @param numFrames number of frames of data to write
   * @param flags flags for controlling the behavior of the method
   * @return result code
   */
  public ResultCode getAudioMix(java.nio.ByteBuffer output, int numFrames, int flags) {
    // Native code renders straight into output, and numFrames and flags go through unchanged.
    return ResultCode.fromValue(Audio360JNI.AudioEngine_getAudioMix(nativePtr, this, output, numFrames, flags));
  }

  /**
   * Sets the volume levels for the master bus
   * @param leftGain left channel gain in DB
   * @param rightGain right channel gain in DB
   */
  public void setMasterVolume(float leftGain, float rightGain) {
    Audio360JNI.AudioEngine_setMasterVolume(nativePtr, this, leftGain, rightGain);
  }

  /**
   * Returns the buffer size in number of samples
   * @return buffer size
   */
  public int getBufferSize() {
    return Audio360JNI.AudioEngine_getBufferSize(nativePtr, this);
  }

  public ResultCode setName(NativeHandle object, String name) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setName(nativePtr, this, NativeHandle.getHandle(object), name));
  }

  public ResultCode setNumBinaural(int numBinaural) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setNumBinaural(nativePtr, this, numBinaural));
  }

  public long getDSPTime() {
    return Audio360JNI.AudioEngine_getDSPTime(nativePtr, this);
  }

  public ResultCode setNumOutputBuffers(long numBuffers) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setNumOutputBuffers(nativePtr, this, numBuffers));
  }

  public ResultCode getGain(NativeHandle object, float[] outData) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_getGain(nativePtr, this, NativeHandle.getHandle(object), outData));
  }

  public ResultCode start() {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_start(nativePtr, this));
  }

  public Vector3 getListenerForward() {
    // Each call wraps a new native Vector3 that the wrapper owns, so repeated calls return
    // distinct objects.
    return new Vector3(Audio360JNI.AudioEngine_getListenerForward(nativePtr, this), true);
  }

  public ResultCode suspend() {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_suspend(nativePtr, this));
  }

  public Vector3 getListenerPosition() {
    // Each call returns a fresh owned copy, as with getListenerForward.
    return new Vector3(Audio360JNI.AudioEngine_getListenerPosition(nativePtr, this), true);
  }

  public void update() {
    Audio360JNI.AudioEngine_update(nativePtr, this);
  }

  public Quaternion getListenerRotation() {
    // Each call returns a fresh owned Quaternion.
    return new Quaternion(Audio360JNI.AudioEngine_getListenerRotation(nativePtr, this), true);
  }

  public float getListenerScale() {
    return Audio360JNI.AudioEngine_getListenerScale(nativePtr, this);
  }

  public Vector3 getListenerUp() {
    // Each call returns a fresh owned Vector3.
    return new Vector3(Audio360JNI.AudioEngine_getListenerUp(nativePtr, this), true);
  }

  public String getMasterBusName() {
    return Audio360JNI.AudioEngine_getMasterBusName(nativePtr, this);
  }

  public boolean getMasterReverbBypass() {
    return Audio360JNI.AudioEngine_getMasterReverbBypass(nativePtr, this);
  }

  public float getMasterReverbDampening() {
    return Audio360JNI.AudioEngine_getMasterReverbDampening(nativePtr, this);
  }

  public float getMasterReverbRoomSize() {
    return Audio360JNI.AudioEngine_getMasterReverbRoomSize(nativePtr, this);
  }

  public float getMasterReverbWetLevel() {
    return Audio360JNI.AudioEngine_getMasterReverbWetLevel(nativePtr, this);
  }

  public float getMasterReverbWidth() {
    return Audio360JNI.AudioEngine_getMasterReverbWidth(nativePtr, this);
  }

  public float getMasterVolume() {
    return Audio360JNI.AudioEngine_getMasterVolume(nativePtr, this);
  }

  public String getName(NativeHandle object) {
    return Audio360JNI.AudioEngine_getName(nativePtr, this, NativeHandle.getHandle(object));
  }

  public int getNumBinaural() {
    return Audio360JNI.AudioEngine_getNumBinaural(nativePtr, this);
  }

  public ResultCode closeAudioInput() {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_closeAudioInput(nativePtr, this));
  }

  public long getNumOutputBuffers() {
    return Audio360JNI.AudioEngine_getNumOutputBuffers(nativePtr, this);
  }

  public ResultCode connectObjectToBus(AudioObject audioObject, NativeHandle bus) {
    // The audio object is passed both as its handle and as the Java object; the bus is passed only
    // as its handle.
    return ResultCode.fromValue(Audio360JNI.AudioEngine_connect__SWIG_1(nativePtr, this, AudioObject.getHandle(audioObject), audioObject, NativeHandle.getHandle(bus)));
  }

  public String getOutputAudioDeviceName() {
    return Audio360JNI.AudioEngine_getOutputAudioDeviceName(nativePtr, this);
  }

  public ResultCode connectBuses(NativeHandle busOut, NativeHandle busIn) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_connect__SWIG_0(nativePtr, this, NativeHandle.getHandle(busOut), NativeHandle.getHandle(busIn)));
  }

  public double getOutputLatencyMs() {
    return Audio360JNI.AudioEngine_getOutputLatencyMs(nativePtr, this);
  }

  public ResultCode connectObjectToMasterBus(AudioObject object) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_connectToMasterBus__SWIG_1(nativePtr, this, AudioObject.getHandle(object), object));
  }

  public int getOutputLatencySamples() {
    return Audio360JNI.AudioEngine_getOutputLatencySamples(nativePtr, this);
  }

  public ResultCode connectBusToMasterBus(NativeHandle bus) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_connectToMasterBus__SWIG_0(nativePtr, this, NativeHandle.getHandle(bus)));
  }

  public LoudnessStatistics getRenderedLoudness() {
    // Each call returns a new owned LoudnessStatistics wrapper.
    return new LoudnessStatistics(Audio360JNI.AudioEngine_getRenderedLoudness(nativePtr, this), true);
  }

  public float getSampleRate() {
    return Audio360JNI.AudioEngine_getSampleRate(nativePtr, this);
  }

  public EngineStatistics getStats() {
    // Each call returns a new owned EngineStatistics wrapper.
    return new EngineStatistics(Audio360JNI.AudioEngine_getStats(nativePtr, this), true);
  }

  public String getVersionHash() {
    return Audio360JNI.AudioEngine_getVersionHash(nativePtr, this);
  }

  public int getVersionMajor() {
    return Audio360JNI.AudioEngine_getVersionMajor(nativePtr, this);
  }

  /**
   * Creates an instance of an <em>{@link AudioObject}</em>
   * @return an instance of an <em>{@link AudioObject}</em>, or null if creation failed
   */
  public AudioObject createAudioObject() {
    long cPointer = Audio360JNI.AudioEngine_createAudioObject__SWIG_1(nativePtr, this);
    // The new object is wrapped as not owned, and a 0 pointer from native code becomes null.
    return (cPointer == 0) ? null : new AudioObject(cPointer, false);
  }

  public int getVersionMinor() {
    return Audio360JNI.AudioEngine_getVersionMinor(nativePtr, this);
  }

  /**
   * Creates an instance of an <em>{@link AudioObject}</em>
   * @param object the <em>{@link AudioObject}</em> to create
   * @param decodeMode a DecodeMode enum object for the methods used for creating an <em>{@link AudioObject}</em>
   * @return result code
   */
  public ResultCode createAudioObjectWithMode(AudioObject object, DecodeMode decodeMode) {
    // A null decodeMode throws NullPointerException before the native call.
    return ResultCode.fromValue(Audio360JNI.AudioEngine_createAudioObject__SWIG_0(nativePtr, this, AudioObject.getHandle(object), object, decodeMode.swigValue()));
  }

  public int getVersionPatch() {
    return Audio360JNI.AudioEngine_getVersionPatch(nativePtr, this);
  }

  public ResultCode createBus(BusHandle bus) {
    // Buses are passed by native pointer through BusHandle.getCPtr, unlike the methods that take a
    // NativeHandle.
    return ResultCode.fromValue(Audio360JNI.AudioEngine_createBus(nativePtr, this, BusHandle.getCPtr(bus)));
  }

  public boolean isMasterMuteEnabled() {
    return Audio360JNI.AudioEngine_isMasterMuteEnabled(nativePtr, this);
  }

  /**
   * Creates an instance of an <em>{@link SpatDecoderFile}</em>
   * @param spatDecoderFile the <em>{@link SpatDecoderFile}</em> to create
   * @param decodeMode a DecodeMode enum object for the methods used for creating an <em>{@link SpatDecoderFile}</em>
   * @return result code
   */
  public ResultCode createSpatDecoderFileWithMode(SpatDecoderFile spatDecoderFile, DecodeMode decodeMode) {
    // A null decodeMode throws NullPointerException here too.
    return ResultCode.fromValue(Audio360JNI.AudioEngine_createSpatDecoderFile__SWIG_0(nativePtr, this, SpatDecoderFile.getHandle(spatDecoderFile), spatDecoderFile, decodeMode.swigValue()));
  }

  public ResultCode mixAudioInput(boolean mix) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_mixAudioInput(nativePtr, this, mix));
  }

  /**
   * Creates an instance of an <em>{@link SpatDecoderFile}</em>
   * @return an instance of an <em>{@link SpatDecoderFile}</em>, or null if creation failed
   */
  public SpatDecoderFile createSpatDecoderFile() {
    long cPointer = Audio360JNI.AudioEngine_createSpatDecoderFile__SWIG_1(nativePtr, this);
    // Wrapped as not owned; a 0 pointer becomes null.
    return (cPointer == 0) ? null : new SpatDecoderFile(cPointer, false);
  }

  public ResultCode openAudioInput(String deviceName) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_openAudioInput(nativePtr, this, deviceName));
  }

  /**
   * Creates an instance of an <em>{@link SpatDecoderQueue}</em>
   * @return an instance of an <em>{@link SpatDecoderQueue}</em>, or null if creation failed
   */
  public SpatDecoderQueue createSpatDecoderQueue() {
    long cPointer = Audio360JNI.AudioEngine_createSpatDecoderQueue__SWIG_0(nativePtr, this);
    // Wrapped as not owned; a 0 pointer becomes null.
    return (cPointer == 0) ? null : new SpatDecoderQueue(cPointer, false);
  }

  public boolean isPositionalTrackingEnabled() {
    return Audio360JNI.AudioEngine_positionalTrackingEnabled(nativePtr, this);
  }

  /**
   * Creates an instance of an <em>{@link SpatDecoderQueue}</em> with a given format.
   * @param layout a channel layout value for the SpatDecoderQueue's expected audio stream
   * @param format a format value for the SpatDecoderQueue's expected audio stream
   * @return an instance of an <em>{@link SpatDecoderQueue}</em>, or null if creation failed
   */
  public SpatDecoderQueue createSpatDecoderQueueWithFormat(ChannelLayout layout, SampleFormat format) {
    // A null layout or format throws NullPointerException before the native call.
    long cPointer = Audio360JNI.AudioEngine_createSpatDecoderQueue__SWIG_1(nativePtr, this, layout.getSwigValue(), format.swigValue());
    return (cPointer == 0) ? null : new SpatDecoderQueue(cPointer, false);
  }

  public void resetLoudness() {
    Audio360JNI.AudioEngine_resetLoudness(nativePtr, this);
  }

  public boolean saveGraph(String path) {
    return Audio360JNI.AudioEngine_saveGraph(nativePtr, this, path);
  }

  public void destroyAudioObject(AudioObject object) {
    Audio360JNI.AudioEngine_destroyAudioObject(nativePtr, this, AudioObject.getHandle(object), object);
  }

  public ResultCode setAudioInputMixCallback(AudioInputMixCallback callback, NativeHandle bus) {
    // The callback is passed by its native pointer only, and a default-built callback has pointer
    // 0.
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setAudioInputMixCallback(nativePtr, this, AudioInputMixCallback.getCPtr(callback), NativeHandle.getHandle(bus)));
  }

  public ResultCode destroyBus(BusHandle bus) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_destroyBus(nativePtr, this, BusHandle.getCPtr(bus)));
  }

  /**
   * Sets the Event listener for the engine, releasing any previously set one
   * @param callback an instance of an event listener to send notifications of
   * engine events to
   */
  public void setEventListener(EventListener callback){
    // Releases the previous listener before storing and registering the new one. Passing null
    // releases the current listener and leaves the field null.
    if(this.callback != null){
      this.callback.release();
      this.callback = null;
    }
    this.callback = callback;

    // Registration always uses the field just assigned, so native code sees the same listener that
    // Java keeps.
    setEventListenerInternal(this.callback);
  }

  public void destroySpatDecoderFile(SpatDecoderFile decoder) {
    Audio360JNI.AudioEngine_destroySpatDecoderFile(nativePtr, this, SpatDecoderFile.getHandle(decoder), decoder);
  }

  public void destroySpatDecoderQueue(SpatDecoderQueue decoder) {
    // Queues are passed by native pointer via getCPtr, while file decoders are passed via
    // getHandle.
    Audio360JNI.AudioEngine_destroySpatDecoderQueue(nativePtr, this, SpatDecoderQueue.getCPtr(decoder), decoder);
  }

  public ResultCode setGain(NativeHandle object, float gainDb, float rampLength) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setGain(nativePtr, this, NativeHandle.getHandle(object), gainDb, rampLength));
  }

  public ResultCode disconnectObject(AudioObject audioObject) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_disconnectOutput__SWIG_1(nativePtr, this, AudioObject.getHandle(audioObject), audioObject));
  }

  public ResultCode setInputMixGain(float gain) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_setInputMixGain(nativePtr, this, gain));
  }

  public ResultCode disconnectBus(NativeHandle bus) {
    return ResultCode.fromValue(Audio360JNI.AudioEngine_disconnectOutput__SWIG_0(nativePtr, this, NativeHandle.getHandle(bus)));
  }

  /**
   * Modifies the position of the listener/user within the scene
   * @param position a <em>{@link Vector3}</em> object with the xyz coordinates
   */
  public void setListenerPosition(Vector3 position) {
    Audio360JNI.AudioEngine_setListenerPosition(nativePtr, this, Vector3.getCPtr(position), position);
  }

  /**
   * Enables loudness tracking in the engine using default parameters.
   */
  public void enableLoudnessDefault() {
    Audio360JNI.AudioEngine_enableLoudness__SWIG_1(nativePtr, this);
  }

  /**
   * Modifies the rotation of the listener/user within the scene by provided yaw, pitch, roll
   * @param yaw in rad
   * @param pitch in rad
   * @param roll in rad
   */
  public void setListenerRotation(float yaw, float pitch, float roll) {
    Audio360JNI.AudioEngine_setListenerRotation__SWIG_2(nativePtr, this, yaw, pitch, roll);
  }

  /**
   * Enables loudness tracking in the engine
   * @param enable toggles the effect on and off.
   */
  public void enableLoudness(boolean enable) {
    Audio360JNI.AudioEngine_enableLoudness__SWIG_0(nativePtr, this, enable);
  }

  /**
   * Modifies the rotation of the listener/user within the scene by the provided quaternion
   * @param rotation current orientation of the user as a <em>{@link Quaternion}</em>
   */
  public void setListenerRotationQuat(Quaternion rotation) {
    Audio360JNI.AudioEngine_setListenerRotation__SWIG_1(nativePtr, this, Quaternion.getCPtr(rotation), rotation);
  }

  /**
   * Toggles the mute on the master bus
   * @param enable mute state
   */
  public void enableMasterMute(boolean enable){
        Audio360JNI.AudioEngine_enableMasterMute(nativePtr, this, enable);
  }

  /**
   * Modifies the orientation of the listener/user within the scene
   * @param listenerForward facing the direction vector as a <em>{@link Vector3}</em> object.
   * @param listenerUp model up facing vector as a <em>{@link Vector3}</em> object
   */
  public void setListenerOrientation(Vector3 listenerForward, Vector3 listenerUp) {
    Audio360JNI.AudioEngine_setListenerRotation__SWIG_0(nativePtr, this, Vector3.getCPtr(listenerForward), listenerForward, Vector3.getCPtr(listenerUp), listenerUp);
  }

}
