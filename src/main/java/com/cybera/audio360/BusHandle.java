/*
 * Wraps a native bus allocated through Audio360JNI. getCPtr gives other wrappers its handle as a
 * long.
 */
package com.cybera.audio360;

/**
 * Handle of a bus. AudioEngine.createBus fills it in, and the NativeHandle calls (connectBuses,
 * setGain, setName ...) then address the bus through it.
 */
public class BusHandle extends NativeHandle {

  public BusHandle() {
    super(Audio360JNI.new_BusHandle(), false);
  }

  protected static long getCPtr(BusHandle bus) {
    return getHandle(bus);
  }

}
