/*
 * Wraps a native asset descriptor holding a byte length and byte offset behind a long handle, and
 * each getter and setter forwards that handle plus this object to Audio360JNI. The public
 * constructors allocate a native object and mark it owned. The protected one wraps an existing
 * pointer with whatever ownership the caller passes. release, called directly or from finalize,
 * frees the native object at most once, and only if it is owned.
 */
package com.cybera.audio360;

public class AssetDescriptor {
  private transient long handle;
  protected transient boolean ownsHandle;

protected AssetDescriptor(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  /**
   * Lets other wrappers pass this descriptor to native calls; a null descriptor becomes pointer 0.
   */
  protected static long getCPtr(AssetDescriptor obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        // The flag is cleared before the delete call, so a second release cannot delete again even
        // if the handle were still set.
        ownsHandle = false;
        Audio360JNI.delete_AssetDescriptor(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

  public long getLengthInBytes() { return Audio360JNI.AssetDescriptor_lengthInBytes_get(handle, this); }

  public long getOffsetInBytes() { return Audio360JNI.AssetDescriptor_offsetInBytes_get(handle, this); }

  public void setLengthInBytes(long value) {
    Audio360JNI.AssetDescriptor_lengthInBytes_set(handle, this, value);
  }

  public void setOffsetInBytes(long value) {
    Audio360JNI.AssetDescriptor_offsetInBytes_set(handle, this, value);
  }

  public AssetDescriptor() { this(Audio360JNI.new_AssetDescriptor__SWIG_0(), true); }

  public AssetDescriptor(long lengthInBytes, long offsetInBytes) { this(Audio360JNI.new_AssetDescriptor__SWIG_1(lengthInBytes, offsetInBytes), true); }

}
