package com.cybera.audio360;

/**
 * Handle for interop with the underlying SDK
 */
public class AudioEffect {
  private transient long handle;

  /**
   * cMemoryOwn is ignored. This wrapper never frees the effect pointer, even when it comes from
   * createEffect.
   */
  protected AudioEffect(long cPtr, boolean cMemoryOwn) {
    handle = cPtr;
  }

  protected static long getHandle(AudioEffect effect) {
    return (effect == null) ? 0 : effect.handle;
  }

  protected AudioEffect() {
    handle = 0;
  }

}
