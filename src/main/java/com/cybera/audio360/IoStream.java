/*
 * Wraps a native I/O stream that supports read, write, seek, position and size queries, file
 * descriptor access, and pushing back a byte. The stream methods all forward to Audio360JNI.
 * Streams come from the static factories, which wrap the native pointer with ownership so close
 * frees it. Streams handed out by AudioAssetManager.getNewStream are not owned, so close only
 * zeroes their handle. finalize calls close if the caller never does. OpenMode gives the file
 * access mode as an int, numbered by the same counter scheme as the other enums.
 */
package com.cybera.audio360;

import java.nio.ByteBuffer;

public class IoStream {
  private transient long handle;
  protected transient boolean ownsHandle;

protected IoStream(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(IoStream obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  /**
   * Idempotent. After the first call the handle is 0, and the flag was cleared before deletion, so
   * later calls do nothing.
   */
  public synchronized void close() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_IOStream(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    close();
  }

  public boolean canSeek() { return Audio360JNI.IOStream_canSeek(handle, this); }

  public boolean eos() { return Audio360JNI.IOStream_endOfStream(handle, this); }

public int getFd() { return Audio360JNI.IOStream_getFD(handle, this); }

  public long getPosition() { return Audio360JNI.IOStream_getPosition(handle, this); }

  public long getSize() { return Audio360JNI.IOStream_getSize(handle, this); }

/**
 * Takes and returns int, so a byte value and a status share one return channel; compare the result
 * against what the native stream defines as failure.
 */
public int pushBackByte(int c) { return Audio360JNI.IOStream_pushBackByte(handle, this, c); }

  /**
   * Passes the buffer object and a separate length to native code; the returned long is the count
   * reported by the native read.
   */
  public long read(ByteBuffer buffer, long length) { return Audio360JNI.IOStream_read(handle, this, buffer, length); }

  public boolean ready() { return Audio360JNI.IOStream_ready(handle, this); }

  /**
   * The one-argument form takes an absolute position. The two-argument form adds an origin int
   * telling the native side what the offset is measured from.
   */
  public boolean setPosition(long position) { return Audio360JNI.IOStream_setPosition__SWIG_0(handle, this, position); }

  public boolean setPosition(long offset, int origin) { return Audio360JNI.IOStream_setPosition__SWIG_1(handle, this, offset, origin); }

  public long write(ByteBuffer buffer, long length) { return Audio360JNI.IOStream_write(handle, this, buffer, length); }

  public static IoStream createFileStream(String path, OpenMode mode) {
    long cPtr = Audio360JNI.IOStream_createFileStream__SWIG_1(path, mode.getValue());
    // Returns null when the native factory gives pointer 0. Otherwise the new stream owns its
    // native object and must be closed by the caller or left to finalize.
    return (cPtr == 0) ? null : new IoStream(cPtr, true);
  }

  public static IoStream createFileStream(String path, OpenMode mode, AssetDescriptor assetDesc) {
    // Like the two-argument form, but also passes a descriptor; a null descriptor is sent as
    // pointer 0.
    long cPtr = Audio360JNI.IOStream_createFileStream__SWIG_0(path, mode.getValue(), AssetDescriptor.getCPtr(assetDesc), assetDesc);
    return (cPtr == 0) ? null : new IoStream(cPtr, true);
  }

  public static IoStream createMemoryStreamRange(AudioEffect audioEffect, long start, long end) {
    // Builds a stream over the effect's memory from start to end, using the handle returned by
    // AudioEffect.getHandle.
    long nPtr = Audio360JNI.IOStream_createMemoryStream__SWIG_0(AudioEffect.getHandle(audioEffect), start, end);
    return (nPtr == 0) ? null : new IoStream(nPtr, true);
  }

  public static IoStream createMemoryStreamFull(AudioEffect audioEffect, long engineInstance) {
    // Builds a stream over the whole of the effect's memory, passing an engine instance value
    // along with the effect handle.
    long nPtr = Audio360JNI.IOStream_createMemoryStream__SWIG_1(AudioEffect.getHandle(audioEffect), engineInstance);
    return (nPtr == 0) ? null : new IoStream(nPtr, true);
  }

  public enum OpenMode {
    READ_BINARY,
    WRITE_BINARY,
    READ_WRITE_BINARY;

    public final int getValue() {
      return value;
    }

    /**
     * Fast path by index when positions and values match, so fromValue(1) returns WRITE_BINARY.
     * Otherwise it scans the constants, then throws IllegalArgumentException.
     */
    public static OpenMode fromValue(int value) {
      OpenMode[] enumValues = OpenMode.class.getEnumConstants();
      if (value < enumValues.length && value >= 0 && enumValues[value].value == value){
         return enumValues[value];
      }
      for (OpenMode enumValue : enumValues) {
        if (enumValue.value == value) {
  		  return enumValue;
  	  }
      }
      throw new IllegalArgumentException("No enum " + OpenMode.class + " with value " + value);
    }

    private OpenMode() {
      // Numbers the modes 0, 1, 2 in declaration order from the nested counter.
      this.value = OpenMode.OnAmbi.next++;
    }

    private OpenMode(int swigValue) {
      this.value = swigValue;
      OpenMode.OnAmbi.next = swigValue+1;
    }

    private OpenMode(OpenMode swigEnum) {
      this.value = swigEnum.value;
      OpenMode.OnAmbi.next = this.value+1;
    }

    private final int value;
    private static class OnAmbi {
      private static int next = 0;
    }
  }

}
