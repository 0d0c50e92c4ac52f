/*
 * Wraps a native decoder queue that takes float or 16-bit integer sample data in a ByteBuffer, or
 * silence, each tagged with a ChannelLayout passed as its integer code. It also reports free
 * space, queue size, samples dequeued per channel and end-of-stream state. Alongside the
 * base-class pointer, obtained by upcasting, it keeps its own pointer, and setEventListener holds
 * one listener at a time, releasing the previous one before installing the new one natively.
 */
package com.cybera.audio360;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public class SpatDecoderQueue extends SpatDecoderInterface {
  /**
   * Pointer to the queue type itself; every queue call uses it, while the base class holds the
   * upcast pointer.
   */
  private transient long cPtr2;
  private EventListener eventListener;

  protected SpatDecoderQueue(long cPointer, boolean memoryControl) {
    super(Audio360JNI.SpatDecoderQueue_SWIGUpcast(cPointer), memoryControl);
    cPtr2 = cPointer;
  }

  protected static long getCPtr(SpatDecoderQueue obj) {
    return (obj == null) ? 0 : obj.cPtr2;
  }

  private void installEventListener(EventListener listener) {
    Audio360JNI.SpatDecoderQueue_setEventListenerInternal(cPtr2, this, EventListener
        .getCPtr(listener), listener);
  }

  public int enqueueDataFloat(ByteBuffer data, int numSamples, ChannelLayout layout) {
    return Audio360JNI.SpatDecoderQueue_enqueueDataFloat(cPtr2, this, data, numSamples, layout.getSwigValue());
  }

  public int enqueueDataInt16(ByteBuffer data, int numSamples, ChannelLayout layout) {
    return Audio360JNI.SpatDecoderQueue_enqueueDataInt16(cPtr2, this, data, numSamples, layout.getSwigValue());
  }

  public int enqueueSilence(int numSamplesPerChannel, ChannelLayout layout) {
    return Audio360JNI.SpatDecoderQueue_enqueueSilence(cPtr2, this, numSamplesPerChannel, layout.getSwigValue());
  }

  public void flushQueue() {
    Audio360JNI.SpatDecoderQueue_flushQueue(cPtr2, this);
  }

  public boolean getEndOfStreamStatus() {
    return Audio360JNI.SpatDecoderQueue_getEndOfStreamStatus(cPtr2, this);
  }

  public int getFreeSpaceInQueue(ChannelLayout layout) {
    return Audio360JNI.SpatDecoderQueue_getFreeSpaceInQueue(cPtr2, this, layout.getSwigValue());
  }

  @Override
  public synchronized void delete() {
    if (cPtr2 != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr2 = 0;
    }
    super.delete();
  }

  public BigInteger getNumSamplesDequeuedPerChannel() {
    return Audio360JNI.SpatDecoderQueue_getNumSamplesDequeuedPerChannel(cPtr2, this);
  }

  public int getQueueSize(ChannelLayout layout) {
    return Audio360JNI.SpatDecoderQueue_getQueueSize(cPtr2, this, layout.getSwigValue());
  }

  public void setEndOfStream(boolean flag) {
    Audio360JNI.SpatDecoderQueue_setEndOfStream(cPtr2, this, flag);
  }

  public void setEventListener(EventListener listener) {
    // Releasing the old listener before the swap means only one is held; passing null releases the
    // current one and installs null.
    if (eventListener != null) {
      eventListener.release();
      eventListener = null;
    }
    eventListener = listener;
    installEventListener(listener);
  }
}
