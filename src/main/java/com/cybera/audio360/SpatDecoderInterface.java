package com.cybera.audio360;

/**
 * Base class for spatial decoding interface
 *
 * This class holds the methods shared by AudioObject and SpatDecoderFile
 */
public class SpatDecoderInterface extends Object3D {
  /**
   * The pointer typed for this level. Object3D receives the upcast copy.
   */
  private transient long handle2;

  /**
   * The upcast pointer goes to Object3D and this level keeps the original. Subclasses pass in
   * their own upcast pointer here.
   */
  protected SpatDecoderInterface(long cPtr, boolean cMemoryOwn) {
    super(Audio360JNI.SpatDecoderInterface_SWIGUpcast(cPtr), cMemoryOwn);
    handle2 = cPtr;
  }

  /**
   * A null wrapper becomes a 0 pointer for native calls.
   */
  protected static long getHandle(SpatDecoderInterface spatDecoderInterface) {
    return (spatDecoderInterface == null) ? 0 : spatDecoderInterface.handle2;
  }

  /**
   * Interface for getting effect parameters.
   *
   * @param which an enumeration value corresponding to the desired effect.
   * @param type  an enumeration value corresponding to a specific parameter to read.
   * @return float of the current value for the requested parameter.
   */
  public float getEffectInsertParam(EffectType which, FilterParameter type) {
    // Inserts are addressed by EffectType slot. AudioObject's chain effects are addressed by
    // AudioEffect handle instead.
    return Audio360JNI.SpatDecoderInterface_getEffectInsertParam(handle2, this, which.getSwigValue(), type.getSwigValue());
  }

  /**
   * Interface for getting the type of an insert.
   *
   * @param which an enumeration value corresponding to the desired effect.
   * @return current Filter type used at given insert.
   */
  public FilterType getEffectType(EffectType which) {
    return FilterType.fromValue(Audio360JNI.SpatDecoderInterface_getEffectType(handle2, this, which.getSwigValue()));
  }

  /**
   * Gets reverb send level.
   *
   * @return reverb send level
   */
  public float getReverbSendLevel() {
    return Audio360JNI.SpatDecoderInterface_getReverbSendLevel(handle2, this);
  }

  /**
   * Gets the volume of the asset in a linear scale
   *
   * @return linear volume
   */
  public float getVolume() {
    return Audio360JNI.SpatDecoderInterface_getVolume(handle2, this);
  }

  /**
   * Gets the volume of the asset in decibels
   *
   * @return decibels
   */
  public float getVolumeDecibels() {
    return Audio360JNI.SpatDecoderInterface_getVolumeDecibels(handle2, this);
  }

  /**
   * Is an effect active?
   *
   * @param which an enumeration value corresponding to the desired effect.
   * @return Whether the effect is active.
   */
  public boolean isEffectInsertActive(EffectType which) {
    return Audio360JNI.SpatDecoderInterface_isEffectInsertActive(handle2, this, which.getSwigValue());
  }

  /**
   * Tells us whether an effect is bypassed.
   *
   * @param which an enumeration value corresponding to the desired effect.
   * @return Whether the effect is currently bypassed.
   */
  public boolean isEffectInsertBypassed(EffectType which) {
    return Audio360JNI.SpatDecoderInterface_isEffectInsertBypassed(handle2, this, which.getSwigValue());
  }

  /**
   * Checks if reverb send is bypassed or not
   *
   * @return True if bypassed
   */
  public boolean isReverbSendBypassed() {
    return Audio360JNI.SpatDecoderInterface_isReverbSendBypassed(handle2, this);
  }

  /**
   * Removes an effect insert
   *
   * @param which the type of the effect.
   * @return Result code
   */
  public ResultCode removeEffectInsert(EffectType which) {
    // The slot is named by its EffectType. The result code reports whether the native side removed
    // it.
    return ResultCode.fromValue(Audio360JNI.SpatDecoderInterface_removeEffectInsert(handle2, this, which.getSwigValue()));
  }

  /**
   * Sets an effect parameter, corresponding to an effect insert.
   *
   * @param which - Which effect type you wish to change
   * @param type - Which param you wish to change
   * @param value - new value you wish to set
   * @return success or error
   */
  public ResultCode setEffectInsertParam(EffectType which, FilterParameter type, float value) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderInterface_setEffectInsertParam(handle2, this, which.getSwigValue(), type.getSwigValue(), value));
  }

  /**
   * Sets the direction of focus
   *
   * @param q Quaternion representing the direction of the focus.
   */
  public void setFocusOrientationQuat(Quaternion q) {
    // The quaternion's pointer and its wrapper are passed together.
    Audio360JNI.SpatDecoderInterface_setFocusOrientationQuat(handle2, this, Quaternion.getCPtr(q), q);
  }

  /**
   * Sets the focus properties.
   *
   * @param focusWidth  width of the focus.
   * @param levelAxis   level at the edge of the focus zone.
   */
  public void setFocusProperties(float focusWidth, float levelAxis) {
    Audio360JNI.SpatDecoderInterface_setFocusProperties(handle2, this, focusWidth, levelAxis);
  }

  /**
   * Sets the focus width in degrees
   *
   * @param focusWidth focus width.
   */
  public void setFocusWidthDegrees(float focusWidth) {
    Audio360JNI.SpatDecoderInterface_setFocusWidthDegrees(handle2, this, focusWidth);
  }

  /**
   * Sets the level outside of the focus, in decibels.
   *
   * @param offAxisGainDecibels Gain in decibels.
   */
  public void setOffFocusLevelDb(float offAxisGainDecibels) {
    // This maps to the native setOffFocusLeveldB call.
    Audio360JNI.SpatDecoderInterface_setOffFocusLeveldB(handle2, this, offAxisGainDecibels);
  }

  /**
   * Sets the reverb send level.
   *
   * @param sendLevel level the object outputs to reverb bus.
   * @return Whether the level was legal.
   */
  public ResultCode setReverbSendLevel(float sendLevel) {
    // The result code reports whether the native side accepted the level.
    return ResultCode.fromValue(Audio360JNI.SpatDecoderInterface_setReverbSendLevel(handle2, this, sendLevel));
  }

  /**
   * Sets the volume of the object in a linear scale
   *
   * @param targetVolumeLinear   destination volume in linear amplitude
   * @param durationSamples length to fade over
   */
  public void setVolume(float targetVolumeLinear, float durationSamples) {
    // This maps to native overload 1, and setVolumeFaded maps to overload 0. The duration is in
    // samples: for example, 24000 samples last 0.5 s at 48000 Hz.
    Audio360JNI.SpatDecoderInterface_setVolume__SWIG_1(handle2, this, targetVolumeLinear, durationSamples);
  }

  /**
   * Fades volume from one level to another.
   *
   * @param targetVolumeLinear   destination volume in linear amplitude
   * @param durationSamples length to fade over
   * @param fadingEnabled    boolean flag passed to the native call
   */
  public void setVolumeFaded(float targetVolumeLinear, float durationSamples, boolean fadingEnabled) {
    // Only this overload passes the fadingEnabled flag. The duration is still in samples.
    Audio360JNI.SpatDecoderInterface_setVolume__SWIG_0(handle2, this, targetVolumeLinear, durationSamples, fadingEnabled);
  }

  /**
   * Sets the volume of the object in decibels
   *
   * @param targetVolumeDecibels  destination volume in decibels
   * @param durationSamples length to fade over
   */
  public void setVolumeDecibels(float targetVolumeDecibels, float durationSamples) {
    // This maps to native overload 1, and setVolumeDecibelsFaded maps to overload 0. The duration
    // is in samples, not seconds.
    Audio360JNI.SpatDecoderInterface_setVolumeDecibels__SWIG_1(handle2, this, targetVolumeDecibels, durationSamples);
  }

  /**
   * Fades volume from one level to another in decibels
   *
   * @param targetVolumeDecibels  destination volume in decibels
   * @param durationSamples length to fade over
   * @param fadingEnabled    boolean flag passed to the native call
   */
  public void setVolumeDecibelsFaded(float targetVolumeDecibels, float durationSamples, boolean fadingEnabled) {
    Audio360JNI.SpatDecoderInterface_setVolumeDecibels__SWIG_0(handle2, this, targetVolumeDecibels, durationSamples, fadingEnabled);
  }

  /**
   * An owned handle cannot be destroyed here. Ownership is cleared, then the call throws without
   * clearing handle2. A second call clears handle2 and continues into Object3D.
   */
  @Override
  public synchronized void delete() {
    if (handle2 != 0) {
      if (this.cMemOwn) {
        this.cMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      handle2 = 0;
    }
    super.delete();
  }

  /**
   * Adds an effect insert
   *
   * @param which an enumeration value corresponding to the desired effect.
   * @param type an enumeration value corresponding to the desired filter type.
   * @return Result code
   */
  public ResultCode addEffectInsert(EffectType which, FilterType type) {
    // Adds a filter of the given type in the given EffectType slot. The result code reports
    // whether the native side added it.
    return ResultCode.fromValue(Audio360JNI.SpatDecoderInterface_addEffectInsert(handle2, this, which.getSwigValue(), type.getSwigValue()));
  }

  /**
   * Bypass an effect.
   *
   * @param which an enumeration value corresponding to the desired effect.
   * @param yOrN Whether to bypass the effect.
   * @return Result
   */
  public ResultCode bypassEffectInsert(EffectType which, boolean yOrN) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderInterface_bypassEffectInsert(handle2, this, which.getSwigValue(), yOrN));
  }

  /**
   * Bypass the reverb send
   *
   * @param bypassSend bypass
   * @return Success
   */
  public ResultCode bypassReverbSend(boolean bypassSend) {
    return ResultCode.fromValue(Audio360JNI.SpatDecoderInterface_bypassReverbSend(handle2, this, bypassSend));
  }

  /**
   * Enables or disables focus processing.
   *
   * @param yesOrNo whether to turn focus processing on or off.
   * @param overrideRotation whether to override the rotation.
   */
  public void enableFocus(boolean yesOrNo, boolean overrideRotation) {
    Audio360JNI.SpatDecoderInterface_enableFocus(handle2, this, yesOrNo, overrideRotation);
  }

}
