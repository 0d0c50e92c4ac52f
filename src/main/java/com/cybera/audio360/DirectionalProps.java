/*
 * Wraps a native directional-properties object holding a cone area and an effect level, each read
 * and written through native accessors on the stored pointer. The public constructors create and
 * own the native object; delete frees it only when owned, finalize calls delete, and later calls
 * then pass a zero pointer.
 */
package com.cybera.audio360;

public class DirectionalProps {
  private transient long cPtr;
  protected transient boolean cMemOwn;
  protected DirectionalProps(long cPointer, boolean memoryControl) {
    cMemOwn = memoryControl;
    cPtr = cPointer;
  }
  protected static long getCPtr(DirectionalProps obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }
  /**
   * Ownership is dropped before the native free, so a repeated delete or a later finalize does not
   * free the same object twice.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        Audio360JNI.delete_DirectionalProps(cPtr);
      }
      cPtr = 0;
    }
  }
  public float getConeArea() {
    return Audio360JNI.DirectionalProps_coneArea_get(cPtr, this);
  }
  public float getEffectLevel() {
    return Audio360JNI.DirectionalProps_effectLevel_get(cPtr, this);
  }
  public void set(float newConeArea, float newEffectLevel){
    Audio360JNI.DirectionalProps_set(cPtr, this, newConeArea, newEffectLevel);
  }
  public void setConeArea(float coneArea) {
    Audio360JNI.DirectionalProps_coneArea_set(cPtr, this, coneArea);
  }
  protected void finalize() {
    delete();
  }
  public void setEffectLevel(float effectLevel) {
    Audio360JNI.DirectionalProps_effectLevel_set(cPtr, this, effectLevel);
  }
  public DirectionalProps() {
    this(Audio360JNI.new_DirectionalProps__SWIG_0(), true);
  }
  public DirectionalProps(float coneArea, float effectLevel) {
    this(Audio360JNI.new_DirectionalProps__SWIG_1(coneArea, effectLevel), true);
  }
}
