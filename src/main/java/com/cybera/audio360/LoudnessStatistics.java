/*
 * Holds four loudness readings in native memory: integrated, momentary, short-term and true-peak,
 * each as a float. Every getter and setter goes through the handle to one native field. The public
 * constructor allocates an owned native object. The protected constructor wraps an existing
 * pointer with the ownership given. release frees owned memory once, and finalize calls it as a
 * fallback.
 */
package com.cybera.audio360;

public class LoudnessStatistics {
  private transient long handle;
  protected transient boolean ownsHandle;

/**
 * Wraps a pointer made elsewhere. With ownsHandle false, release will zero the handle but leave
 * the native object in place.
 */
protected LoudnessStatistics(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(LoudnessStatistics obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    // A zero handle marks a wrapper that is already released; repeated calls return without a
    // native call.
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_LoudnessStatistics(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

  /**
   * After release, the handle passed here is 0.
   */
  public float getIntegrated() { return Audio360JNI.LoudnessStatistics_integrated_get(handle, this); }

  public float getMomentary() { return Audio360JNI.LoudnessStatistics_momentary_get(handle, this); }

  public float getShortTerm() { return Audio360JNI.LoudnessStatistics_shortTerm_get(handle, this); }

  public float getTruePeak() { return Audio360JNI.LoudnessStatistics_truePeak_get(handle, this); }

  public void setIntegrated(float value) {
    Audio360JNI.LoudnessStatistics_integrated_set(handle, this, value);
  }

  public void setMomentary(float value) {
    Audio360JNI.LoudnessStatistics_momentary_set(handle, this, value);
  }

  public void setShortTerm(float value) {
    Audio360JNI.LoudnessStatistics_shortTerm_set(handle, this, value);
  }

  public void setTruePeak(float value) {
    Audio360JNI.LoudnessStatistics_truePeak_set(handle, this, value);
  }

  public LoudnessStatistics() { this(Audio360JNI.new_LoudnessStatistics(), true); }

}
