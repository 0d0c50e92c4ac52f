/*
 * Adds 3D placement to TransportControl: position as a Vector3 and rotation either as a Quaternion
 * or as forward and up vectors. It keeps its own pointer in handle and gives the parent a pointer
 * converted by Object3D_SWIGUpcast, so each class calls native methods with the pointer of its own
 * type. Setters return a ResultCode converted from the native int.
 */
package com.cybera.audio360;

public class Object3D extends TransportControl {
  private transient long handle;

protected Object3D(long handle, boolean ownsHandle) {
    // The parent must receive the upcast pointer rather than this class's own pointer, because the
    // parent's native calls expect its own type.
    super(Audio360JNI.Object3D_SWIGUpcast(handle), ownsHandle);
    this.handle = handle;
  }

  protected static long getCPtr(Object3D obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  @Override
public synchronized void delete() {
    if (this.handle != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      handle = 0;
    }
    super.delete();
  }

  /**
   * The returned pointer is wrapped with ownership true, so each call yields a new Vector3 that
   * frees its own native copy.
   */
  public Vector3 getPosition() { return new Vector3(Audio360JNI.Object3D_getPosition(handle, this), true); }

  public Quaternion getRotation() { return new Quaternion(Audio360JNI.Object3D_getRotation(handle, this), true); }

  public ResultCode setPosition(Vector3 position) { return ResultCode.fromValue(Audio360JNI.Object3D_setPosition(handle, this, Vector3.getCPtr(position), position)); }

  public ResultCode setRotation(Quaternion quat) { return ResultCode.fromValue(Audio360JNI.Object3D_setRotation__SWIG_0(handle, this, Quaternion.getCPtr(quat), quat)); }

  /**
   * Sets rotation from two direction vectors; null vectors are sent as pointer 0 through
   * Vector3.getCPtr.
   */
  public ResultCode setRotation(Vector3 forward, Vector3 up) { return ResultCode.fromValue(Audio360JNI.Object3D_setRotation__SWIG_1(handle, this, Vector3.getCPtr(forward), forward, Vector3.getCPtr(up), up)); }

}
