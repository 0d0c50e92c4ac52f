/*
 * Wraps a native three-component vector with static helpers for fixed vectors (zero, up, forward),
 * construction from azimuth and elevation in radians with optional distance or from Euler angles,
 * dot and cross products, angle, magnitude and projection onto a plane. Helpers that return a
 * Vector3 wrap the native result in a new owning object, while clampMagnitude, normalise and
 * rotateByVectors return nothing and act through the pointer of the vector passed in. Instances
 * expose x, y and z, their largest and smallest values, abs and set, and text formatting.
 */
package com.cybera.audio360;

public class Vector3 {
  private transient long cPtr;
  protected transient boolean cMemOwn;
  protected Vector3(long cPointer, boolean memoryControl) {
    cMemOwn = memoryControl;
    cPtr = cPointer;
  }
  public static Vector3 up(){
    return new Vector3(Audio360JNI.TBVector_up(), true);
  }
  public static Vector3 zero(){
    return new Vector3(Audio360JNI.TBVector_zero(), true);
  }
  public static float angle(Vector3 v1, Vector3 v2){
    // Passes both objects along with their pointers, so neither wrapper can be finalized and freed
    // during the native call.
    return Audio360JNI.TBVector_Angle(getCPtr(v1), v1, getCPtr(v2), v2);
  }
  public static Vector3 crossProduct(Vector3 v1, Vector3 v2){
    return new Vector3(Audio360JNI.TBVector_CrossProduct(getCPtr(v1), v1, getCPtr(v2), v2), true);
  }
  public static float dotProduct(Vector3 v1, Vector3 v2){
    return Audio360JNI.TBVector_DotProduct(getCPtr(v1), v1, getCPtr(v2), v2);
  }
  /**
   * Returns nothing, so any change lands on v itself; callers who need the original values must
   * keep them separately.
   */
  public static void clampMagnitude(Vector3 v, float maxLength){
    Audio360JNI.TBVector_clampMagnitude(getCPtr(v), v, maxLength);
  }
  public static Vector3 forward(){
    return new Vector3(Audio360JNI.TBVector_forward(), true);
  }
  /**
   * Null maps to pointer 0, which each static helper forwards unchanged to the native call.
   */
  protected static long getCPtr(Vector3 obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }
  public static Vector3 fromAziEle(float azimuthInRadians, float elevationInRadians){
    return new Vector3(Audio360JNI.TBVector_getVectorFromAziEle(azimuthInRadians, elevationInRadians), true);
  }
  public static Vector3 fromAziEleDist(float azimuthInRadians, float elevationInRadians, float distance){
    return new Vector3(Audio360JNI.TBVector_getVectorFromAziEleDist(azimuthInRadians, elevationInRadians, distance), true);
  }
  public static Vector3 fromEuler(Vector3 eulerAngles){
    return new Vector3(Audio360JNI.TBVector_getVectorFromEuler(getCPtr(eulerAngles), eulerAngles), true);
  }
  public static float magSquared(Vector3 v){
    return Audio360JNI.TBVector_magSquared(getCPtr(v), v);
  }
  public static float magnitude(Vector3 v){
    return Audio360JNI.TBVector_magnitude(getCPtr(v), v);
  }
  public static void normalise(Vector3 v){
    Audio360JNI.TBVector_normalise(getCPtr(v), v);
  }
  public static Vector3 projectOntoPlane(Vector3 v, Vector3 planeNorm){
    return new Vector3(Audio360JNI.TBVector_projectOntoPlane(getCPtr(v), v, getCPtr(planeNorm), planeNorm), true);
  }
  public static void rotateByVectors(Vector3 v, Vector3 from, Vector3 to){
    Audio360JNI.TBVector_rotateByVectors(getCPtr(v), v, getCPtr(from), from, getCPtr(to), to);
  }
  public void abs(){
    Audio360JNI.TBVector_abs__SWIG_0(cPtr, this);
  }
  /**
   * Ownership is cleared before the native free, so a second delete or the finalizer cannot free
   * it again; cPtr becomes 0 either way.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        Audio360JNI.delete_TBVector(cPtr);
      }
      cPtr = 0;
    }
  }
  protected void finalize() {
    delete();
  }
  public float getX() {
    return Audio360JNI.TBVector_x_get(cPtr, this);
  }
  public float getY() {
    return Audio360JNI.TBVector_y_get(cPtr, this);
  }
  public float getZ() {
    return Audio360JNI.TBVector_z_get(cPtr, this);
  }
  public float getMax(){
    return Audio360JNI.TBVector_max_val(cPtr, this);
  }
  public float getMin(){
    return Audio360JNI.TBVector_min_val(cPtr, this);
  }
  public String toString() {
    return Audio360JNI.TBVector_toString__SWIG_1(cPtr, this);
  }
  public void set(float newX, float newY, float newZ){
    Audio360JNI.TBVector_set(cPtr, this, newX, newY, newZ);
  }
  public void setX(float x) {
    Audio360JNI.TBVector_x_set(cPtr, this, x);
  }
  public void setY(float y) {
    Audio360JNI.TBVector_y_set(cPtr, this, y);
  }
  public void setZ(float z) {
    Audio360JNI.TBVector_z_set(cPtr, this, z);
  }
  public String toFormattedString(int decimalPlaces) {
    return Audio360JNI.TBVector_toString__SWIG_0(cPtr, this, decimalPlaces);
  }
  /**
   * Each public constructor allocates a native vector that this wrapper owns and frees in delete
   * or finalize; the single-float form passes one value to the native side.
   */
  public Vector3() {
    this(Audio360JNI.new_TBVector__SWIG_0(), true);
  }
  public Vector3(float x, float y, float z) {
    this(Audio360JNI.new_TBVector__SWIG_1(x, y, z), true);
  }
  public Vector3(float x) {
    this(Audio360JNI.new_TBVector__SWIG_2(x), true);
  }
}
