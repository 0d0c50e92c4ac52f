/*
 * Wraps native attenuation properties: minimum and maximum distance, a factor, and a flag for
 * muting at the maximum distance. Each accessor reads or writes one native field through the
 * handle. Objects built with a public constructor own their native memory. release frees it once,
 * and later calls only find a zero handle. finalize calls release as a fallback when the wrapper
 * is collected.
 */
package com.cybera.audio360;

public class AttenuationSettings {
  private transient long handle;
  protected transient boolean ownsHandle;

  /**
   * Wraps an existing native pointer; pass ownsHandle as false when another object is responsible
   * for freeing it.
   */
  protected AttenuationSettings(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  /**
   * A null argument yields pointer 0, which is what native calls receive in place of a missing
   * settings object.
   */
  protected static long getCPtr(AttenuationSettings obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    // A zero handle means the wrapper was already released or never held memory, so repeated calls
    // do nothing.
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_AttenuationProps(handle);
      }
      handle = 0;
    }
  }

  public float getFactor() { return Audio360JNI.AttenuationProps_factor_get(handle, this); }

  public boolean getMaxDistanceMute() { return Audio360JNI.AttenuationProps_maxDistanceMute_get(handle, this); }

  public float getMaximumDistance() { return Audio360JNI.AttenuationProps_maximumDistance_get(handle, this); }

  public float getMinimumDistance() { return Audio360JNI.AttenuationProps_minimumDistance_get(handle, this); }

  public void setFactor(float value) {
    Audio360JNI.AttenuationProps_factor_set(handle, this, value);
  }

  public void setMaxDistanceMute(boolean value) {
    Audio360JNI.AttenuationProps_maxDistanceMute_set(handle, this, value);
  }

  public void setMaximumDistance(float value) {
    Audio360JNI.AttenuationProps_maximumDistance_set(handle, this, value);
  }

  public void setMinimumDistance(float value) {
    Audio360JNI.AttenuationProps_minimumDistance_set(handle, this, value);
  }

  @Override
protected void finalize() {
    release();
  }

  public AttenuationSettings() { this(Audio360JNI.new_AttenuationProps__SWIG_0(), true); }

  /**
   * Sets all four properties in one native construction, instead of setting each field after using
   * the no-argument form.
   */
  public AttenuationSettings(float minimumDistance, float maximumDistance, float factor, boolean maxDistanceMute) { this(Audio360JNI.new_AttenuationProps__SWIG_1(minimumDistance, maximumDistance, factor, maxDistanceMute), true); }

  /**
   * Leaves maxDistanceMute to whatever the native constructor chooses when it is not given.
   */
  public AttenuationSettings(float minimumDistance, float maximumDistance, float factor) { this(Audio360JNI.new_AttenuationProps__SWIG_2(minimumDistance, maximumDistance, factor), true); }

}
