/*
 * Supplies the executor factory by building a new single-thread scheduled executor on each call.
 */
package com.google.android.gms.common.x;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Default factory handed out by {@link a}. */
final class b implements a.a_2 {
  @Override
  public final ScheduledExecutorService a() {
    zzh.zza();
    // The unconfigurable wrapper stops callers from casting back to the pool to change its
    // one-thread size.
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
  }
}
