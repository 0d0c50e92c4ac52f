package com.cybera.audio360;

/**
 * Audio object with playback, effects, and spatial controls.
 */
public class AudioObject extends SpatDecoderInterface {
  /**
   * The pointer typed for this class. The base classes keep their own upcast pointers.
   */
  private transient long handle3;
  /**
   * Kept so that the previous listener can be released when a new one is set.
   */
  private EventListener eventListener;

  /**
   * The base class receives the upcast pointer and this class keeps the original. Each level's
   * native calls then get the pointer for its own type.
   */
  protected AudioObject(long cPtr, boolean cMemoryOwn) {
    super(Audio360JNI.AudioObject_SWIGUpcast(cPtr), cMemoryOwn);
    handle3 = cPtr;
  }

  /**
   * Hands the listener and its wrapper to the native object. A null listener is passed through as
   * it is.
   */
  private void applyEventListener(EventListener listener) {
    Audio360JNI.AudioObject_setEventListenerInternal(handle3, this, EventListener.getCPtr(listener), listener);
  }

  /**
   * A null wrapper becomes a 0 pointer for native calls.
   */
  protected static long getHandle(AudioObject audioObject) {
    return (audioObject == null) ? 0 : audioObject.handle3;
  }

  /**
   * Set the attenuation mode used by the object.
   *
   * @param attenuationMode attenuation mode to use
   */
  public void setAttenuationMode(RolloffCurve attenuationMode) {
    Audio360JNI.AudioObject_setAttenuationMode(handle3, this, attenuationMode.getValue());
  }

  /**
   * Update the attenuation properties used by the object.
   *
   * @param attenuationProperties attenuation properties of the object
   */
  public void setAttenuationProperties(AttenuationSettings attenuationProperties) {
    Audio360JNI.AudioObject_setAttenuationProperties(handle3, this, AttenuationSettings.getCPtr(attenuationProperties), attenuationProperties);
  }

  /**
   * Update the properties of the object's directivity.
   *
   * @param directionalProperties directivity properties of the object
   */
  public void setDirectionalProperties(DirectionalProps directionalProperties) {
    Audio360JNI.AudioObject_setDirectionalProperties(handle3, this, DirectionalProps.getCPtr(directionalProperties), directionalProperties);
  }

  /**
   * Enable or disable directionality for the object.
   *
   * @param shouldUseDirectionalProps whether or not to use directionality during spatialisation.
   */
  public void setDirectionalityEnabled(boolean shouldUseDirectionalProps) {
    Audio360JNI.AudioObject_setDirectionalityEnabled(handle3, this, shouldUseDirectionalProps);
  }

  /**
   * Interface for setting effect parameters.
   *
   * @param effect the active effect that we are controlling.
   * @param type   an enumeration value corresponding to a specific parameter to adjust.
   * @param value  value to set for the specified parameter.
   * @return Whether the param was correctly set.
   */
  public ResultCode setEffectParam(AudioEffect effect, FilterParameter type, float value) {
    // A null effect is sent as handle 0. The result code reports whether the native side accepted
    // the value.
    return ResultCode.fromValue(Audio360JNI.AudioObject_setEffectParam(handle3, this, AudioEffect.getHandle(effect), type.getSwigValue(), value));
  }

  /**
   * Change the type of a specific current effect.
   *
   * @param effect  the effect we want to change.
   * @param newType the new type for the requested effect.
   * @return Whether the effect was able to be changed.
   */
  public ResultCode setEffectType(AudioEffect effect, FilterType newType) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_setEffectType(handle3, this, AudioEffect.getHandle(effect), newType.getSwigValue()));
  }

  /**
   * Sets the event listener for this object, releasing the previous one
   *
   * @param eventListener listener callback
   */
  public void setEventListener(EventListener eventListener) {
    // The old listener is released before the new one is stored. This happens even when the same
    // listener is passed again.
    if (this.eventListener != null) {
      this.eventListener.release();
      this.eventListener = null;
    }
    // Null is accepted and leaves no listener held here.
    this.eventListener = eventListener;
    applyEventListener(eventListener);
  }

  /**
   * Sets the pitch of the object.
   *
   * @param playbackSpeed the pitch value.
   */
  public void setPitch(float playbackSpeed) {
    Audio360JNI.AudioObject_setPitch(handle3, this, playbackSpeed);
  }

  /**
   * Force the object use a specific spatialisation method
   *
   * @param spatType a enumeration value corresponding to a specific spatialisation type.
   * @return Whether the spatialisation type was able to be changed.
   */
  public ResultCode setSpatialisationType(OutputMode spatType) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_setSpatialisationType(handle3, this, spatType.getSwigValue()));
  }

  /**
   * Set whether to spatialise this object.
   *
   * @param yesOrNo whether to spatialise, true = yes, false = not.
   */
  public void setSpatialised(boolean yesOrNo) {
    Audio360JNI.AudioObject_shouldSpatialise(handle3, this, yesOrNo);
  }

  /**
   * Bypass an effect.
   *
   * @param effect active effect that we are controlling.
   * @param bypass whether to bypass.
   * @return Result code
   */
  public ResultCode bypassEffect(AudioEffect effect, boolean bypass) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_bypassEffect(handle3, this, AudioEffect.getHandle(effect), bypass));
  }

  /**
   * Close this asset
   */
  public void close() {
    // Only the asset is closed. The wrapper keeps its handle.
    Audio360JNI.AudioObject_close(handle3, this);
  }

  /**
   * Creates the desired effect.
   *
   * @param type an enumeration value corresponding to the desired effect.
   * @return Handle to the effect, or null.
   */
  public AudioEffect createEffect(FilterType type) {
    long cPtr = Audio360JNI.AudioObject_createEffect(handle3, this, type.getSwigValue());
    // The wrapper does not own the effect. It is removed through destroyEffect on this object.
    return (cPtr == 0) ? null : new AudioEffect(cPtr, false);
  }

  /**
   * Destroy an effect.
   *
   * @param effect Handle for the effect to destroy.
   */
  public void destroyEffect(AudioEffect effect) {
    // The AudioEffect wrapper passed in keeps its old handle; nothing here clears it.
    Audio360JNI.AudioObject_destroyEffect(handle3, this, AudioEffect.getHandle(effect));
  }

  /**
   * Enable looping
   *
   * @param enabled to loop this asset
   * @return result of the native call
   */
  public boolean enableLooping(boolean enabled) {
    // Returns the native result unchanged.
    return Audio360JNI.AudioObject_enableLooping(handle3, this, enabled);
  }

  /**
   * Current duration of the asset in milliseconds
   *
   * @return asset duration in ms
   */
  public float getAssetDurationInMs() {
    return Audio360JNI.AudioObject_getAssetDurationInMs(handle3, this);
  }

  /**
   * Current duration of the asset in samples
   *
   * @return asset duration in samples
   */
  public long getAssetDurationInSamples() {
    return Audio360JNI.AudioObject_getAssetDurationInSamples(handle3, this);
  }

  /**
   * An owned handle cannot be destroyed here. Ownership is cleared, then the call throws without
   * clearing handle3 or the base handles. A second call finds no ownership, clears handle3 and
   * continues into the base class.
   */
  @Override
  public synchronized void delete() {
    if (handle3 != 0) {
      if (this.cMemOwn) {
        this.cMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      handle3 = 0;
    }
    super.delete();
  }

  /**
   * Get the attenuation mode currently used by the object.
   *
   * @return RolloffCurve enumeration value corresponding to the attenuation mode used.
   */
  public RolloffCurve getAttenuationMode() {
    return RolloffCurve.fromValue(Audio360JNI.AudioObject_getAttenuationMode(handle3, this));
  }

  /**
   * Get the attenuation properties settings.
   *
   * @return AttenuationSettings class representing the attenuation properties that are currently used.
   */
  public AttenuationSettings getAttenuationProperties() {
    // Each call builds a new wrapper that is marked as owning the returned pointer.
    return new AttenuationSettings(Audio360JNI.AudioObject_getAttenuationProperties(handle3, this), true);
  }

  /**
   * Get the properties of the object's directivity.
   *
   * @return DirectionalProps class representing the directivity properties that are currently used.
   */
  public DirectionalProps getDirectionalProperties() {
    // Each call builds a new wrapper that is marked as owning the returned pointer.
    return new DirectionalProps(Audio360JNI.AudioObject_getDirectionalProperties(handle3, this), true);
  }

  /**
   * Gets the desired effect by its index.
   *
   * @param effectIndex index/order in the effect chain.
   * @return Handle for the desired effect, or null.
   */
  public AudioEffect getEffect(long effectIndex) {
    // Indexes into the effect chain. A 0 pointer from the native side becomes null.
    long cPtr = Audio360JNI.AudioObject_getEffect(handle3, this, effectIndex);
    return (cPtr == 0) ? null : new AudioEffect(cPtr, false);
  }

  /**
   * Interface for getting the parameters and values of an effect.
   *
   * @param effect the desired effect we want to interface with.
   * @param type   an enumeration value corresponding to a specific parameter to read.
   * @return float of the current value for the requested parameter.
   */
  public float getEffectParam(AudioEffect effect, FilterParameter type) {
    return Audio360JNI.AudioObject_getEffectParam(handle3, this, AudioEffect.getHandle(effect), type.getSwigValue());
  }

  /**
   * Gets the type of an effect.
   *
   * @param effect the desired effect we want to interface with.
   * @return enumeration value corresponding to the type of the effect.
   */
  public FilterType getEffectType(AudioEffect effect) {
    return FilterType.fromValue(Audio360JNI.AudioObject_getEffectTypeForHandle(handle3, this, AudioEffect.getHandle(effect)));
  }

  /**
   * Elapsed time of the asset playback in milliseconds
   *
   * @return time elapsed in ms
   */
  public double getElapsedTimeInMs() {
    // Elapsed milliseconds come back as a double, while the duration getter returns a float.
    return Audio360JNI.AudioObject_getElapsedTimeInMs(handle3, this);
  }

  /**
   * Elapsed time of the asset playback in samples
   *
   * @return time elapsed in samples
   */
  public long getElapsedTimeInSamples() {
    return Audio360JNI.AudioObject_getElapsedTimeInSamples(handle3, this);
  }

  /**
   * Get the current number of effects.
   *
   * @return number of effects.
   */
  public long getNumberOfEffects() {
    return Audio360JNI.AudioObject_getNumberOfEffects(handle3, this);
  }

  /**
   * Gets the output bus of this object
   *
   * @return handle to the output bus, or null
   */
  public AudioEffect getOutputBus() {
    // Null when the native side returns no bus. The wrapper does not own the bus.
    long cPtr = Audio360JNI.AudioObject_getOutputBus(handle3, this);
    return (cPtr == 0) ? null : new AudioEffect(cPtr, false);
  }

  /**
   * Get the current pitch.
   *
   * @return the current pitch value.
   */
  public float getPitch() {
    return Audio360JNI.AudioObject_getPitch(handle3, this);
  }

  /**
   * Gets the spatialisation method.
   *
   * @return spatialisation type.
   */
  public OutputMode getSpatialisationType() {
    return OutputMode.fromValue(Audio360JNI.AudioObject_getSpatialisationType(handle3, this));
  }

  /**
   * Get state of directionality at the moment.
   *
   * @return Whether or not directionality is currently being used.
   */
  public boolean isDirectionalityEnabled() {
    return Audio360JNI.AudioObject_isDirectionalityEnabled(handle3, this);
  }

  /**
   * Tells you if that effect is currently bypassed
   *
   * @param effect the desired effect we want to interface with.
   * @return Whether the effect is bypassed.
   */
  public boolean isEffectBypassed(AudioEffect effect) {
    return Audio360JNI.AudioObject_isEffectBypassed(handle3, this, AudioEffect.getHandle(effect));
  }

  /**
   * Whether or not the object is open
   *
   * @return True if open
   */
  public boolean isOpen() {
    return Audio360JNI.AudioObject_isOpen(handle3, this);
  }

  /**
   * Get spatialised state of the object.
   *
   * @return Whether or not object is spatialised.
   */
  public boolean isSpatialised() {
    return Audio360JNI.AudioObject_isSpatialised(handle3, this);
  }

  /**
   * Whether or not looping is enabled
   *
   * @return true if looping
   */
  public boolean isLooping() {
    return Audio360JNI.AudioObject_loopingEnabled(handle3, this);
  }

  /**
   * Opens this object from an audio decoder.
   *
   * @param decoderParams file decoder
   * @return Result
   */
  public ResultCode openWithParams(AudioFormatDecoder decoderParams) {
    // The four open methods map to native overloads as follows: openFile is 0, openFileWithConfig
    // is 1, openFromSource is 2 and this one is 3.
    return ResultCode.fromValue(Audio360JNI.AudioObject_open__SWIG_3(handle3, this, AudioFormatDecoder.getCPtr(decoderParams), decoderParams));
  }

  /**
   * Open an asset from a stream
   *
   * @param ioStream stream from asset
   * @param loop to loop asset
   * @return Result
   */
  public ResultCode openFromSource(IoStream ioStream, boolean loop) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_open__SWIG_2(handle3, this, IoStream.getCPtr(ioStream), ioStream, loop));
  }

  /**
   * Open an audio asset given asset id
   *
   * @param assetId the name/URI of the audio asset to load
   * @return Result
   */
  public ResultCode openFile(String assetId) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_open__SWIG_0(handle3, this, assetId));
  }

  /**
   * Open an audio asset given asset id
   *
   * @param assetId the name/URI of the audio asset to load
   * @param assetDescriptor asset configuration
   * @return Result
   */
  public ResultCode openFileWithConfig(String assetId, AssetDescriptor assetDescriptor) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_open__SWIG_1(handle3, this, assetId, AssetDescriptor.getCPtr(assetDescriptor), assetDescriptor));
  }

  /**
   * Sets whether this object overrides the ranking of audio objects.
   *
   * @param overrideRanking whether or not this asset has priority over other audio files
   */
  public void overrideRanking(boolean overrideRanking) {
    Audio360JNI.AudioObject_overrideRanking(handle3, this, overrideRanking);
  }

  /**
   * Set the current audio playhead to the specified milliseconds
   *
   * @param positionInMilliseconds the millisecond to move to
   * @return Whether the seek was successful
   */
  public ResultCode seekToMs(float positionInMilliseconds) {
    // The position is a float in milliseconds. The sample seek takes a long instead.
    return ResultCode.fromValue(Audio360JNI.AudioObject_seekToMs(handle3, this, positionInMilliseconds));
  }

  /**
   * Set the current audio playhead to a specified sample location
   *
   * @param sampleLocation the sample to move to.
   * @return Whether the seek was successful.
   */
  public ResultCode seekToSample(long sampleLocation) {
    return ResultCode.fromValue(Audio360JNI.AudioObject_seekToSample(handle3, this, sampleLocation));
  }

}
