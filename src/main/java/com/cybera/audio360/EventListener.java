/*
 * Base class for receiving audio events. Subclasses implement onEvent, and the public constructor
 * creates a native listener and links it to this instance with director_connect. Ownership of the
 * native object is tracked in ownsHandle and can be changed with own and disown, which also update
 * the native side. release frees the native listener only while it is owned.
 */
package com.cybera.audio360;

public abstract class EventListener {
  private transient long handle;
  protected transient boolean ownsHandle;
protected EventListener(long handle, boolean ownsHandle) {
    this.ownsHandle = ownsHandle;
    this.handle = handle;
  }

  protected static long getCPtr(EventListener obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void release() {
    if (this.handle != 0) {
      if (ownsHandle) {
        ownsHandle = false;
        Audio360JNI.delete_EventListener(handle);
      }
      handle = 0;
    }
  }
  /**
   * Clears ownership first, so the following release only zeroes the handle and never deletes the
   * native listener.
   */
  protected void releaseUnowned() {
    this.ownsHandle = false;
    release();
  }

  public void disown() {
    // The Java flag and the native ownership state are updated together so that both sides agree
    // on who frees the listener.
    ownsHandle = false;
    Audio360JNI.EventListener_change_ownership(this, this.handle, false);
  }

  public void own() {
    ownsHandle = true;
    Audio360JNI.EventListener_change_ownership(this, this.handle, true);
  }

  @Override
protected void finalize() {
    release();
  }

  public abstract void onEvent(AudioEventType type);

  public EventListener() {
    this(Audio360JNI.new_EventListener(), true);
  // The handle is set by this(...) before director_connect runs, so the connect call receives the
  // newly created native pointer.
  Audio360JNI.EventListener_director_connect(this, handle, true, true);}

}
