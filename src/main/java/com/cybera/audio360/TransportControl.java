/*
 * Wraps a native transport object and exposes play, pause and stop, each available immediately,
 * with a fade time, or scheduled at a time with an optional fade time, plus cancellation of
 * scheduled changes and a query of the play state. Each action returns the native integer result
 * converted through ResultCode.fromValue, and the state comes through PlaybackState.fromValue.
 * Only the protected constructor sets the pointer, so instances are built with a pointer and
 * ownership flag supplied from elsewhere.
 */
package com.cybera.audio360;

public class TransportControl {
  private transient long cPtr;
  protected transient boolean cMemOwn;
  protected TransportControl(long cPointer, boolean memoryControl) {
    cMemOwn = memoryControl;
    cPtr = cPointer;
  }
  protected static long getCPtr(TransportControl obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }
  public void cancelScheduledParams(){
    Audio360JNI.TransportControl_cancelScheduledParams(cPtr, this);
  }
  /**
   * When the wrapper is marked as owner, delete clears ownership and throws
   * UnsupportedOperationException without zeroing the pointer; a second call then sees no
   * ownership and only zeroes it. Without ownership the pointer is simply zeroed.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
  }
  public PlaybackState getPlayState(){
    return PlaybackState.fromValue(Audio360JNI.TransportControl_getPlayState(cPtr, this));
  }
  public ResultCode pause(){
    return ResultCode.fromValue(Audio360JNI.TransportControl_pause(cPtr, this));
  }
  /**
   * The one-argument form calls its own native overload rather than passing a default fade time
   * from Java.
   */
  public ResultCode pauseScheduled(float time){
    return ResultCode.fromValue(Audio360JNI.TransportControl_pauseScheduled__SWIG_0(cPtr, this, time));
  }
  public ResultCode pauseScheduled(float time, float fadeTime){
    return ResultCode.fromValue(Audio360JNI.TransportControl_pauseScheduled__SWIG_1(cPtr, this, time, fadeTime));
  }
  public ResultCode pauseWithFade(float fadeTime){
    return ResultCode.fromValue(Audio360JNI.TransportControl_pauseWithFade(cPtr, this, fadeTime));
  }
  public ResultCode play(){
    return ResultCode.fromValue(Audio360JNI.TransportControl_play(cPtr, this));
  }
  public ResultCode playScheduled(float time){
    return ResultCode.fromValue(Audio360JNI.TransportControl_playScheduled__SWIG_0(cPtr, this, time));
  }
  public ResultCode playScheduled(float time, float fadeTime){
    return ResultCode.fromValue(Audio360JNI.TransportControl_playScheduled__SWIG_1(cPtr, this, time, fadeTime));
  }
  public ResultCode playWithFade(float fadeTime){
    return ResultCode.fromValue(Audio360JNI.TransportControl_playWithFade(cPtr, this, fadeTime));
  }
  public ResultCode stop(){
    return ResultCode.fromValue(Audio360JNI.TransportControl_stop(cPtr, this));
  }
  public ResultCode stopScheduled(float time){
    return ResultCode.fromValue(Audio360JNI.TransportControl_stopScheduled__SWIG_0(cPtr, this, time));
  }
  public ResultCode stopScheduled(float time, float fadeTime){
    return ResultCode.fromValue(Audio360JNI.TransportControl_stopScheduled__SWIG_1(cPtr, this, time, fadeTime));
  }
  public ResultCode stopWithFade(float fadeTime){
    return ResultCode.fromValue(Audio360JNI.TransportControl_stopWithFade(cPtr, this, fadeTime));
  }
}
