package com.cybera.audio360;

/**
 * Wraps native experimental renderer options: which ambisonic renderer to use, whether a feature
 * named Fba is on, and its thread count. The renderer type crosses the boundary as an int, written
 * with getValue and read back through RendererType.fromValue. The public constructor owns its
 * native object, and release frees it once.
 */
public class ExperimentalSettings {
  private transient long handle;
  protected transient boolean ownsHandle;

protected ExperimentalSettings(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(ExperimentalSettings obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_Experimental(handle);
      }
      handle = 0;
    }
  }

  @Override
protected void finalize() {
    release();
  }

  /**
   * Throws IllegalArgumentException if the native side holds an int that matches no RendererType
   * constant.
   */
  public RendererType getAmbisonicRenderer() { return RendererType.fromValue(Audio360JNI.Experimental_ambisonicRenderer_get(handle, this)); }

  /**
   * The thread count is carried as a Java short, so values above 32767 cannot be set through this
   * wrapper.
   */
  public short getFbaNumThreads() { return Audio360JNI.Experimental_fbaNumThreads_get(handle, this); }

  public boolean getUseFba() { return Audio360JNI.Experimental_useFba_get(handle, this); }

  public void setAmbisonicRenderer(RendererType value) {
    // A null value throws NullPointerException on getValue before the native setter is reached.
    Audio360JNI.Experimental_ambisonicRenderer_set(handle, this, value.getValue());
  }

  public void setFbaNumThreads(short value) {
    Audio360JNI.Experimental_fbaNumThreads_set(handle, this, value);
  }

  public void setUseFba(boolean value) {
    Audio360JNI.Experimental_useFba_set(handle, this, value);
  }

  public ExperimentalSettings() { this(Audio360JNI.new_Experimental(), true); }

}
