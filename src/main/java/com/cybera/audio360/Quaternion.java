/*
 * Wraps a native quaternion and offers static helpers that build one from Euler angles, a matrix,
 * OpenGL quaternion components, forward and up vectors, or a rotation between two vectors, and
 * that rotate or anti-rotate a vector or extract forward, up, right and Euler vectors. Each helper
 * passes its arguments' native pointers to Audio360JNI and wraps the returned pointer in a new
 * owning object, so results are freed by delete or finalize apart from the inputs. Instance
 * methods read and write the w, x, y and z components, normalise, invert into a new object and
 * format as text.
 */
package com.cybera.audio360;

public class Quaternion {
  private transient long cPtr;
  protected transient boolean cMemOwn;
  protected Quaternion(long cPointer, boolean memoryControl) {
    cMemOwn = memoryControl;
    cPtr = cPointer;
  }
  public static Vector3 antiRotateVector(Quaternion q, Vector3 v){
    return new Vector3(Audio360JNI.TBQuat_antiRotateVectorByQuat(getCPtr(q), q, Vector3.getCPtr(v), v), true);
  }
  public static Quaternion fromOpenGLQuaternion(float x, float y, float z, float w){
    return new Quaternion(Audio360JNI.TBQuat_convertFromOpenGLQuaternion(x, y, z, w), true);
  }
  public static Quaternion generateRandom(){
    return new Quaternion(Audio360JNI.TBQuat_generateRandomQuat(), true);
  }
  /**
   * A null argument becomes pointer 0, so a static helper given null hands the native side a zero
   * pointer.
   */
  protected static long getCPtr(Quaternion obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }
  public static Vector3 getEulerAngles(Quaternion q){
    return new Vector3(Audio360JNI.TBQuat_getEulerAnglesFromQuat(getCPtr(q), q), true);
  }
  public static Vector3 getForward(Quaternion q){
    return new Vector3(Audio360JNI.TBQuat_getForwardFromQuat(getCPtr(q), q), true);
  }
  public static Quaternion getFromToRotation(Vector3 v1, Vector3 v2){
    return new Quaternion(Audio360JNI.TBQuat_getFromToQuatRotation(Vector3.getCPtr(v1), v1, Vector3.getCPtr(v2), v2), true);
  }
  public static Quaternion fromEulerAngles(float yaw, float pitch, float rol){
    return new Quaternion(Audio360JNI.TBQuat_getQuatFromEulerAngles(yaw, pitch, rol), true);
  }
  public static Quaternion fromForwardAndUpVectors(Vector3 forward_, Vector3 up_){
    return new Quaternion(Audio360JNI.TBQuat_getQuatFromForwardAndUpVectors(Vector3.getCPtr(forward_), forward_, Vector3.getCPtr(up_), up_), true);
  }
  public static Quaternion fromMatrix(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22){
    return new Quaternion(Audio360JNI.TBQuat_getQuatFromMatrix(m00, m01, m02, m10, m11, m12, m20, m21, m22), true);
  }
  public static Vector3 getRight(Quaternion q){
    return new Vector3(Audio360JNI.TBQuat_getRightFromQuat(getCPtr(q), q), true);
  }
  public static Vector3 getUp(Quaternion q){
    return new Vector3(Audio360JNI.TBQuat_getUpFromQuat(getCPtr(q), q), true);
  }
  public static Quaternion identity(){
    return new Quaternion(Audio360JNI.TBQuat_identity(), true);
  }
  public static Quaternion quatProductUnNormalised(Quaternion q1, Quaternion q2){
    return new Quaternion(Audio360JNI.TBQuat_quatProductUnNormalised(getCPtr(q1), q1, getCPtr(q2), q2), true);
  }
  public static Vector3 rotateVector(Quaternion q, Vector3 v){
    return new Vector3(Audio360JNI.TBQuat_rotateVectorByQuat(getCPtr(q), q, Vector3.getCPtr(v), v), true);
  }
  public String toFormattedString(int decimalPlaces) {
    return Audio360JNI.TBQuat_toString__SWIG_0(cPtr, this, decimalPlaces);
  }
  /**
   * The ownership flag is cleared before the native free, so delete and finalize together free the
   * native quaternion at most once; an unowned wrapper only forgets its pointer.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        Audio360JNI.delete_TBQuat(cPtr);
      }
      cPtr = 0;
    }
  }
  protected void finalize() {
    delete();
  }
  public float getW() {
    return Audio360JNI.TBQuat_w_get(cPtr, this);
  }
  public float getX() {
    return Audio360JNI.TBQuat_x_get(cPtr, this);
  }
  public float getY() {
    return Audio360JNI.TBQuat_y_get(cPtr, this);
  }
  public float getZ() {
    return Audio360JNI.TBQuat_z_get(cPtr, this);
  }
  /**
   * normalise returns nothing and works through this object's pointer, while invert returns its
   * result as a new owning wrapper.
   */
  public Quaternion invert() {
    return new Quaternion(Audio360JNI.TBQuat_invert(cPtr, this), true);
  }
  public void normalise(){
    Audio360JNI.TBQuat_normalise(cPtr, this);
  }
  public String toString() {
    return Audio360JNI.TBQuat_toString__SWIG_1(cPtr, this);
  }
  public void setW(float w) {
    Audio360JNI.TBQuat_w_set(cPtr, this, w);
  }
  public void setX(float X_val) {
    Audio360JNI.TBQuat_x_set(cPtr, this, X_val);
  }
  public void setY(float Y_val) {
    Audio360JNI.TBQuat_y_set(cPtr, this, Y_val);
  }
  public void setZ(float Z_val) {
    Audio360JNI.TBQuat_z_set(cPtr, this, Z_val);
  }
  public Quaternion() {
    this(Audio360JNI.new_TBQuat__SWIG_0(), true);
  }
  /**
   * Passes the four floats straight to the native constructor in the order given; the result is
   * owned and freed by this wrapper.
   */
  public Quaternion(float m00, float m01, float m02, float m10) {
    this(Audio360JNI.new_TBQuat__SWIG_1(m00, m01, m02, m10), true);
  }
  /**
   * Builds a new owned native object through a native constructor from q's pointer; a null q
   * passes pointer 0.
   */
  public Quaternion(Quaternion q) {
    this(Audio360JNI.new_TBQuat__SWIG_2(getCPtr(q), q), true);
  }
}
