/*
 * Keeps a native pointer as a long. getHandle gives 0 for null, and the no-argument constructor
 * also stores 0.
 */
package com.cybera.audio360;

/**
 * Handle for interop with the underlying SDK
 */
public class NativeHandle {
  private transient long handle;

  protected NativeHandle(long cPtr, boolean cMemoryOwn) {
    handle = cPtr;
  }

  protected static long getHandle(NativeHandle nativeHandle) {
    return (nativeHandle == null) ? 0 : nativeHandle.handle;
  }

  protected NativeHandle() {
    handle = 0;
  }

}
